/*
 * Assigns the toolbar and coordinator of FavoritesActivity from a root view and clears both fields
 * on unbind, which throws if it is called twice.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
    private FavoritesActivity target;

    public FavoritesActivity_ViewBinding(FavoritesActivity target) {
        // The decor view is the root, so the content view must already be set, as initActivity
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        FavoritesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCoordinator = null;
    }
}
