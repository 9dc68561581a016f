package com.zy.gamlib.net;

/** What the app does about a failed request's resultCode, shared by the screens that check it. */
public enum UnifiedErrorAction {
    /** Not enough diamonds (resultCode 9): offer recharging. */
    SHOW_RECHARGE_TIP,
    /** Real-name certification needed (resultCode 2018, 120218). */
    NEED_REAL_NAME,
    /** The other account was cancelled (resultCode 1001). */
    ACCOUNT_CANCELED,
    /** Nothing shared; the caller shows the message. */
    NONE
}
