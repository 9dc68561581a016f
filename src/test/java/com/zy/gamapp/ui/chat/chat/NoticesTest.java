package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Session;

/** Job 21: notices: a system notice shows on the system messages screen. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    static List<String> texts(MessageListAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            V2TIMMessage m = adapter.getItem(i) == null ? null : adapter.getItem(i).getTimMessage();
            if (m != null && m.getTextElem() != null) texts.add(m.getTextElem().getText());
        }
        return texts;
    }

    @Test
    public void aSystemNoticeShowsOnTheSystemMessagesScreen() {
        Store.User me = Session.login("13900210001", 1);
        ChatTests.imLogin(me);
        ChatTests.receiveText("-1", "您的资料已审核通过");

        SystemMessageActivity.launch(ChatTests.host());
        Intent intent = ChatTests.nextStarted("the system messages");
        assertEquals(SystemMessageActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();

        Backend.waitFor("the notice in the list", () -> texts(screen.presenter.getAdapter()).contains("您的资料已审核通过"));
    }
}
