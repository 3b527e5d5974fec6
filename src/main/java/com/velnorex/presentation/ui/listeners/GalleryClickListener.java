/*
 * Callbacks for a gallery being clicked, zoomed in, or zoomed back out.
 */
package com.velnorex.presentation.ui.listeners;

public interface GalleryClickListener {
    void onGalleryClick();

    void onGalleryZoom();

    void onGalleryZoomOut();
}
