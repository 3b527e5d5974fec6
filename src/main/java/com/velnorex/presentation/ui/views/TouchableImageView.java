package com.velnorex.presentation.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for the full-screen gallery: the picture fits the view at zoom 1, a pinch zooms it up
 * to MAX_ZOOM and a drag pans a zoomed picture. A tap without drag or pinch is a click. The
 * listener hears every touch so it can follow the zoom.
 */
public class TouchableImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 3f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private float mCurrentZoom = MIN_ZOOM;
    private float mLastX;
    private float mLastY;
    /**
     * Set once a touch moved past the slop or pinched, so its release is not taken as a click.
     */
    private boolean mGestureMoved;
    private OnTouchImageViewListener mTouchImageViewListener;

    public TouchableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with setImageMatrix; any other scale type ignores
        // mMatrix.
        setScaleType(ScaleType.MATRIX);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // A pinch is never a click, even if the fingers barely moved.
                        mGestureMoved = true;
                        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    public float getCurrentZoom() {
        return mCurrentZoom;
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        mTouchImageViewListener = listener;
    }

    /**
     * A new picture, e.g. one Picasso has just loaded, starts again fitted at zoom 1. The matrix
     * is still null when ImageView's constructor sets a picture from the layout; onSizeChanged
     * fits that one.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current for the move handling
        // below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mGestureMoved = false;
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                // Once set, the flag stays set until the next ACTION_DOWN.
                if (!mGestureMoved && Math.hypot(dx, dy) > mTouchSlop) {
                    mGestureMoved = true;
                }
                // Only a one-finger drag pans; the focus shift of a pinch is left to zoom. At zoom
                // 1 the pan is undone at once, because keepImageInView re-centres a picture that
                // fits.
                if (mGestureMoved && !mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mMatrix.postTranslate(dx, dy);
                    keepImageInView();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger goes on panning from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remaining);
                mLastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
                if (!mGestureMoved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        if (mTouchImageViewListener != null) {
            // Called for every event, even when nothing moved or zoomed.
            mTouchImageViewListener.onMove();
        }
        // Consuming the whole stream keeps MOVE and UP coming here; a parent pager learns whether
        // to take the drag from canScrollHorizontally.
        return true;
    }

    /**
     * A zoomed picture that can still move in that direction keeps a pager from taking the drag.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF image = getImageRect();
        if (image == null || mCurrentZoom <= MIN_ZOOM) {
            return false;
        }
        // For example, a view 1080 wide with the picture spanning -200..1400 can still scroll both
        // ways.
        return direction < 0 ? image.left < 0 : image.right > getWidth();
    }

    private void zoom(float factor, float focusX, float focusY) {
        // For example, at zoom 2.5 a factor of 1.5 would give 3.75, which is clamped to 3, so the
        // matrix is scaled by 3 / 2.5 = 1.2.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mCurrentZoom * factor));
        // Scaling by the ratio rather than the raw factor keeps mCurrentZoom equal to the scale
        // relative to the fitted picture.
        mMatrix.postScale(zoom / mCurrentZoom, zoom / mCurrentZoom, focusX, focusY);
        mCurrentZoom = zoom;
        keepImageInView();
    }

    /**
     * Scales the picture to fit inside the view and centres it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        mMatrix.reset();
        // The zoom resets even when no fit is possible yet.
        mCurrentZoom = MIN_ZOOM;
        // Without a drawable, an intrinsic size or a laid-out view, the identity matrix is kept,
        // and onSizeChanged fits the picture later.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, getWidth(), getHeight());
            mMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(mMatrix);
    }

    /**
     * A picture smaller than the view stays centred on that axis; a larger one may not leave a gap
     * at either edge.
     */
    private void keepImageInView() {
        RectF image = getImageRect();
        if (image != null) {
            mMatrix.postTranslate(correction(image.left, image.right, getWidth()),
                    correction(image.top, image.bottom, getHeight()));
        }
        setImageMatrix(mMatrix);
    }

    private static float correction(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            // For example, in a view 1000 wide, a picture 600 wide at left 100 moves by (1000 -
            // 600) / 2 - 100 = 100, to 200..800.
            return (viewSize - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            // For example, in a view 1000 wide, a picture at -700..900 moves by 100, to
            // -600..1000.
            return viewSize - end;
        }
        return 0;
    }

    private RectF getImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(image);
        return image;
    }

    public interface OnTouchImageViewListener {
        void onMove();
    }
}
