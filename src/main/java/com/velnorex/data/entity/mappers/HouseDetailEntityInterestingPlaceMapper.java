/*
 * Checks whether a string id is one of a fixed set of integer ids that the constructor stores,
 * each mapped to true.
 */
package com.velnorex.data.entity.mappers;

import java.util.HashMap;
import java.util.Map;

/**
 * Known interest point ids.
 */
public class HouseDetailEntityInterestingPlaceMapper {

	Map<Integer, Boolean> interestingCharacteristics = new HashMap<>();

	public HouseDetailEntityInterestingPlaceMapper() {
		interestingCharacteristics.put(63, true);
		interestingCharacteristics.put(65, true);
		interestingCharacteristics.put(66, true);
		interestingCharacteristics.put(67, true);
		interestingCharacteristics.put(68, true);
		interestingCharacteristics.put(69, true);
		interestingCharacteristics.put(70, true);
		interestingCharacteristics.put(71, true);
		interestingCharacteristics.put(72, true);
		interestingCharacteristics.put(73, true);
		interestingCharacteristics.put(74, true);
		interestingCharacteristics.put(93, true);
		interestingCharacteristics.put(109, true);
		interestingCharacteristics.put(152, true);
	}

	/**
	 * Returns true for a listed id such as "63" and null for an unlisted one such as "64"; a
	 * non-numeric or null string throws NumberFormatException.
	 */
	public Boolean getInterestingPlaces(String id) {
		return interestingCharacteristics.get(Integer.valueOf(id));
	}
}
