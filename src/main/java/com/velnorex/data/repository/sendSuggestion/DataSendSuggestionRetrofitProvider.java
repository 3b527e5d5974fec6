/*
 * Sends a suggestion through the API client with a synchronous Retrofit call, and returns null
 * when the device is offline or the call fails.
 */
package com.velnorex.data.repository.sendSuggestion;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.TykAuthorization;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DataSendSuggestionRetrofitProvider extends DataRetrofitProvider  implements DataSendSuggestionProvider {

    public DataSendSuggestionRetrofitProvider(DeviceNetworkManager mNetworkManager) {
        super(mNetworkManager);
    }

    @Override
    public EmailContactEntity sendSuggestion(String suggestion) {
        // The offline check comes first, so without a connection no client is built and no request
        // is attempted.
        if(!hasInternetConnection()) return null;

        EmailContactEntity emailContactEntity = null;

        VelnorexAPIEndpointInterface velnorexApiClient = createAPIClient();

        TykAuthorization tykAuthorization = new TykAuthorization();
        // One Date feeds both the authorization value and the formatted date, so the two values
        // sent always describe the same instant.
        Date currentDate = new Date();
        String authorization = tykAuthorization.getAuthorization(currentDate);
        String formattedDate = tykAuthorization.getFormattedDate(currentDate);

        Call<EmailContactEntity> sendCall = velnorexApiClient.sendSuggestion(authorization, formattedDate, suggestion);

        try {

            // execute() blocks the calling thread, so this must not run on Android's main thread;
            // for a non-2xx response body() is null, and that null is returned.
            Response<EmailContactEntity> velnorexResult = sendCall.execute();
            emailContactEntity = velnorexResult.body();

        }catch (IOException e) {
            e.printStackTrace();
            return null;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return emailContactEntity;
    }

}
