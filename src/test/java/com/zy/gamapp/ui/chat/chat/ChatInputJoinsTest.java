package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.dialogs.AirdropDialog;
import com.zy.gamapp.ui.chat.ChatTests;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** Jobs 19, 27, 45: what the 1:1 chat's input offers: the hot GIFs, the bottom tasks and the airdrops. */
@RunWith(RobolectricTestRunner.class)
public class ChatInputJoinsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    /** 搜表情 hands the emoticon search the operator's hot GIFs, loaded when the chat opened. */
    @Test
    public void theSearchButtonHandsOverTheHotGifs() {
        Store.User her = ChatTests.other("13600040111", "小溪", 2);
        Store.User me = Session.login("13600040101", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        List<String> handed = new ArrayList<>();
        chat.chatFragment.chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {
            @Override
            public void showSearchEmojiDialog(List<Emoji> emojiList) {
                for (Emoji emoji : emojiList) handed.add(emoji.getId());
            }
        });
        Backend.waitFor("the hot GIFs", () -> {
            handed.clear();
            Screens.click(chat.findViewById(R.id.emoji_iv));
            return !handed.isEmpty();
        });
        assertEquals(List.of("gif-1"), handed);
    }

    /** The input's gift button shows its picture. */
    @Test
    public void theGiftButtonShowsItsPicture() {
        Store.User her = ChatTests.other("13600040115", "小溪", 2);
        ChatTests.imLogin(Session.login("13600040105", 1));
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
        Backend.waitFor("the free tag", () -> tag.getVisibility() == View.VISIBLE);
    }

    /** The operator's tasks of a 1:1 chat show above its input. */
    @Test
    public void theBottomTasksShowAboveTheInput() {
        Store.User her = ChatTests.other("13600040112", "小溪", 2);
        Store.User me = Session.login("13600040102", 1);
        ChatTests.imLogin(me);
        TextView tasks = OneToOneChatTest.openChat(her).chatFragment.chatLayout.getInputLayout().getFamilyTaskView();
        Backend.waitFor("the bottom tasks", () -> tasks.getVisibility() == View.VISIBLE);
        assertEquals("回复TA 3条消息  送TA一个礼物", tasks.getText().toString());
    }

    /** The input's airdrop button offers the airdrops; the one sent is paid from the sender's diamonds and shows in the chat. */
    @Test
    public void anAirdropIsSentFromTheChatInput() {
        Store.User her = ChatTests.other("13600040113", "小溪", 2);
        Store.User me = Session.login("13600040103", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        Screens.click(chat.findViewById(R.id.iv_airdrop));
        Backend.waitFor("the airdrops", () -> chat.chatFragment.airdropDialog != null && chat.chatFragment.airdropDialog.isShow());
        AirdropDialog dialog = chat.chatFragment.airdropDialog;
        assertNotNull(Screens.text(dialog, "玫瑰福袋"));

        Screens.click(dialog.findViewById(R.id.ivSendAirdrop));
        Backend.waitFor("the airdrop paid", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 0L;
            }
        });
        ChatLayout layout = chat.chatFragment.chatLayout;
        Backend.waitFor("the airdrop in the chat", () -> {
            OneToOneChatTest.layOut(layout);
            return OneToOneChatTest.shows(layout, me.str("nickName") + "发送了玫瑰福袋");
        });
    }

    /** The peer's airdrop shows in the receiver's chat; tapping it grabs its gift, which the backend records. */
    @Test
    public void theReceiverGrabsTheAirdrop() {
        Store.User her = Session.login("13600040114", 2);
        Store.User me = Session.login("13600040104", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(her.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = OneToOneChatTest.openChat(her);
        JsonObject sent = Backend.post(her, "/live#246", "{\"requestParam\":{\"familyId\":\"" + me.id + "\",\"templateId\":\"airdrop-1\",\"isDelay\":false}}");
        assertEquals(sent.toString(), 0, sent.get("resultCode").getAsInt());
        String bagId = sent.getAsJsonObject("data").getAsJsonObject("giftBag").get("id").getAsString();
        ChatLayout layout = chat.chatFragment.chatLayout;
        Backend.waitFor("the airdrop in the chat", () -> {
            OneToOneChatTest.layOut(layout);
            return OneToOneChatTest.shows(layout, her.str("nickName") + "发送了玫瑰福袋");
        });

        Screens.tap(Screens.text(layout, her.str("nickName") + "发送了玫瑰福袋"));
        Backend.waitFor("the gift grabbed", () -> "玫瑰".equals(Screens.latestToast()));
        JsonArray grabs = Backend.post(her, "/live#243", "{\"requestParam\":{\"bagId\":\"" + bagId + "\"}}")
                .getAsJsonObject("data").getAsJsonArray("records");
        assertEquals(1, grabs.size());
        assertEquals(String.valueOf(me.id), grabs.get(0).getAsJsonObject().get("userId").getAsString());
    }
}
