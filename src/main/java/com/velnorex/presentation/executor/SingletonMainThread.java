package com.velnorex.presentation.executor;

import android.os.Handler;
import android.os.Looper;

import com.velnorex.domain.executor.MainThread;

/**
 * Delivers the use cases' results on the main (UI) thread, through a handler on the main looper.
 */
public class SingletonMainThread implements MainThread {

    /**
     * Guarded by the synchronized getInstance, so only one instance is ever created.
     */
    private static SingletonMainThread sInstance;

    private final Handler mHandler;

    private SingletonMainThread() {
        // The main looper exists in any thread, so this works wherever getInstance() is first
        // called.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized SingletonMainThread getInstance() {
        if (sInstance == null) {
            sInstance = new SingletonMainThread();
        }
        return sInstance;
    }

    @Override
    public void post(Runnable runnable) {
        // Queued and returns at once; the runnable runs later on the main thread.
        mHandler.post(runnable);
    }
}
