/*
 * Fills one recent-search row from a RecentSearchModel and hands clicks on it to the listener. The
 * constructor binds the views, makes the icon list run horizontally and registers the row as its
 * own click listener. bindRecentSearch then sets the title from the location, the
 * travellers-and-dates line, a count of the other set filters and a new icon adapter built from
 * the filter, and keeps the model for onClick. Lines that come out empty are hidden, not left
 * blank.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.ui.adapters.RecentSearchesCharacteristicsAdapter;
import com.velnorex.presentation.ui.listeners.OnRecentSearchClickListener;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.ResourcesManager;

/**
 * Row of a recent search: the place, the travellers and dates, how many other filters were set
 * (rooms, maximum price) and a strip of icons for the rest. The whole row is the click target.
 */
public class RecentSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.travelers_and_dates)
    TextView mTravelersAndDates;

    @BindView(R.id.others)
    TextView mOtherFilters;

    @BindView(R.id.characteristics_list)
    RecyclerView mCharacteristicsList;

    private final OnRecentSearchClickListener mListener;
    private final ResourcesManager mResourcesManager;
    private RecentSearchModel mRecentSearch;

    public RecentSearchViewHolder(View itemView, OnRecentSearchClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
        mResourcesManager = new AndroidResourcesManager(itemView.getContext());
        // Horizontal, so the characteristic icons sit in one row under the texts.
        mCharacteristicsList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        itemView.setOnClickListener(this);
    }

    public void bindRecentSearch(RecentSearchModel recentSearch) {
        // Kept because holders are reused: onClick reports the search of the latest bind, not of
        // the first one.
        mRecentSearch = recentSearch;
        HousesSearchFilterModel filter = recentSearch.getHousesSearchFilter();
        Context context = itemView.getContext();

        mTitle.setText(getPlace(recentSearch.getLocationsSearch()));
        showText(mTravelersAndDates, getTravelersAndDates(filter));

        // Counts filters that the other lines do not show. For example, rooms set and a maximum
        // price with both type and value gives 2, so getFilterShort(2) is shown.
        int otherFilters = 0;
        if (filter.getRooms() != null) {
            otherFilters++;
        }
        // A price counts only with both its type and its value; a value without a type adds
        // nothing.
        if (filter.getMaxPriceType() != null && filter.getMaxPriceValue() != null) {
            otherFilters++;
        }
        // With a count of 0 the text is empty, so showText hides the line.
        showText(mOtherFilters, otherFilters > 0 ? mResourcesManager.getFilterShort(otherFilters) : "");

        // A new adapter on each bind, so a reused row never keeps the icons of the search it
        // showed before.
        mCharacteristicsList.setAdapter(new RecentSearchesCharacteristicsAdapter(context, filter));
    }

    /**
     * Any other location type, or none, gives an empty title.
     */
    private String getPlace(LocationModel location) {
        // A suggested place shows its name and a search by position shows its address.
        if (location instanceof LocationBySuggestionModel) {
            return ((LocationBySuggestionModel) location).getPlace();
        } else if (location instanceof LocationByPositionModel) {
            return ((LocationByPositionModel) location).getAddress();
        }
        return "";
    }

    /**
     * For example "3 personas, 05/03 - 10/03"; either part is left out when the search had none.
     */
    private String getTravelersAndDates(HousesSearchFilterModel filter) {
        StringBuilder text = new StringBuilder();
        if (filter.getTravelers() != null) {
            text.append(mResourcesManager.getTravelerWidgetString(filter.getTravelers()));
        }
        if (filter.getCheckInDay() != null && filter.getCheckOutDay() != null) {
            // The separator goes in only after the travellers text, so dates alone start with no
            // leading comma.
            if (text.length() > 0) {
                text.append(mResourcesManager.getString(R.string.comma_and_space));
            }
            text.append(filter.getCheckInDay().getShortFormattedDayWithoutYear())
                    .append(" - ")
                    .append(filter.getCheckOutDay().getShortFormattedDayWithoutYear());
        }
        return text.toString();
    }

    private void showText(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so an empty line takes up no space in the row.
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        mListener.onRecentSearchClick(mRecentSearch);
    }
}
