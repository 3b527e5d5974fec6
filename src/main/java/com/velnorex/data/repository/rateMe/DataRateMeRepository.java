/*
 * Keeps the rate-me prompt's state in the app's default SharedPreferences: a ranked flag and three
 * counters, for dismissals, openings and email contacts. Each counter can be read, incremented or
 * reset to zero, and the flag can be set or cleared. Every write goes through apply(), so later
 * reads in the same process see the new value at once while the disk write happens in the
 * background.
 */
package com.velnorex.data.repository.rateMe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velnorex.domain.repository.RateMeRepository;

public class DataRateMeRepository implements RateMeRepository {

    /**
     * Values stored under these keys persist across app restarts, so renaming a key starts that
     * value again from its default.
     */
    private static final String NUM_EMAIL_CONTACTS = "num_email_contacts";
    private static final String NUM_RATE_ME_DISMISSED = "num_rate_me_dismissed";
    private static final String NUM_RATE_ME_OPENINGS = "num_rate_me_openings";
    private static final String RANKED = "ranked";

    private SharedPreferences sharedPreferences;

    public DataRateMeRepository(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean obtainRanked() {
        // Returns false until setRanked has been called, including on a fresh install.
        return sharedPreferences.getBoolean(RANKED, false);
    }

    @Override
    public void setRanked() {
        sharedPreferences.edit().putBoolean(RANKED, true).apply();
    }

    @Override
    public void restartRanked() {
        sharedPreferences.edit().putBoolean(RANKED, false).apply();
    }

    @Override
    public int obtainNumRateMeDismiss() {
        return sharedPreferences.getInt(NUM_RATE_ME_DISMISSED, 0);
    }

    @Override
    public void incrementNumRateMeDismiss() {
        // The counter is read, then rewritten: a missing key reads as 0, so the first call stores
        // 1, and a stored 4 becomes 5.
        int numDismiss = sharedPreferences.getInt(NUM_RATE_ME_DISMISSED, 0);
        numDismiss++;
        sharedPreferences.edit().putInt(NUM_RATE_ME_DISMISSED, numDismiss).apply();
    }

    @Override
    public void restartNumRateMeDismiss() {
        sharedPreferences.edit().putInt(NUM_RATE_ME_DISMISSED, 0).apply();
    }

    @Override
    public int obtainNumAppOpenings() {
        return sharedPreferences.getInt(NUM_RATE_ME_OPENINGS, 0);
    }

    @Override
    public void incrementNumOpenings() {
        int numOpenings = sharedPreferences.getInt(NUM_RATE_ME_OPENINGS, 0);
        numOpenings++;
        sharedPreferences.edit().putInt(NUM_RATE_ME_OPENINGS, numOpenings).apply();
    }

    @Override
    public void restartNumOpenings() {
        sharedPreferences.edit().putInt(NUM_RATE_ME_OPENINGS, 0).apply();
    }

    @Override
    public void incrementNumContacts() {
        int numContacts = sharedPreferences.getInt(NUM_EMAIL_CONTACTS, 0);
        numContacts++;
        sharedPreferences.edit().putInt(NUM_EMAIL_CONTACTS, numContacts).apply();
    }

    @Override
    public void restartNumContacts() {
        sharedPreferences.edit().putInt(NUM_EMAIL_CONTACTS, 0).apply();
    }

    @Override
    public int obtainNumContacts() {
        return sharedPreferences.getInt(NUM_EMAIL_CONTACTS, 0);
    }

}
