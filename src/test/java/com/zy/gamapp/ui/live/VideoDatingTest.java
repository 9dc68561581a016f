package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.fragment.LiveFragment;
import com.zy.gamapp.ui.video.UserVideoListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }

    @Test
    public void aMansLiveTabListsAWomanWithHerCoverVideo() {
        Store.User her = ChatTests.other("13900240021", "小溪", 2);
        synchronized (Backend.store()) {
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", "/cos/cover-0021.mp4");
            video.addProperty("coverUrl", "/cos/cover-0021.jpg");
            video.addProperty("status", 1);
            Map<Long, JsonObject> videos = Backend.store().table("home.coverVideos", HashMap::new);
            videos.put(her.id, video);
        }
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
}
