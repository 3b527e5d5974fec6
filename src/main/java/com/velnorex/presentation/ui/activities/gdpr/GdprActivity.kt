package com.velnorex.presentation.ui.activities.gdpr

import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView

import com.velnorex.presentation.R
import com.velnorex.presentation.ui.activities.PortraitBaseActivity
import com.velnorex.presentation.ui.listeners.OnLinkClickListener
import com.velnorex.presentation.utils.CustomLinkMovementMethod

/**
 * Shows the privacy policy and the terms and conditions; their links open in the in-app web view,
 * the cookies row opens the privacy settings and the accept button closes the screen.
 */
class GdprActivity : PortraitBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr)

        initTexts()
        initListeners()
    }

    override fun back() {
        finish()
    }

    private fun initTexts() {
        showLinkedText(R.id.textPrivacyPolicy, R.string.gdpr_privacy_policy, R.string.gdpr_privacy_policy_title)
        showLinkedText(R.id.textTermsAndConditions, R.string.gdpr_terms_conditions, R.string.gdpr_terms_title)
    }

    /**
     * The text is HTML; a tapped link opens in the web view under the section's title.
     */
    private fun showLinkedText(textViewId: Int, textId: Int, titleId: Int) {
        val textView: TextView = findViewById(textViewId)
        textView.text = Html.fromHtml(getString(textId))
        val activity = this
        textView.movementMethod = CustomLinkMovementMethod(OnLinkClickListener { link ->
            sNavigator.navigateToWebView(activity, link, getString(titleId))
        })
    }

    private fun initListeners() {
        val btAccept: Button = findViewById(R.id.btAccept)
        val tvPrivacyCookies: TextView = findViewById(R.id.tvPrivacyCookies)

        btAccept.setOnClickListener { back() }
        tvPrivacyCookies.setOnClickListener { sNavigator.navigateToPrivacyCookies(this) }
    }
}
