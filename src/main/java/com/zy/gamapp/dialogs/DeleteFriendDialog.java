/*
 * Bottom popup offering delete and cancel actions for a friend. onCreate registers one shared
 * click handler on three views. Two of them, delete_tv and delete_tip_tv, both run the optional
 * confirm callback and close the popup. cancel_btn only closes it.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.base.FamilyViewKt;

/**
 * 删除好友选择弹窗，包括删除、取消
 */
public class DeleteFriendDialog extends BottomPopupView {
    public DeleteFriendDialog(Context context) {
        super(context);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_friends;
    }

    public OnDeleteCallback callback;

    public void setCallback(OnDeleteCallback callback) {
        this.callback = callback;
    }
    public interface OnDeleteCallback {
        void onConfirm();
    }

    /**
     * Ids not listed in the switch do nothing, and only the three views registered in onCreate are
     * routed here.
     */
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn://取消
                dismiss();
                break;
            case R.id.delete_tv:
            case R.id.delete_tip_tv:
                if (callback != null) callback.onConfirm();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper's listener type expects a return value, so the lambda returns null after
        // handling the click.
        FamilyViewKt.setOnClickListeners(getRootView(), new int[]{
                R.id.delete_tv,
                R.id.delete_tip_tv,
                R.id.cancel_btn
        }, view -> {
            onClick(view);
            return null;
        });
    }
}
