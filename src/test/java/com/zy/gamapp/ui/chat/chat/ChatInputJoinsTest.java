/*
 * Robolectric tests of what the 1:1 chat's input offers, run against a backend started once for
 * the class. Each test creates accounts in the shared Store, signs the user in with Session.login
 * and then into IM with ChatTests.imLogin, and only then opens the chat through
 * OneToOneChatTest.openChat. Backend answers and IM callbacks arrive asynchronously, so the checks
 * poll with Backend.waitFor rather than asserting at once. Tests that seed balances or tables
 * write to the store while holding its lock. After every test, tearDown drops the UI kit's timers
 * and ends the IM session, so the next test starts logged out.
 */
package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zentetec.map.choose.LocationActivity;
import com.zentetec.map.choose.LocationChooseActivity;
import com.zentetec.map.choose.model.LocationInfo;
import com.zy.gamapp.dialogs.AirdropDetailsDialog;
import com.zy.gamapp.dialogs.AirdropDialog;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamlib.base.utils.PermissionUtils2;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** What the 1:1 chat's input offers: the hot GIFs, the 更多 panel with the bottom tasks, a place, the airdrops. */
@RunWith(RobolectricTestRunner.class)
public class ChatInputJoinsTest {

    /**
     * Runs once, before the first test; every test in the class then talks to the same running
     * backend and store.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        // Timers are dropped before the IM logout, so none scheduled by this test's chat runs
        // after its screens are gone.
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /** 搜表情 hands the emoticon search the operator's hot GIFs, loaded when the chat opened. */
    @Test
    public void theSearchButtonHandsOverTheHotGifs() {
        // Gender 2 makes her a woman with a finished profile who is not logged in; the login below
        // makes the app's user a man (gender 1).
        Store.User her = ChatTests.other("13600040111", "小溪", 2);
        Store.User me = Session.login("13600040101", 1);
        // IM login must come before the chat opens, because the chat loads history and sends
        // through the logged-in IM user.
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        List<String> handed = new ArrayList<>();
        // Swapping in this listener records the emoji ids the input hands to the emoticon search,
        // instead of opening the search dialog.
        chat.chatFragment.chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {
            @Override
            public void showSearchEmojiDialog(List<Emoji> emojiList) {
                for (Emoji emoji : emojiList) handed.add(emoji.getId());
            }
        });
        // The list is cleared and the button clicked again on every poll: the hot GIFs load only
        // after the chat opens, so an early click may hand over nothing, and the wait ends at the
        // first click that hands over any.
        Backend.waitFor("the hot GIFs", () -> {
            handed.clear();
            Screens.click(chat.findViewById(R.id.emoji_iv));
            return !handed.isEmpty();
        });
        // The whole list must be exactly the one GIF the backend serves, so an extra or missing
        // entry fails here.
        assertEquals(List.of("gif-1"), handed);
    }

    /** The input's gift button shows its picture. */
    @Test
    public void theGiftButtonShowsItsPicture() {
        Store.User her = ChatTests.other("13600040115", "小溪", 2);
        ChatTests.imLogin(Session.login("13600040105", 1));
        // Only checks that some drawable is set on the gift button, not which picture it is.
        assertNotNull(OneToOneChatTest.openChat(her).chatFragment.chatLayout.getInputLayout().getGiftIv().getDrawable());
    }

    /**
     * A man holding a video call card (a voucher of use mode 2) sees the free tag on his input: the chat's /chat#86,
     * which Home's notice check shares, is answered with the cards he holds.
     */
    @Test
    public void aVideoCallCardShowsTheFreeTag() {
        Store.User her = ChatTests.other("13600040116", "小溪", 2);
        Store.User me = Session.login("13600040106", 1);
        // The card goes straight into the store's "pay.vouchers" table, keyed by user id, before
        // the IM login and before the chat opens, so it is already there when the chat's request
        // for held cards is answered.
        synchronized (Backend.store()) {
            JsonObject card = new JsonObject();
            card.addProperty("id", 61);
            card.addProperty("name", "视频通话卡");
            card.addProperty("useMode", 2);
            JsonArray held = new JsonArray();
            held.add(card);
            Backend.store().<Map<Long, JsonArray>>table("pay.vouchers", HashMap::new).put(me.id, held);
        }
        ChatTests.imLogin(me);
        View tag = OneToOneChatTest.openChat(her).chatFragment.chatLayout.getInputLayout().getFreeTagIv();
        // The tag becomes visible only after that answer arrives, hence the wait instead of a
        // direct check.
        Backend.waitFor("the free tag", () -> tag.getVisibility() == View.VISIBLE);
    }

    /**
     * A man's 更多 panel, under the input with the messages above it: his 1:1 entries (常用语 his, no 快速搭讪), the
     * operator's tasks after its first entry, in pages of eight.
     */
    @Test
    public void theMorePanelHoldsTheChatsEntriesAndTasksUnderTheInput() {
        Store.User her = ChatTests.other("13600040112", "小溪", 2);
        Store.User me = Session.login("13600040102", 1);
        ChatTests.imLogin(me);
        ChatLayout layout = OneToOneChatTest.openChat(her).chatFragment.chatLayout;
        // The panel opens at once, but the tasks come from the backend, so the test waits for one
        // of them before checking the entries.
        Screens.click(layout.findViewById(R.id.more));
        Backend.waitFor("the bottom tasks", () -> Screens.text(layout, "送TA一个礼物") != null);
        assertNotNull(Screens.text(layout, "常用语"));
        assertNull(Screens.text(layout, "快速搭讪"));
        // Three getParent steps climb from an entry's label to the page that sits directly in the
        // ViewPager; the checks below rely on that nesting depth of the panel's items. 语音通话 is
        // taken as the first entry, so this is the first page.
        View first = (View) Screens.text(layout, "语音通话").getParent().getParent().getParent();
        // Two pages: with eight entries per page, the 1:1 entries plus the tasks take more than
        // eight slots but at most sixteen.
        assertEquals(2, ((ViewPager) first.getParent()).getAdapter().getCount());
        // A task lands on the first page because the tasks are inserted right after the first
        // entry.
        assertEquals(first, Screens.text(layout, "回复TA 3条消息").getParent().getParent().getParent());
        // 拍摄 would be ninth once the tasks sit before it, so it moves to the second page.
        assertTrue("拍摄, the ninth, on the next page", first != Screens.text(layout, "拍摄").getParent().getParent().getParent());

        // layOut runs a measure-and-layout pass, without which heights and positions would still
        // be zero under Robolectric.
        OneToOneChatTest.layOut(layout);
        // The message list must keep over a third of the chat's height: with a layout 1800 pixels
        // tall, it must exceed 600.
        assertTrue("the messages above the panel", layout.getMessageLayout().getHeight() > layout.getHeight() / 3);
        // The messages must end at or above the input's top, so the panel under the input never
        // covers them.
        assertTrue(layout.getMessageLayout().getBottom() <= layout.getInputLayout().getTop());
    }

    /**
     * 更多's 发送位置 opens the place chooser; the place chosen is sent as a location message, which shows in the
     * chat and reaches her; a tap on it shows the place on the map.
     */
    @Test
    public void aPlaceChosenFromTheMorePanelIsSentAndOpensOnTheMap() {
        Store.User her = ChatTests.other("13600040115", "小溪", 2);
        Store.User me = Session.login("13600040105", 1);
        ChatTests.imLogin(me);
        // Granting the location permissions first lets 发送位置 start the place chooser instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils2.LOCATION_PERMISSIONS);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        ChatLayout layout = chat.chatFragment.chatLayout;
        Screens.click(layout.findViewById(R.id.more));
        Screens.tap(Screens.text(layout, "发送位置"));
        Intent chooser = ChatTests.nextStarted("the place chooser");
        assertEquals(LocationChooseActivity.class.getName(), chooser.getComponent().getClassName());

        // The chooser is never run: its result is handed straight to the chat activity, with a
        // LocationInfo whose latitude is 31.2304 and longitude 121.4737 under "location_info".
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("location_info", new LocationInfo(31.2304, 121.4737, 16f, "上海市", "上海市")));
        // The chat is laid out on every poll, since the RecyclerView binds new rows only during
        // layout; a location row shows "[位置] " followed by the place name.
        Backend.waitFor("the place in the chat", () -> {
            OneToOneChatTest.layOut(layout);
            return OneToOneChatTest.shows(layout, "[位置] 上海市");
        });
        Screens.tap(Screens.text(layout, "[位置] 上海市"));
        Intent map = ChatTests.nextStarted("the map");
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen receives the same LocationInfo; its longitude is compared within 1e-9.
        assertEquals(121.4737, ((LocationInfo) map.getSerializableExtra("location_info")).getLongitude(), 1e-9);

        // Switching the IM session to her lets the test read the 1:1 history from her side, with
        // my id as the peer.
        ChatTests.imLogout();
        ChatTests.imLogin(her);
        boolean[] reached = new boolean[1];
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(me.id), 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                // The history comes newest first (ChatTests.c2cHistory reverses it for that
                // reason), so index 0 is the latest message; it must be a location with the exact
                // latitude sent.
                reached[0] = !list.isEmpty() && list.get(0).getLocationElem() != null && list.get(0).getLocationElem().getLatitude() == 31.2304;
            }

            // An error leaves reached false, so the wait below does not pass.
            @Override
            public void onError(int code, String desc) {
            }
        });
        Backend.waitFor("the place at her side", () -> reached[0]);
    }

    /** The input's airdrop button offers the airdrops; the one sent is paid from the sender's diamonds and shows in the chat. */
    @Test
    public void anAirdropIsSentFromTheChatInput() {
        Store.User her = ChatTests.other("13600040113", "小溪", 2);
        Store.User me = Session.login("13600040103", 1);
        synchronized (Backend.store()) {
            // Ten diamonds are exactly what the check below expects the airdrop to take, leaving
            // 0.
            Backend.store().balances.put(me.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        Screens.click(chat.findViewById(R.id.iv_airdrop));
        // The fragment sets airdropDialog only once the airdrops have loaded, so null is checked
        // before isShow.
        Backend.waitFor("the airdrops", () -> chat.chatFragment.airdropDialog != null && chat.chatFragment.airdropDialog.isShow());
        AirdropDialog dialog = chat.chatFragment.airdropDialog;
        assertNotNull(Screens.text(dialog, "玫瑰福袋"));

        Screens.click(dialog.findViewById(R.id.ivSendAirdrop));
        Backend.waitFor("the airdrop paid", () -> {
            synchronized (Backend.store()) {
                // The balance is read under the store's lock; reaching 0 from 10 means the whole
                // price was charged to the sender.
                return Backend.store().balances.get(me.id) == 0L;
            }
        });
        ChatLayout layout = chat.chatFragment.chatLayout;
        Backend.waitFor("the airdrop in the chat", () -> {
            OneToOneChatTest.layOut(layout);
            // The airdrop's card reads the sender's nickname followed by "发送了玫瑰福袋".
            return OneToOneChatTest.shows(layout, me.str("nickName") + "发送了玫瑰福袋");
        });
    }

    /**
     * The peer's airdrop shows in the receiver's chat; tapping it grabs its gift, which the backend records, and shows
     * its details; tapped again, the details show again: the sender, the gifts and diamonds taken, who took what.
     */
    @Test
    public void theReceiverGrabsTheAirdrop() {
        // Both are signed in with Session.login because the test posts to the backend as her as
        // well as opening the chat as me.
        Store.User her = Session.login("13600040114", 2);
        Store.User me = Session.login("13600040104", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(her.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        // She drops the airdrop for me through the backend directly, as ChatTests.grabAirdrop
        // does, and its card then reaches my open chat.
        JsonObject sent = Backend.post(her, "/live#246", "{\"requestParam\":{\"familyId\":\"" + me.id + "\",\"templateId\":\"airdrop-1\",\"isDelay\":false}}");
        // The whole response is the failure message, so a nonzero resultCode shows what the
        // backend answered.
        assertEquals(sent.toString(), 0, sent.get("resultCode").getAsInt());
        String bagId = sent.getAsJsonObject("data").getAsJsonObject("giftBag").get("id").getAsString();
        ChatLayout layout = chat.chatFragment.chatLayout;
        Backend.waitFor("the airdrop in the chat", () -> {
            OneToOneChatTest.layOut(layout);
            return OneToOneChatTest.shows(layout, her.str("nickName") + "发送了玫瑰福袋");
        });

        Screens.tap(Screens.text(layout, her.str("nickName") + "发送了玫瑰福袋"));
        // A successful grab toasts the gift's name, so the toast text confirms the grab.
        Backend.waitFor("the gift grabbed", () -> "玫瑰".equals(Screens.latestToast()));
        // The first details dialog is kept so that the second tap can be told apart by identity.
        AirdropDetailsDialog first = chat.chatFragment.airdropDetailsDialog;
        Backend.waitFor("its details", () -> first != null && first.isShow());
        first.dismiss();
        OneToOneChatTest.layOut(layout);
        Screens.tap(Screens.text(layout, her.str("nickName") + "发送了玫瑰福袋"));
        // The second tap must create a new dialog, compared by reference with the first, and show
        // it after the first was dismissed.
        Backend.waitFor("its details again", () -> chat.chatFragment.airdropDetailsDialog != first
                && chat.chatFragment.airdropDetailsDialog.isShow());
        AirdropDetailsDialog details = chat.chatFragment.airdropDetailsDialog;
        assertEquals(her.str("nickName"), details.dataBinding.tvNickName.getText().toString());
        assertEquals("已领取1/1，共10/10钻石", details.dataBinding.tvDes.getText().toString());
        assertEquals(1, details.dataBinding.rcvAirdrop.getAdapter().getItemCount());
        // The backend's grab records for the bag must hold one record, with my user id.
        JsonArray grabs = Backend.post(her, "/live#243", "{\"requestParam\":{\"bagId\":\"" + bagId + "\"}}")
                .getAsJsonObject("data").getAsJsonArray("records");
        assertEquals(1, grabs.size());
        assertEquals(String.valueOf(me.id), grabs.get(0).getAsJsonObject().get("userId").getAsString());
    }

    /**
     * The gift of the airdrop he grabbed lies in the gift panel's 背包 with its count; 赠送 there sends it to her and takes
     * it out of the 背包, not his diamonds.
     */
    @Test
    public void theGrabbedGiftIsSentFromTheBackpack() {
        Store.User her = Session.login("13600040117", 2);
        Store.User me = Session.login("13600040107", 1);
        synchronized (Backend.store()) {
            // Her 10 diamonds pay for the airdrop; my 5 are seeded so the test can prove they stay
            // untouched.
            Backend.store().balances.put(her.id, 10L);
            Backend.store().balances.put(me.id, 5L);
        }
        // The airdrop is grabbed before the chat opens, so the rose is already in my 背包 when the
        // gift panel loads it.
        ChatTests.grabAirdrop(her, me);
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        Screens.click(chat.findViewById(R.id.gift_iv));
        // The gift panel is found by its fragment tag "gift" among the chat fragment's children.
        DialogFragment gifts = (DialogFragment) chat.chatFragment.getChildFragmentManager().findFragmentByTag("gift");
        BackpackFragment[] pack = new BackpackFragment[1];
        Backend.waitFor("the rose in the 背包", () -> {
            // The backpack page is looked up again on every poll, since it may not exist yet when
            // the panel first shows.
            for (Fragment f : gifts.getChildFragmentManager().getFragments()) if (f instanceof BackpackFragment) pack[0] = (BackpackFragment) f;
            // "x1" is the count label of the single rose in the 背包.
            return pack[0] != null && pack[0].getView() != null && Screens.text(pack[0].getView(), "x1") != null;
        });
        View row = Screens.text(pack[0].getView(), "玫瑰");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.click(row);
        Screens.click(pack[0].sendGiftButton);
        // The 背包 is fetched from the backend on every poll until its list is empty.
        Backend.waitFor("the rose out of the 背包", () -> Backend.post(me, "#89", "{\"knapsack\":{}}")
                .getAsJsonObject("data").getAsJsonObject("knapsack").getAsJsonArray("userKnapsackList").isEmpty());
        synchronized (Backend.store()) {
            // My diamonds stay at 5 while her "pay.crystals" entry reaches 10, so the rose came
            // out of the 背包 and not from my balance.
            assertEquals(5L, (long) Backend.store().balances.get(me.id));
            assertEquals(10L, (long) Backend.store().<Map<Long, Long>>table("pay.crystals", HashMap::new).get(her.id));
        }
    }
}
