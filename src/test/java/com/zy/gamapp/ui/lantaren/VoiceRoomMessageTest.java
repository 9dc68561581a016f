/*
 * A Robolectric test creates its own voice party through the create page and opens the room page
 * that the create page starts. It types a line into the message popup and sends it. It then checks
 * that the line shows exactly once in the room's message list, even after waiting for a copy that
 * could also come through the room's IM group. Finally it checks that exactly one room's kept
 * messages contain the line.
 */
package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** A text message sent in a voice party room shows in the room's message list, and is kept for the room. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomMessageTest {

    /**
     * The backend is started once for the class, before the test.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }


    /** Makes a party on the create page and opens the room page the app started, once its seats are drawn. */
    private static Activity openOwnRoom() {
        // Launching from a bare activity only records the start intent; the create page is then
        // built from that intent.
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        // Takes whatever the create button started next, which is expected to be the room page.
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null);
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        TalkChatSeatPanel panel = room.findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // The room counts as ready once seat 0, the creator's seat, has seat info.
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return room;
    }

    /**
     * Depth-first search that returns the first view of that type, testing the view itself before
     * its children; null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Each line ends with a newline, so the text of separate lines cannot run together when it is
     * searched or split.
     */
    private static String lines(TUIBarrageDisplayView list) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence line : list.getLines()) sb.append(line).append('\n');
        return sb.toString();
    }

    @Test
    public void aMessageSentInTheRoomShowsInItsMessageList() {
        Store.User me = Session.login("13900260101", 1);
        VoicePartyTest.imLogin(me);
        Activity room = openOwnRoom();

        // The dialog that was newest before the tap, so the wait can tell when a new one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.btnMsg));
        View[] popup = new View[1];
        // Waits for a dialog other than the one remembered whose window holds the input field, and
        // keeps that window's decor view.
        Backend.waitFor("the message input", () -> ShadowDialog.getLatestDialog() != before
                && (popup[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(com.bcm.hiface.R.id.inputEditText) != null);
        ((EditText) popup[0].findViewById(com.bcm.hiface.R.id.inputEditText)).setText("大家好");
        Screens.click(popup[0].findViewById(com.bcm.hiface.R.id.send_btn));

        TalkPartyFunView screen = room.findViewById(com.zentetec.trtc.talk.room.R.id.talkPartyFunView);
        TUIBarrageDisplayView list = find(screen, TUIBarrageDisplayView.class);
        Backend.waitFor("the message in the room's list", () -> lines(list).contains("大家好"));
        // Waiting one second of wall-clock time before counting gives a second copy of the
        // message, if one comes, the chance to show up.
        long later = System.currentTimeMillis() + 1000; // the room's IM group brings it too, to the others
        Backend.waitFor("a moment", () -> System.currentTimeMillis() > later);
        // split with limit −1 keeps trailing empty pieces, so the number of pieces minus one is
        // the number of occurrences; for example, "大家好\n大家好\n" splits into three pieces, which
        // counts 2.
        assertEquals(1, lines(list).split("大家好", -1).length - 1);
        synchronized (Backend.store()) {
            Map<String, List<String>> kept = Backend.store().table("voice.messages", java.util.LinkedHashMap::new);
            // Of all the rooms' kept message lists, exactly one may contain the line.
            assertEquals(1, kept.values().stream().filter(l -> l.stream().anyMatch(m -> m.contains("大家好"))).count());
        }
    }
}
