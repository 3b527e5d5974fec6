/*
 * Controls the house detail card that lists characteristics in a grid. The constructor binds the
 * grid, the "more" row and icon, and an optional resizable frame from the card view.
 * showHouseCharacteristics makes the card visible and gives the grid a new
 * HouseCharacteristicsAdapter over the collection, replacing any earlier adapter. Only the
 * resizable subclass uses the more controls and the frame.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.ui.adapters.HouseCharacteristicsAdapter;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.ResourcesManager;

import java.util.Collection;

public class HouseDetailCharacteristicsHolder {

    @BindView(R.id.characteristics_grid)
    GridView mCharacteristicsLayout;

    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;

    @BindView(R.id.house_characteristics_more)
    ImageView mMoreIcon;

    /**
     * May be null: the binding looks this view up as optional, so layouts without it still bind.
     */
    @BindView(R.id.characteristics_resizable_layout)
    FrameLayout mResizableLayout;

    protected View mCardView;

    private Context mContext;

    private ResourcesManager mResourcesManager;

    public HouseDetailCharacteristicsHolder(View cardView, Context context) {
        ButterKnife.bind(this, cardView);
        mContext = context;
        mCardView = cardView;
        mResourcesManager = new AndroidResourcesManager(context);
    }

    public void showHouseCharacteristics(Collection<HouseDetailModelCharacteristic> characteristics) {
        // Null or empty input returns before the card is made visible, so its visibility stays as
        // the layout or an earlier call left it.
        if (characteristics == null || characteristics.size() == 0) {
            return;
        }
        mCardView.setVisibility(View.VISIBLE);
        mCharacteristicsLayout.setAdapter(new HouseCharacteristicsAdapter(mContext, characteristics));
    }
}
