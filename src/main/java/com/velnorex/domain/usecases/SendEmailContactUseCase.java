/*
 * Sends a contact email about one house through EmailContactRepository and tells
 * EmailContactCallback whether it went through. All form values are fixed at construction; run
 * adds the current app language, makes the call and posts either emailSent or emailNotSent to
 * mMainThread. Unlike the lookup use cases here, mIsCanceled is never consulted, so one of the two
 * notices is posted on every run.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.emailContact.EmailContact;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.EmailContactRepository;
import com.velnorex.domain.usecases.callbacks.EmailContactCallback;
import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.domain.utils.VelnorexLanguage;

public class SendEmailContactUseCase extends AbstractUseCase implements UseCase {

    EmailContactRepository mRepository;
    EmailContactCallback mCallback;
    /**
     * Identifies the house the message is about; it goes to the repository as the first argument.
     */
    int mHouseId;
    String mName;
    String mEmail;
    String mPhone;
    /**
     * The check-in and check-out values are strings forwarded as given, without parsing or
     * ordering checks here.
     */
    String mCheckIn;
    String mCheckOut;
    int mTravelers;
    String mMessage;
    /**
     * The newsletter opt-in is forwarded to the repository along with the rest of the form.
     */
    boolean mReceiveNewsletter;

    public SendEmailContactUseCase(Executor executor, MainThread mainThread,
                                EmailContactRepository repository, EmailContactCallback callback,
                                int houseId, String name, String email, String phone, String checkIn,
                                String checkOut, int travelers, String message, boolean receiveNewsletter) {
        super(executor, mainThread);

        mRepository = repository;
        mCallback = callback;
        mHouseId = houseId;
        mName = name;
        mEmail = email;
        mPhone = phone;
        mCheckIn = checkIn;
        mCheckOut = checkOut;
        mTravelers = travelers;
        mMessage = message;
        mReceiveNewsletter = receiveNewsletter;

    }

    @Override
    public void run() {

        // get current  language
        VelnorexLanguage currentLanguage = LocaleUtils.INSTANCE.getCurrentVelnorexLanguage();

        // Argument order is house id, then language, then the form fields in constructor order.
        // Any reordering of the repository signature has to be mirrored here.
        EmailContact response = mRepository.sendEmailContact(mHouseId,
                                                            currentLanguage,
                                                            mName,
                                                            mEmail,
                                                            mPhone,
                                                            mCheckIn,
                                                            mCheckOut,
                                                            mTravelers,
                                                            mMessage,
                                                            mReceiveNewsletter);

        // send success
        if(response != null && response.getStatus().equals("ok")){
            // Success needs a non-null response whose status equals "ok" exactly, since equals is
            // case-sensitive. Example: a status of "OK" fails the test and posts emailNotSent.
            postEmailSent();
        } else {
            // A null response and any status other than "ok" both end up here, so the callback
            // cannot tell them apart.
            postEmailNotSent();
        }
    }

    private void postEmailSent() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.emailSent();
            }
        });

    }

    private void postEmailNotSent() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                mCallback.emailNotSent();
            }
        });

    }

}
