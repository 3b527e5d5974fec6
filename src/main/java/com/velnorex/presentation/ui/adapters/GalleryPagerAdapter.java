/*
 * Pager adapter for the full-screen gallery that shows one page per picture url. instantiateItem
 * asks GalleryItemViewGenerator for a fresh page and adds it to the container. destroyItem removes
 * it again. The page view itself is the key object, which is what isViewFromObject compares. No
 * state is saved or restored.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.velnorex.presentation.ui.listeners.GalleryClickListener;

import java.util.ArrayList;

/**
 * This class is an adapter for the gallery view pager.
 */
public class GalleryPagerAdapter extends PagerAdapter {

    private GalleryItemViewGenerator viewGenerator;
    private ArrayList<String> pictures;

    public GalleryPagerAdapter(Context context, ArrayList<String> items, GalleryClickListener galleryClickListener) {
        // The caller's list is kept by reference, so getCount always reflects its current size.
        this.pictures = items;
        this.viewGenerator = new GalleryItemViewGenerator(context, galleryClickListener);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // generate new view for this photo
        String picture = pictures.get(position);
        // A new view is generated for each instantiation; nothing is cached, so a page destroyed
        // and later revisited is inflated and loaded again.
        View view = viewGenerator.getView(picture);
        // add view to the container at index 0
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove view from container
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == ((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {

    }

    @Override
    public Parcelable saveState() {
        // The adapter contributes no saved state, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void startUpdate(ViewGroup container) {

    }
}
