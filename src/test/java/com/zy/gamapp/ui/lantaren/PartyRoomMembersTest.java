/*
 * Robolectric tests that drive the party room page against the local backend started once for the
 * class. Most tests use makeParty to log an owner in and create a party on the create page, build
 * TalkLiveRoomActivity from the intent that page starts, and call fragment() to wait until the
 * seats are drawn. Each test then checks what the room shows through its views and dialogs. It
 * also checks what the room changed by reading Backend.store() tables while holding the store's
 * lock. minimise takes a room page down into the party float, and several tests then tap that
 * float or sign out while it is up. Anything that depends on a backend reply is polled with
 * Backend.waitFor instead of being asserted once.
 */
package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.lantaren.fragment.PartyOnlineDialogFragment;
import com.zy.gamapp.ui.lantaren.floatwindow.PartyEnFloatingManager;
import com.zy.gamapp.ui.lantaren.floatwindow.PartyEnFloatingView;
import com.zy.gamapp.ui.mine.setting.SettingActivity;

import app.floatwindow.FloatWindowUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * The party room's members (the row under the seats and the members sheet it opens), the exit panel, and the
 * online time the room reports when it comes back to the front.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomMembersTest {

    /**
     * Runs once before any test here; every test talks to this backend through Session,
     * Backend.post or the app's own requests.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The owner's party, made on the create page; its start intent. */
    private static Intent makeParty(String phone) {
        // Every caller passes a different phone number, so each party in the shared store has an
        // owner of its own.
        Store.User owner = Session.login(phone, 1);
        // IM login comes before any room page is built, as it does in the app after login.
        VoicePartyTest.imLogin(owner);
        // Robolectric only records started intents, so the create page's intent is taken back with
        // Screens.nextStarted and the page is built by hand.
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(android.app.Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        // A one-element array lets the polled lambda hand the room page's intent out; waitFor
        // keeps polling until the create request's reply has started it.
        Intent[] started = new Intent[1];
        Backend.waitFor("the owner's room page", () -> (started[0] = Screens.nextStarted()) != null);
        return started[0];
    }

    /**
     * The room's fragment is found by its tag, and the method returns only once seat 0 has seat
     * info, which happens after the room is entered.
     */
    private static BaseRoomLiveFragment fragment(TalkLiveRoomActivity room) {
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        TalkChatSeatPanel panel = fragment.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return fragment;
    }

    /** The exit panel's 最小化: the room page closes, its party goes to the float. */
    private static void minimise(ActivityController<TalkLiveRoomActivity> controller) {
        // Closes a room page through the exit panel's 最小化; callers use the float afterwards.
        TalkLiveRoomActivity room = controller.get();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivClose));
        android.widget.TextView[] minimise = new android.widget.TextView[1];
        // The exit panel is drawn in a dialog, so its 最小化 text is searched for in the latest
        // showing dialog's window and not in the activity.
        Backend.waitFor("the exit panel's 最小化", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (minimise[0] = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "最小化")) != null);
        assertTrue(minimise[0].isShown());
        Screens.click(minimise[0]);
        Backend.waitFor("the room page closed", room::isFinishing);
        // finish() alone leaves the Robolectric activity alive, so the controller is walked
        // through pause, stop and destroy to end the page the way a device would.
        controller.pause().stop().destroy();
    }

    @Test
    public void aGuestEnteringAPartySeesItsMembersAndLeavesThroughTheExitPanel() {
        Intent ownerRoom = makeParty("13600020101");
        // Both ids are read from the intent the create page started; the guest's route below needs
        // them.
        String roomId = ownerRoom.getStringExtra("KEY_ROOM_ID");
        long partyId = ownerRoom.getLongExtra("KEY_PARTY_ID", 0);

        Store.User guest = Session.login("13600020102", 2);
        VoicePartyTest.imLogin(guest);
        // A fresh plain activity is set up before routing, as one is before each launch in these
        // tests.
        Robolectric.setupActivity(android.app.Activity.class);
        Router.INSTANCE.routeToTalkLiveRoom(roomId, false, partyId, 0, "");
        Intent[] started = new Intent[1];
        // Each poll consumes one started intent, so intents for other pages are skipped until one
        // for the room page turns up.
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // visible() attaches the views to a window, so isShown() in later checks reflects real
        // visibility.
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        BaseRoomLiveFragment fragment = fragment(room);
        View members = room.findViewById(com.bcm.hiface.R.id.onLinePanel);
        RecyclerView avatars = room.findViewById(com.bcm.hiface.R.id.onlineMemberRecyclerList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the room reads its metadata 800 ms after entering
        // Two members are expected, the owner and the guest: the row's text must read 在线2 and the
        // avatar list must hold two items.
        Backend.waitFor("the owner and the guest in the members row", () -> Screens.text(members, "在线2") != null
                && avatars.getAdapter() != null && avatars.getAdapter().getItemCount() == 2);

        Screens.click(members);
        PartyOnlineDialogFragment[] sheet = new PartyOnlineDialogFragment[1];
        // The members sheet is a child of the room fragment, not of the activity, so it is looked
        // up in the fragment's child manager.
        Backend.waitFor("the members sheet", () -> (sheet[0] = (PartyOnlineDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("PartyOnlineDialogFragment")) != null && sheet[0].getAudienceList().size() == 2);
        assertTrue(sheet[0].getAudienceList().stream().anyMatch(member -> member.getUserId() == guest.id));
        sheet[0].dismiss();

        // the close button opens the exit panel (XPopup shows it in a dialog over the page); the room stays till it is left there
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivClose));
        android.widget.TextView[] exit = new android.widget.TextView[1];
        Backend.waitFor("the exit panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (exit[0] = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出派对")) != null);
        // Opening the exit panel must not finish the room page; only the panel's 退出派对 does.
        assertFalse(room.isFinishing());
        Screens.click(exit[0]);
        Backend.waitFor("the room page closed", room::isFinishing);
        // voice.online maps a room id to the ids of its users; the guest's id must leave that set
        // once she has left.
        Backend.waitFor("the guest gone from the room's users", () -> {
            synchronized (Backend.store()) {
                return !Backend.store().<Map<String, Set<Long>>>table("voice.online", LinkedHashMap::new).get(roomId).contains(guest.id);
            }
        });
    }

    @Test
    public void theRoomReportsTheTimeSpentInItWhenItComesBackToTheFront() {
        Intent intent = makeParty("13600020111");
        String roomId = intent.getStringExtra("KEY_ROOM_ID");
        ActivityController<TalkLiveRoomActivity> controller = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible();
        fragment(controller.get());
        // Forty seconds of virtual main-looper time pass while the room stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // Pausing and then resuming brings the room back to the front, which is when it reports;
        // with 40 s idled, at least one user's stored time must reach 40 seconds.
        controller.pause();
        controller.resume();
        Backend.waitFor("the online time reported", () -> {
            synchronized (Backend.store()) {
                Map<Long, Long> time = Backend.store().<Map<String, Map<Long, Long>>>table("voice.onlineTime", LinkedHashMap::new).get(roomId);
                return time != null && time.values().stream().anyMatch(seconds -> seconds >= 40);
            }
        });
    }

    /** Seats given on application: the owner's 申请上麦 switch shows the apply entry, a guest's ask is listed there, 同意 seats the guest. */
    @Test
    public void theOwnerTurnsApplicationsOnAndSeatsTheGuestWhoAsked() {
        // The guest logs in before makeParty, so the session ends on the owner while the guest
        // still acts through Backend.post with its own user.
        Store.User guest = Session.login("13600130102", 1);
        Intent intent = makeParty("13600130101");
        String roomId = intent.getStringExtra("KEY_ROOM_ID");
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible().get();
        fragment(room);
        View entry = room.findViewById(com.bcm.hiface.R.id.applyContainer);
        // Before applications are switched on, the apply entry is hidden.
        assertFalse(entry.isShown());

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        View[] switchView = new View[1];
        // The 申请上麦 switch lives in the more menu's dialog and is found there by its id.
        Backend.waitFor("the more menu's 申请上麦", () -> ShadowDialog.getLatestDialog() != null && (switchView[0] =
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.bcm.hiface.R.id.ivApply)) != null);
        Screens.click(switchView[0]);
        Backend.waitFor("the apply entry", entry::isShown);

        // The guest first sends the party-id request and then asks for seat 3 with request id g1;
        // that reply's micMode must be ApplyToTake.
        Backend.post(guest, "/voice#103", "{\"voiceReqDto\":{\"partyId\":" + intent.getLongExtra("KEY_PARTY_ID", 0) + "}}");
        assertEquals("ApplyToTake", Backend.post(guest, "/voice#160", "{\"voiceReqDto\":{\"roomId\":\"" + roomId
                + "\",\"seatIndex\":3,\"requestId\":\"g1\"}}").getAsJsonObject("data").get("micMode").getAsString());
        synchronized (Backend.store()) {
            // Asking does not seat the guest: seat 3 in voice.seats still holds 0, the empty
            // value.
            assertEquals(0, Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[3]);
        }
        Screens.click(entry);
        android.widget.TextView[] agree = new android.widget.TextView[1];
        // The apply list dialog must show the guest's nickname before its 同意 button is taken.
        Backend.waitFor("the guest's application listed", () -> ShadowDialog.getLatestDialog() != null
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), guest.str("nickName")) != null
                && (agree[0] = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意")) != null);
        Screens.click(agree[0]);
        // 同意 puts the guest's id into slot 3 of the room's seat array.
        Backend.waitFor("the guest on seat 3", () -> {
            synchronized (Backend.store()) {
                return Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[3] == guest.id;
            }
        });
    }

    @Test
    public void theOwnerMinimisesThePartyToTheFloatAndTapsItBackIntoTheRoom() {
        Intent intent = makeParty("13600130001");
        String roomId = intent.getStringExtra("KEY_ROOM_ID");
        ActivityController<TalkLiveRoomActivity> controller = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible();
        TalkLiveRoomActivity room = controller.get();
        BaseRoomLiveFragment fragment = fragment(room);

        minimise(controller);

        // the float holds the room's own manager, and the owner is still in the room after the page is gone
        PartyEnFloatingManager floating = PartyEnFloatingManager.getInstance();
        // The float must hold the very manager object of the room fragment (reference equality),
        // not a copy.
        assertTrue(floating.getFloatingView() != null && floating.roomManager == fragment.lantaRenManager);
        synchronized (Backend.store()) {
            // After minimising, the owner must still be in the room's online set even though the
            // page is destroyed.
            assertTrue(Backend.store().<Map<String, Set<Long>>>table("voice.online", LinkedHashMap::new).get(roomId)
                    .contains(fragment.getAnchorUserId()));
        }
        Robolectric.setupActivity(android.app.Activity.class);
        // Tapping the float's ivHead starts the room page again from the plain activity set up
        // just before.
        Screens.click(floating.getFloatingView().findViewById(com.bcm.hiface.R.id.ivHead));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page opened from the float", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // the page takes the room back from the float and shows its seats again
        assertEquals(roomId, started[0].getStringExtra("KEY_ROOM_ID"));
        fragment(Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get());
        // Once the reopened page has drawn its seats, the float must be gone.
        Backend.waitFor("the float gone", () -> floating.getFloatingView() == null);
        // The float manager is a getInstance singleton, so the float is dismissed before the test
        // ends.
        FloatWindowUtils.dismissPartyFloat();
    }

    /** The room taken back from the float shows its lines (the room's history) with their senders. */
    @Test
    public void theRoomTakenBackFromTheFloatKeepsItsLinesSenders() {
        Intent intent = makeParty("13600130031");
        ActivityController<TalkLiveRoomActivity> controller = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible();
        fragment(controller.get());
        Store.User owner;
        synchronized (Backend.store()) {
            // The owner's user record is read from the store by phone number, under the store's
            // lock.
            owner = Backend.store().userByPhone("13600130031");
        }
        Backend.post(owner, "#10", "{\"userBase\":{\"nickName\":\"Amy\"}}"); // a name edit, as the profile page sends it
        // The line is sent after the name edit, so its sender must show under the new name.
        Backend.post(owner, "/voice#123", "{\"voiceReqDto\":{\"partyId\":" + intent.getLongExtra("KEY_PARTY_ID", 0) + ",\"content\":\"晚上好\"}}");
        minimise(controller);

        Robolectric.setupActivity(android.app.Activity.class);
        Screens.click(PartyEnFloatingManager.getInstance().getFloatingView().findViewById(com.bcm.hiface.R.id.ivHead));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page opened from the float", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        fragment(room);
        // The room's line list is the first child of talkPartyFunView.
        TUIBarrageDisplayView list = (TUIBarrageDisplayView) ((android.view.ViewGroup) room.findViewById(com.zentetec.trtc.talk.room.R.id.talkPartyFunView)).getChildAt(0);
        // Each line's text is the sender's name and the content joined by one space, so the
        // owner's line reads Amy 晚上好.
        Backend.waitFor("the owner's line with the owner's name", () -> list.getLines().stream().anyMatch(line -> line.toString().equals("Amy 晚上好")));
        FloatWindowUtils.dismissPartyFloat();
    }

    /** The party float made with a context alone has its own layout: the cover picture and the animation. */
    @Test
    public void thePartyFloatMadeWithAContextAloneHasItsLayout() {
        // The float view is built with only an activity context; its cover and animation views
        // must still be inflated.
        PartyEnFloatingView view = new PartyEnFloatingView(Robolectric.setupActivity(android.app.Activity.class));
        assertTrue(view.headImage != null && view.svgaView != null);
    }

    /** Signing out in settings ends a minimised party's float (no page of the next user shows it). */
    @Test
    public void signingOutEndsTheMinimisedPartysFloat() {
        Intent intent = makeParty("13600130021");
        ActivityController<TalkLiveRoomActivity> controller = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible();
        minimise(controller);
        PartyEnFloatingManager floating = PartyEnFloatingManager.getInstance();
        // The float must be up before signing out, or the check below would pass trivially.
        assertTrue(floating.getFloatingView() != null);

        // The sign-out button asks first; the question's sure_btn is in the latest dialog.
        Screens.click(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(com.bcm.hiface.R.id.signOutBtn));
        Backend.waitFor("the sign-out question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.bcm.hiface.R.id.sure_btn) != null);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(com.bcm.hiface.R.id.sure_btn));
        Backend.waitFor("the float gone", () -> floating.getFloatingView() == null);
    }
}
