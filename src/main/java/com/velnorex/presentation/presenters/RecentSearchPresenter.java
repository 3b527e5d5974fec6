/*
 * Loads the saved recent searches as soon as it is constructed and hands them to a list view,
 * turning a selected entry into navigation to the properties screen. Unlike
 * LocationsSearchPresenter, it builds its repository itself from DataRepositoryFactory using the
 * stored Context rather than receiving one.
 */
package com.velnorex.presentation.presenters;

import android.content.Context;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.recentSearch.DataRecentSearchesRepository;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.usecases.ObtainRecentSearchesUseCase;
import com.velnorex.domain.usecases.callbacks.ObtainRecentSearchesCallback;
import com.velnorex.presentation.model.mappers.RecentSearchModelMapper;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.ui.activities.interfaces.RecentSearchView;

import java.util.Collection;

public class RecentSearchPresenter extends AbstractPresenter implements ObtainRecentSearchesCallback {

    private final RecentSearchView mRecentSearchView;
    private final RecentSearchModelMapper mRecentSearchesModelMapper;
    private final Context mContext;

    public RecentSearchPresenter(Executor executor, MainThread mainThread, RecentSearchView view, Context context) {
        super(executor, mainThread);
        this.mContext = context;
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mRecentSearchView = view;
        this.mRecentSearchesModelMapper = new RecentSearchModelMapper();

        // Loading starts inside the constructor, so the view must be ready for showRecentSearches
        // by then; every field is assigned first because obtainRecentSearches reads mContext,
        // mExecutor and mMainThread.
        obtainRecentSearches();
    }

    private void obtainRecentSearches() {

        // A new factory and repository are created on every call.
        DataRepositoryFactory factory = new DataRepositoryFactory();
        DataRecentSearchesRepository recentSearchRepository = factory.getDataRecentSearchesRepository(mContext);

        ObtainRecentSearchesUseCase useCase = new ObtainRecentSearchesUseCase(mExecutor, mMainThread,
                recentSearchRepository, this);

        useCase.execute();
    }

    public void onRecentSearchSelected(RecentSearchModel recentSearchModel) {
        mRecentSearchView.goToPropertiesActivity(recentSearchModel);
    }

    /**
     * The mapped collection is passed on even when empty, unlike LocationsSearchPresenter, which
     * skips showing an empty list.
     */
    @Override
    public void showRecentSearches(Collection<RecentSearch> recentSearches) {
        Collection<RecentSearchModel> recentSearchesModel = mRecentSearchesModelMapper.transform(recentSearches);
        mRecentSearchView.showRecentSearches(recentSearchesModel);
    }
}
