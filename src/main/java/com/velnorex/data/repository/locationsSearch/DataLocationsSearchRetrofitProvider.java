/*
 * Requests, synchronously through Retrofit, the list of locations that match a pattern from the RP
 * client. It returns null when there is no connection, when the call fails with an IOException, or
 * when the response has no body.
 */
package com.velnorex.data.repository.locationsSearch;

import com.velnorex.data.entity.dao.locationsSearch.LocationsSearchEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * Provider implementation that handles repository request using Retrofit lib
 *
 */
public class DataLocationsSearchRetrofitProvider extends DataRetrofitProvider implements
        DataLocationsProvider {

    public DataLocationsSearchRetrofitProvider(DeviceNetworkManager networkManager) {
        super(networkManager);
    }

    /**
     * Method to request for new locations using retrofit client
     */
    @Override
    public ArrayList<LocationsSearchEntity> requestForLocations(VelnorexLanguage language, String data) {
        if (!hasInternetConnection()) {
            return null;
        }

        ArrayList<LocationsSearchEntity> response = null;

        // data is the location pattern passed down unchanged by the repository. Only IOException
        // is caught below, so runtime exceptions thrown while executing the call reach the caller.
        Call<ArrayList<LocationsSearchEntity>> call = createRPClient().getLocations(data, language.getCode());

        try
        {
            response = call.execute().body();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return response;
    }
}
