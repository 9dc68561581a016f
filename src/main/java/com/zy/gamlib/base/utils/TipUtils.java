package com.zy.gamlib.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toasts of request failures.
 */
public class TipUtils {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /** A failure that did not reach the server (code -1) shows a network hint instead of the raw error. */
    public static void showWithCode(String msg, int code) {
        show(code == -1 ? "网络异常，请检查网络后重试" : msg);
    }
}
