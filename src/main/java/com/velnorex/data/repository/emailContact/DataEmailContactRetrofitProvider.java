/*
 * Sends a contact email through the remote API with a blocking Retrofit call. After a connectivity
 * check it builds a client and derives the bearer and date headers from one timestamp. It then
 * passes the house ID, the JSON parameters and the language code to the endpoint. Being offline,
 * an HTTP error and any exception all give null to the caller.
 */
package com.velnorex.data.repository.emailContact;

import com.velnorex.data.entity.dao.emailContact.EmailContactEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.TykAuthorization;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DataEmailContactRetrofitProvider extends DataRetrofitProvider implements DataEmailContactProvider{


    public DataEmailContactRetrofitProvider(DeviceNetworkManager deviceNetworkManager) {
        super(deviceNetworkManager);
    }

    @Override
    public EmailContactEntity sendEmail(VelnorexLanguage language, int houseID, String parameters) {

        // Offline, no request is attempted and the caller receives null.
        if (!hasInternetConnection()) {
            return null;
        }

        VelnorexAPIEndpointInterface apiService = createAPIClient();

        //Generate authorization header
        TykAuthorization tykAuthorization = new TykAuthorization();
        // A single timestamp feeds both headers so they agree with each other.
        Date now = new Date();
        String bearer = tykAuthorization.getAuthorization(now);
        String formattedDate = tykAuthorization.getFormattedDate(now);

        // language must not be null, because getCode() runs before the try block and a null
        // language would throw to the caller.
        Call<EmailContactEntity> call = apiService.sendEmail(bearer, formattedDate, houseID,
                parameters, language.getCode());

        try {
            Response<EmailContactEntity> response = call.execute();
            // Returns the parsed body on success. Retrofit's body() is null for non-success status
            // codes.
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
