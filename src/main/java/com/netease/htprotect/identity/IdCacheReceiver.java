/*
 * Invalidates one IdCache entry when a matching broadcast arrives. It first decides from the
 * intent's extras whether this app is a target, then maps a string extra to one of the four cached
 * entries and sets that entry's expiry to 0. The next IdCache.getId call for the entry then
 * queries the provider again instead of returning the stored value.
 */
package com.netease.htprotect.identity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 广播接收器: 当identity provider通过广播发出失效通知时,
 * 使对应的内存缓存失效。
 */
public final class IdCacheReceiver extends BroadcastReceiver {

    // 解码混淆的字符串常量
    private static String decode(char[] chars, String key) {
        int length = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % length)) & 0xffff);
            } else {
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 103 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 153 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % length)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;

        // 未指定目标类型时默认匹配
        boolean match = true;
        // A missing extra reads as 0. Type 0 or any unhandled value keeps match true; type 1
        // requires a single package name equal to ours; type 2 requires our name in a list.
        switch (intent.getIntExtra(decode(new char[]{}, ""), 0)) {
            case 1: {
                match = TextUtils.equals(intent.getStringExtra(decode(new char[]{}, "")),
                        context.getPackageName());
                break;
            }
            case 2: {
                ArrayList<String> pkgList = intent.getStringArrayListExtra(decode(new char[]{}, ""));
                // A missing list counts as not targeted.
                match = pkgList != null && pkgList.contains(context.getPackageName());
                break;
            }
        }
        if (!match) return;

        String clearId = intent.getStringExtra(decode(new char[]{}, ""));
        IdCache cache = IdCache.getInstance();
        CacheEntry target = null;
        // Calling equals on the decoded constant tolerates a null clearId; an unrecognized value
        // leaves target null and nothing is cleared.
        if (decode(new char[]{}, "").equals(clearId)) target = cache.vaidEntry;
        else if (decode(new char[]{}, "").equals(clearId)) target = cache.amidEntry;
        else if (decode(new char[]{}, "").equals(clearId)) target = cache.udidEntry;
        else if (decode(new char[]{}, "").equals(clearId)) target = cache.oaidEntry;

        // Only expiry is reset; the old value stays in place but is ignored because 0 is never
        // after the current time.
        if (target != null) target.expiry = 0;
    }
}
