package com.zy.gamapp.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMRestApi;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.CharmLevelUpDialogFragment;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.CharmLevelBenefit;
import com.zy.gamapp.model.responseBean.CharmLevelUpData;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.ui.home.homefragment.ManHomeFragment;
import com.zy.gamapp.ui.chat.conversation.MessagesTabTest;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localserver.BackendServer;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;
import charm.CharmLevelHolder;
import ui.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /**
     * After login Home opens on its home tab (the recommended-users feed), logs into IM with the
     * session's user and signature, and passes the session check.
     */
    @Test
    public void homeShellStartsOnTheFeedTabAndLogsIntoIm() {
        Store.User me = Session.login("13800000801", 1);
        V2TIMManager.getInstance().logout((V2TIMCallback) null); // the IM stand-in outlives tests: start as a new process
        HomeActivity home = HomeTestUsers.startHome();

        assertEquals(0, HomeActivity.currentTab);
        assertTrue(home.getCurrentFragment() instanceof ManHomeFragment);
        assertTrue(home.binding.homeTab.isChecked());
        Backend.waitFor("the IM login", () -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals(String.valueOf(me.id), V2TIMManager.getInstance().getLoginUser());
        Backend.waitFor("the session check", () -> home.enqueuePopup("test", () -> { }));
    }

    /** The session check finds the profile unfinished (no gender): Home gives way to profile completion. */
    @Test
    public void unfinishedProfileGoesToProfileCompletion() {
        Store.User me = Session.login("13800000802", 2);
        synchronized (Backend.store()) {
            me.base.addProperty("gender", 0);
        }
        HomeActivity home = HomeTestUsers.startHome();
        assertEquals(PerfectPersonDataActivity.class.getName(), HomeTestUsers.nextStarted("the next screen").getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** The mine tab's badge shows while today's sign-in is open and goes once today is signed. */
    @Test
    public void signInBadgeFollowsTodaysSignIn() {
        Store.User me = Session.login("13800000803", 1);
        HomeActivity home = HomeTestUsers.startHome();
        Backend.waitFor("the open sign-in badge", () -> home.binding.signTag.getVisibility() == View.VISIBLE);

        synchronized (Backend.store()) {
            Map<Long, Set<String>> signed = Backend.store().table("home.signedDays", HashMap::new);
            signed.computeIfAbsent(me.id, k -> new HashSet<>()).add(java.time.LocalDate.now().toString());
        }
        HomeActivity again = HomeTestUsers.startHome();
        Backend.waitFor("no badge once signed", () -> again.binding.signTag.getVisibility() == View.GONE);
    }

    /** Home's top entries show the operator's entries under the status bar; the 充值 entry opens the recharge panel (its first-recharge form for a user who never recharged). */
    @Test
    public void topRechargeEntryOpensTheRechargePanel() {
        Session.login("13800000804", 1);
        HomeActivity home = HomeTestUsers.startHome();
        View[] entry = new View[1];
        Backend.waitFor("the 充值 entry laid out", () -> (entry[0] = home.getWindow().getDecorView().findViewWithTag("imageBackground2")) != null
                && entry[0].isShown() && entry[0].getHeight() > 0);
        Screens.click(entry[0]);
        Backend.waitFor("the recharge panel", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                ArrayList<View> found = new ArrayList<>();
                if (dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(found, "元抢购", View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return true;
            }
            return false;
        });
    }

    /** An app older than the operator's newest version is offered it on Home; it may be put off (取消). */
    @Test
    public void anOlderAppIsOfferedTheUpdate() throws ReflectiveOperationException {
        Session.login("13800000804", 1);
        new MessagesTabTest().freshPopupQueue(); // earlier tests' Home popups are never closed
        HomeTestUsers.startHome();
        Backend.waitFor("the update offer", () -> {
            for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                ArrayList<View> found = new ArrayList<>();
                if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, "版本更新", View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return true;
                View close = d.isShowing() ? d.getWindow().getDecorView().findViewById(R.id.iv_close) : null;
                if (close != null) Screens.click(close); // a popup shown before it (the operators' notice)
            }
            return false;
        });
    }

    /** The shown dialog's view showing exactly text, or null. */
    private static View dialogText(String text) {
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (!d.isShowing()) continue;
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            }
        }
        return null;
    }

    /** Home for the signed-in user, started as a new process is (the IM stand-in outlives tests), once IM has him. */
    private static HomeActivity startHomeWithIm(Store.User me) {
        V2TIMManager.getInstance().logout((V2TIMCallback) null);
        HomeActivity home = HomeTestUsers.startHome();
        Backend.waitFor("the IM login", () -> String.valueOf(me.id).equals(V2TIMManager.getInstance().getLoginUser()));
        return home;
    }

    /**
     * 更新 on the update offer downloads the package; the file handed to the installer is the one the
     * backend holds, byte for byte (the API's JSON handling rebuilt a binary body from text, altering it).
     */
    @Test
    public void theUpdateDownloadsThePackageTheBackendHolds() throws Exception {
        Session.login("13800000805", 1);
        new MessagesTabTest().freshPopupQueue(); // earlier tests' Home popups are never closed
        HomeActivity home = HomeTestUsers.startHome();
        Backend.waitFor("the update offer", () -> {
            if (dialogText("版本更新") != null) return true;
            for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                View close = d.isShowing() ? d.getWindow().getDecorView().findViewById(R.id.iv_close) : null;
                if (close != null) Screens.click(close); // a popup shown before it (the operators' notice)
            }
            return false;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(dialogText("更新"));
        Backend.waitFor("the downloaded package", () -> dialogText("下载完成") != null);
        byte[] held;
        try (InputStream in = BackendServer.class.getResourceAsStream("cos/app/hiface-1.0.1.apk")) {
            held = in.readAllBytes();
        }
        File apk = new File(home.getFilesDir(), AppUtils.getAppName() + ".apk");
        assertArrayEquals(held, Files.readAllBytes(apk.toPath()));
    }

    /**
     * Her chat gate (the real name, LoginChecker) opens once her verification passes: Home hears it (19)
     * and checks the session again, as 设置 does, instead of keeping the flag of its first check.
     */
    @Test
    public void aPassedVerificationOpensTheChatGate() {
        Session.login("13800000806", 2);
        HomeActivity home = HomeTestUsers.startHome();
        Backend.waitFor("the session check", () -> home.enqueuePopup("test", () -> { }));
        assertFalse(LoginChecker.isRealNameVerified());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VerifiedActivity verify = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.realName_et)).setText("李雪");
        ((EditText) verify.findViewById(R.id.idCardNumber_et)).setText("110101199303031228");
        verify.binding.agreementCb.setChecked(true);
        Screens.click(verify.findViewById(R.id.submit_btn));
        Backend.waitFor("the verification page", () -> WebActivity.class.getName().equals(Screens.nextStartedClass()));
        verify.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hiface://verified?queryResult=true")));
        Backend.waitFor("the chat gate open", LoginChecker::isRealNameVerified);
    }

    /** Her charm level rose (IMEventHelper keeps it and posts 191): Home shows the level-up card with the new prices. */
    @Test
    public void aCharmLevelUpShowsItsCard() {
        Session.login("13800000807", 2);
        HomeActivity home = HomeTestUsers.startHome();
        CharmLevelUpData data = new CharmLevelUpData(3, 4, List.of(new CharmLevelBenefit("视频通话", 2, 50, 80)));
        CharmLevelHolder.INSTANCE.setCharmLevelUpData(data);
        EventBus.getDefault().post(new EventMessage<>(191, data));
        shadowOf(Looper.getMainLooper()).idle();

        CharmLevelUpDialogFragment card = (CharmLevelUpDialogFragment) home.getSupportFragmentManager().findFragmentByTag("CharmLevelUpDialogFragment");
        assertTrue(card != null && card.getDialog().isShowing());
        assertEquals("Lv.4", card.myBinding.tvNewLevel.getText().toString());
        assertEquals("视频通话：50 → 80", card.myBinding.tvVideoBenefit.getText().toString());
        assertEquals(View.GONE, card.myBinding.layoutTextBenefit.getVisibility());
    }

    /** Another user gave her a membership: the admin's notice (IM, from "-1") shows on Home as a tip. */
    @Test
    public void aMembershipGiftShowsItsTip() {
        Store.User me = Session.login("13800000808", 2);
        startHomeWithIm(me);

        V2TIMRestApi.sendC2CCustomMessage("-1", String.valueOf(me.id), "{\"content\":\"Tom已赠送您月会员\"}");
        Backend.waitFor("the tip", () -> dialogText("Tom已赠送您月会员") != null);
    }

    /** Subscriber counting the feed's back-to-top requests (27). */
    public static class TopRequests {
        public int count;

        @Subscribe
        public void onMessageEvent(EventMessage event) {
            if (event.getCode() == 27) count++;
        }
    }

    /**
     * The feed scrolled down (42, as its lists post it): a second tap on 首页 while on it asks the feed back to the
     * top (27), once; a tap coming from another tab only switches.
     */
    @Test
    public void aSecondTapOnHomeTakesTheScrolledFeedBackToTheTop() {
        Session.login("13800000809", 1);
        HomeActivity home = HomeTestUsers.startHome();
        TopRequests top = new TopRequests();
        EventBus.getDefault().register(top);
        try {
            EventBus.getDefault().post(new EventMessage<>(42, true));
            Screens.click(home.binding.dynamicTab);
            Screens.click(home.binding.homeTab);
            assertEquals(0, top.count);
            Screens.click(home.binding.homeTab);
            assertEquals(1, top.count);
            Screens.click(home.binding.homeTab);
            assertEquals(1, top.count);
        } finally {
            EventBus.getDefault().unregister(top);
        }
    }

    /** The daily task 点赞动态 closes down to Home (Router), which shows its 动态 tab. */
    @Test
    public void theLikeMomentsTaskShowsTheMomentsTab() {
        Session.login("13800000810", 1);
        HomeActivity home = HomeTestUsers.startHome();
        Router.INSTANCE.dailyTaskJump(2, "man_like_moments", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, HomeActivity.currentTab);
        assertTrue(home.getCurrentFragment() instanceof DynamicFragment);
    }

    /** Back on Home with an unread chat offers it on the exit card (name, unread count); 去看看 opens the chat. */
    @Test
    public void backWithAnUnreadChatOffersItOnTheExitCard() {
        Store.User her = HomeTestUsers.other("13800000812", "Lily", 2);
        Store.User me = Session.login("13800000811", 1);
        HomeActivity home = startHomeWithIm(me);
        V2TIMRestApi.setNickName(String.valueOf(her.id), "Lily");
        V2TIMRestApi.sendC2CTextMessage(String.valueOf(her.id), String.valueOf(me.id), "在吗");
        shadowOf(Looper.getMainLooper()).idle();

        home.onBackPressed();
        Backend.waitFor("the exit card", () -> dialogText("去看看") != null && dialogText("Lily") != null && dialogText("1") != null);
        Screens.click(dialogText("去看看"));
        Intent chat = HomeTestUsers.nextStarted("her chat");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    /** Back on Home before any conversation list was read: IM's list offers an unread family chat, and 去看看 opens that group. */
    @Test
    public void backWithAnUnreadGroupChatFromImOpensTheGroup() {
        Store.User her = HomeTestUsers.other("13800000816", "Lily", 2);
        Store.User me = Session.login("13800000815", 1);
        HomeActivity home = startHomeWithIm(me);
        V2TIMRestApi.createGroup("home_family_1", "晚风家族");
        V2TIMRestApi.addGroupMember("home_family_1", String.valueOf(me.id));
        V2TIMRestApi.sendGroupTextMessage(String.valueOf(her.id), "home_family_1", "在吗", null);
        shadowOf(Looper.getMainLooper()).idle();
        ConversationManagerKit.getInstance().getUiShowConversationList().clear(); // the messages tab never read its list

        home.onBackPressed();
        Backend.waitFor("the exit card", () -> dialogText("去看看") != null && dialogText("晚风家族") != null);
        Screens.click(dialogText("去看看"));
        Intent chat = HomeTestUsers.nextStarted("the group chat");
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("home_family_1", ((ChatInfo) chat.getSerializableExtra("ChatInfo")).getId());
    }

    /** A site notice (from fullSiteMsg) for the family chat and the other screens shows on Home, one of them. */
    @Test
    public void aSiteNoticeForSeveralScreensShowsOnOneOfThem() {
        Store.User me = Session.login("13800000817", 1);
        HomeActivity home = startHomeWithIm(me);

        V2TIMRestApi.sendC2CCustomMessage("fullSiteMsg", String.valueOf(me.id),
                "{\"key\":\"notice\",\"content\":\"新春活动开始了\",\"txtLocation\":\"middle\",\"showTime\":5,\"showPositions\":[\"family_chat\",\"other\"]}");
        TextView[] shown = new TextView[1];
        Backend.waitFor("the notice", () -> (shown[0] = Screens.text(home.getWindow().getDecorView(), "新春活动开始了")) != null);
        assertEquals(R.id.tvContent, shown[0].getId());
    }

    /** The operator's task ball with no lines of text shows on Home with its reward name. */
    @Test
    public void aTaskBallWithoutLinesShowsOnHome() {
        JsonObject ball;
        synchronized (Backend.store()) {
            ball = Backend.store().table("home.taskBall", JsonObject::new);
            ball.addProperty("taskId", "day_profile");
            ball.addProperty("jumpType", 1);
            ball.addProperty("jumpUrl", "");
            ball.addProperty("iconUrl", "");
            ball.addProperty("rewardName", "领10钻石");
            ball.add("dspList", new JsonArray());
        }
        try {
            Session.login("13800000813", 1);
            HomeActivity home = HomeTestUsers.startHome();
            Backend.waitFor("the task ball", () -> Screens.text(home.getWindow().getDecorView(), "领10钻石") != null);
        } finally {
            synchronized (Backend.store()) {
                for (String key : new ArrayList<>(ball.keySet())) ball.remove(key);
            }
        }
    }

    /** Home opened again within two hours takes the IP location from the lookup it saved, as a fresh lookup does. */
    @Test
    public void homeWithinTwoHoursUsesTheSavedIpLocation() {
        Session.login("13800000814", 1);
        SPUtils.getInstance().put("sp_ip_location", "{\"ip\":\"1.2.3.4\",\"ipLocation\":\"广东省深圳市\"}");
        SPUtils.getInstance().put("sp_two_hours", System.currentTimeMillis());
        App.ipLocation = "";
        HomeTestUsers.startHome();
        assertEquals("广东省深圳市", App.ipLocation);
    }
}
