package crypto;

import app.crypto.StringCipher;

/**
 * Encryption of request and response bodies, keyed by the account's uniId (XXTEA through
 * StringCipher). A reply that is not cipher text (plain JSON) decrypts to itself.
 */
public class CryptoUtils {

    public static String encrypt(String raw, String key) {
        return StringCipher.encrypt(raw, key);
    }

    public static String decrypt(String cipher, String key) {
        return StringCipher.decryptIfEncrypted(cipher, key);
    }
}
