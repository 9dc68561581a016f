package com.zy.gamapp.ui.chat.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.chat.videocall.VideoCallTest;
import com.zy.gamapp.ui.home.homefragment.FateMatchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 23: the random video match: asking to be matched puts the user in the server's waiting line; leaving ends it. */
@RunWith(RobolectricTestRunner.class)
public class FateMatchTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
        // a live room left open by an earlier test class would keep the match from starting
        LiveConstants.isInLive = false;
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    static boolean waiting(Store.User user) {
        synchronized (Backend.store()) {
            Map<Long, Long> line = Backend.store().table("chat.matching", LinkedHashMap::new);
            return line.containsKey(user.id);
        }
    }

    @Test
    public void theMatchWaitsForACallAndEndsOnCancel() {
        Store.User me = Session.login("13900230001", 1);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(from);

        Intent intent = ChatTests.nextStarted("the match screen");
        assertEquals(FateMatchActivity.class.getName(), intent.getComponent().getClassName());
        FateMatchActivity match = Robolectric.buildActivity(FateMatchActivity.class, intent).setup().get();
        Backend.waitFor("the match request", () -> "匹配中，请留意来电".contentEquals(match.binding.tvStatus.getText()));
        assertTrue(waiting(me));

        Screens.click(match.binding.btnCancel);
        Backend.waitFor("the match ended", match::isFinishing);
        assertEquals("已结束匹配", Screens.latestToast());
        assertFalse("no longer waiting", waiting(me));
    }

    /** A woman waits for a match; a man who asks next is matched with her, and her call rings on his phone (her name, 接听) and is answered. */
    @Test
    public void aMatchWithAWaitingUserRings() {
        Store.User her = ChatTests.other("13900230013", "小溪", 2);
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, Long>>table("chat.matching", LinkedHashMap::new).put(her.id, System.currentTimeMillis());
        }
        Store.User me = Session.login("13900230003", 1);
        ChatTests.imLogin(me);
        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext()); // as Home does after the IM login
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(from);
        Robolectric.buildActivity(FateMatchActivity.class, ChatTests.nextStarted("the match screen")).setup();

        Intent ring = ChatTests.nextStarted("the incoming call");
        assertEquals(TCVideoCallActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(String.valueOf(her.id), ((UserModel) ring.getSerializableExtra("beingcall_user_model")).userId);
        assertFalse(waiting(her));

        TCVideoCallActivity call = Robolectric.buildActivity(TCVideoCallActivity.class, ring).setup().get();
        Backend.waitFor("her name on the ringing screen", () -> "小溪".contentEquals(call.binding.tvSponsorUserName.getText()));
        assertEquals(View.VISIBLE, call.binding.llDialing.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Screens.click(call.binding.llDialing);
        Backend.waitFor("the call answered in its room", () -> VideoCallTest.roomOf(her, me).has("answerTime"));
        Backend.waitFor("the call view: 挂断 alone", () -> call.binding.llFaceOff.getVisibility() == View.GONE);
        assertEquals(View.GONE, call.binding.llDialing.getVisibility());
        assertEquals(View.VISIBLE, call.binding.llHangup.getVisibility());
    }

    /** The match is for verified users: a woman without the real-name check is stopped before the screen opens. */
    @Test
    public void aWomanWithoutRealNameIsNotMatched() {
        Session.login("13900230002", 2);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(from);

        assertNull(Screens.nextStarted());
    }
}
