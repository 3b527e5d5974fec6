package com.velnorex.data.entity.dao.houseDetail;

import java.util.Objects;

/**
 * One characteristic id with its title. Equal key and value make equal characteristics, so a set
 * keeps one of them.
 */
public class HouseDetailEntityCharacteristic {

    private String mKey;
    private String mValue;

    public HouseDetailEntityCharacteristic(String id, String title) {
        mKey = id;
        mValue = title;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals this one. A
     * null key or value is allowed, because Objects.equals and Objects.hash accept null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HouseDetailEntityCharacteristic that = (HouseDetailEntityCharacteristic) o;
        return Objects.equals(mKey, that.mKey) && Objects.equals(mValue, that.mValue);
    }

    /**
     * Built from the same two fields as equals, so lookups in a hash set stay consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mKey, mValue);
    }
}
