/*
 * Single callback signalling that previously chosen dates were removed.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnDatesRemovedListener {
    void onDatesRemoved();
}
