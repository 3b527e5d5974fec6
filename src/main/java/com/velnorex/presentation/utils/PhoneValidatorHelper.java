package com.velnorex.presentation.utils;

/**
 * Builds a number the dialer can call from the house's phone and its country prefix, both as the
 * server sends them, e.g. "600 12 34 56" with prefix "34" gives "+34600123456".
 */
public final class PhoneValidatorHelper {

    private static final String INTERNATIONAL_PLUS = "+";
    private static final String INTERNATIONAL_ZEROS = "00";

    /**
     * A number that already carries its country code ("+..." or "00...") keeps it; otherwise the
     * prefix is put in front when there is one. Spaces, dashes, dots and brackets are dropped.
     */
    public static String validatePhoneNumberForCall(String phone, String prefix) {
        // phone must not be null; prefix may be.
        String number = digitsOf(phone);
        // Checked on the raw text, since digitsOf drops the plus.
        if (phone.trim().startsWith(INTERNATIONAL_PLUS)) {
            return INTERNATIONAL_PLUS + number;
        }
        // Checked on the digits, so "(00) 1 234" counts too and becomes "+1234".
        if (number.startsWith(INTERNATIONAL_ZEROS)) {
            return INTERNATIONAL_PLUS + number.substring(INTERNATIONAL_ZEROS.length());
        }
        String countryCode = prefix == null ? "" : digitsOf(prefix);
        if (countryCode.startsWith(INTERNATIONAL_ZEROS)) {
            countryCode = countryCode.substring(INTERNATIONAL_ZEROS.length());
        }
        // A prefix with no digits leaves the number as it is, without a plus.
        return countryCode.isEmpty() ? number : INTERNATIONAL_PLUS + countryCode + number;
    }

    private static String digitsOf(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
