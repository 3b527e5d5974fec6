/*
 * Shows a privacy settings screen with a toolbar and three tappable rows. One row opens the cookie
 * policy page in a web view, and the other two open Didomi consent preferences. onCreate must
 * inflate the layout before setting up the toolbar and listeners, because both look up views in
 * it.
 */
package com.velnorex.presentation.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velnorex.domain.utils.LocaleUtils
import com.velnorex.presentation.R

import io.didomi.sdk.Didomi

class PrivacyCookiesActivity : PortraitBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_cookies_activity)

        initToolbar()
        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow finishes the activity through back().
                back()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun back() {
        finish()
    }

    private fun initListeners() {
        val llCookies: RelativeLayout = findViewById(R.id.rlPrivacyCookies)
        val llPrivacyDidomi: RelativeLayout = findViewById(R.id.rlPrivacyDidomi)
        val llCookiesPartners: RelativeLayout = findViewById(R.id.rlCookiesPartners)

        val activity = this
        llCookies.setOnClickListener {
            // The host prefix comes from LocaleUtils, so an English or unmapped device locale uses
            // www and other locales use their language code.
            val link = "http://${LocaleUtils.getCurrentVelnorexEndpoint()}.velnorex.com/common/cookies_app"
            sNavigator.navigateToWebView(activity, link, getString(R.string.privacy_cookies))
        }

        llPrivacyDidomi.setOnClickListener {
            // Taps made before the Didomi SDK reports ready are silently ignored.
            if (Didomi.getInstance().isReady) {
                Didomi.getInstance().showPreferences(activity)
            }
        }

        llCookiesPartners.setOnClickListener {
            if (Didomi.getInstance().isReady) {
                // Uses the same readiness check, but calls showPreferences with the "vendors"
                // argument.
                Didomi.getInstance().showPreferences(activity,"vendors")
            }
        }
    }

    private fun initToolbar() {
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        val tvToolbarTitle = findViewById<TextView>(R.id.toolbarTitle)

        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tvToolbarTitle.setText(R.string.privacy_cookies)
    }
}
