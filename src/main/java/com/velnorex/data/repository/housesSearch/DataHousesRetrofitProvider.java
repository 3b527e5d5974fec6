/*
 * Fetches house search results from the API client through Retrofit, either by location or by
 * position. Both methods follow the same path: return null when there is no connection, build a
 * client and an authorization helper, derive both request headers from one Date, run the call
 * synchronously, and return the body. Failures inside the call come back as null.
 */
package com.velnorex.data.repository.housesSearch;

import com.velnorex.data.entity.dao.housesSearch.HousesSearchEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.TykAuthorization;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;

/**
 * Provider implementation that handles API client requests using Retrofit lib
 *
 */
public class DataHousesRetrofitProvider extends DataRetrofitProvider implements
        DataHousesProvider {

    public DataHousesRetrofitProvider(DeviceNetworkManager networkManager) {
        super(networkManager);
    }

    /**
     * Method to request for new rental units using retrofit client
     */
    @Override
    public HousesSearchEntity requestForHousesByLocation(VelnorexLanguage language, String data) {

        if (!hasInternetConnection()) {
            return null;
        }

        HousesSearchEntity response = null;

        VelnorexAPIEndpointInterface client = createAPIClient();
        TykAuthorization authorization = new TykAuthorization();
        Date date = new Date();
        // One Date instance feeds both the authorization value and the formatted date, so the two
        // headers describe the same moment. The language is sent as its code, and data is the JSON
        // parameter string built by DataHousesRepository.
        Call<HousesSearchEntity> call = client.getPropertiesByLocation(authorization
                .getAuthorization(date), authorization.getFormattedDate(date), data, language
                .getCode());
        try {
            // execute() blocks the calling thread until the response arrives, and body() is null
            // for a non-successful HTTP status, so an error status also yields null.
            response = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Method to request for new rental units grouped by positions using retrofit client
     */
    @Override
    public HousesSearchEntity requestForHousesByPosition(VelnorexLanguage language, String data) {

        if (!hasInternetConnection()) {
            return null;
        }

        HousesSearchEntity response = null;

        VelnorexAPIEndpointInterface client = createAPIClient();
        TykAuthorization authorization = new TykAuthorization();
        Date date = new Date();
        // Same flow as the location search, differing only in the endpoint that is called.
        Call<HousesSearchEntity> call = client.getPropertiesByPosition(authorization
                .getAuthorization(date), authorization.getFormattedDate(date), data, language
                .getCode());
        try {
            response = call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
