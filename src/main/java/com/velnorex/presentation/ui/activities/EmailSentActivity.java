/*
 * Shows a confirmation screen after a message to a property, with optional response-rate and
 * response-time text and a booking option, and reports the user's choice back to the caller as the
 * activity result. onCreate reads a responsiveness model and a booking flag from the launching
 * intent, fills the views, and creates the tracker that onResume and every click handler use. Keep
 * searching and book now each log an event, set their own result code and finish, while close
 * finishes without setting one.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelResponsiveness;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.tracker.EmailSentTracker;

public class EmailSentActivity extends PortraitBaseActivity {

    @BindView(R.id.book_now_layout)
    LinearLayout mBookNowLayout;
    @BindView(R.id.response_rate)
    TextView mResponseRate;
    @BindView(R.id.response_time)
    TextView mResponseTime;

    /**
     * Created in onCreate, so it exists before onResume or any click handler can use it.
     */
    private EmailSentTracker mSentTracker;

    @OnClick(R.id.keep_searching)
    public void onKeepSearchingClick(View view) {
        mSentTracker.markKeepSearching();
        setResult(Navigator.RESPONSE_KEEP_SEARCHING);
        finish();
    }

    @OnClick(R.id.book_now)
    public void onBookNowClick(View view) {
        mSentTracker.markMakeBooking();
        setResult(Navigator.RESPONSE_BOOK_NOW);
        finish();
    }

    @OnClick(R.id.close)
    public void onCloseClick(View view) {
        // Finishes through back() without calling setResult, so the caller gets the platform's
        // default result code rather than either response code.
        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_sent_activity);
        ButterKnife.bind(this);

        mSentTracker = new EmailSentTracker(mAnalyticsTracker);
        HouseDetailModelResponsiveness responsiveness = getIntent().getParcelableExtra(Navigator.RESPONSIVENESS_EXTRA);
        // A missing extra defaults to false, so the booking layout is left untouched.
        boolean bookAvailable = getIntent().getBooleanExtra(Navigator.BOOK_AVAILABLE_EXTRA, false);

        showContactResponsiveMessages(this, responsiveness);
        showBookingButton(bookAvailable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSentTracker.markScreenShown();
    }

    private void showBookingButton(boolean bookAvailable) {
        // This only ever makes the layout visible; a false flag keeps whatever visibility the
        // layout file gives it.
        if (bookAvailable) {
            mBookNowLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void back() {
        finish();
    }

    public static Intent getCallingIntent(Context context) {
        // The intent carries no extras, so unless the caller adds them, neither message nor the
        // booking layout is made visible.
        return new Intent(context, EmailSentActivity.class);
    }

    private void showContactResponsiveMessages(Context context, HouseDetailModelResponsiveness responsiveness) {
        if (responsiveness != null) {
            // Each message is filled and shown on its own, so a model with a rate but no
            // description shows only the rate line.
            if (responsiveness.getRate() != null) {
                String rate = String.format(context.getString(R.string.app_de_msg_contestados), responsiveness.getRate());
                mResponseRate.setText(rate);
                mResponseRate.setVisibility(View.VISIBLE);
            }

            if (responsiveness.getDescription() != null) {
                // The description is parsed as HTML, so any markup in it is rendered as styled
                // text.
                mResponseTime.setText(Html.fromHtml(responsiveness.getDescription()));
                mResponseTime.setVisibility(View.VISIBLE);
            }
        }
    }
}
