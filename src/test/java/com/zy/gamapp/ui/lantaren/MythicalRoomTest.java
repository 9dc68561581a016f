/*
 * Robolectric tests of voice party rooms whose play type is the mythical beast (type 1) or PaiPai
 * (type 4). Each test runs against the local backend, which is started once for the class. A test
 * either seeds the store with the party helper, creating the party row, its nine empty seats and
 * its IM group, or makes the party through the create page or a /voice#110 post. It then logs in
 * over HTTP and IM, opens TalkLiveRoomActivity either as owner through openOwnRoom or as audience
 * through openFromPartyList, and polls with Backend.waitFor. Other users act by posting straight
 * to the backend, for example gifts through roses. popup and find locate XPopup views inside the
 * latest shown dialog. Every store access is synchronized on the store, and since nothing is
 * cleared between tests, each test uses its own phone numbers and room ids.
 */
package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestRecord;
import com.zy.gamapp.ui.lantaren.dialog.MoreMenuDialog;
import com.zy.gamapp.ui.lantaren.fragment.VoicePartyListFragment;
import com.zy.gamapp.ui.lantaren.dialog.PaiPaiInviteDialog;
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiApplyDialog;
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiApplyGuestListFragment;
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiGuestAdapter;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankAdapter;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankBottomSheetDialogFragment;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankItem;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRecordAdapter;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRecordBottomSheetDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * The owner of a voice party room opens its mythical beast play, the guests' gifts hit the beast and its damage
 * board and record list them; a beaten beast rests; a guest of a mythical room has no close control; a PaiPai room shows
 * its round to its audience, and a guest applies with the form, goes on the stage, is bid for and sees the result.
 */
@RunWith(RobolectricTestRunner.class)
public class MythicalRoomTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class; there is no per-test reset, so earlier tests'
        // parties and users stay in the store.
        Backend.start();
    }


    /** Makes a party on the create page and opens the room page the app started, once its seats are drawn. */
    private static Activity openOwnRoom() {
        // Launches the create page from a plain activity. The create page is then built from the
        // intent that this launch started.
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        // Tapping create makes the party on the backend, and the create page starts the room page.
        // That start is polled for, because it waits on the backend's answer.
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null);
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        TalkChatSeatPanel panel = room.findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        // The first seat's info becomes non-null once the room's seat data has been drawn. Tests
        // act on the room only after that.
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return room;
    }

    /** Puts a party of [owner] in the store, its seats empty, and its room's IM group with the owner in it, as a party made has them. */
    private static JsonObject party(Store store, String roomId, long partyId, Store.User owner, int playType) {
        // Creates the room's IM group, named by the room id, and adds the owner to it. Opening the
        // room joins this group.
        com.tencent.imsdk.v2.V2TIMRestApi.createGroup(roomId, roomId);
        com.tencent.imsdk.v2.V2TIMRestApi.addGroupMember(roomId, String.valueOf(owner.id));
        JsonObject party = new JsonObject();
        party.addProperty("partyId", partyId);
        party.addProperty("roomId", roomId);
        party.addProperty("partyOwner", owner.id);
        // The title is the owner's nickname followed by 的房间.
        party.addProperty("partyTitle", owner.str("nickName") + "的房间");
        party.addProperty("partyPlayType", playType);
        store.<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).put(roomId, party);
        // Nine seats, indices 0 to 8. A new long array starts all zero, and a zero entry means an
        // empty seat.
        store.<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).put(roomId, new long[9]);
        return party;
    }

    /** Opens the party [roomId] from the live tab's party list, as an audience member. */
    private static TalkLiveRoomActivity openFromPartyList(String roomId) {
        // The audience's entry point is the home page. Tapping its video tab shows the live tab's
        // party list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.videoTab);
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        // Waits until the party list fragment exists, its adapter is set and that adapter holds
        // data.
        Backend.waitFor("the party list", () -> (list[0] = VoicePartyTest.partyList(home)) != null && list[0].partyAdapter != null
                && !list[0].partyAdapter.getData().isEmpty());
        // Finds the party's data position by its room id. The room must be in the list.
        int position = 0;
        while (!roomId.equals(list[0].partyAdapter.getItem(position).getRoomId())) position++;
        // Adds the header count to turn a data position into an adapter position; for example one
        // header and the party at data index 2 give row 3.
        int row = list[0].partyAdapter.getHeaderLayoutCount() + position;
        list[0].getBinding().roomRcv.scrollToPosition(row);
        // Scrolling does not lay the row out at once, so the poll waits for its view holder before
        // tapping it.
        Backend.waitFor("the party's row", () -> list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row) != null);
        Screens.click(list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row).itemView);
        Intent[] started = new Intent[1];
        // Only an intent for TalkLiveRoomActivity counts; any other started intent fails the check
        // and polling goes on.
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
    }

    /**
     * A depth-first search in child order that returns the first view of the given class, the root
     * included, or null if there is none.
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

    /** The popup of the given kind in the dialog shown last (XPopup shows its popups in a dialog over the page). */
    private static <T extends View> T popup(Class<T> type) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog exists or the latest one is not showing, so a poll on it keeps
        // waiting until the popup appears.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), type);
    }

    /** A guest's gift of [number] roses (10 diamonds each) in the party, to the party's owner. */
    private static void roses(Store.User guest, long partyId, Store.User owner, int number) {
        // Gift 3001 sent to the owner only. In these tests each rose takes 10 off a beast's health
        // and counts 10 toward a bid, so 3 roses give 30.
        Backend.post(guest, "/voice#109", "{\"voiceReqDto\":{\"partyId\":" + partyId + ",\"giftId\":3001,\"giftNumber\":" + number
                + ",\"toUserIdList\":[" + owner.id + "]}}");
    }

    @Test
    public void theOwnerOpensTheMythicalRoomFromTheMenuAndTheGuestsGiftsHitItsBeastFillingTheBoardAndTheRecord() {
        Store.User me = Session.login("13900261701", 1);
        VoicePartyTest.imLogin(me);
        Activity room = openOwnRoom();
        View monsterPanel = room.findViewById(com.bcm.hiface.R.id.monsterPanel);
        View beast = room.findViewById(com.bcm.hiface.R.id.monsterView);
        // Before the mythical play is opened, the panel and the beast are both gone.
        assertEquals(View.GONE, monsterPanel.getVisibility());
        assertEquals(View.GONE, beast.getVisibility()); // the panel's group hides the beast and its actions

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        MoreMenuDialog[] menu = new MoreMenuDialog[1];
        Backend.waitFor("the more menu", () -> (menu[0] = popup(MoreMenuDialog.class)) != null);
        // The more menu's probabilityRoom item asks for confirmation, because switching turns off
        // the room's current play type.
        Screens.click(menu[0].findViewById(com.bcm.hiface.R.id.probabilityRoom));
        BaseXpopup[] confirm = new BaseXpopup[1];
        Backend.waitFor("the confirm dialog", () -> (confirm[0] = popup(BaseXpopup.class)) != null);
        assertEquals("开启仙兽房间，将关闭当前房间类型，是否继续", confirm[0].contentView.getText().toString());
        Screens.click(confirm[0].confirmView);

        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) ((TalkLiveRoomActivity) room).getSupportFragmentManager()
                .findFragmentByTag("BaseRoomLiveFragment");
        // Play type 1 is the mythical room's type, as the party helper sets it in this file's
        // mythical tests. The panel must be visible as well.
        Backend.waitFor("the monster panel", () -> fragment.getCurrentPartyPlayType() == 1 && monsterPanel.getVisibility() == View.VISIBLE);
        Backend.waitFor("the beast shown with its panel", () -> beast.getVisibility() == View.VISIBLE
                && room.findViewById(com.bcm.hiface.R.id.ivMythicalDamageRank).isShown());
        // The owner sees the close control, and a fresh beast shows no cooldown.
        assertEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.tvCloseMonster).getVisibility());
        assertEquals(View.GONE, room.findViewById(com.bcm.hiface.R.id.tvMonsterCooldown).getVisibility());
        // The beast starts with 200 health.
        assertEquals(200, fragment.getCurrentXianShouRoundInfo().getRemainHp()); // the operator's beast
        Store.User first;
        Store.User second;
        // Two guests with nicknames, sessions so they can post, and 100 diamonds each, enough for
        // the 3 and 5 roses they send.
        synchronized (Backend.store()) {
            Store store = Backend.store();
            first = store.createUser("13900261702");
            first.base.addProperty("nickName", "阿福");
            second = store.createUser("13900261703");
            second.base.addProperty("nickName", "小满");
            store.newSession(first);
            store.newSession(second);
            store.balances.put(first.id, 100L);
            store.balances.put(second.id, 100L);
        }
        roses(first, fragment.getPartyId(), me, 2);
        roses(second, fragment.getPartyId(), me, 5);
        roses(first, fragment.getPartyId(), me, 1);
        // 200 − (2 + 5 + 1) × 10 = 120; the poll waits until the room shows all three gifts
        // applied.
        Backend.waitFor("the beast's health lowered by the gifts", () -> fragment.getCurrentXianShouRoundInfo().getRemainHp() == 120);

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMythicalDamageRank));
        MythicalRankBottomSheetDialogFragment[] sheet = new MythicalRankBottomSheetDialogFragment[1];
        Backend.waitFor("the rank sheet", () -> (sheet[0] = (MythicalRankBottomSheetDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("MythicalRankBottomSheetDialogFragment")) != null && sheet[0].getView() != null);
        RecyclerView list = sheet[0].requireView().findViewById(com.bcm.hiface.R.id.recyclerView);
        MythicalRankAdapter rows = (MythicalRankAdapter) list.getAdapter();
        // The board has one row per guest, ordered by damage: 小满 with 5 roses is first at 50. 阿福's
        // two gifts, 2 and 1 roses, add up to 30.
        Backend.waitFor("the board's rows", () -> rows.getData().size() == 2);
        assertEquals("小满", rows.getData().get(0).getName());
        assertEquals(50, rows.getData().get(0).getDamage());
        assertEquals(String.valueOf(first.id), rows.getData().get(1).getId());
        assertEquals(30, rows.getData().get(1).getDamage());
        // The owner sent no gift, so the sheet shows them as not ranked.
        assertEquals("未上榜", ((TextView) sheet[0].requireView().findViewById(com.bcm.hiface.R.id.tvMyRank)).getText().toString());
        // Closes the rank sheet at once, before the record sheet is opened.
        sheet[0].dismissNow();

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMythicalRecord));
        MythicalRecordBottomSheetDialogFragment[] record = new MythicalRecordBottomSheetDialogFragment[1];
        RecyclerView[] hits = new RecyclerView[1];
        // The record has one row per gift, three in all, unlike the board, which sums them per
        // guest.
        Backend.waitFor("the record's rows", () -> (record[0] = (MythicalRecordBottomSheetDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("MythicalRecordBottomSheetDialogFragment")) != null && record[0].getView() != null
                && (hits[0] = record[0].requireView().findViewById(com.bcm.hiface.R.id.recyclerView)).getAdapter().getItemCount() == 3);
        // Row 0 is 阿福's last gift of 1 rose, 10 damage, so the record lists the newest hit first.
        MythicalRankItem latest = ((MythicalRecordAdapter) hits[0].getAdapter()).getData().get(0);
        assertEquals("阿福", latest.getName());
        assertEquals("玫瑰", latest.getGiftName());
        assertEquals(10, latest.getDamage());
    }

    @Test
    public void aBeastBeatenByAGiftRestsAndTheRoomShowsItsCooldown() {
        // A beast with 20 of 200 health left and a 600-second cooldown. The image and date fields
        // are set to empty strings.
        String roomId = "voice_2703";
        Store.User owner;
        synchronized (Backend.store()) {
            Store store = Backend.store();
            owner = store.createUser("13900261731");
            JsonObject round = new JsonObject();
            round.addProperty("on", true);
            round.addProperty("status", "active");
            round.addProperty("totalHp", 200);
            round.addProperty("remainHp", 20);
            round.addProperty("cooldownSeconds", 600);
            for (String k : new String[]{"bg", "masterUrl", "grayMasterUrl", "md5", "roundDate"}) round.addProperty(k, "");
            // Play type 1 makes this a mythical party, and the round is stored on the party
            // itself.
            party(store, roomId, 2703, owner, 1).add("xianShouRoundInfo", round);
        }
        Store.User me = Session.login("13900261732", 1);
        synchronized (Backend.store()) {
            Backend.store().balances.put(me.id, 100L);
        }
        VoicePartyTest.imLogin(me);
        TalkLiveRoomActivity room = openFromPartyList(roomId);
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        Backend.waitFor("the monster panel", () -> fragment.getCurrentXianShouRoundInfo() != null);

        // 50 diamonds against 20 remaining health: the health must stop at 0 and the round must
        // switch to cooldown.
        roses(me, 2703, owner, 5); // 50 diamonds on a beast with 20 left
        TextView cooldown = room.findViewById(com.bcm.hiface.R.id.tvMonsterCooldown);
        Backend.waitFor("the beast's cooldown", () -> cooldown.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.getCurrentXianShouRoundInfo().getRemainHp());
        assertEquals("cooldown", fragment.getCurrentXianShouRoundInfo().getStatus());
        // Only the countdown's prefix is checked, because the seconds keep changing while the test
        // runs.
        assertTrue(cooldown.getText().toString().startsWith("等待生成...\n倒计时:00:"));
        // This gift lands while the beast rests and must add no damage.
        roses(me, 2703, owner, 1); // a resting beast takes no hit
        synchronized (Backend.store()) {
            long hits = 0;
            // Sums the damage of every recorded hit in this room. 20 means the 50-diamond hit
            // counted only the health that was left, and the second gift counted nothing.
            for (com.google.gson.JsonElement h : Backend.store().table("voice.mythical.hits", JsonArray::new)) {
                if (roomId.equals(h.getAsJsonObject().get("roomId").getAsString())) hits += h.getAsJsonObject().get("damage").getAsLong();
            }
            assertEquals(20, hits);
        }
    }

    @Test
    public void aGuestOfAMythicalRoomSeesTheBeastButNotTheCloseControl() {
        // A mythical party owned by another user, with the beast at 300 of 800 health. The
        // logged-in user opens it as an audience member.
        String roomId = "voice_2701";
        synchronized (Backend.store()) {
            Store store = Backend.store();
            Store.User owner = store.createUser("13900261711");
            owner.base.addProperty("nickName", "山主");
            JsonObject round = new JsonObject();
            round.addProperty("on", true);
            round.addProperty("status", "active");
            round.addProperty("totalHp", 800);
            round.addProperty("remainHp", 300);
            round.addProperty("roundId", 4);
            party(store, roomId, 2701, owner, 1).add("xianShouRoundInfo", round);
        }
        Store.User me = Session.login("13900261712", 1);
        VoicePartyTest.imLogin(me);

        TalkLiveRoomActivity room = openFromPartyList(roomId);
        View monsterPanel = room.findViewById(com.bcm.hiface.R.id.monsterPanel);
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        Backend.waitFor("the monster panel", () -> fragment.getCurrentXianShouRoundInfo() != null && monsterPanel.getVisibility() == View.VISIBLE);
        assertEquals(300, fragment.getCurrentXianShouRoundInfo().getRemainHp());
        // The guest sees the beast's health but must not see the close control that the owner
        // gets.
        assertNotEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.tvCloseMonster).getVisibility());
    }

    @Test
    public void aPaiPaiRoomShowsItsRoundAndItsAudienceSeesTheAcceptedGuests() {
        // A PaiPai party, play type 4, whose summary already has a round with base price 520 and a
        // guest, 小桃, on stage.
        String roomId = "voice_2702";
        synchronized (Backend.store()) {
            Store store = Backend.store();
            Store.User owner = store.createUser("13900261721");
            owner.base.addProperty("nickName", "拍主");
            JsonObject guest = new JsonObject();
            guest.addProperty("userId", owner.id + 100);
            guest.addProperty("nickName", "小桃");
            guest.addProperty("relationName", "师徒");
            guest.addProperty("relationDurationSeconds", 172800);
            JsonObject round = new JsonObject();
            round.addProperty("id", 5);
            round.addProperty("basePrice", 520);
            round.addProperty("status", 2);
            JsonObject summary = new JsonObject();
            summary.addProperty("roomStatus", 2);
            summary.add("currentRound", round);
            summary.add("currentGuest", guest);
            summary.add("vipSeats", new JsonArray());
            party(store, roomId, 2702, owner, 4).add("paipaiSummaryInfo", summary);
            // One application for this room with status 1. The apply sheet is expected to list it.
            JsonObject accepted = new JsonObject();
            accepted.addProperty("id", 9001);
            accepted.addProperty("roomId", roomId);
            accepted.addProperty("applicantName", "阿竹");
            accepted.addProperty("relationName", "闺蜜");
            accepted.addProperty("relationDurationSeconds", 86400);
            accepted.addProperty("basePrice", 100);
            accepted.addProperty("status", 1);
            store.<Map<Long, JsonObject>>table("voice.paipai.applies", LinkedHashMap::new).put(9001L, accepted);
        }
        Store.User me = Session.login("13900261722", 1);
        VoicePartyTest.imLogin(me);

        TalkLiveRoomActivity room = openFromPartyList(roomId);
        // The overlay's guest name comes from the stored summary, and the poll waits until it is
        // drawn.
        Backend.waitFor("the PaiPai overlay", () -> room.findViewById(com.bcm.hiface.R.id.tvGuestName) != null
                && "小桃".equals(((TextView) room.findViewById(com.bcm.hiface.R.id.tvGuestName)).getText().toString()));
        assertEquals("520", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvBasePrice)).getText().toString());
        // An audience member is offered the bid button.
        assertEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.btnBidPaipai).getVisibility());

        Screens.click(room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn));
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        PaiPaiApplyGuestListFragment[] sheet = new PaiPaiApplyGuestListFragment[1];
        RecyclerView[] list = new RecyclerView[1];
        // Waits for the apply sheet's list, found as the first RecyclerView in its view, to be
        // filled.
        Backend.waitFor("the accepted guests", () -> (sheet[0] = (PaiPaiApplyGuestListFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("PaiPaiApplyGuestList")) != null && sheet[0].getView() != null
                && (list[0] = find(sheet[0].requireView(), RecyclerView.class)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0);
        PaiPaiGuestRecord row = ((PaiPaiGuestAdapter) list[0].getAdapter()).getData().get(0);
        assertEquals("阿竹", row.getApplicantName());
        // Exactly one row: the seeded application.
        assertEquals(1, list[0].getAdapter().getItemCount());
    }

    @Test
    public void theOwnerOfAPaiPaiRoomSeesItsManageControlNotTheApplyOne() {
        String roomId = "voice_2704";
        Store.User me = Session.login("13900261751", 1);
        synchronized (Backend.store()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("roomStatus", 1);
            summary.add("vipSeats", new JsonArray());
            // This time the logged-in user owns the party, with round status 1 and no VIP seats.
            party(Backend.store(), roomId, 2704, me, 4).add("paipaiSummaryInfo", summary);
        }
        VoicePartyTest.imLogin(me);
        TalkLiveRoomActivity room = openFromPartyList(roomId);
        Backend.waitFor("the owner's 管理", () -> room.findViewById(com.bcm.hiface.R.id.vipManageBtn) != null
                && room.findViewById(com.bcm.hiface.R.id.vipManageBtn).getVisibility() == View.VISIBLE);
        // The owner gets the manage control, and the apply button is gone.
        assertEquals(View.GONE, room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn).getVisibility());
    }

    @Test
    public void aGuestAppliesWithTheFormIsTakenOnStageIsBidForAndTheRoundEndsWithItsResult() {
        Store.User owner;
        Store.User bidder;
        synchronized (Backend.store()) {
            // Owner and bidder exist only on the backend, with sessions for posting. The bidder
            // has 100 diamonds for the roses.
            owner = Backend.store().createUser("13900261741");
            owner.base.addProperty("nickName", "拍主");
            bidder = Backend.store().createUser("13900261743");
            bidder.base.addProperty("nickName", "大方");
            Backend.store().newSession(owner);
            Backend.store().newSession(bidder);
            Backend.store().balances.put(bidder.id, 100L);
        }
        // The owner makes the party the way the create page does, through /voice#110 with play
        // type 4.
        JsonObject party = Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":4}}").getAsJsonObject("data");
        String roomId = party.get("roomId").getAsString();
        Store.User me = Session.login("13900261742", 2);
        VoicePartyTest.imLogin(me);
        TalkLiveRoomActivity room = openFromPartyList(roomId);
        Backend.waitFor("the PaiPai overlay", () -> room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn) != null
                && room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn).isShown());
        Screens.click(room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn));
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        PaiPaiApplyGuestListFragment[] sheet = new PaiPaiApplyGuestListFragment[1];
        Backend.waitFor("the guest list", () -> (sheet[0] = (PaiPaiApplyGuestListFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("PaiPaiApplyGuestList")) != null && sheet[0].getView() != null);
        Screens.click(sheet[0].requireView().findViewById(com.bcm.hiface.R.id.btnApplyPaiPai));

        PaiPaiApplyDialog[] form = new PaiPaiApplyDialog[1];
        RecyclerView[] relations = new RecyclerView[1];
        Backend.waitFor("the form's options", () -> (form[0] = popup(PaiPaiApplyDialog.class)) != null
                && (relations[0] = form[0].findViewById(com.bcm.hiface.R.id.rvRelations)).findViewHolderForAdapterPosition(3) != null);
        Screens.click(relations[0].findViewHolderForAdapterPosition(3).itemView); // 自定义: the guest names the relation
        // Choosing 自定义 opens an input dialog, which is now the latest dialog.
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(com.bcm.hiface.R.id.declaration_et)).setText("青梅竹马");
        Screens.click(input.findViewById(com.bcm.hiface.R.id.save_btn));
        TextView content = form[0].findViewById(com.bcm.hiface.R.id.contentTv);
        // The form's summary line must take in the typed relation before a duration is picked.
        Backend.waitFor("the named relation checked and chosen", () -> content.getText().toString().contains("青梅竹马"));
        RecyclerView durations = form[0].findViewById(com.bcm.hiface.R.id.rvDurations);
        // Duration option 2. The summary must then read 7 days with a base price of 10 diamonds.
        Screens.click(durations.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("申请结成「青梅竹马」7天，底价10钻石", content.getText().toString());
        Screens.click(form[0].findViewById(com.bcm.hiface.R.id.btnSubmit));
        Backend.waitFor("the application sent", () -> "申请已提交，等待房主审核".equals(Screens.latestToast()));
        long applyId = 0;
        synchronized (Backend.store()) {
            // Finds this user's application by applicant id. If none is found, applyId stays 0.
            for (JsonObject a : Backend.store().<Map<Long, JsonObject>>table("voice.paipai.applies", LinkedHashMap::new).values()) {
                if (a.has("applicantId") && a.get("applicantId").getAsLong() == me.id) applyId = a.get("id").getAsLong();
            }
        }

        // The owner's /voice#194 call with type 1 for this application. The next wait expects it
        // to bring the invitation onto the stage.
        Backend.post(owner, "/voice#194", "{\"voiceReqDto\":{\"paipaiApplyId\":" + applyId + ",\"type\":1}}");
        PaiPaiInviteDialog[] invite = new PaiPaiInviteDialog[1];
        Backend.waitFor("the invitation onto the stage", () -> (invite[0] = popup(PaiPaiInviteDialog.class)) != null);
        Screens.click(invite[0].findViewById(com.bcm.hiface.R.id.btnConfirm));
        TextView guest = room.findViewById(com.bcm.hiface.R.id.tvGuestName);
        Backend.waitFor("the guest on the stage", () -> me.str("nickName").equals(guest.getText().toString()));
        assertEquals("青梅竹马", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvPaiPaiContent)).getText().toString());
        assertEquals("10", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvBasePrice)).getText().toString());
        // The guest on stage sees no manage control.
        assertEquals(View.GONE, room.findViewById(com.bcm.hiface.R.id.vipManageBtn).getVisibility()); // the guest runs nothing

        // The bidder's 3 roses go to the guest; 3 × 10 makes the bid shown as 30.
        roses(bidder, fragment.getPartyId(), me, 3);
        TextView topBidder = room.findViewById(com.bcm.hiface.R.id.tvVipName1);
        Backend.waitFor("the bid", () -> "大方".equals(topBidder.getText().toString()));
        assertEquals("30", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvVipBidValue1)).getText().toString());

        long roundId;
        synchronized (Backend.store()) {
            // The round id is read from the store, because ending the round through /voice#197
            // needs it.
            roundId = Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).get(roomId)
                    .getAsJsonObject("paipaiSummaryInfo").getAsJsonObject("currentRound").get("id").getAsLong();
        }
        Backend.post(owner, "/voice#197", "{\"voiceReqDto\":{\"roomId\":\"" + roomId + "\",\"paipaiRoundId\":" + roundId + "}}");
        Backend.waitFor("the result", () -> room.findViewById(com.bcm.hiface.R.id.resultCard).getVisibility() == View.VISIBLE);
        // The result card shows a successful auction, the top bidder and the final price of 30.
        assertEquals("竞拍成功", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvResultTitle)).getText().toString());
        assertEquals("大方", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvBidderName)).getText().toString());
        assertEquals("30", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvFinalPrice)).getText().toString());
    }
}
