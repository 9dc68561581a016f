package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import com.google.gson.JsonObject;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;
import com.zy.gamapp.ui.mine.vip.BuyVipActivity;
import com.zy.gamapp.ui.video.UserVideoDetailsActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.fragment.LiveFragment;
import com.zy.gamapp.ui.live.fragment.LiveListFragment;
import com.zy.gamapp.ui.video.UserVideoListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** The live tab's video-dating page (视频交友, men only): the women whose cover video passed review, with it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDatingTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
        // a live room left open by an earlier test class would keep the short-video page from opening
        com.tencent.liteav.showlive.ui.common.LiveConstants.isInLive = false;
    }

    /** Her cover video (/cos/NAME.mp4, its cover NAME.jpg), saved and passed review. */
    private static void saveCoverVideo(Store.User her, String name) {
        synchronized (Backend.store()) {
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", "/cos/" + name + ".mp4");
            video.addProperty("coverUrl", "/cos/" + name + ".jpg");
            video.addProperty("status", 1);
            Backend.store().<Map<Long, JsonObject>>table("home.coverVideos", HashMap::new).put(her.id, video);
        }
    }

    @Test
    public void aMansLiveTabListsAWomanWithHerCoverVideo() {
        Store.User her = ChatTests.other("13900240021", "小溪", 2);
        saveCoverVideo(her, "cover-0021");
        Session.login("13900240002", 1);

        HomeActivity[] home = new HomeActivity[1];
        LiveFragment tab = LiveTests.openLiveTab(home);
        int videoPage = Arrays.asList(tab.tabTitles).indexOf("视频交友");
        Screens.click((View) tab.dataBinding.tabLayout.getTitleView(videoPage).getParent());
        UserVideoListFragment[] page = new UserVideoListFragment[1];
        UserBaseInfoBean[] shown = new UserBaseInfoBean[1];
        Backend.waitFor("her in the video list", () -> {
            if ((page[0] = LiveTests.find(home[0].getSupportFragmentManager(), UserVideoListFragment.class)) == null
                    || page[0].adapter == null) return false;
            for (UserBaseInfoBean u : page[0].adapter.getData()) {
                if (String.valueOf(her.id).equals(u.getUserId())) shown[0] = u;
            }
            return shown[0] != null;
        });
        assertEquals("/cos/cover-0021.mp4", shown[0].getUserCoverVideo().getVideoUrl());
    }

    /**
     * Her card in the video list opens the short-video page on her; its head opens her profile, 关注 follows her
     * on the server and goes, 私信 opens the chat, the VIP bar the VIP page.
     */
    @Test
    public void theShortVideoPagesControlsAct() {
        Store.User her = ChatTests.other("13900240023", "小河", 2);
        saveCoverVideo(her, "cover-0023");
        Store.User me = Session.login("13900240024", 1);
        HomeActivity[] home = new HomeActivity[1];
        LiveFragment tab = LiveTests.openLiveTab(home);
        Screens.click((View) tab.dataBinding.tabLayout.getTitleView(Arrays.asList(tab.tabTitles).indexOf("视频交友")).getParent());
        View[] card = new View[1];
        Backend.waitFor("her card", () -> {
            UserVideoListFragment page = LiveTests.find(home[0].getSupportFragmentManager(), UserVideoListFragment.class);
            TextView name = page == null || page.getView() == null ? null : Screens.text(page.getView(), "小河");
            if (name == null) return false;
            card[0] = name;
            while (card[0].findViewById(R.id.video_player) == null) card[0] = (View) card[0].getParent();
            return true;
        });
        while (Screens.nextStarted() != null) ;
        Screens.click(card[0].findViewById(R.id.video_player));
        UserVideoDetailsActivity screen = Robolectric.buildActivity(UserVideoDetailsActivity.class,
                ChatTests.nextStarted("the short-video page")).setup().visible().get();
        RecyclerView pages = (RecyclerView) ((ViewPager2) screen.findViewById(R.id.viewPager2)).getChildAt(0);
        Backend.waitFor("her page", () -> pages.getChildCount() > 0);
        assertEquals("小河", ((TextView) pages.getChildAt(0).findViewById(R.id.tvNickName)).getText().toString());

        Screens.click(pages.getChildAt(0).findViewById(R.id.ivFollow));
        Backend.waitFor("her followed", () -> pages.getChildAt(0).findViewById(R.id.ivFollow).getVisibility() == View.GONE);
        synchronized (Backend.store()) {
            assertTrue(Backend.store().follows.get(me.id).contains(her.id));
        }
        Screens.click(pages.getChildAt(0).findViewById(R.id.tvGotoChat));
        assertEquals(ChatActivity.class.getName(), Screens.nextStartedClass());
        Screens.click(pages.getChildAt(0).findViewById(R.id.ivUserHead));
        assertEquals(TXNewUserDetailActivity.class.getName(), Screens.nextStartedClass());
        Screens.click(pages.getChildAt(0).findViewById(R.id.llBuyVip));
        assertEquals(BuyVipActivity.class.getName(), Screens.nextStartedClass());
    }

    /**
     * With no one on air a man's 直播 page shows a video list, and puts a new one in its place on each empty
     * answer of its first page (its refresh and its resume both ask). A list replaced while the scroll to the top
     * that its answer posted is still due drops that scroll with its view (it read the gone binding: NullPointerException).
     */
    @Test
    public void aVideoListReplacedWhileItsScrollIsDueDropsIt() throws InterruptedException {
        Store.User her = ChatTests.other("13900240025", "小湖", 2);
        saveCoverVideo(her, "cover-0025");
        Session.login("13900240026", 1);
        HomeActivity[] home = new HomeActivity[1];
        LiveTests.openLiveTab(home);
        LiveListFragment live = LiveTests.find(home[0].getSupportFragmentManager(), LiveListFragment.class);
        live.showVideoFragment();
        live.getChildFragmentManager().executePendingTransactions();
        // one main-thread task at a time, until the list has taken its answer (its scroll posted, not yet run)
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        UserVideoListFragment page = null;
        for (long end = System.currentTimeMillis() + 10_000; page == null; ) {
            if (main.isIdle()) Thread.sleep(10);
            else main.runOneTask();
            UserVideoListFragment shown = (UserVideoListFragment) live.getChildFragmentManager().findFragmentById(R.id.videoContainer);
            if (shown.adapter != null && !shown.adapter.getData().isEmpty()) page = shown;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the video list's answer");
        }
        live.showVideoFragment(); // as the next empty answer of the 直播 page's first page does
        live.getChildFragmentManager().executePendingTransactions();
        main.idle();
        assertNull(page.getView());
    }
}
