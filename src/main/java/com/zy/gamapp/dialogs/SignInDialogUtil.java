/*
 * Provides an attach entry point for a sign-in callback; the call has no effect.
 */
package com.zy.gamapp.dialogs;

public final class SignInDialogUtil {

    // 空实现，不做任何处理
    public static void attach(SignInDialog.SignInCallback callback) {
    }
}
