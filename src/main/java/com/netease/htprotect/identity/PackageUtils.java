/*
 * Gathers small package and file checks used by the identity lookups: whether a package or content
 * provider exists, whether a path exists, a hex digest of an app's first signing certificate, and
 * a reflective call to a static two-string method. Each public check turns any exception into
 * false, null or the caller's fallback instead of throwing. The digest algorithm name is decoded
 * once at class initialization and reused by every hash.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class PackageUtils {

    /**
     * Decoded once when the class loads; if the platform lacks this algorithm, getInstance fails
     * and every signature hash comes back null.
     */
    private static final String digestAlgorithm = decodeString(new char[]{}, "");

    /**
     * Digests the certificate bytes and renders each byte as two lowercase hex digits.
     */
    private static String toHexDigest(Signature signature) {
        byte[] data = signature.toByteArray();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            byte[] digestBytes = messageDigest.digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte digestBtye : digestBytes) {
                // OR with 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded
                // pair: byte 0x0A gives 0x10A, then "10a", then "0a"; byte -1 masks to 0xFF, gives
                // "1ff", then "ff".
                sb.append(Integer.toHexString((digestBtye & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (Exception e) {
        }
        return null;
    }

    // Calls a static (String, String) method by reflection; returns the fallback on failure
    public static String invokeStringMethod(String argument, String fallback) {
        String result = fallback;
        try {
            Class c = Class.forName(decodeString(new char[]{}, ""));
            Method method = c.getMethod(decodeString(new char[]{}, ""), String.class, String.class);
            // The class object is passed as the receiver, which reflection ignores for a static
            // method; a null return from the target passes through as null and is not replaced by
            // the fallback.
            result = (String)method.invoke(c, argument, fallback);
        } catch (Exception ignored) {}
        return result;
    }

    /**
     * In-place decoder with this class's own constants; the key must be non-empty whenever chars
     * is non-empty.
     */
    private static String decodeString(char[] chars, String token) {
        int tokenLen = token.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) (((token.charAt(i % tokenLen) & 0xff) ^ c) & 0xffff);
            } else {
                int d = c;
                d = ((d & 0xff) << 7 | (d & 0xff) >> 1) & 0xff;
                d = (d + i) & 0xff;
                d = d ^ i;
                d = d & 0xff;
                d += 160;
                d = d & 0xff;
                d = ((d & 0xff) << 7 & 0xff ^ (d & 0xff) >> 1 & 0xff) & 0xff;
                d -= 96;
                d = d & 0xff;
                d = ((d & 0xff) << 5 & 0xff | (d & 0xff) >> 3 & 0xff) & 0xff;
                d = (d ^ token.charAt(i % tokenLen)) & 0xff & 0xff;
                chars[i] = (char) d;
            }
        }
        return new String(chars);
    }

    /**
     * Catches Throwable, so even Errors from close are swallowed; a null argument is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {}
        }
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        boolean isInstalled = false;
        try {
            // An unknown package throws NameNotFoundException, which is caught here, so missing
            // packages read as false.
            isInstalled = ctx.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception ignored) {}
        return isInstalled;
    }

    public static boolean fileExists(String path) {
        try {
            // A null path makes the File constructor throw, which is caught and reported as false.
            return new File(path).exists();
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isProviderInstalled(Context ctx, String authority) {
        boolean isInstalled = false;
        try {
            // resolveContentProvider returns null when no provider claims the authority, so that
            // case is false without an exception.
            isInstalled = ctx.getPackageManager().resolveContentProvider(authority, 0) != null;
        } catch (Exception ignored) {}
        return isInstalled;
    }

    private static Signature[] getSignatures(Context ctx, String packageName) {
        Signature[] signatures = null;
        try {
            // GET_SIGNATURES fills the signatures array; any lookup failure leaves it null.
            signatures = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
        }
        return signatures;
    }

    public static String getSignatureHash(Context ctx, String packageName) {
        String hash = null;
        Signature[] signatures = getSignatures(ctx, packageName);
        // Only the first signature is hashed; a null or empty array, or a digest failure, yields
        // null.
        if (signatures != null && signatures.length > 0) {
            hash = toHexDigest(signatures[0]);
        }
        return hash;
    }

}
