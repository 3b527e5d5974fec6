/*
 * Dialog contract with two actions: open Google Play, or close.
 */
package com.velnorex.presentation.ui.activities.interfaces;

public interface RateMeOnGooglePlayView {

    void openGooglePlay();

    void close();
}
