/*
 * Robolectric tests that run app screens against a local backend and check where notices land: on
 * the system messages list, or on the online notices list. Each test logs in through Session and
 * joins IM through ChatTests, then either drives a screen or posts requests straight to the
 * backend. It then waits with Backend.waitFor, or idles the main looper, before building the
 * target activity and asserting on its adapter. The tearDown logs out of IM, so every test starts
 * without an IM session.
 */
package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.bcm.hiface.R;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.conversation.OnlineNotificationActivity;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamlib.web.WebActivity;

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

/**
 * Notices: the admin's notice of an event (a verification passed) shows on the system messages screen; a
 * followed user's login, on the online notices screen, also when it came while the follower was logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; every test here needs the backend running before its first
        // Session.login.
        Backend.start();
    }

    @After
    public void tearDown() {
        // Cancels timers a test left scheduled, so they cannot fire during the next test.
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /**
     * Collects each row's message text in adapter order; it skips rows that are null, have no IM
     * message or carry no text element, and an empty adapter gives an empty list.
     */
    static List<String> texts(MessageListAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            V2TIMMessage m = adapter.getItem(i) == null ? null : adapter.getItem(i).getTimMessage();
            if (m != null && m.getTextElem() != null) texts.add(m.getTextElem().getText());
        }
        return texts;
    }

    /** The real-name verification passed, the admin's notice of it is listed on the system messages screen. */
    @Test
    public void aSystemNoticeShowsOnTheSystemMessagesScreen() {
        Store.User me = Session.login("13900210001", 2);
        ChatTests.imLogin(me);
        // Granted before the verification activity is set up, so the screen already holds camera
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VerifiedActivity verify = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.realName_et)).setText("王芳");
        ((EditText) verify.findViewById(R.id.idCardNumber_et)).setText("110101199202021220");
        verify.binding.agreementCb.setChecked(true);
        Screens.click(verify.findViewById(R.id.submit_btn));
        // A submit that passes the form starts the web verification page; the test only checks
        // that this activity was requested.
        Backend.waitFor("the verification page", () -> WebActivity.class.getName().equals(Screens.nextStartedClass()));
        // The web page's outcome comes back as a deep-link intent passed straight to handleIntent;
        // queryResult=true is the passing case, after which the activity finishes.
        verify.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hiface://verified?queryResult=true")));
        Backend.waitFor("the verification passed", verify::isFinishing);

        // launch only requests the activity from the host, so the test takes that intent and
        // builds the screen from it.
        SystemMessageActivity.launch(ChatTests.host());
        Intent intent = ChatTests.nextStarted("the system messages");
        assertEquals(SystemMessageActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();

        // The list fills asynchronously, so the test waits until one row's whole text equals the
        // notice.
        Backend.waitFor("the notice in the list", () -> texts(screen.presenter.getAdapter()).contains("恭喜您，实名认证已通过"));
    }

    /** She follows him; when he logs in on his phone, 上线通知 lists him. */
    @Test
    public void aFollowedUsersLoginIsListedInTheOnlineNotices() {
        Store.User him = ChatTests.other("13900210012", "阿杰", 1);
        Store.User me = Session.login("13900210011", 2);
        ChatTests.imLogin(me);
        // The follow is stored before his login, so the backend knows she follows him when that
        // login happens.
        Backend.post(me, "#18", "{\"userLike\":{\"targetUserId\":\"" + him.id + "\",\"likeType\":1}}");

        Backend.post(him, "#1", "{\"userBase\":{\"phone\":\"13900210012\"}}");
        Backend.post(him, "#4", "{\"userLogin\":{\"phone\":\"13900210012\",\"verifyCode\":\"0012\"}}");
        // Runs queued main-thread work, so the pushed notice is handled before the screen reads
        // its data.
        shadowOf(Looper.getMainLooper()).idle(); // the notice reaches her phone

        OnlineNotificationActivity screen = Robolectric.buildActivity(OnlineNotificationActivity.class).setup().get();
        // Exactly one notice, and its first detail names him.
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("阿杰", screen.adapter.getData().get(0).getDetailSet().get(0).getNickName());
    }

    /** He follows her and is logged out when she logs in on her phone; once he logs in, 上线通知 lists her. */
    @Test
    public void anOnlineNoticeThatCameWhileLoggedOutIsListedAfterTheLogin() {
        Store.User her = ChatTests.other("13900210022", "Lily", 2);
        Store.User me = Session.login("13900210021", 1);
        // He follows her without an IM session; her login below happens while he is offline.
        Backend.post(me, "#18", "{\"userLike\":{\"targetUserId\":\"" + her.id + "\",\"likeType\":1}}");

        Backend.post(her, "#1", "{\"userBase\":{\"phone\":\"13900210022\"}}");
        Backend.post(her, "#4", "{\"userLogin\":{\"phone\":\"13900210022\",\"verifyCode\":\"0022\"}}");
        // He joins IM only after her login, so the notice must come from what was held for him.
        ChatTests.imLogin(me);
        shadowOf(Looper.getMainLooper()).idle(); // what came meanwhile reaches his phone

        OnlineNotificationActivity screen = Robolectric.buildActivity(OnlineNotificationActivity.class).setup().get();
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("Lily", screen.adapter.getData().get(0).getDetailSet().get(0).getNickName());
    }
}
