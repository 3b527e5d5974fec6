/*
 * Connects the views of EmailSentActivity to its fields and click methods, and undoes that
 * connection on unbind. The constructor looks up each view by id under a source view, assigns the
 * typed views to the activity's fields, and installs listeners that forward clicks to the
 * activity. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once, because it clears the target first and a second call throws.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class EmailSentActivity_ViewBinding implements Unbinder {
    private EmailSentActivity target;

    private View view7f0801cd;
    private View view7f080076;
    private View view7f0800d4;

    public EmailSentActivity_ViewBinding(EmailSentActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole content view,
        // and setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public EmailSentActivity_ViewBinding(final EmailSentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description goes into the error raised when the required view is missing or
        // has another type.
        target.mResponseRate = Utils.findRequiredViewAsType(source, R.id.response_rate, "field 'mResponseRate'", TextView.class);
        target.mResponseTime = Utils.findRequiredViewAsType(source, R.id.response_time, "field 'mResponseTime'", TextView.class);
        target.mBookNowLayout = Utils.findRequiredViewAsType(source, R.id.book_now_layout, "field 'mBookNowLayout'", LinearLayout.class);
        // The view is held in view7f0801cd only so that unbind can remove this listener later.
        view = Utils.findRequiredView(source, R.id.keep_searching, "method 'onKeepSearchingClick'");
        view7f0801cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKeepSearchingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.book_now, "method 'onBookNowClick'");
        view7f080076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookNowClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        view7f0800d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmailSentActivity target = this.target;
        // Guards against a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResponseRate = null;
        target.mResponseTime = null;
        target.mBookNowLayout = null;

        view7f0801cd.setOnClickListener(null);
        view7f0801cd = null;
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f0800d4.setOnClickListener(null);
        view7f0800d4 = null;
    }
}
