package com.velnorex.presentation.utils;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Shared-element transition helpers.
 */
public final class TransitionUtils {

    /**
     * Views with the same transition name on two screens are animated from one to the other.
     */
    public static void setTransitionName(View view, String transitionName) {
        // Through ViewCompat; before API 21 there are no transitions and this does nothing.
        ViewCompat.setTransitionName(view, transitionName);
    }
}
