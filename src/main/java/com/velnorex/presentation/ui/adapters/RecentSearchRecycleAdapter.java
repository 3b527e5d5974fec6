/*
 * Lists recent searches in a RecyclerView, one recent_search_holder row per RecentSearchModel in
 * the list given to the constructor. The list is kept by reference, so the item count and each
 * bound row reflect its contents at the time RecyclerView asks. Each RecentSearchViewHolder
 * receives the shared OnRecentSearchClickListener and fills itself in bindRecentSearch.
 */
package com.velnorex.presentation.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.ui.listeners.OnRecentSearchClickListener;
import com.velnorex.presentation.ui.views.holders.RecentSearchViewHolder;

import java.util.ArrayList;

public class RecentSearchRecycleAdapter extends RecyclerView.Adapter<RecentSearchViewHolder> {

    /**
     * Item count and positions come from this list alone; there are no header or footer rows.
     */
    private ArrayList<RecentSearchModel> mRecentSearches;
    private OnRecentSearchClickListener mListener;

    public RecentSearchRecycleAdapter(ArrayList<RecentSearchModel> mRecentSearches, OnRecentSearchClickListener listener){
        this.mRecentSearches = mRecentSearches;
        this.mListener = listener;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View recentSearchRecipe = inflater.inflate(R.layout.recent_search_holder, parent, false);

        return new RecentSearchViewHolder(recentSearchRecipe, mListener);
    }

    /**
     * Looks up the search at the same index and lets the holder render it.
     */
    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {

        RecentSearchModel recentSelected = mRecentSearches.get(position);
        holder.bindRecentSearch(recentSelected);

    }

    @Override
    public int getItemCount() {
        return mRecentSearches.size();
    }
}
