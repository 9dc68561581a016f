/*
 * Robolectric tests that drive the home tab of a logged-in user against the local backend, which
 * is started once for the class. Each test puts users or settings into the backend's store, logs
 * in, starts the home page and polls with Backend.waitFor until the recommended list, a started
 * intent or the store shows the expected result. feedShowing, names and row are shared helpers:
 * they find the list fragment that shows a given user, read its nicknames and scroll that user's
 * row into view. Every read or write of the store sits in a block synchronized on the store. The
 * tab test changes the shared tab table and puts it back in a finally block.
 */
package com.zy.gamapp.ui.home.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.HomeUserFilterDialog;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.HomeBeautyAdapter;
import app.video.autoplay.AutoPlayable;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class, so all tests share one backend and its store.
        // Each test therefore uses its own phone numbers and nicknames.
        Backend.start();
    }

    @After
    public void stopTimers() {
        // Runs after each test and clears the timers held by the TimerDispatchHelper singleton, so
        // timers a test's screens scheduled are gone before the next test starts.
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /** The recommended list of the home tab, once it shows the given user. */
    static NearByFragment feedShowing(HomeActivity home, String nickName) {
        // A one-element array, because the lambda below cannot assign a local variable. It carries
        // the matching fragment out of the poll.
        NearByFragment[] feed = new NearByFragment[1];
        Backend.waitFor("the feed with " + nickName, () -> {
            // Casts the home page's current fragment to ManHomeFragment, so the home tab must be
            // the one showing. The search covers only that fragment's child fragments.
            for (Fragment f : ((ManHomeFragment) home.getCurrentFragment()).getChildFragmentManager().getFragments()) {
                // A list fragment matches only once its adapter holds the named user, so a list
                // that is still loading, or that belongs to another tab, is passed over.
                if (f instanceof NearByFragment && names((NearByFragment) f).contains(nickName)) {
                    feed[0] = (NearByFragment) f;
                    return true;
                }
            }
            return false;
        });
        return feed[0];
    }

    static List<String> names(NearByFragment feed) {
        List<String> names = new ArrayList<>();
        // A fragment whose adapter is not yet created gives an empty list, not an exception, so
        // the poll in feedShowing can simply retry.
        if (feed.adapter != null) {
            for (UserBasesBean u : feed.adapter.getData()) {
                if (u != null) names.add(u.getNickName());
            }
        }
        return names;
    }

    /** The feed's row of the given user, scrolled into view. */
    static View row(NearByFragment feed, String nickName) {
        RecyclerView list = feed.getView().findViewById(R.id.home_rv);
        // The row index is the nickname's index in names. The caller must pass a user the feed
        // shows, as feedShowing makes sure; otherwise the index is -1.
        int row = names(feed).indexOf(nickName);
        list.scrollToPosition(row);
        // scrollToPosition does not lay the row out at once, so the poll waits until a view holder
        // is bound at that position before the row's view is read.
        Backend.waitFor("the row", () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** A man's home feed lists the server's women, not the other men. */
    @Test
    public void feedListsTheServersUsers() {
        // Two users with a last argument of 2 and one with 1; the logged-in user has 1. The
        // assertions expect the 2s listed and the 1 left out.
        HomeTestUsers.other("13800000911", "推荐小红", 2);
        HomeTestUsers.other("13800000912", "推荐小芳", 2);
        HomeTestUsers.other("13800000913", "推荐大壮", 1);
        Session.login("13800000901", 1);
        // The poll waits only for 推荐小红. The checks that follow therefore expect 推荐小芳 to arrive in
        // the same answer and 推荐大壮 to be absent from it.
        NearByFragment feed = feedShowing(HomeTestUsers.startHome(), "推荐小红");

        assertTrue(names(feed).contains("推荐小芳"));
        assertFalse(names(feed).contains("推荐大壮"));
    }

    /**
     * The heart on a feed row greets the user once (a man then goes to the chat); the greeting is kept, and reaches
     * her chat in the words of his greeting setup.
     */
    @Test
    public void heartGreetsTheUserAndOpensTheChat() {
        Store.User her = HomeTestUsers.other("13800000921", "心动小雪", 2);
        Store.User me = Session.login("13800000902", 1);
        JsonObject words = new JsonObject();
        words.addProperty("messageType", 2);
        words.addProperty("messageContent", "你好，交个朋友吧");
        words.addProperty("status", 1);
        synchronized (Backend.store()) {
            // Stores one greeting for the logged-in user under chat.greetings: a type-2 message
            // with status 1. Its text is what her chat is expected to receive.
            Backend.store().<Map<Long, List<JsonObject>>>table("chat.greetings", HashMap::new).put(me.id, new ArrayList<>(List.of(words)));
        }
        View heart = row(feedShowing(HomeTestUsers.startHome(), "心动小雪"), "心动小雪").findViewById(R.id.ll_hi);

        Screens.click(heart);
        // The heart's tap must start ChatActivity as the next started intent.
        assertEquals(ChatActivity.class.getName(), HomeTestUsers.nextStarted("the chat").getComponent().getClassName());
        synchronized (Backend.store()) {
            // home.sayHi maps each user id to the set of ids that user has greeted. The greeting
            // is kept only if her id is in his set.
            assertTrue(Backend.store().<java.util.Map<Long, java.util.Set<Long>>>table("home.sayHi", java.util.HashMap::new)
                    .get(me.id).contains(her.id));
        }
        // Logs into IM as him so that the messages of his one-to-one chat with her can be read.
        // Logging out afterwards leaves IM logged out for the next test.
        ChatTests.imLogin(me);
        assertEquals(List.of("你好，交个朋友吧"), ChatTests.c2cTexts(her));
        ChatTests.imLogout();
    }

    /** A list that the home tab replaces while its request is out (as the server's tabs replace the first one) takes no answer. */
    @Test
    public void replacedFeedTakesNoAnswer() {
        HomeTestUsers.other("13800000931", "替换小玉", 2);
        Session.login("13800000903", 1);
        HomeActivity home = HomeTestUsers.startHome();
        NearByFragment feed = feedShowing(home, "替换小玉");
        // The refresh and the pager's replacement happen inside one block that holds the store's
        // lock, so the old list's request is issued before the replacement and the new user is
        // added in the same locked step.
        synchronized (Backend.store()) {
            HomeTestUsers.other("13800000932", "新来小雨", 2);
            feed.refreshData();
            ((ManHomeFragment) home.getCurrentFragment()).pagerAdapter.setFragments(List.of(NearByFragment.newInstance(1, "recommend")));
        }
        // Waiting for the new fragment to show 新来小雨 proves the backend now answers with her.
        feedShowing(home, "新来小雨");
        // A further 500 ms gives any late answer to the replaced list time to arrive. After that
        // the old list must still not contain the new user.
        long settled = System.currentTimeMillis() + 500;
        Backend.waitFor("the replaced list's answer", () -> System.currentTimeMillis() > settled);
        assertFalse(names(feed).contains("新来小雨"));
    }

    /** 筛选 by age lists the users of that age, and not the others, over the recommended users. */
    @Test
    public void theAgeFilterDropsTheUsersOutsideIt() {
        // Two users who differ only in birthday. The 60–70 range is expected to keep the
        // later-born one and drop the earlier-born one.
        HomeTestUsers.other("13800000941", "筛选阿姨", 2).base.addProperty("birthday", "1960-03-01");
        HomeTestUsers.other("13800000942", "筛选奶奶", 2).base.addProperty("birthday", "1946-03-01");
        Session.login("13800000905", 1);
        ManHomeFragment tab = (ManHomeFragment) HomeTestUsers.startHome().getCurrentFragment();
        // Waits until the server's tabs have replaced the first one and tab 0 holds users. Only
        // then is fragment 0 the 推荐 list that the filter will refresh.
        Backend.waitFor("the server's tabs, 推荐 first, with its users", () -> tab.pagerAdapter.fragments.size() > 1
                && !names((NearByFragment) tab.pagerAdapter.fragments.get(0)).isEmpty());
        NearByFragment feed = (NearByFragment) tab.pagerAdapter.fragments.get(0);
        tab.showFilter();
        // Sets the age item's range directly, with the strings the range picker would return,
        // instead of working the picker.
        HomeUserFilterDialog.applyRangeToItem(tab.filterDialog.ageItem, "60岁", "70岁"); // the picker's answer
        Screens.click(tab.filterDialog.confirmButton);

        Backend.waitFor("the feed of 60 to 70 (over the recommended users the app adds under it)", () -> {
            List<UserBasesBean> rows = feed.adapter.getData();
            // The filtered users come before the first null row, and the recommended users the app
            // adds come after it. For rows [阿姨, null, X] only [阿姨] is checked; a list without null
            // counts whole.
            List<String> found = names(feed).subList(0, rows.contains(null) ? rows.indexOf(null) : rows.size());
            return found.contains("筛选阿姨") && !found.contains("筛选奶奶");
        });
    }

    /** An age filter set back to 不限 and confirmed is not shown again the next time 筛选 opens. */
    @Test
    public void aFilterSetBackToUnlimitedIsNotRestored() {
        Session.login("13800000907", 1);
        ManHomeFragment tab = (ManHomeFragment) HomeTestUsers.startHome().getCurrentFragment();
        tab.showFilter();
        // First confirms a real range, so that a value exists for the dialog to restore.
        HomeUserFilterDialog.applyRangeToItem(tab.filterDialog.ageItem, "60岁", "70岁");
        Screens.click(tab.filterDialog.confirmButton);
        tab.showFilter();
        // Then sets the range back to 不限 on both ends and confirms. On the third opening the age
        // item's right text must be empty.
        HomeUserFilterDialog.applyRangeToItem(tab.filterDialog.ageItem, "不限", "不限");
        Screens.click(tab.filterDialog.confirmButton);
        tab.showFilter();
        assertEquals("", tab.filterDialog.ageItem.getRightText());
    }

    /** Tapping a feed row opens that user's profile, shown at once from the row's data. */
    @Test
    public void tappingARowOpensTheProfile() {
        HomeTestUsers.other("13800000933", "资料小雨", 2);
        Session.login("13800000904", 1);
        Screens.click(row(feedShowing(HomeTestUsers.startHome(), "资料小雨"), "资料小雨"));

        Intent profile = HomeTestUsers.nextStarted("the profile");
        assertEquals(TXNewUserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // Creates the detail page from the very intent the tap started and reads its title right
        // after create, without polling. The nickname must therefore come from the row's data
        // carried in the intent.
        TXNewUserDetailActivity detail = Robolectric.buildActivity(TXNewUserDetailActivity.class, profile).create().get();
        assertEquals("资料小雨", detail.binding.tvTitle.getText().toString());
    }

    /** The 特惠 list's playing video pauses with the screen and plays again when the screen comes back. */
    @Test
    public void beautyListVideoPausesWithTheScreen() {
        HomeBeautyAdapter adapter = new HomeBeautyAdapter();
        // The adapter's play manager needs a RecyclerView for its scroll listener before it can
        // pause or resume.
        adapter.setupScrollListener(new RecyclerView(RuntimeEnvironment.getApplication()));
        List<String> calls = new ArrayList<>();
        View player = new View(RuntimeEnvironment.getApplication());
        // A stub playable that records each call. Setting it as the current holder makes it the
        // video that pause and resume act on.
        adapter.getPlayManager().currentHolder = new AutoPlayable() {
            public View getPlayerView() { return player; }
            public void deactivate() { calls.add("deactivate"); }
            public void play() { calls.add("play"); }
            public void pause() { calls.add("pause"); }
        };
        adapter.pauseVideo();
        adapter.resumeVideo();
        // Exactly pause then play: deactivate must not be called, and nothing may be called twice.
        assertEquals(List.of("pause", "play"), calls);
    }

    /** A woman has no 特惠 tab: the tab the server selects after it is the one she is shown. */
    @Test
    public void aWomansSelectedTabAfterTheLeftOutOneIsShown() {
        JsonArray tabs;
        synchronized (Backend.store()) {
            // The returned array is the one the store holds, so changing it changes the backend's
            // tab answer.
            tabs = Backend.store().table("home.homeTabs", JsonArray::new);
        }
        // A deep copy of the operator's tabs. It is the source for the rebuilt list and for the
        // restore in finally.
        JsonArray operators = tabs.deepCopy();
        JsonObject newcomer = operators.get(1).getAsJsonObject().deepCopy();
        newcomer.addProperty("selected", true);
        synchronized (Backend.store()) {
            while (tabs.size() > 0) tabs.remove(0);
            // The rebuilt list is [copy of tab 0 unselected, tab 2, copy of tab 1 selected]. Tab 1
            // is thus moved behind tab 2 and is the selected one.
            tabs.add(operators.get(0).getAsJsonObject().deepCopy());
            tabs.get(0).getAsJsonObject().addProperty("selected", false);
            tabs.add(operators.get(2));
            tabs.add(newcomer);
        }
        try {
            Session.login("13800000906", 2);
            ManHomeFragment tab = (ManHomeFragment) HomeTestUsers.startHome().getCurrentFragment();
            Backend.waitFor("her two tabs", () -> tab.tabIds.size() == 2);
            // Of the three tabs she keeps two. The selected tab, id 4, must be current and shown
            // at pager index 1.
            assertEquals(List.of(1, 4), tab.tabIds);
            assertEquals(4, ManHomeFragment.currentTabId);
            assertEquals(1, tab.viewPager.getCurrentItem());
        } finally {
            synchronized (Backend.store()) {
                while (tabs.size() > 0) tabs.remove(0);
                tabs.addAll(operators);
            }
        }
    }
}
