/*
 * Base class for network providers that builds Retrofit clients for the API and RPC endpoints.
 * Each create call builds a fresh Retrofit instance with a Gson converter that carries custom
 * parsers, plus an OkHttp client whose timeouts depend on the current network type. A subclass
 * such as the suggestion provider checks hasInternetConnection first, then calls createAPIClient
 * or createRPClient.
 */
package com.velnorex.data.repository.retrofit;

import com.google.gson.GsonBuilder;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailability;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCharacteristics;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityLocationLevels;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceExtraInfo;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceTables;
import com.velnorex.data.entity.dao.housesSearch.HousesGeoParentEntity;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.VelnorexAPIEndpointInterface;
import com.velnorex.data.repository.VelnorexRPCEndpointInterface;
import com.velnorex.data.repository.VelnorexURLs;
import com.velnorex.data.repository.parser.BooleanParser;
import com.velnorex.data.repository.parser.DoubleParser;
import com.velnorex.data.repository.parser.HouseDetailEntityAvailabilityParser;
import com.velnorex.data.repository.parser.HouseDetailEntityCharacteristicsParser;
import com.velnorex.data.repository.parser.HouseDetailEntityLocationLevelsParser;
import com.velnorex.data.repository.parser.HouseDetailEntityPriceDataParser;
import com.velnorex.data.repository.parser.HouseDetailEntityPriceExtraInfoDeserializer;
import com.velnorex.data.repository.parser.HousesGeoParentEntityParser;
import com.velnorex.data.repository.parser.IntegerParser;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class DataRetrofitProvider {

    /**
     * Used both for the connection check and to read the network type that selects the timeouts,
     * so it must be non-null before any client is created.
     */
    protected DeviceNetworkManager mNetworkManager;

    public DataRetrofitProvider(DeviceNetworkManager deviceNetworkManager) {
        this.mNetworkManager = deviceNetworkManager;
    }

    protected boolean hasInternetConnection() {
        return mNetworkManager.isNetworkConnected();
    }

    /**
     * Nothing is cached here, so each call pays for a new Retrofit and OkHttp setup against the
     * API base URL.
     */
    protected VelnorexAPIEndpointInterface createAPIClient() {
            String baseUrl = VelnorexURLs.API.getURL();
            Retrofit retrofit = getRetrofit(baseUrl);
            return retrofit.create(VelnorexAPIEndpointInterface.class);
    }

    protected VelnorexRPCEndpointInterface createRPClient() {
        String baseUrl = VelnorexURLs.RPC.getURL();
        Retrofit retrofit = getRetrofit(baseUrl);
        return retrofit.create(VelnorexRPCEndpointInterface.class);
    }

    /**
     * Both create methods share this, so API and RPC clients get the same converter and timeout
     * policy and differ only in base URL.
     */
    private Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(obtainVelnorexGsonConverterFactory())
                .client(obtainTimedOutClient())
                .build();
    }

    private GsonConverterFactory obtainVelnorexGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // These adapters replace Gson's default handling for exactly these types, so every boxed
        // Double, Integer and Boolean field goes through the custom parsers, along with the listed
        // house detail and geo types.
        gsonBuilder.registerTypeAdapter(Double.class, new DoubleParser());
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerParser());
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanParser());
        gsonBuilder.registerTypeAdapter(HouseDetailEntityCharacteristics.class, new HouseDetailEntityCharacteristicsParser());
        gsonBuilder.registerTypeAdapter(HouseDetailEntityAvailability.class, new HouseDetailEntityAvailabilityParser());
        gsonBuilder.registerTypeAdapter(HouseDetailEntityPriceTables.class, new HouseDetailEntityPriceDataParser());
        gsonBuilder.registerTypeAdapter(HousesGeoParentEntity.class, new HousesGeoParentEntityParser());
        gsonBuilder.registerTypeAdapter(HouseDetailEntityLocationLevels.class, new HouseDetailEntityLocationLevelsParser());
        gsonBuilder.registerTypeAdapter(HouseDetailEntityPriceExtraInfo.class, new HouseDetailEntityPriceExtraInfoDeserializer());

        return GsonConverterFactory.create(gsonBuilder.create());
    }

    private OkHttpClient obtainTimedOutClient() {
        // Timeouts are chosen from the network type at the moment the client is built, so a later
        // network change does not affect a client that already exists.
        String networkType = mNetworkManager.getNetworkType();
        DataRetrofitTimeoutManager dataRetrofitTimeoutManager = new DataRetrofitTimeoutManager();

        long connectTime = dataRetrofitTimeoutManager.getConnectTimeout(networkType);
        long readTimeOut = dataRetrofitTimeoutManager.getReadTimeout(networkType);
        long writeTimeOut = dataRetrofitTimeoutManager.getWriteTimeout(networkType);

        // Values from DataRetrofitTimeoutManager are applied as seconds, so a returned 10 means a
        // ten-second limit.
        return new OkHttpClient().newBuilder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                .build();
    }
}
