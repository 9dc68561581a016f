package com.zy.gamapp.ui.chat.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMRestApi;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;
import com.zy.gamapp.ui.home.details.TXNewUserDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Job 22: a video or voice call is dialled, opens the call screen on a server room, and is cancelled on hang-up. */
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
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, String.valueOf(her.id), "青竹", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, ChatTests.nextStarted("her chat")).setup().get();
        Backend.waitFor("the chat body", () -> chat.chatFragment != null && chat.chatFragment.chatLayout != null);

        Screens.click(chat.findViewById(com.bcm.hiface.R.id.more));
        Screens.tap(Screens.text(chat.chatFragment.chatLayout, "语音通话"));

        Intent intent = ChatTests.nextStarted("the call screen");
        assertEquals(TCAudioCallActivity.class.getName(), intent.getComponent().getClassName());
        TCAudioCallActivity call = Robolectric.buildActivity(TCAudioCallActivity.class, intent).setup().get();
        View hangUp = call.findViewById(com.bcm.hiface.R.id.ll_hangup);
        Backend.waitFor("the call screen laid out", () -> hangUp.getHeight() > 0);
        int[] at = new int[2];
        hangUp.getLocationInWindow(at);
        assertTrue("挂断 on the screen", hangUp.isShown() && at[1] + hangUp.getHeight() <= hangUp.getRootView().getHeight());

        Screens.click(hangUp);
        Backend.waitFor("the call screen closed", call::isFinishing);
        Backend.waitFor("the room ended", () -> roomOf(me, her).has("endTime"));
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
     * A call that reaches her while she watches a live comes as the in-app popup (the invitation as IM hands it on);
     * its 拒绝 is heard by Home, which ends the call he dialled (closeCallInvite, /im#70): he stops ringing.
     */
    @Test
    public void theCallPopupsRefusalEndsTheCallersCall() {
        Store.User him = ChatTests.other("13900220014", "阿杰", 1);
        Session.login("13900220014", 1);          // he is online
        Store.User me = Session.login("13900220004", 2);
        ChatTests.imLogin(me);
        HomeTestUsers.startHome();
        Backend.post(him, "/im#10", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\",\"type\":2}}");
        JsonObject call = new JsonObject();
        call.addProperty("businessID", "av_call");
        call.addProperty("call_type", 2);
        call.addProperty("room_id", roomOf(him, me).get("roomId").getAsString());
        JsonObject invitation = new JsonObject();
        invitation.addProperty("businessID", 1);
        invitation.addProperty("inviteID", "invite-" + him.id);
        invitation.addProperty("inviter", String.valueOf(him.id));
        invitation.addProperty("actionType", 1);
        invitation.addProperty("data", call.toString());

        LiveConstants.isInLive = true;            // she watches a live, as its room marks it
        try {
            V2TIMRestApi.sendC2CCustomMessage(String.valueOf(him.id), String.valueOf(me.id), invitation.toString());
            Backend.waitFor("the call popup", () -> MessageNotifyHelper.getInstance().callNotifyDialog != null
                    && MessageNotifyHelper.getInstance().callNotifyDialog.isShow());
            // tapped at once: Screens.click first moves the clock past earlier tests' clicks, which can outlast the popup's 28 s
            MessageNotifyHelper.getInstance().callNotifyDialog.findViewById(com.bcm.hiface.R.id.tv_reject).performClick();
            Backend.waitFor("his call ended", () -> roomOf(him, me).has("endTime"));
        } finally {
            LiveConstants.isInLive = false;
        }
    }
}
