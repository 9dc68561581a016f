// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged-in user's conversations in IMServer: listing, lookup, drafts, pinning and
 * deletion read or change IMServer's per-conversation state. Those calls fail with code 6014 when
 * no user is logged in, while the unread total then answers 0.
 */
public class V2TIMConversationManager {
    public void addConversationListener(V2TIMConversationListener listener) {
        List<V2TIMConversationListener> l = V2TIMManager.getInstance().conversationListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /** Pages through the conversations of the logged-in user; nextSeq is the index of the next page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        List<V2TIMConversation> all = IMServer.get().conversations(me);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult r = new V2TIMConversationResult();
        r.conversationList = new ArrayList<>(all.subList(from, to));
        r.nextSeq = to;
        r.finished = to >= all.size();
        IMServer.ok(callback, r);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.ok(callback, IMServer.get().conversation(me, conversationID));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = IMServer.me();
        IMServer.ok(callback, me == null ? 0L : (long) IMServer.get().totalUnread(me));
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.ConvState s = IMServer.get().state(me, conversationID);
        s.draft = draftText == null || draftText.isEmpty() ? null : draftText;
        s.draftTime = s.draft == null ? 0 : System.currentTimeMillis() / 1000;
        IMServer.ok(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.get().state(me, conversationID).pinned = isPinned;
        IMServer.get().notifyConversationChanged(me, conversationID);
        IMServer.ok(callback);
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> out = new ArrayList<>();
        synchronized (IMServer.get()) {
            for (String id : conversationIDList) {
                IMServer.ConvState s = IMServer.get().state(me, id);
                s.deleted = true;
                s.unread = 0;
                s.atInfos.clear();
                if (clearMessage) {
                    List<V2TIMMessage> h = IMServer.get().history(me, id);
                    if (!h.isEmpty()) s.clearedSeq = h.get(h.size() - 1).seq;
                }
                V2TIMConversationOperationResult r = new V2TIMConversationOperationResult();
                r.conversationID = id;
                out.add(r);
            }
        }
        IMServer.ok(callback, out);
    }
}
