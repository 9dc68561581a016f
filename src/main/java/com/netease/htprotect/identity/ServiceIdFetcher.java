/*
 * Fetches an identifier from another app's bound service. It checks that the package is installed,
 * builds an explicit intent with an action and component, and binds. It then blocks the calling
 * thread up to 2000 ms waiting for the binder that BinderQueueConnection queues, and calls getId
 * through the stub. Every failure returns null, and a successful bind is always paired with an
 * unbind.
 */
package com.netease.htprotect.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

/**
 * 服务标识读取器。
 * 检测服务包存在后,绑定服务读取标识。
 */
public final class ServiceIdFetcher {

    // 尝试绑定服务获取id,成功返回值,否则null
    public static String fetchId(Context context) {
        try {
            if (!PackageUtils.isPackageInstalled(context, decode(new char[]{}, ""))) return null;

            Intent intent = new Intent();
            intent.setAction(decode(new char[]{}, ""));
            intent.setComponent(new ComponentName(
                    decode(new char[]{}, ""),
                    decode(new char[]{}, "")));

            BinderQueueConnection conn = new BinderQueueConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE. A false return means nothing was bound, so no
            // unbind is needed.
            if (!context.bindService(intent, conn, 1)) return null;

            try {
                // The connected flag marks the connection as consumed; a connection already marked
                // throws, which ends in null.
                if (conn.connected) throw new IllegalStateException();
                conn.connected = true;
                // The wait is bounded to 2000 ms. A missing binder or a failing remote call is
                // absorbed by the catch below.
                IdServiceStub idService = IdServiceStub.Stub.asInterface((IBinder) conn.binders.poll(2000, TimeUnit.MILLISECONDS));
                return idService.getId();
            } catch (Exception ignored) {
                return null;
            } finally {
                // Unbinding in finally covers success, timeout and remote errors alike; errors
                // from unbinding itself are swallowed.
                try { context.unbindService(conn); } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    // 解码混淆的字符串常量
    private static String decode(char[] chars, String key) {
        int length = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // This is the same per-character transform as in the other classes, differing only in
            // the two add and subtract constants.
            if (c > '\u00ff') {
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % length)) & 0xffff);
            } else {
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 246 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 10 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % length)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }
}
