/*
 * Shows recently used locations in a RecyclerView, one recent_location_holder row per entry of the
 * constructor's list, which is held by reference. Rows reuse
 * LocationBySuggestionRecyclerViewHolder and share one OnLocationClickListener, so taps behave as
 * they do on a suggestion row. The adapter is typed to a plain RecyclerView.ViewHolder.
 * onCreateViewHolder only ever builds LocationBySuggestionRecyclerViewHolder, which is what lets
 * onBindViewHolder cast to it.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.ui.listeners.OnLocationClickListener;
import com.velnorex.presentation.ui.views.holders.LocationBySuggestionRecyclerViewHolder;

import java.util.ArrayList;

public class RecentLocationsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<LocationBySuggestionModel> mLocations;
    private OnLocationClickListener mListener;

    public RecentLocationsRecyclerAdapter(ArrayList<LocationBySuggestionModel> locations, OnLocationClickListener listener){
        this.mLocations = locations;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View locationRecipeView = inflater.inflate(R.layout.recent_location_holder, parent, false);
        return new LocationBySuggestionRecyclerViewHolder(locationRecipeView, mListener);
    }

    /**
     * Reads the list directly; a position outside its bounds throws IndexOutOfBoundsException.
     */
    private LocationBySuggestionModel getItem(int position){
        return mLocations.get(position);
    }

    /**
     * The cast holds because onCreateViewHolder returns no other holder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            LocationBySuggestionModel locationBySuggestionModel = getItem(position);
            ((LocationBySuggestionRecyclerViewHolder)holder).bindLocationBySuggestion(locationBySuggestionModel);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

}
