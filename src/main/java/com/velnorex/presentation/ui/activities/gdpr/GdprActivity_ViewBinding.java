/*
 * Wires an inflated GdprActivity screen to its text fields and click handlers by looking each view
 * up by id under a root view. The constructor assigns fields directly on the activity and keeps
 * the two clickable views, so unbind can remove their listeners. unbind runs once, then nulls
 * everything it set.
 */
package com.velnorex.presentation.ui.activities.gdpr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the two legal texts of GdprActivity and the clicks of its accept button and cookies link,
 * and clears them in unbind.
 */
public class GdprActivity_ViewBinding implements Unbinder {
    private GdprActivity target;

    private View view7f08007d;
    private View view7f0803f9;

    public GdprActivity_ViewBinding(GdprActivity target) {
        // The decor view is the search root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GdprActivity_ViewBinding(final GdprActivity target, View source) {
        this.target = target;

        View view;
        target.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.textPrivacyPolicy, "field 'mPrivacyPolicy'", TextView.class);
        target.mTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.textTermsAndConditions, "field 'mTermsAndConditions'", TextView.class);
        // The accept button has no field on the activity, so it is held only here for its click.
        view = Utils.findRequiredView(source, R.id.btAccept, "method 'onAcceptClick'");
        view7f08007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAcceptClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyCookies, "method 'onPrivacyCookiesClick'");
        view7f0803f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyCookiesClick();
            }
        });
    }

    @Override
    public void unbind() {
        GdprActivity target = this.target;
        // Fails on a second call instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrivacyPolicy = null;
        target.mTermsAndConditions = null;

        // Detaching the listeners releases the references they hold to the activity.
        view7f08007d.setOnClickListener(null);
        view7f08007d = null;
        view7f0803f9.setOnClickListener(null);
        view7f0803f9 = null;
    }
}
