/*
 * Builds one full-screen gallery page per image url. getView inflates the page template, then
 * wires the TouchableImageView's zoom and click events to the GalleryClickListener, then starts an
 * asynchronous Picasso load with a placeholder. The listener passed in at construction is shared
 * by every page this generator creates.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.listeners.GalleryClickListener;
import com.velnorex.presentation.ui.views.TouchableImageView;
import com.squareup.picasso.Picasso;

/**
 * This class is an adapter for the gallery view pager item.
 */
public class GalleryItemViewGenerator {

    private Context mContext;
    private GalleryClickListener galleryClickListener;

    public GalleryItemViewGenerator(Context context, GalleryClickListener galleryClickListener) {
        this.mContext = context;
        this.galleryClickListener = galleryClickListener;
    }

    /**
     * Order matters: the template must be inflated before populateViewByItem can find the photo
     * view inside it.
     */
    public View getView(String image) {
        View itemView = getTemplateItemView();
        populateViewByItem(itemView, image);
        return itemView;
    }

    private View getTemplateItemView() {
        LayoutInflater inflater = (LayoutInflater)mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the pager adapter adds the view to its container afterwards.
        return inflater.inflate(R.layout.fullscreen_gallery_item, null);
    }

    private void populateViewByItem(View itemView, String item) {
        populateViewPhoto(itemView, item);
    }

    private void populateViewPhoto(View itemView, String item) {
        final TouchableImageView photoContainer = itemView.findViewById(R.id.photo);
        photoContainer.setOnTouchImageViewListener(new TouchableImageView.OnTouchImageViewListener() {
            // Zoom level captured when the listener is created; onMove compares against it so the
            // callback fires only when the zoom actually changes.
            float currentZoom = photoContainer.getCurrentZoom();

            @Override
            public void onMove() {
                if(photoContainer.getCurrentZoom() != currentZoom) {
                    // Zoom above 1.0 counts as zoomed in; e.g. moving from 1.0 to 1.5 calls
                    // onGalleryZoom, and returning from 1.5 to 1.0 calls onGalleryZoomOut.
                    if(photoContainer.getCurrentZoom() > 1.0f) {
                        galleryClickListener.onGalleryZoom();
                    }
                    else {
                        galleryClickListener.onGalleryZoomOut();
                    }
                    // The new level is stored so that repeated moves at the same zoom do not fire
                    // the callback again.
                    currentZoom = photoContainer.getCurrentZoom();
                }
            }
        });
        photoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryClickListener.onGalleryClick();
            }
        });
        loadImage(photoContainer, item);
    }

    private void loadImage(ImageView imageView, String image) {
        // Exceptions thrown while starting the load are caught and ignored, so getView still
        // returns the page, showing the placeholder or nothing.
        try {
            Picasso.
                    with(mContext).
                    load(image).
                    placeholder(R.drawable.image_placeholder).
                    into(imageView);
        } catch (Exception e) {
        }
    }

}
