/*
 * Sends a user's suggestion together with device details through SendSuggestionUseCase and records
 * the rating state in RateMeRepository. Sending marks the app as ranked, while close counts a
 * dismissal and onBack only closes the view.
 */
package com.velnorex.presentation.presenters;

import android.os.Build;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.repository.SendSuggestionRepository;
import com.velnorex.domain.usecases.SendSuggestionUseCase;
import com.velnorex.domain.usecases.callbacks.SendSuggestionCallback;
import com.velnorex.presentation.ui.activities.interfaces.RateMeSendSuggestionView;

public class RateMeSendSuggestionPresenter extends AbstractPresenter implements BasePresenter, SendSuggestionCallback {

    private RateMeSendSuggestionView mView;
    private RateMeRepository mRateMeRepository;
    private SendSuggestionRepository mSendSuggestionRepository;

    public RateMeSendSuggestionPresenter(Executor executor, MainThread mainThread, RateMeRepository rateMeRepository, SendSuggestionRepository sendSuggestionRepository) {
        super(executor, mainThread);
        this.mRateMeRepository = rateMeRepository;
        this.mSendSuggestionRepository = sendSuggestionRepository;
    }

    /**
     * Must be called before sendSuggestion or close, which use mView without a null check.
     */
    public void setView(RateMeSendSuggestionView view) {
        this.mView = view;
    }

    /**
     * The ranked flag is set before the send runs, so it is recorded whatever the outcome of the
     * send.
     */
    public void sendSuggestion(String suggestion) {
        mRateMeRepository.setRanked();

        // Device model, SDK level and a fixed app version string are joined by newlines and sent
        // along with the suggestion text.
        String phoneInfo = "Device: " + Build.MODEL + "\n"
                            + "Android Version: " + Build.VERSION.SDK_INT + "\n"
                            + "App Version: 1.7.0(131)";

        SendSuggestionUseCase sendSuggestionUseCase = new SendSuggestionUseCase(mExecutor, mMainThread, mSendSuggestionRepository,
                                suggestion, phoneInfo);
        sendSuggestionUseCase.execute();

        // The view closes right after the use case starts, without waiting for its result.
        mView.close();

    }

    /**
     * Only this path increments the dismiss count; onBack closes the view without touching the
     * repository.
     */
    public void close() {
        mRateMeRepository.incrementNumRateMeDismiss();
        mView.close();
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void onBack() {
        if(mView != null) {
            mView.close();
        }
    }

    /**
     * Repeats the setRanked call that sendSuggestion already made.
     */
    @Override
    public void onSuggestionSent() {
        mRateMeRepository.setRanked();
    }
}
