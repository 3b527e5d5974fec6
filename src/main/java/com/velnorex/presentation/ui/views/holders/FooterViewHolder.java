/*
 * A RecyclerView holder that only wraps a footer view. It declares no bound fields or click
 * handlers, so the row's content comes from its layout alone.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
