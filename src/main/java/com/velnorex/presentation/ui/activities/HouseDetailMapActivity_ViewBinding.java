package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the toolbar and its title of HouseDetailMapActivity, and clears them in unbind.
 */
public class HouseDetailMapActivity_ViewBinding implements Unbinder {
    private HouseDetailMapActivity target;

    public HouseDetailMapActivity_ViewBinding(HouseDetailMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseDetailMapActivity_ViewBinding(HouseDetailMapActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseDetailMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mToolbarTitle = null;
    }
}
