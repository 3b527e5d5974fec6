package com.velnorex.presentation.ui.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.ui.listeners.OnLoadMoreItemsListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for a paged list: the items are followed by one footer row while more pages exist. The
 * footer shows loading, and binding it asks the listener for the next page; after a failed page it
 * shows retry instead, and once there are no more pages it goes away.
 */
public abstract class EndlessRecyclerView<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_VIEW = 0;
    private static final int FOOTER_LOADING_VIEW = 1;
    private static final int FOOTER_RETRY_VIEW = 2;

    protected List<T> mData = new ArrayList<>();

    private OnLoadMoreItemsListener mLoadMoreItemsListener;
    /**
     * True while more pages exist, which is also while the footer row is shown.
     */
    private boolean mHasMorePages = false;
    private boolean mShowRetry = false;
    /**
     * Set once the next page has been asked for and cleared when it arrives or fails, so a footer
     * bound again meanwhile does not ask a second time.
     */
    private boolean mIsLoadingMore = false;

    protected abstract void bindItem(RecyclerView.ViewHolder holder, T item);

    protected abstract RecyclerView.ViewHolder getItemView(LayoutInflater layoutInflater,
                                                           ViewGroup parent);

    protected abstract RecyclerView.ViewHolder getFooterView(LayoutInflater layoutInflater,
                                                             ViewGroup parent,
                                                             boolean shouldShowRetry);

    public void setLoadMoreItemsListener(OnLoadMoreItemsListener loadMoreItemsListener) {
        mLoadMoreItemsListener = loadMoreItemsListener;
    }

    /**
     * Appends a page. hasMorePages keeps the loading footer after it, or removes the footer.
     */
    public void addItems(Collection<T> items, boolean hasMorePages) {
        // Read before mHasMorePages changes, because the old footer sat at position start.
        boolean hadFooter = mHasMorePages;
        int start = mData.size();
        mData.addAll(items);
        // The page has arrived, so the next footer bind may ask again.
        mIsLoadingMore = false;
        mShowRetry = false;
        mHasMorePages = hasMorePages;

        // The new items take the footer's slot. The inserted range also counts any new footer:
        // with 20 items plus a footer, and 10 more items with more pages, 20 is removed and 11
        // rows are inserted from 20.
        if (hadFooter) {
            notifyItemRemoved(start);
        }
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clean() {
        mData.clear();
        mHasMorePages = false;
        mShowRetry = false;
        mIsLoadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * The page request failed: the footer turns into retry. Nothing changes without a footer.
     */
    public void showRetryMorePages() {
        // Cleared even without a footer, so a later loadMore can still ask.
        mIsLoadingMore = false;
        if (mHasMorePages) {
            mShowRetry = true;
            // The footer is at mData.size(). The change rebinds it as the retry view type.
            notifyItemChanged(mData.size());
        }
    }

    public void setNoMorePages() {
        mIsLoadingMore = false;
        mShowRetry = false;
        if (mHasMorePages) {
            mHasMorePages = false;
            // The data has not changed, so the footer is still at mData.size().
            notifyItemRemoved(mData.size());
        }
    }

    /**
     * Called from the retry footer: it turns back into loading and the page is asked for again.
     */
    public void showLoadingMorePages() {
        mShowRetry = false;
        if (mHasMorePages) {
            notifyItemChanged(mData.size());
        }
        // This asks even when no footer is shown; mIsLoadingMore only stops a second request while
        // one is pending.
        loadMore();
    }

    private void loadMore() {
        // Without a listener nothing is asked, and mIsLoadingMore stays false.
        if (!mIsLoadingMore && mLoadMoreItemsListener != null) {
            mIsLoadingMore = true;
            mLoadMoreItemsListener.createLoadingMoreItems();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mHasMorePages ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size()) {
            return ITEM_VIEW;
        }
        // Every position past the data is the footer, and there is at most one.
        return mShowRetry ? FOOTER_RETRY_VIEW : FOOTER_LOADING_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_VIEW) {
            return getItemView(inflater, parent);
        }
        // Retry and loading are separate view types, so switching between them binds a holder of
        // the other type.
        return getFooterView(inflater, parent, viewType == FOOTER_RETRY_VIEW);
    }

    /**
     * The loading footer is bound when the list is scrolled to its end, which is when the next
     * page is asked for.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mData.size()) {
            bindItem(holder, mData.get(position));
        } else if (!mShowRetry) {
            loadMore();
        }
    }
}
