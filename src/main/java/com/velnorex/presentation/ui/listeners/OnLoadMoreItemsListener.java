/*
 * Callback asking the implementer to start loading more items.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnLoadMoreItemsListener {
    void createLoadingMoreItems();
}
