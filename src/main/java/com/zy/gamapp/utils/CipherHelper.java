/*
 * Implements XXTEA encryption over byte arrays and strings, with helpers to convert to and from
 * hex. bytesToInts packs bytes little-endian into int words. xxteaEncryptInts or xxteaDecryptInts
 * then change those words in place, and intsToBytes unpacks them. Encryption appends the plaintext
 * byte length as an extra last word. Decryption reads that word back and checks its range to trim
 * the padding, and returns null when the check fails. The string entry points encode both text and
 * key with the charset the caller passes, so both directions must use the same charset.
 */
package com.zy.gamapp.utils;

import java.io.UnsupportedEncodingException;

public class CipherHelper {
    /**
     * Round constant. Encryption adds it to sum once per round. Decryption starts from q times it
     * and subtracts it back down to zero, which relies on int overflow wrapping the same way both
     * ways.
     */
    public final static int DELTA = 0x9e3779b9;

    /**
     * Packs bytes little-endian, rounding the word count up. For example, 5 bytes give 2 words:
     * bytes 0-3 go in word 0 and byte 4 in the low 8 bits of word 1. With inc set, a third word
     * holding 5 is added.
     */
    public static int[] bytesToInts(byte[] buf, boolean inc) { // inc: append length
        int intLen = (buf.length & 0x03) == 0 ? buf.length >>> 2 : (buf.length >>> 2) + 1;
        int[] array;
        if (inc) {
            array = new int[intLen + 1];
            array[intLen] = buf.length;
        } else {
            array = new int[intLen];
        }
        for (int i = 0; i < buf.length; i++) {
            // Masking with 255 keeps a negative byte from sign-extending into the upper bits. (i &
            // 3) << 3 gives the shift 0, 8, 16 or 24 inside the word.
            array[i >>> 2] |= (buf[i] & 255) << ((i & 3) << 3);
        }
        return array;
    }

    /**
     * Reverses bytesToInts. Without dec, every word yields four bytes. With dec, the last word is
     * taken as the real byte count.
     */
    public static byte[] intsToBytes(int[] array, boolean dec) { // dec: read length from last element
        int length = array.length << 2;
        if (dec) {
            if (array.length == 0) return null;
            int stored = array[array.length - 1];
            int max = (array.length - 1) << 2;
            // The stored length must fit in the words before it and leave at most three padding
            // bytes. For example, with 3 words max is 8, so only 5 to 8 pass; any other value
            // gives null.
            if (stored < 0 || stored > max || stored < max - 3) return null;
            length = stored;
        }
        byte[] buf = new byte[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (byte) (array[i >>> 2] >>> ((i & 3) << 3));
        }
        return buf;
    }

    /**
     * Reverses xxteaEncryptInts in place on v. sum starts at q rounds' worth of DELTA, and each
     * round walks the words from last to first, subtracting the same mix that encryption added.
     * Arrays of fewer than two words come back unchanged.
     */
    public static int[] xxteaDecryptInts(int[] v, int[] k) {
        int n = v.length - 1;

        if (n < 1) {
            return v;
        }
        int[] keyInts;
        // A key shorter than four words is zero-padded into a new array, so key indexes 0-3 always
        // exist. A longer key only ever has its first four words read, because (p & 3) ^ e stays
        // in 0-3.
        if (k.length < 4) {
            keyInts = new int[4];
            System.arraycopy(k, 0, keyInts, 0, k.length);
        } else {
            keyInts = k;
        }
        int z = v[n], y = v[0], e;
        // The round count shrinks as the data grows. 2 words give 6 + 52/2 = 32 rounds, and 53 or
        // more words give the minimum of 6.
        int q = 6 + (52 / (n + 1));
        int sum = q * DELTA;
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            int p;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= ((z >>> 5) ^ (y << 2))
                        + ((y >>> 3) ^ (z << 4))
                        ^ (sum ^ y)
                        + (keyInts[(p & 3) ^ e] ^ z);
            }
            // After the loop p is 0. The wrap-around step for word 0 therefore uses key index e
            // and the restored last word as z.
            z = v[n];
            y = v[0] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (
                    z << 4)) ^ (sum ^ y) + (keyInts[(p & 3) ^ e] ^ z);
            sum -= DELTA;
        }
        return v;
    }

    /**
     * The ciphertext has no length word of its own. The length that xxteaEncrypt appended comes
     * out as the last decrypted word, and intsToBytes checks it, so the result may be null.
     */
    public static byte[] xxteaDecrypt(byte[] buf, byte[] key) {
        if (buf.length == 0) return buf;
        int[] ret = xxteaDecryptInts(bytesToInts(buf, false), bytesToInts(key, false));
        return intsToBytes(ret, true);
    }

    /**
     * Reads two characters per byte and ignores an odd trailing character. For example, "0aF"
     * gives the single byte 0x0A.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) return null;
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = (byte) ((Character.digit(chars[2 * i], 16) << 4)
                    | Character.digit(chars[2 * i + 1], 16));
            if (bytes[i] > 127) {
                bytes[i] -= 256;
            }
        }
        return bytes;
    }

    public final static String bytesToHex(byte[] b) {
        StringBuffer sb = new StringBuffer(b.length);
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xff gives 0-255 instead of a negative value. A single hex digit gets a
            // leading zero, so 10 becomes "0A".
            String hex = Integer.toHexString(b[i] & 0xff);
            if (hex.length() < 2) sb.append(0);
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Encrypts v in place over q rounds. Each round adds DELTA to sum, then mixes every word with
     * its neighbours and with a key word chosen from its index and sum. v needs at least two words
     * to be changed.
     */
    public static int[] xxteaEncryptInts(int[] v, int[] k) {
        int n = v.length - 1;

        if (n < 1) {
            return v;
        }
        int[] keyInts;
        if (k.length < 4) {
            keyInts = new int[4];
            System.arraycopy(k, 0, keyInts, 0, k.length);
        } else {
            keyInts = k;
        }
        // z starts as the last word, so the first word's mix sees its wrap-around neighbour.
        int z = v[n], y = v[0], sum = 0, e;
        int q = 6 + (52 / (n + 1));

        while (q-- > 0) {
            sum += DELTA;
            e = (sum >>> 2) & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += ((z >>> 5) ^ (y << 2))
                        + ((y >>> 3) ^ (z << 4))
                        ^ (sum ^ y)
                        + (keyInts[(p & 3) ^ e] ^ z);
            }
            // The last word is mixed against the already updated first word, which closes the
            // ring. p equals n here, so the key index is (n & 3) ^ e.
            y = v[0];
            z = v[n] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (
                    z << 4)) ^ (sum ^ y) + (keyInts[(p & 3) ^ e] ^ z);
        }
        return v;
    }

    /**
     * Adding the length word means even a 1-byte input becomes two words (8 output bytes) and is
     * really encrypted. Every word is kept in the output, including the length word.
     */
    public static byte[] xxteaEncrypt(byte[] buf, byte[] key) {
        if (buf.length == 0) return buf;
        int[] ret = xxteaEncryptInts(bytesToInts(buf, true), bytesToInts(key, false));
        return intsToBytes(ret, false);
    }

    /**
     * Returns null if any argument is null.
     */
    public static String encryptToHex(String text, String enc, String SLong) throws UnsupportedEncodingException {
        if (text == null || enc == null || SLong == null) return null;

        String result = null;

        byte[] dataTemp = text.getBytes(enc);
        byte[] KEYTemp = SLong.getBytes(enc);
        byte[] ret = xxteaEncrypt(dataTemp, KEYTemp);

        result = bytesToHex(ret);
        return result;
    }

    public static String decryptHex(String text, String enc, String SLong) throws UnsupportedEncodingException {
        if (text == null || enc == null || SLong == null) return null;

        String result = null;

        byte[] bs = hexToBytes(text);

        byte[] dataTemp = bs;
        byte[] KEYTemp = SLong.getBytes(enc);
        byte[] ret = xxteaDecrypt(dataTemp, KEYTemp);
        // Null means the length word recovered by decryption failed the range check in
        // intsToBytes.
        if (ret == null) return null;

        result = new String(ret, enc);
        return result;
    }

    /**
     * Same as encryptToHex but returns the raw ciphertext bytes; decrypt reverses it.
     */
    public static byte[] encrypt(String text, String enc, String SLong) throws UnsupportedEncodingException {
        if (text == null || enc == null || SLong == null) return null;
        return xxteaEncrypt(text.getBytes(enc), SLong.getBytes(enc));
    }

    public static String decrypt(byte[] data, String enc, String SLong) throws UnsupportedEncodingException {
        if (data == null || enc == null || SLong == null) return null;
        byte[] ret = xxteaDecrypt(data, SLong.getBytes(enc));
        return ret == null ? null : new String(ret, enc);
    }
}
