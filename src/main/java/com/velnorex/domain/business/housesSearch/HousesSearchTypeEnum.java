/*
 * Lists the two house types a search filter can select.
 */
package com.velnorex.domain.business.housesSearch;

public enum HousesSearchTypeEnum {
    FLATS, HOUSES_AND_VILLAS;
}
