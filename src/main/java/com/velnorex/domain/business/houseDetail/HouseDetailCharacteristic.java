package com.velnorex.domain.business.houseDetail;

import java.util.Objects;

/**
 * A characteristic of a house: its id and its title. Kept in sets, so two with the same key and value are one.
 */
public class HouseDetailCharacteristic {

    /**
     * Final, so the hash cannot change while the object is in a set.
     */
    private final String mKey;
    private final String mValue;

    public HouseDetailCharacteristic(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, unlike the data-layer characteristic, so an instance of a subclass can
        // equal this one.
        if (!(o instanceof HouseDetailCharacteristic)) {
            return false;
        }
        HouseDetailCharacteristic other = (HouseDetailCharacteristic) o;
        return Objects.equals(mKey, other.mKey) && Objects.equals(mValue, other.mValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mKey, mValue);
    }
}
