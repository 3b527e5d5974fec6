/*
 * Callback fired when a view pager is tapped, as TapGestureListener does.
 */
package com.velnorex.presentation.ui.listeners;

public interface ViewPagerClickListener {
    void viewPagerClicked();
}
