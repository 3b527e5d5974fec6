/*
 * Checks that a use case started through ThreadExecutor runs on a thread other than the main
 * looper's. Work it posts to SingletonMainThread runs on the main thread only once the main looper
 * is idled.
 */
package com.velnorex.presentation.executor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velnorex.domain.usecases.AbstractUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadExecutorTest {

    @Test
    public void aUseCaseRunsOnAWorkerAndItsResultArrivesOnTheMainLooper() throws Exception {
        // One-element arrays let the anonymous class and the lambda record threads, since they can
        // only capture effectively final locals.
        final Thread[] ranOn = new Thread[1];
        final Thread[] deliveredOn = new Thread[1];
        final CountDownLatch finished = new CountDownLatch(1);
        AbstractUseCase useCase = new AbstractUseCase(ThreadExecutor.getInstance(), SingletonMainThread.getInstance()) {
            @Override
            public void run() {
                ranOn[0] = Thread.currentThread();
                mMainThread.post(() -> deliveredOn[0] = Thread.currentThread());
            }

            @Override
            public void onFinished() {
                // super.onFinished is kept so isRunning is false when checked below. The latch
                // then releases the test thread.
                super.onFinished();
                finished.countDown();
            }
        };

        useCase.execute();
        // Blocks for at most five seconds waiting for the worker to finish.
        assertTrue(finished.await(5, TimeUnit.SECONDS));

        assertFalse(useCase.isRunning());
        assertNotSame(Looper.getMainLooper().getThread(), ranOn[0]);
        // Nothing has run the main looper yet, so the posted runnable is still queued. Idling the
        // looper runs it on the main thread.
        assertNull(deliveredOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), deliveredOn[0]);
    }
}
