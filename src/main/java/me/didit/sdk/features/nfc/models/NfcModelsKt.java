/*
 * Converts bytes to hex text using a fixed table of the sixteen uppercase hex digits, filled once
 * when the class loads.
 */
package me.didit.sdk.features.nfc.models;

import f8.p_2;

public final class NfcModelsKt {
    private static final char[] HEX_CHARS;

    static {
        char[] charArray = "0123456789ABCDEF".toCharArray();
        p_2.e(charArray, "toCharArray(...)");
        HEX_CHARS = charArray;
    }

    public static final String toHexString(byte[] bytes) {
        p_2.f(bytes, "<this>");
        char[] chars = new char[bytes.length * 2];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a signed byte into 0 to 255, so -1 becomes 255 and prints as
            // FF rather than giving a negative index.
            int value = bytes[i] & 255;
            int offset = i * 2;
            char[] hexChars = HEX_CHARS;
            chars[offset] = hexChars[value >>> 4];
            chars[offset + 1] = hexChars[value & 15];
        }
        return new String(chars);
    }
}
