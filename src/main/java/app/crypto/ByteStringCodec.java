package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The text wrapping of a cipher: the hex cipher text is sent Base64-encoded, which always begins
 * with a letter, so StringCipher can tell it from plain JSON.
 */
public class ByteStringCodec {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
