/*
 * Enumerates the supported languages, each paired with the two-letter ISO 639-1 code that getCode
 * returns.
 */
package com.velnorex.domain.utils;

public enum VelnorexLanguage {

    SPANISH("es"),
    ENGLISH("en"),
    DEUTSCH("de"),
    FRENCH("fr"),
    ITALIAN("it"),
    PORTUGUESE("pt"),
    DUTCH("nl");

    private String mCode;

    VelnorexLanguage(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

}
