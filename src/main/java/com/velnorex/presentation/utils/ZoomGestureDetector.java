package com.velnorex.presentation.utils;

import android.view.ScaleGestureDetector;

import com.velnorex.presentation.ui.listeners.ZoomGestureListener;

/**
 * Reports a pinch to the listener once, when it begins; the listener must not be null.
 */
public class ZoomGestureDetector extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private ZoomGestureListener mListener;

    public ZoomGestureDetector(ZoomGestureListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // onScaleBegin runs once per pinch; the false return stops onScale and onScaleEnd for this
        // gesture.
        mListener.onZoom();
        // Not followed further: the listener has taken the gesture as a whole.
        return false;
    }
}
