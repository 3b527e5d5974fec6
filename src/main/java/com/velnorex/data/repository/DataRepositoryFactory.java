/*
 * Creates the app's data repositories, each on a newly built provider and, for most, a new entity
 * mapper. Nothing is cached, so two calls to the same method give two independent repositories
 * with separate providers. Methods that take a DeviceNetworkManager hand it to their Retrofit
 * provider, and methods that take a Context hand it to their SQLite provider. The app version
 * repository reads from the given PackageManager for the given package name. Some methods return
 * the domain interface and others the concrete data class.
 */
package com.velnorex.data.repository;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velnorex.data.entity.mappers.ControlVersionEntityMapper;
import com.velnorex.data.entity.mappers.EmailContactEntityMapper;
import com.velnorex.data.entity.mappers.FavoritesEntityMapper;
import com.velnorex.data.entity.mappers.HouseDetailEntityMapper;
import com.velnorex.data.entity.mappers.HousePriceEntityMapper;
import com.velnorex.data.entity.mappers.HousesSearchEntityMapper;
import com.velnorex.data.entity.mappers.LocationsSearchEntityMapper;
import com.velnorex.data.entity.mappers.RecentSearchEntityMapper;
import com.velnorex.data.repository.appVersion.DataAppVersionAndroidProvider;
import com.velnorex.data.repository.appVersion.DataAppVersionRepository;
import com.velnorex.data.repository.controlVersion.DataControlVersionRepository;
import com.velnorex.data.repository.controlVersion.DataControlVersionRetrofitProvider;
import com.velnorex.data.repository.controlVersion.DataVersionRepository;
import com.velnorex.data.repository.emailContact.DataEmailContactRepository;
import com.velnorex.data.repository.emailContact.DataEmailContactRetrofitProvider;
import com.velnorex.data.repository.favorites.DataFavoritesRepository;
import com.velnorex.data.repository.favorites.DataFavoritesSQLiteProvider;
import com.velnorex.data.repository.houseDetail.DataHouseDetailRepository;
import com.velnorex.data.repository.houseDetail.DataHouseDetailRetrofitProvider;
import com.velnorex.data.repository.housePrice.DataHousePriceRepository;
import com.velnorex.data.repository.housePrice.DataHousePriceRetrofitProvider;
import com.velnorex.data.repository.housesSearch.DataHousesRepository;
import com.velnorex.data.repository.housesSearch.DataHousesRetrofitProvider;
import com.velnorex.data.repository.locationsSearch.DataLocationsRepository;
import com.velnorex.data.repository.locationsSearch.DataLocationsSearchRetrofitProvider;
import com.velnorex.data.repository.rateMe.DataRateMeRepository;
import com.velnorex.data.repository.recentSearch.DataRecentSearchesRepository;
import com.velnorex.data.repository.recentSearch.DataRecentSearchesSQLiteProvider;
import com.velnorex.data.repository.sendSuggestion.DataSendSuggestionRepository;
import com.velnorex.data.repository.sendSuggestion.DataSendSuggestionRetrofitProvider;
import com.velnorex.domain.repository.AppVersionRepository;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.repository.SendSuggestionRepository;
import com.velnorex.domain.repository.VersionRepository;

/**
 * Builds each repository on its provider and mapper; the network ones share the given
 * DeviceNetworkManager with their provider.
 */
public class DataRepositoryFactory {

    /**
     * Built straight on the Context, with no provider or mapper between them; the caller gets the
     * domain RateMeRepository interface.
     */
    public RateMeRepository getRateMeRepository(Context context) {
        return new DataRateMeRepository(context);
    }

    /**
     * Takes only a Context and returns the domain VersionRepository, whereas
     * getDataControlVersionRepository returns the concrete data class built on the network.
     */
    public VersionRepository getVersionRepository(Context context) {
        return new DataVersionRepository(context);
    }

    /**
     * The PackageManager and package name go only to the provider; the repository sees neither and
     * works through the provider alone.
     */
    public AppVersionRepository getAppVersionRepository(PackageManager packageManager, String packageName) {
        return new DataAppVersionRepository(new DataAppVersionAndroidProvider(packageManager, packageName));
    }

    /**
     * The network manager goes to the provider only, and the ControlVersionEntityMapper is handed
     * to the repository as a separate object.
     */
    public DataControlVersionRepository getDataControlVersionRepository(DeviceNetworkManager networkManager) {
        return new DataControlVersionRepository(new DataControlVersionRetrofitProvider(networkManager),
                new ControlVersionEntityMapper());
    }

    /**
     * Each call opens a new SQLite provider on the given Context; the recent searches repository
     * below follows the same pattern with its own mapper.
     */
    public DataFavoritesRepository getDataFavoritesRepository(Context context) {
        return new DataFavoritesRepository(new DataFavoritesSQLiteProvider(context), new FavoritesEntityMapper());
    }

    public DataRecentSearchesRepository getDataRecentSearchesRepository(Context context) {
        return new DataRecentSearchesRepository(new DataRecentSearchesSQLiteProvider(context),
                new RecentSearchEntityMapper());
    }

    /**
     * Same wiring as the other network repositories: the provider gets the network manager and the
     * repository gets a fresh mapper.
     */
    public DataHouseDetailRepository getDataHouseDetailRepository(DeviceNetworkManager networkManager) {
        return new DataHouseDetailRepository(new DataHouseDetailRetrofitProvider(networkManager),
                new HouseDetailEntityMapper());
    }

    /**
     * The repository and the method name differ in wording (Locations against LocationsSearch),
     * but the provider and mapper are the locations search ones.
     */
    public DataLocationsRepository getDataLocationsSearchRepository(DeviceNetworkManager networkManager) {
        return new DataLocationsRepository(new DataLocationsSearchRetrofitProvider(networkManager),
                new LocationsSearchEntityMapper());
    }

    /**
     * Returns the concrete data class; the suggestion method below reuses this same mapper type.
     */
    public DataEmailContactRepository getDataEmailContactRepository(DeviceNetworkManager networkManager) {
        return new DataEmailContactRepository(new DataEmailContactRetrofitProvider(networkManager),
                new EmailContactEntityMapper());
    }

    /**
     * The network manager is passed to the provider, whose calls reach the RPC endpoint rather
     * than the REST one.
     */
    public DataHousePriceRepository getDataHousePriceRepository(DeviceNetworkManager networkManager) {
        return new DataHousePriceRepository(new DataHousePriceRetrofitProvider(networkManager),
                new HousePriceEntityMapper());
    }

    /**
     * Reuses EmailContactEntityMapper because the suggestion call is answered with the same
     * EmailContactEntity as a contact e-mail; the caller gets the domain SendSuggestionRepository
     * interface.
     */
    public SendSuggestionRepository getSendSuggestionRepository(DeviceNetworkManager networkManager) {
        return new DataSendSuggestionRepository(new DataSendSuggestionRetrofitProvider(networkManager),
                new EmailContactEntityMapper());
    }

    /**
     * For the houses search (results screen).
     */
    public DataHousesRepository getDataHousesRepository(DeviceNetworkManager networkManager) {
        // Like the others, builds a fresh provider and mapper on every call.
        return new DataHousesRepository(new DataHousesRetrofitProvider(networkManager),
                new HousesSearchEntityMapper());
    }
}
