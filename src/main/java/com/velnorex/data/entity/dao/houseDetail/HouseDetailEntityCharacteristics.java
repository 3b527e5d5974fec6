/*
 * Holds a listing's characteristics in a HashSet, so equal elements collapse into one by their
 * equals and hashCode. Iteration order is not fixed, and the set is null until set.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.HashSet;

public class HouseDetailEntityCharacteristics {

    HashSet<HouseDetailEntityCharacteristic> characteristics;

    public HashSet<HouseDetailEntityCharacteristic> getCharacteristics() {
        return characteristics;
    }

    public HouseDetailEntityCharacteristics setCharacteristics(HashSet<HouseDetailEntityCharacteristic> characteristics) {
        this.characteristics = characteristics;
        return this;
    }
}
