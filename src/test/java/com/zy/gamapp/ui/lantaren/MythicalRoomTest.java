package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiApplyGuestListFragment;
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiGuestAdapter;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankAdapter;
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankBottomSheetDialogFragment;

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
 * Job 26: the owner of a voice party room opens its mythical beast play and the beast's damage board lists the room's
 * attackers; a guest of a mythical room has no close control; a PaiPai room shows its round to its audience.
 */
@RunWith(RobolectricTestRunner.class)
public class MythicalRoomTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }


    /** Makes a party on the create page and opens the room page the app started, once its seats are drawn. */
    private static Activity openOwnRoom() {
        VoicePartyCreateActivity.Companion.launch(Robolectric.setupActivity(Activity.class), "", "");
        VoicePartyCreateActivity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(create.findViewById(com.bcm.hiface.R.id.btnCreate));
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null);
        TalkLiveRoomActivity room = Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
        TalkChatSeatPanel panel = room.findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return room;
    }

    /** Puts a party of [owner] in the store, its seats empty. */
    private static JsonObject party(Store store, String roomId, long partyId, Store.User owner, int playType) {
        JsonObject party = new JsonObject();
        party.addProperty("partyId", partyId);
        party.addProperty("roomId", roomId);
        party.addProperty("partyOwner", owner.id);
        party.addProperty("partyTitle", owner.str("nickName") + "的房间");
        party.addProperty("partyPlayType", playType);
        store.<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).put(roomId, party);
        store.<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).put(roomId, new long[9]);
        return party;
    }

    /** Opens the party [roomId] from the live tab's party list, as an audience member. */
    private static TalkLiveRoomActivity openFromPartyList(String roomId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Screens.click(home.binding.videoTab);
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        Backend.waitFor("the party list", () -> (list[0] = VoicePartyTest.partyList(home)) != null && list[0].partyAdapter != null
                && !list[0].partyAdapter.getData().isEmpty());
        int position = 0;
        while (!roomId.equals(list[0].partyAdapter.getItem(position).getRoomId())) position++;
        int row = list[0].partyAdapter.getHeaderLayoutCount() + position;
        list[0].getBinding().roomRcv.scrollToPosition(row);
        Backend.waitFor("the party's row", () -> list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row) != null);
        Screens.click(list[0].getBinding().roomRcv.findViewHolderForAdapterPosition(row).itemView);
        Intent[] started = new Intent[1];
        Backend.waitFor("the room page started", () -> (started[0] = Screens.nextStarted()) != null
                && TalkLiveRoomActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return Robolectric.buildActivity(TalkLiveRoomActivity.class, started[0]).setup().visible().get();
    }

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
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), type);
    }

    private static void hit(Store store, String roomId, Store.User user, long damage) {
        JsonObject h = new JsonObject();
        h.addProperty("roomId", roomId);
        h.addProperty("userId", user.id);
        h.addProperty("giftName", "仙桃");
        h.addProperty("damage", damage);
        h.addProperty("time", System.currentTimeMillis());
        store.table("voice.mythical.hits", JsonArray::new).add(h);
    }

    @Test
    public void theOwnerOpensTheMythicalRoomFromTheMenuAndItsDamageBoardListsTheAttackers() {
        synchronized (Backend.store()) {
            JsonObject beast = new JsonObject();
            beast.addProperty("styleId", 7);
            beast.addProperty("bg", "");
            beast.addProperty("masterUrl", "");
            beast.addProperty("grayMasterUrl", "");
            beast.addProperty("md5", "");
            beast.addProperty("totalHp", 5000);
            Backend.store().table("voice.mythical.beasts", JsonArray::new).add(beast);
        }
        Store.User me = Session.login("13900261701", 1);
        VoicePartyTest.imLogin(me);
        Activity room = openOwnRoom();
        View monsterPanel = room.findViewById(com.bcm.hiface.R.id.monsterPanel);
        View beast = room.findViewById(com.bcm.hiface.R.id.monsterView);
        assertEquals(View.GONE, monsterPanel.getVisibility());
        assertEquals(View.GONE, beast.getVisibility()); // the panel's group hides the beast and its actions

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        MoreMenuDialog[] menu = new MoreMenuDialog[1];
        Backend.waitFor("the more menu", () -> (menu[0] = popup(MoreMenuDialog.class)) != null);
        Screens.click(menu[0].findViewById(com.bcm.hiface.R.id.probabilityRoom));
        BaseXpopup[] confirm = new BaseXpopup[1];
        Backend.waitFor("the confirm dialog", () -> (confirm[0] = popup(BaseXpopup.class)) != null);
        assertEquals("开启仙兽房间，将关闭当前房间类型，是否继续", confirm[0].contentView.getText().toString());
        Screens.click(confirm[0].confirmView);

        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) ((TalkLiveRoomActivity) room).getSupportFragmentManager()
                .findFragmentByTag("BaseRoomLiveFragment");
        Backend.waitFor("the monster panel", () -> fragment.getCurrentPartyPlayType() == 1 && monsterPanel.getVisibility() == View.VISIBLE);
        Backend.waitFor("the beast shown with its panel", () -> beast.getVisibility() == View.VISIBLE
                && room.findViewById(com.bcm.hiface.R.id.ivMythicalDamageRank).isShown());
        assertEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.tvCloseMonster).getVisibility());
        assertEquals(View.GONE, room.findViewById(com.bcm.hiface.R.id.tvMonsterCooldown).getVisibility());
        assertEquals(5000, fragment.getCurrentXianShouRoundInfo().getRemainHp());
        String roomId;
        Store.User second;
        synchronized (Backend.store()) {
            Store store = Backend.store();
            JsonObject party = null;
            for (JsonObject p : store.<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).values()) {
                if (p.get("partyOwner").getAsLong() == me.id) party = p;
            }
            assertEquals(1, party.get("partyPlayType").getAsInt());
            assertEquals(5000, party.getAsJsonObject("xianShouRoundInfo").get("remainHp").getAsInt());
            roomId = party.get("roomId").getAsString();
            second = store.createUser("13900261702");
            second.base.addProperty("nickName", "阿福");
            hit(store, roomId, me, 300);
            hit(store, roomId, second, 500);
            hit(store, roomId, me, 100);
            hit(store, "voice_other", second, 9000);
        }

        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMythicalDamageRank));
        MythicalRankBottomSheetDialogFragment[] sheet = new MythicalRankBottomSheetDialogFragment[1];
        Backend.waitFor("the rank sheet", () -> (sheet[0] = (MythicalRankBottomSheetDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("MythicalRankBottomSheetDialogFragment")) != null && sheet[0].getView() != null);
        RecyclerView list = sheet[0].requireView().findViewById(com.bcm.hiface.R.id.recyclerView);
        MythicalRankAdapter rows = (MythicalRankAdapter) list.getAdapter();
        Backend.waitFor("the board's rows", () -> rows.getData().size() == 2);
        assertEquals("阿福", rows.getData().get(0).getName());
        assertEquals(500, rows.getData().get(0).getDamage());
        assertEquals(String.valueOf(me.id), rows.getData().get(1).getId());
        assertEquals(400, rows.getData().get(1).getDamage());
        assertEquals("2", ((TextView) sheet[0].requireView().findViewById(com.bcm.hiface.R.id.tvMyRank)).getText().toString());
    }

    @Test
    public void aGuestOfAMythicalRoomSeesTheBeastButNotTheCloseControl() {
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
        assertNotEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.tvCloseMonster).getVisibility());
    }

    @Test
    public void aPaiPaiRoomShowsItsRoundAndItsAudienceSeesTheAcceptedGuests() {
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
        Backend.waitFor("the PaiPai overlay", () -> room.findViewById(com.bcm.hiface.R.id.tvGuestName) != null
                && "小桃".equals(((TextView) room.findViewById(com.bcm.hiface.R.id.tvGuestName)).getText().toString()));
        assertEquals("520", ((TextView) room.findViewById(com.bcm.hiface.R.id.tvBasePrice)).getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(com.bcm.hiface.R.id.btnBidPaipai).getVisibility());

        Screens.click(room.findViewById(com.bcm.hiface.R.id.applyPaiPaiBtn));
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        PaiPaiApplyGuestListFragment[] sheet = new PaiPaiApplyGuestListFragment[1];
        RecyclerView[] list = new RecyclerView[1];
        Backend.waitFor("the accepted guests", () -> (sheet[0] = (PaiPaiApplyGuestListFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("PaiPaiApplyGuestList")) != null && sheet[0].getView() != null
                && (list[0] = find(sheet[0].requireView(), RecyclerView.class)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0);
        PaiPaiGuestRecord row = ((PaiPaiGuestAdapter) list[0].getAdapter()).getData().get(0);
        assertEquals("阿竹", row.getApplicantName());
        assertEquals(1, list[0].getAdapter().getItemCount());
    }
}
