/*
 * Contract for handing a Runnable to the main thread; the use cases post their callback calls
 * through it.
 */
package com.velnorex.domain.executor;

public interface MainThread {
    void post(Runnable runnable);
}
