package com.velnorex.presentation.presenters;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;

/**
 * Base of the presenters: holds the executor that runs their use cases and the main thread that
 * their results are posted to.
 */
public abstract class AbstractPresenter {

    protected Executor mExecutor;
    protected MainThread mMainThread;

    /**
     * Stored as given; neither is checked for null.
     */
    public AbstractPresenter(Executor executor, MainThread mainThread) {
        mExecutor = executor;
        mMainThread = mainThread;
    }
}
