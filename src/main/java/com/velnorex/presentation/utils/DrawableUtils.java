package com.velnorex.presentation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Loads drawables by id, and draws one into a bitmap for use as a map marker icon.
 */
public final class DrawableUtils {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Vector and other non-bitmap drawables are drawn at their intrinsic size, because the map
     * only takes bitmaps as marker icons.
     */
    public static BitmapDescriptor getMarkerIconFromDrawable(Context context, int id) {
        Drawable drawable = getDrawable(context, id);
        // Bitmap.createBitmap throws for a width or height of 0 or less, so the drawable needs an
        // intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds start empty and a drawable draws nothing outside them; this makes it fill the
        // whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
