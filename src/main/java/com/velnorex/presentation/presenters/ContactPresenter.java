/*
 * Sends a contact email about a house. Each sendEmail call builds a fresh email-contact repository
 * from the stored network manager and turns the optional check-in and check-out days into text. It
 * then runs a SendEmailContactUseCase with the executor, main thread and callback given at
 * construction. Results reach the caller only through that callback, and the presenter keeps no
 * per-request state.
 */
package com.velnorex.presentation.presenters;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.emailContact.DataEmailContactRepository;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.usecases.SendEmailContactUseCase;
import com.velnorex.domain.usecases.callbacks.EmailContactCallback;
import com.velnorex.presentation.model.objects.dates.DayModel;

public class ContactPresenter extends AbstractPresenter {

    private Executor mExecutor;
    private MainThread mMainThread;
    private DeviceNetworkManager mDeviceNetworkManager;
    private EmailContactCallback mCallback;

    public ContactPresenter(Executor executor,
                            MainThread mainThread,
                            DeviceNetworkManager deviceNetworkManager,
                            EmailContactCallback callback){
        super(executor, mainThread);
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mDeviceNetworkManager = deviceNetworkManager;
        this.mCallback = callback;

    }

    /**
     * All values pass through unchanged except the two days; travelers, phone and needACopy are
     * not checked here.
     */
    public void sendEmail(int houseId, String name, String email, String messages, DayModel checkIn, DayModel checkOut, int travelers, String phone, boolean needACopy){


        DataRepositoryFactory factory = new DataRepositoryFactory();
        DataEmailContactRepository repository = factory.getDataEmailContactRepository(mDeviceNetworkManager);

        // A missing day does not fail the send: the use case simply receives null for that date,
        // while a present day is sent as its toString() text.
        String checkInFormat = null;
        if(checkIn != null){
            checkInFormat = checkIn.toString();
        }
        String checkOutFormat = null;
        if(checkOut != null){
            checkOutFormat = checkOut.toString();
        }

        new SendEmailContactUseCase(
                mExecutor,
                mMainThread,
                repository,
                mCallback,
                houseId,
                name,
                email,
                messages,
                checkInFormat,
                checkOutFormat,
                travelers,
                phone,
                needACopy
        ).execute();

    }
}
