/*
 * Runs HousesSearchPresenter for a search in Madrid, built as HousesSearchActivity builds it,
 * against the test server. Its view interfaces are proxies that do nothing. The search's effects
 * are read from the topics store, which maps each topic to its registration date, and from
 * Firebase's pending topic operations. Each test restarts Firebase and builds a new store on the
 * application context first.
 */
package com.velnorex.presentation.presenters;

import static com.velnorex.presentation.AppTopicsTest.firebaseTopicOperations;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.AppTopicsTest;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.housesSearchOrder.HousesSearchOrderModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.services.SharedPreferencesTopicsProviderService;
import com.velnorex.presentation.ui.activities.interfaces.HousesListView;
import com.velnorex.presentation.ui.activities.interfaces.HousesMapView;
import com.velnorex.presentation.ui.activities.interfaces.HousesSearchView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The topics of a search in Madrid, registered as HousesSearchActivity's presenter runs it.
 */
public class SearchTopicsTest extends StandInApi {

    /**
     * Built on the application context; used both to seed topics and to read what the presenter
     * stored.
     */
    private SharedPreferencesTopicsProviderService mStored;

    @Before
    public void newProcess() {
        AppTopicsTest.startFirebaseAnew();
        mStored = new SharedPreferencesTopicsProviderService(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static <T> T nothingShown(Class<T> view) {
        // Every call on the proxy does nothing and returns null, so only the presenter's side
        // effects on topics are observed.
        return (T) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, method, args) -> null);
    }

    /**
     * The presenter as HousesSearchActivity builds it, on views that show nothing, loading its
     * results.
     */
    private void searchMadrid(HousesSearchFilterModel filter) {
        Context app = RuntimeEnvironment.getApplication();
        // Geo id 14, level 3, place "Madrid", relevance order. loadData starts the search on
        // ThreadExecutor and returns at once, which is why the tests poll afterwards.
        new HousesSearchPresenter(ThreadExecutor.getInstance(), SingletonMainThread.getInstance(),
                mFactory.getDataHousesRepository(network()), mFactory.getDataFavoritesRepository(app),
                mFactory.getDataRecentSearchesRepository(app), nothingShown(HousesSearchView.class),
                nothingShown(HousesListView.class), nothingShown(HousesMapView.class), filter,
                new LocationByGeoModel().setGeoId(14).setGeoLevel(3).setPlace("Madrid"), HousesSearchOrderModel.RELEVANCE, app).loadData();
    }

    private boolean isRecent(String topic) {
        Date date = mStored.obtainRegisteredTopics().get(topic);
        // True only when the topic is stored with a date less than one minute old. A missing topic
        // gives false rather than a NullPointerException.
        return date != null && System.currentTimeMillis() - date.getTime() < TimeUnit.MINUTES.toMillis(1);
    }

    @Test
    public void aSearchRegistersItsTopicsAndStoresEachWithItsDate() {
        HousesSearchFilterModel filter = new HousesSearchFilterModel();
        // With check-in on 5 December 2026 and check-out on 9 December 2026, the search is
        // expected to register "puenteconsti-en" as well as the place topic "madrid-en", two
        // topics in all.
        filter.setCheckInDay(new DayModel(5, 12, 2026));
        filter.setCheckOutDay(new DayModel(9, 12, 2026));

        searchMadrid(filter);

        waitFor(() -> mStored.obtainRegisteredTopics().size() == 2);
        assertTrue(isRecent("madrid-en"));
        assertTrue(isRecent("puenteconsti-en"));
        // Subscribes for both topics must have been queued with Firebase.
        assertTrue(firebaseTopicOperations().containsAll(Arrays.asList("S!madrid-en", "S!puenteconsti-en")));
    }

    @Test
    public void aRepeatedSearchRefreshesTheDate() {
        HashMap<String, Date> earlier = new HashMap<>();
        // Seeded as registered 200 days ago. After the search the date must be recent and
        // "madrid-en" still the only key, so the repeat replaced the date rather than adding an
        // entry.
        earlier.put("madrid-en", new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(200)));
        mStored.updateRegisteredTopics(earlier);

        searchMadrid(new HousesSearchFilterModel());

        waitFor(() -> isRecent("madrid-en"));
        assertEquals(Collections.singleton("madrid-en"), mStored.obtainRegisteredTopics().keySet());
        assertTrue(firebaseTopicOperations().contains("S!madrid-en"));
    }
}
