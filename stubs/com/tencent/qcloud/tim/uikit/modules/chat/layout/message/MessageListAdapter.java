// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

/**
 * Rows of a chat: a header at position 0 (type -99: the peer's card, once the chat's detail is handed in and no
 * older messages are left to load), then one row per message, typed by its msgType.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public IChatProvider iChatProvider;
    private LifecycleOwner lifecycleOwner;
    private MessageLayout.OnItemClickListener onItemClickListener;
    private boolean more;
    private ChatDetailResponse chatDetailResponse;
    private IMChatCardListener chatCardListener;

    public MessageListAdapter() {
    }

    public MessageListAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDataSource(IChatProvider provider) {
        iChatProvider = provider;
        if (provider != null) provider.setAdapter(this);
        notifyDataSetChanged();
    }

    /** Whether older messages can still be loaded. */
    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isMore() {
        return more;
    }

    /** The peer's detail that the header's card shows. */
    public void setChatDetailResponse(ChatDetailResponse detail) {
        chatDetailResponse = detail;
        notifyItemChanged(0);
    }

    /** Taps on the header's card. */
    public void setChatCardListener(IMChatCardListener listener) {
        chatCardListener = listener;
    }

    public void notifyDataSourceChanged() {
        notifyDataSetChanged();
    }

    private List<MessageInfo> data() {
        return iChatProvider == null ? Collections.emptyList() : iChatProvider.getDataSource();
    }

    public MessageInfo getItem(int position) {
        if (position == 0 || position > data().size()) return null;
        return data().get(position - 1);
    }

    @Override
    public int getItemCount() {
        return data().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? -99 : data().get(position - 1).getMsgType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = MessageBaseHolder.Factory.getInstance(parent, this, viewType);
        if (holder == null) holder = MessageBaseHolder.Factory.getInstance(parent, this, 128);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MessageBaseHolder)) return;
        MessageBaseHolder h = (MessageBaseHolder) holder;
        h.setOnItemClickListener(onItemClickListener);
        if (h instanceof MessageHeaderHolder) {
            ((MessageHeaderHolder) h).setLoadingStatus(false, more);
            ((MessageHeaderHolder) h).setChatDetailResponse(chatDetailResponse);
            ((MessageHeaderHolder) h).setImChatCardListener(chatCardListener);
        }
        MessageInfo item = getItem(position);
        if (item != null || position == 0) h.layoutViews(item, position);
    }
}
