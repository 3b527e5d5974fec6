/*
 * Asks HousePriceRepository for the price of one rental unit for a check-in and check-out date
 * pair and a guest capacity. The float price or an error goes to ObtainHousePriceCallback. The
 * query values are fixed in the constructor; run makes the call, and manageResponse posts one of
 * the two outcomes to mMainThread unless mIsCanceled is set.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.housePrice.HousePrice;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.HousePriceRepository;
import com.velnorex.domain.usecases.callbacks.ObtainHousePriceCallback;

public class ObtainHousePriceUseCase extends AbstractUseCase implements UseCase {

    private HousePriceRepository mRepository;
    private ObtainHousePriceCallback mCallback;

    /**
     * The dates are kept as strings and passed through unparsed. Their format is whatever the
     * repository accepts.
     */
    private String mCheckInDate;
    private String mCheckOutDate;
    private int mCapacity;
    private int mRentalUnitId;

    public ObtainHousePriceUseCase(
            Executor executor,
            MainThread mainThread,
            ObtainHousePriceCallback callback,
            HousePriceRepository repository,
            String checkInDate,
            String checkOutDate,
            int capacity,
            int rentalUnitId ){

        super(executor, mainThread);

        mRepository = repository;
        mCallback = callback;

        mCheckInDate = checkInDate;
        mCheckOutDate = checkOutDate;
        mCapacity = capacity;
        mRentalUnitId = rentalUnitId;
    }

    private void postHousePrice( final float price) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                mCallback.onHousePriceReceived(price);
            }
        });
    }

    private void postHousePriceError() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                mCallback.onHousePriceReceivedError();
            }
        });
    }

    @Override
    public void run() {

        // Argument order is check-in, check-out, capacity, then rental unit id, matching the order
        // the constructor received them.
        HousePrice response = mRepository.requestForHousePrice(mCheckInDate,
                                                                mCheckOutDate,
                                                                mCapacity,
                                                                mRentalUnitId );

        manageResponse(response);
    }

    private void manageResponse(HousePrice response) {

        // A cancelled request posts nothing, so the callback gets neither a price nor an error.
        if( !mIsCanceled ){

            if( response == null ) {
                // A null response is the only error signal here; any HousePrice object counts as
                // success, whatever price it holds.
                postHousePriceError();
            } else {
                // Only the float is passed on; the HousePrice object itself never reaches the
                // callback.
                float realPrice = response.getPrice();
                postHousePrice(realPrice);
            }
        }
    }
}
