/*
 * Keeps a process-wide cache of identifiers fetched from a content provider. getId returns an
 * entry's stored value while its expiry, in epoch milliseconds, lies in the future. Otherwise it
 * queries the provider with the entry's key as the selection argument, reads the first row through
 * parseCursor and copies the id, expiry and status onto the entry. For a status other than 1000,
 * it registers one IdCacheReceiver, which can zero an entry's expiry to force a refetch. It also
 * confirms provider availability, which is memoized in providerAvailable.
 */
package com.netease.htprotect.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

/**
 * ID缓存单例。读取/缓存外部ID provider返回的各类id，
 * 含provider存在检测 + 广播失效缓存监听器。
 */
public class IdCache {

    /**
     * This is tri-state: null means not yet probed; otherwise it holds the last probe result that
     * checkProvider reuses.
     */
    public Boolean providerAvailable;

    public CacheEntry oaidEntry = new CacheEntry(decode(new char[]{}, ""));
    public CacheEntry vaidEntry = new CacheEntry(decode(new char[]{}, ""));
    public CacheEntry amidEntry = new CacheEntry(decode(new char[]{}, ""));
    public CacheEntry udidEntry = new CacheEntry(decode(new char[]{}, ""));

    public BroadcastReceiver receiver;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile IdCache instance;

    public static IdCache getInstance() {
        if (instance == null) {
            synchronized (IdCache.class) {
                if (instance == null) {
                    instance = new IdCache();
                }
            }
        }
        return instance;
    }

    private static CursorRow parseCursor(Cursor cursor) {
        CursorRow result = new CursorRow();
        // A null or closed cursor yields a fresh row with CursorRow's default field values.
        if (cursor == null || cursor.isClosed()) return result;
        int col;
        try {
            // 移动到第一行后按列读取
            cursor.moveToFirst();
            // getColumnIndex returns -1 for an absent column, leaving that field at its default.
            // An empty cursor makes the read throw, and the catch returns whatever was filled so
            // far.
            col = cursor.getColumnIndex(decode(new char[]{}, ""));
            if (col >= 0) result.id = cursor.getString(col);
            col = cursor.getColumnIndex(decode(new char[]{}, ""));
            if (col >= 0) result.status = cursor.getInt(col);
            col = cursor.getColumnIndex(decode(new char[]{}, ""));
            if (col >= 0) result.expiry = cursor.getLong(col);
        } catch (Exception ignored) {}
        return result;
    }

    // 解码混淆的字符串常量
    private static String decode(char[] chars, String key) {
        int length = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % length)) & 0xffff);
            } else {
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 118 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 138 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % length)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }

    /**
     * 检测 provider 是否可用并缓存结果。返回 true 表示 provider 可用。
     * @param recheck 是否强制重新检测
     */
    private boolean checkProvider(Context context, boolean recheck) {
        // Without recheck, any earlier answer is returned without touching the provider.
        if (!recheck && providerAvailable != null) {
            return providerAvailable;
        }
        if (context == null || !PackageUtils.isProviderInstalled(context, decode(new char[]{}, ""))) {
            providerAvailable = false;
            return false;
        }
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(decode(new char[]{}, ""));
            cursor = context.getContentResolver().query(
                    uri, null, null, new String[]{decode(new char[]{}, "")}, null);
            if (cursor == null) {
                providerAvailable = false;
                return false;
            }
            CursorRow row = parseCursor(cursor);
            // The provider counts as available only when the probe row's id equals the decoded
            // expected value; a missing id column leaves it false.
            providerAvailable = decode(new char[]{}, "").equals(row.id);
            return providerAvailable;
        } catch (Exception e) {
            providerAvailable = false;
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * 主查询入口：缓存有效时直接返回缓存值，否则查询 provider 并更新缓存。
     */
    public final String getId(Context context, CacheEntry entry) {
        if (entry == null) return null;

        long now = System.currentTimeMillis();
        // An expiry of 0, as set by IdCacheReceiver, is never greater than the clock, so that
        // entry is always refetched. An expiry of now + 5000 serves the cached value for five
        // seconds.
        boolean valid = entry.expiry > now;

        // 缓存有效：直接返回缓存值
        if (valid) return entry.value;

        Cursor cursor = null;
        try {
            // 缓存失效：查 provider
            Uri uri = Uri.parse(decode(new char[]{}, ""));
            cursor = context.getContentResolver().query(
                    uri, null, null, new String[]{entry.key}, null);

            String result = null;
            if (cursor == null) {
                // The probe here only updates providerAvailable; the caller still gets null.
                checkProvider(context, false);
                return null;
            }

            CursorRow row = parseCursor(cursor);
            result = row.id;
            entry.value = result;
            entry.expiry = row.expiry;
            entry.status = row.status;

            // 状态不为1000时注册失效广播监听，并确认 provider 可用性
            if (entry.status != 1000) {
                // Locking on the instance ensures concurrent calls register at most one receiver;
                // the field stays set, so later calls skip registration.
                synchronized (this) {
                    if (receiver == null) {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(decode(new char[]{}, ""));
                        receiver = new IdCacheReceiver();
                        // The permission argument limits senders to holders of that permission.
                        // From API 33, the flags overload marks the receiver exported so
                        // broadcasts from other apps can arrive.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            context.registerReceiver(receiver, filter,
                                    decode(new char[]{}, ""), null);
                        } else {
                            context.registerReceiver(receiver, filter,
                                    decode(new char[]{}, ""), null,
                                    Context.RECEIVER_EXPORTED);
                        }
                    }
                }
                // A memoized false is not trusted, so a forced probe follows; a memoized true
                // skips it.
                if (!checkProvider(context, false)) {
                    checkProvider(context, true);
                }
            }
            return result;
        } catch (Exception e) {
            // Any query or registration failure returns null, though fields already copied onto
            // the entry stay updated.
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
