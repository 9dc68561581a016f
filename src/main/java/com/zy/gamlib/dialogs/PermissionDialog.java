package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Short notice that a permission is missing ("请在设置中开启{permission}权限"); the callers close it
 * themselves after a delay.
 */
public class PermissionDialog extends CenterPopupView {

    private CharSequence permissionText = "";

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    /** The permission name (e.g. "存储") or a full sentence containing "权限". */
    public void setPermissionText(CharSequence text) {
        this.permissionText = text == null ? "" : text;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        TextView tv = DialogViews.text(context, 14, Color.WHITE, false);
        String text = permissionText.toString();
        tv.setText(text.contains("权限") ? text : "请在系统设置中开启" + text + "权限");
        int pad = DialogViews.dp(context, 16);
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackground(DialogViews.rounded(context, Color.parseColor("#CC000000"), 10));
        centerPopupContainer.addView(tv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
