package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.fragment.LiveListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 24: a live room on air is listed in the live tab; a tap opens it, enters the live and plays it. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    @Test
    public void aRoomOfTheListOpensPlaysAndCountsTheViewer() throws Exception {
        LiveApi.Live live = LiveTests.anchorOnAir("13900240011", "小雨");
        Store.User me = Session.login("13900240001", 1);
        ChatTests.imLogin(me);

        HomeActivity[] home = new HomeActivity[1];
        LiveTests.openLiveTab(home);
        LiveListFragment[] list = new LiveListFragment[1];
        Backend.waitFor("the room in the list", () -> (list[0] = LiveTests.find(home[0].getSupportFragmentManager(), LiveListFragment.class)) != null
                && list[0].liveRoomAdapter != null && list[0].liveRoomAdapter.getData().size() == 1);
        assertEquals(String.valueOf(live.anchorId), list[0].liveRoomAdapter.getItem(0).getUserId());

        Screens.click(list[0].dataBinding.liveRoomRcv
                .findViewHolderForAdapterPosition(list[0].liveRoomAdapter.getHeaderLayoutCount()).itemView);
        Intent intent = LiveTests.started(ShowLiveAudienceActivity.class);
        ShowLiveAudienceActivity room = Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).setup().visible().get();

        Backend.waitFor("the room's live entered", () -> live.id.equals(room.liveId));
        Backend.waitFor("the stream playing", () -> room.functionView != null
                && room.functionView.getVisibility() == android.view.View.VISIBLE);
        synchronized (Backend.store()) {
            assertTrue(live.viewers.contains(me.id));
        }
    }
}
