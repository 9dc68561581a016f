package com.zy.gamapp.ui.chat.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.service.FloatVideoWindowService;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;
import com.zy.gamapp.ui.mine.web.CallFloatBallManager;
import com.zy.gamapp.ui.mine.web.GameWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;
import ui.EventMessage;

/** A video or voice call is dialled, opens the call screen on a server room, and is cancelled on hang-up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    public static JsonObject roomOf(Store.User caller, Store.User callee) {
        synchronized (Backend.store()) {
            List<JsonObject> rooms = Backend.store().table("chat.rooms", ArrayList::new);
            for (JsonObject r : rooms) {
                if (r.get("caller").getAsLong() == caller.id && r.get("callee").getAsLong() == callee.id) return r.deepCopy();
            }
        }
        return null;
    }

    @Test
    public void aVideoCallOpensOnARoomAndEndsOnHangUp() {
        Store.User her = ChatTests.other("13900220011", "青柠", 2);
        Session.login("13900220011", 2);          // she is online (has a session)
        Store.User me = Session.login("13900220001", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        TRTCCallHelper.getInstance().startCall(from, String.valueOf(her.id), 1, false, 0);

        Intent intent = ChatTests.nextStarted("the call screen");
        assertEquals(TCVideoCallActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject room = roomOf(me, her);
        assertTrue("a room for the call", room != null && !room.has("endTime"));
        TCVideoCallActivity call = Robolectric.buildActivity(TCVideoCallActivity.class, intent).setup().get();

        // Unanswered yet, the hang-up button cancels the dialled call.
        Screens.click(call.findViewById(com.bcm.hiface.R.id.ll_hangup));

        Backend.waitFor("the call screen closed", call::isFinishing);
        Backend.waitFor("the room ended", () -> roomOf(me, her).has("endTime"));
    }

    /** Her chat's 语音通话 dials her: the voice call screen shows 挂断 on the screen (it lay below it), which cancels the call. */
    @Test
    public void aVoiceCallShowsItsHangUpOnTheScreen() {
        Store.User her = ChatTests.other("13900220013", "青竹", 2);
        Session.login("13900220013", 2);          // she is online
        Store.User me = Session.login("13900220003", 1);
        TCAudioCallActivity call = dialByVoiceFromHerChat(her, me);
        View hangUp = call.findViewById(com.bcm.hiface.R.id.ll_hangup);
        Backend.waitFor("the call screen laid out", () -> hangUp.getHeight() > 0);
        int[] at = new int[2];
        hangUp.getLocationInWindow(at);
        assertTrue("挂断 on the screen", hangUp.isShown() && at[1] + hangUp.getHeight() <= hangUp.getRootView().getHeight());

        Screens.click(hangUp);
        Backend.waitFor("the call screen closed", call::isFinishing);
        Backend.waitFor("the room ended", () -> roomOf(me, her).has("endTime"));
    }

    /** He dials her by voice from her chat (更多 → 语音通话): his voice call screen. */
    private static TCAudioCallActivity dialByVoiceFromHerChat(Store.User her, Store.User me) {
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, String.valueOf(her.id), her.str("nickName"), ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, ChatTests.nextStarted("her chat")).setup().get();
        Backend.waitFor("the chat body", () -> chat.chatFragment != null && chat.chatFragment.chatLayout != null);

        Screens.click(chat.findViewById(com.bcm.hiface.R.id.more));
        Screens.tap(Screens.text(chat.chatFragment.chatLayout, "语音通话"));

        Intent intent = ChatTests.nextStarted("the call screen");
        assertEquals(TCAudioCallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TCAudioCallActivity.class, intent).setup().get();
    }

    /** A profile opened to call (call source 1, Home's 特惠 list) offers the call on its main button, which dials her. */
    @Test
    public void aProfileOpenedToCallDialsFromItsMainButton() {
        Store.User her = ChatTests.other("13900220012", "青禾", 2);
        Session.login("13900220012", 2);          // she is online
        Store.User me = Session.login("13900220002", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        TXNewUserDetailActivity.startUserDetailWithSource(ChatTests.host(), her.id, 1);
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class,
                ChatTests.nextStarted("her profile")).setup().get();
        TextView button = profile.findViewById(com.bcm.hiface.R.id.tvSayHi);
        Backend.waitFor("the call offer", () -> "接通后0钻/分钟".contentEquals(button.getText()));
        Screens.click(profile.findViewById(com.bcm.hiface.R.id.llSayHi));

        assertEquals(TCVideoCallActivity.class.getName(), ChatTests.nextStarted("the call screen").getComponent().getClassName());
        assertTrue("a room for the call", roomOf(me, her) != null);
    }

    /**
     * His call (/im#10, his phone's) reaches her while she watches a live: its invitation comes through IM as the in-app
     * popup, not the call screen; its 拒绝 is heard by Home, which refuses the call (closeCallInvite, /im#70): his room ends.
     */
    @Test
    public void theCallPopupsRefusalEndsTheCallersCall() {
        Store.User him = ChatTests.other("13900220014", "阿杰", 1);
        Session.login("13900220014", 1);          // he is online
        Store.User me = Session.login("13900220004", 2);
        ChatTests.imLogin(me);
        HomeTestUsers.startHome();
        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());   // as Home's IM login does

        LiveConstants.isInLive = true;            // she watches a live, as its room marks it
        try {
            Backend.post(him, "/im#10", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\",\"type\":1}}");
            Backend.waitFor("the call popup", () -> MessageNotifyHelper.getInstance().callNotifyDialog != null
                    && MessageNotifyHelper.getInstance().callNotifyDialog.isShow());
            for (Intent i; (i = Screens.nextStarted()) != null; ) {
                assertFalse("no call screen over the live", String.valueOf(i.getComponent()).contains("CallActivity"));
            }
            // tapped at once: Screens.click first moves the clock past earlier tests' clicks, which can outlast the popup's 28 s
            MessageNotifyHelper.getInstance().callNotifyDialog.findViewById(com.bcm.hiface.R.id.tv_reject).performClick();
            Backend.waitFor("his call ended", () -> roomOf(him, me).has("endTime"));
        } finally {
            LiveConstants.isInLive = false;
        }
    }

    /** He dials her; her refusal (her phone's /im#70) reaches his call through IM: his ringing call screen closes. */
    @Test
    public void herRefusalStopsTheCallersRinging() {
        Store.User her = ChatTests.other("13900220015", "青桐", 2);
        Session.login("13900220015", 2);          // she is online
        Store.User me = Session.login("13900220005", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TXNewUserDetailActivity.startUserDetailWithSource(ChatTests.host(), her.id, 1);   // her profile's call button dials
        TXNewUserDetailActivity profile = Robolectric.buildActivity(TXNewUserDetailActivity.class, ChatTests.nextStarted("her profile")).setup().get();
        Backend.waitFor("the call offer", () -> "接通后0钻/分钟".contentEquals(((TextView) profile.findViewById(com.bcm.hiface.R.id.tvSayHi)).getText()));
        Screens.click(profile.findViewById(com.bcm.hiface.R.id.llSayHi));
        TCVideoCallActivity call = Robolectric.buildActivity(TCVideoCallActivity.class, ChatTests.nextStarted("the call screen")).setup().get();
        Backend.waitFor("his call ringing in its room", () -> call.avCall.getCurRoomID() != 0);

        Backend.post(her, "/im#70", "{\"sendIM\":{\"roomId\":\"" + call.avCall.getCurRoomID() + "\",\"toUserId\":\"" + me.id + "\",\"type\":1,\"endType\":0}}");
        Backend.waitFor("his call screen closed", call::isFinishing);
    }

    /** Her refusal (her phone's /im#70) of his voice call from her chat ends it: his call screen closes, as a video call's does. */
    @Test
    public void herRefusalClosesTheCallersVoiceCall() {
        Store.User her = ChatTests.other("13900220016", "青梧", 2);
        Session.login("13900220016", 2);          // she is online
        Store.User me = Session.login("13900220006", 1);
        TCAudioCallActivity call = dialByVoiceFromHerChat(her, me);
        Backend.waitFor("his call ringing in its room", () -> call.callManager.getCurRoomID() != 0);

        Backend.post(her, "/im#70", "{\"sendIM\":{\"roomId\":\"" + call.callManager.getCurRoomID() + "\",\"toUserId\":\"" + me.id + "\",\"type\":1,\"endType\":0}}");
        Backend.waitFor("his call screen closed", call::isFinishing);
    }

    /** A voice call shrunk to the small window at 59:59 counts on there: a second later it shows 1:00:00. */
    @Test
    public void theSmallWindowCountsAVoiceCallOn() {
        CallConfig.callType = 0;
        CallConfig.callTime = 59 * 60 + 59;
        ServiceController<FloatVideoWindowService> small = Robolectric.buildService(FloatVideoWindowService.class,
                new Intent().putExtra("userId", "1")).create().bind();
        ViewGroup window = ReflectionHelpers.getField(small.get(), "window");
        ((android.view.ViewRootImpl) window.getParent()).dispatchAppVisibility(true); // the system shows the overlay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("1:00:00", ((TextView) window.getChildAt(0)).getText().toString());
        small.unbind().destroy();
    }

    /** The call's floating window, laid in its window, paints its panel. */
    @Test
    public void theFloatingWindowPaintsItsPanel() {
        boolean[] painted = {false};
        android.widget.FrameLayout window = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        window.addView(new com.zy.gamapp.ui.chat.chat.VoiceFloatingView(RuntimeEnvironment.getApplication()) {
            @Override
            public void onDraw(android.graphics.Canvas canvas) {
                super.onDraw(canvas);
                painted[0] = true;
            }
        });
        window.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 200, 200);
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue(painted[0]);
    }

    /** The ball back to a call, shown over a mini game, leaves the game's screen when it is destroyed without its exit dialog (recreated). */
    @Test
    public void theCallBallLeavesAGameScreenDestroyed() {
        Session.login("13900220007", 1);
        ActivityController<GameWebActivity> game = Robolectric.buildActivity(GameWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameWebActivity.class).putExtra("gameUrl", "about:blank")).setup();
        ViewGroup decor = (ViewGroup) game.get().getWindow().getDecorView();
        int children = decor.getChildCount();
        EventBus.getDefault().post(new EventMessage(162, 1));
        assertEquals(children + 1, decor.getChildCount());
        View ball = decor.getChildAt(children);
        game.recreate();
        assertNull(ball.getParent());
        CallFloatBallManager.INSTANCE.dismissFloatBall(game.get());
    }
}
