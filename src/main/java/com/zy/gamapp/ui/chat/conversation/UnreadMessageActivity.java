package com.zy.gamapp.ui.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.gamapp.UnreadMessageBinding;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.util.Collections;
import java.util.List;

import app.adapter.ConversationAdapter;
import chat.conversation.DeleteConversationCallback;

/**
 * The folded "unread messages" entry of the message list: the conversations that still have unread messages.
 * A tap opens the chat; a long press deletes the conversation (it leaves the list once IM confirms).
 */
public class UnreadMessageActivity extends BaseActivity<UnreadMessageBinding, BasePresenter> {
    public ConversationAdapter conversationAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UnreadMessageActivity.class));
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unread_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.title.toolbarTitle.setText("未读消息");
        binding.title.toolbarBackAll.setOnClickListener(v -> finish());
        conversationAdapter = new ConversationAdapter();
        binding.conversationRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.conversationRcv.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConversationInfo info = conversationAdapter.getItem(position);
            String face = info.getIconUrlList() != null && !info.getIconUrlList().isEmpty() ? String.valueOf(info.getIconUrlList().get(0)) : "";
            ChatActivity.startChatIfAllowed(this, info.isGroup() ? 2 : 1, info.getId(), info.getTitle(), face);
        });
        conversationAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ConversationInfo info = conversationAdapter.getItem(position);
            ConversationManagerKit.getInstance().deleteMarkConversation(info, false, new DeleteConversationCallback(this, info));
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        List<ConversationInfo> list = ConversationManagerKit.getInstance().getUnReadMessageList();
        Collections.sort(list);
        conversationAdapter.setList(list);
    }

    public void removeConversation(ConversationInfo info) {
        conversationAdapter.remove(info);
    }
}
