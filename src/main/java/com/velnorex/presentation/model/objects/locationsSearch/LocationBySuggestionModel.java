package com.velnorex.presentation.model.objects.locationsSearch;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared base for locations chosen from a text suggestion. It splits a display name into a place
 * and a parenthesised description, and joins them back for display.
 */
public abstract class LocationBySuggestionModel extends LocationModel {
    private static final int PLACE_POSITION = 0;
    private static final int DESCRIPTION_POSITION = 1;

    protected String mPlace;
    protected String mDescription;

    public LocationBySuggestionModel(String type){
        super(type);
    }


    @Override
    public String getType() {
        return mType;
    }

    public String getPlace() {
        return mPlace;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Returns the base type, so chaining a subclass setter after this call needs a cast.
     */
    public LocationBySuggestionModel setPlace(String place) {
        splitNameInfo(place);
        return this;
    }

    private void splitNameInfo(String name) {
        // For "Madrid (Centro)" the split gives "Madrid " and "Centro", and the trailing space is
        // trimmed. A name without a parenthesis leaves the previous description unchanged. A null
        // name throws.
        String[] splitName = name.split("\\(|\\)");

        mPlace = splitName[PLACE_POSITION].replaceAll("\\s+$", "");

        if (splitName.length > 1)
            mDescription = splitName[DESCRIPTION_POSITION];

    }


    public String getFormattedName(){

        String place = getPlace();

        // isNotEmpty treats null and "" alike, so only a real description adds the suffix,
        // rebuilding "Madrid (Centro)" from the example above.
        if(StringUtils.isNotEmpty(getDescription())){
            place = place.concat(" (" + getDescription() + ")");
        }

        return place;
    }

}
