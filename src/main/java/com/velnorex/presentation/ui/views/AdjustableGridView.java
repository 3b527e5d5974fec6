package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that grows to the height of all its rows instead of scrolling, for use inside a
 * ScrollView. Every item then has a child view, so getChildAt(i) reaches item i.
 */
public class AdjustableGridView extends GridView {

    /**
     * The largest size an AT_MOST measure spec can carry, so the grid is offered all the room it
     * asks for.
     */
    private static final int UNBOUNDED_HEIGHT = Integer.MAX_VALUE >> 2;

    public AdjustableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // GridView adds up the height of every row only when the height mode is AT_MOST. Under
        // UNSPECIFIED it would report the height of a single row.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(UNBOUNDED_HEIGHT, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}
