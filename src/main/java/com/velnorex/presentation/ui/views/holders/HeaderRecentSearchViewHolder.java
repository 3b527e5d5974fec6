/*
 * A RecyclerView holder for a header row. Neither the binding nor bindHeader sets any content, so
 * the row shows exactly what its layout defines.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class HeaderRecentSearchViewHolder extends RecyclerView.ViewHolder {

    public HeaderRecentSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHeader() {

    }

}
