package com.zy.gamapp.redpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.zy.gamapp.family.CheckRedPacketStatusResult;
import com.zy.gamapp.family.FamilyPlazaActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import family.FamilyManager2;
import localserver.FamilyApi;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;
import ui.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** What the app announces once a red packet is sent (event 109: the packet), as the chat square hears it. */
    public static class Sent {
        CheckRedPacketStatusResult packet;

        @Subscribe
        public void onEvent(EventMessage event) {
            if (event.getCode() == 109) packet = (CheckRedPacketStatusResult) event.getData();
        }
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
     * Job 28: a member sends a red packet of 10 diamonds for 2 in the family group; another member opens it,
     * gets a share of it and sees the packet's details.
     */
    @Test
    public void aRedPacketIsSentInTheGroupAndOpened() {
        Store.User sender = Session.login("13700002801", 1);
        Store.User opener = Session.login("13700002802", 2);
        String groupId;
        synchronized (Backend.store()) {
            groupId = FamilyApi.create(Backend.store(), "红包家族", sender.id, opener.id);
            Backend.store().balances.put(sender.id, 100L);
        }

        Session.login("13700002801", 1);
        enterFamily();
        SendGroupRedPackageActivity send = Robolectric.buildActivity(SendGroupRedPackageActivity.class,
                new Intent().putExtra("param_gid", groupId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) send.findViewById(R.id.etAmount)).setText("10");
        ((EditText) send.findViewById(R.id.etCount)).setText("2");
        ((EditText) send.findViewById(R.id.etWords)).setText("大吉大利");
        Sent sent = new Sent();
        EventBus.getDefault().register(sent);
        Screens.click(send.findViewById(R.id.rlBtnSend));
        Backend.waitFor("the red packet sent", send::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().unregister(sent);
        assertEquals(90, balance(sender));

        Session.login("13700002802", 2);
        FamilyPlazaActivity host = enterFamily();
        // the packet's message in the group, as the chat square hands a packet without cover to its dialog
        MessageInfo message = new MessageInfo();
        RedPacketMsgBody body = new RedPacketMsgBody();
        body.id = Integer.parseInt(sent.packet.getRedPacket().getId());
        message.body = body;
        RedPacketStatusDialog dialog = new RedPacketStatusDialog(host, message);
        dialog.show();
        Backend.waitFor("the red packet", dialog::isShowing);
        Screens.click(dialog.findViewById(R.id.red_packet_pop_open));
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
    }
}
