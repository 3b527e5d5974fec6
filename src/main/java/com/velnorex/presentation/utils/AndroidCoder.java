package com.velnorex.presentation.utils;

import android.util.Base64;

/**
 * Base64 coder using the URL-safe alphabet, so the output can travel in URLs and file names.
 */
public class AndroidCoder implements Coder {

    @Override
    public String encode(byte[] data) {
        // NO_WRAP: Android would otherwise break long output into lines, which no URL holds.
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Override
    public byte[] decode(String base64) {
        // The same URL_SAFE flag must be used here as in encode, or strings with '-' or '_' fail
        // to decode.
        return Base64.decode(base64, Base64.URL_SAFE);
    }
}
