/*
 * Runs a paged search for houses around a location or a position, in the current app language. It
 * reports either the results or one of five no-result or error cases to ObtainHousesCallback.
 * Callers shape the HousesSearchRequestParams held in mRequest through the page, filter, location
 * and order methods, then run the use case. run fetches a page, classifies the response in
 * manageResponse and posts at most one callback to mMainThread, then registers notification topics
 * for the current filter and location. The request object lives as long as the use case, so page,
 * filter, location and order carry over from one run to the next until changed.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.housesSearch.HousesSearch;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.notifications.TopicsRegistrationManager;
import com.velnorex.domain.repository.HousesSearchRepository;
import com.velnorex.domain.request.HousesSearchLocationParams;
import com.velnorex.domain.request.HousesSearchLocationParamsByPosition;
import com.velnorex.domain.request.HousesSearchRequestParams;
import com.velnorex.domain.usecases.callbacks.ObtainHousesCallback;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.util.Collection;

public class ObtainHousesSearchUseCase extends AbstractUseCase implements UseCase {

    /**
     * Created once in the constructor and changed in place by the setters. Each run reads it as it
     * stands, so edits made between runs shape the next query.
     */
    protected HousesSearchRequestParams mRequest;
    private TopicsRegistrationManager mTopicsRegistrationManager;

    protected HousesSearchRepository mRepository;
    private ObtainHousesCallback mCallback;

    public ObtainHousesSearchUseCase(Executor executor, MainThread mainThread, ObtainHousesCallback callback,
                                     HousesSearchRepository repository, TopicsRegistrationManager topicsRegistrationManager ){

        super(executor, mainThread);

        mRepository = repository;
        mCallback = callback;
        mRequest = new HousesSearchRequestParams();
        mTopicsRegistrationManager = topicsRegistrationManager;
    }

    /**
     * restartPage and setNextPage only change the page number in mRequest; nothing is fetched
     * until the next run.
     */
    public void restartPage(){
        mRequest.restartPage();
    }

    public void setNextPage(){
        mRequest.incrementPage();
    }

    // FILTER
    public HousesSearchFilter getFilter(){
        return mRequest.getFilter();
    }

    public void applyFilter(HousesSearchFilter newFilter){
        mRequest.setFilter(newFilter);
    }

    /**
     * applyLocation and setLocation both call mRequest.setLocation, so they have the same effect.
     */
    public void applyLocation(HousesSearchLocationParams locationFound){
        mRequest.setLocation(locationFound);
    }

    public void applyOrder(String order){
        mRequest.setOrder(order);
    }


    // LOCATION
    public void setLocation(HousesSearchLocationParams newLocation){
        mRequest.setLocation(newLocation);
    }

    public HousesSearchLocationParams getLocation(){
        return mRequest.getLocation();
    }

    // NOTIFICATIONS

    // ERROR TO GET FIRST PAGE
    protected void postFirstPageError(  ){

        mMainThread.post(new Runnable() {
            public void run() {
                mCallback.onFirstPageHousesError();
            }
        });
    }

    // ERROR TO GET OTHER PAGES
    protected void postNotFirstPageError(  ){

        mMainThread.post(new Runnable() {
            public void run() {
                mCallback.onNotFirstPageHousesError();
            }
        });
    }

    // SUCCESS
    protected void postHouses( final Collection<House> houses, final boolean hasMorePages,
                               final int numberOfItemsLoaded, final int totalAmountOfItems ) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                // The flag and both counts arrive already computed by manageResponse; this
                // Runnable only forwards them.
                mCallback.onHousesReceived(houses, hasMorePages, numberOfItemsLoaded, totalAmountOfItems);
            }
        });
    }

    // NO RESULTS - APPLY FILTERS
    protected void postEmptyHousesWithFilters( final HousesSearchGeo housesSearchGeo ) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.onHousesNotFoundWithFilters(housesSearchGeo);
            }
        });
    }

    // NO RESULTS - CHANGE THE LOCATION
    protected void postEmptyHouses( final HousesSearchGeo housesSearchGeo ){

        mMainThread.post( new Runnable() {
            @Override
            public void run() {

                mCallback.onHousesNotFound(housesSearchGeo);
            }
        });
    }

    // NO RESULTS PAGED
    protected void postNoMoreResults(){

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onPageNotFound();
            }
        });
    }

    @Override
    public void run() {

        // get the current language
        VelnorexLanguage currentLanguage = LocaleUtils.INSTANCE.getCurrentVelnorexLanguage();

        HousesSearch response = getHousesSearch(currentLanguage);

        // The page is read from mRequest and passed in. It decides only which error a null
        // response becomes.
        manageResponse(response, mRequest.getPage());

        // Topics are registered after the response is handled, whether the search succeeded, found
        // nothing, failed or was cancelled.
        mTopicsRegistrationManager.registerSearchTopics( getFilter(), getLocation() );
    }

    // get the HouesSearch based on if it is a location or position Geo
    protected HousesSearch getHousesSearch(VelnorexLanguage language){

        HousesSearch response;

        // Params by position go to obtainHousesByPosition and all others to
        // obtainHousesByLocation.
        if( mRequest.getLocation() instanceof HousesSearchLocationParamsByPosition){
            // instanceof is false for a null location, so a null location goes to
            // obtainHousesByLocation rather than here.
            response = mRepository.obtainHousesByPosition( mRequest, language);
        } else {
            response = mRepository.obtainHousesByLocation( mRequest, language);
        }

        return response;
    }

    private void manageResponse(HousesSearch response, int page) {

        // When mIsCanceled is set nothing is posted, though topic registration in run still
        // happens afterwards.
        if( !mIsCanceled ){

            if( response == null ) {

                // Example: a null response while mRequest is on FIRST_PAGE posts
                // onFirstPageHousesError; on any later page it posts onNotFirstPageHousesError.
                if (page == HousesSearchRequestParams.FIRST_PAGE) {
                    postFirstPageError( );
                } else {
                    postNotFirstPageError();
                }
            } else {

                // getHouses is null-checked before size(), so a null house list is handled like an
                // empty one.
                if (response.getHouses() != null && response.getHouses().size() > 0 ){
                    boolean hasMorePages = hasMorePages(response);
                    int totalAmountOfItemsLoaded = getNumberOfItemsLoaded(response);
                    int totalAmountOfItems = response.getTotal();
                    postHouses(response.getHouses(), hasMorePages, totalAmountOfItemsLoaded, totalAmountOfItems);
                } else {

                    // The empty-result branch takes the page from the response's own params,
                    // whereas the null branch above used mRequest's page.
                    if(response.getHousesSearchParams().getPage() == HousesSearchRequestParams.FIRST_PAGE) {
                        // An empty first page is split by the current filter from mRequest: any
                        // filter applied leads to onHousesNotFoundWithFilters, otherwise to
                        // onHousesNotFound. Both pass the response's geo along.
                        if(getFilter().hasFiltersApplied()) {
                            postEmptyHousesWithFilters(response.getHousesSearchGeo());
                        } else {
                            postEmptyHouses(response.getHousesSearchGeo());
                        }
                    } else {
                        // An empty page after the first means paging has run past the last result.
                        postNoMoreResults();
                    }
                }
            }
        }
    }

    private boolean hasMorePages(HousesSearch response){
        int totalAmountOfItemsLoaded = getNumberOfItemsLoaded(response);
        int totalAmountOfItems = response.getTotal();
        // Example with a page size of 30: page 2 holding 12 houses gives 30 + 12 = 42 loaded. A
        // total of 42 ends paging, while a total of 50 leaves more pages.
        return totalAmountOfItemsLoaded < totalAmountOfItems;
    }

    // results of earlier pages (30 per page) plus the ones of the current page
    private int getNumberOfItemsLoaded(HousesSearch response){
        // The formula counts pages from 1, so page 1 adds no earlier items. It takes every earlier
        // page to have held exactly DEFAULT_ITEMS_PER_PAGE houses.
        int currentPage = response.getHousesSearchParams().getPage();
        return ((currentPage-1) * HousesSearchRequestParams.DEFAULT_ITEMS_PER_PAGE) + response.getHouses().size();
    }
}
