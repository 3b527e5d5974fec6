/*
 * Supplies house cards to an endless-scrolling list built on EndlessRecyclerView, whose mData
 * holds the HouseModel items. getItemView builds each row and bindItem fills it. bindItem passes
 * along the night count and location last set through setNumberOfNights and changeLocation, so
 * those setters only affect rows bound afterwards. removeItem and changeFavouriteStatus find items
 * by house id through getHousePosition. When that id is absent, both log the
 * HouseNotFoundException and swallow it instead of letting it propagate. The footer is either a
 * plain loading row or a retry row whose action calls showLoadingMorePages.
 */
package com.velnorex.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.exceptions.HouseNotFoundException;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.ui.listeners.OnFavoriteButtonClickListener;
import com.velnorex.presentation.ui.listeners.OnLoadMoreItemsListener;
import com.velnorex.presentation.ui.listeners.OnSwipeClickListener;
import com.velnorex.presentation.ui.listeners.PropertyClickListener;
import com.velnorex.presentation.ui.views.EndlessRecyclerView;
import com.velnorex.presentation.ui.views.holders.FooterRetryViewHolder;
import com.velnorex.presentation.ui.views.holders.FooterViewHolder;
import com.velnorex.presentation.ui.views.holders.HouseRecyclerViewHolder;
import com.velnorex.presentation.utils.AndroidResourcesManager;

public class HousesListAdapter extends EndlessRecyclerView<HouseModel> {

    /**
     * -1 means no night count is known; the value is handed unchanged to every holder at bind
     * time.
     */
    int mNumberOfNights = -1;
    private String mLocation;
    PropertyClickListener mPropertyClickListener;
    OnFavoriteButtonClickListener mFavouriteButtonClick;
    OnSwipeClickListener mSwipeClickListener;
    AndroidResourcesManager mResourcesManager;

    public HousesListAdapter(PropertyClickListener propertyClickListener,
                             OnFavoriteButtonClickListener favouriteButtonClick,
                             OnSwipeClickListener swipeClickListener,
                             AndroidResourcesManager resourcesManager){
        this.mPropertyClickListener = propertyClickListener;
        this.mFavouriteButtonClick = favouriteButtonClick;
        this.mSwipeClickListener = swipeClickListener;
        this.mResourcesManager = resourcesManager;
    }

    /**
     * Scans mData in order and returns the index of the first house whose id matches, so with
     * duplicate ids the earliest one wins. While scanning it joins the ids seen into a
     * comma-separated string. On a miss, that string (e.g. "4,9,12" for three houses) is logged
     * before throwing. The logged count comes from getItemCount rather than mData.size().
     */
    public int getHousePosition(int id) throws HouseNotFoundException {
        int count = this.getItemCount();
        String numbers = "";

        for (int i = 0; i < mData.size(); i++) {
            // The separator goes only before the second and later ids, so the joined string never
            // starts with a comma.
            if (!numbers.isEmpty()) {
                numbers += ",";
            }

            numbers += mData.get(i).getId();

            if (mData.get(i).getId() == id) {
                return i;
            }
        }

        AndroidApplication.logMessage(
                "Trying to find item with houseId " + id + " in adapter with " + count + " items");
        AndroidApplication.logMessage("Items in adapter: " + numbers);

        throw new HouseNotFoundException();
    }

    /**
     * The item leaves mData before notifyItemRemoved, so the RecyclerView sees the new size when
     * it applies the removal at that position. An unknown id leaves the list untouched and is only
     * logged.
     */
    public void removeItem(int id) {
        try {
            int position = getHousePosition(id);

            mData.remove(position);
            notifyItemRemoved(position);
        } catch (HouseNotFoundException e) {
            e.printStackTrace();

            AndroidApplication
                    .logMessage("Trying to remove house with id " + id + " from houses list");
            AndroidApplication.logException(e);
        }
    }

    /**
     * Only the model's flag changes and no notify call is made, so a row already on screen keeps
     * its old look until it is bound again.
     */
    public void changeFavouriteStatus(boolean isFavourite, int idToSearch){
        try {

            int position = getHousePosition(idToSearch);

            mData.get(position).setFavorite(isFavourite);

        } catch (HouseNotFoundException e) {
            e.printStackTrace();

            AndroidApplication
                    .logMessage("Trying to update favorite status to house with id " + idToSearch + " from houses list");
            AndroidApplication.logException(e);
        }
    }

    public void changeLocation(String location){
        this.mLocation = location;
    }

    public void setNumberOfNights(int numberOfNights){
        this.mNumberOfNights = numberOfNights;
    }

    /**
     * The cast relies on every item row having been created by getItemView as a
     * HouseRecyclerViewHolder.
     */
    @Override protected void bindItem(RecyclerView.ViewHolder holder, HouseModel item) {
        ((HouseRecyclerViewHolder) holder).bindHouse(item, mNumberOfNights, mLocation);
    }

    @Override protected RecyclerView.ViewHolder getItemView(LayoutInflater layoutInflater,
        ViewGroup parent) {
        return new HouseRecyclerViewHolder(
                layoutInflater.inflate(R.layout.cards_layout, parent, false), mPropertyClickListener,
                mFavouriteButtonClick, mSwipeClickListener, mResourcesManager);
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater layoutInflater, ViewGroup parent,
                                                    boolean shouldShowRetry){
        // The retry footer's listener calls showLoadingMorePages on this adapter, so tapping retry
        // starts another page load through the base class.
        if (shouldShowRetry){
            return new FooterRetryViewHolder(
                    layoutInflater.inflate(
                            R.layout.loading_more_houses_footer_retry,
                            parent, false), new OnLoadMoreItemsListener() {
                @Override public void createLoadingMoreItems() {
                    showLoadingMorePages();
                }
            });
        }
        else {
            return new FooterViewHolder(
                    layoutInflater.inflate(R.layout.loading_more_houses_footer, parent, false));
        }
    }
}
