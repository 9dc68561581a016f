/*
 * Deletes stale one-to-one conversations, a page at a time, at most once per day per user.
 * cleanupConversations(true) resets the paging state and fetches 100 conversations from nextSeq.
 * collectStaleConversations filters them in a ThreadUtils task, fetchNoReplyUsers asks the server
 * which candidates to drop, and deleteConversations removes those through ConversationManagerKit.
 * Each finished page bumps donePages and calls cleanupConversations(false) for the next page. When
 * the SDK reports the list finished and every fetched page is done, the day is recorded. All steps
 * share the singleton's counters and a single retry counter.
 */
package com.zy.gamapp.helper;

import android.util.ArrayMap;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.ConversationResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationHelper {

    private boolean cleaning;//是否正在清理中
    /**
     * Copy of isFinished from the last fetched page; once it is true, cleanupConversations stops
     * fetching and only checks for completion.
     */
    private boolean finished;
    /**
     * Counts pages fetched successfully; donePages counts pages fully handled, and the run
     * completes only when the two are equal.
     */
    private int pageCount;
    /**
     * Paging cursor for getConversationList; 0 starts from the first page.
     */
    private long nextSeq;
    private int donePages;
    /**
     * A single counter shared by list-fetch errors and server-request failures, reset to 0 on each
     * success, so the budget of two retries applies to whichever step is failing at the moment.
     */
    private int retryCount = 0;

    public static boolean cleanupEnabled = false;//当前清理会话开关


    /**
     * Baseline for the elapsed milliseconds printed in the logs.
     */
    public static long startTime;

    {
        // An instance initializer that writes a static field; with the private constructor and
        // SingletonHolder it runs once, when the single instance is built.
        startTime = System.currentTimeMillis();
    }

    private ConversationHelper() {
    }


    public static ConversationHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setConversationPinned(String conversationId, boolean active, boolean toastOnError) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, active, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("  ConversationHelper==置顶" + conversationId + "success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("  ConversationHelper==置顶" + conversationId + "失败");
                // 51012 is the error code this method maps to the pin-limit toast; any other error
                // is only logged.
                if (code == 51012 && toastOnError) {
                    ToastUtil.toastShortMessage("置顶失败，置顶数量已达上限");
                }
            }
        });
    }


    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * getInstance call, and JVM class initialization makes that creation happen once across
     * threads.
     */
    public static class SingletonHolder {
        public static final ConversationHelper INSTANCE = new ConversationHelper();

        public static ConversationHelper getInstance() {
            return INSTANCE;
        }

    }

    /**
     * Clears the paging state only; cleaning and retryCount keep their values.
     */
    public void reset() {
        pageCount = 0;
        donePages = 0;
        nextSeq = 0;
        finished = false;
    }


    /**
     * Sends the candidate user ids to the server and deletes only the ids it returns; an empty or
     * missing answer means nothing on this page is deleted.
     */
    public void fetchNoReplyUsers(List<String> collectedIds) {
        LogUtils.e("  ConversationHelper==" + UserInfo.getInstance().getUserId() + "==传入集合=" + collectedIds.toString());
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userIdList", collectedIds);
        NetUtils.requestData(androidx.lifecycle.ProcessLifecycleOwner.get(), 106, "noReplyMsgUser", params, ConversationResponse.class, new ResponseCallback<ConversationResponse>() {
            @Override
            public void onSuccess(ConversationResponse response) {
                retryCount = 0;
                // A non-empty answer leaves the page count to deleteConversations, which counts
                // the page after the kit confirms the deletion.
                if (response.getResponseBean() != null && response.getResponseBean().getUserIdList() != null && !response.getResponseBean().getUserIdList().isEmpty()) {
                    LogUtils.e(getElapsedMillis() + "  ConversationHelper==" + UserInfo.getInstance().getUserId() + "==后台返回集合=" + response.getResponseBean().getUserIdList().toString());
                    deleteConversations(response.getResponseBean().getUserIdList());
                } else if (response.getResponseBean() == null || response.getResponseBean().getUserIdList() == null || response.getResponseBean().getUserIdList().isEmpty()) {
                    // Nothing to delete on this page, so the page is counted as done here before
                    // moving on to the next one.
                    donePages++;
                    LogUtils.e(getElapsedMillis() + "  ConversationHelper==" + UserInfo.getInstance().getUserId() + "后台返回集合大小=0");
                    cleanupConversations(false);
                }

            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                // Up to two retries on a server error; after that the run stops and cleaning is
                // cleared, so the next login call starts over.
                if (retryCount < 2) {
                    retryCount++;
                    fetchNoReplyUsers(collectedIds);
                } else {
                    retryCount = 0;
                    cleaning = false;
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike a server error, this failure ends the run at once with no retry.
                retryCount = 0;
                cleaning = false;
            }
        });
    }


    /**
     * Serves as both the entry point and the continuation step: isLogin true starts a new run,
     * while false resumes after a page is handled or retries a failed fetch.
     */
    public void cleanupConversations(boolean isLogin) {
        if (!cleanupEnabled) return;
        // A second login-triggered call while a run is active is ignored, but continuation calls
        // still pass.
        if (cleaning && isLogin) return;
        // The key is per user; when nothing is stored, the default 0 is not today, so the first
        // run goes ahead.
        boolean today = TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_delete_conversation_time", 0));
        if (today) {
            cleaning = false;
            // Already cleaned today, so the run ends, though the toast may still appear if it has
            // not been shown today.
            showCleanupToast();
            LogUtils.e(getElapsedMillis() + "  ConversationHelper==" + UserInfo.getInstance().getUserId() + "今天清理过了");
            return;
        }
        cleaning = true;
        if (isLogin) {
            reset();
        }
        if (finished) {
            // For example, with 3 pages fetched and only 2 handled, nothing happens yet; the third
            // page's handler calls back here, donePages becomes 3 and the run completes.
            if (pageCount == donePages) {
                LogUtils.e(getElapsedMillis() + "  ConversationHelper==" + UserInfo.getInstance().getUserId() + "会话删除同步完成");
                cleaning = false;
                // The time is saved before the event and toast, so any later call today stops at
                // the check above.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_time", System.currentTimeMillis());
                EventBus.getDefault().post(new EventMessage(87));
                showCleanupToast();
            }
            // Pages still being handled will call back here, so no new fetch is needed.
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Counted before the page is processed, so donePages trails pageCount until that
                // page's handling finishes.
                ++pageCount;
                retryCount = 0;
                // 获取下一页的seq
                nextSeq = result.getNextSeq();
                // 判断是否已经加载完成
                finished = result.isFinished();
                // nextSeq and finished are set before the page is handed off, so the next
                // cleanupConversations call resumes from the right cursor.
                collectStaleConversations(result.getConversationList());
                LogUtils.e(getElapsedMillis() + "  ConversationHelper==success, mNextSeq = " + nextSeq + ", isFinished = " + finished + ", size = " + result.getConversationList().size());
            }

            @Override
            public void onError(int code, String desc) {
                // Retries re-enter with isLogin false, which fetches again from the unchanged
                // nextSeq.
                if (retryCount < 2) {
                    retryCount++;
                    cleanupConversations(false);
                }
                LogUtils.e(getElapsedMillis() + "  ConversationHelper==error, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Shows the toast only while HomeActivity.currentTab is 2, and at most once per day per user,
     * tracked under its own preference key.
     */
    public final void showCleanupToast() {
        if (HomeActivity.currentTab == 2) {
            boolean today = TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_delete_conversation_toast", 0));
            if (!today) {
                ToastUtil.toastLongMessage("已清理未回复的牵线搭讪");
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_toast", System.currentTimeMillis());
            }
        }
    }

    public void collectStaleConversations(List<V2TIMConversation> conversations) {
        ThreadUtils.execute(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                // While the first page is being handled, fewer than 5 conversations skip the whole
                // check; returning null makes onSuccess count the page as done.
                if (donePages == 0 && conversations.size() < 5) return null;

                List<String> noReplyWithin24h = new ArrayList<>();
                for (V2TIMConversation conversation : conversations) {
                    // 只处理 C2C
                    if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                        continue;
                    }
                    // The timestamp is in seconds, so it is scaled to milliseconds before adding
                    // 24 hours (86,400,000 ms): a message sent at t seconds expires once now
                    // passes t*1000 + 86,400,000. A conversation with no last message counts as
                    // expired.
                    boolean expired = conversation.getLastMessage() == null || TimeUtils.getNowMills() > conversation.getLastMessage().getTimestamp() * 1000L + 24 * 60 * 60 * 1000;
                    // Conversations that ChatConfigProvider flags through isWhoSeeMessage or
                    // isSystemMessage, and pinned ones, are never candidates.
                    boolean notLikeMe = !ChatConfigProvider.isWhoSeeMessage(conversation.getUserID());
                    boolean notSystem = !ChatConfigProvider.isSystemMessage(conversation.getUserID());
                    boolean notPinned = !conversation.isPinned();
                    if (expired
                            && notLikeMe
                            && notSystem
                            && notPinned) {
                        noReplyWithin24h.add(conversation.getUserID());
                    }
                }
                return noReplyWithin24h;
            }

            @Override
            public void onSuccess(List<String> noReplyWithin24h) {
                // Either branch moves the run on: candidates go to the server, while an empty or
                // null result counts the page and fetches the next one.
                if (noReplyWithin24h != null && noReplyWithin24h.size() > 0) {
                    fetchNoReplyUsers(noReplyWithin24h);
                } else {
                    donePages++;
                    cleanupConversations(false);
                }
            }
        });
    }


    public void deleteConversations(List<String> userIdList) {
        ThreadUtils.execute(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                List<String> conversations = new ArrayList<>();
                for (String userId : userIdList) {
                    // The kit deletes by conversation id, which for a one-to-one chat is the user
                    // id with a c2c_ prefix.
                    conversations.add("c2c_" + userId);
                }
                return conversations;
            }

            @Override
            public void onSuccess(List<String> userIdList) {
                LogUtils.e(getElapsedMillis() + "|ConversationHelper==准备删除==" + UserInfo.getInstance().getUserId() + "===" + userIdList.size() + userIdList.toString());
                // The kit deletion is started on the UI thread.
                ThreadUtils.runOnUiThread(() -> deleteInKit(userIdList));
            }

            private void deleteInKit(List<String> userIdList) {
                ConversationManagerKit.getInstance().deleteConversationList(userIdList, new ConversationManagerKit.DeleteConversationCallBack() {
                    @Override
                    public void fail(int errCode) {
                        // A failed deletion ends the run without counting the page, so no day is
                        // recorded and a later login call starts over.
                        cleaning = false;
                        LogUtils.e(getElapsedMillis() + "|ConversationHelper==会话管理----删除失败==" + errCode);
                    }

                    @Override
                    public void success() {
                        // Counting the page before re-entering lets the completion check see
                        // pageCount equal to donePages after the last page.
                        donePages++;
                        LogUtils.e(getElapsedMillis() + "|ConversationHelper==会话管理----删除成功" + UserInfo.getInstance().getUserId() + "===" + userIdList.size() + userIdList.toString());
                        cleanupConversations(false);
                    }
                });
            }
        });
    }

    public long getElapsedMillis() {
        return System.currentTimeMillis() - startTime;
    }

}
