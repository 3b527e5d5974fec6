/*
 * Joins a list of strings with commas and splits such a string back into a list, giving an empty
 * list for null or empty input.
 */
package com.velnorex.data.repository.persistence;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UtilSerialize {
    private static String ARRAY_DIVIDER = ",";

    public static String serialize(ArrayList<String> items) {
        return TextUtils.join(ARRAY_DIVIDER, items);
    }

    /**
     * split drops trailing empty pieces: "a,,b" gives a, an empty string and b, while "a,b," gives
     * only a and b. An item that itself contains a comma comes back as two items.
     */
    public static ArrayList<String> unserializeToArray(final String serializedString) {
        if (serializedString != null && serializedString.length() > 0) {
            List<String> items = Arrays.asList(serializedString.split(ARRAY_DIVIDER));
            return new ArrayList<>(items);
        } else {
            return new ArrayList<>();
        }
    }
}
