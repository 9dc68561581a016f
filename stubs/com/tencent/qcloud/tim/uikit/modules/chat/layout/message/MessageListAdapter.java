// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

/** Rows of a chat: a header at position 0 (type -99), then one row per message, typed by its msgType. */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public IChatProvider iChatProvider;
    private LifecycleOwner lifecycleOwner;
    private MessageLayout.OnItemClickListener onItemClickListener;
    private boolean more;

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
        MessageInfo item = getItem(position);
        if (item != null || position == 0) h.layoutViews(item, position);
    }
}
