package com.velnorex.presentation.executor;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.usecases.AbstractUseCase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs use cases on a shared pool of worker threads: run() and then onFinished(), so the use case
 * stops counting as running once its work is done.
 */
public class ThreadExecutor implements Executor {

    /**
     * At most three use cases run at the same time; a fourth waits until one finishes.
     */
    private static final int POOL_SIZE = 3;

    private static ThreadExecutor sInstance;

    private final ExecutorService mThreadPool;

    private ThreadExecutor() {
        // Use cases beyond POOL_SIZE wait in the pool's queue until a thread is free.
        mThreadPool = Executors.newFixedThreadPool(POOL_SIZE);
    }

    /**
     * Synchronized so concurrent first calls cannot create two pools.
     */
    public static synchronized ThreadExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new ThreadExecutor();
        }
        return sInstance;
    }

    @Override
    public Future execute(final AbstractUseCase useCase) {
        return mThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // onFinished() runs even if run() throws, so isRunning() never stays true. The
                // exception is kept in the returned Future, not rethrown here.
                try {
                    useCase.run();
                } finally {
                    useCase.onFinished();
                }
            }
        });
    }
}
