/*
 * Static checks on the signed-in user, read from the user info singleton and from shared
 * preferences. Some flags live in the default preference store. Others live in a store named by
 * the current user id, so values such as the invite URL follow whichever user is logged in.
 * ensureVerified and ensureRealName guard actions: they show a dialog and return false when the
 * user is not real-name verified or is restricted. checkLogin sends logged-out users to the login
 * screen.
 */
package com.zy.gamapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.ReviewFlagHelper;

public class LoginChecker {

    /**
     * True only when the phone is non-empty and both NumberUtils checks pass.
     */
    public static boolean isProfileComplete() {
        boolean ret = true;
        boolean needPhone = !TextUtils.isEmpty(UserInfo.getInstance().getPhone());
        boolean needBirthday = NumberUtils.hasBirthday();
        boolean needProvinceOrNational = NumberUtils.hasProvinceOrNational();
        ret = ret && needPhone;
        ret = ret && needBirthday;
        ret = ret && needProvinceOrNational;
        return ret;
    }

    //实名认证 + 基础通用认证
    public static boolean ensureVerified(Context context) {
        // The exemption returns before any dialog can be shown. Past it, the checks are the same
        // as in ensureRealName.
        if (NumberUtils.isVerificationExempt()) return true;
        if (!isRealNameVerified()) {
            //显示实名弹窗
            DialogHelper.getInstance().showRealNameDialog(context);
            return false;
        }
        if(isRestricted()) {
            DialogHelper.getInstance().showGeneralCertificationDialog(context);
            return false;
        }
        return true;
    }

    public static boolean isRestricted() {
        // Applies only to users whose isMan() is false. The flag is read from the default store,
        // not the per-user one, and is false when unset.
        return !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_is_restricted");
    }
    //是否通过身份实名认证
    public static boolean ensureRealName(Context context) {
        if (!isRealNameVerified()) {
            //显示实名弹窗
            DialogHelper.getInstance().showRealNameDialog(context);
            return false;
        }
        if(isRestricted()) {
            DialogHelper.getInstance().showGeneralCertificationDialog(context);
            return false;
        }
        return true;
    }

    //是否有默认头像
    public static boolean hasDefaultAvatar() {
        // An empty avatar counts as not default.
        if (TextUtils.isEmpty(UserInfo.getInstance().getAvatar())) {
            return false;
        }
        if (UserInfo.getInstance().getAvatar().contains("default_")) {
            return true;
        }
        return false;
    }

    //邀请连接
    public static String getInviteUrl() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_invite_url");
    }

    public static boolean isInvalidMode() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }

    //是否开启前台服务 女性用户默认开启
    public static boolean isForegroundServiceOpen() {
        // With no stored value, the default is on for users whose isMan() is false and off for the
        // rest.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_foreground_service", !UserInfo.getInstance().isMan());
    }

    //实名认证
    public static boolean isRealNameVerified() {
        // Users whose isMan() is true always pass without the stored flag being read.
        return UserInfo.getInstance().isMan() || SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    //动态入口状态
    public static boolean isMomentEnabled() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_moment_enter_status");
    }


    //是不是真实认证
    public static boolean isRealCertified() {
        // Users whose isMan() is true pass; the rest need the stored flag.
        return UserInfo.getInstance().isMan() || !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    public static void setInviteUrl(String url) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", url);
    }

    //是否已登录，未登录时去登录页
    public static boolean checkLogin(Context context) {
        // Both token and user id must be non-empty.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getToken()) && !TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            return true;
        }
        ToastUtils.showShort("请先登录");
        if (context != null) {
            // The activity is named by a class string. NEW_TASK allows starting it from a
            // non-activity context, and CLEAR_TASK drops the existing back stack.
            context.startActivity(new android.content.Intent().setClassName(context, "com.zy.gamapp.ui.login.NewLoginActivity")
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return false;
    }

    //正式发布版本（非审核包）
    public static boolean isReleased() {
        return !ReviewFlagHelper.INSTANCE.isInReview();
    }
}
