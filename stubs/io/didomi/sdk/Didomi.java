/*
 * Stand-in for the Didomi consent SDK's Didomi (io.didomi.sdk, which the registry does not
 * serve): the members the app calls. The user's consent is kept on the device
 * (SharedPreferences): a choice for all vendors, and per vendor where the user set one. It is
 * ready once initialized; showPreferences shows a simple preferences dialog, and listeners are
 * told of every change. There is no consent server: the vendors are those the app asks about.
 */
package io.didomi.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Didomi {

    private static final String PREFERENCES = "didomi_consent";
    private static final String ALL_VENDORS = "all_vendors";
    private static final String VENDOR = "vendor_";
    private static final String KNOWN_VENDORS = "known_vendors";
    private static final String VENDORS_VIEW = "vendors";

    private static Didomi sInstance;

    private SharedPreferences mPreferences;
    private boolean mReady;
    private final List<Runnable> mReadyCallbacks = new ArrayList<>();
    private final List<EventListener> mListeners = new ArrayList<>();

    public static synchronized Didomi getInstance() {
        if (sInstance == null) {
            sInstance = new Didomi();
        }
        return sInstance;
    }

    /**
     * Loads the stored consent and runs the callbacks waiting in onReady.
     */
    public synchronized void initialize(Application application, DidomiInitializeParameters parameters) {
        if (parameters.apiKey == null || parameters.apiKey.isEmpty()) {
            throw new IllegalArgumentException("Didomi: an API key is required");
        }
        mPreferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Ready as soon as the key is checked, unlike the Didomi SDK, which becomes ready only
        // after loading its configuration, so onReady callbacks run later there.
        mReady = true;
        List<Runnable> callbacks = new ArrayList<>(mReadyCallbacks);
        mReadyCallbacks.clear();
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    public synchronized boolean isReady() {
        return mReady;
    }

    /**
     * Runs the callback now when the SDK is ready, otherwise once initialize has run.
     */
    public void onReady(Runnable callback) {
        synchronized (this) {
            if (!mReady) {
                mReadyCallbacks.add(callback);
                return;
            }
        }
        callback.run();
    }

    public synchronized void addEventListener(EventListener listener) {
        mListeners.add(listener);
    }

    /**
     * True or false as the user chose for the vendor (or for all vendors), null while the user has
     * not chosen or the SDK is not ready.
     */
    public synchronized Boolean getUserConsentStatusForVendor(String vendorId) {
        if (!mReady) {
            return null;
        }
        Set<String> vendors = new HashSet<>(mPreferences.getStringSet(KNOWN_VENDORS, new HashSet<String>()));
        if (vendors.add(vendorId)) {
            mPreferences.edit().putStringSet(KNOWN_VENDORS, vendors).apply();
        }
        String key = mPreferences.contains(VENDOR + vendorId) ? VENDOR + vendorId : ALL_VENDORS;
        return mPreferences.contains(key) ? mPreferences.getBoolean(key, false) : null;
    }

    /**
     * The purposes view: agree or disagree for all vendors, or go on to the vendors view.
     */
    public void showPreferences(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMessage("We and our partners use your data to measure how the app is used.")
                .setPositiveButton("Agree to all", (dialog, which) -> setAllVendors(true))
                .setNegativeButton("Disagree to all", (dialog, which) -> setAllVendors(false))
                .setNeutralButton("Vendors", (dialog, which) -> showPreferences(activity, VENDORS_VIEW))
                .show();
    }

    /**
     * The "vendors" view lists each vendor with its consent; any other view is the purposes one.
     */
    public void showPreferences(Activity activity, String view) {
        if (!VENDORS_VIEW.equals(view)) {
            showPreferences(activity);
            return;
        }
        final String[] vendors;
        final boolean[] consents;
        synchronized (this) {
            vendors = mPreferences.getStringSet(KNOWN_VENDORS, new HashSet<String>()).toArray(new String[0]);
            consents = new boolean[vendors.length];
            for (int i = 0; i < vendors.length; i++) {
                consents[i] = Boolean.TRUE.equals(getUserConsentStatusForVendor(vendors[i]));
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("Vendors")
                .setMultiChoiceItems(vendors, consents, (dialog, which, checked) -> consents[which] = checked)
                .setPositiveButton("Save", (dialog, which) -> setVendors(vendors, consents))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void setAllVendors(boolean consent) {
        synchronized (this) {
            SharedPreferences.Editor editor = mPreferences.edit().putBoolean(ALL_VENDORS, consent);
            for (String vendor : mPreferences.getStringSet(KNOWN_VENDORS, new HashSet<String>())) {
                editor.remove(VENDOR + vendor);
            }
            editor.apply();
        }
        notifyConsentChanged();
    }

    private void setVendors(String[] vendors, boolean[] consents) {
        synchronized (this) {
            SharedPreferences.Editor editor = mPreferences.edit();
            for (int i = 0; i < vendors.length; i++) {
                editor.putBoolean(VENDOR + vendors[i], consents[i]);
            }
            editor.apply();
        }
        notifyConsentChanged();
    }

    private void notifyConsentChanged() {
        List<EventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(mListeners);
        }
        for (EventListener listener : listeners) {
            listener.consentChanged(new ConsentChangedEvent());
        }
    }
}
