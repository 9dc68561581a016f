/*
 * Turns a request's resultCode and message into an ErrorResult whose action comes from a switch
 * over the known codes. Both real-name codes share one action, and every other code maps to NONE
 * so that callers fall back to showing the message.
 */
package com.zy.gamlib.net;

/** Maps a failed request's resultCode to the action the screens share for it. */
public final class ErrorParser {
    public static final int CODE_NOT_ENOUGH_DIAMOND = 9;
    public static final int CODE_ACCOUNT_CANCELED = 1001;
    public static final int CODE_NEED_REAL_NAME = 2018;
    public static final int CODE_PAY_NEED_REAL_NAME = 120218;

    private ErrorParser() {
    }

    public static ErrorResult parse(int code, String message) {
        UnifiedErrorAction action;
        switch (code) {
            case CODE_NOT_ENOUGH_DIAMOND:
                action = UnifiedErrorAction.SHOW_RECHARGE_TIP;
                break;
            case CODE_ACCOUNT_CANCELED:
                action = UnifiedErrorAction.ACCOUNT_CANCELED;
                break;
            case CODE_NEED_REAL_NAME:
            case CODE_PAY_NEED_REAL_NAME:
                action = UnifiedErrorAction.NEED_REAL_NAME;
                break;
            default:
                action = UnifiedErrorAction.NONE;
                break;
        }
        // The message is passed through unchanged, including null.
        return new ErrorResult(code, message, action);
    }
}
