/*
 * Shows an update prompt in one of two forms, chosen from intent extras. The optional form can be
 * dismissed. The mandatory form hides the dismiss and close buttons and sets the blocking flag.
 * The back key, outside touches and pausing all go through back(), which finishes only when not
 * blocking. The tracker is created for the chosen form; it reports the screen on resume and the
 * update or skip clicks.
 */
package com.velnorex.presentation.ui.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.tracker.VersionControlTracker;

public class CheckVersionActivity extends PortraitBaseActivity {

    /**
     * Set only by the mandatory form; while it is true, back() never finishes.
     */
    boolean blocking = false;

    @BindView(R.id.message) TextView mMessage;
    @BindView(R.id.dismiss) Button mDismiss;
    @BindView(R.id.close) ImageButton mClose;

    @OnClick(R.id.close)
    void onCloseButtonClick(){
        finish();
    }
    
    /**
     * Stays null when neither extra is set, which is why onResume checks it.
     */
    VersionControlTracker mTracker;

    @OnClick(R.id.update)
    public void updateClick() {

        mTracker.markUpdateButtonClick();
        sNavigator.navigateToGooglePlay(this);
    }

    @OnClick(R.id.dismiss)
    public void dismissClick() {

        mTracker.markSkipUpdateButtonClick();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_check_activity);
        ButterKnife.bind(this);

        setTitle(getString(R.string.app_new_version_title));

        // Blocking wins when both extras are true. For example, blocking=true and updating=true
        // give the mandatory form.
        Boolean blockingVersion = getIntent().getBooleanExtra(Navigator.BLOCKING_VERSION, false);
        Boolean updatingVersion = getIntent().getBooleanExtra(Navigator.UPDATING_VERSION, false);

        if (blockingVersion) {

            showMandatoryUpdateDialog();
            // The tracker is built after the form is set up; false selects the mandatory screen
            // and label.
            mTracker = new VersionControlTracker(mAnalyticsTracker, false);

        } else if (updatingVersion) {

            showUpdateDialog();
            mTracker = new VersionControlTracker(mAnalyticsTracker, true);

        } else {

            // With neither flag set, blocking is still false, so back() finishes straight away.
            back();
        }
    }

    @Override
    public void back() {

        if (!blocking) {

            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(mTracker != null) {

            mTracker.markScreenShown();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Whenever the activity loses the foreground, for example after opening the store, the
        // optional prompt closes. The mandatory one stays and is shown again on return.
        back();
    }

    private void showUpdateDialog() {

        mMessage.setText(R.string.app_new_version_message);
    }

    private void showMandatoryUpdateDialog() {

        mMessage.setText(R.string.app_new_version_blocking_message);
        mDismiss.setVisibility(View.GONE);
        mClose.setVisibility(View.GONE);
        // From here on, back(), outside touches and pauses no longer close the activity.
        blocking = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes every key, so keys other than back do nothing.
        if(keyCode == KeyEvent.KEYCODE_BACK) {

            // With blocking set, the back key therefore does nothing.
            back();
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the first touch of a gesture is checked, against the decor view's hit rectangle.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {

            Rect dialogBounds = new Rect(0,0,0,0);
            getWindow().getDecorView().getHitRect(dialogBounds);

            // A touch outside that rectangle is consumed in both forms, but it closes only the
            // optional one.
            if(! dialogBounds.contains((int) event.getX(), (int) event.getY())) {

                if (!blocking) {

                    back();
                }

                return true;
            }
        }
        
        return super.onTouchEvent(event);
    }
}
