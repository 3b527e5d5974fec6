/*
 * Fetches the control version entity from the remote API with a blocking Retrofit call. It first
 * checks connectivity and builds a client through the DataRetrofitProvider base class. It then
 * derives the authorization header and the formatted date from a single timestamp and runs the
 * call on the current thread. Each failure path returns null instead of throwing.
 */
package com.velnorex.data.repository.controlVersion;

import com.velnorex.data.entity.dao.controlVersion.ControlVersionEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.TykAuthorization;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DataControlVersionRetrofitProvider extends DataRetrofitProvider implements DataControlVersionProvider {

    public DataControlVersionRetrofitProvider(DeviceNetworkManager deviceNetworkManager) {
        super(deviceNetworkManager);
    }

    @Override
    public ControlVersionEntity obtainControlVersion() {

        if (!hasInternetConnection()) return null;
        VelnorexAPIEndpointInterface apiService = createAPIClient();


        //Generate authorization header
        TykAuthorization tykAuthorization = new TykAuthorization();
        // One Date instance feeds both the bearer and the date string, so the two headers describe
        // the same moment.
        Date now = new Date();
        String bearer = tykAuthorization.getAuthorization(now);
        String formattedDate = tykAuthorization.getFormattedDate(now);


        Call<ControlVersionEntity> call = apiService.obtainControlVersion(bearer, formattedDate);

        try {
            // execute() blocks the current thread until the response arrives, so this method
            // cannot run on Android's main thread.
            Response<ControlVersionEntity> response = call.execute();
            // Retrofit's body() is null for non-success responses, so HTTP errors also reach the
            // caller as null.
            return response.body();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }
}
