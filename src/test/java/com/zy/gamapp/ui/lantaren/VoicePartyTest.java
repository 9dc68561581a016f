/*
 * Robolectric tests of voice parties against the local backend: creating a party and its type,
 * searching for one, listing parties on the live tab, and taking and leaving seats. Some tests set
 * the backend up through Backend.post or by writing store tables directly and then check what the
 * UI shows. Others act through the UI and then check the store's tables under its lock. openRoom
 * builds the room page and waits for its seats, and seatedUser reads one seat from it. imLogin and
 * partyList are package-visible, and other voice-room tests use them as well.
 */
package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.lantaren.fragment.VoicePartyListFragment;
import com.zy.gamapp.ui.live.fragment.LiveFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lantaren.RoomTypeCardAdapter;
import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * A voice party is made (its create page offers karaoke, the operator having songs) and its room opens;
 * its seats show who sits there; a user takes a seat and leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePartyTest {

    /**
     * The backend starts once for the class, and every test depends on it.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Logs the user in to IM, as the app does after login; the other voice-room tests use it too. */
    static void imLogin(Store.User me) {
        // done is a one-element array, so the callback can set it and the waitFor below can poll
        // it.
        boolean[] done = new boolean[1];
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, String.valueOf(me.id), me.sig, new TUICallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                // A failed IM login raises an AssertionError naming the error text.
                throw new AssertionError("IM login failed: " + desc);
            }
        });
        Backend.waitFor("the IM login", () -> done[0]);
    }

    /** Opens the room page the app started, and waits until it has entered the room and drawn its seats. */
    private static TalkChatSeatPanel openRoom(Intent intent) {
        // Fails at once if the intent is for some other page.
        assertEquals(TalkLiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible().get();
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        TalkChatSeatPanel panel = fragment.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // The wait ends once seat 0 has seat info, the first thing bound after the room is
        // entered.
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return panel;
    }

    /**
     * seatIndex counts from 1, while the panel's list starts at index 0 and leaves out the owner's
     * seat 0. So seatedUser(panel, 3) reads list index 2, which shows the user in store slot 3.
     */
    private static String seatedUser(TalkChatSeatPanel panel, int seatIndex) {
        SeatEntity seat = panel.getList().get(seatIndex - 1);
        return seat.getSeatInfo().getUserId();
    }

    @Test
    public void aPartyMadeOnTheCreatePageOpensItsRoomWhereTheUserTakesASeatAndLeavesIt() {
        Store.User me = Session.login("13900260001", 1);
        imLogin(me);

        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(android.app.Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        RecyclerView kindList = create.findViewById(com.bcm.hiface.R.id.rvRoomType);
        RoomTypeCardAdapter kinds = (RoomTypeCardAdapter) kindList.getAdapter();
        // The room kinds come from the backend, so the test waits until a kind of type 2 is in the
        // adapter before creating.
        Backend.waitFor("karaoke among the room kinds", () -> kinds.getData().stream().anyMatch(kind -> kind.getType() == 2));
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null);
        Intent intent = started[0];
        String roomId = intent.getStringExtra("KEY_ROOM_ID");
        synchronized (Backend.store()) {
            // voice.parties is keyed by room id, so the created party must be stored under the id
            // the room page was started with.
            assertTrue(Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).containsKey(roomId));
        }

        TalkChatSeatPanel panel = openRoom(intent);
        // Robolectric denies permissions until they are granted, so RECORD_AUDIO is granted before
        // the seat button is clicked.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        android.view.View takeSeat = ((android.app.Activity) panel.getContext()).findViewById(com.bcm.hiface.R.id.takeSeat);
        Screens.click(takeSeat);
        // For the owner, the seat button takes seat 0, which is drawn by the owner avatar view and
        // not by the panel's list.
        Backend.waitFor("the owner on seat 0", () -> panel.ownerAvatarView().isBound());
        assertEquals("用户0001", panel.ownerAvatarView().getTitle());
        synchronized (Backend.store()) {
            // Slot 0 of the room's seat array holds the owner's id.
            assertEquals(me.id, Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[0]);
        }

        // A second click on the same button leaves the seat; slot 0 drops back to 0, the empty
        // value.
        Screens.click(takeSeat);
        Backend.waitFor("seat 0 left", () -> !panel.ownerAvatarView().isBound());
        synchronized (Backend.store()) {
            assertEquals(0, Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[0]);
        }
    }

    /** 仅家族可见 picked in the create page's room info (its 修改范围) shows there and is the type the party is made with. */
    @Test
    public void theTypePickedInTheCreatePagesRoomInfoIsThePartysType() {
        Session.login("13900260061", 1);
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(android.app.Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(create.findViewById(com.bcm.hiface.R.id.ivEdit));
        // The room info dialog's view is kept here, because the type dialog opened next becomes
        // the latest dialog.
        android.view.View info = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.click(info.findViewById(com.bcm.hiface.R.id.tvEditType));
        android.view.View kinds = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.click(kinds.findViewById(com.bcm.hiface.R.id.onlyFamilyLayout));
        // The choice must show in the still-open room info dialog before the party is created.
        assertEquals("仅家族可见", ((android.widget.TextView) info.findViewById(com.bcm.hiface.R.id.tvTypeDes)).getText().toString());

        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null);
        synchronized (Backend.store()) {
            JsonObject party = Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new)
                    .get(started[0].getStringExtra("KEY_ROOM_ID"));
            // The stored party has partyVisible 1 after 仅家族可见 is picked.
            assertEquals(1, party.get("partyVisible").getAsInt());
        }
    }

    /** The 直播 tab's party search finds a party by its ID, and the party tapped opens its room. */
    @Test
    public void aPartyFoundBySearchOpensItsRoom() {
        Store.User owner = Session.login("13900260031", 2);
        // The owner's party is made directly through the backend; only its roomId is used.
        String roomId = Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}")
                .getAsJsonObject("data").get("roomId").getAsString();
        // Searching is done as a second user, not as the owner.
        Session.login("13900260032", 1);
        com.zy.gamapp.ui.lantaren.search.PartyRoomSearchActivity search =
                Robolectric.buildActivity(com.zy.gamapp.ui.lantaren.search.PartyRoomSearchActivity.class).setup().visible().get();
        ((android.widget.EditText) search.findViewById(com.bcm.hiface.R.id.ed_clear)).setText(roomId.replace("VOICE_", ""));
        Screens.click(search.findViewById(com.bcm.hiface.R.id.tv_search));
        RecyclerView results = search.findViewById(com.bcm.hiface.R.id.rv_results);
        Backend.waitFor("the party found", () -> results.getAdapter().getItemCount() == 1);
        // The main looper is idled so the found row is laid out before findViewByPosition(0) looks
        // for it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.click(results.getLayoutManager().findViewByPosition(0));
        Intent[] started = new Intent[1];
        Backend.waitFor("its room page", () -> (started[0] = Screens.nextStarted()) != null);
        assertEquals(roomId, started[0].getStringExtra("KEY_ROOM_ID"));
    }

    /**
     * A second user in another's party takes the first free seat (the room hears of it); one already seated can't ask
     * for a seat again.
     */
    @Test
    public void aSecondUserTakesASeatInAnothersParty() {
        Store.User owner = Session.login("13900260021", 2);
        imLogin(owner);
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(android.app.Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        Backend.waitFor("the owner's room page", () -> (started[0] = Screens.nextStarted()) != null);
        String roomId = started[0].getStringExtra("KEY_ROOM_ID");
        long partyId = started[0].getLongExtra("KEY_PARTY_ID", 0);

        // The second user opens the owner's room with a hand-built intent carrying the same two
        // extras.
        Store.User me = Session.login("13900260022", 1);
        imLogin(me);
        TalkChatSeatPanel panel = openRoom(new Intent(RuntimeEnvironment.getApplication(), TalkLiveRoomActivity.class)
                .putExtra("KEY_ROOM_ID", roomId).putExtra("KEY_PARTY_ID", partyId));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Screens.click(((android.app.Activity) panel.getContext()).findViewById(com.bcm.hiface.R.id.takeSeat));
        // The first free seat is panel seat 1, slot 1 in the store, because slot 0 is the owner's.
        Backend.waitFor("the user on seat 1", () -> String.valueOf(me.id).equals(seatedUser(panel, 1)));
        synchronized (Backend.store()) {
            assertEquals(me.id, Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[1]);
        }
        // A second seat request from a user already seated is answered with resultInfo 您已在麦上.
        assertEquals("您已在麦上", Backend.post(me, "/voice#50", "{\"voiceReqDto\":{\"partyId\":" + partyId + "}}")
                .get("resultInfo").getAsString());
        // the seat's grant (the system account -10's event) makes no chat, so Home's unread popup can't name "-10"
        List<?>[] chats = new List[1];
        // Up to 50 conversations are fetched, and the callback stores the list for the wait below.
        ConversationManagerKit.getInstance().getConversationList(50, list -> chats[0] = list);
        Backend.waitFor("the chats", () -> chats[0] != null);
        assertTrue(chats[0].stream().noneMatch(chat -> "-10".equals(((ConversationInfo) chat).getId())));
    }

    /** A guest leaving her seat with 下麦 is not told she was kicked: the room hears off_myself, not off_manage. */
    @Test
    public void aGuestLeavingHerSeatIsNotToldSheWasKicked() {
        Store.User owner = Session.login("13900260041", 2);
        JsonObject party = Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}")
                .getAsJsonObject("data");
        long partyId = party.get("partyId").getAsLong();
        Store.User me = Session.login("13900260042", 1);
        imLogin(me);
        // The guest is seated on slot 1 through the backend before the room opens, so the room
        // must show her already seated.
        Backend.post(me, "/voice#160", "{\"voiceReqDto\":{\"roomId\":\"" + party.get("roomId").getAsString() + "\",\"seatIndex\":1}}");
        TalkChatSeatPanel panel = openRoom(new Intent(RuntimeEnvironment.getApplication(), TalkLiveRoomActivity.class)
                .putExtra("KEY_ROOM_ID", party.get("roomId").getAsString()).putExtra("KEY_PARTY_ID", partyId));
        assertEquals(String.valueOf(me.id), seatedUser(panel, 1));

        // The seated guest clicks the same seat button, and that makes her leave.
        Screens.click(((android.app.Activity) panel.getContext()).findViewById(com.bcm.hiface.R.id.takeSeat));
        List<?>[] ops = new List[1];
        Backend.waitFor("her leaving told to the room", () -> {
            synchronized (Backend.store()) {
                // voice.seatOps is keyed by party id; it gets an entry once the room reports a
                // seat change.
                return (ops[0] = Backend.store().<Map<Long, List<String>>>table("voice.seatOps", LinkedHashMap::new).get(partyId)) != null;
            }
        });
        // Exactly one operation is recorded, off_myself.
        assertEquals(List.of("off_myself"), ops[0]);
        assertEquals("", seatedUser(panel, 1));
        // The latest toast must not be the kicked message.
        assertNotEquals("您已被踢下麦", Screens.latestToast());
    }

    @Test
    public void aPartyOfTheLiveTabsListOpensShowingWhoSitsOnItsSeats() throws Exception {
        // The party is written straight into the store, with no create request.
        String roomId = "voice_2601";
        Store.User owner;
        synchronized (Backend.store()) {
            Store store = Backend.store();
            owner = store.createUser("13900260011");
            owner.base.addProperty("nickName", "小雨");
            JsonObject party = new JsonObject();
            party.addProperty("partyId", 2601);
            party.addProperty("roomId", roomId);
            party.addProperty("partyOwner", owner.id);
            party.addProperty("partyTitle", "小雨的房间");
            store.<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).put(roomId, party);
            // A nine-slot seat array: the owner is in slot 3, and every other slot is 0, meaning
            // empty.
            long[] seats = new long[9];
            seats[3] = owner.id;
            store.<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).put(roomId, seats);
        }
        Store.User me = Session.login("13900260012", 1);
        imLogin(me);
        // A followed anchor who is live gives the page's row of followed anchors something to
        // show.
        Store.User liked = com.zy.gamapp.ui.chat.ChatTests.other("13900260013", "小月", 2);
        synchronized (Backend.store()) {
            localserver.LiveApi.anchors(Backend.store()).add(liked.id);
            localserver.LiveApi.goLive(Backend.store(), liked, System.getProperty("hiface.baseUrl"));
            Backend.store().follows.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(liked.id);
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.videoTab);
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        // partyList returns null until the party page is added, so the wait covers both the page
        // and its data.
        Backend.waitFor("the party list", () -> (list[0] = partyList(home)) != null && list[0].partyAdapter != null
                && !list[0].partyAdapter.getData().isEmpty());
        // the page's row of the anchors the user follows that are on air
        Backend.waitFor("the liked anchor", () -> list[0].likeLiverAdapter.getData().stream()
                .anyMatch(anchor -> String.valueOf(liked.id).equals(anchor.getUserId())));
        // The party's index in the adapter's data is searched for by room id.
        int position = 0;
        while (!roomId.equals(list[0].partyAdapter.getItem(position).getRoomId())) position++;
        // RecyclerView positions count header rows, so the header count is added to the data
        // index.
        int row = list[0].partyAdapter.getHeaderLayoutCount() + position;
        // Rows off screen have no view holder, so the list scrolls to the row and the test waits
        // until it is bound.
        list[0].getBinding().roomRcv.scrollToPosition(row);
        Backend.waitFor("the party's row", () -> list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row) != null);
        Screens.click(list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row).itemView);
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));

        TalkChatSeatPanel panel = openRoom(started[0]);
        // Store slot 3 appears at panel seat 3 with the owner's id and the nickName 小雨 set in the
        // store.
        assertEquals(String.valueOf(owner.id), seatedUser(panel, 3));
        assertEquals("小雨", panel.getList().get(2).getSeatInfo().name.getValue());
        // Panel seat 1 is store slot 1, which is 0, so it shows an empty user id.
        assertEquals("", seatedUser(panel, 1));
    }

    /** A party set to 仅家族可见 (the room info's 修改范围) is listed to its owner's family members, not to another user. */
    @Test
    public void aFamilyOnlyPartyIsListedToTheOwnersFamilyOnly() {
        Store.User owner = Session.login("13900260051", 2);
        JsonObject party = Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}")
                .getAsJsonObject("data");
        // The party is made open to all, then switched to partyVisible 1 by a separate request.
        Backend.post(owner, "/voice#114", "{\"voiceReqDto\":{\"partyId\":" + party.get("partyId") + ",\"partyVisible\":1}}");
        Store.User other = Session.login("13900260052", 2);
        // A second owner's open party marks the list as loaded for the current session.
        String open = Backend.post(other, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}")
                .getAsJsonObject("data").get("roomId").getAsString();
        Store.User member = Session.login("13900260053", 1);
        synchronized (Backend.store()) {
            // The family is created with the first owner and the member, and the member is the
            // user logged in now.
            localserver.FamilyApi.create(Backend.store(), "小雨家族", owner.id, member.id);
        }
        String familyOnly = party.get("roomId").getAsString();
        // The member sees the family-only party.
        assertTrue(listedRooms(open).contains(familyOnly));

        // A user outside the family must not see it.
        Session.login("13900260054", 1);
        assertFalse(listedRooms(open).contains(familyOnly));
    }

    /** The rooms of the live tab's party page, once the party open to all is among them. */
    private static List<String> listedRooms(String open) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.videoTab);
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        // Reading stops only once the open party is listed, so the list was loaded for the user
        // now logged in.
        Backend.waitFor("the party list", () -> (list[0] = partyList(home)) != null && list[0].partyAdapter != null
                && list[0].partyAdapter.getData().stream().anyMatch(p -> open.equals(p.getRoomId())));
        return list[0].partyAdapter.getData().stream().map(p -> p.getRoomId()).collect(java.util.stream.Collectors.toList());
    }

    /** The live tab's party page, chosen as a tap on its title does; the other voice-room tests use it too. */
    static VoicePartyListFragment partyList(HomeActivity home) {
        // Among the activity's fragments, only an added LiveFragment is searched for its pages.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveFragment && f.isAdded()) {
                for (Fragment page : ((LiveFragment) f).fragments) {
                    if (page instanceof VoicePartyListFragment) {
                        ((LiveFragment) f).dataBinding.viewPager.setCurrentItem(((LiveFragment) f).fragments.indexOf(page));
                        // The pager moves to the party page first; null is returned until that
                        // page is added, so callers keep polling.
                        return page.isAdded() ? (VoicePartyListFragment) page : null;
                    }
                }
            }
        }
        return null;
    }
}
