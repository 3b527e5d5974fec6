/*
 * Wires HomeActivity to its views. The constructor looks up three fields and four click targets in
 * the given view tree and routes each click to its handler. unbind undoes all of this, and only
 * once. The four click views are held so their listeners can be removed later, and target doubles
 * as the guard against a second unbind.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the "near you" views of HomeActivity and the clicks of its four entries, and clears them
 * in unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeActivity target;

    /**
     * Kept only so unbind can remove their listeners; the first is also the view stored in
     * mNearYouAreLayout.
     */
    private View view7f0801de;
    private View view7f0801f9;
    private View view7f080154;
    private View view7f0802fd;

    public HomeActivity_ViewBinding(HomeActivity target) {
        // Searches the whole window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // A view that is absent, or of another type, fails here with an exception naming the field
        // from the given text.
        target.mNearYouAreIcon = Utils.findRequiredViewAsType(source, R.id.near_you_are_button, "field 'mNearYouAreIcon'", ImageView.class);
        target.mNearYouAreLabel = Utils.findRequiredViewAsType(source, R.id.near_you_are_label, "field 'mNearYouAreLabel'", TextView.class);
        // Looked up once as a plain View because the same view is both a field and a click target;
        // it is then cast for the field.
        view = Utils.findRequiredView(source, R.id.layout_near_you_are, "field 'mNearYouAreLayout' and method 'onNearYouAreClick'");
        target.mNearYouAreLayout = Utils.castView(view, R.id.layout_near_you_are, "field 'mNearYouAreLayout'", RelativeLayout.class);
        view7f0801de = view;
        // The debouncing listener drops a click that comes before the main thread has handled the
        // previous one, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNearYouAreClick();
            }
        });
        // Click only: no field of the activity is set for this view.
        view = Utils.findRequiredView(source, R.id.locationLayout, "method 'onWhereInputClick'");
        view7f0801f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWhereInputClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.favorite_layout, "method 'onFavoritesClick'");
        view7f080154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoritesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.searches_layout, "method 'onRecentSearchesClick'");
        view7f0802fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecentSearchesClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // The first unbind set target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNearYouAreIcon = null;
        target.mNearYouAreLabel = null;
        target.mNearYouAreLayout = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped,
        // and the view then keeps no path back to the activity.
        view7f0801de.setOnClickListener(null);
        view7f0801de = null;
        view7f0801f9.setOnClickListener(null);
        view7f0801f9 = null;
        view7f080154.setOnClickListener(null);
        view7f080154 = null;
        view7f0802fd.setOnClickListener(null);
        view7f0802fd = null;
    }
}
