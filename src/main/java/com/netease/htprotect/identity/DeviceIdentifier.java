/*
 * Resolves a device identifier plus a boolean flag from up to three sources, tried in order: two
 * Settings.Global entries (on Android N and later), then a content provider, then a bound service.
 * The provider is used only when the service package's version meta-data is at least 30462100 and
 * the provider passes isTrustedProvider; otherwise the service is used. On failure the provider
 * path falls back to defaultId with the flag set, while the service path returns null. When both
 * settings values are present, a PrefetchTask is queued on the shared prefetchExecutor before the
 * cached pair is returned. Every key, URI part, action and package name comes from decodeString at
 * run time.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DeviceIdentifier {
    /**
     * Settings.Global key names for the cached identifier and its flag, both read by fromSettings.
     */
    private static final String globalIdKey = decodeString(new char[]{}, ""), globalLimitKey = decodeString(new char[]{}, "");
    /**
     * Placeholder identifier, returned with the flag set when the provider path yields nothing
     * usable. fromProvider also treats a provider value equal to it, ignoring case, as flagged.
     */
    public static final String defaultId = decodeString(new char[]{}, "");
    /**
     * Shared pool that runs the PrefetchTask queued by fromSettings; it is built in the static
     * block.
     */
    public static final ThreadPoolExecutor prefetchExecutor;
    /**
     * Provider URI, checked by isTrustedProvider and queried by fromProvider.
     */
    private static final Uri providerUri = new Uri.Builder().scheme(decodeString(new char[]{}, "")).authority(decodeString(new char[]{}, "")).path(decodeString(new char[]{}, "")).build();

    /**
     * Null only when the service fallback fails, since the settings and provider branches always
     * produce an IdResult.
     */
    public static String getId(Context context) {
        IdResult result = fromSettings(context);
        return result == null ? null : result.identifier;
    }

    // Decodes an obfuscated string literal in place.
    public static String decodeString(char[] chars, String key) {
        // Characters above 255 are XORed with the low byte of the key character at index i modulo
        // the key length; for example 0x0141 with key character 'A' (0x41) becomes 0x0100. Other
        // characters go through byte-wide rotates, an index add and XOR, a constant add and
        // subtract, and a final key XOR, all masked to 0xff. The array itself is overwritten, so
        // each array can be decoded only once.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char cur = chars[i];
            if (cur > 255) {
                chars[i] = (char) (65535 & (cur ^ (255 & key.charAt(i % keyLength))));
            } else {
                int mixed = ((((cur << 7 | cur >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 41 & 0xff;
                int rotated = ((mixed << 7 & 0xff ^ mixed >> 1 & 0xff) & 0xff) - 215 & 0xff;
                chars[i] = (char) (((rotated << 5 & 0xff | rotated >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }

    // The provider must share this app's signature or belong to a system app.
    private static boolean isTrustedProvider(Context context, Uri uri) {
        // A null context or URI, a missing authority, an unresolvable provider, missing
        // application info, an empty package name, or any exception all give false.
        if (context != null && uri != null) {
            try {
                String authority = uri.getAuthority();
                if (authority == null) {
                    return false;
                }
                PackageManager packageManager = context.getPackageManager();
                ProviderInfo providerInfo = packageManager.resolveContentProvider(authority, 0);
                if (providerInfo == null) {
                    return false;
                }
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                if (applicationInfo == null) {
                    return false;
                }
                String packageName = applicationInfo.packageName;
                if (TextUtils.isEmpty(packageName)) {
                    return false;
                }
                // checkSignatures compares this app's own package against the provider's package,
                // so the provider's package must be installed for a match.
                return packageManager.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH
                        || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The same provider-or-service choice that fromSettings falls back to, without reading the
     * settings first.
     */
    public static IdResult resolveIdResult(Context context) {
        boolean isTrustedProvider;
        if (context == null || providerUri == null || getProviderVersion(context) < 30462100)
            isTrustedProvider = false;
        else
            isTrustedProvider = isTrustedProvider(context, providerUri);
        if (isTrustedProvider) {
            return fromProvider(context);
        } else {
            return fromService(context);
        }
    }

    /**
     * Returns -1 for a null context, a missing package, missing meta-data or key, or a non-numeric
     * value (parseInt throws and is caught), and -1 fails every check against 30462100.
     */
    private static int getProviderVersion(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(PackageChecker.getServicePackage(context), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                final Object version = metaData.get(decodeString(new char[]{}, ""));
                if (version != null)
                    return Integer.parseInt(version.toString());
            }
        } catch (Throwable t) {
            return -1;
        }
        return -1;
    }

    private static IdResult fromSettings(Context context) {
        // Below N the settings lookup is skipped and control goes straight to the
        // provider-or-service choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String currentId = Settings.Global.getString(context.getContentResolver(), globalIdKey);
                String currentLimit = Settings.Global.getString(context.getContentResolver(), globalLimitKey);
                // Both values must be non-empty. The flag is true only when the limit text parses
                // as "true" ignoring case, so "TRUE" gives true and "1" gives false.
                if (!TextUtils.isEmpty(currentId) && !TextUtils.isEmpty(currentLimit)) {
                    prefetchExecutor.execute(new PrefetchTask(context));
                    return new IdResult(currentId, Boolean.parseBoolean(currentLimit));
                }
            } catch (Throwable ignored) {
            }
        }

        // Reached when the settings values are empty or missing, or when reading them threw (that
        // exception is swallowed).
        boolean isTrustedProvider;
        if (context == null || providerUri == null || getProviderVersion(context) < 30462100)
            isTrustedProvider = false;
        else
            isTrustedProvider = isTrustedProvider(context, providerUri);
        if (isTrustedProvider) {
            return fromProvider(context);
        } else {
            return fromService(context);
        }
    }

    private static IdResult fromProvider(Context context) {
        // Repeats the version and trust check itself, so an untrusted provider gives defaultId
        // with the flag set instead of a query.
        boolean isTrustedProvider;
        if (context == null || providerUri == null || getProviderVersion(context) < 30462100)
            isTrustedProvider = false;
        else
            isTrustedProvider = isTrustedProvider(context, providerUri);
        if (!isTrustedProvider)
            return new IdResult(defaultId, true);
        try {
            // Only the first row is read. If either column is missing, getColumnIndexOrThrow
            // throws and the catch returns defaultId with the flag set.
            Cursor cursor = context.getContentResolver().query(providerUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow(decodeString(new char[]{}, ""));
                int limitIndex = cursor.getColumnIndexOrThrow(decodeString(new char[]{}, ""));
                String identifier = cursor.getString(idIndex);
                String flag = cursor.getString(limitIndex);
                // The flag is set when the identifier equals defaultId ignoring case or the flag
                // column parses as true; a null flag column parses as false.
                IdResult idresult = new IdResult(identifier, defaultId.equalsIgnoreCase(identifier) || Boolean.parseBoolean(flag));
                PackageUtils.closeQuietly(cursor);
                return idresult;
            } else {
                PackageUtils.closeQuietly(cursor);
                return new IdResult(defaultId, true);
            }
        } catch (Throwable t) {
            PackageUtils.closeQuietly((Closeable) null);
            return new IdResult(defaultId, true);
        }
    }

    private static IdResult fromService(Context context) {
        try {
            // Throws NameNotFoundException, and so returns null, when the chosen service package
            // is not installed.
            context.getPackageManager().getPackageInfo(PackageChecker.getServicePackage(context), PackageManager.GET_META_DATA);
            BinderQueueConnection connection = new BinderQueueConnection();
            Intent intent = new Intent(decodeString(new char[]{}, ""));
            intent.setPackage(PackageChecker.getServicePackage(context));
            // A failed bind returns null without unbinding.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                if (connection.connected) {
                    throw new IllegalStateException();
                }
                connection.connected = true;
                // Waits at most 2000 ms for the binder that the connection places on its queue.
                // Any exception from the wait or the two calls is caught, and the method then
                // returns null after unbinding in finally.
                IdInterface service = IdInterface.Stub.asInterface((IBinder) connection.queue.poll(2000, TimeUnit.MILLISECONDS));
                return new IdResult(service.getId(), service.isLimited());
            } catch (Exception ignored) {
            } finally {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return null;
    }

    static {
        // Zero core threads with a 60-second keep-alive, so idle threads exit. At most 3 threads
        // run and up to 2048 tasks wait; further tasks are silently dropped by DiscardPolicy.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
        prefetchExecutor = executor;
    }

    /**
     * Immutable pair of the identifier and the flag computed by whichever source produced it.
     */
    public static final class IdResult {
        private final boolean limited;
        public final String identifier;
        public IdResult(String id, boolean limited) {
            identifier = id;
            this.limited = limited;
        }
    }

    public static final class PackageChecker {
        /**
         * Returns null for an empty name, a null context or package manager, or any lookup failure
         * such as an uninstalled package.
         */
        private static PackageInfo getPackageInfoSafe(Context context, String packageName) {
            if (!TextUtils.isEmpty(packageName) && context != null) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        return packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                    }
                } catch (Exception e) {
                }
            }
            return null;
        }

        /**
         * Probes three candidate packages in a fixed order and returns the name paired with the
         * first installed one, or a fourth name when none is installed.
         */
        public static String getServicePackage(Context context) {
            if (getPackageInfoSafe(context, decodeString(new char[]{}, "")) != null) {
                return decodeString(new char[]{}, "");
            } else if (getPackageInfoSafe(context, decodeString(new char[]{}, "")) != null) {
                return decodeString(new char[]{}, "");
            } else if (getPackageInfoSafe(context, decodeString(new char[]{}, "")) != null) {
                return decodeString(new char[]{}, "");
            } else {
                return decodeString(new char[]{}, "");
            }
        }
    }
}
