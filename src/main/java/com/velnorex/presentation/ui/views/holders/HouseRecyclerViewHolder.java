package com.velnorex.presentation.ui.views.holders;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.ui.adapters.HouseViewPagerAdapter;
import com.velnorex.presentation.ui.listeners.OnFavoriteButtonClickListener;
import com.velnorex.presentation.ui.listeners.OnSwipeClickListener;
import com.velnorex.presentation.ui.listeners.PropertyClickListener;
import com.velnorex.presentation.ui.views.ClickableViewPager;
import com.velnorex.presentation.utils.AndroidCoder;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.HouseUtils;
import com.velnorex.presentation.utils.PriceFormatUtils;
import com.velnorex.presentation.utils.StaticMapUtils;

/**
 * Card of one house in the results list: a pager with the static map at page 0 and the pictures
 * after it, the header texts, the price and the favourite heart. A tap on the card or the pager
 * selects the house with the pager page showing, so the detail opens on that same page.
 */
public class HouseRecyclerViewHolder extends RecyclerView.ViewHolder {

    private static final int MAP_POSITION = 0;
    private static final int FIRST_IMAGE_POSITION = 1;
    /**
     * Night count meaning no stay is set, so the daily price is shown.
     */
    private static final int NO_NIGHTS = -1;

    private final ClickableViewPager mViewPager;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private final TextView mLocation;
    private final RatingBar mRating;
    private final TextView mNumberOfRatings;
    private final TextView mPrice;
    private final TextView mFromPrice;
    private final TextView mReserveEnabled;
    private final ImageView mAntifraudEnabled;
    private final TextView mOffer;
    private final ImageView mFavoriteButton;

    private final PropertyClickListener mPropertyClickListener;
    private final OnSwipeClickListener mSwipeClickListener;
    private final AndroidResourcesManager mResourcesManager;
    private final StaticMapUtils mStaticMapUtils;
    /**
     * This is replaced on every bind; the page listener reads the field, so it always uses the
     * adapter of the house now shown.
     */
    private HouseViewPagerAdapter mViewPagerAdapter;
    private HouseModel mHouse;

    public HouseRecyclerViewHolder(View itemView, PropertyClickListener propertyClickListener,
                                   final OnFavoriteButtonClickListener favoriteButtonClickListener,
                                   OnSwipeClickListener swipeClickListener,
                                   AndroidResourcesManager resourcesManager) {
        super(itemView);
        mViewPager = itemView.findViewById(R.id.view_pager);
        mTitle = itemView.findViewById(R.id.title);
        mSubtitle = itemView.findViewById(R.id.subtitle);
        mLocation = itemView.findViewById(R.id.location);
        mRating = itemView.findViewById(R.id.rating);
        mNumberOfRatings = itemView.findViewById(R.id.number_of_ratings);
        mPrice = itemView.findViewById(R.id.price);
        mFromPrice = itemView.findViewById(R.id.from_price);
        mReserveEnabled = itemView.findViewById(R.id.reserve_enabled);
        mAntifraudEnabled = itemView.findViewById(R.id.antifraud_enabled);
        mOffer = itemView.findViewById(R.id.offer);
        mFavoriteButton = itemView.findViewById(R.id.button_favorite);

        mPropertyClickListener = propertyClickListener;
        mSwipeClickListener = swipeClickListener;
        mResourcesManager = resourcesManager;
        mStaticMapUtils = new StaticMapUtils(new AndroidCoder(), itemView.getContext());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHouse();
            }
        });
        mViewPager.setOnViewPagerClickListener(new ClickableViewPager.OnClickListener() {
            @Override
            public void onViewPagerClick(int position) {
                selectHouse();
            }
        });
        mFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mHouse is whichever house was bound last, read at click time, and is null before
                // the first bind.
                favoriteButtonClickListener.onFavoriteButtonClick(mHouse);
            }
        });
    }

    /**
     * nights is the stay length of the search, or -1 without dates. location is the searched
     * place: a house that only comes near it (approximate result) says so instead of its city.
     */
    public void bindHouse(HouseModel house, int nights, String location) {
        mHouse = house;
        mTitle.setText(house.getTitle());
        mSubtitle.setText(house.getSubtitle());
        // A null or empty search location falls back to city and region, even for an approximate
        // house.
        if (house.isApprox() && location != null && !location.isEmpty()) {
            mLocation.setText(mResourcesManager.getString(R.string.app_cerca_de, location));
        } else {
            mLocation.setText(HouseUtils.obtainLocation(house.getCity(), house.getRegion()));
        }
        mRating.setRating(house.getScore());
        mNumberOfRatings.setText(house.getNumberOfScores(mResourcesManager));
        showPrice(house, nights);

        mReserveEnabled.setVisibility(house.isOnlineBooking() ? View.VISIBLE : View.GONE);
        mReserveEnabled.setText(mResourcesManager.getReserveEnabled());
        mAntifraudEnabled.setVisibility(house.isAntifraudEnabled() ? View.VISIBLE : View.GONE);
        if (house.getOffer() != null) {
            // The offer text carries HTML markup, which is rendered as styled text.
            mOffer.setText(Html.fromHtml(house.getOffer()));
            mOffer.setVisibility(View.VISIBLE);
        } else {
            mOffer.setVisibility(View.GONE);
        }
        setFavouriteButtonIcon(house.isFavorite());
        showPictures(house);
    }

    /**
     * The stay total needs both the night count and the house's price for it; otherwise the daily
     * price is shown after the "from" label, and with neither the price is hidden.
     */
    private void showPrice(HouseModel house, int nights) {
        // Both conditions are needed for the stay total; a missing minimum-stay price falls back
        // to the daily price even when nights are known.
        if (nights != NO_NIGHTS && house.getPriceMinStay() != null) {
            mFromPrice.setVisibility(View.GONE);
            mPrice.setText(PriceFormatUtils.getFormattedPrice(house.getPriceMinStay(), nights,
                    mResourcesManager));
            mPrice.setVisibility(View.VISIBLE);
        } else if (house.getDailyPrice() != null) {
            mFromPrice.setVisibility(View.VISIBLE);
            // The daily price is shown as given, without PriceFormatUtils.
            mPrice.setText(house.getDailyPrice());
            mPrice.setVisibility(View.VISIBLE);
        } else {
            mFromPrice.setVisibility(View.GONE);
            mPrice.setVisibility(View.GONE);
        }
    }

    /**
     * A recycled card gets a new adapter and starts on the first picture; the page listener is
     * added afterwards, so only the user's moves count as swipes.
     */
    private void showPictures(HouseModel house) {
        // Clearing comes before setAdapter and setCurrentItem; otherwise the previous bind's
        // listener would report these code moves as swipes.
        mViewPager.clearOnPageChangeListeners();
        mViewPagerAdapter = new HouseViewPagerAdapter(itemView.getContext(), house.getPictures(),
                mStaticMapUtils.getUrl(house));
        mViewPager.setAdapter(mViewPagerAdapter);
        // The card starts on the first picture, not the map, so the map page is not selected and
        // its picture is not loaded until the user swipes to it.
        mViewPager.setCurrentItem(FIRST_IMAGE_POSITION, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The map picture is loaded only once its page is shown.
                if (position == MAP_POSITION) {
                    // initMap runs every time the map page is selected, not only the first time.
                    mViewPagerAdapter.initMap();
                    mSwipeClickListener.onSwipeToMap();
                } else {
                    mSwipeClickListener.onSwipeToImage();
                }
            }
        });
    }

    private void selectHouse() {
        // The page index counts the map as 0, so 2 means the second picture.
        mPropertyClickListener.onPropertySelected(mHouse, mViewPager.getCurrentItem());
    }

    /**
     * position is a pager page, map included, e.g. the page the detail screen moved to.
     */
    public void moveViewPagerPosition(int position) {
        // setCurrentItem(int) scrolls smoothly and fires the page listener, so the swipe callbacks
        // run, and initMap runs for position 0.
        mViewPager.setCurrentItem(position);
    }

    public void setFavouriteButtonIcon(boolean favorite) {
        mFavoriteButton.setImageResource(
                favorite ? R.drawable.favoritos_activado : R.drawable.favoritos_desactivado);
    }
}
