/*
 * Robolectric tests that drive the home screen's moments tab against the local backend and check
 * what the feed list holds. Each test seeds users and moments into the backend store through the
 * Moments helpers and signs in a second user with Session. It then builds HomeActivity, taps the
 * moments tab and polls with Backend.waitFor until the list's data takes the expected shape,
 * because loading runs asynchronously. The static helpers read the RecyclerView's MomentAdapter
 * data or its laid-out view holders. Direct edits to the shared store in this file are made while
 * holding the store's monitor.
 */
package com.zy.gamapp.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.ui.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.Store;
import moment.MomentAdapter;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class MomentsFeedTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test, so that every request the screens send reaches
        // the local backend.
        Backend.start();
    }

    /**
     * Returns null while no list with this id is in the hierarchy, for example before the tab is
     * shown. For that reason every wait checks for null before reading the size.
     */
    static List<MomentData> feed(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.dynamic_rv);
        return list == null ? null : ((MomentAdapter) list.getAdapter()).getData();
    }

    /** On the moments tab the first page of the feed lists others' moments, newest first, with author, counts and photos. */
    @Test
    public void momentsTabListsTheFeed() {
        Store.User author = Moments.user("13700001301", "小林", 2);
        String older = Moments.moment(author, "第一条动态，今天天气很好");
        String newer = Moments.moment(author, "第二条动态，晚上去看电影");
        Moments.photo("第二条动态，晚上去看电影", "/cos/movie.jpg#800_600");
        // Signs in with a different phone than the author's, so the feed shows the author's
        // moments as someone else's.
        Session.login("13700001302", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        // The store is shared across tests, so the feed may hold other moments too. The two
        // moments are therefore located by id below rather than assumed at positions 0 and 1.
        Backend.waitFor("the moments feed", () -> feed(home) != null && feed(home).size() >= 2);

        List<MomentData> shown = feed(home);
        // -1 marks a moment not yet found. After the scan, an index of 0 for newer and 1 for older
        // would pass the newest-first check.
        int iNewer = -1, iOlder = -1;
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getMomentId().equals(newer)) iNewer = i;
            if (shown.get(i).getMomentId().equals(older)) iOlder = i;
        }
        assertTrue("both moments listed", iNewer >= 0 && iOlder >= 0);
        assertTrue("newest first", iNewer < iOlder);
        MomentData m = shown.get(iNewer);
        assertEquals("小林", m.getUserBase().getNickName());
        // A flag of 0 is expected because the signed-in viewer has not liked this moment.
        assertEquals(0, m.getLikeFlag());
        // The url must arrive in the first newPhotos entry exactly as seeded, including its
        // #800_600 suffix.
        assertEquals("/cos/movie.jpg#800_600", ((ImageBean) m.getNewPhotos().get(0)).getUrl());
    }

    /** The feed pages by the last moment shown: a second page brings the older ones, none twice. */
    @Test
    public void loadMoreBringsTheOlderMoments() {
        Store.User author = Moments.user("13700001303", "阿杰", 2);
        // Twelve moments is more than the page of 10 awaited below, so at least two of them can
        // only arrive on a second page.
        for (int i = 1; i <= 12; i++) Moments.moment(author, "翻页测试动态第" + i + "条内容");
        Session.login("13700001304", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        Backend.waitFor("the first page", () -> feed(home) != null && feed(home).size() == 10);
        RecyclerView list = home.findViewById(R.id.dynamic_rv);
        ((MomentAdapter) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        Backend.waitFor("the second page", () -> feed(home).size() > 10);
        java.util.Set<String> ids = new java.util.HashSet<>();
        // HashSet.add returns false for an id it already holds, so the assertion fails and names
        // any moment listed twice.
        for (MomentData m : feed(home)) assertTrue("listed once: " + m.getMomentId(), ids.add(m.getMomentId()));
        // Moment 1 was created first and is the oldest of the twelve, so it falls outside the
        // first page of ten.
        assertTrue("the second page holds the oldest of the twelve", feedTexts(home).contains("翻页测试动态第1条内容"));
    }

    /** The picture viewer that the feed's first picture opens, tapped by a man signing in with phone. */
    private static android.view.View firstPictureOpened(String phone) {
        Session.login(phone, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        // findViewById returns the first grid in the hierarchy, which is the first photo row. The
        // wait also needs at least one laid-out child, because that child is what gets tapped.
        Backend.waitFor("the photo in the feed", () -> home.findViewById(R.id.auto_grid) != null
                && ((android.view.ViewGroup) home.findViewById(R.id.auto_grid)).getChildCount() > 0);
        Screens.click(((android.view.ViewGroup) home.findViewById(R.id.auto_grid)).getChildAt(0));
        // The viewer is taken as the decor view of the most recent dialog, so the tap is expected
        // to open a dialog.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A photo moment's picture tapped in the feed opens the picture viewer with its author and counts. */
    @Test
    public void aPictureTappedOpensTheViewer() {
        Store.User author = Moments.user("13700001308", "小雨", 2);
        Moments.moment(author, "海边的晚霞，分享给大家看看");
        Moments.photo("海边的晚霞，分享给大家看看", "/cos/sea.jpg#800_600");
        android.view.View viewer = firstPictureOpened("13700001309");
        assertEquals("小雨", ((android.widget.TextView) viewer.findViewById(R.id.tv_name)).getText().toString());
        // The count is "0" because no comments were seeded for this moment.
        assertEquals("0", ((android.widget.TextView) viewer.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    /** The picture of a moment whose author's id is beyond the int range opens the viewer when tapped. */
    @Test
    public void aPictureOfAnAuthorWithALongIdOpensTheViewer() {
        Store.User author = Moments.user("13700001316", "小岚", 2);
        Moments.moment(author, "长号作者的山顶照片分享");
        Moments.photo("长号作者的山顶照片分享", "/cos/hill.jpg#800_600");
        // Registers the same User object under a second key, 3000000001, which is above
        // Integer.MAX_VALUE (2147483647). The stored moment's userId is then pointed at that key
        // as a string, so the author's id no longer fits in an int.
        synchronized (Backend.store()) {
            Backend.store().users.put(3000000001L, author);
            Moments.stored("长号作者的山顶照片分享").addProperty("userId", "3000000001");
        }
        try {
            android.view.View viewer = firstPictureOpened("13700001317");
            assertEquals("小岚", ((android.widget.TextView) viewer.findViewById(R.id.tv_name)).getText().toString());
        } finally {
            synchronized (Backend.store()) {
                Backend.store().moments.remove(Moments.stored("长号作者的山顶照片分享"));
                Backend.store().users.remove(3000000001L);
            }
        }
    }

    /** A like on one moment of the feed and at once on another: the server keeps both. */
    @Test
    public void twoMomentsLikedInARowAreBothLiked() {
        Store.User author = Moments.user("13700001310", "小芳", 2);
        String first = Moments.moment(author, "连着点赞的第一条动态内容");
        String second = Moments.moment(author, "连着点赞的第二条动态内容");
        Store.User me = Session.login("13700001311", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        // Both rows must be laid out, because the like buttons are found through their view
        // holders.
        Backend.waitFor("both moments shown", () -> feed(home) != null && likeButton(home, first) != null && likeButton(home, second) != null);
        MomentAdapter rows = (MomentAdapter) ((RecyclerView) home.findViewById(R.id.dynamic_rv)).getAdapter();
        for (String id : new String[]{first, second}) {
            // Fires the adapter's child-click listener for each like view with its data index,
            // back to back and without waiting. The second like is therefore sent while the first
            // may still be in flight.
            rows.getOnItemChildClickListener().onItemChildClick(rows, likeButton(home, id), rows.getData().indexOf(moment(home, id)));
        }
        // MomentDetailTest.likes reads the server's like set for a moment. The wait checks for
        // null first because that set can be absent at first.
        Backend.waitFor("both likes on the server", () -> MomentDetailTest.likes(first) != null && MomentDetailTest.likes(first).contains(me.id)
                && MomentDetailTest.likes(second) != null && MomentDetailTest.likes(second).contains(me.id));
    }

    /** An unlike the server refuses (the author is on my blacklist) leaves the moment shown liked, as the server holds it. */
    @Test
    public void aRefusedUnlikeKeepsTheLike() {
        Store.User author = Moments.user("13700001312", "小美", 2);
        String id = Moments.moment(author, "取消点赞被拒绝的动态内容");
        Store.User me = Session.login("13700001313", 1);
        synchronized (Backend.store()) {
            // Seeds the like straight into the moment.likes table before the screen opens, so the
            // first load shows the moment as liked.
            Backend.store().<java.util.Map<String, java.util.Set<Long>>>table("moment.likes", java.util.HashMap::new)
                    .computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(me.id);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        Backend.waitFor("the liked moment shown", () -> feed(home) != null && likeButton(home, id) != null);
        assertEquals(1, moment(home, id).getLikeFlag());
        synchronized (Backend.store()) {
            // The blacklist entry is added only after the feed has loaded, so it affects the
            // unlike but not the first load.
            Backend.store().<java.util.Map<Long, java.util.Set<Long>>>table("home.blacklist", java.util.HashMap::new)
                    .computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(author.id);
        }
        MomentAdapter rows = (MomentAdapter) ((RecyclerView) home.findViewById(R.id.dynamic_rv)).getAdapter();
        // Tapping the like view on an already liked row asks the server for an unlike.
        rows.getOnItemChildClickListener().onItemChildClick(rows, likeButton(home, id), rows.getData().indexOf(moment(home, id)));
        Backend.waitFor("the like shown again", () -> moment(home, id).getLikeFlag() == 1);
        // After the refusal, both the like count and the server's set must still show exactly this
        // one like.
        assertEquals(1, moment(home, id).getLikeCnt());
        assertTrue(MomentDetailTest.likes(id).contains(me.id));
    }

    /** A video playing in the feed pauses while the app is away and plays again on return. */
    @Test
    public void theFeedsVideoPausesWhileAwayAndPlaysOnReturn() {
        MomentDetailTest.video(Moments.user("13700001314", "小溪", 2), "溪边散步的视频分享给大家");
        synchronized (Backend.store()) { // the feed's row plays the first entry of the moment's files, as a publish stores them
            com.google.gson.JsonObject file = new com.google.gson.JsonObject();
            file.addProperty("url", "http://localhost/cos/brook.mp4");
            Moments.stored("溪边散步的视频分享给大家").getAsJsonArray("newPhotos").add(file);
        }
        Session.login("13700001315", 1);
        // Keeps the controller so the test can drive the activity's pause and resume below.
        org.robolectric.android.controller.ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.click(screen.get().findViewById(R.id.dynamic_tab));
        Backend.waitFor("the video's row", () -> screen.get().findViewById(R.id.video_player) != null);
        RecyclerView list = screen.get().findViewById(R.id.dynamic_rv);
        ((MomentAdapter) list.getAdapter()).refreshVisibleVideos(list, feed(screen.get())); // as the laid-out list starts it
        com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo video = screen.get().findViewById(R.id.video_player);
        assertTrue(video.isPlaying());
        // Pausing the activity must stop the player, and resuming it must restart the player.
        screen.pause();
        assertFalse(video.isPlaying());
        screen.resume();
        assertTrue(video.isPlaying());
    }

    static MomentData moment(HomeActivity home, String id) {
        // Linear scan by id over the live feed, returning null when the moment is not listed.
        for (MomentData m : feed(home)) if (m.getMomentId().equals(id)) return m;
        return null;
    }

    static android.view.View likeButton(HomeActivity home, String id) {
        RecyclerView list = home.findViewById(R.id.dynamic_rv);
        MomentAdapter rows = (MomentAdapter) list.getAdapter();
        int row = rows.getData().indexOf(moment(home, id));
        // Header rows come before the data rows, so the header count is added to reach the adapter
        // position. The result is null when the moment is not listed or its row is not laid out,
        // which lets callers poll for it.
        RecyclerView.ViewHolder holder = row < 0 ? null : list.findViewHolderForAdapterPosition(row + rows.getHeaderLayoutCount());
        return holder == null ? null : holder.itemView.findViewById(R.id.ivLike);
    }

    static List<String> feedTexts(HomeActivity home) {
        List<String> texts = new java.util.ArrayList<>();
        // Collects the descriptions in the order the feed shows them.
        for (MomentData m : feed(home)) texts.add(m.getDescription());
        return texts;
    }

    /** The follow tab lists only the moments of users I follow. */
    @Test
    public void followTabListsFollowedAuthorsOnly() {
        Store.User followed = Moments.user("13700001305", "关注的人", 2);
        Store.User other = Moments.user("13700001306", "路人", 2);
        String mine = Moments.moment(followed, "关注的人发的动态内容");
        Moments.moment(other, "路人发的动态内容哈哈哈");
        Store.User me = Session.login("13700001307", 1);
        synchronized (Backend.store()) {
            // Adds the follow directly to the store after login and before the home screen loads
            // any tab.
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(followed.id);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.dynamic_tab));
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.dynamic_vp);
        Backend.waitFor("the tabs", () -> pager != null && pager.getAdapter() != null);
        // Selects the pager page at index 2, the one these tests treat as the follow tab.
        pager.setCurrentItem(2);
        // Exactly one entry is expected, because only the followed author's moment should be
        // listed.
        Backend.waitFor("the follow tab", () -> followTab(pager) != null && followTab(pager).size() == 1);
        assertEquals(mine, followTab(pager).get(0).getMomentId());
    }

    static List<MomentData> followTab(androidx.viewpager.widget.ViewPager pager) {
        // Scans only the pages the pager currently has attached, so the method returns null until
        // the follow tab's page exists. The wait above polls it for that reason.
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View page = pager.getChildAt(i);
            RecyclerView rv = page.findViewById(R.id.dynamic_rv);
            if (rv == null) continue;
            androidx.fragment.app.Fragment f = androidx.fragment.app.FragmentManager.findFragment(rv);
            // Picks the fragment owning this list whose extra_type argument is 3, and returns that
            // list's adapter data.
            if (f.getArguments() != null && f.getArguments().getInt("extra_type") == 3) {
                return ((MomentAdapter) rv.getAdapter()).getData();
            }
        }
        return null;
    }
}
