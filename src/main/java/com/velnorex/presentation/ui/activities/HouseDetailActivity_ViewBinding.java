/*
 * Connects HouseDetailActivity to its layout. The constructor fills the screen's view fields from
 * the given tree and puts a click listener on eleven views. Seven of those views, the two retry
 * views, the four "more" views and the update view, are click targets only and set no field. Every
 * click view is also kept in a field of this class, because unbind needs it after the activity's
 * fields are gone. unbind clears the fields and the listeners, and only once.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.ClickableViewPager;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;

/**
 * Binds the detail screen's views and routes its eleven clicks. The phone, email, book and date
 * views are both fields and click targets, so each is looked up once and then cast.
 */
public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the check in unbind relies on.
   */
  private HouseDetailActivity target;

  /**
   * One field per click target, in binding order, kept so unbind can detach each listener.
   */
  private View view7f0800f8;

  private View view7f080295;

  private View view7f08013c;

  private View view7f080075;

  private View view7f080148;

  private View view7f0802cd;

  private View view7f080183;

  private View view7f080187;

  private View view7f080182;

  private View view7f08022e;

  private View view7f080402;

  /**
   * The UiThread annotation marks this for the main thread, where views may be touched. This form
   * searches the whole window, so the content view must be set first.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the tree or the view
    // is not of the given class; the quoted text only feeds that message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRatingBar'", RatingBar.class);
    target.mNumberOfRatings = Utils.findRequiredViewAsType(source, R.id.number_of_ratings, "field 'mNumberOfRatings'", TextView.class);
    target.mAntifraudEnabled = Utils.findRequiredViewAsType(source, R.id.antifraud_enabled, "field 'mAntifraudEnabled'", ImageView.class);
    target.mHeaderPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mHeaderPrice'", TextView.class);
    target.mHeaderFromPrice = Utils.findRequiredViewAsType(source, R.id.from_price, "field 'mHeaderFromPrice'", TextView.class);
    target.mReserveEnabled = Utils.findRequiredViewAsType(source, R.id.reserve_enabled, "field 'mReserveEnabled'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.detail_scroll, "field 'mScrollView'", ScrollView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar, "field 'mToolbarTitle'", TextView.class);
    // The layout must hold a ClickableViewPager, or a subclass, at this id, otherwise the type
    // check fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ClickableViewPager.class);
    // The description names both the field and the method, so a failure message points at either
    // use.
    view = Utils.findRequiredView(source, R.id.date_view, "field 'mDatesWidget' and method 'onDateViewClick'");
    target.mDatesWidget = Utils.castView(view, R.id.date_view, "field 'mDatesWidget'", CalendarDateFilterWidget.class);
    view7f0800f8 = view;
    // A debouncing listener ignores a click that comes before the main thread has handled the
    // previous one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked date view itself, passed on to the handler.
        target.onDateViewClick(p0);
      }
    });
    // Field only: this class routes no clicks to the travelers widget.
    target.mTravelersWidget = Utils.findRequiredViewAsType(source, R.id.travelers_view_detail, "field 'mTravelersWidget'", TravelersFilterWidget.class);
    // The seven cards are fields only; four of them have separate "more" views bound further down.
    target.mHouseCardView = Utils.findRequiredViewAsType(source, R.id.house_row, "field 'mHouseCardView'", CardView.class);
    target.mHousePriceCard = Utils.findRequiredViewAsType(source, R.id.price_card, "field 'mHousePriceCard'", CardView.class);
    target.mHouseLocationCard = Utils.findRequiredViewAsType(source, R.id.location_card, "field 'mHouseLocationCard'", CardView.class);
    target.mHouseDescriptionCard = Utils.findRequiredViewAsType(source, R.id.description_card, "field 'mHouseDescriptionCard'", CardView.class);
    target.mHouseCharacteristicsCard = Utils.findRequiredViewAsType(source, R.id.characteristics_card, "field 'mHouseCharacteristicsCard'", CardView.class);
    target.mHouseOpinionsCard = Utils.findRequiredViewAsType(source, R.id.opinions_card, "field 'mHouseOpinionsCard'", CardView.class);
    target.mHouseContactCard = Utils.findRequiredViewAsType(source, R.id.contact_card, "field 'mHouseContactCard'", CardView.class);
    // layout_loading and layout_error are different ids from errorLayout, which is bound to
    // mErrorLayout further down.
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", LinearLayout.class);
    target.mLayoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutError'", LinearLayout.class);
    // Same pattern as the date view: found once, cast to Button for the field, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.phone_button, "field 'mPhoneButton' and method 'onCallButton'");
    target.mPhoneButton = Utils.castView(view, R.id.phone_button, "field 'mPhoneButton'", Button.class);
    view7f080295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_button, "field 'mEmailButton' and method 'onEmailButtonClick'");
    target.mEmailButton = Utils.castView(view, R.id.email_button, "field 'mEmailButton'", Button.class);
    view7f08013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailButtonClick(p0);
      }
    });
    target.mPriceInfoLayout = Utils.findRequiredViewAsType(source, R.id.price_info_layout, "field 'mPriceInfoLayout'", LinearLayout.class);
    target.mStaticImage = Utils.findRequiredViewAsType(source, R.id.static_image, "field 'mStaticImage'", ImageView.class);
    // makeBookingReserve takes no argument, so the clicked view is not passed on, unlike the call
    // and email handlers.
    view = Utils.findRequiredView(source, R.id.book_button, "field 'mBookButton' and method 'makeBookingReserve'");
    target.mBookButton = Utils.castView(view, R.id.book_button, "field 'mBookButton'", Button.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeBookingReserve();
      }
    });
    target.mButtonsLayout = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'mButtonsLayout'", LinearLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'mErrorLayout'", LinearLayout.class);
    // Click-only view: a lookup and a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.errorRetry, "method 'onRetryClick'");
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    // A second retry target, routed to a different handler than errorRetry.
    view = Utils.findRequiredView(source, R.id.retryInParent, "method 'onRetryOnParent'");
    view7f0802cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryOnParent();
      }
    });
    // The characteristics and contact "more" ids bound here are the same ids that
    // HouseDetailCharacteristicsActivity and HouseDetailContactActivity pass to initPopup.
    view = Utils.findRequiredView(source, R.id.house_description_more, "method 'onHouseDescriptionMoreClick'");
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseDescriptionMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_opinions_more, "method 'onHouseOpinionsMoreClick'");
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseOpinionsMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_characteristics_more, "method 'onHouseCharacteristicsMoreClick'");
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseCharacteristicsMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button_contact, "method 'onHouseContactMoreClick'");
    view7f08022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseContactMoreClick(p0);
      }
    });
    // Routed with no argument, like the retry handlers.
    view = Utils.findRequiredView(source, R.id.update_google_play, "method 'onUpdateGooglePlayServices'");
    view7f080402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateGooglePlayServices();
      }
    });
  }

  /**
   * The CallSuper annotation requires any subclass that overrides this method to call it; lint
   * reports overrides that do not.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // The first unbind set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity keeps no view references
    // after unbind.
    target.mRootLayout = null;
    target.mDetailLayout = null;
    target.mToolbar = null;
    target.mLocation = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mRatingBar = null;
    target.mNumberOfRatings = null;
    target.mAntifraudEnabled = null;
    target.mHeaderPrice = null;
    target.mHeaderFromPrice = null;
    target.mReserveEnabled = null;
    target.mScrollView = null;
    target.mToolbarTitle = null;
    target.mViewPager = null;
    target.mDatesWidget = null;
    target.mTravelersWidget = null;
    target.mHouseCardView = null;
    target.mHousePriceCard = null;
    target.mHouseLocationCard = null;
    target.mHouseDescriptionCard = null;
    target.mHouseCharacteristicsCard = null;
    target.mHouseOpinionsCard = null;
    target.mHouseContactCard = null;
    target.mLayoutLoading = null;
    target.mLayoutError = null;
    target.mPhoneButton = null;
    target.mEmailButton = null;
    target.mPriceInfoLayout = null;
    target.mStaticImage = null;
    target.mBookButton = null;
    target.mButtonsLayout = null;
    target.mErrorLayout = null;

    // Listeners are removed before each view reference is dropped. Every listener holds the
    // activity, so a view that outlived the screen would otherwise keep the activity reachable.
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f080295.setOnClickListener(null);
    view7f080295 = null;
    view7f08013c.setOnClickListener(null);
    view7f08013c = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f0802cd.setOnClickListener(null);
    view7f0802cd = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f08022e.setOnClickListener(null);
    view7f08022e = null;
    view7f080402.setOnClickListener(null);
    view7f080402 = null;
  }
}
