// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Rows of the current chat, oldest first; every change is passed to the adapter shown with it. */
public class ChatProvider implements IChatProvider {
    private final ArrayList<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void clear() {
        dataSource.clear();
        changed();
    }

    /** Adds rows at the start (older history, front == true) or the end; rows already shown are skipped. */
    public boolean addMessageList(List<MessageInfo> list, boolean front) {
        List<MessageInfo> add = new ArrayList<>();
        for (MessageInfo m : list) {
            if (indexOf(m.getId()) < 0) add.add(m);
        }
        if (front) dataSource.addAll(0, add);
        else dataSource.addAll(add);
        changed();
        return !add.isEmpty();
    }

    /** Adds a row at the end, or replaces the row with the same id. */
    public boolean addMessageInfo(MessageInfo info) {
        int at = indexOf(info.getId());
        if (at >= 0) dataSource.set(at, info);
        else dataSource.add(info);
        changed();
        return at < 0;
    }

    public void updateMessageInfo(MessageInfo info) {
        int at = indexOf(info.getId());
        if (at >= 0) {
            dataSource.set(at, info);
            changed();
        }
    }

    public void deleteMessageInfo(String msgId) {
        int at = indexOf(msgId);
        if (at >= 0) {
            dataSource.remove(at);
            changed();
        }
    }

    /** Whether the message an @ note points at is among the shown rows. */
    public boolean existInShowMessageList(V2TIMGroupAtInfo atInfo) {
        for (MessageInfo m : dataSource) {
            if (m.getTimMessage() != null && m.getTimMessage().getSeq() == atInfo.getSeq()) return true;
        }
        return false;
    }

    /** Drops the @ notes whose message is already shown. */
    public void removeShowingList(ArrayList<V2TIMGroupAtInfo> atInfos) {
        for (Iterator<V2TIMGroupAtInfo> it = atInfos.iterator(); it.hasNext(); ) {
            if (existInShowMessageList(it.next())) it.remove();
        }
    }

    int indexOf(String msgId) {
        if (msgId == null) return -1;
        for (int i = 0; i < dataSource.size(); i++) {
            if (msgId.equals(dataSource.get(i).getId())) return i;
        }
        return -1;
    }

    private void changed() {
        if (adapter != null) adapter.notifyDataSourceChanged();
    }
}
