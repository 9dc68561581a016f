package com.zy.gamapp.ui.live;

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

/** Job 24: a live room on air is listed in the live tab; a tap opens it, enters the live and plays it; a barrage line shows. */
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
        int[] row = {-1};
        Backend.waitFor("the room in the list", () -> {
            if ((list[0] = LiveTests.find(home[0].getSupportFragmentManager(), LiveListFragment.class)) == null
                    || list[0].liveRoomAdapter == null) return false;
            for (int i = 0; i < list[0].liveRoomAdapter.getData().size(); i++) {
                if (String.valueOf(live.anchorId).equals(list[0].liveRoomAdapter.getItem(i).getUserId())) row[0] = i;
            }
            return row[0] >= 0;
        });

        // rooms other tests put on air may be listed too (one backend per JVM): this test's room is tapped
        list[0].dataBinding.liveRoomRcv.scrollToPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]);
        Backend.waitFor("the room's row", () -> list[0].dataBinding.liveRoomRcv
                .findViewHolderForAdapterPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]) != null);
        Screens.click(list[0].dataBinding.liveRoomRcv
                .findViewHolderForAdapterPosition(list[0].liveRoomAdapter.getHeaderLayoutCount() + row[0]).itemView);
        Intent intent = LiveTests.started(ShowLiveAudienceActivity.class);
        ShowLiveAudienceActivity room = Robolectric.buildActivity(ShowLiveAudienceActivity.class, intent).setup().visible().get();

        Backend.waitFor("the room's live entered", () -> live.id.equals(room.liveId));
        Backend.waitFor("the stream playing", () -> room.functionView != null
                && room.functionView.getVisibility() == android.view.View.VISIBLE);
        synchronized (Backend.store()) {
            assertTrue(live.viewers.contains(me.id));
        }

        // a barrage line sent in the room goes through the server and shows in the room's barrage
        room.barrageSendView.mEditText.setText("主播晚上好");
        Screens.click(room.barrageSendView.mSendButton);
        Backend.waitFor("the barrage shown", () -> room.barrageDisplayView.getLines().stream()
                .anyMatch(line -> line.toString().contains("主播晚上好")));
    }
}
