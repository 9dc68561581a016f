package com.zy.gamapp.utils;

import android.content.Context;

/**
 * The app's gates before social actions (open a chat, greet, follow, record a cover video): a logged-in
 * session, then the verification rules of {@link LoginChecker} (real-name for women, no restriction), whose
 * dialogs it shows when a rule fails. Each returns whether the action may go on.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Before a chat opens: logged in and verified. */
    public static boolean isAllowed(Context context) {
        return LoginChecker.checkLogin(context) && LoginChecker.ensureVerified(context);
    }

    /** Before a list row's chat / room action. */
    public static boolean check(Context context) {
        return isAllowed(context);
    }

    /** Before a greeting is sent. */
    public static boolean checkSayHi(Context context) {
        return isAllowed(context);
    }

    /** Before a follow: only a session is needed. */
    public static boolean checkFollow(Context context) {
        return LoginChecker.checkLogin(context);
    }

    /** Before a verified-only page (cover video). */
    public static boolean checkPermission(Context context) {
        return LoginChecker.checkLogin(context) && LoginChecker.ensureRealName(context);
    }

    public static boolean isRealNameCertified() {
        return LoginChecker.isRealNameVerified();
    }

    public static boolean isRealPersonCertified() {
        return LoginChecker.isRealCertified();
    }
}
