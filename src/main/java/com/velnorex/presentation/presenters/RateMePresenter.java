/*
 * Turns the answers on the rate-me prompt into navigation: liking leads to the Google Play rating
 * screen, disliking to the suggestion form.
 */
package com.velnorex.presentation.presenters;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.presentation.ui.activities.interfaces.RateMeView;

public class RateMePresenter extends AbstractPresenter implements BasePresenter {

    private RateMeView mView;

    public RateMePresenter(Executor executor, MainThread mainThread) {
        super(executor, mainThread);
    }

    /**
     * Must be called before like, dislike or close, which use mView without a null check; onBack
     * alone checks for null.
     */
    public void setView(RateMeView view) {
        this.mView = view;
    }

    public void like() {
        mView.sendToRateMeOnGooglePlay();
    }

    public void dislike() {
        mView.sendToSendSuggestion();
    }

    public void close() {
        mView.close();
    }

    /**
     * Lifecycle hooks need no work for this prompt.
     */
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
}
