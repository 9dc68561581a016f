/*
 * Picks one device identifier source, calls it, and caches the string it returns for the rest of
 * the process. resolveIdentifier walks a long chain of tests on the build's manufacturer, brand,
 * product and display values, on SDK level, on file presence, on installed packages and on strings
 * from PackageUtils.invokeStringMethod. The first test that holds decides which reader class is
 * called with the context. The many small predicate methods below repeat pieces of those tests.
 * Every comparison string comes from decodeString. The lock on PackageUtils.class and the two
 * volatile fields make sure the chain runs once, off the main thread.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

/**
 * @brief ROM 设备标识解析中心。
 *
 * 根据当前设备的系统属性、厂商指纹及可用的设备服务，
 * 决策并执行最合适的标识提取策略。解析结果缓存后复用。
 */
public final class RomIdentifier {
    /**
     * Set to true only after cachedResult has been written, so the unlocked fast path never sees
     * the flag without its value.
     */
    private static volatile boolean resultCached = false;
    /**
     * Holds either the chosen reader's non-empty string or the decoded default; it stays null
     * until the first resolve finishes.
     */
    private static volatile String cachedResult = null;

    /**
     * Build values are read once, when the class is initialised, and every later resolve reuses
     * them.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    private static final String manufacturer = Build.MANUFACTURER;
    private static final String brand = Build.BRAND;
    private static final String product = Build.PRODUCT;
    /**
     * These three flags are the SDK gates that most branches combine with a brand or string test.
     */
    private static final boolean isApi26OrLater = sdkVersion >= 26;
    private static final boolean isApi28OrLater = sdkVersion >= 28;
    private static final boolean isApi29OrLater = sdkVersion >= 29;

    /**
     * @brief 解析当前设备的唯一标识。
     *
     * 若已缓存则直接返回，否则通过逐级策略定位标识。
     *
     * @param context 应用执行上下文。
     * @return 设备标识字符串，解析失败时为默认值。
     */
    public static String resolveIdentifier(Context context) {
        // Fast path without locking: once a result is cached, later calls never take the lock or
        // re-run any reader.
        if (resultCached) {
            return cachedResult;
        }
        // The lock is PackageUtils.class, so any other code that locks the same class object also
        // waits on, or blocks, this first resolve.
        synchronized (PackageUtils.class) {
            // A second check under the lock: a thread that waited here finds the result cached by
            // the first thread and returns it.
            if (!resultCached) {
                // Resolving on the main looper throws before any reader runs, and nothing is
                // cached, so a later call from a worker thread still resolves.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException(decodeString(new char[]{},
                            ""));
                }
                // This default is kept when no branch assigns a value, or when the chosen reader
                // returns null or empty.
                String candidate = decodeString(new char[]{}, "");
                // When the file exists, this branch is taken even below SDK 31, and then candidate
                // stays the default and no other reader is tried.
                if (PackageUtils.fileExists(decodeString(new char[]{}, ""))) {
                    if (sdkVersion >= 31) {
                        candidate = FallbackIdentifier.getId(context);
                    }
                } else if (!TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                        decodeString(new char[]{}, ""), ""))) {
                    // The test calls invokeStringMethod with one decoded name, and this assignment
                    // calls it again with a name decoded by SystemIdReader.
                    candidate = PackageUtils.invokeStringMethod(
                            SystemIdReader.decodeString(new char[]{},
                                    ""), "");
                } else if (isManufacturerOrBrand(
                        decodeString(new char[]{}, "")) && isApi29OrLater) {
                    candidate = ReflectiveIdLoader.loadId(context);
                } else if (!isManufacturerOrBrand(
                        decodeString(new char[]{}, ""))
                        && TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                        decodeString(new char[]{}, ""), ""))
                        ? false : true && sdkVersion >= 30
                        && !hasPropertyValueAlt()) {
                    candidate = IdentifierResolver.getIdentifier(context);
                } else if (!isManufacturerOrBrand(
                        decodeString(new char[]{}, ""))
                        && !isManufacturerOrBrand(
                        decodeString(new char[]{}, ""))
                        && !hasPropertyValueAlt()
                        && TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                        decodeString(new char[]{}, ""), ""))) {
                    // Inside the nested chain the first matching test wins, and most branches need
                    // SDK 29 or later. A device on a lower SDK falls through to the final
                    // else-block.
                    if ((isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            || isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            || isManufacturerOrBrand(
                            decodeString(new char[]{}, "")))
                            && isApi29OrLater) {
                        candidate = IdentifierServiceClient.getId(context);
                    } else if ((isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            || isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            || Build.DISPLAY.toUpperCase()
                            .contains(decodeString(new char[]{},
                                    ""))) && isApi29OrLater) {
                        // The singleton IdCache is asked for the entry held in its vaidEntry
                        // field.
                        IdCache cache = IdCache.getInstance();
                        candidate = cache.getId(context, cache.vaidEntry);
                    } else if (isManufacturerOrBrand(
                            decodeString(new char[]{}, "")) && isApi29OrLater) {
                        candidate = ProviderIdentifier.getId(context);
                    } else if (!isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !product.toUpperCase()
                            .startsWith(decodeString(new char[]{}, ""))
                            && TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                            decodeString(new char[]{}, ""), ""))
                            ? false : true && sdkVersion >= 21) {
                        // The ternary is true when at least one of the two packages is installed.
                        // If neither is installed, the SignedIdLookup package is checked. If that
                        // is missing too, candidate stays the default.
                        if (!PackageUtils.isPackageInstalled(context,
                                RemoteIdLookup.decodeString(new char[]{},
                                        ""))
                                && !PackageUtils.isPackageInstalled(context,
                                RemoteIdLookup.decodeString(new char[]{}, ""))
                                ? false : true) {
                            candidate = RemoteIdLookup.fetchId(context);
                        } else if (PackageUtils.isPackageInstalled(context,
                                SignedIdLookup.decodeString(new char[]{},
                                        ""))) {
                            candidate = SignedIdLookup.fetchId(context);
                        }
                    } else if (isManufacturerOrBrand(
                            decodeString(new char[]{}, "")) && isApi29OrLater) {
                        candidate = ComponentIdLookup.fetchId(context);
                    } else if ((isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            || !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                            decodeString(new char[]{}, ""), "")))
                            && isApi26OrLater) {
                        candidate = LegacyIdReader.fetchId(context);
                    } else if (!isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                            decodeString(new char[]{}, ""), ""))
                            ? false : true && sdkVersion >= 23) {
                        candidate = VendorIdLoader.loadId(context);
                    } else if (isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && isApi29OrLater) {
                        candidate = ExtraIdReader.fetchId(context);
                    } else if (!TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                            decodeString(new char[]{}, ""), ""))
                            && isApi29OrLater) {
                        candidate = ServiceIdReader.getServiceIdentifier(context);
                    } else if (!isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            && !isManufacturerOrBrand(
                            decodeString(new char[]{}, ""))
                            ? false : true && isApi29OrLater) {
                        candidate = SecureSettingsId.getAndroidId(context);
                    } else if (isManufacturerOrBrand(
                            decodeString(new char[]{}, "")) && isApi29OrLater) {
                        candidate = DeviceIdReader.readDeviceId(context);
                    } else if (isManufacturerOrBrand(
                            decodeString(new char[]{}, "")) && isApi29OrLater) {
                        candidate = DeviceIdReader2.getIdentifier(context);
                    } else {
                        // The value is fetched once and reused for both the emptiness check and
                        // the case-insensitive equality test.
                        String serial = PackageUtils.invokeStringMethod(
                                decodeString(new char[]{}, ""), "");
                        if (!TextUtils.isEmpty(serial)
                                && serial.equalsIgnoreCase(decodeString(
                                new char[]{}, "")) && isApi29OrLater) {
                            candidate = SerialIdReader.fetchId(context);
                        } else if ((!TextUtils.isEmpty(
                                PackageUtils.invokeStringMethod(
                                        decodeString(new char[]{}, ""),
                                        ""))
                                || isManufacturerOrBrand(
                                decodeString(new char[]{},
                                        "")))
                                && sdkVersion >= 32) {
                            candidate = SettingsIdentifier.getId(context);
                        } else if (PackageUtils.invokeStringMethod(
                                decodeString(new char[]{}, ""), "")
                                .contains(decodeString(new char[]{}, ""))
                                && sdkVersion >= 23) {
                            candidate = BinderIdReader.fetchId(context);
                        }
                    }
                } else {
                    candidate = CommonIdReader.fetchId(context);
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a reader returning either
                // leads to the decoded default being cached.
                if (TextUtils.isEmpty(candidate)) {
                    cachedResult = decodeString(new char[]{}, "");
                } else {
                    cachedResult = candidate;
                }
                // This write comes last so the volatile flag publishes a fully written
                // cachedResult. A reader that throws above leaves the flag false, and the next
                // call tries again.
                resultCached = true;
            }
        }
        return cachedResult;
    }

    /** @brief 异或解码（ID决策模块）。 */
    private static String decodeString(char[] encrypted, String key) {
        int keyLen = key.length();
        for (int m = 0; m < encrypted.length; m++) {
            char ch = encrypted[m];
            if (ch > 0xFF) {
                encrypted[m] = (char) ((ch ^ 0xFF & key.charAt(m % keyLen)) & 0xFFFF);
                continue;
            }
            int lo = ((((ch << 7 | ch >> 1) & 0xFF) + m & 0xFF ^ m) & 0xFF) + 97 & 0xFF;
            int mixed = ((lo << 7 & 0xFF ^ lo >> 1 & 0xFF) & 0xFF) - 159 & 0xFF;
            encrypted[m] = (char) (((mixed << 5 & 0xFF | mixed >> 3 & 0xFF) & 0xFF
                    ^ key.charAt(m % keyLen)) & 0xFF & 0xFF);
        }
        return new String(encrypted);
    }

    /**
     * Each predicate below decodes its comparison strings again on every call; nothing is cached
     * between calls.
     */
    private static boolean isKnownRomKey() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    /**
     * Null or empty input is never a match. Otherwise the test is a case-insensitive equality with
     * either Build.MANUFACTURER or Build.BRAND. For example, "abc" matches a manufacturer of
     * "ABC".
     */
    private static boolean isManufacturerOrBrand(String val) {
        if (val == null || val.isEmpty()) {
            return false;
        }
        return val.equalsIgnoreCase(manufacturer)
            || val.equalsIgnoreCase(brand);
    }

    private static boolean isBrandMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    /**
     * Adds a third test: whether Build.DISPLAY, upper-cased, contains a decoded substring. The
     * substring is not upper-cased, so the match is case-sensitive on its side.
     */
    private static boolean isDisplayOrBrandMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || Build.DISPLAY.toUpperCase()
                .contains(decodeString(new char[]{}, ""));
    }

    private static boolean isPrimaryMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    private static boolean isSecondaryMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    private static boolean isEitherMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    private static boolean isAnyMatch() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    /**
     * True when the name matches or invokeStringMethod returns a non-null, non-empty string for
     * the decoded argument.
     */
    private static boolean hasRomProperty() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    private static boolean hasPropertyValue() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    /**
     * This is the form resolveIdentifier itself calls, both to gate the SDK 30 branch and to enter
     * the nested chain.
     */
    private static boolean hasPropertyValueAlt() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    private static boolean isAnyKnownBrand() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    /**
     * Besides three name checks, tests whether Build.PRODUCT, upper-cased, starts with a decoded
     * prefix. This mirrors the SDK 21 branch condition.
     */
    private static boolean isAnyKnownRom() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || product.toUpperCase()
                .startsWith(decodeString(new char[]{}, ""))
                || !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    private static boolean hasPropertyOrBrand() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    private static boolean hasPropertyOnly() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    /**
     * Mirrors the SDK 23 branch: four name checks or a non-empty string.
     */
    private static boolean isAnyListedRom() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""))
                || !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    private static boolean isPrimaryBrand() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    private static boolean hasPropertyValueThird() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    /**
     * Calls contains directly on the string returned by invokeStringMethod, with no emptiness
     * check first.
     */
    private static boolean displayContainsKey() {
        return PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), "")
                .contains(decodeString(new char[]{}, ""));
    }

    private static boolean hasPropertyOrBrandAlt() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""))
                || isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    private static boolean isSecondaryBrand() {
        return isManufacturerOrBrand(
                decodeString(new char[]{}, ""));
    }

    /**
     * The empty check comes first, so a null or empty value returns false before equalsIgnoreCase
     * is reached.
     */
    private static boolean propertyEqualsKey() {
        String val = PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), "");
        return !TextUtils.isEmpty(val) && val.equalsIgnoreCase(
                decodeString(new char[]{}, ""));
    }

    private static boolean hasPropertyValueFourth() {
        return !TextUtils.isEmpty(PackageUtils.invokeStringMethod(
                decodeString(new char[]{}, ""), ""));
    }

    /**
     * Tests for a file at a decoded path through PackageUtils.fileExists, the same check that
     * opens the chain in resolveIdentifier.
     */
    private static boolean hasSystemProperty() {
        return PackageUtils.fileExists(
                decodeString(new char[]{}, ""));
    }
}
