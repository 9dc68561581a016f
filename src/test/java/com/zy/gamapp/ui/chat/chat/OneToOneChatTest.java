package com.zy.gamapp.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLikeDynamicHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.view.ChatTitleBarView;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.greet.ChatGreetWomenDialog;
import com.zy.gamapp.ui.chat.greet.GreetingSetupTest;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.chat.videocall.VideoCallTest;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;
import ui.EventMessage;

/** The one-to-one chat, and the gates in front of it. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneChatTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void tearDown() {
        TimerDispatchHelper.getInstance().clearTimer();
        ChatTests.imLogout();
    }

    static List<String> shownTexts(ChatLayout chat) {
        List<String> texts = new ArrayList<>();
        MessageListAdapter adapter = chat.mAdapter;
        if (adapter == null) return texts;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            V2TIMMessage m = adapter.getItem(i) == null ? null : adapter.getItem(i).getTimMessage();
            if (m != null && m.getTextElem() != null) texts.add(m.getTextElem().getText());
        }
        return texts;
    }

    /** Lays the chat out on the phone's screen, so its rows are made and bound. */
    static void layOut(ChatLayout layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 720, 1500);
    }

    /** Whether a text view showing exactly text is on the screen under root. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static ChatActivity openChat(Store.User peer) {
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, String.valueOf(peer.id),
                peer.str("nickName"), ""));
        Intent intent = ChatTests.nextStarted("the chat screen");
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Backend.waitFor("the chat body", () -> chat.chatFragment != null && chat.chatFragment.chatLayout != null);
        return chat;
    }

    @Test
    public void aTypedMessageIsSentShownAndListedAndTheReplyShows() {
        Store.User her = ChatTests.other("13900190011", "小雨", 2);
        Store.User me = Session.login("13900190001", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        ChatLayout layout = chat.chatFragment.chatLayout;

        ((EditText) layout.findViewById(R.id.inputEditText)).setText("今晚有空吗");
        Screens.click(layout.findViewById(R.id.send_btn));

        Backend.waitFor("the message at her side", () -> ChatTests.c2cTexts(her).contains("今晚有空吗"));
        Backend.waitFor("the message in the chat", () -> shownTexts(layout).contains("今晚有空吗"));
        layOut(layout);
        assertTrue("its row on the screen", layout.getMessageLayout().getChildCount() > 1);
        String peer = String.valueOf(her.id);
        Backend.waitFor("the chat in the conversation list", () -> {
            for (ConversationInfo info : ConversationManagerKit.getInstance().getUiShowConversationList()) {
                if (peer.equals(info.getId())) return true;
            }
            return false;
        });

        ChatTests.receiveText(her, "有呀");
        Backend.waitFor("her reply in the chat", () -> shownTexts(layout).contains("有呀"));
    }

    /** In a chat longer than the screen, a message she sends is scrolled to: its row is the last one on the screen. */
    @Test
    public void aNewMessageInALongChatIsScrolledTo() {
        Store.User her = ChatTests.other("13900190017", "小樱", 2);
        Store.User me = Session.login("13900190007", 1);
        ChatTests.imLogin(me);
        for (int i = 1; i <= 20; i++) ChatTests.receiveText(her, "第" + i + "条");
        ChatLayout layout = openChat(her).chatFragment.chatLayout;
        Backend.waitFor("the chat's history", () -> shownTexts(layout).contains("第20条"));
        layOut(layout);
        ChatTests.receiveText(her, "送你一朵玫瑰");
        Backend.waitFor("her message in the chat", () -> shownTexts(layout).contains("送你一朵玫瑰"));
        layOut(layout);
        LinearLayoutManager rows = (LinearLayoutManager) layout.getMessageLayout().getLayoutManager();
        assertEquals(layout.mAdapter.getItemCount() - 1, rows.findLastCompletelyVisibleItemPosition());
    }

    /** The input's 视频通话 dials the peer: the call screen opens on a room the server made for the two. */
    @Test
    public void theMorePanelsVideoCallDialsThePeer() {
        Store.User her = ChatTests.other("13900190014", "小晴", 2);
        Session.login("13900190014", 2);          // she is online
        Store.User me = Session.login("13900190005", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(her);

        Screens.click(ChatTests.button(chat.chatFragment.chatLayout, "视频通话"));

        assertEquals(TCVideoCallActivity.class.getName(), ChatTests.nextStarted("the call screen").getComponent().getClassName());
        assertTrue("a room for the call", VideoCallTest.roomOf(me, her) != null);
    }

    /**
     * A gift chosen in the chat input's gift panel is sent to the peer, paid from the sender's diamonds; its row
     * shows in the chat, and the peer gets its diamonds as crystals. The card's 继续送礼 opens the gift panel again.
     */
    @Test
    public void aGiftIsSentFromTheChatInput() {
        Store.User her = ChatTests.other("13900190013", "小月", 2);
        Store.User me = Session.login("13900190004", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        Screens.click(chat.findViewById(R.id.gift_iv));
        DialogFragment gifts = (DialogFragment) chat.chatFragment.getChildFragmentManager().findFragmentByTag("gift");
        Backend.waitFor("the gifts", () -> gifts.getDialog().findViewById(R.id.llSelect) != null);
        Screens.click(gifts.getDialog().findViewById(R.id.tvSendGift));
        Backend.waitFor("the rose paid", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 0L;
            }
        });
        MessageListAdapter rows = chat.chatFragment.chatLayout.mAdapter;
        Backend.waitFor("the gift's row", () -> {
            for (int i = 0; i < rows.getItemCount(); i++) if (rows.getItem(i) != null && rows.getItem(i).getMsgType() == 144) return true;
            return false;
        });
        synchronized (Backend.store()) {
            assertEquals(10L, (long) Backend.store().<Map<Long, Long>>table("pay.crystals", HashMap::new).get(her.id));
        }
        Backend.waitFor("the closeness the rose brought, in the title",
                () -> shows(chat.chatFragment.chatLayout.getChatTitleBarView(), "1℃"));
        layOut(chat.chatFragment.chatLayout); // the sender's card offers only 继续送礼
        assertTrue(shows(chat.chatFragment.chatLayout, "继续送礼"));
        assertFalse(shows(chat.chatFragment.chatLayout, "回赠礼物"));

        Screens.click(chat.chatFragment.chatLayout.getMessageLayout().findViewById(R.id.right_gift_value_tv));
        Backend.waitFor("the gift panel again", () -> {
            DialogFragment again = (DialogFragment) chat.chatFragment.getChildFragmentManager().findFragmentByTag("gift");
            return again != null && again != gifts && again.getDialog() != null && again.getDialog().isShowing();
        });
    }

    /** Opens the chat's gift panel and chooses the gift of that name (its cell in the panel's list). */
    static void pickGift(ChatActivity chat, String name) {
        Screens.click(chat.findViewById(R.id.gift_iv));
        Backend.waitFor("the gift " + name + " in the panel", () -> dialogText(name) != null);
        View cell = dialogText(name);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        Screens.click(cell);
    }

    /** The gift panel previews what a gift adds to the closeness (its diamonds times the operator's rate), and sending it adds that. */
    @Test
    public void theGiftPanelPreviewsTheClosenessSendingAdds() {
        Store.User her = ChatTests.other("13900190019", "小星", 2);
        Store.User me = Session.login("13900190009", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 500L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        pickGift(chat, "跑车");
        Backend.waitFor("the car's preview", () -> dialogText("+50.0℃") != null);
        Screens.click(((DialogFragment) chat.chatFragment.getChildFragmentManager().findFragmentByTag("gift")).getDialog().findViewById(R.id.tvSendGift));
        Backend.waitFor("the closeness it added, in the title", () -> shows(chat.chatFragment.chatLayout.getChatTitleBarView(), "50℃"));
    }

    /** A suit's gift (花束 of 浪漫套装) is chosen in the chat's gift panel, and the receiver's suit wall counts it. */
    @Test
    public void aSuitGiftSentFromTheChatsPanelCountsOnHerSuitWall() {
        Store.User her = ChatTests.other("13900190029", "小花", 2);
        Store.User me = Session.login("13900190028", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 10L);
        }
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        pickGift(chat, "花束");
        Screens.click(((DialogFragment) chat.chatFragment.getChildFragmentManager().findFragmentByTag("gift")).getDialog().findViewById(R.id.tvSendGift));
        Backend.waitFor("the gift's row", () -> shows(chat.chatFragment.chatLayout, "花束 ×1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.zy.gamapp.ui.mine.giftwall.SuitGiftWallActivity.class)
                .putExtra("userId", String.valueOf(her.id));
        View wall = Robolectric.buildActivity(com.zy.gamapp.ui.mine.giftwall.SuitGiftWallActivity.class, intent).setup().get().getWindow().getDecorView();
        Backend.waitFor("her suit wall", () -> Screens.text(wall, "收藏中1/2") != null);
    }

    /** Her card tops the chat: her photos and 喜欢, which likes her at the server and reads 已喜欢. */
    @Test
    public void herCardTopsTheChatAndItsLikeLikesHer() {
        Store.User her = ChatTests.other("13600031907", "小岚", 2);
        synchronized (Backend.store()) {
            JsonArray album = new JsonArray();
            for (int i = 1; i <= 4; i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("pictureId", String.valueOf(i));
                photo.addProperty("imageUrl", "album/" + i + ".png");
                album.add(photo);
            }
            Backend.store().<Map<Long, JsonArray>>table("home.albums", HashMap::new).put(her.id, album);
        }
        Store.User me = Session.login("13600031908", 1);
        ChatTests.imLogin(me);
        ChatLayout layout = openChat(her).chatFragment.chatLayout;

        // the card may be bound again as the chat's detail and history arrive: wait for it with her photos
        Backend.waitFor("her card with her photos", () -> {
            layOut(layout);
            View card = layout.getMessageLayout().findViewById(R.id.user_card_csl);
            RecyclerView photos = layout.getMessageLayout().findViewById(R.id.photo_rcv);
            return card != null && card.isShown() && photos.isShown() && photos.getAdapter().getItemCount() == 4;
        });
        Screens.click(layout.getMessageLayout().findViewById(R.id.ll_love));
        Backend.waitFor("her liked", () -> {
            synchronized (Backend.store()) {
                return Backend.store().<Map<Long, Set<Long>>>table("home.likes", HashMap::new)
                        .getOrDefault(me.id, new java.util.HashSet<>()).contains(her.id);
            }
        });
        assertTrue(shows(layout, "已喜欢"));
    }

    /** A free-call card in the chat (type 563), tapped while it lasts, calls her: the call screen opens on a room for the two. */
    @Test
    public void aFreeCallCardTappedCallsHer() {
        Store.User her = ChatTests.other("13600031909", "小岚", 2);
        Session.login("13600031909", 2);          // she is online
        Store.User me = Session.login("13600031910", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject card = new JsonObject();
        card.addProperty("msgType", 563);
        card.addProperty("describe", "视频通话卡");
        card.addProperty("content", "和TA免费视频1分钟");
        card.addProperty("expand", "{\"expireTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
        boolean[] sent = new boolean[1];
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createCustomMessage(card.toString().getBytes()), String.valueOf(her.id),
                String.valueOf(her.id), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        Backend.waitFor("the card sent", () -> sent[0]);
        ChatLayout layout = openChat(her).chatFragment.chatLayout;
        View[] callView = new View[1];
        Backend.waitFor("the card in the chat", () -> {
            layOut(layout);
            return (callView[0] = layout.getMessageLayout().findViewById(R.id.callView)) != null;
        });

        Screens.click(callView[0]);

        assertEquals(TCVideoCallActivity.class.getName(), ChatTests.nextStarted("the call screen").getComponent().getClassName());
        assertTrue("a room for the call", VideoCallTest.roomOf(me, her) != null);
    }

    /** Her guardianship invitation (type 151), not yet accepted and with no cloud data, shows the man its 确认守护 button. */
    @Test
    public void herPendingGuardInvitationOffersToGuardHer() {
        Store.User her = ChatTests.other("13600096401", "小岚", 2);
        Store.User me = Session.login("13600096402", 1);
        ChatTests.imLogin(me);
        JsonObject invite = new JsonObject();
        invite.addProperty("msgType", 151);
        invite.addProperty("describe", "邀请你成为她的守护");
        invite.addProperty("content", "守护邀请");
        boolean[] sent = new boolean[1];
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
                V2TIMManager.getMessageManager().createCustomMessage(invite.toString().getBytes()), String.valueOf(her.id),
                String.valueOf(her.id), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        Backend.waitFor("the invitation sent", () -> sent[0]);
        ChatLayout layout = openChat(her).chatFragment.chatLayout;
        Backend.waitFor("the invitation's 确认守护", () -> {
            layOut(layout);
            return shows(layout, "确认守护") && shows(layout, "守护邀请");
        });
    }

    /** The 背包's call card (PropsDesDialog's call, event 59 with the card's id) calls her on the card: the room keeps its id. */
    @Test
    public void theBackpacksCallCardCallsHerOnTheCard() {
        Store.User her = ChatTests.other("13600031911", "小岚", 2);
        Session.login("13600031911", 2);          // she is online
        Store.User me = Session.login("13600031912", 1);
        ChatTests.imLogin(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        openChat(her);

        EventBus.getDefault().post(new EventMessage<>(59, "77"));

        assertEquals(TCVideoCallActivity.class.getName(), ChatTests.nextStarted("the call screen").getComponent().getClassName());
        assertEquals(77, VideoCallTest.roomOf(me, her).get("knapsackId").getAsInt());
    }

    /** A 猜拳 sent from the 更多 panel of a chat between two men (its same-gender entries) shows in the chat as the game's box. */
    @Test
    public void aGuessTheBoxShowsInTheChat() {
        Store.User him = ChatTests.other("13900190015", "阿杰", 1);
        Store.User me = Session.login("13900190006", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(him);
        ChatLayout layout = chat.chatFragment.chatLayout;
        Screens.click(chat.findViewById(R.id.more));
        Backend.waitFor("the same-gender entries", () -> Screens.text(layout, "猜拳") != null);
        assertNull("no 常用语 between men", Screens.text(layout, "常用语"));
        Screens.tap(Screens.text(layout, "猜拳"));
        Backend.waitFor("the box in the chat", () -> {
            layOut(layout);
            return layout.getMessageLayout().findViewById(R.id.ivShowType) != null;
        });
    }

    /** A dice thrown shows in the chat with the face it rolled (the message's id, 1 to 6). */
    @Test
    public void aDiceShowsTheFaceItRolled() {
        Store.User her = ChatTests.other("13900190018", "小雪", 2);
        Store.User me = Session.login("13900190008", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        chat.chatFragment.presenter.sendSieveMessage(chat, chat.chatFragment.chatInfo, String.valueOf(her.id));
        ChatLayout layout = chat.chatFragment.chatLayout;
        Backend.waitFor("the face in the chat", () -> {
            layOut(layout);
            for (int face = 1; face <= 6; face++) if (shows(layout, "骰子 " + face + " 点")) return true;
            return false;
        });
    }

    /** The view showing exactly text in a shown dialog (XPopup popups show in one), newest first, or null. */
    static TextView dialogText(String text) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing() || shown.get(i).getWindow() == null) continue;
            TextView found = Screens.text(shown.get(i).getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The title shows the pair's closeness as the server holds it, her city and online state; a tap on the
     * closeness opens its levels: the level the pair reached and what the next one still needs.
     */
    @Test
    public void theTitlesClosenessOpensItsLevels() {
        Store.User her = ChatTests.other("13600031901", "小岚", 2);
        synchronized (Backend.store()) {
            her.base.addProperty("city", "杭州");
        }
        Session.login("13600031901", 2);          // she is online
        Store.User me = Session.login("13600031902", 1);
        for (int i = 0; i < 12; i++) Backend.post(me, "/chat#101", "{\"sendIM\":{\"toUserId\":\"" + her.id + "\"}}");
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        View title = chat.chatFragment.chatLayout.getChatTitleBarView();

        Backend.waitFor("their closeness in the title", () -> shows(title, "12℃"));
        assertTrue("her city", shows(title, "杭州"));
        assertTrue("her online state", shows(title, "在线 · "));
        Screens.click(title.findViewById(R.id.intimacy_rl));
        Backend.waitFor("the closeness levels", () -> dialogText("Lv2.相识") != null);
        assertNotNull(dialogText("还差38℃升级到好友"));
    }

    /**
     * The title's menu hides him from her while online: the server keeps it, and the menu then offers to stop
     * hiding. The title's back asks before leaving.
     */
    @Test
    public void theTitlesMenuHidesMeFromHerAndBackAsks() {
        Store.User her = ChatTests.other("13600031903", "小岚", 2);
        Store.User me = Session.login("13600031904", 1);
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(her);
        ChatTitleBarView title = chat.chatFragment.chatLayout.getChatTitleBarView();

        Screens.click(title.getRightMenu());
        Backend.waitFor("the menu", () -> dialogText("在线对TA隐身") != null);
        Screens.tap(dialogText("在线对TA隐身"));
        Backend.waitFor("hidden from her", () -> {
            synchronized (Backend.store()) {
                return Backend.store().<Map<Long, java.util.Set<Long>>>table("home.stealth", HashMap::new)
                        .getOrDefault(me.id, new java.util.HashSet<>()).contains(her.id);
            }
        });
        Screens.click(title.getRightMenu());
        Backend.waitFor("the menu again", () -> dialogText("取消在线对TA隐身") != null);

        Screens.click(title.getTitleBarBack());
        Backend.waitFor("the exit question", () -> dialogText("是否退出") != null);
    }

    /** The truth question she asked, tapped in the chat, is accepted: the server counts the round between us. */
    @Test
    public void herTruthQuestionTappedIsAccepted() {
        Store.User her = Session.login("13600031905", 2);
        Store.User me = Session.login("13600031906", 1);
        ChatTests.imLogin(me);
        Backend.post(her, "/chat#101", "{\"sendIM\":{\"toUserId\":\"" + me.id + "\"}}");
        ChatActivity chat = openChat(her);
        ChatLayout layout = chat.chatFragment.chatLayout;
        TextView[] question = new TextView[1];
        Backend.waitFor("her question in the chat", () -> {
            layOut(layout);
            List<TextView> found = new ArrayList<>();
            collectTexts(layout.getMessageLayout(), "真心话：", found);
            return !found.isEmpty() && (question[0] = found.get(0)) != null;
        });
        Screens.tap(question[0]);
        Backend.waitFor("the round counted", () -> TruthGameTest.closeness(me, her) == 2);
    }

    private static void collectTexts(View root, String prefix, List<TextView> out) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectTexts(((ViewGroup) root).getChildAt(i), prefix, out);
        }
    }

    /**
     * He blocked her: her message to him is refused as the IM service refuses it, with the words the chat shows for
     * it (您已被对方拉黑), and never reaches him.
     */
    @Test
    public void herMessageToTheManWhoBlockedHerIsRefused() {
        Store.User me = ChatTests.other("13600031908", "小荷", 2);
        Store.User him = Session.login("13600031907", 1);
        Backend.post(him, "#18", "{\"userLike\":{\"targetUserId\":\"" + me.id + "\",\"likeType\":4}}");
        synchronized (Backend.store()) {
            me.realName = true;
        }
        Session.login("13600031908", 2);
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(him);
        ChatLayout layout = chat.chatFragment.chatLayout;

        ((EditText) layout.findViewById(R.id.inputEditText)).setText("在吗");
        Screens.click(layout.findViewById(R.id.send_btn));

        Backend.waitFor("the refusal", () -> dialogText("您已被对方拉黑") != null);
        assertEquals(MessageInfo.MSG_STATUS_SEND_FAIL, layout.mAdapter.getItem(layout.mAdapter.getItemCount() - 1).getStatus());
        ChatTests.imLogout();
        ChatTests.imLogin(him);
        assertFalse(ChatTests.c2cTexts(me).contains("在吗"));
    }

    /**
     * His like on her moment (its detail's like) sends her the moment, and their chat's row shows it: its
     * first picture over its words.
     */
    @Test
    public void aLikedMomentShowsInTheChatWithItsPictureAndWords() {
        Store.User her = Session.login("13900190121", 2);
        String momentId = Backend.post(her, "#11", "{\"userMoment\":{\"description\":\"今天去海边玩了\",\"momentType\":1,"
                + "\"urls\":[\"http://files.cdn.example/cos/moment/sea.png#800_600\"]}}").getAsJsonObject("data").get("momentId").getAsString();
        Store.User me = Session.login("13900190122", 1);
        ChatTests.imLogin(me);
        DynamicDetailActivity moment = Robolectric.buildActivity(DynamicDetailActivity.class,
                DynamicDetailActivity.createIntent(RuntimeEnvironment.getApplication(), momentId, String.valueOf(her.id))).setup().get();
        Backend.waitFor("the moment", () -> shows(moment.findViewById(R.id.content_tv), "今天去海边玩了"));
        Screens.click(moment.findViewById(R.id.like_ll));

        ChatLayout layout = openChat(her).chatFragment.chatLayout;
        View[] row = new View[1];
        Backend.waitFor("the liked moment's row", () -> {
            layOut(layout);
            for (int i = 0; i < layout.getMessageLayout().getChildCount(); i++) {
                RecyclerView.ViewHolder holder = layout.getMessageLayout().getChildViewHolder(layout.getMessageLayout().getChildAt(i));
                if (holder instanceof MessageLikeDynamicHolder) row[0] = ((MessageLikeDynamicHolder) holder).msgContentFrame;
            }
            return row[0] != null;
        });
        assertTrue("the moment's words", shows(row[0], "今天去海边玩了"));
        assertTrue("the moment's picture", showsPicture(row[0]));
    }

    private static boolean showsPicture(View root) {
        if (root instanceof ImageView) return root.isShown();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) if (showsPicture(((ViewGroup) root).getChildAt(i))) return true;
        return false;
    }

    /** A woman opens chats only after the real-name check: until then the gate stops the chat. */
    @Test
    public void aWomanWithoutRealNameCannotOpenAChat() {
        Store.User him = ChatTests.other("13900190012", "阿哲", 1);
        Session.login("13900190002", 2);

        assertFalse(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, String.valueOf(him.id),
                "阿哲", ""));
        assertNull(Screens.nextStarted());
    }

    /** The fixed system entries (system messages "-1", online notices "-5") are not chats. */
    @Test
    public void systemEntriesAreNotOpenedAsChats() {
        Session.login("13900190003", 1);

        assertFalse(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, "-1", "系统消息", ""));
        assertFalse(ChatActivity.startChatIfAllowed(ChatTests.host(), 1, "-5", "在线提醒", ""));
        assertNull(Screens.nextStarted());
    }

    /**
     * Her 快速搭讪 (更多) with a word, a voice and a photo of her setup picked greets
     * him with all three: the word as a text, the voice as a sound message, the photo as an image message.
     */
    @Test
    public void herQuickGreetingSendsTheWordVoiceAndPhotoPicked() {
        Store.User him = ChatTests.other("13900190093", "阿杰", 1);
        Store.User me = Session.login("13900190094", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // her real name passed
        GreetingSetupTest.saveWord(me, "9201", "你好呀");
        String[][] rows = {{"9202", "1", "http://files.cdn.example/cos/voice/9202.m4a"}, {"9203", "3", "http://files.cdn.example/cos/greet/9203.png"}};
        for (String[] row : rows) {
            JsonObject g = new JsonObject();
            g.addProperty("id", row[0]);
            g.addProperty("messageType", Integer.parseInt(row[1]));
            g.addProperty("messageContent", row[2]);
            g.addProperty("voiceDuration", 6);
            g.addProperty("status", 1);
            synchronized (Backend.store()) {
                Backend.store().<Map<Long, List<JsonObject>>>table("chat.greetings", LinkedHashMap::new).get(me.id).add(g);
            }
        }
        ChatTests.imLogin(me);
        ChatActivity chat = openChat(him);
        Screens.click(chat.chatFragment.chatLayout.findViewById(R.id.more));
        Screens.tap(Screens.text(chat.chatFragment.chatLayout, "快速搭讪"));
        ChatGreetWomenDialog[] card = new ChatGreetWomenDialog[1];
        Backend.waitFor("her greetings on the card", () -> (card[0] = (ChatGreetWomenDialog) chat.chatFragment.getChildFragmentManager().findFragmentByTag("quickGreet")) != null
                && card[0].audioAdapter.getData().size() == 1 && card[0].wordAdapter.getData().size() == 1 && card[0].photoAdapter.getData().size() == 1);
        card[0].audioAdapter.getOnItemClickListener().onItemClick(card[0].audioAdapter, null, 0);
        card[0].wordAdapter.getOnItemClickListener().onItemClick(card[0].wordAdapter, null, 0);
        card[0].photoAdapter.getOnItemClickListener().onItemClick(card[0].photoAdapter, null, 0);
        Screens.click(card[0].sayHelloButton);

        ChatTests.imLogin(him);
        Backend.waitFor("her greeting in his chat", () -> !c2cMessages(me).isEmpty()); // sent at once, as one request
        assertEquals(List.of("你好呀", rows[0][2] + " 6", rows[1][2]), c2cMessages(me));
    }

    /** The logged-in user's 1:1 chat with a peer, oldest first: each text, recording (its url and seconds) and picture (its url). */
    private static List<String> c2cMessages(Store.User peer) {
        List<String> got = new ArrayList<>();
        for (V2TIMMessage m : ChatTests.c2cHistory(peer)) {
            if (m.getTextElem() != null) got.add(m.getTextElem().getText());
            if (m.getSoundElem() != null) got.add(m.getSoundElem().getPath() + " " + m.getSoundElem().getDuration());
            if (m.getImageElem() != null) got.add(m.getImageElem().getPath());
        }
        return got;
    }
}
