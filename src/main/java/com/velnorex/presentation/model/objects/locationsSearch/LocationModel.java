/*
 * Base of all location kinds. It stores the one-letter type code that each subclass passes to its
 * constructor and writes when parceling.
 */
package com.velnorex.presentation.model.objects.locationsSearch;

import android.os.Parcelable;

public abstract class LocationModel implements Parcelable {

    public LocationModel(String type){
        mType = type;
    }

    public String mType;

    /**
     *
     * @return g -> geographic,
     * p -> point,
     * z -> zone
     */
    public String getType() {
        return mType;
    }
}
