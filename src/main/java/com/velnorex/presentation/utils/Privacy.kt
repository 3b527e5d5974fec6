package com.velnorex.presentation.utils

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics

import io.didomi.sdk.Didomi

/**
 * An outside vendor whose data collection follows the user's consent; id is its vendor id in the
 * consent SDK.
 */
sealed class Vendor(val id: String) {
    object Google : Vendor("google")
}

/**
 * A new Vendor must be listed here too, or vendorsSetup skips it.
 */
private val vendors = listOf(Vendor.Google)

/**
 * The vendor collects only while the user's consent for it is given. Refused, not yet given or
 * not yet known (the consent SDK not ready) all turn it off. Cheap, so it may run on every call.
 */
fun setup(vendor: Vendor, context: Context) {
    val didomi = Didomi.getInstance()
    // isReady comes first, so the status is read only from a ready SDK; "== true" turns a null
    // status into no consent.
    val consentGiven = didomi.isReady && didomi.getUserConsentStatusForVendor(vendor.id) == true
    when (vendor) {
        Vendor.Google -> GoogleAnalytics.getInstance(context).setAppOptOut(!consentGiven)
    }
}

/**
 * Sets every vendor up again, e.g. after the consent changed.
 */
fun vendorsSetup(context: Context) {
    vendors.forEach { setup(it, context) }
}
