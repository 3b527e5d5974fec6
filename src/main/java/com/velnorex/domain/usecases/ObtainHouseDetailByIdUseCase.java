/*
 * Fetches the detail of one house by id in the current app language and reports it to
 * ObtainHouseDetailCallback. run performs the repository call, then manageResponse chooses between
 * a not-found notice and the detail, each posted as a Runnable to mMainThread. If the inherited
 * mIsCanceled flag is set by the time the response is handled, neither is posted.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.HouseDetailRepository;
import com.velnorex.domain.usecases.callbacks.ObtainHouseDetailCallback;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.domain.utils.VelnorexLanguage;

public class ObtainHouseDetailByIdUseCase extends AbstractUseCase implements UseCase{

    private HouseDetailRepository mRepository;
    private ObtainHouseDetailCallback        mCallback;
    /**
     * Fixed at construction, so each instance serves a single house.
     */
    private int                         mHouseId;

    public ObtainHouseDetailByIdUseCase(Executor executor, MainThread mainThread,
                                        ObtainHouseDetailCallback callback, HouseDetailRepository repository,
                                        int houseId){

        super(executor, mainThread);

        mRepository = repository;
        mCallback = callback;
        mHouseId = houseId;
    }

    protected void notifyHouseDetailNotFound( ){

        mMainThread.post( new Runnable() {

            @Override
            public void run() {

                mCallback.onHouseDetailNotFound();
            }
        } );
    }

    protected void postHouseDetails( final HouseDetail house) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                mCallback.onHouseDetailReceived(house);
            }
        });

    }

    @Override
    public void run() {

        // get the current language
        VelnorexLanguage currentLanguage = LocaleUtils.INSTANCE.getCurrentVelnorexLanguage();

        HouseDetail response = mRepository.obtainHouseDetail(mHouseId, currentLanguage);

        manageResponse(response);
    }

    private void manageResponse(HouseDetail response) {

        // This is checked only after the repository call has returned. A cancel during the fetch
        // drops the result and the callback hears nothing, but the fetch itself still completes.
        if( !mIsCanceled ){

            // A null response is the only not-found signal; any non-null HousesDetail is posted as
            // received.
            if( response == null ) {
                notifyHouseDetailNotFound();
            } else {
                postHouseDetails(response);
            }
        }
    }
}
