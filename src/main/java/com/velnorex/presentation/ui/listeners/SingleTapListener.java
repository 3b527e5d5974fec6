/*
 * Single callback for one tap, carrying no further event data.
 */
package com.velnorex.presentation.ui.listeners;

public interface SingleTapListener {
    void onSingleTap();
}
