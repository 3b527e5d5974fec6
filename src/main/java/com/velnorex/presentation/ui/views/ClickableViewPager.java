package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.velnorex.presentation.ui.listeners.TapGestureListener;
import com.velnorex.presentation.ui.listeners.ViewPagerClickListener;

/**
 * ViewPager that reports a single tap together with the page showing. Swipes still page as usual,
 * because every touch is handed on to the pager after the tap detector has seen it.
 */
public class ClickableViewPager extends ViewPager implements ViewPagerClickListener {

    private GestureDetector mTapDetector;
    private OnClickListener mOnClickListener;

    public ClickableViewPager(Context context) {
        super(context);
        // Both constructors must create the detector, because dispatchTouchEvent uses it without a
        // check.
        init(context);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The tap listener is given this pager as its ViewPagerClickListener.
        mTapDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    public void setOnViewPagerClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees every event, including those the pager or a child then consumes. Its
        // result is ignored, so paging is not affected.
        mTapDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void viewPagerClicked() {
        if (mOnClickListener != null) {
            // This is the page showing at the moment the tap is reported.
            mOnClickListener.onViewPagerClick(getCurrentItem());
        }
    }

    public interface OnClickListener {
        void onViewPagerClick(int position);
    }
}
