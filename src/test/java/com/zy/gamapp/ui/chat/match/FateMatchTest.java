/*
 * Robolectric tests for the random video match, each starting it through the match helper and
 * checking the local backend's store as well as the screens it opens. The server's waiting line is
 * the "chat.matching" table, which maps a user id to the time that user joined, and `waiting`
 * reads it under the store's lock. Because Robolectric only records started activities, each test
 * takes the next started intent and builds that activity itself. `shownText` finds words in shown
 * dialogs, and `find` finds a fragment nested anywhere under a fragment manager.
 */
package com.zy.gamapp.ui.chat.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.ConversationFragmentDataBinding;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.conversation.CallRecordFragment;
import com.zy.gamapp.ui.chat.conversationfragment.ConversationFragment;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.chat.videocall.VideoCallTest;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.homefragment.FateMatchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** The random video match: asking to be matched puts the user in the server's waiting line; leaving ends it. */
@RunWith(RobolectricTestRunner.class)
public class FateMatchTest {

    @BeforeClass
    public static void backend() {
        // One backend serves every test in the class, so each test logs in with its own phone
        // number to keep its rows apart.
        Backend.start();
        // a live room left open by an earlier test class would keep the match from starting
        LiveConstants.isInLive = false;
    }

    @After
    public void tearDown() {
        // The timer helper is a shared instance, so timers a test leaves running are cleared
        // before the next test starts.
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    static boolean waiting(Store.User user) {
        // Reads the table under the same lock that the tests use whenever they change it.
        synchronized (Backend.store()) {
            Map<Long, Long> line = Backend.store().table("chat.matching", LinkedHashMap::new);
            return line.containsKey(user.id);
        }
    }

    @Test
    public void theMatchWaitsForACallAndEndsOnCancel() {
        // Gender 1 is a man here; the last test uses 2 for a woman.
        Store.User me = Session.login("13900230001", 1);
        // A bare activity is enough to launch from, since this test needs no Home screen.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(from);

        // The helper only asks for the match screen to start, so the screen is built from its
        // intent on the next line.
        Intent intent = ChatTests.nextStarted("the match screen");
        assertEquals(FateMatchActivity.class.getName(), intent.getComponent().getClassName());
        FateMatchActivity match = Robolectric.buildActivity(FateMatchActivity.class, intent).setup().get();
        // This status shows once the match request has been answered, and only then is the user
        // expected in the waiting line.
        Backend.waitFor("the match request", () -> "匹配中，请留意来电".contentEquals(match.binding.tvStatus.getText()));
        assertTrue(waiting(me));

        // Cancelling must both close the screen and take the user out of the line.
        Screens.click(match.binding.btnCancel);
        Backend.waitFor("the match ended", match::isFinishing);
        assertEquals("已结束匹配", Screens.latestToast());
        assertFalse("no longer waiting", waiting(me));
    }

    /** A match whose time ran out: the screen asks first (its end, 开启匹配 / 退出) and asks to be matched on 开启匹配. */
    @Test
    public void aMatchThatRanOutAsksBeforeMatchingAgain() {
        Store.User me = Session.login("13600080901", 1);
        // Seeds an earlier match whose expireTime lies one second in the past, so the screen
        // treats it as run out.
        com.google.gson.JsonObject state = new com.google.gson.JsonObject();
        state.addProperty("showPopup", false);
        state.addProperty("expireTime", System.currentTimeMillis() - 1000);
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, com.google.gson.JsonObject>>table("home.fateMatch", java.util.HashMap::new).put(me.id, state);
        }
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FateMatchHelper.getInstance().startMatch(from);
        FateMatchActivity match = Robolectric.buildActivity(FateMatchActivity.class, ChatTests.nextStarted("the match screen")).setup().get();

        Backend.waitFor("the popup", () -> shownText("上次匹配已结束，还没遇到有缘人，要再匹配一次吗？") != null);
        // Nothing is sent to the server while the popup waits for an answer.
        assertFalse("not matching before the answer", waiting(me));
        Screens.tap(shownText("开启匹配"));
        Backend.waitFor("the match request", () -> "匹配中，请留意来电".contentEquals(match.binding.tvStatus.getText()));
        assertTrue(waiting(me));
    }

    /**
     * A woman waits for a match; a man who asks next (from Home) is matched with her, and her call rings on his phone
     * (her name, 接听) and is answered: the call's time shows where 邀请你视频通话 was. Hung up (挂断, 残忍拒绝), the
     * call is listed on the messages tab's 通话 page with its length.
     */
    @Test
    public void aMatchWithAWaitingUserRings() {
        Store.User her = ChatTests.other("13900230013", "小溪", 2);
        // Puts her straight into the waiting line with the current time, so the next user who asks
        // is paired with her.
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, Long>>table("chat.matching", LinkedHashMap::new).put(her.id, System.currentTimeMillis());
        }
        Store.User me = Session.login("13900230003", 1);
        ChatTests.imLogin(me);
        // Without this listener, an incoming call would open no ringing screen.
        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext()); // as Home does after the IM login
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(home);
        // Building the match screen sends the match request; the screen itself is not needed
        // afterwards.
        Robolectric.buildActivity(FateMatchActivity.class, ChatTests.nextStarted("the match screen")).setup();

        Intent ring = ChatTests.nextStarted("the incoming call");
        assertEquals(TCVideoCallActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(String.valueOf(her.id), ((UserModel) ring.getSerializableExtra("beingcall_user_model")).userId);
        // Being matched takes her out of the waiting line.
        assertFalse(waiting(her));

        TCVideoCallActivity call = Robolectric.buildActivity(TCVideoCallActivity.class, ring).setup().get();
        Backend.waitFor("her name on the ringing screen", () -> "小溪".contentEquals(call.binding.tvSponsorUserName.getText()));
        assertEquals(View.VISIBLE, call.binding.llDialing.getVisibility());
        // Camera and microphone are granted before answering, because the call uses both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Screens.click(call.binding.llDialing);
        // She is the caller of this room and he is the callee, so the arguments go in the order
        // her, me.
        Backend.waitFor("the call answered in its room", () -> VideoCallTest.roomOf(her, me).has("answerTime"));
        Backend.waitFor("the call view: 挂断 alone", () -> call.binding.llFaceOff.getVisibility() == View.GONE);
        assertEquals(View.GONE, call.binding.llDialing.getVisibility());
        assertEquals(View.VISIBLE, call.binding.llHangup.getVisibility());
        assertTrue("the call's time", call.binding.tvTime.isShown() && call.binding.tvTime.getText().toString().startsWith("通话时长"));
        assertFalse("no invitation any more", call.binding.tvSponsorVideoTag.isShown());
        long answered = System.currentTimeMillis();
        // Waits one real second so the logged call length is not "0", which the last check
        // requires.
        Backend.waitFor("a second of the call", () -> System.currentTimeMillis() - answered >= 1000);

        Screens.click(call.binding.llHangup);
        // Hanging up asks for confirmation first, and 残忍拒绝 confirms it.
        Screens.tap(shownText("残忍拒绝"));
        Backend.waitFor("the call ended", () -> VideoCallTest.roomOf(her, me).has("endTime"));

        Screens.click(home.binding.conversationTab);
        ConversationFragment tab = find(home.getSupportFragmentManager(), ConversationFragment.class);
        // Index 2 of the conversation tabs is the call log page.
        Screens.tap(((ConversationFragmentDataBinding) tab.dataBinding).conversationTabs.getTitleView(2)); // 通话
        CallRecordFragment log = find(home.getSupportFragmentManager(), CallRecordFragment.class);
        Backend.waitFor("her call with its length", () -> log.callRecordAdapter.getData().stream().anyMatch(r ->
                r.getUserId().equals(String.valueOf(her.id)) && !r.getCallDuration().equals("0")));
    }

    /** The word of a dialog or popup shown, or null. */
    static View shownText(String text) {
        // Walks every dialog Robolectric has recorded as shown, skipping those already dismissed
        // or without a window, and returns the first view in the first matching dialog.
        // FIND_VIEWS_WITH_TEXT matches any text that contains the words, ignoring case.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /**
     * Depth-first search: each fragment is checked before its children, and only added fragments
     * are searched inside. Returns the first match, or null when none is found.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The match is for verified users: a woman without the real-name check is stopped before the screen opens. */
    @Test
    public void aWomanWithoutRealNameIsNotMatched() {
        Session.login("13900230002", 2);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FateMatchHelper.getInstance().startMatch(from);

        // No started activity means the check stopped her before the match screen opened.
        assertNull(Screens.nextStarted());
    }
}
