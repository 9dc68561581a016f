package com.zy.gamapp.redpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageRedPackageHolder;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilyPlazaActivity;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.ChatSquareFragment;
import com.zy.gamapp.ui.chat.chat.GroupChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import family.FamilyManager2;
import localserver.FamilyApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The family group's chat, opened as the family's entries open it, with its messages shown. */
    static ActivityController<GroupChatActivity> openChat(String groupId) {
        assertTrue(ChatActivity.startChatIfAllowed(ChatTests.host(), 2, groupId, "红包家族", ""));
        ActivityController<GroupChatActivity> chat = Robolectric.buildActivity(GroupChatActivity.class, ChatTests.nextStarted("the group chat")).setup();
        Backend.waitFor("the chat body", () -> chat.get().chatFragment.chatLayout != null);
        return chat;
    }

    /** Waits, letting the app's own delays pass, for the next screen started. */
    static Intent started(String what) {
        Intent[] next = new Intent[1];
        Backend.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = Screens.nextStarted()) != null;
        });
        return next[0];
    }

    /** Opens the family plaza, which loads the user's family as the family chat has it. */
    static FamilyPlazaActivity enterFamily() {
        FamilyManager2.setMyFamily(null); // as logging out does
        FamilyPlazaActivity plaza = Robolectric.buildActivity(FamilyPlazaActivity.class).setup().get();
        Backend.waitFor("the user's family", FamilyManager2::hasFamily);
        return plaza;
    }

    static long balance(Store.User u) {
        synchronized (Backend.store()) {
            return Backend.store().balances.getOrDefault(u.id, 0L);
        }
    }

    /**
     * A member sends a red packet of 10 diamonds for 2 from the family group chat's input and leaves
     * the chat; another member, who joined the family from its home page (and left the chat it opened), opens
     * the chat, where the packet shows among its messages as its card, opens it, gets a share and sees the packet's
     * details; in the sender's chat the packet stays to be opened.
     */
    @Test
    public void aRedPacketIsSentInTheGroupChatAndOpenedThere() {
        Store.User sender = Session.login("13700002801", 1);
        String groupId;
        synchronized (Backend.store()) {
            groupId = FamilyApi.create(Backend.store(), "红包家族", sender.id);
            Backend.store().balances.put(sender.id, 100L);
        }
        Store.User opener = Session.login("13700002802", 1);
        FamilyManager2.setMyFamily(null); // as logging out does
        ChatTests.imLogin(opener);
        FamilyDataActivity home = Robolectric.buildActivity(FamilyDataActivity.class, new Intent()
                .putExtra("extraCommon", Integer.parseInt(groupId.substring("family_".length())))).setup().get();
        Backend.waitFor("the family's home page", () -> "申请加入".contentEquals(home.getBinding().applyBtn.getText()));
        Screens.click(home.getBinding().applyBtn);
        ActivityController<GroupChatActivity> joined = Robolectric.buildActivity(GroupChatActivity.class, started("the family's chat")).setup();
        joined.get().finish(); // as the back key does
        joined.pause().stop().destroy();
        ChatTests.imLogout();

        Session.login("13700002801", 1);
        enterFamily();
        ChatTests.imLogin(sender);
        ActivityController<GroupChatActivity> mine = openChat(groupId);
        ChatSquareFragment chat = mine.get().chatFragment;
        Screens.click(chat.chatLayout.findViewById(R.id.more));
        Screens.click(ChatTests.button(chat.chatLayout, "红包"));
        SendGroupRedPackageActivity send = Robolectric.buildActivity(SendGroupRedPackageActivity.class,
                ChatTests.nextStarted("the red packet form")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) send.findViewById(R.id.etAmount)).setText("10");
        ((EditText) send.findViewById(R.id.etCount)).setText("2");
        ((EditText) send.findViewById(R.id.etWords)).setText("大吉大利");
        Screens.click(send.findViewById(R.id.rlBtnSend));
        Backend.waitFor("the red packet sent", send::isFinishing);
        assertEquals(90, balance(sender));
        mine.get().finish(); // as the back key does
        mine.pause().stop().destroy();
        ChatTests.imLogout();

        Session.login("13700002802", 1);
        enterFamily();
        ChatTests.imLogin(opener);
        ActivityController<GroupChatActivity> opened = openChat(groupId);
        ChatSquareFragment hers = opened.get().chatFragment;
        MessageRedPackageHolder row = packetRow(hers);
        assertEquals("大吉大利", ((TextView) row.msgContentFrame.findViewById(R.id.red_packet_words)).getText().toString());
        assertEquals("领取红包", ((TextView) row.msgContentFrame.findViewById(R.id.red_packet_state)).getText().toString());
        Screens.click(row.msgContentFrame);
        Backend.waitFor("the red packet", () -> hers.redPacketStatusDialog != null && hers.redPacketStatusDialog.isShowing());
        Screens.click(hers.redPacketStatusDialog.findViewById(R.id.red_packet_pop_open));
        Intent[] next = new Intent[1];
        Backend.waitFor("the packet's details", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next[0] = Screens.nextStarted();
            return next[0] != null && RedPacketDetailActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        long share = balance(opener);
        assertTrue(share >= 1 && share <= 9);
        RedPacketDetailActivity detail = Robolectric.buildActivity(RedPacketDetailActivity.class, next[0]).setup().get();
        Backend.waitFor("the packet's details", () -> detail.findViewById(R.id.statisticsTV) != null
                && ("已领取1/2个，总共" + share + "/10钻石").contentEquals(((TextView) detail.findViewById(R.id.statisticsTV)).getText()));
        assertEquals(String.valueOf(share), ((TextView) detail.findViewById(R.id.money)).getText().toString());
        opened.get().finish(); // as the back key does
        opened.pause().stop().destroy();
        ChatTests.imLogout();

        // the packet was opened on the other phone: on the sender's it is still to be opened
        Session.login("13700002801", 1);
        enterFamily();
        ChatTests.imLogin(sender);
        MessageRedPackageHolder sendersRow = packetRow(openChat(groupId).get().chatFragment);
        assertEquals("领取红包", ((TextView) sendersRow.msgContentFrame.findViewById(R.id.red_packet_state)).getText().toString());
    }

    /**
     * Two members send a packet each; on my phone my own packet's row (the badge only I see) shows my age and
     * his packet's row his, as each packet carries its sender's own data.
     */
    @Test
    public void eachPacketRowShowsItsSendersOwnAge() {
        Store.User him = Session.login("13700002805", 1);
        Store.User me = Session.login("13700002806", 1);
        String groupId;
        synchronized (Backend.store()) {
            me.base.addProperty("birthday", java.time.LocalDate.now().minusYears(22).minusDays(3).toString());
            groupId = FamilyApi.create(Backend.store(), "同龄家族", him.id, me.id);
            Backend.store().balances.put(him.id, 10L);
            Backend.store().balances.put(me.id, 10L);
        }
        String packet = "{\"requestParam\":{\"familyId\":" + groupId.substring("family_".length()) + ",\"amount\":2,\"totalCount\":1,\"message\":\"%s\"}}";
        Backend.post(him, "/live#290", String.format(packet, "他的红包"));
        Backend.post(me, "/live#290", String.format(packet, "我的红包"));
        enterFamily();
        ChatTests.imLogin(me);
        ActivityController<GroupChatActivity> chat = openChat(groupId);
        RecyclerView rows = chat.get().chatFragment.chatLayout.getMessageLayout();
        java.util.Map<String, MessageRedPackageHolder> byWords = new java.util.HashMap<>();
        Backend.waitFor("both packets", () -> {
            View list = chat.get().chatFragment.chatLayout; // tall enough for both rows, whatever else the chat shows
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 3000);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof MessageRedPackageHolder) {
                    MessageRedPackageHolder row = (MessageRedPackageHolder) rows.getChildViewHolder(rows.getChildAt(i));
                    byWords.put(((TextView) row.msgContentFrame.findViewById(R.id.red_packet_words)).getText().toString(), row);
                }
            }
            return byWords.size() == 2;
        });
        assertEquals("22", byWords.get("我的红包").age1.getText().toString());
        assertTrue(byWords.get("我的红包").ageContainer1.isShown());
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.parse("1995-06-01"), java.time.LocalDate.now()).getYears()),
                byWords.get("他的红包").age.getText().toString());
        chat.get().finish(); // as the back key does
        chat.pause().stop().destroy();
        ChatTests.imLogout();
    }

    /**
     * A member, removed from the family meanwhile, taps 开 on a packet and, refused (你不是该家族成员),
     * taps it again at once; refused again, 开 is still there to tap.
     */
    @Test
    public void openStaysAfterAQuickSecondRefusedTap() throws InterruptedException {
        Store.User him = Session.login("13700002807", 1);
        Store.User me = Session.login("13700002808", 1);
        String groupId;
        synchronized (Backend.store()) {
            groupId = FamilyApi.create(Backend.store(), "拆包家族", him.id, me.id);
            Backend.store().balances.put(him.id, 10L);
        }
        Backend.post(him, "/live#290", "{\"requestParam\":{\"familyId\":" + groupId.substring("family_".length()) + ",\"amount\":2,\"totalCount\":1,\"message\":\"快来抢\"}}");
        enterFamily();
        ChatTests.imLogin(me);
        ActivityController<GroupChatActivity> chat = openChat(groupId);
        ChatSquareFragment mine = chat.get().chatFragment;
        Screens.click(packetRow(mine).msgContentFrame);
        Backend.waitFor("the red packet", () -> mine.redPacketStatusDialog != null && mine.redPacketStatusDialog.isShowing());
        Backend.post(him, "/live#221", "{\"requestParam\":{\"userId\":" + me.id + "}}");
        View open = mine.redPacketStatusDialog.findViewById(R.id.red_packet_pop_open);
        Screens.click(open);
        Backend.waitFor("the refusal", () -> open.isEnabled() && "你不是该家族成员".equals(Screens.latestToast()));
        Thread.sleep(600); // the finger comes back half a second later
        open.performClick();
        Backend.waitFor("the second refusal", open::isEnabled);
        assertEquals(View.VISIBLE, open.getVisibility());
        chat.get().finish(); // as the back key does
        chat.pause().stop().destroy();
        ChatTests.imLogout();
    }

    /** The red packet's row among the chat's messages, once shown. */
    static MessageRedPackageHolder packetRow(ChatSquareFragment chat) {
        RecyclerView rows = chat.chatLayout.getMessageLayout();
        MessageRedPackageHolder[] row = new MessageRedPackageHolder[1];
        Backend.waitFor("the packet's message", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof MessageRedPackageHolder) row[0] = (MessageRedPackageHolder) rows.getChildViewHolder(rows.getChildAt(i));
            }
            return row[0] != null;
        });
        return row[0];
    }
}
