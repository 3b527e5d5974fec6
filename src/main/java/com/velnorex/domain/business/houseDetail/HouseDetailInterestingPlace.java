package com.velnorex.domain.business.houseDetail;

/**
 * A place of interest near a house: one of the characteristics, its id and its title.
 */
public class HouseDetailInterestingPlace extends HouseDetailCharacteristic {

    public HouseDetailInterestingPlace(String key, String value) {
        // Key and value are passed straight to the characteristic superclass.
        super(key, value);
    }
}
