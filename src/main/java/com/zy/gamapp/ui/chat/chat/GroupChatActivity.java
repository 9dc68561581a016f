package com.zy.gamapp.ui.chat.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.zy.gamlib.base.BaseActivity;

/**
 * A family group chat, opened by ChatActivity.startChatIfAllowed for chat type 2: the group chat body
 * (ChatSquareFragment) gets the intent's extras ("ChatInfo" holds the group) as its arguments.
 */
public class GroupChatActivity extends BaseActivity {
    public ChatSquareFragment chatFragment;

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // The common title bar (the fragment hides the kit's own): the family chat's name and a back that closes it.
        findViewById(R.id.chat_tool_bar).setVisibility(View.VISIBLE);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("ChatInfo");
        if (chatInfo != null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(chatInfo.getChatName());
        }
        findViewById(R.id.toolbar_back_all).setOnClickListener(v -> finish());
        chatFragment = new ChatSquareFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            CallConfig.isChatNowUser = "";
            GroupChatManagerKit.getInstance().destroyChat();
        }
    }
}
