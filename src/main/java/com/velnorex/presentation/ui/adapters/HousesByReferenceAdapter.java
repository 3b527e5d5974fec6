/*
 * RecyclerView adapter that shows a list of houses found by reference. Every row inflates the same
 * layout into a HouseByReferenceRecyclerViewHolder that shares the one listener given at
 * construction. Binding passes the HouseDetailModel at that position to the holder.
 */
package com.velnorex.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.ui.listeners.OnHouseByReferenceListener;
import com.velnorex.presentation.ui.views.holders.HouseByReferenceRecyclerViewHolder;

import java.util.ArrayList;

/**
 * This class is an adapter for a RecyclerView that manages HouseDetailModel objects.
 */
public class HousesByReferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HouseDetailModel> mHouses;
    private OnHouseByReferenceListener mListener;

    public HousesByReferenceAdapter(ArrayList<HouseDetailModel> mHouses, OnHouseByReferenceListener listener) {
        // The list is kept by reference; changes to it reach the view only after the caller
        // notifies the adapter.
        this.mHouses = mHouses;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.house_by_reference_holder, parent, false);
        // Every holder receives the same listener, which it is given at creation rather than on
        // each bind.
        return new HouseByReferenceRecyclerViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseDetailModel item = getItem(position);
        // The cast holds because onCreateViewHolder creates only this holder type.
        HouseByReferenceRecyclerViewHolder referenceHolder = (HouseByReferenceRecyclerViewHolder) holder;
        referenceHolder.bindHouseByReference(item);
    }

    @Override
    public int getItemCount() {
        return mHouses.size();
    }

    private HouseDetailModel getItem(int position) {
        return mHouses.get(position);
    }

}
