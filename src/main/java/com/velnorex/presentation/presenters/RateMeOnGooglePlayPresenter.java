/*
 * Routes the choices on the Google Play rating prompt to its view: rate opens Google Play, while
 * notNow, close and back all just close the prompt.
 */
package com.velnorex.presentation.presenters;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.presentation.ui.activities.interfaces.RateMeOnGooglePlayView;

public class RateMeOnGooglePlayPresenter extends AbstractPresenter implements BasePresenter {

    private RateMeOnGooglePlayView mView;

    public RateMeOnGooglePlayPresenter(Executor executor, MainThread mainThread) {
        super(executor, mainThread);
    }

    /**
     * setView must be called before notNow, rate or close, which use mView without a null check;
     * only onBack tolerates a missing view.
     */
    public void setView(RateMeOnGooglePlayView view) {
        this.mView = view;
    }


    public void notNow() {
        mView.close();
    }

    public void rate() {
        mView.openGooglePlay();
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
