/*
 * Shows one house as a RecyclerView row of its id and title, and reports taps on that row.
 * bindHouseByReference stores the house and writes its fields into the two labels. The holder
 * itself is the row's click listener and passes the stored house to the listener given at
 * construction.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.ui.listeners.OnHouseByReferenceListener;

public class HouseByReferenceRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.house_reference)
    TextView mHouseReference;

    @BindView(R.id.house_info)
    TextView mHouseInfo;

    private OnHouseByReferenceListener mListener;

    private HouseDetailModel mHouse;

    public HouseByReferenceRecyclerViewHolder(View itemView, OnHouseByReferenceListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mListener = listener;
        // The listener is registered once per holder. When the holder is reused for another row,
        // the house reported is the one from the most recent bind.
        itemView.setOnClickListener(this);
    }

    public void bindHouseByReference(HouseDetailModel house) {
        this.mHouse = house;
        // house must not be null. String.valueOf turns whatever type getId returns into text for
        // the label.
        mHouseReference.setText(String.valueOf(house.getId()));
        mHouseInfo.setText(house.getTitle());
    }

    @Override
    public void onClick(View v) {
        // Before any bind, mHouse is null, and that null is what a tap would pass on.
        mListener.onHouseByReferenceClick(mHouse);
    }
}
