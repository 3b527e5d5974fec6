/*
 * One-shot timer that starts at construction and reports to a TimeoutListener. Stopping it, early
 * or on expiry, reports a cancel first.
 */
package com.velnorex.geolocation;

import android.os.Handler;

public class TimeoutLocationListener {

    private static final int MILLIS_IN_A_SECOND = 1000;

    private Handler mTimerHandler = null;
    private Runnable mTimerRunnable = null;
    private TimeoutListener mTimeOutListener;

    public TimeoutLocationListener(int seconds, TimeoutListener timeOutListener) {
        // new Handler() binds to the current thread's Looper, so the timer task runs on that
        // thread.
        mTimerHandler = new Handler();
        mTimeOutListener = timeOutListener;
        mTimerRunnable = createTimerRunnable();
        mTimerHandler.postDelayed(mTimerRunnable,seconds * MILLIS_IN_A_SECOND);
    }

    private Runnable createTimerRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Expiry calls stopTimer first, so the listener receives onTimeoutCancel and then
                // onTimeout.
                stopTimer();
                if (mTimeOutListener != null){
                    mTimeOutListener.onTimeout();
                }
            }
        };
    }
    
    public void stopTimer(){
        mTimeOutListener.onTimeoutCancel();
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimerHandler = null;
        mTimerRunnable = null;
    }
}
