/*
 * Shows a prompt asking the user to rate the app on Google Play, and turns each button press into
 * a presenter call plus an analytics mark. onCreate binds the views, reads a screen label from the
 * launching intent, builds a RateMeTracker with it and connects a RateMeOnGooglePlayPresenter to
 * this activity as its view. The presenter answers through openGooglePlay or close, and each of
 * those records the outcome in the rate-me repository before the navigator leaves the screen. A
 * down touch outside the window's hit rectangle is sent to back, which hands it to the presenter.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.RateMeOnGooglePlayPresenter;
import com.velnorex.presentation.tracker.RateMeTracker;
import com.velnorex.presentation.ui.activities.interfaces.RateMeOnGooglePlayView;

public class RateMeOnGooglePlayActivity extends PortraitBaseActivity implements RateMeOnGooglePlayView {

    @OnClick(R.id.yes_sure_button)
    public void onYesSureButtonClick() {
        mPresenter.rate();
        mTracker.markRatePlayStore();
    }

    @OnClick(R.id.other_moment_button)
    public void onOtherMomentButtonClick() {
        mPresenter.notNow();
        mTracker.markNoReview();
    }

    private RateMeTracker mTracker;
    /**
     * Static, so every instance shares the label from the most recent onCreate.
     */
    private static String mLabelTracker;

    /**
     * Assigned only in onCreate, so the click handlers and onResume depend on onCreate having run
     * first.
     */
    RateMeOnGooglePlayPresenter mPresenter;

    @OnClick(R.id.close)
    void onCloseClick() {
        mPresenter.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_me_on_google_play_activity);

        ButterKnife.bind(this);

        // Read before the tracker is built because the label is passed to its constructor; the
        // launching intent must carry extras, and the RATE_ME value is cast to String.
        mLabelTracker = getScreenTracker();
        mTracker = new RateMeTracker(mAnalyticsTracker, "Survey_review_playstore", mLabelTracker);

        mPresenter = new RateMeOnGooglePlayPresenter(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance());
        mPresenter.setView(this);
    }

    private String getScreenTracker() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        return (String) bundle.get(Navigator.RATE_ME);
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch outside the dialog window dismisses it
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getHitRect overwrites the empty rectangle with the decor view's bounds. For example,
            // with bounds 0,0 to 600,400, a touch at (650, 120) is outside, so the screen is
            // dismissed.
            Rect dialogBounds = new Rect(0, 0, 0, 0);
            getWindow().getDecorView().getHitRect(dialogBounds);

            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                back();
                // Returning true consumes the touch, so the base class never handles it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void openGooglePlay() {
        // Builds a new repository for this call and marks the app as rated before opening the
        // store.
        DataRepositoryFactory dataRepositoryFactory = new DataRepositoryFactory();
        RateMeRepository mRateMeRepository = dataRepositoryFactory.getRateMeRepository(this);
        mRateMeRepository.setRanked();

        sNavigator.navigateToGooglePlay(this);
    }

    @Override
    public void close() {
        DataRepositoryFactory dataRepositoryFactory = new DataRepositoryFactory();
        RateMeRepository mRateMeRepository = dataRepositoryFactory.getRateMeRepository(this);
        // Closing counts one more dismissal, whereas openGooglePlay marks the app as rated.
        mRateMeRepository.incrementNumRateMeDismiss();

        sNavigator.closeRateMeOnGooglePlay(this);
    }
}
