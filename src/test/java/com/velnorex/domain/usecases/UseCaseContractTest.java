/*
 * Checks ObtainLocationsUseCase between a worker that only queues and a main thread that holds
 * callbacks until flush, so each stage can be inspected on its own. runQueued plays the worker by
 * calling run and then onFinished on each queued use case. The lookup is a lambda that records the
 * text and language it was asked for and then returns mFound. Every lookup and callback appends a
 * string to mDelivered, and the tests read those strings by index.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.usecases.callbacks.ObtainLocationsCallback;
import com.velnorex.domain.utils.LocaleUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The use-case contract, through ObtainLocationsUseCase: execute hands the use case to the executor,
 * results come back through the main thread, and a cancelled run delivers nothing.
 */
public class UseCaseContractTest implements ObtainLocationsCallback {

    private final List<String> mDelivered = new ArrayList<>();
    private final List<AbstractUseCase> mQueued = new ArrayList<>();
    /**
     * Queues the use case instead of running it, so a test can check or cancel it between execute
     * and runQueued.
     */
    private final Executor mWorker = useCase -> {
        mQueued.add(useCase);
        return null;
    };
    private final SyncThreads mMain = new SyncThreads();
    /**
     * A test may change this before execute: null is expected to lead to onLocationsError, and an
     * empty list to onLocationsNotFound.
     */
    private Collection<LocationSearch> mFound = Collections.singletonList(new LocationSearch().setName("Madrid"));

    /**
     * Returns a fresh use case searching for Madr. The lookup's own entry lands in mDelivered
     * before any callback entry.
     */
    private ObtainLocationsUseCase locations() {
        return new ObtainLocationsUseCase(mWorker, mMain, this, (text, language) -> {
            mDelivered.add("asked " + text + " in " + language);
            return mFound;
        }, "Madr");
    }

    /**
     * Does what SyncThreads.execute does for each queued use case, then empties the queue so that
     * no use case runs twice.
     */
    private void runQueued() {
        for (AbstractUseCase useCase : mQueued) {
            useCase.run();
            useCase.onFinished();
        }
        mQueued.clear();
    }

    @Test
    public void executeRunsOnTheExecutorAndResultsComeBackThroughMainThread() {
        ObtainLocationsUseCase useCase = locations();
        useCase.execute();
        // isRunning is true from execute until onFinished, and nothing is delivered before the
        // worker runs.
        assertTrue(useCase.isRunning());
        assertTrue(mDelivered.isEmpty());

        runQueued();
        assertFalse(useCase.isRunning());
        assertEquals(Collections.singletonList("asked Madr in " + LocaleUtils.INSTANCE.getCurrentVelnorexLanguage()), mDelivered);

        // The callback was posted while the worker ran and is delivered only by this flush.
        mMain.flush();
        assertEquals("received Madrid", mDelivered.get(1));
    }

    @Test
    public void cancelledUseCaseDeliversNothingAndRunsAgainOnExecute() {
        ObtainLocationsUseCase useCase = locations();
        useCase.execute();
        // Cancelled before the worker runs: the lookup still runs, giving the one entry, but no
        // callback follows.
        useCase.cancel();
        assertFalse(useCase.isRunning());
        runQueued();
        mMain.flush();
        assertEquals(1, mDelivered.size());

        // A cancelled use case can be executed again, and this time it delivers, at index 2 after
        // the two lookup entries.
        useCase.execute();
        runQueued();
        mMain.flush();
        assertEquals("received Madrid", mDelivered.get(2));
    }

    @Test
    public void failedLookupIsAnErrorAndEmptyOneIsNotFound() {
        mFound = null;
        locations().execute();
        runQueued();
        mMain.flush();
        mFound = new ArrayList<>();
        locations().execute();
        runQueued();
        mMain.flush();
        // Indexes 1 and 3 are the callbacks, each following its own lookup entry.
        assertEquals("error", mDelivered.get(1));
        assertEquals("not found", mDelivered.get(3));
    }

    @Override
    public void onLocationsReceived(Collection<LocationSearch> locations) {
        mDelivered.add("received " + locations.iterator().next().getName());
    }

    @Override
    public void onLocationsNotFound() {
        mDelivered.add("not found");
    }

    @Override
    public void onLocationsError() {
        mDelivered.add("error");
    }
}
