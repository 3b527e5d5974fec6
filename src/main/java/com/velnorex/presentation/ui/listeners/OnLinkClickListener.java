/*
 * Callback receiving the link string that was clicked.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnLinkClickListener {
    void onLinkClick(String link);
}
