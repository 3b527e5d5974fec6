/*
 * Gesture listener that turns each single tap-up into a viewPagerClicked call on the listener
 * given at construction. It returns true, which marks the tap as consumed.
 */
package com.velnorex.presentation.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    private ViewPagerClickListener mViewPagerClickListener;

    public TapGestureListener(ViewPagerClickListener viewPagerClickListener) {
        mViewPagerClickListener = viewPagerClickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        mViewPagerClickListener.viewPagerClicked();
        return true;
    }
}
