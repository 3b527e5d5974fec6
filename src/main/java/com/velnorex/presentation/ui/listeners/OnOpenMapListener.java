/*
 * Single callback asking the implementer to open the map.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnOpenMapListener {
    void openMap();
}
