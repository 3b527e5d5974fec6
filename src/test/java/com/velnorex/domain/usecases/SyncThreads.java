package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Test executor and main thread in one: a use case runs at once on the caller's thread, then
 * onFinished(); posted results wait in a queue until flush(), as on a main looper.
 */
public class SyncThreads implements Executor, MainThread {

    private final Queue<Runnable> mPosted = new ArrayDeque<>();

    @Override
    public Future execute(AbstractUseCase useCase) {
        // Runs the use case and its onFinished() inline. The returned Future is already complete.
        useCase.run();
        useCase.onFinished();
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public void post(Runnable runnable) {
        mPosted.add(runnable);
    }

    /**
     * Runs the posted results, and whatever they post in turn.
     */
    public void flush() {
        // The loop re-checks the queue, so runnables posted during the flush run in the same
        // flush.
        while (!mPosted.isEmpty()) {
            mPosted.poll().run();
        }
    }

    /**
     * Goes through the use case's own execute(), so it reaches this executor the same way the
     * app's executor would be reached.
     */
    public void executeAndFlush(AbstractUseCase useCase) {
        useCase.execute();
        flush();
    }
}
