/*
 * Robolectric test that a tap on a chat push opens the chat. A splash started with an "ext" JSON
 * payload must start ChatActivity for the sender, not Home. The test waits for the next started
 * intent and reads the ChatInfo extra it carries. After each test, stopTimers clears
 * TimerDispatchHelper's timers, so none keep running into the next test.
 */
package offline;

import static org.junit.Assert.assertEquals;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /**
     * A logged-in user taps the push of a chat message; the splash the notification starts opens
     * that chat (the one OfflineMessageParser reads from the payload) in place of Home.
     */
    @Test
    public void tappingAChatPushOpensThatChat() {
        Store.User friend = Session.login("13700004701", 2);
        Session.login("13700004702", 1);
        // The "agree" flag is stored before the splash is built, so it is already in place when
        // the splash starts.
        SPUtils.getInstance().put("agree", true);
        // The payload's entity has chatType 1 and sender set to the friend's id; the ChatInfo is
        // expected to carry the same type and id.
        String ext = "{\"entity\":{\"chatType\":1,\"sender\":\"" + friend.id + "\",\"nickname\":\"小美\",\"faceUrl\":\"\",\"content\":\"在吗\"}}";
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("ext", ext);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // A one-element array lets the wait lambda store the intent it found; a plain local
        // variable could not be assigned inside the lambda.
        Intent[] next = new Intent[1];
        Backend.waitFor("the chat of the push", () -> (next[0] = Screens.nextStarted()) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        ChatInfo chat = (ChatInfo) next[0].getSerializableExtra("ChatInfo");
        assertEquals(String.valueOf(friend.id), chat.getId());
        assertEquals(1, chat.getType());
        // The splash is paused, stopped and destroyed in lifecycle order, so it does not carry
        // into later tests.
        splash.pause().stop().destroy();
    }
}
