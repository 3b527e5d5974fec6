package com.velnorex.data.repository;

import com.velnorex.data.entity.dao.housePrice.HousePriceEntity;
import com.velnorex.data.entity.dao.locationsSearch.LocationsSearchEntity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * RPC calls of the remote API, relative to VelnorexURLs.RPC; they carry no authorization.
 */
public interface VelnorexRPCEndpointInterface {

    /**
     * Dates as dd/MM/yy; the price of the stay for the travelers in the rental unit.
     */
    @GET("price")
    Call<HousePriceEntity> getPrice(@Query("checkin") String checkIn,
                                    @Query("checkout") String checkOut,
                                    @Query("capacity") int capacity,
                                    @Query("rental_unit") int rentalUnitId);

    /**
     * A relative path, resolving under "rpc/" of the base URL. The response is a JSON array of
     * locations.
     */
    @GET("locations")
    Call<ArrayList<LocationsSearchEntity>> getLocations(@Query("q") String text,
                                                        @Query("lang") String language);
}
