package com.velnorex.presentation.ui.activities.gdpr;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.activities.PortraitBaseActivity;
import com.velnorex.presentation.ui.listeners.OnLinkClickListener;
import com.velnorex.presentation.utils.CustomLinkMovementMethod;

/**
 * Shows the privacy policy and the terms and conditions. Their links open in the in-app web view,
 * the cookies link opens the privacy settings and the accept button closes the screen.
 */
public class GdprActivity extends PortraitBaseActivity {

    @BindView(R.id.textPrivacyPolicy)
    TextView mPrivacyPolicy;

    @BindView(R.id.textTermsAndConditions)
    TextView mTermsAndConditions;

    @OnClick(R.id.btAccept)
    void onAcceptClick() {
        // Accepting only closes the screen; nothing is stored here.
        back();
    }

    @OnClick(R.id.tvPrivacyCookies)
    void onPrivacyCookiesClick() {
        sNavigator.navigateToPrivacyCookies(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        // This comes after setContentView because the bound views must already exist.
        ButterKnife.bind(this);

        showLinkedText(mPrivacyPolicy, R.string.gdpr_privacy_policy, R.string.gdpr_privacy_policy_title);
        showLinkedText(mTermsAndConditions, R.string.gdpr_terms_conditions, R.string.gdpr_terms_title);
    }

    /**
     * The text is HTML; a tapped link opens in the web view under the section's title.
     */
    private void showLinkedText(TextView textView, int textId, final int titleId) {
        textView.setText(Html.fromHtml(getString(textId)));
        // The movement method passes each tapped link to the listener as a string.
        textView.setMovementMethod(new CustomLinkMovementMethod(new OnLinkClickListener() {
            @Override
            public void onLinkClick(String link) {
                // titleId is final so the anonymous listener can read it. The title string is
                // looked up at tap time.
                sNavigator.navigateToWebView(GdprActivity.this, link, getString(titleId));
            }
        }));
    }

    @Override
    public void back() {
        // No result is set for the caller.
        finish();
    }
}
