/*
 * Wraps the hex-based XXTEA string routines in a second encoding layer from ByteStringCodec.
 * Encrypt runs XXTEA and then encodes, and decryptIfEncrypted undoes the two steps in reverse
 * order. Input whose first character is not an ASCII letter or digit is returned unchanged as
 * plain text. Empty input, and any exception, yield null.
 */
package app.crypto;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringCipher {
    public static String decryptIfEncrypted(String input, String key) {
        if (TextUtils.isEmpty(input)) {
            return null;
       }
        String firstChar = "" + input.charAt(0);
        if (!isAlphaNumeric(firstChar)) {
            return input;
        }
        try {
            String decoded = ByteStringCodec.decode(input);
            String decrypted = XxteaUtils.decryptString(decoded, "utf-8", key);
            return decrypted;
        } catch (Exception e) {
            return null;
        }
    }

    public static String encrypt(String input, String key) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            String encrypted = XxteaUtils.encryptString(input, "utf-8", key);
            return ByteStringCodec.encode(encrypted);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isAlphaNumeric(String input) {
        return Pattern.compile("[0-9a-zA-Z]{1,}").matcher(input).matches();
    }
}
