package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar whose progress, when set from code, slides to the new value instead of jumping. The
 * value itself changes at once, so getProgress and the change listener see it straight away; only
 * the drawn bar and thumb follow in an animation. Drags by the user are not animated.
 */
public class AnimatedSeekBar extends AppCompatSeekBar {

    public AnimatedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Before the bar is on screen there is nothing to animate, e.g. while the view is inflated.
     */
    @Override
    public synchronized void setProgress(int progress) {
        // The two-argument setProgress exists from API 24 on. With false, the bar jumps to the
        // value as a plain setProgress would.
        super.setProgress(progress, isAttachedToWindow());
    }
}
