/*
 * Maps level keys to integer ids in a HashMap that the constructor creates empty. addLevel
 * overwrites an existing key, and getValueForKey returns null for a key never added.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.HashMap;

public class HouseDetailEntityLocationLevels {

    HashMap<String, Integer> geos;

    public HouseDetailEntityLocationLevels() {

        geos = new HashMap<>();
    }

    public void addLevel(String key, int id) {
        geos.put(key, id);
    }

    public boolean hasKey(String key) {

        return geos.containsKey(key);
    }

    public Integer getValueForKey(String key) {

        return geos.get(key);
    }
}
