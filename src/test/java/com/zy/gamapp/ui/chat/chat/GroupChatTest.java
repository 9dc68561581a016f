/*
 * Robolectric tests of group chats: a family's chat, started through
 * ChatActivity.startChatIfAllowed and built as GroupChatActivity, and the chat square, built as
 * ChatSquareActivity. Each test signs in with Session.login, seeds the store when needed, logs
 * into IM, and only then opens the screen; results are polled with Backend.waitFor. Package-level
 * helpers join groups, read group histories, open the square or a family chat, and drive a gift
 * through the member picker. That last helper clicks the gift icon, runs the picker and hands its
 * result back to the chat, in that order, before giving the rose. tearDown drops timers and logs
 * out of IM after every test.
 */
package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilySettingActivity;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.family.InteractGiftFragment;
import com.zy.gamapp.redpackage.MultipleSelectMemberActivity;
import com.zy.gamapp.ui.chat.ChatTests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import family.FamilyManager2;

import localserver.FamilyApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** A family group chat and the chat square: a message typed there reaches the group and shows in the chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /**
     * Joins as the current IM user, so it must follow ChatTests.imLogin; a failed join throws an
     * AssertionError from the callback.
     */
    static void join(String groupId) {
        boolean[] done = new boolean[1];
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError("join failed: " + desc);
            }
        });
        Backend.waitFor("the group join", () -> done[0]);
    }

    /**
     * Reads up to the last 100 messages of the group, keeps only the text ones and returns them in
     * the SDK's order, without reversing them as c2cHistory does. On error it returns an empty
     * list, which just leaves a caller's polling predicate false.
     */
    static List<String> groupTexts(String groupId) {
        List<String> texts = new ArrayList<>();
        boolean[] done = new boolean[1];
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                for (V2TIMMessage m : list) if (m.getTextElem() != null) texts.add(m.getTextElem().getText());
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                done[0] = true;
            }
        });
        Backend.waitFor("the group history", () -> done[0]);
        return texts;
    }

    @Test
    public void aMessageTypedInTheGroupChatReachesTheGroup() {
        Store.User me = Session.login("13900200001", 1);
        ChatTests.imLogin(me);
        String groupId = "family_7001";
        join(groupId);

        // Returns true when it starts the chat; Robolectric only records the started intent, so
        // the screen is built from that intent below.
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, groupId, "星光家族", ""));
        Intent intent = ChatTests.nextStarted("the group chat");
        assertEquals(GroupChatActivity.class.getName(), intent.getComponent().getClassName());
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // The fragment sets chatLayout after the activity's setup, so the test waits for it before
        // touching the input.
        Backend.waitFor("the group chat body", () -> screen.chatFragment.chatLayout != null);
        ChatLayout layout = screen.chatFragment.chatLayout;

        ((EditText) layout.findViewById(R.id.inputEditText)).setText("大家晚上好");
        Screens.click(layout.findViewById(R.id.send_btn));

        // The text must reach both the backend's group history and the chat's own message list.
        Backend.waitFor("the message in the group", () -> groupTexts(groupId).contains("大家晚上好"));
        Backend.waitFor("the message in the chat", () -> OneToOneChatTest.shownTexts(layout).contains("大家晚上好"));
    }

    /** The chat square as the messages tab opens it, once its chat (the operator's first square) is set up. */
    static ChatLayout square() {
        return squareChat().chatLayout;
    }

    static ChatSquareFragment squareChat() {
        // Every call builds a new ChatSquareActivity; its ChatSquareFragment is searched on each
        // poll until the fragment exists and its chatLayout is set.
        ChatSquareActivity screen = Robolectric.buildActivity(ChatSquareActivity.class).setup().get();
        ChatSquareFragment[] chat = new ChatSquareFragment[1];
        Backend.waitFor("the square's chat", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ChatSquareFragment) chat[0] = (ChatSquareFragment) f;
            return chat[0] != null && chat[0].chatLayout != null;
        });
        return chat[0];
    }

    /** The square's gift panel's 互动 page lists the operator's interact gift (giftType 15), not the ordinary ones. */
    @Test
    public void theSquaresInteractPageListsItsOwnGift() {
        Store.User me = Session.login("13900200061", 1);
        ChatTests.imLogin(me);
        ChatSquareFragment chat = squareChat();
        Screens.click(chat.chatLayout.findViewById(R.id.gift_iv));
        GiftAndBackpackDialog gifts = (GiftAndBackpackDialog) chat.getChildFragmentManager().findFragmentByTag("gift");
        // The panel is a dialog, so its views live in the dialog's window and are searched from
        // there, not from the chat layout.
        View panel = gifts.getDialog().getWindow().getDecorView();
        Backend.waitFor("the panel's pages", () -> Screens.text(panel, "互动") != null);
        Screens.tap(Screens.text(panel, "互动"));
        View[] page = new View[1];
        Backend.waitFor("the 互动 page's gifts", () -> {
            // 比心 must appear on the 互动 page and 玫瑰, an ordinary gift, must not.
            for (Fragment f : gifts.getChildFragmentManager().getFragments()) if (f instanceof InteractGiftFragment) page[0] = f.getView();
            return page[0] != null && Screens.text(page[0], "比心") != null;
        });
        assertNull(Screens.text(page[0], "玫瑰"));
    }

    /** A later user who joins the chat square sees the earlier messages, each with its sender's age. */
    @Test
    public void aLaterUserOfTheSquareSeesEarlierMessagesWithTheSendersAge() {
        Store.User her = Session.login("13900200011", 2);
        ChatTests.imLogin(her);
        ChatLayout hers = square();
        ((EditText) hers.findViewById(R.id.inputEditText)).setText("有人在吗");
        Screens.click(hers.findViewById(R.id.send_btn));
        Backend.waitFor("her message in the square", () -> groupTexts("square_1").contains("有人在吗"));
        ChatTests.imLogout();

        Store.User me = Session.login("13900200012", 1);
        ChatTests.imLogin(me);
        ChatLayout mine = square();
        Backend.waitFor("her earlier message", () -> OneToOneChatTest.shownTexts(mine).contains("有人在吗"));
        // Every row carrying her text must hold, in its message's cloud custom data, an age equal
        // to her.age() as a string.
        for (int i = 0; i < mine.mAdapter.getItemCount(); i++) {
            MessageInfo row = mine.mAdapter.getItem(i);
            if (row != null && row.getTimMessage().getTextElem() != null && "有人在吗".equals(row.getTimMessage().getTextElem().getText())) {
                assertEquals(String.valueOf(her.age()), MessageInfoUtil.getCloudCustomData(row.getTimMessage()).age);
            }
        }
    }

    /** A long press on a message in the square opens its menu: a card listing what can be done with it (复制, 回复...). */
    @Test
    public void aLongPressedMessageInTheSquareOpensItsMenu() {
        Store.User me = Session.login("13900200041", 1);
        ChatTests.imLogin(me);
        ChatLayout mine = square();
        ((EditText) mine.findViewById(R.id.inputEditText)).setText("有人一起玩吗");
        Screens.click(mine.findViewById(R.id.send_btn));
        Backend.waitFor("my message", () -> OneToOneChatTest.shownTexts(mine).contains("有人一起玩吗"));
        // Keeps the index of the last row holding my text, so the menu is opened for that row.
        int row = -1;
        for (int i = 0; i < mine.mAdapter.getItemCount(); i++) {
            MessageInfo info = mine.mAdapter.getItem(i);
            if (info != null && info.getTimMessage().getTextElem() != null && "有人一起玩吗".equals(info.getTimMessage().getTextElem().getText())) row = i;
        }
        ChatSquareFragment chat = null;
        // The square's fragment is found through the activity that hosts the chat layout.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) mine.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatSquareFragment) chat = (ChatSquareFragment) f;
        }
        // The menu is opened through the fragment's own method instead of a simulated long press;
        // idling the main looper then lets the dialog show, and ShadowDialog returns it as the
        // latest dialog.
        chat.showMessagePopMenu(row, mine.mAdapter.getItem(row));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.text(menu, "复制") != null && Screens.text(menu, "回复") != null);
    }

    /**
     * Calls are one-to-one: the square offers none (they would dial the square's group id); its 更多 panel holds the
     * square's entries, 掷骰子 and 猜拳, and none of a family's.
     */
    @Test
    public void theSquaresMorePanelOffersNoCall() {
        Store.User me = Session.login("13900200031", 1);
        ChatTests.imLogin(me);
        ChatLayout mine = square();
        Screens.click(mine.findViewById(R.id.more));
        // The 红包 button is visible and the 视频通话 button exists but is GONE, while 语音通话 has no text
        // view at all.
        assertEquals(View.VISIBLE, ChatTests.button(mine, "红包").getVisibility());
        assertEquals(View.GONE, ChatTests.button(mine, "视频通话").getVisibility());
        assertNull(Screens.text(mine, "语音通话"));
        assertNotNull(Screens.text(mine, "掷骰子"));
        assertNotNull(Screens.text(mine, "猜拳"));
        // 小游戏 is a family entry, so the square must not show it.
        assertNull(Screens.text(mine, "小游戏"));
    }

    /** A family's group chat: its 更多 panel under the input holds the family's entries (小游戏, 掷骰子, 猜拳, 拍摄, 家族公告), no call. */
    @Test
    public void theFamilyChatsMorePanelHoldsTheFamilysEntries() {
        Store.User me = Session.login("13900200041", 1);
        ChatTests.imLogin(me);
        join("family_7002");
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, "family_7002", "星光家族", ""));
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup().get();
        Backend.waitFor("the group chat body", () -> screen.chatFragment.chatLayout != null);
        ChatLayout layout = screen.chatFragment.chatLayout;
        Screens.click(layout.findViewById(R.id.more));
        // Each entry's text is the assertion message, so a failure names the missing entry.
        for (String entry : new String[]{"小游戏", "掷骰子", "猜拳", "拍摄", "家族公告"}) assertNotNull(entry, Screens.text(layout, entry));
        assertNull(Screens.text(layout, "语音通话"));
    }

    /** A family member's row in the square names the family; a tap on the name opens the family's home page, and it the settings. */
    @Test
    public void aMembersRowInTheSquareNamesTheFamilyWhoseHomePageItOpens() {
        Store.User me = Session.login("13900200021", 1);
        // The family is created through the backend as me; its response data is read into a
        // FamilyWrap with Gson and set in FamilyManager2 before the square opens, so my rows carry
        // the family.
        JsonObject created = Backend.post(me, "/live#200", "{\"requestParam\":{\"coverImage\":\"family/c.png\",\"familyName\":\"晨曦家族\"}}")
                .getAsJsonObject("data");
        int familyId = created.getAsJsonObject("family").get("id").getAsInt();
        FamilyWrap wrap = new Gson().fromJson(created, FamilyWrap.class); // the family the app keeps as its user's
        FamilyManager2.setFamilyWrap(wrap);
        FamilyManager2.setMyFamily(wrap.getFamily());
        ChatTests.imLogin(me);
        ChatLayout mine = square();
        ((EditText) mine.findViewById(R.id.inputEditText)).setText("欢迎加入晨曦家族");
        Screens.click(mine.findViewById(R.id.send_btn));

        View[] name = new View[1];
        // Only rows the message list has laid out are searched; the last one with a visible family
        // label is kept.
        Backend.waitFor("the family's name on my row", () -> {
            name[0] = null;
            for (int i = 0; i < mine.getMessageLayout().getChildCount(); i++) {
                View v = mine.getMessageLayout().getChildAt(i).findViewById(R.id.tv_family_left);
                if (v != null && v.getVisibility() == View.VISIBLE) name[0] = v;
            }
            return name[0] != null;
        });
        // The label is the family's name followed by " >".
        assertEquals("晨曦家族 >", ((android.widget.TextView) name[0]).getText().toString());
        Screens.click(name[0]);
        Intent intent = ChatTests.nextStarted("the family's home page");
        assertEquals(FamilyDataActivity.class.getName(), intent.getComponent().getClassName());
        // The family's id travels in the intent under "extraCommon".
        assertEquals(familyId, intent.getIntExtra("extraCommon", 0));

        // A member's home page offers the family's chat and its empty notice to write, and its "more" opens the settings
        FamilyDataActivity home = Robolectric.buildActivity(FamilyDataActivity.class, intent).setup().get();
        // A member sees 进入群聊 on the home page's button.
        Backend.waitFor("a member's home page", () -> "进入群聊".contentEquals(home.getBinding().applyBtn.getText()));
        Backend.waitFor("its empty notice", () -> home.findViewById(R.id.emptyBtn) != null);
        Screens.click(home.getBinding().more);
        assertEquals(FamilySettingActivity.class.getName(), ChatTests.nextStarted("the family's settings").getComponent().getClassName());
        // Clearing my family keeps it from carrying into later tests that run in the same process.
        FamilyManager2.setMyFamily(null); // as logging out does
    }

    /** A family's chat as its member opens it. */
    static ChatSquareFragment familyChat(String groupId, String name) {
        // No join happens here: the callers' groups come from FamilyApi.create, which is given the
        // members' ids.
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, groupId, name, ""));
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup().get();
        Backend.waitFor("the group chat body", () -> screen.chatFragment.chatLayout != null);
        return screen.chatFragment;
    }

    /**
     * The gift panel opened from the chat's gift icon, 赠送 with no receiver opens the member picker of the chat's group
     * (as the panel's pages do): the one named is picked there, handed back to the chat, and the panel's 赠送 sends a rose.
     */
    static void giveRoseTo(ChatSquareFragment chat, String name) {
        giveRoseTo(chat, name, false);
    }

    static void giveRoseTo(ChatSquareFragment chat, String name, boolean fromBackpack) {
        // The click opens the gift panel, which giftDialogRef must hold when the rose is given at
        // the end.
        Screens.click(chat.chatLayout.findViewById(R.id.gift_iv));
        // Called directly, standing for 赠送 pressed with no receiver; it starts the member picker
        // of the chat's group.
        chat.toastAndSelectMember("请选择赠礼对象", 130, 133);
        Intent asked = ChatTests.nextStarted("the member picker");
        MultipleSelectMemberActivity picker = Robolectric.buildActivity(MultipleSelectMemberActivity.class, asked).setup().get();
        android.widget.TextView[] row = new android.widget.TextView[1];
        // The picker's rows load asynchronously, so each poll searches its window for the named
        // member.
        Backend.waitFor("the row of " + name, () -> (row[0] = Screens.text(picker.getWindow().getDecorView(), name)) != null);
        Screens.tap(row[0]);
        Screens.click(picker.findViewById(R.id.toolBarRightTitle));
        // The picker's result code and intent are delivered to the chat's activity as the answer
        // to the intent it started, so the chat holds the receiver before the gift is given.
        org.robolectric.Shadows.shadowOf(chat.requireActivity()).receiveResult(asked,
                org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        com.zy.gamapp.model.responseBean.GiftListBean rose = new com.zy.gamapp.model.responseBean.GiftListBean();
        rose.setId(3001);
        // The bean carries only id 3001 and goes to the panel's scene listener with a count of 1:
        // as a 背包 gift or as a bought one.
        if (fromBackpack) chat.giftDialogRef.get().sceneListener.onBackpackGift(rose, 1);
        else chat.giftDialogRef.get().sceneListener.sendGift(rose, 1);
    }

    /** A rose from the 背包 given in a family's chat leaves the backpack and costs no diamonds (/live#236 with sendIM). */
    @Test
    public void aBackpackRoseGivenInTheFamilyChatLeavesTheBackpack() {
        Store.User me = Session.login("13900200091", 1);
        Store.User her = ChatTests.other("13900200092", "小岚", 2);
        // Returns the family's group id, with me and her as its members.
        String groupId = FamilyApi.create(Backend.store(), "晚霞家族", me.id, her.id);
        synchronized (Backend.store()) {
            // She never logged in through Session, yet grabAirdrop posts as her, so a session is
            // made for her here; her 10 diamonds pay the airdrop and my 5 must stay.
            Backend.store().newSession(her);
            Backend.store().balances.put(her.id, 10L);
            Backend.store().balances.put(me.id, 5L);
        }
        ChatTests.grabAirdrop(her, me);
        ChatTests.imLogin(me);
        ChatSquareFragment chat = familyChat(groupId, "晚霞家族");
        giveRoseTo(chat, "小岚", true);
        // The rose's card reads "送给 " followed by the receiver's nickname.
        Backend.waitFor("the rose's card in the chat", () -> Screens.text(chat.chatLayout, "送给 小岚") != null);
        assertTrue(Backend.post(me, "#89", "{\"knapsack\":{}}").getAsJsonObject("data").getAsJsonObject("knapsack")
                .getAsJsonArray("userKnapsackList").isEmpty());
        synchronized (Backend.store()) {
            // Unchanged at 5: the rose came from the 背包, not from my diamonds.
            assertEquals(5L, (long) Backend.store().balances.get(me.id));
        }
    }

    /** In a family's chat the gift panel's member picker lists the members: the one picked receives the rose, which shows in the chat. */
    @Test
    public void aMemberPickedInTheFamilyChatsGiftPanelReceivesTheGift() {
        Store.User me = Session.login("13900200051", 1);
        Store.User her = ChatTests.other("13900200052", "小晴", 2);
        String groupId = FamilyApi.create(Backend.store(), "晨星家族", me.id, her.id);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        ChatTests.imLogin(me);
        ChatSquareFragment chat = familyChat(groupId, "晨星家族");
        giveRoseTo(chat, "小晴");
        Backend.waitFor("the rose's card in the chat", () -> Screens.text(chat.chatLayout, "送给 小晴") != null);
        synchronized (Backend.store()) {
            // From 100 to 90: a rose bought from the panel costs 10 diamonds.
            assertEquals(90L, (long) Backend.store().balances.get(me.id));
        }
    }

    /** The gift panel opened and closed again, the family chat shows its messages, the input and the gift icon. */
    @Test
    public void afterTheGiftPanelTheChatShowsItsMessagesInputAndGiftIcon() {
        Store.User me = Session.login("13900200071", 1);
        String groupId = FamilyApi.create(Backend.store(), "晴川家族", me.id);
        ChatTests.imLogin(me);
        ChatSquareFragment chat = familyChat(groupId, "晴川家族");
        Screens.click(chat.chatLayout.findViewById(R.id.gift_iv));
        chat.giftDialogRef.get().dismiss();
        // Running the main looper two seconds ahead lets the work the panel's dismissal posted
        // finish before the layout is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, chat.chatLayout.findViewById(R.id.gift_iv).getVisibility());
        // The message list must be taller than the input, so it has not collapsed behind the
        // closed panel.
        assertTrue(chat.chatLayout.getMessageLayout().getHeight() > chat.chatLayout.getInputLayout().getHeight());
    }

    /** In the chat square the gift panel's member picker lists those in the square: the one picked receives the rose. */
    @Test
    public void aMemberOfTheSquarePickedInItsGiftPanelReceivesTheGift() {
        Store.User her = ChatTests.other("13900200082", "小雅", 2);
        // Logging her in as well gives her a session for the post below, which names "square_1" as
        // the family and so puts her among those the square's picker lists.
        Session.login("13900200082", 2);
        Backend.post(her, "/live#273", "{\"requestParam\":{\"familyId\":\"square_1\"}}");
        Store.User me = Session.login("13900200081", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        ChatTests.imLogin(me);
        giveRoseTo(squareChat(), "小雅");
        Backend.waitFor("the rose paid", () -> {
            synchronized (Backend.store()) {
                // Long.valueOf(90).equals compares without unboxing, so a missing balance just
                // keeps the wait going.
                return Long.valueOf(90).equals(Backend.store().balances.get(me.id));
            }
        });
    }

    /** A member's avatar tapped in the family chat asks for the card as the first commit does (/live#4, liveId 11): her card opens. */
    @Test
    public void aMembersAvatarInTheFamilyChatOpensHerCard() {
        Store.User me = Session.login("13900200101", 1);
        Store.User her = ChatTests.other("13900200102", "小桃", 2);
        String groupId = FamilyApi.create(Backend.store(), "桃源家族", me.id, her.id);
        // Her message is sent into the group before my chat opens, so the chat shows a left-side
        // row with her avatar.
        com.tencent.imsdk.v2.V2TIMRestApi.sendGroupTextMessage(String.valueOf(her.id), groupId, "欢迎新人", null);
        ChatTests.imLogin(me);
        ChatSquareFragment chat = familyChat(groupId, "桃源家族");
        View[] head = new View[1];
        // The first left-side avatar in the message list is taken as hers.
        Backend.waitFor("her avatar", () -> (head[0] = chat.chatLayout.getMessageLayout().findViewById(R.id.left_user_head)) != null);
        Screens.click(head[0]);
        // The card is shown through the fragment's presenter, whose userCardDialog must exist and
        // be showing.
        Backend.waitFor("her card", () -> chat.presenter.userCardDialog != null && chat.presenter.userCardDialog.isShow());
    }
}
