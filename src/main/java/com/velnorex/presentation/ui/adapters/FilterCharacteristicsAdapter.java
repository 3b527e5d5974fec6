/*
 * Feeds a grid with a fixed list of characteristic ids, one cell per id. Each cell is inflated or
 * recycled in getView. A view holder then binds the id string for that position to the cell. The
 * list never changes after construction, so the grid's size and order are set by the
 * CHARACTERISTICS list.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.holders.FilterCharacteristicViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * This class is an adapter for a gridView that loads characteristics information.
 */
public class FilterCharacteristicsAdapter extends BaseAdapter {

    /**
     * Characteristic ids kept as strings; getView passes each one unchanged to the holder's
     * bindCharacteristic.
     */
    private static final String SWIMMING_POOL = "189";
    private static final String TERRACE = "4";
    private static final String SEA_VIEWS = "11";
    private static final String WIFI = "49";
    private static final String AIR_CONDITIONER = "15";
    private static final String PARKING = "10";
    private static final String PETS_ALLOWED = "57";
    private static final String GARDEN = "188";
    private static final String TV = "25";
    private static final String BBQ = "1";
    private static final String CRADLE = "171";
    private static final String HANDICAPPED = "55";
    private static final String GOLF = "190";
    private static final String CHIMNEY = "16";
    private static final String FRONTLINE_BEACH = "191";

    private Context mContext;
    /**
     * Grid order and size both come from this list: getCount returns its size of 15, and getItem
     * and getView index into it, so adding or moving an id here adds or moves a cell.
     */
    private List<String> CHARACTERISTICS = Arrays.asList(
            SWIMMING_POOL,
            TERRACE,
            SEA_VIEWS,
            WIFI,
            AIR_CONDITIONER,
            PARKING,
            PETS_ALLOWED,
            GARDEN,
            TV,
            BBQ,
            CRADLE,
            HANDICAPPED,
            GOLF,
            CHIMNEY,
            FRONTLINE_BEACH
    );

    public FilterCharacteristicsAdapter(Context context) {
        mContext = context;
    }

    public int getCount() {
        return CHARACTERISTICS.size();
    }

    public Object getItem(int i) {
        return CHARACTERISTICS.get(i);
    }

    /**
     * Every item reports id 0, so the grid cannot tell items apart by id.
     */
    public long getItemId(int i) {
        return 0;
    }

    // inflate (or reuse) a characteristic view for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is looked up from the context on every call, even when convertView is
        // reused and no inflation is needed.
        LayoutInflater inflater = (LayoutInflater)mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View characteristicView;

        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied when the view is created.
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            characteristicView = inflater.inflate(R.layout.characteristic_filter_holder, null);
        } else {
            characteristicView = convertView;
        }

        // A new holder is built on every call, even for a recycled view, so each cell is bound
        // again from scratch for its current position.
        FilterCharacteristicViewHolder characteristicHolder = new FilterCharacteristicViewHolder(characteristicView);
        characteristicHolder.bindCharacteristic(CHARACTERISTICS.get(position));

        return characteristicView;
    }

}
