/*
 * Loads one house's detail and keeps its price in step with the chosen dates and travelers. init
 * stores the id and the search values; onDetailCreated runs the detail use case. showDetail then
 * shows the detail, records the rental unit id, asks for a price and registers a hit. Prices are
 * requested only once check-in, check-out, a travelers count other than -1 and the rental unit id
 * are all known. Traveler changes from the listener are debounced through a Handler, while
 * updateTravelers and updateDates ask at once. A sent email triggers the rate-me check.
 */
package com.velnorex.presentation.presenters;

import android.os.Handler;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.houseDetail.DataHouseDetailRepository;
import com.velnorex.data.repository.housePrice.DataHousePriceRepository;
import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.usecases.CheckRateMeContactEventsReachedUseCase;
import com.velnorex.domain.usecases.HitHouseDetailUseCase;
import com.velnorex.domain.usecases.ObtainHouseDetailByIdUseCase;
import com.velnorex.domain.usecases.ObtainHousePriceUseCase;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;
import com.velnorex.domain.usecases.callbacks.ObtainHouseDetailCallback;
import com.velnorex.domain.usecases.callbacks.ObtainHousePriceCallback;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.mappers.HouseDetailModelMapper;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelMunicipality;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.ui.activities.interfaces.HouseDetailView;
import com.velnorex.presentation.ui.listeners.OnDatesRemovedListener;
import com.velnorex.presentation.ui.listeners.OnOpenMapListener;
import com.velnorex.presentation.ui.listeners.OnTravelersChangeListener;

public class HouseDetailPresenter extends AbstractPresenter implements ObtainHouseDetailCallback, ObtainHousePriceCallback, CheckRateMeCallback, OnOpenMapListener, OnTravelersChangeListener, OnDatesRemovedListener{

    /**
     * Delay before a debounced price request runs; a newer traveler change inside this window
     * replaces the pending one.
     */
    private static final int OBTAIN_DELAY_MILLIS = 700;
    private Executor mExecutor;
    private MainThread mMainThread;

    private int mHouseId;
    private ObtainHouseDetailByIdUseCase mObtainHouseDetailUseCase;
    private HouseDetailView mHouseDetailView;
    private DeviceNetworkManager mDeviceNetworkManager;
    private DayModel mCheckIn;
    private DayModel mCheckOut;
    /**
     * -1 marks an unknown count, and every price request is skipped while it holds.
     */
    private int mTravelers;
    /**
     * Null until a detail is shown, and every price request waits for it.
     */
    private Integer mRentalUnitId;
    private HouseDetailModelMapper mHouseDetailModelMapper;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private Handler mHandler;
    /**
     * The pending delayed request, kept so it can be cancelled; it stays set after it has run.
     */
    private Runnable mPriceRunnable;
    private RateMeRepository mRateMeRepository;
    private HitHouseDetailUseCase mHitHouseDetailUseCase;

    public HouseDetailPresenter(Executor executor,
                                MainThread mainThread,
                                DeviceNetworkManager deviceNetworkManager,
                                HouseDetailView houseDetailView,
                                RateMeRepository rateMeRepository){

        super(executor, mainThread);

        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mHouseDetailView = houseDetailView;
        this.mDeviceNetworkManager = deviceNetworkManager;
        this.mHouseDetailModelMapper = new HouseDetailModelMapper();
        this.mHandler = new Handler();
        this.mRateMeRepository = rateMeRepository;

    }

    /**
     * Must run before onDetailCreated, which reads mHouseId when it builds the detail use case.
     */
    public void init(int houseId, DayModel checkIn, DayModel checkOut, int travelers) {
        this.mHouseId = houseId;
        this.mCheckIn = checkIn;
        this.mCheckOut = checkOut;
        this.mTravelers = travelers;
    }

    /**
     * Unlike onTravelersChanged, this asks for the price at once, with no delay and no view
     * update.
     */
    public void updateTravelers(int travelers){
        this.mTravelers = travelers;
        obtainPrice();
    }

    public void updateDates(DayModel checkIn, DayModel checkOut){
        this.mCheckIn = checkIn;
        this.mCheckOut = checkOut;
        obtainPrice();
    }

    public void onDetailCreated() {

        mHouseDetailView.showLoading();

        // Use the repository pattern and the factory method, to create the repository and delegate configuration to the factory
        DataRepositoryFactory factory = new DataRepositoryFactory();
        DataHouseDetailRepository repository = factory.getDataHouseDetailRepository(mDeviceNetworkManager);

        // Kept so onRetryButtonClick can run it again; retry therefore relies on onDetailCreated
        // having run first.
        this.mObtainHouseDetailUseCase = new ObtainHouseDetailByIdUseCase(
                mExecutor,
                mMainThread,
                this,
                repository,
                mHouseId
        );

        this.mObtainHouseDetailUseCase.execute();

    }

    public void onMapClick() {
        mHouseDetailView.goToLocationMapDetailActivity();
    }

    public void onRetryButtonClick() {

        mHouseDetailView.hideError();
        mHouseDetailView.showLoading();
        mObtainHouseDetailUseCase.execute();

    }

    /**
     * Shows a detail the caller already holds, skipping the fetch; the price request and the hit
     * still happen through showDetail.
     */
    public void onDetailCreatedWithHouseDetail(HouseDetailModel detail) {
        showDetail(detail);
    }

    /**
     * The rental unit id is saved before obtainPrice runs, because obtainPrice returns early while
     * it is null.
     */
    private void showDetail(HouseDetailModel detail) {

        // hide loading
        mHouseDetailView.hideLoading();

        // show data
        mHouseDetailView.showHouseDetails(detail);

        // save the rental unit id
        mRentalUnitId = detail.getRentalUnitId();

        // Update the price
        obtainPrice();

        // Hit the detail
        // Use the repository pattern and the factory method, to create the repository and delegate configuration to the factory
        DataRepositoryFactory factory = new DataRepositoryFactory();
        DataHouseDetailRepository repository = factory.getDataHouseDetailRepository(mDeviceNetworkManager);

        // The hit uses the received detail's id rather than mHouseId, and no callback is given, so
        // its outcome is not reported here.
        mHitHouseDetailUseCase = new HitHouseDetailUseCase(mExecutor, mMainThread, repository, detail.getId());
        mHitHouseDetailUseCase.execute();

    }

    @Override
    public void onHouseDetailReceived(HouseDetail houseDetail) {
        showDetail(mHouseDetailModelMapper.transform(houseDetail));
    }

    /**
     * Loading is hidden before the error appears; onRetryButtonClick later reverses both.
     */
    @Override
    public void onHouseDetailNotFound() {
        mHouseDetailView.hideLoading();
        mHouseDetailView.showError();
    }

    @Override
    public void onHousePriceReceived(float price) {
        mHouseDetailView.showCalculatedPrice(price);
    }

    @Override
    public void onHousePriceReceivedError() {
        mHouseDetailView.showUpdatePriceError();
    }

    /**
     * The rate-me check runs on the singleton executor and main thread rather than the injected
     * ones, and the sent feedback is shown without waiting for it.
     */
    public void onEmailSent() {

        CheckRateMeContactEventsReachedUseCase checkRateMeUseCase = new CheckRateMeContactEventsReachedUseCase(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                mRateMeRepository,
                this
        );

        checkRateMeUseCase.execute();

        mHouseDetailView.showEmailSentFeedback();
    }

    @Override
    public void onRateMeEventsReached() {
        mHouseDetailView.showRateMeDialog();
    }

    @Override
    public void openMap() {
        onMapClick();
    }


    @Override
    public void onDatesRemoved() {
        // Clearing the dates makes obtainPrice and the delayed request skip until new dates are
        // set, and a request still waiting to run is cancelled.
        mHandler.removeCallbacks(mPriceRunnable);
        mHouseDetailView.removeDates();
        mCheckIn = null;
        mCheckOut = null;
    }

    @Override
    public void onTravelersChanged(int travelers) {
        // The count is stored first so the delayed request and its guard see it; the view shows
        // the new count at once while the price waits.
        this.mTravelers = travelers;
        obtainUpdatedPriceDelayed();
        mHouseDetailView.updateTravelers(travelers);
    }

    /**
     * Dates go out in their short formatted form. A null day would be sent as null, though both
     * callers here only get this far with both days set.
     */
    private void obtainHousePrice(int travelers, DayModel checkInDate, DayModel checkOutDate, int rentalUnitId) {

        String checkInFormat = null;
        if(checkInDate != null){
            checkInFormat = checkInDate.getShortFormattedDay();
        }
        String checkOutFormat = null;
        if(checkOutDate != null){
            checkOutFormat = checkOutDate.getShortFormattedDay();
        }

        // Use the repository pattern and the factory method, to create the repository and delegate configuration to the factory
        DataRepositoryFactory factory = new DataRepositoryFactory();
        // A new repository and use case per request; the answer returns to onHousePriceReceived or
        // onHousePriceReceivedError.
        DataHousePriceRepository repository = factory.getDataHousePriceRepository(mDeviceNetworkManager);

        new ObtainHousePriceUseCase(
                mExecutor,
                mMainThread,
                this,
                repository,
                checkInFormat,
                checkOutFormat,
                travelers,
                rentalUnitId
        ).execute();

    }


    private void obtainUpdatedPriceDelayed() {

        // Any pending request is cancelled first, so only the newest change is priced. For
        // example, changes at 0 ms and 500 ms cancel the first request and send one at about 1200
        // ms.
        if(isAnObtainPriceUseCaseWaitingToRun()){
            mHandler.removeCallbacks(mPriceRunnable);
        }

        // Nothing is asked until the detail has given the rental unit.
        if(mCheckIn != null && mCheckOut != null && mTravelers != -1 && mRentalUnitId != null){
            // The values are captured into the runnable now, so a later reassignment of the fields
            // does not change this request.
            mPriceRunnable = createDelayedRequest(mTravelers, mCheckIn, mCheckOut, mRentalUnitId);
            runDelayedRequestToUpdatePrice(mPriceRunnable);
        }

    }

    private Runnable createDelayedRequest(final int travelers, final DayModel checkInDay, final DayModel checkOutDay, final int rentalUnitId){
        return new Runnable() {
            @Override
            public void run() {
                obtainHousePrice(travelers, checkInDay, checkOutDay, rentalUnitId);
            }
        };
    }

    /**
     * Runnables posted with postDelayed are messages with what 0, so hasMessages(0) sees the
     * pending price request, the only thing this Handler posts.
     */
    private boolean isAnObtainPriceUseCaseWaitingToRun() {
        return mPriceRunnable != null && mHandler.hasMessages(0);
    }

    private void runDelayedRequestToUpdatePrice(Runnable runnable) {
        mHandler.postDelayed(runnable, OBTAIN_DELAY_MILLIS);
    }


    private void obtainPrice(){

        // The same four conditions as the delayed path; any missing value silently skips the
        // request.
        if(mCheckIn == null) return;
        if(mCheckOut == null) return;
        if(mTravelers == -1) return;
        if(mRentalUnitId == null) return;

        obtainHousePrice(mTravelers, mCheckIn, mCheckOut, mRentalUnitId);

    }

    /**
     * A null municipality is ignored; otherwise its geo id, level and name become the location the
     * municipality search starts from.
     */
    public void retryOnMunicipalityButtonClick(HouseDetailModelMunicipality municipality) {

        if(municipality == null) return;

        LocationByGeoModel location = new LocationByGeoModel()
                .setGeoId(municipality.getGeoId())
                .setGeoLevel(municipality.getGeoLevel());

        location.setPlace(municipality.getName());
        mHouseDetailView.navigateToMunicipalitySearch(location);

    }

}
