package com.zy.gamapp.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.fragment.LiveFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LiveApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * Job 25: an anchor starts a live from the live tab (start button, "开始直播"), the room goes on air while the
 * camera is pushed, and closing it ends the live at its summary (LiveOverActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLiveTest {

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
    public void aLiveStartedFromTheTabEndsAtItsSummary() {
        Store.User me = Session.login("13800000002", 2); // a number the operator's data gives anchor rights
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        HomeActivity[] home = new HomeActivity[1];
        LiveFragment tab = LiveTests.openLiveTab(home);
        Backend.waitFor("the start button", () -> tab.dataBinding.startLiveIv.getVisibility() == View.VISIBLE);
        Screens.click(tab.dataBinding.startLiveIv);
        Backend.waitFor("the start menu", () -> tab.sortDialog != null && tab.sortDialog.isShow());
        Screens.click(LiveTests.text(tab.sortDialog, "开始直播"));
        Intent intent = LiveTests.started(ShowLiveAnchorActivity.class);

        ShowLiveAnchorActivity room = Robolectric.buildActivity(ShowLiveAnchorActivity.class, intent).setup().visible().get();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.tvStartLive));
        Backend.waitFor("the live on air", () -> room.liveId != null);
        assertEquals(View.VISIBLE, room.functionView.getVisibility());
        synchronized (Backend.store()) {
            LiveApi.Live live = LiveApi.onAir(Backend.store(), me.id);
            assertNotNull(live);
            assertEquals(live.id, room.liveId);
        }
        assertEquals(true, room.pusherView.isPreviewing());

        room.functionView.closeLive();
        Backend.waitFor("the end confirmation", () -> LiveTests.dialogText("确定") != null);
        Screens.click(LiveTests.dialogText("确定"));
        Intent over = LiveTests.started(LiveOverActivity.class);
        LiveOverResponse.LiveOverInfo summary = (LiveOverResponse.LiveOverInfo) over.getSerializableExtra("data");
        assertEquals(room.liveId, summary.getId());
        synchronized (Backend.store()) {
            assertNull(LiveApi.onAir(Backend.store(), me.id));
        }
    }
}
