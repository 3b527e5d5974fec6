/*
 * Declares a two-way conversion between raw bytes and Base64 text.
 */
package com.velnorex.presentation.utils;

public interface Coder {
    String encode(byte[] data);
    byte[] decode(String base64);
}
