/*
 * Shows location suggestions in a RecyclerView, with one location_holder row per entry of the list
 * given to the constructor. The list is kept by reference rather than copied, so its size and
 * contents at bind time decide what is shown. Every row holder receives the same
 * OnLocationClickListener, which handles taps on any suggestion.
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

public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationBySuggestionRecyclerViewHolder> {

    /**
     * Positions and the item count come straight from this list; getItemCount fails if it is null.
     */
    private ArrayList<LocationBySuggestionModel> mLocations;
    private OnLocationClickListener mListener;

    public LocationsRecyclerAdapter(ArrayList<LocationBySuggestionModel> locations, OnLocationClickListener listener){
        this.mLocations = locations;
        this.mListener = listener;
    }

    /**
     * viewType is ignored because there is only one row type.
     */
    @Override
    public LocationBySuggestionRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View locationRecipeView = inflater.inflate(R.layout.location_holder, parent, false);

        return new LocationBySuggestionRecyclerViewHolder(locationRecipeView, mListener);
    }

    @Override
    public void onBindViewHolder(LocationBySuggestionRecyclerViewHolder holder, int position) {
        LocationBySuggestionModel locationBySuggestionModel = mLocations.get(position);
        holder.bindLocationBySuggestion(locationBySuggestionModel);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

}
