/*
 * Robolectric tests drive the voice party room's gift panel against the local backend, checking
 * the backend store and the screen. Each test seeds a party straight into the store, with the
 * owner and a guest on seats, and logs in a third user as the sender. It then opens the room the
 * way a user would, from the home page's party list, and sends a gift to the guest, either paid in
 * diamonds or taken from the backpack. The backend keeps its data between tests, so each test uses
 * its own ids and phone numbers. Every direct read or write of the store holds the store's
 * monitor.
 */
package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.ui.chat.ChatTests;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.lantaren.fragment.PartyGiftFragment;
import com.zy.gamapp.ui.lantaren.fragment.VoicePartyListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.zy.gamapp.ui.live.SendGiftTest;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * In a voice party the gift button opens the gift panel with the seat users as receivers, the owner's seat
 * and the others side by side; a gift sent to one of them costs the sender its price (the server lowers the balance
 * and keeps the gift) and plays in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomGiftTest {

    /**
     * Starts the local backend once, before any test in the class runs; the store it keeps is
     * shared by all tests here.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** 小雨's party (partyId, roomId) with her on seat 0 and a guest on seat 3, both new users; answers {owner, guest}. */
    private static Store.User[] partyWithGuest(int partyId, String roomId, String ownerPhone, String guestPhone) {
        // The whole setup holds the store's lock, so both users, the party row and its seat array
        // are written as one step.
        synchronized (Backend.store()) {
            Store store = Backend.store();
            Store.User owner = store.createUser(ownerPhone);
            owner.base.addProperty("nickName", "小雨");
            JsonObject party = new JsonObject();
            party.addProperty("partyId", partyId);
            party.addProperty("roomId", roomId);
            party.addProperty("partyOwner", owner.id);
            party.addProperty("partyTitle", "小雨的房间");
            // The party is keyed by its roomId, the same id openFromPartyList later searches for
            // in the party list's data.
            store.<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).put(roomId, party);
            // Nine seat slots; only index 0 (the owner) and index 3 (the guest) get a user id, and
            // the rest keep the default 0.
            long[] seats = new long[9];
            seats[0] = owner.id;
            Store.User guest = store.createUser(guestPhone);
            seats[3] = guest.id;
            store.<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).put(roomId, seats);
            // Order matters to callers: index 0 is the owner and index 1 is the guest.
            return new Store.User[] {owner, guest};
        }
    }

    @Test
    public void aGiftSentToASeatUserIsPaidAndPlaysInTheRoom() {
        // Party 2611 and these phone numbers belong to this test alone, because the backend
        // started once per class keeps every earlier test's users and parties.
        String roomId = "voice_2611";
        Store.User[] users = partyWithGuest(2611, roomId, "13900261011", "13900261013");
        Store.User owner = users[0];
        Store.User guest = users[1];
        Store.User me = Session.login("13900261012", 1);
        synchronized (Backend.store()) {
            // The sender starts with 100 diamonds; the panel must show "100", and one gift must
            // bring it to 90.
            Backend.store().balances.put(me.id, 100L);
        }
        // The IM login comes before the room opens, so the room page finds the user already logged
        // in.
        VoicePartyTest.imLogin(me);
        BaseRoomLiveFragment room = openFromPartyList(roomId);

        Screens.click(room.getBinding().btnGift);
        // One-element arrays let the polling lambdas below hand back what they found, since a
        // lambda may only capture effectively final locals.
        GiftAndBackpackDialog[] dialog = new GiftAndBackpackDialog[1];
        PartyGiftFragment[] gifts = new PartyGiftFragment[1];
        // Polls until the dialog tagged "partyGift" exists, its added PartyGiftFragment shows the
        // balance "100", and the receiver list has two rows; each && step assigns and is only
        // reached if the earlier step held.
        Backend.waitFor("the gift panel", () -> (dialog[0] = (GiftAndBackpackDialog) room.getChildFragmentManager().findFragmentByTag("partyGift")) != null
                && (gifts[0] = partyGifts(dialog[0])) != null && "100".equals(gifts[0].dataBinding.tvBalance.getText().toString())
                && dialog[0].micAdapter != null && dialog[0].binding.micUserRcv.getChildCount() == 2);
        // Receivers are listed in seat order: the owner's seat 0 comes before the guest's seat 3.
        assertEquals(String.valueOf(owner.id), dialog[0].micAdapter.getData().get(0).getUserId());
        assertEquals(String.valueOf(guest.id), dialog[0].micAdapter.getData().get(1).getUserId());

        // Child 1 of the receiver list is the guest's row, as the assertions above show.
        Screens.click(dialog[0].binding.micUserRcv.getChildAt(1));
        // No gift is tapped first, so the panel's preselected gift is the one sent; the checks
        // below expect it to be gift 3001.
        Screens.click(gifts[0].dataBinding.tvSendGift);
        // 100 − 90 = 10, the rose's price, which is also the value the guest's seat must show
        // afterwards.
        Backend.waitFor("the gift paid", () -> {
            synchronized (Backend.store()) {
                return Backend.store().balances.get(me.id) == 90L;
            }
        });
        synchronized (Backend.store()) {
            JsonArray all = Backend.store().table("voice.gifts", JsonArray::new);
            // The newest entry is at the end of the shared voice.gifts array.
            JsonObject given = all.get(all.size() - 1).getAsJsonObject(); // other tests' gifts come before it
            assertEquals(guest.id, given.get("toUserId").getAsLong());
            assertEquals(3001, given.get("giftId").getAsInt());
        }
        // Exactly one gift has played in this room's gift view, and it is the rose.
        List<TUIGiftModel> shown = room.getTuiPartyGiftPlayView().getShownGifts();
        assertEquals(1, shown.size());
        assertEquals("玫瑰", shown.get(0).giftName);
        // the guest's seat shows the value it received
        TalkChatSeatPanel seats = room.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // findViewWithTag yields null until the seat is drawn; shows() then answers false, so
        // waitFor keeps polling instead of failing.
        Backend.waitFor("the guest's seat value", () -> shows(seats.findViewWithTag(String.valueOf(guest.id)), "10"));
    }

    /** A rose grabbed from an airdrop, sent from the panel's 背包 to the chosen seat, leaves it; the diamonds stay, the seat gets its value. */
    @Test
    public void aGiftSentFromTheBackpackLeavesItAndCostsNoDiamonds() {
        // A room and party of its own (2612), kept apart from the first test's party in the shared
        // backend.
        String roomId = "voice_2612";
        Store.User guest = partyWithGuest(2612, roomId, "13900261021", "13900261023")[1];
        Store.User me = Session.login("13900261022", 1);
        synchronized (Backend.store()) {
            // The guest gets a session and 10 diamonds, and the sender only 5; the sender's 5 is
            // checked at the end to show that the backpack gift cost nothing.
            Backend.store().newSession(guest);
            Backend.store().balances.put(guest.id, 10L);
            Backend.store().balances.put(me.id, 5L);
        }
        // The guest's airdrop, grabbed by the sender, is what puts the one rose into the sender's
        // backpack.
        ChatTests.grabAirdrop(guest, me);
        VoicePartyTest.imLogin(me);
        BaseRoomLiveFragment room = openFromPartyList(roomId);

        Screens.click(room.getBinding().btnGift);
        GiftAndBackpackDialog[] dialog = new GiftAndBackpackDialog[1];
        BackpackFragment[] pack = new BackpackFragment[1];
        // The backpack fragment is picked out of the dialog's fragments by type; the wait ends
        // once its view shows the "x1" count and both receivers are listed.
        Backend.waitFor("the rose in the 背包", () -> {
            if ((dialog[0] = (GiftAndBackpackDialog) room.getChildFragmentManager().findFragmentByTag("partyGift")) == null) return false;
            for (Fragment f : dialog[0].fragments) if (f instanceof BackpackFragment) pack[0] = (BackpackFragment) f;
            return pack[0] != null && pack[0].getView() != null && Screens.text(pack[0].getView(), "x1") != null
                    && dialog[0].binding.micUserRcv.getChildCount() == 2;
        });
        // Chooses the guest (row 1) as the receiver before choosing the gift.
        Screens.click(dialog[0].binding.micUserRcv.getChildAt(1));
        // The text view found is inside the row; climbing parents until the parent is the
        // RecyclerView stops at the row's item view, which is the view to click.
        View row = Screens.text(pack[0].getView(), "玫瑰");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.click(row);
        Screens.click(pack[0].sendGiftButton);
        TalkChatSeatPanel seats = room.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // A backpack gift still credits the seat with the rose's value of 10.
        Backend.waitFor("the guest's seat value", () -> shows(seats.findViewWithTag(String.valueOf(guest.id)), "10"));
        // The backpack query the backend answers for the sender now returns an empty
        // userKnapsackList, so the only rose has left it.
        assertTrue(Backend.post(me, "#89", "{\"knapsack\":{}}").getAsJsonObject("data").getAsJsonObject("knapsack")
                .getAsJsonArray("userKnapsackList").isEmpty());
        synchronized (Backend.store()) {
            // The balance stays at 5: sending from the backpack takes no diamonds.
            assertEquals(Long.valueOf(5), Backend.store().balances.get(me.id));
        }
    }

    /** Whether the view or one inside it shows exactly the text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the displayed CharSequence without converting it, and the match
        // must be exact, so "100" does not match "10".
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // A null view, or a leaf that is not a TextView, fails here; this also covers a seat view
        // that has not been drawn yet.
        if (!(view instanceof ViewGroup)) return false;
        // Depth-first over the children, stopping at the first match.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Answers null until the gift fragment is added, which lets the gift-panel wait keep polling.
     */
    private static PartyGiftFragment partyGifts(GiftAndBackpackDialog dialog) {
        for (Fragment f : dialog.fragments) {
            if (f instanceof PartyGiftFragment && f.isAdded()) return (PartyGiftFragment) f;
        }
        return null;
    }


    /** Home, the live tab's party page, the party's row: the room page opens and draws its seats. */
    private static BaseRoomLiveFragment openFromPartyList(String roomId) {
        // Builds the home activity from its own start intent and runs it through setup (create,
        // start, resume).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The video tab is the tab that holds the party list.
        Screens.click(home.binding.videoTab);
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        // Waits until the party list fragment exists and its adapter has loaded at least one
        // party.
        Backend.waitFor("the party list", () -> (list[0] = VoicePartyTest.partyList(home)) != null && list[0].partyAdapter != null
                && !list[0].partyAdapter.getData().isEmpty());
        // Linear search for the party's data position; it counts on the room being in the data the
        // adapter already holds.
        int position = 0;
        while (!roomId.equals(list[0].partyAdapter.getItem(position).getRoomId())) position++;
        // The adapter places its headers before the items, so the row's adapter position is the
        // header count plus the data position; for example, with one header and the room at data
        // index 2, the row is 3.
        int row = list[0].partyAdapter.getHeaderLayoutCount() + position;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls to the row first.
        list[0].getBinding().roomRcv.scrollToPosition(row);
        Backend.waitFor("the party's row", () -> list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row) != null);
        Screens.click(list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row).itemView);
        Intent[] started = new Intent[1];
        // Each poll takes the next started intent; intents for other activities are passed over
        // until one targets TalkLiveRoomActivity.
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // Robolectric does not start activities by itself, so the room page is built from the
        // captured intent; visible() attaches its window, so its views are laid out.
        TalkLiveRoomActivity activity = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        BaseRoomLiveFragment room = (BaseRoomLiveFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        TalkChatSeatPanel panel = room.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // The seats count as drawn once entry 2 of the seat panel's list carries a non-empty user
        // id.
        Backend.waitFor("the room's seats", () -> panel.getList().get(2).getSeatInfo() != null
                && !panel.getList().get(2).getSeatInfo().getUserId().isEmpty());
        return room;
    }
}
