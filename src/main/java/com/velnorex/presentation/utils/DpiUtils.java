package com.velnorex.presentation.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between pixels and density-independent pixels with the screen's density, e.g. 300 px
 * on a 2x (320 dpi) screen are 150 dp.
 */
public final class DpiUtils {

    public static float convertPixelsToDp(int px, Context context) {
        return px / getDensity(context);
    }

    public static float convertDpToPixel(int dp, Context context) {
        return dp * getDensity(context);
    }

    private static float getDensity(Context context) {
        // The float cast keeps the fraction: 240 / 160 is 1.5, where integer division would give
        // 1.
        return context.getResources().getDisplayMetrics().densityDpi
                / (float) DisplayMetrics.DENSITY_DEFAULT;
    }
}
