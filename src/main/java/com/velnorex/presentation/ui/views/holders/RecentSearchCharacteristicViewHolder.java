package com.velnorex.presentation.ui.views.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One icon of a recent search's strip (house type, online booking or a characteristic); the row
 * view is the ImageView itself.
 */
public class RecentSearchCharacteristicViewHolder extends RecyclerView.ViewHolder {

    public RecentSearchCharacteristicViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast needs itemView to be the ImageView itself; any other row view throws
     * ClassCastException.
     */
    public void bindCharacteristic(Drawable characteristic) {
        ((ImageView) itemView).setImageDrawable(characteristic);
    }
}
