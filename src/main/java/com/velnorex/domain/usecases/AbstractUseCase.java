package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;

/**
 * Base of every use case: execute() hands it to the executor, which calls run() on a worker thread
 * and onFinished() after it; results go back to the caller through the main thread. A use case may
 * be executed again after it ends. cancel() lets the running one finish without posting.
 */
public abstract class AbstractUseCase {

    /**
     * Subclasses use these to run themselves and to post results.
     */
    protected Executor mThreadExecutor;
    protected MainThread mMainThread;

    /**
     * Volatile because the worker thread and the caller's thread both read and write these flags.
     */
    protected volatile boolean mIsCanceled;
    protected volatile boolean mIsRunning;

    public AbstractUseCase(Executor threadExecutor, MainThread mainThread) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
    }

    public abstract void run();

    public void execute() {
        // The flags are reset before handing off, so isRunning() is already true while the use
        // case waits in the queue.
        mIsCanceled = false;
        mIsRunning = true;
        mThreadExecutor.execute(this);
    }

    public void cancel() {
        // Only flags change; run() is not interrupted.
        mIsCanceled = true;
        mIsRunning = false;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void onFinished() {
        mIsRunning = false;
    }
}
