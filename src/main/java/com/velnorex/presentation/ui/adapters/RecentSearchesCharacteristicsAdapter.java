/*
 * Turns a saved search filter into a strip of icons. All drawables are resolved once in the
 * constructor, in a fixed order: the house-type icon, then the online-booking icon, then one icon
 * per characteristic id. After that the adapter only binds each stored drawable to a row by
 * position. Changes made to the filter after construction are not reflected.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.ui.views.holders.RecentSearchCharacteristicViewHolder;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;

import java.util.ArrayList;

public class RecentSearchesCharacteristicsAdapter extends RecyclerView.Adapter<RecentSearchCharacteristicViewHolder> {

    /**
     * Filled only by the constructor; its size is the item count.
     */
    private ArrayList<Drawable> mCharacteristicDrawable = new ArrayList<>();

    public RecentSearchesCharacteristicsAdapter(Context context, HousesSearchFilterModel filters) {

        // Any non-null house type other than FLATS gets the houses-and-villas icon; a null type
        // adds no icon.
        if(filters.getHouseType() != null) {
            if(filters.getHouseType().equals(HouseTypeSearchEnum.FLATS))
                mCharacteristicDrawable.add(context.getResources().getDrawable(R.drawable.icon_apartmentos));
            else
                mCharacteristicDrawable.add(context.getResources().getDrawable(R.drawable.icon_houses_and_villas));
        }

        // isOnlineBooking returns a Boolean, so null is checked before unboxing and counts as not
        // set.
        if(filters.isOnlineBooking() != null && filters.isOnlineBooking())
            mCharacteristicDrawable.add(context.getResources().getDrawable(R.drawable.icon_online_booking));

        if(filters.getCharacteristics() != null)
            for (String id: filters.getCharacteristics()) {
                // A characteristic is built from the id alone, with null as its second argument,
                // only to resolve its icon. For example, three ids produce three icons after the
                // type and booking ones.
                HouseDetailModelCharacteristic characteristic = new HouseDetailModelCharacteristic(id, null);
                mCharacteristicDrawable.add(characteristic.getIconDrawable(context));
            }
    }

    @Override
    public RecentSearchCharacteristicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View characteristicRecipe = inflater.inflate(R.layout.recent_search_characteristic, parent, false);

        return new RecentSearchCharacteristicViewHolder(characteristicRecipe);
    }

    @Override
    public void onBindViewHolder(RecentSearchCharacteristicViewHolder holder, int position) {
        holder.bindCharacteristic(mCharacteristicDrawable.get(position));
    }

    @Override
    public int getItemCount() {
        return mCharacteristicDrawable.size();
    }


}
