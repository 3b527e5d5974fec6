/*
 * Wraps an inflated divider row layout as a view binding whose only member is its root view;
 * inflate builds the view and passes it to bind.
 */
package io.didomi.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class DidomiHolderTvPurposeDividerBinding implements ViewBinding {
    private final View rootView;

    private DidomiHolderTvPurposeDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DidomiHolderTvPurposeDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than the parent, so
        // attaching happens separately below; parent must then be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.didomi_holder_tv_purpose_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DidomiHolderTvPurposeDividerBinding bind(View rootView) {
        if (rootView != null) {
            return new DidomiHolderTvPurposeDividerBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }
}
