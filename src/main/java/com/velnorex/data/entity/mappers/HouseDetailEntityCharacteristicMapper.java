/*
 * Answers whether a house detail id, given as a string, belongs to a fixed set of integer ids that
 * the constructor fills in. Each lookup parses the string with Integer.valueOf and reads a map in
 * which every value is true.
 */
package com.velnorex.data.entity.mappers;

import java.util.HashMap;
import java.util.Map;

/**
 * Known house type ids that count as characteristics.
 */
public class HouseDetailEntityCharacteristicMapper {

	/**
	 * Ids outside the set are absent from the map, not mapped to false.
	 */
	Map<Integer, Boolean> characteristics = new HashMap<>();

	public HouseDetailEntityCharacteristicMapper() {
		characteristics.put(1, true);
		characteristics.put(4, true);
		characteristics.put(6, true);
		characteristics.put(7, true);
		characteristics.put(8, true);
		characteristics.put(10, true);
		characteristics.put(11, true);
		characteristics.put(13, true);
		characteristics.put(15, true);
		characteristics.put(16, true);
		characteristics.put(17, true);
		characteristics.put(19, true);
		characteristics.put(21, true);
		characteristics.put(22, true);
		characteristics.put(23, true);
		characteristics.put(24, true);
		characteristics.put(25, true);
		characteristics.put(26, true);
		characteristics.put(38, true);
		characteristics.put(39, true);
		characteristics.put(42, true);
		characteristics.put(49, true);
		characteristics.put(52, true);
		characteristics.put(54, true);
		characteristics.put(55, true);
		characteristics.put(56, true);
		characteristics.put(57, true);
		characteristics.put(58, true);
		characteristics.put(83, true);
		characteristics.put(88, true);
		characteristics.put(126, true);
		characteristics.put(159, true);
		characteristics.put(160, true);
		characteristics.put(161, true);
		characteristics.put(162, true);
		characteristics.put(163, true);
		characteristics.put(168, true);
		characteristics.put(169, true);
		characteristics.put(171, true);
		characteristics.put(173, true);
		characteristics.put(174, true);
		characteristics.put(188, true);
		characteristics.put(189, true);
		characteristics.put(190, true);
		characteristics.put(191, true);
	}

	/**
	 * Returns true for a listed id and null, not false, for any other id, so callers must check
	 * for null before unboxing; for example, "4" gives true and "5" gives null. A non-numeric or
	 * null string makes Integer.valueOf throw NumberFormatException.
	 */
	public Boolean getCharacteristic(String id) {
		return characteristics.get(Integer.valueOf(id));
	}
}
