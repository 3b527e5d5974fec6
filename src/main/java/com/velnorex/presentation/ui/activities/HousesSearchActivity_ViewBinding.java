/*
 * Wires an already inflated HousesSearchActivity screen to its fields and click handlers. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it straight into the activity's fields. It also keeps the three clickable views so unbind can
 * detach their listeners later. unbind is meant to run once, after which the activity's view
 * fields are null again.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velnorex.presentation.R;

/**
 * Binds the toolbar, title, filter summary, filter button and coordinator of HousesSearchActivity
 * with the clicks of the last three, and clears them in unbind.
 */
public class HousesSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it to detect a second call.
     */
    private HousesSearchActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views; the activity's own fields
     * are cleared separately.
     */
    private View view7f0803cf;
    private View view7f08015c;
    private View view7f08015a;

    public HousesSearchActivity_ViewBinding(HousesSearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public HousesSearchActivity_ViewBinding(final HousesSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view is of another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
        // The title is looked up once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.text_toolbar, "field 'mTitle' and method 'onTitleClick'");
        target.mTitle = Utils.castView(view, R.id.text_toolbar, "field 'mTitle'", TextView.class);
        view7f0803cf = view;
        // A debouncing listener, so a quick second tap arriving before the first is handled is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filters_info, "field 'mFiltersInfo' and method 'onFiltersInfoClick'");
        target.mFiltersInfo = Utils.castView(view, R.id.filters_info, "field 'mFiltersInfo'", TextView.class);
        view7f08015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFiltersInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_floating_button, "field 'mFilterButton' and method 'onFilterButtonClick'");
        target.mFilterButton = Utils.castView(view, R.id.filter_floating_button, "field 'mFilterButton'", FloatingActionButton.class);
        view7f08015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        HousesSearchActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mCoordinator = null;
        target.mTitle = null;
        target.mFiltersInfo = null;
        target.mFilterButton = null;

        // Removing the listeners drops the anonymous instances that capture target, so the views
        // no longer reach the activity.
        view7f0803cf.setOnClickListener(null);
        view7f0803cf = null;
        view7f08015c.setOnClickListener(null);
        view7f08015c = null;
        view7f08015a.setOnClickListener(null);
        view7f08015a = null;
    }
}
