/*
 * Feeds a grid with the characteristics of one house. The given collection is copied into a list
 * at construction. getView inflates or recycles a cell and binds the characteristic at that
 * position through a new view holder. Item lookup and ids are not supported: getItem returns null
 * and every id is 0.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.ui.views.holders.HouseCharacteristicsViewHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is an adapter for a gridView that loads characteristics information.
 */
public class HouseCharacteristicsAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList<HouseDetailModelCharacteristic> mCharacteristics;

    public HouseCharacteristicsAdapter(Context mContext, Collection<HouseDetailModelCharacteristic> mCharacteristics) {
        this.mContext = mContext;
        // The collection is copied, so later changes to the caller's collection do not change the
        // grid; a null collection would fail here.
        this.mCharacteristics = new ArrayList<>(mCharacteristics);
    }

    @Override
    public int getCount() {
        return mCharacteristics.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; anything that reads items must go through the copied list, not through this
        // method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // inflate (or reuse) a characteristic view for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View characteristicView;

        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            characteristicView = inflater.inflate(R.layout.characteristic_holder, null);
        } else {
            characteristicView = convertView;
        }

        // A new holder is built on every call, even for a recycled cell, and rebinds it to the
        // characteristic for the current position.
        HouseCharacteristicsViewHolder characteristicHolder = new HouseCharacteristicsViewHolder(characteristicView);
        characteristicHolder.bindCharacteristic(mCharacteristics.get(position));

        return characteristicView;
    }
}
