/*
 * Robolectric tests of the visitor, fan and liked-user screens against the shared backend. Each
 * test logs in its users, seeds the store, then opens a screen and waits on its adapter or views.
 * Likes are seeded by writing straight into the store's follows map. Views are created by posting
 * "#137" userLike requests as the viewer. Several tests idle the main looper inside their wait
 * condition, so rows bind while the backend's replies arrive. In each test the user whose screens
 * are opened, "me", is logged in last. All store access holds the store object's lock.
 */
package com.zy.gamapp.ui.mine.wholookme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.mine.myLike.MyLikeActivity;
import com.zy.gamapp.ui.mine.wholikeme.WhoLikeMeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class VisitorsAndLikesTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Records that from follows to, creating from's set on its first like; a repeated like leaves
     * the set unchanged.
     */
    private static void like(Store.User from, Store.User to) {
        synchronized (Backend.store()) {
            Backend.store().follows.computeIfAbsent(from.id, k -> new HashSet<>()).add(to.id);
        }
    }

    /**
     * Returns a copy of u's followed ids, or an empty set when u follows no one, so the caller can
     * read it after the lock is released.
     */
    private static Set<Long> likedBy(Store.User u) {
        synchronized (Backend.store()) {
            return new HashSet<>(Backend.store().follows.getOrDefault(u.id, new HashSet<>()));
        }
    }

    /** Who viewed my profile is listed on the visitors screen with how often, as the server counted the views. */
    @Test
    public void visitorsScreenListsWhoViewedMe() {
        Store.User viewer = Session.login("13700003701", 2);
        Store.User me = Session.login("13700003702", 1);
        // Two identical view requests are posted, so the server counts two visits, and the row
        // text below expects 2次.
        for (int i = 0; i < 2; i++) Backend.post(viewer, "#137", "{\"userLike\":{\"targetUserId\":" + me.id + "}}");
        VisitorsActivity screen = Robolectric.buildActivity(VisitorsActivity.class).setup().visible().get();
        Backend.waitFor("the visitors", () -> screen.adapter.getData().size() == 1);
        assertEquals(viewer.id, screen.adapter.getItem(0).getUserId());
        // Lets pending main-thread work bind the row before its time text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刚刚访问了你2次", ((TextView) screen.findViewById(R.id.time_tv)).getText().toString());
    }

    /** Liking back a fan from "who liked me" makes the like mutual on the server; the switch then lists only mutual likes. */
    @Test
    public void likingAFanBackMakesItMutual() {
        Store.User fan = Session.login("13700003703", 2);
        Store.User other = Session.login("13700003704", 2);
        Store.User me = Session.login("13700003705", 1);
        like(fan, me);
        like(other, me);
        WhoLikeMeActivity screen = Robolectric.buildActivity(WhoLikeMeActivity.class).setup().get();
        Backend.waitFor("the fans", () -> screen.adapter.getData().size() == 2);
        // The order of the two fans is not fixed, so the test finds the fan's row by user id
        // rather than by position.
        int row = screen.adapter.getItem(0).getUserId() == fan.id ? 0 : 1;
        assertFalse(screen.adapter.getItem(row).isMyLike());
        // Calls the adapter's child-click listener directly with a new View, which triggers the
        // like-back for that row.
        screen.adapter.getOnItemChildClickListener().onItemChildClick(screen.adapter, new View(screen), row);
        Backend.waitFor("the like", () -> screen.adapter.getItem(row).isMyLike());
        assertTrue(likedBy(me).contains(fan.id));

        // Turning on the mutual switch reloads the list; only the fan who was liked back stays, so
        // the size drops from 2 to 1.
        screen.binding.eachLikeSw.setChecked(true);
        Backend.waitFor("the mutual list", () -> screen.adapter.getData().size() == 1);
        assertEquals(fan.id, screen.adapter.getItem(0).getUserId());
    }

    /** Liking back two fans in a row, the second tap before the first reply: each row keeps its own user, both liked. */
    @Test
    public void likingTwoFansQuicklyKeepsEachRowsUser() {
        Store.User fan = Session.login("13700003710", 2);
        Store.User other = Session.login("13700003711", 2);
        Store.User me = Session.login("13700003712", 1);
        like(fan, me);
        like(other, me);
        WhoLikeMeActivity screen = Robolectric.buildActivity(WhoLikeMeActivity.class).setup().get();
        Backend.waitFor("the fans", () -> screen.adapter.getData().size() == 2);
        // Both user ids are captured before any tap, so the test can check that the replies did
        // not swap the rows' users.
        long first = screen.adapter.getItem(0).getUserId(), second = screen.adapter.getItem(1).getUserId();
        screen.adapter.getOnItemChildClickListener().onItemChildClick(screen.adapter, new View(screen), 0);
        // The second tap is made straight after the first, without waiting, so it goes out before
        // the first reply comes back.
        screen.adapter.getOnItemChildClickListener().onItemChildClick(screen.adapter, new View(screen), 1);
        Backend.waitFor("both likes", () -> screen.adapter.getItem(0).isMyLike() && screen.adapter.getItem(1).isMyLike());
        assertEquals(first, screen.adapter.getItem(0).getUserId());
        assertEquals(second, screen.adapter.getItem(1).getUserId());
    }

    /** With no visitor yet the screen shows its empty view; after someone views me a pull-to-refresh lists her. */
    @Test
    public void visitorsScreenShowsAVisitorAfterAnEmptyFirstLoad() {
        Store.User viewer = Session.login("13700003713", 2);
        Store.User me = Session.login("13700003714", 1);
        VisitorsActivity screen = Robolectric.buildActivity(VisitorsActivity.class).setup().visible().get();
        // The first load finds no visitor and shows the empty view; the visit is posted only after
        // that.
        Backend.waitFor("the empty view", () -> screen.binding.listNull.getVisibility() == View.VISIBLE);
        Backend.post(viewer, "#137", "{\"userLike\":{\"targetUserId\":" + me.id + "}}");
        // autoRefresh starts a pull-to-refresh in code, which loads the list again and now finds
        // the one visitor.
        screen.binding.refreshLayout.autoRefresh();
        Backend.waitFor("the visitor", () -> screen.adapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // After the refresh, the list must be shown and the empty view hidden.
        assertTrue(screen.binding.visitorsRv.isShown());
        assertFalse(screen.binding.listNull.isShown());
    }

    /** A row of 我喜欢的 (my likes) shows the liked user's age, reckoned from her birthday. */
    @Test
    public void myLikesShowEachUsersAge() {
        Store.User her = Session.login("13700003706", 2);
        synchronized (Backend.store()) {
            // The birthday is 25 years and 3 days ago. For example, if today is the 10th, the
            // birthday is the 7th, so it has already passed this year and the age is 25, not 24.
            her.base.addProperty("birthday", LocalDate.now().minusYears(25).minusDays(3).toString());
        }
        Store.User me = Session.login("13700003707", 1);
        like(me, her);
        MyLikeActivity screen = Robolectric.buildActivity(MyLikeActivity.class).setup().visible().get();
        // The main looper is idled on each poll, so the row can bind before its age text is
        // checked; the check fails while the row does not exist yet.
        Backend.waitFor("her row with her age", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            TextView age = screen.findViewById(R.id.tv_age);
            return age != null && "25".equals(age.getText().toString());
        });
    }

    /** A man's 谁看过我 (30天访客) card names the woman who viewed him, when she last came and how often, as the server keeps her views. */
    @Test
    public void aMansVisitorCardNamesWhoCame() {
        Store.User viewer = Session.login("13700003708", 2);
        Store.User me = Session.login("13700003709", 1);
        for (int i = 0; i < 2; i++) Backend.post(viewer, "#137", "{\"userLike\":{\"targetUserId\":" + me.id + "}}");
        // The last visit is stored in the home.lastVisits table under the key "me:viewer". Its
        // time is 2 hours and 1 minute ago, so the card text reads as two hours.
        synchronized (Backend.store()) { // her last view was two hours ago
            Backend.store().<java.util.Map<String, Long>>table("home.lastVisits", java.util.HashMap::new)
                    .put(me.id + ":" + viewer.id, System.currentTimeMillis() - 2 * 3600_000L - 60_000L);
        }
        FemaleVisitorsActivity screen = Robolectric.buildActivity(FemaleVisitorsActivity.class).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        Backend.waitFor("her card", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The card counts as shown once a view with that text appears under the window's root.
            return Screens.text(root, "用户3708") != null;
        });
        // The card must show both when she last came and the count of two visits posted above.
        assertTrue(Screens.text(root, "2小时前 访问2次").isShown());
    }

    /** A woman with no visitor yet greets a man of the users shown instead: the hello goes out and his row turns to 私信. */
    @Test
    public void aWomanGreetsAUserShownInsteadOfVisitors() {
        Session.login("13700003715", 1);
        Session.login("13700003716", 2);
        FemaleVisitorsActivity screen = Robolectric.buildActivity(FemaleVisitorsActivity.class).setup().visible().get();
        // Finds the VisitorsFragment among the activity's fragments; get() throws if no such
        // fragment is present.
        VisitorsFragment list = (VisitorsFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VisitorsFragment).findFirst().get();
        Backend.waitFor("the users shown", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            // A row with a hiLayout appears once the list of users shown in place of visitors has
            // loaded and bound.
            return list.recyclerView.findViewById(R.id.hiLayout) != null;
        });
        // Clicks the first hiLayout found, which is the greeting button of one row.
        Screens.click(list.recyclerView.findViewById(R.id.hiLayout));
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<UserBasesBean, ?> rows = (BaseQuickAdapter<UserBasesBean, ?>) list.recyclerView.getAdapter();
        // The greeting counts as sent once any row's firstSendMsg becomes 1.
        Backend.waitFor("the hello", () -> rows.getData().stream().anyMatch(u -> u.getFirstSendMsg() == 1));
    }
}
