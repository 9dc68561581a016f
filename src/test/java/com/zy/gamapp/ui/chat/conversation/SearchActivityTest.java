/*
 * Robolectric tests of the user search screen, run against a local backend that is started once
 * for the class. One test reaches search from the home tab's search icon and checks that the
 * intent it starts names SearchActivity. It then builds the activity from that intent, types a
 * keyword and waits until the result adapter holds one user. The other test searches with an empty
 * field and expects a prompt toast and no results. Timers are cleared after each test.
 */
package com.zy.gamapp.ui.chat.conversation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.UserSearchAdapter;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Runs once, before any test of the class; each test logs in its own account.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * The timer helper is reached through a shared instance, so timers left by one test would
     * still be registered in the next without this.
     */
    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /**
     * Reads the results from the list's adapter rather than from row views; the cast throws if the
     * list's adapter is not a UserSearchAdapter.
     */
    static List<UserBasesBean> results(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_search);
        return ((UserSearchAdapter) list.getAdapter()).getData();
    }

    /** The search of the home tab finds a user by nickname. */
    @Test
    public void searchFromHomeFindsAUserByNickname() {
        Store.User her = HomeTestUsers.other("13800001011", "搜索小鹿", 2);
        Session.login("13800001001", 1);
        HomeActivity home = HomeTestUsers.startHome();
        // The click only starts an intent, so the test fetches that intent and builds the activity
        // from it itself.
        Screens.click(home.findViewById(R.id.iv_search));
        Intent next = HomeTestUsers.nextStarted("the search screen");
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("小鹿");
        Screens.click(search.findViewById(R.id.tv_search));
        // The search answer arrives asynchronously, so this polls until the adapter holds exactly
        // one user.
        Backend.waitFor("the result", () -> results(search).size() == 1);
        assertEquals(her.id, results(search).get(0).getUserId());
    }

    /** An empty keyword is not searched: the user is asked for one. */
    @Test
    public void emptyKeywordAsksForOne() {
        Session.login("13800001002", 2);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Nothing was typed, so the search field is still empty here.
        Screens.click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", Screens.latestToast());
        // The adapter is still empty, so no results were loaded for the empty keyword.
        assertEquals(0, results(search).size());
    }
}
