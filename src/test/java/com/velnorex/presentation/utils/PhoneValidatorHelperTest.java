/*
 * Checks how validatePhoneNumberForCall turns a typed number and a country prefix into a string
 * ready to dial.
 */
package com.velnorex.presentation.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneValidatorHelperTest {

    @Test
    public void aLocalNumberGetsTheHousesCountryPrefix() {
        // Spaces and dashes are dropped, and "+" with the given prefix 34 is put in front.
        assertEquals("+34600123456", PhoneValidatorHelper.validatePhoneNumberForCall("600 12-34-56", "34"));
    }

    @Test
    public void aNumberWithItsOwnCountryCodeKeepsIt() {
        // A leading 00 or + already names a country, so the 34 passed in is not used; 0033 becomes
        // +33.
        assertEquals("+33612345678", PhoneValidatorHelper.validatePhoneNumberForCall("0033 612 345 678", "34"));
        assertEquals("+33612345678", PhoneValidatorHelper.validatePhoneNumberForCall("+33 612 345 678", "34"));
    }

    @Test
    public void withoutAPrefixOnlyTheDigitsAreKept() {
        // A null prefix keeps only the digits, with no "+".
        assertEquals("600123456", PhoneValidatorHelper.validatePhoneNumberForCall("(600) 123 456", null));
    }
}
