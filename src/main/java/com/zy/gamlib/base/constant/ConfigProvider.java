package com.zy.gamlib.base.constant;

/**
 * Process-wide values: the order being paid (for the payment report), the login types stored as
 * the last login, the once-per-launch flags of the cached home data, and the profile-completeness
 * a woman needs before greeting.
 */
public class ConfigProvider {

    public static String RECHARGE_ORDER_ID = "";
    public static String RECHARGE_ORDER_PAY_TYPE = "";
    public static float RECHARGE_AMOUNT;

    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_WECHAT = 2;
    public static final int LOGIN_TYPE_ONEKEY = 3;

    public static boolean MAIN_FIRST_LAUNCHER = true;
    public static boolean MAIN_BANNER_FIRST_LAUNCHER = true;
    public static boolean MAIN_TV_FIRST_LAUNCHER = true;
    public static boolean DYNAMIC_FIRST_LAUNCHER = true;

    /** Profile completeness (percent) below which a woman is asked to complete her profile. */
    public static final int INTIMACY_LIMIT = 40;
}
