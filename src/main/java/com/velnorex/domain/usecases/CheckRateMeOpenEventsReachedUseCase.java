/*
 * Opening-based variant of the rate-me check, started by AppOpenedUseCase at app start. When the
 * base class triggers, it restarts this same counter, so the count begins again after each prompt.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;

/**
 * Counts app openings to decide when to show the rate me process.
 */
public class CheckRateMeOpenEventsReachedUseCase extends CheckRateMeEventsReachedUseCase {

    /**
     * Passed to the base class as the threshold. Example: a stored count of 4 becomes 5 on this
     * opening, reaches the threshold, and the counter is restarted.
     */
    private static final int MAX_OPEN_EVENTS = 5;

    public CheckRateMeOpenEventsReachedUseCase(Executor executor, MainThread mainThread,
                                               RateMeRepository repository, CheckRateMeCallback callback) {
        super(executor, mainThread, repository, callback, MAX_OPEN_EVENTS);
    }

    @Override
    protected int obtainNumberOfEvents() {
        return mRateMeRepository.obtainNumAppOpenings();
    }

    @Override
    protected void incrementNumOfEvents() {
        mRateMeRepository.incrementNumOpenings();
    }
}
