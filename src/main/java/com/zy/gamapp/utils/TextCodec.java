/*
 * Converts text to and from an encrypted Base64 form. encodeText encrypts the UTF-8 text with
 * CipherHelper under the given key and Base64-encodes the bytes. decodeIfEncoded reverses this
 * only when matchesPattern accepts the first character, and otherwise returns the text unchanged.
 */
package com.zy.gamapp.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCodec {

    /**
     * Null or empty input returns null, and so does any decoding or decryption failure; nothing is
     * thrown.
     */
    public static String decodeIfEncoded(String str, String cacheKey) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String firstChar = str.charAt(0) + "";
        boolean isChecked = matchesPattern(firstChar);
        if (isChecked) {
            try {
                byte[] bytes = Base64Helper.decode(str);
                return CipherHelper.decrypt(bytes, "utf-8", cacheKey);
            } catch (Exception e) {
                return null;
            }

        } else {
            return str;
        }
    }

    public static String encodeText(String str, String secret) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            byte[] bytes = CipherHelper.encrypt(str, "utf-8", secret);
            return Base64Helper.encode(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean matchesPattern(String firstChar) {
        String pattern = "";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(firstChar);
        return m.matches();

    }


}
