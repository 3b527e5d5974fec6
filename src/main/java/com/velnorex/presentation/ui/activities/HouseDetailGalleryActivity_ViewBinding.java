package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the pager and contact buttons of HouseDetailGalleryActivity with the buttons' clicks, and
 * clears them in unbind.
 */
public class HouseDetailGalleryActivity_ViewBinding implements Unbinder {
    private HouseDetailGalleryActivity target;

    private View view7f080295;
    private View view7f08013c;
    private View view7f080075;

    public HouseDetailGalleryActivity_ViewBinding(HouseDetailGalleryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseDetailGalleryActivity_ViewBinding(final HouseDetailGalleryActivity target, View source) {
        this.target = target;

        View view;
        target.mImagesPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'mImagesPager'", ViewPager.class);
        target.mContactButtons = Utils.findRequiredViewAsType(source, R.id.contact_buttons, "field 'mContactButtons'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton' and method 'onPhoneButtonClick'");
        target.mPhoneButton = Utils.castView(view, R.id.phone_button, "field 'mPhoneButton'", Button.class);
        view7f080295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.email_button, "field 'mEmailButton' and method 'onEmailButtonClick'");
        target.mEmailButton = Utils.castView(view, R.id.email_button, "field 'mEmailButton'", Button.class);
        view7f08013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.book_button, "field 'mBookButton' and method 'onBookButtonClick'");
        target.mBookButton = Utils.castView(view, R.id.book_button, "field 'mBookButton'", Button.class);
        view7f080075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        HouseDetailGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagesPager = null;
        target.mContactButtons = null;
        target.mPhoneButton = null;
        target.mEmailButton = null;
        target.mBookButton = null;

        view7f080295.setOnClickListener(null);
        view7f080295 = null;
        view7f08013c.setOnClickListener(null);
        view7f08013c = null;
        view7f080075.setOnClickListener(null);
        view7f080075 = null;
    }
}
