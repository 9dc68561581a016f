/*
 * Implements XXTEA encryption over byte arrays, and over strings carried as uppercase hex.
 * bytesToInts packs bytes little-endian into ints, encodeInts or decodeInts transform them with
 * the key, and intsToBytes unpacks them. Only the first four key ints are read, and shorter keys
 * are padded with zeros. Encryption appends one extra int holding the original byte length, and
 * decryption reads that last int back to trim its output. The two includeLength flags must stay
 * paired this way for a round trip to work.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;

public class XxteaUtils {

    /**
     * Each byte becomes two hex digits, with a leading zero below 16: the byte -1 masks to 255 and
     * gives "FF", and 10 gives "0A".
     */
    public static final String bytesToHex(byte[] b) {
        StringBuffer stringBuffer = new StringBuffer(b.length);
        for (int i = 0; i < b.length; i++) {
            String hexString = Integer.toHexString(b[i] & 255);
            if (hexString.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hexString.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /**
     * Reads the data without a length word, and then lets the trailing length int that encryption
     * stored set the output size.
     */
    public static byte[] decryptBytes(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return intsToBytes(decodeInts(bytesToInts(data, false), bytesToInts(key, false)), true);
    }

    /**
     * Decrypts v in place and returns the same array; arrays of fewer than two ints are left
     * alone. Each round walks the words from last to first, undoing the mixing with the neighbours
     * z and y, and then adds the delta back to sum until it reaches zero.
     */
    public static int[] decodeInts(int[] v, int[] k) {
        int[] iArr = v;
        int n = iArr.length - 1;
        if (n >= 1) {
            int[] k2;
            // Zero-pads short keys into a copy so that k2[(p & 3) ^ e], whose index runs 0 to 3,
            // stays in bounds.
            if (k.length < 4) {
                k2 = new int[4];
                System.arraycopy(k, 0, k2, 0, k.length);
            } else {
                k2 = k;
            }
            int z = iArr[n];
            int y = iArr[0];
            // Overflows in int arithmetic just as encryption's running sum does, so it equals the
            // sum after the last encryption round. For example, two words give 6 + 52/2 = 32
            // rounds.
            int sum = ((52 / (n + 1)) + 6) * -1640531527;
            while (sum != 0) {
                int e = (sum >>> 2) & 3;
                int p = n;
                while (p > 0) {
                    z = iArr[p - 1];
                    y = iArr[p] - (((y ^ sum) + (z ^ k2[(p & 3) ^ e])) ^ (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))));
                    iArr[p] = y;
                    p--;
                }
                z = iArr[n];
                // Word 0 is handled last because its left neighbour z is the final word, which
                // wraps around the array; p is 0 here, so the key index is just e.
                y = iArr[0] - (((y ^ sum) + (k2[e ^ (p & 3)] ^ z)) ^ (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))));
                iArr[0] = y;
                sum -= -1640531527;
            }
        }
        return iArr;
    }

    public static String decryptString(String str, String charsetName, String key) throws UnsupportedEncodingException {
        if (str == null || charsetName == null || key == null) {
            return null;
        }
        return new String(decryptBytes(hexToBytes(str), key.getBytes(charsetName)), charsetName);
    }

    public static byte[] encryptBytes(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return intsToBytes(encodeInts(bytesToInts(data, true), bytesToInts(key, false)), false);
    }

    /**
     * Mirror of decodeInts. Before each round it adds the delta to sum, then mixes the words from
     * first to last, each using its right neighbour y and the just-updated left word z. The last
     * word is mixed using word 0.
     */
    public static int[] encodeInts(int[] v, int[] k) {
        int[] iArr = v;
        int n = iArr.length - 1;
        if (n < 1) {
            return iArr;
        }
        int[] k2;
        if (k.length < 4) {
            k2 = new int[4];
            System.arraycopy(k, 0, k2, 0, k.length);
        } else {
            k2 = k;
        }
        int z = iArr[n];
        int y = iArr[0];
        int sum = 0;
        // Round count is 6 + 52/(n+1): for example, four ints (n = 3) give 6 + 13 = 19 rounds.
        for (int q = 6 + (52 / (n + 1)); q > 0; q--) {
            sum += -1640531527;
            int e = (sum >>> 2) & 3;
            int p = 0;
            while (p < n) {
                y = iArr[p + 1];
                z = ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k2[(p & 3) ^ e]))) + iArr[p];
                iArr[p] = z;
                p++;
            }
            y = iArr[0];
            z = ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((y ^ sum) + (z ^ k2[(p & 3) ^ e]))) + iArr[n];
            iArr[n] = z;
        }
        return iArr;
    }

    public static String encryptString(String originalString, String charsetName, String key) throws UnsupportedEncodingException {
        if (originalString == null || charsetName == null || key == null) {
            return null;
        }
        return bytesToHex(encryptBytes(originalString.getBytes(charsetName), key.getBytes(charsetName)));
    }

    /**
     * Parses pairs of hex digits into bytes; an odd trailing character is ignored because the
     * array size rounds down.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        char[] chars = hexString.toCharArray();
        byte[] bytes = new byte[(chars.length / 2)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(chars[i * 2], 16) << 4) | Character.digit(chars[(i * 2) + 1], 16));
            if (bytes[i] > Byte.MAX_VALUE) {
                bytes[i] = (byte) (bytes[i] - 256);
            }
        }
        return bytes;
    }

    public static byte[] intsToBytes(int[] v, boolean includeLength) {
        // With includeLength, the last int gives the byte count; without it, every int yields four
        // bytes. Byte i comes from int i/4 shifted right by 8 × (i mod 4), which is little-endian
        // order.
        int n = includeLength ? v[v.length - 1] : v.length << 2;
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return b;
    }

    public static int[] bytesToInts(byte b[], boolean includeLength) {
        // Ceiling of length/4: 5 bytes need 2 ints, and the second holds one byte in its low 8
        // bits. With includeLength, one more slot after these stores the byte length.
        int n = (b.length & 3) == 0 ? b.length >>> 2 : (b.length >>> 2) + 1;
        int i = 0;
        int[] v = !includeLength ? new int[n] : new int[(n + 1)];
        if (includeLength) {
            v[n] = b.length;
        }
        int n2 = b.length;
        int n3 = 0;
        while (i < n2) {
            v[n3 >>> 2] = v[n3 >>> 2] | ((b[n3] & 255) << ((n3 & 3) << 3));
            i++;
            n3++;
        }
        return v;
    }
}
