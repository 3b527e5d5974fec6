package com.velnorex.data.repository.housePrice;

import com.velnorex.data.entity.dao.housePrice.HousePriceEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.retrofit.DataRetrofitProvider;

import java.io.IOException;

import retrofit2.Call;

/**
 * Provider implementation that handles RP client requests using Retrofit lib
 *
 */
public class DataHousePriceRetrofitProvider extends DataRetrofitProvider implements
        DataHousePriceProvider {

    public DataHousePriceRetrofitProvider(DeviceNetworkManager networkManager) {
        super(networkManager);
    }

    /**
     * Method to request for house price using retrofit client
     */
    @Override
    public HousePriceEntity requestForHousePrice(String checkIn, String checkOut, int capacity,
                                                 int rentalUnitId)
    {
        // Without a connection no call is made and null is returned, the same result as a failed
        // request.
        if (!hasInternetConnection()) {
            return null;
        }

        HousePriceEntity response = null;

        // The request parameters are passed through unchanged; the price is fetched for the given
        // check-in and check-out dates, capacity and rental unit.
        Call<HousePriceEntity> call = createRPClient().getPrice(checkIn, checkOut, capacity, rentalUnitId);

        try
        {
            // A non-successful HTTP response also yields a null body, so callers see null for both
            // network errors and server errors.
            response = call.execute().body();
        }
        catch (IOException e)
        {
            // IOException is only logged, so null is returned instead of an exception.
            e.printStackTrace();
        }

        return response;
    }
}
