/*
 * Calls the remote API for house details with blocking Retrofit requests. Both methods check
 * connectivity first, build a client through DataRetrofitProvider and derive the bearer and date
 * headers from one timestamp. requestForHouse returns the parsed HouseDetailEntity, or null on any
 * failure. hitHouseDetail sends its request and discards the response.
 */
package com.velnorex.data.repository.houseDetail;

import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.TykAuthorization;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DataHouseDetailRetrofitProvider extends DataRetrofitProvider implements DataHouseDetailProvider {


    public DataHouseDetailRetrofitProvider(DeviceNetworkManager deviceNetworkManager) {
        super(deviceNetworkManager);
    }

    @Override
    public HouseDetailEntity requestForHouse(int houseID, VelnorexLanguage language) {

        if (!hasInternetConnection()) {
            return null;
        }

        VelnorexAPIEndpointInterface apiService = createAPIClient();

        //Generate authorization header
        TykAuthorization tykAuthorization = new TykAuthorization();
        // The same instant feeds both headers so the authorization and the date agree.
        Date now = new Date();
        String bearer = tykAuthorization.getAuthorization(now);
        String formattedDate = tykAuthorization.getFormattedDate(now);



        // language must not be null: getCode() is called before the try block.
        Call<HouseDetailEntity> call = apiService.getPropertyDetail(bearer, formattedDate,
                houseID, language.getCode());

        try {
            Response<HouseDetailEntity> response = call.execute();
            // body() is null for non-success HTTP responses, so callers also get null for those.
            return response.body();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void hitHouseDetail(int houseID, VelnorexLanguage language) {
        // Offline, the request is skipped with no signal to the caller.
        if (!hasInternetConnection()) {
            return;
        }

        VelnorexAPIEndpointInterface apiService = createAPIClient();

        //Generate authorization header
        TykAuthorization tykAuthorization = new TykAuthorization();
        Date now = new Date();
        String bearer = tykAuthorization.getAuthorization(now);
        String formattedDate = tykAuthorization.getFormattedDate(now);



        // Call<Void> means no response body is parsed; only sending the request matters.
        Call<Void> call = apiService.hitDetail(bearer, formattedDate, houseID, language.getCode());

        // Only IOException is caught here, so other exceptions thrown by execute() reach the
        // caller, unlike in requestForHouse.
        try {
            // The Response is not inspected, so an HTTP error status passes silently.
            call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
