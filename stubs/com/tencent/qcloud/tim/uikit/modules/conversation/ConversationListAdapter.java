// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;

import java.util.ArrayList;
import java.util.List;

/** Rows of the conversation list. */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationBaseHolder> {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void onDataSourceChanged(List<ConversationInfo> list) {
        if (list != dataSource) {
            dataSource.clear();
            if (list != null) dataSource.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return position >= 0 && position < dataSource.size() ? dataSource.get(position) : null;
    }

    public void removeItem(int position) {
        if (position < 0 || position >= dataSource.size()) return;
        dataSource.remove(position);
        notifyItemRemoved(position);
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public ConversationBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationCommonHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationBaseHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.layoutViews(info, position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) return false;
            onItemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition(), info);
            return true;
        });
    }
}
