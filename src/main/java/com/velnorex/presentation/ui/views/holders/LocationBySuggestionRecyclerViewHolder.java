package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.StringUtils;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.ui.listeners.OnLocationClickListener;

/**
 * Row of a suggested or recent location: the place as title and its description, e.g. the region,
 * below it. The whole row is the click target.
 */
public class LocationBySuggestionRecyclerViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final TextView mPlace;
    private final TextView mDescription;
    private final OnLocationClickListener mListener;
    private LocationBySuggestionModel mLocation;

    public LocationBySuggestionRecyclerViewHolder(View itemView, OnLocationClickListener listener) {
        super(itemView);
        mPlace = itemView.findViewById(R.id.title);
        mDescription = itemView.findViewById(R.id.subtitle);
        mListener = listener;
        // The whole row is the click target, so the holder listens on itemView.
        itemView.setOnClickListener(this);
    }

    /**
     * A location without description hides the second line.
     */
    public void bindLocationBySuggestion(LocationBySuggestionModel location) {
        mLocation = location;
        mPlace.setText(location.getPlace());
        // The text is set even when the line is then hidden.
        mDescription.setText(location.getDescription());
        // isNotEmpty treats null and "" alike, so both hide the line.
        mDescription.setVisibility(StringUtils.isNotEmpty(location.getDescription()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // This reports the location from the latest bind, or null if the row is clicked before any
        // bind.
        mListener.onLocationSearchClick(mLocation);
    }
}
