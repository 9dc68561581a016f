/*
 * Process-wide helper that builds highlighted text and shows XPopup dialogs: a tip dialog, a
 * certification prompt, a permission description banner and a short permission notice. Only the
 * permission description dialog is tracked, in permissionDesDialog, so that dismissPermissionDes
 * can close it later; the other dialogs are created, shown and not kept. Certification steps go
 * through the app bridge obtained from BaseApplication.instance.
 */
package com.zy.gamlib.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zy.gamlib.R;
import com.zy.gamlib.base.utils.ClickUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.dialogs.BaseDeleteDialog;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.dialogs.PermissionDesDialog;
import com.zy.gamlib.dialogs.PermissionDialog;

public class PermissionHelper {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public volatile static PermissionHelper instance;
    public PermissionDesDialog permissionDesDialog;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }

        return instance;
    }

    public void dismissPermissionDes() {
        if (permissionDesDialog != null) {
            // Copied to a local because the field is cleared right away while the dismiss callback
            // still has to destroy this dialog.
            PermissionDesDialog dialog = permissionDesDialog;
            dialog.dismissWith(() -> dialog.destroy());
            permissionDesDialog = null;
        }
    }


    public static SpannableStringBuilder highlightText(String str, String highColor, int fontSize, View.OnClickListener listener, String... highStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A null or empty input yields an empty builder instead of throwing.
        if (TextUtils.isEmpty(str)) {
            return builder;
        } else {
            SpannableString ss = new SpannableString(str);
            // Only the first occurrence of each highlight string gets spans, and strings that are
            // not found are skipped. In showCertificationDialog, the second line starts after 10
            // characters and a newline, so indexOf gives 11 and the spans cover 11 to 25, the end
            // of the text.
            for (int i = 0; i < highStr.length; i++) {
                String chiefStr = highStr[i];
                int beginIndex = str.indexOf(chiefStr);
                if (beginIndex == -1) {
                    continue;
                } else {
                    // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
                    // on anything else; exclusive-exclusive spans do not grow when text is
                    // inserted at their edges.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor(highColor)), beginIndex, beginIndex + chiefStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The true flag makes fontSize a dip value, so 12 means 12dp.
                    ss.setSpan(new AbsoluteSizeSpan(fontSize, true), beginIndex, beginIndex + chiefStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (listener != null) {
                        // Clickable spans respond to taps only when the TextView uses a movement
                        // method such as LinkMovementMethod.
                        ss.setSpan(new ClickListenerSpan(listener), beginIndex, beginIndex + chiefStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            builder.append(ss);
            return builder;
        }
    }


    public void showTipDialog(Context context, String tip) {
        // A null or empty tip shows nothing.
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        BaseDeleteDialog deleteDialog = new BaseDeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent(tip);
        deleteDialog.setSureTxt("知道了");
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    public void showCertificationDialog(Activity activity) {
        // Returns without showing a dialog when ClickUtils.isFastClick(400) reports true.
        if (ClickUtils.isFastClick(400)) {
            return;
        }
        BaseProfileDialog dialog = new BaseProfileDialog(activity);
        dialog.setButtonText("我要认证");
        dialog.setContentMargin(0, 8, 0, 14);
        dialog.setContentTextSize(15);
        dialog.setContentTextColor(Color.parseColor("#141414"));
        SpannableStringBuilder s = highlightText("完成认证解锁更多功能\n真实交友，成功率提升100%", "#CC141414", 12, null, "真实交友，成功率提升100%");
        // The icon follows the gender reported by the app bridge.
        dialog.setIconResource(BaseApplication.instance.getAppBridge().isMale() ? R.drawable.zentetec_ic_general_certification_man : R.drawable.zentetec_ic_general_certification);
        dialog.setContentText(s);
        dialog.setContentLineSpacing(0, 1.5f);
        dialog.setOnConfirmListener(() -> {
            openCertification(activity);
        });
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }


    public static void openCertification(Activity activity) {
        BaseApplication.instance.getAppBridge().openCertification(activity);
    }

    public void showPermissionDes(Context context, String permissionDes, String content, String[] permissions) {

        // No banner is shown when PermissionUtils2 reports that every requested permission is
        // already granted.
        if (PermissionUtils2.hasAllPermissions(context, permissions)) {
            return;
        }
        // A new dialog replaces the field without dismissing the old one. When a dialog closes,
        // its callback destroys that dialog and clears the field only if it still holds it.
        PermissionDesDialog dialog = new PermissionDesDialog(context);
        permissionDesDialog = dialog;
        permissionDesDialog.dismissWith(() -> {
            dialog.destroy();
            if (permissionDesDialog == dialog) {
                permissionDesDialog = null;
            }
        });
        permissionDesDialog.setContent(content);
        permissionDesDialog.setTitle(permissionDes);
        // The banner slides in from the top of the screen.
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(permissionDesDialog)
                .show();
    }

    public void showPermissionDialog(Context context, String text) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(text);
        // Passes 3000 ms to delayDismiss; the dialog is not stored, so nothing in this class can
        // close it earlier.
        permissionDialog.delayDismiss(3000L);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .hasShadowBg(false)
                .asCustom(permissionDialog)
                .show();
    }

    /**
     * Clickable span that forwards taps to a View.OnClickListener; with a null listener, taps do
     * nothing.
     */
    public static class ClickListenerSpan extends ClickableSpan {
        public View.OnClickListener listener;

        public ClickListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link colour is not applied and the
            // ForegroundColorSpan colour set in highlightText stays visible.
            ds.setUnderlineText(false);
        }
    }
}
