package com.zy.gamapp.utils;

import android.util.Base64;

/** Base64 (no line breaks) for the text codec. */
public final class Base64Helper {
    private Base64Helper() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
