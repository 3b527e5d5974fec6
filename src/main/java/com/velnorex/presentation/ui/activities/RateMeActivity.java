/*
 * Shows a rating prompt whose like, dislike and close taps go to a RateMePresenter. Like and
 * dislike taps are also logged by a RateMeTracker under the screen label read from the intent. The
 * presenter calls back through close, sendToRateMeOnGooglePlay and sendToSendSuggestion. Back, and
 * a down touch outside the window, go to the presenter's onBack.
 */
package com.velnorex.presentation.ui.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.RateMePresenter;
import com.velnorex.presentation.tracker.RateMeTracker;
import com.velnorex.presentation.ui.activities.interfaces.RateMeView;

public class RateMeActivity extends PortraitBaseActivity implements RateMeView {

    RateMePresenter mPresenter;

    private RateMeTracker mTracker;
    /**
     * Screen label read from the Navigator.RATE_ME extra. It is the tracker's label and is passed
     * on to both the store and the suggestion navigations.
     */
    private String mLabelTracker;

    @OnClick(R.id.button_i_like_it)
    void onLikeButtonClick() {
        mPresenter.like();
        mTracker.markLikeItClick();
    }

    @OnClick(R.id.button_i_dont_like_it)
    void onDislikeButtonClick() {
        mPresenter.dislike();
        mTracker.markDontLikeItClick();
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        mPresenter.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_me_activity);
        ButterKnife.bind(this);

        mLabelTracker = getScreenTracker();
        // Uses the fixed label "Survey_question", so the label read above must be ready before
        // this point.
        mTracker = new RateMeTracker(mAnalyticsTracker, "Survey_question", mLabelTracker);

        mPresenter = new RateMePresenter(ThreadExecutor.getInstance(), SingletonMainThread.getInstance());
        // The view must be set here, because onResume calls mPresenter.onResumed right after
        // onCreate.
        mPresenter.setView(this);
    }

    private String getScreenTracker() {
        return (String) getIntent().getExtras().get(Navigator.RATE_ME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResumed();
    }

    @Override
    public void back() {
        mPresenter.onBack();
    }

    /**
     * A down touch outside the decor view's hit rect dismisses the prompt through back(). For
     * example, with a rect of 0,0,800,600, a tap at (900, 300) calls back() and consumes the
     * event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect dialogBounds = new Rect(0, 0, 0,0);
            getWindow().getDecorView().getHitRect(dialogBounds);
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                back();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void close() {
        DataRepositoryFactory dataRepositoryFactory = new DataRepositoryFactory();
        // Records one more dismissal in the rate-me repository before closing. It uses a newly
        // created DataRepositoryFactory rather than the application's factory.
        dataRepositoryFactory.getRateMeRepository(this).incrementNumRateMeDismiss();
        sNavigator.closeRateMe(this);
    }

    @Override
    public void sendToRateMeOnGooglePlay() {
        sNavigator.showRateMeOnGooglePlay(this, mLabelTracker);
    }

    @Override
    public void sendToSendSuggestion() {
        sNavigator.navigateToSendSuggestion(this, mLabelTracker);
    }

}
