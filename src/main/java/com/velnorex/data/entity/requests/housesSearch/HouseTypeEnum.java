package com.velnorex.data.entity.requests.housesSearch;

/**
 * House type of a search request, sent by its constant name.
 */
public enum HouseTypeEnum {
    /**
     * Gson sends the constant name, so renaming a constant changes the request.
     */
    FLATS,
    HOUSE_OR_VILLA
}
