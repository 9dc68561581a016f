/*
 * Centred tip popup with a close button and a "don't show again" check box whose state is saved
 * for each user.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;

/**
 * 缘分匹配提示弹框
 */
public class FateMatchTipDialog extends CenterPopupView {

    public FateMatchTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_fate_match;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        ((CheckBox)findViewById(R.id.never_tip)).setOnCheckedChangeListener((i,tip)-> saveNeverTip(i,tip));

    }

    /**
     * Stores the box's checked state under a key that appends the current user id, so each account
     * keeps its own flag; unchecking writes false. The button argument is not used.
     */
    public static void saveNeverTip(CompoundButton compoundButton, boolean tip) {

        SPUtils.getInstance().put("sp_fate_match_show" + UserInfo.getInstance().getUserId(), tip);
    }
}
