/*
 * Centred popup shown on leaving that displays another user's avatar, name and unread count, and
 * offers either to open their chat or to exit. The caller fills headUrl, nickName, targetUserId,
 * unreadCount, isGroup and the callback through the setters before the dialog is created, since
 * onCreate reads them once. "Go to" opens ChatActivity as a single or group chat, and "exit" tells
 * the callback; both buttons close the dialog.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.ImageLoader2;

public class ExitDialog extends CenterPopupView {

    public ImageView headIv;
    public TextView nameTv, tipTv;
    public TextView gotoBtn, exitBtn;
    public TextView unreadTv;
    public String nickName, headUrl;
    public String targetUserId; // 点击"去看看"后跳转的目标用户ID
    public int unreadCount;
    public boolean isGroup = false;

    public ExitCallback callback;

    public interface ExitCallback {
        void onExitConfirmed();
    }

    public ExitDialog(Context context) {
        super(context);

    }

    public final void initViews() {
        headIv = findViewById(R.id.head_iv);
        nameTv = findViewById(R.id.name_tv);
        tipTv = findViewById(R.id.tip_tv);
        gotoBtn = findViewById(R.id.goto_btn);
        exitBtn = findViewById(R.id.exit_btn);
        unreadTv = findViewById(R.id.unread_tv);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be bound before the fields below are written into them.
        initViews();

        // 加载对方头像
        ImageLoader2.loadImage(getContext(), headIv, headUrl);

        // 设置对方名字
        nameTv.setText(nickName);

        // 设置未读消息数
        unreadTv.setText(unreadCount + "");

        //根据身份动态改变文案
        if (UserInfo.getInstance().isMan()) {
            tipTv.setText("小姐姐发来新消息，不去看看嘛？");
        } else {
            tipTv.setText("小哥哥发来新消息，不去看看嘛？");
        }

        // 去看看按钮点击
        gotoBtn.setOnClickListener(v -> {
            //根据对方类型判断：2 群聊，1 单聊
            int type = isGroup ? 2 : 1;
            // A null or empty id shows a toast and closes without opening a chat.
            if (TextUtils.isEmpty(targetUserId)) {
                // 没有目标用户时提示并关闭
                ToastUtil.toastShortMessage("用户不存在");
                dismiss();
                return;
            }
            // Casts the dialog's context to Activity, so the dialog must be built with an Activity
            // context or this tap throws ClassCastException. The type is 2 when isGroup is true
            // and 1 otherwise.
            ChatActivity.startChat((Activity) getContext(), type, targetUserId, nickName);
            dismiss();
        });

        // 退出按钮点击
        exitBtn.setOnClickListener(v -> {
            // The callback fires before dismiss; a null callback just closes the dialog.
            if (callback != null) {
                callback.onExitConfirmed();
            }
            dismiss();
        });
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_exit;
    }

    public void setCallback(ExitCallback callback) {
        this.callback = callback;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }
}
