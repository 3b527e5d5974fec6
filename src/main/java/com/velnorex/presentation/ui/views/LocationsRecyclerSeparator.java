/*
 * Gives every row except the last an empty strip of mHeight pixels below it in getItemOffsets,
 * then paints that strip in onDraw, which draws beneath the rows. Both steps ask isLastRow, so the
 * reserved space and the painted line match.
 */
package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.utils.DpiUtils;

/**
 * Draws a line of the separator colour under every row but the last, e.g. between two location
 * suggestions. The height is given in dp.
 */
public class LocationsRecyclerSeparator extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    public LocationsRecyclerSeparator(Context context, int heightDp) {
        // The height is rounded to whole pixels with a floor of 1, so a small dp value that rounds
        // to 0 still leaves a visible line.
        mHeight = Math.max(1, Math.round(DpiUtils.convertDpToPixel(heightDp, context)));
        mPaint.setColor(ContextCompat.getColor(context, R.color.separator));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (!isLastRow(view, parent, state)) {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The line spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLastRow(child, parent, state)) {
                // Adding the translation keeps the line under a row that is sliding during an item
                // animation.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }

    private boolean isLastRow(View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, only adapter position 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
