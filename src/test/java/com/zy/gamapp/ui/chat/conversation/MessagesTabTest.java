package com.zy.gamapp.ui.chat.conversation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 18: the messages tab of Home lists the user's conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static List<String> conversationIds(NewConversationFragment list) {
        List<String> ids = new ArrayList<>();
        ConversationListAdapter adapter = list.dataBinding.conversationLayout.getConversationListAdapter();
        if (adapter != null && adapter.getDataSource() != null) {
            for (ConversationInfo info : adapter.getDataSource()) ids.add(info.getId());
        }
        return ids;
    }

    @Test
    public void theMessagesTabListsAChatThatAMessageStarted() {
        Store.User her = ChatTests.other("13900180011", "晚风", 2);
        Store.User me = Session.login("13900180001", 1);
        ChatTests.imLogin(me);
        ChatTests.receiveText(her, "你好呀");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.conversationTab);

        NewConversationFragment[] list = new NewConversationFragment[1];
        Backend.waitFor("the conversation list", () ->
                (list[0] = find(home.getSupportFragmentManager(), NewConversationFragment.class)) != null
                        && list[0].dataBinding != null);
        String peer = String.valueOf(her.id);
        Backend.waitFor("her conversation in the list", () -> conversationIds(list[0]).contains(peer));

    }
}
