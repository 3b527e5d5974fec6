/*
 * Shows a dialog-style screen where the user types a suggestion, passes the text to a
 * RateMeSendSuggestionPresenter and logs the action through a RateMeTracker. onCreate binds the
 * views, reads the screen label from the launching intent, then builds the presenter with a
 * rate-me repository and a suggestion repository that depends on a network manager. The presenter
 * answers through close, which only asks the navigator to leave. Both back and a down touch
 * outside the window go to the presenter's onBack.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.DeviceNetworkUtils;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.repository.SendSuggestionRepository;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.RateMeSendSuggestionPresenter;
import com.velnorex.presentation.tracker.RateMeTracker;
import com.velnorex.presentation.ui.activities.interfaces.RateMeSendSuggestionView;

public class RateMeSendSuggestionActivity extends PortraitBaseActivity implements RateMeSendSuggestionView{
    @OnClick(R.id.send_suggestion)
    void onSendSuggestion() {
        // Sends the field's text as it is at click time, including an empty string when nothing
        // was typed.
        mPresenter.sendSuggestion(mEditText.getText().toString());
        mTracker.markCommentClick();
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        mPresenter.close();
    }

    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;

    @BindView(R.id.message)
    EditText mEditText;

    private RateMeTracker mTracker;
    /**
     * Static and shared by all instances, and overwritten on every onCreate.
     */
    private static String mLabelTracker;

    RateMeSendSuggestionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_me_send_suggestion_activity);

        ButterKnife.bind(this);

        // Read before the tracker is created because the label is passed to its constructor; the
        // intent must carry extras.
        mLabelTracker = getScreenTracker();
        mTracker = new RateMeTracker(mAnalyticsTracker, "Survey_comment", mLabelTracker);

        initPresenter();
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
            // Same test as the rating screen: with window bounds 0,0 to 600,400, a touch at (10,
            // 450) is outside and calls back.
            Rect dialogBounds = new Rect(0, 0, 0, 0);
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
        // Unlike the rating screen, closing here writes nothing to the rate-me repository.
        sNavigator.closeRateMeSendSuggestion(this);
    }

    private void initPresenter() {
        // One factory supplies both repositories; the suggestion repository gets a network manager
        // that wraps this activity's network utilities.
        DataRepositoryFactory dataRepositoryFactory = new DataRepositoryFactory();
        RateMeRepository mRateMeRepository = dataRepositoryFactory.getRateMeRepository(this);

        DeviceNetworkUtils deviceNetworkUtils = new DeviceNetworkUtils(this);
        DeviceNetworkManager deviceNetworkManager = new DeviceNetworkManager(deviceNetworkUtils);
        SendSuggestionRepository repository = dataRepositoryFactory.
                getSendSuggestionRepository(deviceNetworkManager);


        mPresenter = new RateMeSendSuggestionPresenter(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                mRateMeRepository,
                repository);

        // The view is attached last, once every dependency of the presenter exists.
        mPresenter.setView(this);
    }
}
