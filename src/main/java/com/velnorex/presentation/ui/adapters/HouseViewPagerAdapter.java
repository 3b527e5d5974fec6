/*
 * Pager adapter whose page 0 is a map image and whose remaining pages are house photos, so photo
 * indexes are shifted by one. Images load through Picasso. The map loads immediately only if it is
 * the first page ever instantiated; otherwise it loads when initMap is called and the map view
 * exists but has no image yet. A null url collection becomes an empty list, which leaves only the
 * map page.
 */
package com.velnorex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.velnorex.presentation.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is an adapter for a ViewPager that loads images and a map.
 */
public class HouseViewPagerAdapter extends PagerAdapter {

    /**
     * Page 0 is the map, so photo pages are offset by one; e.g. with 3 urls getCount is 4, and
     * page 2 shows mImageUrls.get(1).
     */
    private static final int MAP_ITEMS = 1;
    private static final int MAP_POSITION = 0;

    private Context mContext;
    private ArrayList<String> mImageUrls;
    private LayoutInflater mLayoutInflater;
    private String mMapUrl;
    private ImageView mMapImageView;
    /**
     * True only until the first instantiateItem call; it decides whether creating the map page
     * loads its image right away.
     */
    private boolean mFirstItem = true;

    public HouseViewPagerAdapter(Context context, Collection<String> imageUrls, String mapUrl) {
        mContext = context;
        createImageUrlsArray(imageUrls);
        mMapUrl = mapUrl;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Creates an ArrayList from Collection parameter, or an empty one when it is null.
     *
     * @param imageUrls The Collection containing image urls
     */
    private void createImageUrlsArray(Collection<String> imageUrls) {
        if (imageUrls == null) {
            mImageUrls = new ArrayList<>();
        } else {
            mImageUrls = new ArrayList<>(imageUrls);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout layout;
        // Any other position is a photo page, and createImageItem subtracts MAP_ITEMS before
        // indexing the url list.
        if (position == MAP_POSITION)
            layout = createMapItem(container);
        else {
            layout = createImageItem(container, position);
        }
        container.addView(layout);
        // Cleared after every instantiation, so a map page created later skips initMap and stays
        // empty until initMap is called again.
        mFirstItem = false;
        return layout;
    }

    private LinearLayout createImageItem(ViewGroup container, int position) {
        LinearLayout layout;
        int imagePosition = position - MAP_ITEMS;

        //noinspection ResourceType
        layout = (LinearLayout) mLayoutInflater.inflate(R.layout.image_viewpager_item, container, false);
        ImageView imageCheck = layout.findViewById(R.id.check);
        Picasso.with(mContext).load(mImageUrls.get(imagePosition)).into(imageCheck);
        return layout;
    }

    private LinearLayout createMapItem(ViewGroup container) {
        LinearLayout layout;//noinspection ResourceType
        layout = (LinearLayout) mLayoutInflater.inflate(R.layout.map_viewpager_item, container, false);
        // The latest map view is kept so that initMap can load into it later.
        mMapImageView = layout.findViewById(R.id.check);
        if (mFirstItem) {
            initMap();
        }
        return layout;
    }

    public void initMap() {
        // Loading is skipped if no map page has been created yet or if it already shows an image,
        // so repeated calls do not reload the map.
        if (mMapImageView != null && mMapImageView.getDrawable() == null) {
            if (mMapUrl != null) {
                Picasso.with(mContext).load(mMapUrl).into(mMapImageView);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImageUrls.size() + MAP_ITEMS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the inflated layout itself as the key object.
        return view.equals(object);
    }


}
