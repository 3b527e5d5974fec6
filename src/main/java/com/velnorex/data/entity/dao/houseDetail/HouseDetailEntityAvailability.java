/*
 * Groups a listing's availability into one global calendar plus one calendar for each rental unit.
 * Both are built from year entries, which in turn hold month entries.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.ArrayList;

public class HouseDetailEntityAvailability {

    HouseDetailEntityAvailabilityGlobal globalAvailability;
    /**
     * Starts as an empty list, so addRentalUnitAvailability works straight after construction. The
     * getter returns this same list.
     */
    ArrayList<HouseDetailEntityAvailabilityRentalUnit> rentalUnitsAvailability = new ArrayList<>();

    public ArrayList<HouseDetailEntityAvailabilityRentalUnit> getRentalUnitsAvailability() {
        return rentalUnitsAvailability;
    }

    /**
     * Appends without checking for duplicates, so adding the same unit twice leaves two entries.
     */
    public HouseDetailEntityAvailability addRentalUnitAvailability(HouseDetailEntityAvailabilityRentalUnit entityAvailabilityRentalUnit) {
        rentalUnitsAvailability.add(entityAvailabilityRentalUnit);
        return this;
    }

    public HouseDetailEntityAvailabilityGlobal getGlobalAvailability() {
        return globalAvailability;
    }

    public HouseDetailEntityAvailability setGlobalAvailability(HouseDetailEntityAvailabilityGlobal entityAvailabilityGlobal) {
        this.globalAvailability = entityAvailabilityGlobal;
        return this;
    }
}
