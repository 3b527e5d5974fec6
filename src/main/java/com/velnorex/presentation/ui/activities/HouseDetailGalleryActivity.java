package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.tracker.GalleryTracker;
import com.velnorex.presentation.ui.adapters.GalleryPagerAdapter;
import com.velnorex.presentation.ui.listeners.GalleryClickListener;

import java.util.ArrayList;

/**
 * Full-screen pictures of a house. Each page change is broadcast so the detail pager follows it,
 * and the contact buttons close the gallery with the result code of the chosen action, which
 * HouseDetailActivity then carries out.
 */
public class HouseDetailGalleryActivity extends PortraitBaseActivity implements GalleryClickListener {

    public static final String GALLERY_VIEW_PAGER_MOVED = "gallery-viewpager-moved";

    @BindView(R.id.images_pager)
    ViewPager mImagesPager;

    @BindView(R.id.contact_buttons)
    LinearLayout mContactButtons;

    @BindView(R.id.phone_button)
    Button mPhoneButton;

    @BindView(R.id.email_button)
    Button mEmailButton;

    @BindView(R.id.book_button)
    Button mBookButton;

    @OnClick(R.id.phone_button)
    void onPhoneButtonClick() {
        mTracker.markPhoneButtonClick();
        sNavigator.finishOnPhoneButtonClick(this);
    }

    @OnClick(R.id.email_button)
    void onEmailButtonClick() {
        mTracker.markEmailButtonClick();
        sNavigator.finishOnEmailButtonClick(this);
    }

    @OnClick(R.id.book_button)
    void onBookButtonClick() {
        mTracker.markBookButtonClick();
        sNavigator.finishOnBookButtonClick(this);
    }

    private GalleryTracker mTracker;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailGalleryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreen_gallery);
        ButterKnife.bind(this);
        mTracker = new GalleryTracker(mAnalyticsTracker);

        ArrayList<String> pictures =
                getIntent().getStringArrayListExtra(Navigator.HOUSE_DETAIL_PICTURES_EXTRA);
        mImagesPager.setAdapter(new GalleryPagerAdapter(this, pictures, this));
        // The position counts pictures only; the detail's map page is not in this pager.
        mImagesPager.setCurrentItem(getIntent().getIntExtra(Navigator.IMAGE_POSITION_SHOWING_EXTRA, 0));
        mImagesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPageChanged(position);
            }
        });

        showButton(mPhoneButton, Navigator.PHONE_CONTACT_EXTRA);
        showButton(mEmailButton, Navigator.EMAIL_CONTACT_EXTRA);
        showButton(mBookButton, Navigator.BOOKING_CONTACT_EXTRA);
    }

    private void showButton(Button button, String extra) {
        button.setVisibility(getIntent().getBooleanExtra(extra, false) ? View.VISIBLE : View.GONE);
    }

    private void notifyPageChanged(int position) {
        Intent intent = new Intent(GALLERY_VIEW_PAGER_MOVED);
        intent.putExtra(HouseDetailActivity.VIEW_PAGER_POSITION, position);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void back() {
        // Plays the shared-element transition back to the detail pager.
        sNavigator.finish(this);
    }

    /**
     * A tap shows or hides the contact buttons, leaving the picture alone on screen.
     */
    @Override
    public void onGalleryClick() {
        mContactButtons.setVisibility(
                mContactButtons.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGalleryZoom() {
        mContactButtons.setVisibility(View.GONE);
    }

    @Override
    public void onGalleryZoomOut() {
        mContactButtons.setVisibility(View.VISIBLE);
    }
}
