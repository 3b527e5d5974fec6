/*
 * A list footer with a retry button. Its binding sends taps on R.id.retry to onRetryButtonClick,
 * which asks the listener given at construction to load more items again.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.listeners.OnLoadMoreItemsListener;

public class FooterRetryViewHolder extends RecyclerView.ViewHolder {
    private OnLoadMoreItemsListener mLoadMoreItemsListener;

    @OnClick(R.id.retry)
    public void onRetryButtonClick() {
        // A null listener passed to the constructor makes this throw on the first tap.
        mLoadMoreItemsListener.createLoadingMoreItems();
    }

    public FooterRetryViewHolder(View itemView, OnLoadMoreItemsListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mLoadMoreItemsListener = listener;
    }
}
