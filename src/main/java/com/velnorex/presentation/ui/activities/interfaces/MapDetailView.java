package com.velnorex.presentation.ui.activities.interfaces;

/**
 * This interface represents a GUI for a Map Detail Activity.
 */
public interface MapDetailView {

    /**
     * mapDidFinishLoading reports whether the map was fully rendered.
     */
    void loadMap();

    void mapDidFinishLoading(boolean fullyRendered);
}
