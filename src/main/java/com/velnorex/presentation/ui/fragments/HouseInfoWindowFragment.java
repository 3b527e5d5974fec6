/*
 * Shows a compact card for one house on the map: picture, title, rating, favorite icon, price and
 * an optional offer. setHouse must be called before the view is created, because onViewCreated
 * reads mHouse directly. setNumberOfNights and setOnCloseListener also take effect only if called
 * first. Taps go to the OnInfoWindowListener. The favorite icon asks it to change the status. A
 * tap on the card closes the window and then opens the detail. Pausing the fragment calls
 * unselect.
 */
package com.velnorex.presentation.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.ui.listeners.OnInfoWindowListener;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.PriceFormatUtils;
import com.squareup.picasso.Picasso;

public class HouseInfoWindowFragment extends Fragment {

    @BindView(R.id.image) ImageView mImage;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.from_price) TextView mFromPrice;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.rating) RatingBar mRating;
    @BindView(R.id.favorite) ImageView mFavorite;
    @BindView(R.id.offer) TextView mOffer;

    /**
     * -1 means no stay length, so showPrice falls back to the daily price.
     */
    private int mNumberOfNights = -1;
    private HouseModel mHouse;
    private OnInfoWindowListener mListener;

    public void setNumberOfNights(int numberOfNights){
        this.mNumberOfNights = numberOfNights;
    }

    public void setHouse(HouseModel h) {
        mHouse = h;
    }

    public void setOnCloseListener(OnInfoWindowListener listener) {
        mListener = listener;
    }

    @Override
    public void onPause() {
        mListener.unselect();
        super.onPause();
    }

    /**
     * The icon is redrawn from mHouse.isFavorite after the listener call. It therefore changes
     * only if changeFavoriteStatus has updated this same model's flag by then.
     */
    @OnClick(R.id.favorite)
    public void onFavoriteClick() {
        if (mListener != null) {
            mListener.changeFavoriteStatus();

            mFavorite.setImageDrawable(getResources().getDrawable(getFavoriteIcon()));
        } else {
            AndroidApplication.logMessage("listener not found");
            AndroidApplication.logException(new Exception());
        }
    }

    /**
     * close is called before showDetail.
     */
    @OnClick(R.id.root_layout)
    public void onViewSelected() {
        if (mListener != null) {
            mListener.close();
            mListener.showDetail();
        } else {
            AndroidApplication.logMessage("listener not found");
            AndroidApplication.logException(new Exception());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_info_window, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A house with an empty picture list makes get(0) throw. That case is logged and the image
        // view is left as the layout defines it, without the placeholder.
        try {
            Picasso.with(view.getContext()).load(mHouse.getPictures().get(0)).placeholder(R.drawable.image_placeholder).into(mImage);
        } catch (IndexOutOfBoundsException e) {
            AndroidApplication.logMessage("House with id " + mHouse.getId() + " without images");
            AndroidApplication.logException(e);
        }
        mTitle.setText(mHouse.getTitle());
        mRating.setRating(mHouse.getScore());
        mFavorite.setImageDrawable(getResources().getDrawable(getFavoriteIcon()));

        showPrice(mHouse.getPriceMinStay(), mHouse.getDailyPrice());

        if (mHouse.getOffer() != null) {
            mOffer.setText(Html.fromHtml(mHouse.getOffer()));
            mOffer.setVisibility(View.VISIBLE);
        } else {
            mOffer.setVisibility(View.GONE);
        }
    }

    /**
     * The stay total wins when a night count is set and priceStay is non-null. In that case it is
     * formatted by PriceFormatUtils and the "from" label is hidden. For example, 3 nights and 450
     * are formatted together, while -1 nights shows the daily price string with the label. If
     * neither price applies, both views are left untouched.
     */
    private void showPrice(Integer priceStay, String price){
        if (mNumberOfNights != -1 && priceStay != null){
            mFromPrice.setVisibility(View.GONE);

            AndroidResourcesManager resourcesManager = new AndroidResourcesManager(getContext());
            mPrice.setText(PriceFormatUtils.getFormattedPrice(
                    priceStay, mNumberOfNights, resourcesManager));
        }
        else if (price != null){
            mFromPrice.setVisibility(View.VISIBLE);
            mPrice.setText(price);
        }
    }

    private int getFavoriteIcon() {
        return mHouse.isFavorite() ? R.drawable.favoritos_activado : R.drawable.favoritos_desactivado;
    }
}
