package com.zy.gamapp.ui.home.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.home.HomeTestUsers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /** Opens a user's profile the way lists do; this app (com.bcm.hiface) shows it on TXNewUserDetailActivity. */
    static TXNewUserDetailActivity openProfile(Store.User user) {
        NewUserDetailActivity.startUserDetailActivity(RuntimeEnvironment.getApplication(), user.id);
        Intent next = HomeTestUsers.nextStarted("the profile");
        assertEquals(TXNewUserDetailActivity.class.getName(), next.getComponent().getClassName());
        TXNewUserDetailActivity detail = Robolectric.buildActivity(TXNewUserDetailActivity.class, next).setup().get();
        String name = user.str("nickName");
        Backend.waitFor("the profile of " + name, () -> name.equals(detail.binding.tvTitle.getText().toString()));
        return detail;
    }

    /** A user's profile opens with their data; the visit is counted for them. */
    @Test
    public void profileOpensWithTheUsersData() {
        Store.User her = HomeTestUsers.other("13800001111", "详情小美", 2);
        Store.User me = Session.login("13800001101", 1);
        openProfile(her);
        synchronized (Backend.store()) {
            assertTrue(Backend.store().visitors.getOrDefault(her.id, Collections.emptySet()).contains(me.id));
        }
    }

    /**
     * Following needs a verified real name (men count as verified): unverified, the real-name dialog shows and
     * nothing is followed; verified, the follow is kept (toast 关注成功), and his profile counts her among his 粉丝.
     */
    @Test
    public void followNeedsRealNameThenIsKept() {
        Store.User him = HomeTestUsers.other("13800001112", "关注小明", 1);
        Store.User me = Session.login("13800001102", 2);
        TXNewUserDetailActivity detail = openProfile(him);
        Screens.click(detail.binding.tvFollow);
        assertNotNull("real-name dialog", ShadowDialog.getLatestDialog());
        synchronized (Backend.store()) {
            assertFalse(Backend.store().follows.getOrDefault(me.id, Collections.emptySet()).contains(him.id));
        }

        synchronized (Backend.store()) {
            me.realName = true;
        }
        Session.login("13800001102", 2);
        TXNewUserDetailActivity again = openProfile(him);
        Screens.click(again.binding.tvFollow);
        Backend.waitFor("the follow", () -> "已关注".equals(again.binding.tvFollow.getText().toString()));
        assertEquals("关注成功", Screens.latestToast()); // the server's word for the follow
        synchronized (Backend.store()) {
            assertTrue(Backend.store().follows.get(me.id).contains(him.id));
        }
        TextView fans = openProfile(him).binding.userDetailInfoView.findViewById(R.id.tv_fans_num);
        Backend.waitFor("his fans", () -> "1".equals(fans.getText().toString())); // her follow counts
    }

    /** Her profile reads her gift wall and medals as her walls do: a rose received lights 1/2 and earns 初次心动. */
    @Test
    public void herProfileReadsHerGiftWallAndMedals() {
        Store.User her = HomeTestUsers.other("13800001114", "礼物小芳", 2);
        synchronized (Backend.store()) {
            Backend.store().<java.util.Map<Long, java.util.Map<Integer, Integer>>>table("mine.giftsReceived", java.util.HashMap::new)
                    .computeIfAbsent(her.id, k -> new java.util.HashMap<>()).put(3001, 1);
        }
        Session.login("13800001104", 1);
        TXNewUserDetailActivity detail = openProfile(her);
        assertEquals("1/2", ((TextView) detail.binding.userDetailInfoView.findViewById(R.id.tvGiftWallNum)).getText().toString());
        assertEquals("1勋章", ((TextView) detail.binding.userDetailInfoView.findViewById(R.id.tv_medal_wall)).getText().toString());
    }

    /** Tapping the 搭讪 word on a profile greets her (a man's greeting is kept by the server); the button then offers 私信. */
    @Test
    public void sayHiOnTheProfileGreetsHer() {
        Store.User her = HomeTestUsers.other("13800001113", "搭讪小雪", 2);
        Store.User me = Session.login("13800001103", 1);
        TXNewUserDetailActivity detail = openProfile(her);
        assertEquals("搭讪", detail.binding.tvSayHi.getText().toString());
        Screens.tap(detail.binding.tvSayHi);
        Backend.waitFor("the greeting", () -> "私信".equals(detail.binding.tvSayHi.getText().toString()));
        synchronized (Backend.store()) {
            assertTrue(Backend.store().<java.util.Map<Long, java.util.Set<Long>>>table("home.sayHi", java.util.HashMap::new)
                    .get(me.id).contains(her.id));
        }
    }

    /** 搭讪 raises the pair's closeness as the chat's greeting does, so her profile's more menu then offers 修改备注. */
    @Test
    public void sayHiOpensTheRemarkToHim() {
        Store.User her = HomeTestUsers.other("13800001116", "升温小雨", 2);
        Session.login("13800001106", 1);
        TXNewUserDetailActivity detail = openProfile(her);
        Screens.tap(detail.binding.tvSayHi);
        Backend.waitFor("the greeting", () -> "私信".equals(detail.binding.tvSayHi.getText().toString()));

        TXNewUserDetailActivity again = openProfile(her);
        Backend.waitFor("修改备注 in the menu", () -> again.menuItems.contains("修改备注"));
    }

    /** A remark saved from the profile's more menu (修改备注, closeness above 0) is the name the profile shows and offers again. */
    @Test
    public void aSavedRemarkIsTheNameOnHerProfile() {
        Store.User her = HomeTestUsers.other("13800001115", "备注小丽", 2);
        Store.User me = Session.login("13800001105", 1);
        synchronized (Backend.store()) {
            Backend.store().<java.util.Map<String, Integer>>table("chat.closeness", java.util.HashMap::new)
                    .put(Math.min(me.id, her.id) + "_" + Math.max(me.id, her.id), 5);
        }
        com.zy.gamapp.ui.chat.ChatTests.imLogin(me);
        TXNewUserDetailActivity detail = openProfile(her);
        Backend.waitFor("修改备注 in the menu", () -> detail.menuItems.contains("修改备注"));
        Screens.click(detail.findViewById(R.id.iv_more));
        Backend.waitFor("the more menu", () -> shown("修改备注") != null);
        Screens.tap(shown("修改备注"));
        Backend.waitFor("the remark dialog offering her name", () -> shown("备注小丽") != null);
        ((android.widget.EditText) shown("备注小丽")).setText("小丽");
        Screens.click(shown("确定"));
        Backend.waitFor("the remark on her reloaded profile", () -> "小丽".equals(detail.binding.tvTitle.getText().toString()));
        assertEquals("小丽", detail.binding.userDetailInfoView.getUserName());
    }

    /** 修改备注 holds the remark to 9 characters; a longer one typed is saved as its first 9. */
    @Test
    public void aRemarkIsHeldToNineCharacters() {
        Store.User her = HomeTestUsers.other("13800001117", "长名小丽", 2);
        Store.User me = Session.login("13800001107", 1);
        synchronized (Backend.store()) {
            Backend.store().<java.util.Map<String, Integer>>table("chat.closeness", java.util.HashMap::new)
                    .put(Math.min(me.id, her.id) + "_" + Math.max(me.id, her.id), 5);
        }
        com.zy.gamapp.ui.chat.ChatTests.imLogin(me);
        TXNewUserDetailActivity detail = openProfile(her);
        Backend.waitFor("修改备注 in the menu", () -> detail.menuItems.contains("修改备注"));
        Screens.click(detail.findViewById(R.id.iv_more));
        Backend.waitFor("the more menu", () -> shown("修改备注") != null);
        Screens.tap(shown("修改备注"));
        Backend.waitFor("the remark dialog offering her name", () -> shown("长名小丽") != null);
        ((android.widget.EditText) shown("长名小丽")).setText("小丽的备注名字太长了啊");
        Screens.click(shown("确定"));
        Backend.waitFor("the remark on her reloaded profile", () -> !"长名小丽".equals(detail.binding.tvTitle.getText().toString()));
        assertEquals("小丽的备注名字太长", detail.binding.tvTitle.getText().toString());
    }

    /** Her profile reloaded after she took her medal off (still wearing another dress-up) no longer shows the medal. */
    @Test
    public void aMedalTakenOffLeavesHerProfile() {
        Store.User her = HomeTestUsers.other("13800001118", "勋章小兰", 2);
        Session.login("13800001108", 1);
        com.zy.gamapp.widgets.UserDetailInfoView view = openProfile(her).binding.userDetailInfoView;
        String detail = "{\"userInfo\":{\"userId\":\"" + her.id + "\"},\"userBaseInfo\":{\"nickName\":\"勋章小兰\",\"decorateList\":[%s]}}";
        com.google.gson.Gson gson = new com.google.gson.Gson();
        view.setData(gson.fromJson(String.format(detail, "{\"type\":4,\"url\":\"/cos/medal.png\"}"), com.zy.gamapp.model.responseBean.UserDetailResponse.class));
        assertEquals(android.view.View.VISIBLE, view.medalIcon.getVisibility());
        view.setData(gson.fromJson(String.format(detail, "{\"type\":2,\"url\":\"/cos/frame.png\"}"), com.zy.gamapp.model.responseBean.UserDetailResponse.class));
        assertEquals(android.view.View.GONE, view.medalIcon.getVisibility());
    }

    /** His call dialled from her profile keeps counting down to hide its tip when he closes the profile. */
    @Test
    public void aProfileClosedDuringACallLeavesTheCallsTipToHide() {
        Store.User her = HomeTestUsers.other("13800001119", "通话小青", 2);
        Session.login("13800001119", 2);          // she is online
        ChatTests.imLogin(Session.login("13800001109", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TXNewUserDetailActivity.startUserDetailWithSource(ChatTests.host(), her.id, 1);   // her profile's call button dials
        ActivityController<TXNewUserDetailActivity> profile = Robolectric.buildActivity(TXNewUserDetailActivity.class, HomeTestUsers.nextStarted("her profile")).setup();
        Backend.waitFor("the call offer", () -> "接通后0钻/分钟".contentEquals(profile.get().binding.tvSayHi.getText()));
        Screens.click(profile.get().binding.llSayHi);
        TCVideoCallActivity call = Robolectric.buildActivity(TCVideoCallActivity.class, HomeTestUsers.nextStarted("the call screen")).setup().get();
        call.scheduleTipRefresh();                // as her answer does
        profile.pause().stop().destroy();
        assertFalse(call.tipClearTask.isCanceled());
    }

    /** The view showing that text in a dialog or popup on screen, or null. */
    static TextView shown(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView v = dialog.isShowing() && dialog.getWindow() != null ? Screens.text(dialog.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }
}
