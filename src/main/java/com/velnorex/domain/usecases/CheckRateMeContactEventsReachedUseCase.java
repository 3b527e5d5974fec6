/*
 * Contact-based variant of the rate-me check. Each run adds one to the contact counter, and once
 * that counter is at 5 or more, the base class posts the callback.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;

public class CheckRateMeContactEventsReachedUseCase extends CheckRateMeEventsReachedUseCase {

    private static final int MAX_CONTACT_EVENTS = 5;

    public CheckRateMeContactEventsReachedUseCase(Executor executor, MainThread mainThread,
                                                  RateMeRepository rateMeRepository, CheckRateMeCallback callback) {
        super(executor, mainThread, rateMeRepository, callback, MAX_CONTACT_EVENTS);
    }

    @Override
    protected int obtainNumberOfEvents() {
        // Read right after incrementNumOfEvents, so the value already includes the current
        // contact.
        return mRateMeRepository.obtainNumContacts();
    }

    @Override
    protected void incrementNumOfEvents() {
        mRateMeRepository.incrementNumContacts();
    }
}
