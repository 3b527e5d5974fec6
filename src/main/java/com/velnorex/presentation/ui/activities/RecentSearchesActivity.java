/*
 * Lists the user's recent searches and opens the property results for the one tapped. onCreate
 * inflates the layout, sets the toolbar and a vertical layout manager, then creates a
 * RecentSearchPresenter that receives this activity twice, and then creates the tracker. The
 * presenter delivers results through showRecentSearches. A row tap reaches onRecentSearchClick,
 * goes through the presenter's onRecentSearchSelected and comes back as goToPropertiesActivity,
 * which logs the click and navigates. close and back both leave through the navigator's
 * closeRecentSearches.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.presenters.RecentSearchPresenter;
import com.velnorex.presentation.tracker.RecentSearchesTracker;
import com.velnorex.presentation.ui.activities.interfaces.RecentSearchView;
import com.velnorex.presentation.ui.adapters.RecentSearchRecycleAdapter;
import com.velnorex.presentation.ui.listeners.OnRecentSearchClickListener;

import java.util.ArrayList;
import java.util.Collection;

public class RecentSearchesActivity extends PortraitBaseActivity implements OnRecentSearchClickListener, RecentSearchView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.errorLayout)
    LinearLayout mErrorLayout;

    private RecentSearchRecycleAdapter mRecentSearchAdapter;
    private RecentSearchPresenter mPresenter;
    private RecentSearchesTracker mTracker;


    /**
     * Binds the views before anything uses them; setListView needs mRecyclerView to be bound
     * already.
     */
    private void initActivity() {
        setContentView(R.layout.recent_search_list_activity);
        ButterKnife.bind(this);

        setActionBarToolbar(mToolbar);
        setListView();
    }

    @Override
    public void back() {
        sNavigator.closeRecentSearches(this);
    }

    private void setListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        mPresenter = new RecentSearchPresenter(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                this,
                this);
        // Created in onCreate, before onResume uses it to mark the screen as shown.
        mTracker = new RecentSearchesTracker(mAnalyticsTracker);
    }

    @Override
    public void showRecentSearches(Collection<RecentSearchModel> recentSearches) {
        // A non-empty result builds an adapter over a copy of the collection and shows the list;
        // an empty one hides the list and shows the error layout. For example, two searches give a
        // two-row list, and zero show the error layout. In both cases the loading spinner is
        // hidden.
        if (!recentSearches.isEmpty()) {
            // Each call creates a new adapter, which replaces any earlier one.
            mRecentSearchAdapter = new RecentSearchRecycleAdapter(new ArrayList<>(recentSearches), this);
            mRecyclerView.setAdapter(mRecentSearchAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
        }

        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void goToPropertiesActivity(RecentSearchModel recentSearch) {
        mTracker.markListRecentSearchesClick();
        sNavigator.navigateToProperties(this, recentSearch);
    }

    @Override
    public void close() {
        // A close requested by the presenter reuses back, so both paths leave through
        // closeRecentSearches.
        back();
    }

    @Override
    public void onRecentSearchClick(RecentSearchModel recentSearch) {
        mPresenter.onRecentSearchSelected(recentSearch);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RecentSearchesActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.markScreenShown();
    }
}
