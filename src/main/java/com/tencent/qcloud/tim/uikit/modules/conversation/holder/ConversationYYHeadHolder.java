/*
 * Binds a fixed header row of four shortcut entries in the conversation list, ignoring the
 * conversation and the position it is given. Whether the goddess entry shows depends on the user's
 * gender and a per-user preference flag. Clicking the call record, friend or guard entry opens a
 * screen by class name inside the app's own package, and clicking the goddess entry opens a web
 * page through the application bridge. Click listeners are set again on every bind.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.gamlib.base.BaseApplication;

public class ConversationYYHeadHolder extends ConversationBaseHolder {
    private ConstraintLayout itemCallRecord;
    private ConstraintLayout itemFriend;
    private ConstraintLayout itemGuard;
    private ConstraintLayout itemGoddess;

    public ConversationYYHeadHolder(View itemView) {
        super(itemView);
        // rootView comes from the base holder, and all four entries must exist in its layout.
        itemCallRecord = rootView.findViewById(R.id.itemCallRecord);
        itemFriend = rootView.findViewById(R.id.itemFriend);
        itemGuard = rootView.findViewById(R.id.itemGuard);
        itemGoddess = rootView.findViewById(R.id.itemGoddess);
    }

    @Override
    public void layoutViews(ConversationInfo conversionInfo, int position) {
        // The entry is shown only for a user who is not a man and whose boolean
        // "sp_is_invalid_mode", read from a preferences file named by the user id, is false;
        // SPUtils returns false when the key is missing.
        if(!UserInfo.getInstance().isMan() && !SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode")){
            itemGoddess.setVisibility(View.VISIBLE);
        }else{
            itemGoddess.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listeners with new ones.
        itemCallRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The target is resolved by its string class name when clicked, so a renamed or
                // missing activity fails only then, with ActivityNotFoundException.
                intent.setClassName(AppUtils.getAppPackageName(), "com.zy.gamapp.ui.chat.conversationfragment.CallRecordActivity");
                // NEW_TASK lets startActivity work when the item view's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);
            }
        });
        itemFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(AppUtils.getAppPackageName(), "com.zy.gamapp.ui.mine.CloseFriendActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);
            }
        });
        itemGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(AppUtils.getAppPackageName(), "com.zy.gamapp.ui.home.guard.GuardListActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);
            }
        });
        itemGoddess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a relative page path and a title to the bridge, which handles the URL.
                BaseApplication.instance.getAppBridge().openWebPage(itemView.getContext(), "/social-front/index.html#/setting/goddess/privilege", "活跃特权");

            }
        });
    }
}
