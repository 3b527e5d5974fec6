package com.velnorex.presentation.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.Tracker;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.navigation.Navigator;

/**
 * Base of every screen: kept in portrait, with the Navigator and the application's analytics
 * tracker at hand. The system back key and the toolbar's up arrow both go to back().
 */
public abstract class PortraitBaseActivity extends AppCompatActivity {

    /**
     * Created when the class loads and shared by every screen.
     */
    protected static Navigator sNavigator = Navigator.getInstance();

    /**
     * Set in onCreate, so it is there once a subclass's super.onCreate returns.
     */
    protected Tracker mAnalyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass gets portrait here, without declaring it itself.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The cast needs the app's Application class to be AndroidApplication, or it throws
        // ClassCastException.
        mAnalyticsTracker = ((AndroidApplication) getApplication()).getDefaultTracker();
    }

    /**
     * The toolbar becomes the action bar, with the up arrow and without the default title: the
     * screens show their own title views.
     */
    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the settings are applied only when it does not.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * What leaving the screen does: finishing, and setting a result for the caller where one is
     * expected.
     */
    public abstract void back();

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow. Returning true marks the item handled, so the
        // superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
