package com.velnorex.presentation.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velnorex.presentation.ui.listeners.SingleTapListener;

/**
 * Reports a single tap to the listener; the listener must not be null.
 */
public class SingleTapGestureDetector extends GestureDetector.SimpleOnGestureListener {

    private SingleTapListener mListener;

    public SingleTapGestureDetector(SingleTapListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Called on every finger lift, without waiting to rule out a double tap.
        mListener.onSingleTap();
        // True marks the tap as handled.
        return true;
    }
}
