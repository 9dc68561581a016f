/*
 * Runs in the background to apply a list of user ids to the conversation list. Conversations whose
 * user id is in the list, unless their status is 4 or 5, get status 1 and logout time 0, and their
 * rows are redrawn on the UI thread. Ids matched without a per-user timer go into the fragment's
 * shared query set, guarded by locking on that set, and a timer is then added that later asks the
 * IM for their status. Per-user timers, keyed "update_conversation_item_status#<id>", whose id is
 * not in the list are removed, and those conversations are refreshed.
 */
package com.zy.gamapp.ui.chat.conversation;

import androidx.collection.ArrayMap;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.databinding.ConversationFragmentBinding;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.utils.FileLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class RefreshOnlineStatusTask extends ThreadUtils.SimpleTask<Object> {
    /**
     * Raw list whose elements are cast to String when matched.
     */
    private final List userIds;
    private final NewConversationFragment fragment;

    public RefreshOnlineStatusTask(NewConversationFragment fragment, List ids) {
        this.fragment = fragment;
        this.userIds = ids;
    }

    @Override
    public Object doInBackground() throws Throwable {
        ConversationFragmentBinding binding = NewConversationFragment.getSafeBindingOf(fragment);
        // Without a binding or adapter the task returns at once and changes nothing.
        if (binding != null && binding.conversationLayout.getConversationListAdapter() != null) {
            List<ConversationInfo> dataSource = binding.conversationLayout.getConversationListAdapter().getDataSource();
            Set gotIds = new HashSet();
            // Set copy of the ids, used for lookups in the timer sweep below.
            Set subIds = new HashSet(this.userIds);
            for(int index = 0; index < dataSource.size(); ++index) {
                ConversationInfo info = dataSource.get(index);
                Iterator idIterator = this.userIds.iterator();

                while(idIterator.hasNext()) {
                    String id = (String)idIterator.next();
                    // Conversations with status type 4 or 5 are left as they are even when the id
                    // matches.
                    if (info.getUserId() != null
                            && info.getUserId().equals(id)
                            && info.getStatusType() != 4
                            && info.getStatusType() != 5) {
                        info.setLogoutTime(0L);
                        info.setStatusType(1);
                        // Copied into a local so the UI-thread lambda can capture the index.
                        int position = index;
                        ThreadUtils.runOnUiThread(()-> refreshConversationItem(position));
                        gotIds.add(id);
                        FileLogger.logError("会话倒计时", "更新item:" + id);
                        TimerTask statusTask = TimerDispatchHelper.getInstance().getTimerTask("update_conversation_item_status#" + id);
                        // An id with no per-user timer yet is queued for the IM status query.
                        if (statusTask == null) {
                            FileLogger.logError("会话倒计时", "新增-接口数据有这个id，倒计时中没有:" + id);
                            synchronized(NewConversationFragment.getQueryUserIds(fragment)) {
                                NewConversationFragment.getQueryUserIds(fragment).add(id);
                            }
                        }
                        // Each conversation matches at most one id.
                        break;
                    }
                }

                // Stops scanning once every id has matched, so ids [a, b] both found by row 3 end
                // the loop there; duplicate ids keep the count from reaching the list size, so all
                // rows are then scanned.
                if (gotIds.size() == this.userIds.size()) {
                    break;
                }
            }

            // Schedules the status load only when the query set holds ids, after the fragment's
            // delay.
            synchronized(NewConversationFragment.getQueryUserIds(fragment)) {
                if (!NewConversationFragment.getQueryUserIds(fragment).isEmpty()) {
                    TimerDispatchHelper.getInstance().addTimer("load_conversation_item_status",
                            NewConversationFragment.getDelayOnlineTime(fragment),
                            event -> loadUserStatus(event));
                }
            }

            // Keys are only collected while the map's key set is iterated and are removed after
            // it, so the map is not changed mid-iteration.
            ArrayMap<String, TimerTask> timerTasks = TimerDispatchHelper.getInstance().getTimerTasks();
            List needRemove = new ArrayList();
            Iterator keyIterator = timerTasks.keySet().iterator();

            // per-user timer keys look like "update_conversation_item_status#<userId>"
            while(true) {
                // These nested loops just walk the keys; the only way out is the return after the
                // removals.
                while(true) {
                    String key;
                    do {
                        if (!keyIterator.hasNext()) {
                            keyIterator = needRemove.iterator();

                            while(keyIterator.hasNext()) {
                                key = (String)keyIterator.next();
                                TimerDispatchHelper.getInstance().removeTimer(key);
                            }

                            return null;
                        }

                        key = (String)keyIterator.next();
                    } while(!key.contains("update_conversation_item_status"));

                    // "update_conversation_item_status#42" splits into two parts with id "42";
                    // keys with no part after "#" are skipped.
                    String[] array = key.split("#");
                    if (array.length >= 2) {
                        String id = array[1];
                        if (!subIds.contains(id)) {
                            FileLogger.logError("会话倒计时", "移除-接口数据没有这个id，倒计时中有:" + id);
                            needRemove.add(key);
                            Runnable runnable = () -> refreshConversation(id);
                            ThreadUtils.runOnUiThread(runnable);
                        }
                    }
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public void onSuccess(Object result) {
    }

    private void refreshConversationItem(int index) {
        NewConversationFragment.notifyItemChangedAt(fragment, index);
    }

    private void refreshConversation(String id) {
        NewConversationFragment.updateConversationItem(fragment, id, false);
    }

    /**
     * Acts only for the "load_conversation_item_status" event. Inside the lock it sends a copy of
     * the queued ids and then clears the set, so ids added after that wait for the next timer.
     */
    public void loadUserStatus(String event) {
        if ("load_conversation_item_status".equals(event)) {
            FileLogger.logError("会话倒计时",
                    "新增-加载IM的在线状态" + NewConversationFragment.getQueryUserIds(fragment).toString());
            synchronized(NewConversationFragment.getQueryUserIds(fragment)) {
                ConversationManagerKit.getInstance().loadConversationUserStatus(new ArrayList<>(NewConversationFragment.getQueryUserIds(fragment)), null);
                NewConversationFragment.getQueryUserIds(fragment).clear();
            }
        }
    }
}
