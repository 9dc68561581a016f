/*
 * Robolectric tests of the truth-game round against the local test backend, whose store is started
 * once per class and read under its lock. One test opens a 1:1 chat, taps 真心话 in the more panel
 * and waits until the message adapter holds a row of type 521. The other opens a family group
 * chat, builds a customType 16 message, checks it maps to that same type, clicks it through the
 * message layout's listener and waits for the pair's closeness in the store to grow by one. After
 * each test, pending timers are cleared and IM is logged out so no state carries into the next
 * test.
 */
package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bcm.hiface.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** PvP: a truth-game round in a chat. */
@RunWith(RobolectricTestRunner.class)
public class TruthGameTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /**
     * Reads the pair's closeness from the store's "chat.closeness" table and returns 0 when the
     * pair has no entry.
     */
    static int closeness(Store.User a, Store.User b) {
        synchronized (Backend.store()) {
            Map<String, Integer> map = Backend.store().table("chat.closeness", LinkedHashMap::new);
            // The key puts the smaller id first, so the argument order does not matter: ids 7 and
            // 3 both give "3_7".
            return map.getOrDefault(Math.min(a.id, b.id) + "_" + Math.max(a.id, b.id), 0);
        }
    }

    /** 真心话 in the 1:1 chat's more panel: the server sends the pair one of its questions, a truth row in the chat. */
    @Test
    public void aTruthQuestionAskedInAChatComesBackAsItsRow() {
        Store.User her = ChatTests.other("13900290021", "小雪", 2);
        Store.User me = Session.login("13900290002", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        Screens.click(chat.findViewById(R.id.more));
        Screens.tap(Screens.text(chat.chatFragment.chatLayout, "真心话"));
        MessageListAdapter rows = chat.chatFragment.chatLayout.mAdapter;
        Backend.waitFor("the question's row", () -> {
            // Items may be null, so each is checked before its type is read.
            for (int i = 0; i < rows.getItemCount(); i++) if (rows.getItem(i) != null && rows.getItem(i).getMsgType() == 521) return true;
            return false;
        });
    }

    /** She asks a truth question in the family chat; I tap an answer and the server counts the round between us. */
    @Test
    public void answeringATruthQuestionReachesTheServer() {
        Store.User her = ChatTests.other("13900290011", "小雨", 2);
        Store.User me = Session.login("13900290001", 1);
        ChatTests.imLogin(me);
        String groupId = "family_7029";
        GroupChatTest.join(groupId);
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, groupId, "星光家族", ""));
        Intent intent = ChatTests.nextStarted("the group chat");
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // The fragment's chat layout can still be null right after setup, so the test waits for it
        // before using it.
        Backend.waitFor("the group chat body", () -> screen.chatFragment.chatLayout != null);
        ChatLayout layout = screen.chatFragment.chatLayout;

        // The expand field is itself a JSON string holding a one-element array with the question's
        // title.
        String question = "{\"customType\":16,\"content\":\"真心话：\",\"expand\":\"[{\\\"title\\\":\\\"最喜欢的季节？\\\"}]\"}";
        MessageInfo info = MessageInfoUtil.createMessageInfo(V2TIMManager.getMessageManager()
                .createCustomMessage(question.getBytes(StandardCharsets.UTF_8)));
        info.setFromUser(String.valueOf(her.id));
        assertEquals(521, info.getMsgType());
        // The count is taken first so the wait checks for exactly one more round, whatever rounds
        // the pair had before.
        int before = closeness(me, her);
        // The built message is handed straight to the click listener at position 0, so no row has
        // to be laid out or found on screen.
        layout.getMessageLayout().getOnItemClickListener().onMessageClick(layout.getMessageLayout(), 0, info);
        Backend.waitFor("the answer at the server", () -> closeness(me, her) == before + 1);
    }
}
