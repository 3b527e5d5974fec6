/*
 * Shared logic for deciding when to show the rate-me prompt, with subclasses choosing which
 * counter to use. run does nothing once the app is ranked or the dialog has been dismissed twice.
 * Otherwise it increments the subclass counter and reads it back. At or above the threshold it was
 * given, it restarts the openings counter and posts onRateMeEventsReached to the main thread.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;

public abstract class CheckRateMeEventsReachedUseCase extends AbstractUseCase implements UseCase {

    /**
     * Two dismissals stop the prompt until restartNumRateMeDismiss is called, as AppOpenedUseCase
     * does after a version change.
     */
    private final int MAX_RATE_ME_DISMISS = 2;
    RateMeRepository mRateMeRepository;
    CheckRateMeCallback mRateMeCallback;
    private int mNumberOfEventsToShowRateMe;

    public CheckRateMeEventsReachedUseCase(Executor executor, MainThread mainThread, RateMeRepository rateMeRepository,
                                           CheckRateMeCallback rateMeCallback, int numberOfEventsToShowRateMe) {
        super(executor, mainThread);
        mRateMeRepository = rateMeRepository;
        mRateMeCallback = rateMeCallback;
        mNumberOfEventsToShowRateMe = numberOfEventsToShowRateMe;
    }

    @Override
    public void run() {
        int numRateMeDismisses = mRateMeRepository.obtainNumRateMeDismiss();
        boolean isRanked = mRateMeRepository.obtainRanked();
        boolean rateMeDismissLimitReached = numRateMeDismisses >= MAX_RATE_ME_DISMISS;

        // Nothing to do once the app is ranked or the user has dismissed the dialog too many times.
        if(!isRanked && !rateMeDismissLimitReached) {
            // The increment comes before the check, so the current event counts. With a threshold
            // of 5 and a stored count of 4, this run makes it 5 and triggers the prompt.
            incrementNumOfEvents();
            checkRateMeEventsReached();
        }
    }

    private void checkRateMeEventsReached() {
        int numberOfEvents = obtainNumberOfEvents();
        boolean rateMeEventsReached = numberOfEvents >= mNumberOfEventsToShowRateMe;

        if (rateMeEventsReached) {
            // Always restarts the openings counter, whichever counter the subclass uses. For the
            // opening-count subclass, this makes the prompt wait for another five openings.
            mRateMeRepository.restartNumOpenings();

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mRateMeCallback.onRateMeEventsReached();
                }
            });
        }
    }

    /**
     * Subclasses supply the counter; obtainNumberOfEvents is read right after incrementNumOfEvents
     * within the same run.
     */
    protected abstract int obtainNumberOfEvents();
    protected abstract void incrementNumOfEvents();
}
