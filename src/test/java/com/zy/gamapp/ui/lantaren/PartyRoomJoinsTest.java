package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentetec.trtc.talk.room.common.CommonDefine;
import com.zentetec.trtc.talk.room.common.RoomDefine;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
import com.zy.gamapp.ui.lantaren.dialog.AnnouncementBubbleAttachPopup;
import com.zy.gamapp.ui.lantaren.dialog.ReceivedInviteTakeSeatDialog;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/**
 * The party room's header, 公告, user card, seat invitation and own mic, as the room's parts join them.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomJoinsTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The owner's party, made as the create page makes it; its roomId and partyId. */
    private static JsonObject makeParty(Store.User owner) {
        return Backend.post(owner, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":0}}").getAsJsonObject("data");
    }

    private static BaseRoomLiveFragment openRoom(JsonObject party) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkLiveRoomActivity.class)
                .putExtra("KEY_ROOM_ID", party.get("roomId").getAsString()).putExtra("KEY_PARTY_ID", party.get("partyId").getAsLong());
        TalkLiveRoomActivity activity = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible().get();
        BaseRoomLiveFragment room = (BaseRoomLiveFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        TalkChatSeatPanel panel = room.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        Backend.waitFor("the room's seats", () -> panel.getList().get(0).getSeatInfo() != null);
        return room;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The popup of the given kind in the dialog shown last (XPopup shows its popups in a dialog over the page). */
    private static <T extends View> T popup(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), type);
    }

    /** Lets the room's clock run on by ms (the room shows some things after a delay); true. */
    private static boolean later(long ms) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        return true;
    }

    private static String partyTip(String roomId) {
        synchronized (Backend.store()) {
            JsonObject party = Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).get(roomId);
            return party.has("partyTip") ? party.get("partyTip").getAsString() : null;
        }
    }

    /** Her room's header names it with 管理; under 公告 she writes the bulletin; seated, her mic button mutes and unmutes. */
    @Test
    public void theOwnersHeaderBulletinAndMicJoinTheRoom() {
        Store.User owner = Session.login("13600010101", 2);
        VoicePartyTest.imLogin(owner);
        JsonObject party = makeParty(owner);
        BaseRoomLiveFragment room = openRoom(party);
        Backend.waitFor("the room's header", () -> party.get("partyTitle").getAsString().equals(room.getBinding().roomOwnerName.getText().toString()));
        assertEquals("ID:" + party.get("partyNo").getAsString(), room.getBinding().roomOwnerId.getText().toString());
        assertEquals("管理", room.getBinding().likeBtn.getText().toString());

        Screens.click(room.getBinding().announcementInfo);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(com.bcm.hiface.R.id.declaration_et)).setText("周五晚上唱歌");
        Screens.click(input.findViewById(com.bcm.hiface.R.id.save_btn));
        Backend.waitFor("the bulletin kept", () -> "周五晚上唱歌".equals(partyTip(party.get("roomId").getAsString())));
        Backend.waitFor("the bulletin's bubble", () -> find(room.requireActivity().getWindow().getDecorView(), AnnouncementBubbleAttachPopup.class) != null);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Screens.click(room.getBinding().takeSeat);
        Backend.waitFor("her mic button", () -> room.getBinding().openMric.getVisibility() == View.VISIBLE);
        Screens.click(room.getBinding().openMric);
        Backend.waitFor("the mic on", () -> Boolean.TRUE.equals(room.getLantaRenManager().mediaState().isMicrophoneAudio.getValue()));
        Screens.click(room.getBinding().openMric);
        Backend.waitFor("the mic muted", () -> Boolean.FALSE.equals(room.getLantaRenManager().mediaState().isMicrophoneAudio.getValue()));
    }

    /** A guest reads the bulletin, sees 关注, gets the seated owner's card (关注 her, her relations) from the seat and the owner's invitation to a seat, accepts it and sits on seat 1. */
    @Test
    public void aGuestReadsTheBulletinOpensTheOwnersCardAndGetsHerInvitation() {
        Store.User owner = Session.login("13600010111", 2);
        JsonObject party = makeParty(owner);
        String roomId = party.get("roomId").getAsString();
        Backend.post(owner, "/voice#116", "{\"voiceReqDto\":{\"auditType\":\"tip\",\"content\":\"欢迎来玩\",\"roomId\":\"" + roomId + "\"}}");
        Backend.post(owner, "/voice#160", "{\"voiceReqDto\":{\"roomId\":\"" + roomId + "\",\"seatIndex\":0,\"requestId\":\"s1\"}}");

        Store.User guest = Session.login("13600010112", 1);
        VoicePartyTest.imLogin(guest);
        BaseRoomLiveFragment room = openRoom(party);
        Backend.waitFor("the guest's 关注", () -> "关注".contentEquals(room.getBinding().likeBtn.getText()));
        Backend.waitFor("the bulletin's bubble, a second after entering", () -> later(100)
                && find(room.requireActivity().getWindow().getDecorView(), AnnouncementBubbleAttachPopup.class) != null);

        TalkChatSeatPanel panel = room.requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        Backend.waitFor("the owner on seat 0", () -> panel.ownerAvatarView().isBound());
        Screens.click(panel.ownerAvatarView().getAvatarView());
        LiveUserCardDialog[] card = new LiveUserCardDialog[1];
        Backend.waitFor("the owner's card", () -> (card[0] = popup(LiveUserCardDialog.class)) != null
                && Screens.text(card[0], owner.str("nickName")) != null);
        assertNotNull(Screens.text(card[0], "关注"));
        View relations = card[0].findViewById(com.bcm.hiface.R.id.cl_affinity); // Her relations row, 暂无亲密关系
        Backend.waitFor("her relations row", () -> relations.getVisibility() == View.VISIBLE && Screens.text(card[0], "暂无亲密关系") != null);
        Screens.click(relations);
        Backend.waitFor("her relations", () -> later(100) && room.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("AffinityOthersRelationDialogFragment") != null);

        String inviter = "{\"userId\":\"" + owner.id + "\",\"name\":\"" + owner.str("nickName") + "\",\"avatar\":\"\",\"requestId\":\"i1\"}";
        JsonObject meta = new JsonObject();
        meta.addProperty("partyId", party.get("partyId").getAsLong());
        meta.addProperty("key", "takeUserOnSeatByAdminInfo-" + guest.id);
        meta.addProperty("value", inviter);
        Backend.post(owner, "/voice#128", "{\"voiceReqDto\":" + meta + "}");
        Backend.post(owner, "/voice#161", "{\"voiceReqDto\":{\"requestId\":\"i1\",\"roomId\":\"" + roomId + "\",\"toUserId\":\"" + guest.id + "\"}}");
        Backend.waitFor("the invitation", () -> later(100) && ShadowDialog.getLatestDialog() instanceof ReceivedInviteTakeSeatDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ReceivedInviteTakeSeatDialog invitation = (ReceivedInviteTakeSeatDialog) ShadowDialog.getLatestDialog();
        assertEquals(owner.str("nickName"), invitation.getNickName());

        Screens.click(Screens.text(invitation.getWindow().getDecorView(), "接受"));
        Backend.waitFor("the guest on seat 1, her mic button shown", () -> panel.getList().get(0).getUserId().equals(String.valueOf(guest.id))
                && room.getBinding().openMric.getVisibility() == View.VISIBLE);
    }

    /** The seated owner's card reads her gift wall as her wall does: a rose received of the two gifts, 1/2. */
    @Test
    public void theOwnersCardReadsHerGiftWall() {
        Store.User owner = Session.login("13600010115", 2);
        JsonObject party = makeParty(owner);
        Backend.post(owner, "/voice#160", "{\"voiceReqDto\":{\"roomId\":\"" + party.get("roomId").getAsString() + "\",\"seatIndex\":0,\"requestId\":\"s1\"}}");
        synchronized (Backend.store()) {
            Backend.store().<Map<Long, Map<Integer, Integer>>>table("mine.giftsReceived", java.util.HashMap::new)
                    .computeIfAbsent(owner.id, k -> new java.util.HashMap<>()).put(3001, 1);
        }
        VoicePartyTest.imLogin(Session.login("13600010116", 1));
        TalkChatSeatPanel panel = openRoom(party).requireView().findViewById(com.zentetec.trtc.talk.room.R.id.talkChatSeatPanel);
        Backend.waitFor("the owner on seat 0", () -> panel.ownerAvatarView().isBound());
        Screens.click(panel.ownerAvatarView().getAvatarView());
        LiveUserCardDialog[] card = new LiveUserCardDialog[1];
        Backend.waitFor("the owner's card", () -> (card[0] = popup(LiveUserCardDialog.class)) != null
                && Screens.text(card[0], owner.str("nickName")) != null);
        assertEquals("1/2", ((TextView) card[0].findViewById(com.bcm.hiface.R.id.giftWall)).getText().toString());
    }

    /** The header's 玩法说明 opens the party's rules page; the more menu's 装扮 opens the dress shop. */
    @Test
    public void theHowToPlayAndTheDressUpEntriesOpenTheirPages() {
        Store.User owner = Session.login("13600010121", 2);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        Backend.waitFor("the room's header", () -> room.getBinding().howToPlay.hasOnClickListeners());
        while (Screens.nextStarted() != null) ;

        Screens.click(room.getBinding().howToPlay);
        Intent rules = Screens.nextStarted();
        assertEquals(com.zy.gamlib.web.WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(true, rules.getStringExtra("loadUrl").contains("#/chat/rules"));

        Screens.click(room.getBinding().ivMenuMore);
        View[] dress = new View[1];
        Backend.waitFor("the more menu's 装扮", () -> later(100) && ShadowDialog.getLatestDialog() != null
                && (dress[0] = ShadowDialog.getLatestDialog().findViewById(com.bcm.hiface.R.id.ivDress)) != null && dress[0].isShown());
        Screens.click(dress[0]);
        Intent shop = Screens.nextStarted();
        assertEquals(com.zy.gamlib.web.TranslucentWebActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(true, shop.getStringExtra("loadUrl").contains("#/dress/shop"));
    }

    /** The chat lines start under the 在线 row, whatever height the room gives them (PartyBannerController.adjustPartyFunView). */
    @Test
    public void theChatLinesStartUnderTheOnlineRow() {
        Store.User owner = Session.login("13600010129", 1);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        room.getBinding().talkPartyFunView.setTopOffset(room.requireView().getHeight());
        later(100);
        assertEquals(room.getBinding().onLinePanel.getBottom(), room.getBinding().talkPartyFunView.getTop());
    }

    /** The owner's 管理 → 房管设置 lists the manager she made; 去授权 lists the room's users, 设为主持 makes one a host (撤销主持). */
    @Test
    public void theOwnersManagersAndHostsAreListedUnderManage() {
        Store.User guest = Session.login("13600010133", 1);
        Store.User owner = Session.login("13600010134", 2);
        VoicePartyTest.imLogin(owner);
        JsonObject party = makeParty(owner);
        Backend.post(guest, "/voice#103", "{\"voiceReqDto\":{\"partyId\":" + party.get("partyId") + "}}");
        makeManager(owner, guest, party);
        BaseRoomLiveFragment room = openRoom(party);
        Backend.waitFor("the header's 管理", () -> "管理".contentEquals(room.getBinding().likeBtn.getText()));

        Screens.click(room.getBinding().likeBtn);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(Screens.text(sheet, "房管设置"));
        Backend.waitFor("the guest among the managers", () -> later(100)
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), guest.str("nickName")) != null);

        Screens.tap(Screens.text(sheet, "去授权"));
        TextView[] set = new TextView[1];
        Backend.waitFor("the guest with 设为主持", () -> later(100)
                && (set[0] = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设为主持")) != null);
        Screens.click(set[0]);
        Backend.waitFor("the guest a host", () -> later(100) && "撤销主持".contentEquals(set[0].getText()));
    }

    /** Once the owner has made the guest (in the room's IM group) a manager, his sheet offers 取消管理. */
    @Test
    public void theGuestMadeAManagerIsOfferedToBeRevoked() {
        Store.User guest = Session.login("13600010135", 1);
        Store.User owner = Session.login("13600010136", 2);
        VoicePartyTest.imLogin(owner);
        JsonObject party = makeParty(owner);
        Backend.post(guest, "/voice#103", "{\"voiceReqDto\":{\"partyId\":" + party.get("partyId") + "}}");
        com.tencent.imsdk.v2.V2TIMRestApi.addGroupMember(party.get("roomId").getAsString(), String.valueOf(guest.id)); // his app joined the group
        BaseRoomLiveFragment room = openRoom(party);
        makeManager(owner, guest, party);

        room.getUserCardData(String.valueOf(guest.id), guest.str("nickName"));
        LiveUserCardDialog[] card = new LiveUserCardDialog[1];
        Backend.waitFor("the guest's card", () -> (card[0] = popup(LiveUserCardDialog.class)) != null && Screens.text(card[0], guest.str("nickName")) != null);
        Screens.click(card[0].findViewById(com.bcm.hiface.R.id.iv_more));
        Backend.waitFor("his sheet's 取消管理", () -> later(100) && ShadowDialog.getLatestDialog() != null
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消管理") != null);
    }

    /** The owner makes the guest a manager of her party, as the user sheet's 设置管理 does (SeatOptListBottomSheetFragement.optManagerV2). */
    private static void makeManager(Store.User owner, Store.User guest, JsonObject party) {
        Backend.post(owner, "/voice#176", "{\"voiceReqDto\":{\"targetUserId\":\"" + guest.id + "\",\"partyId\":" + party.get("partyId") + ",\"ownerId\":\"" + owner.id + "\",\"type\":1}}");
    }

    /** The seat sheet as the system builds it anew after a rotation (no room given) closes instead of crashing. */
    @Test
    public void aSeatSheetBuiltAnewCloses() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        androidx.fragment.app.FragmentManager fm = host.getSupportFragmentManager();
        ((androidx.fragment.app.DialogFragment) fm.getFragmentFactory().instantiate(host.getClassLoader(),
                com.zentetec.trtc.talk.room.dialog.SeatOptListBottomSheetFragement.class.getName())).show(fm, "sheet");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("sheet"));
    }

    /** A guest whose IM login is gone cannot join the room's group: the room says so and closes instead of waiting. */
    @Test
    public void aRoomWhoseGroupCannotBeJoinedSaysSoAndCloses() {
        JsonObject party = makeParty(Session.login("13600010141", 2));
        Session.login("13600010142", 1);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkLiveRoomActivity.class)
                .putExtra("KEY_ROOM_ID", party.get("roomId").getAsString()).putExtra("KEY_PARTY_ID", party.get("partyId").getAsLong());
        TalkLiveRoomActivity activity = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible().get();
        Backend.waitFor("the room closed", activity::isFinishing);
        assertEquals("not logged in", Screens.latestToast());
    }

    /** With the server out of reach (a closed port), leaving the seat tells its caller of the failure. */
    @Test
    public void leavingTheSeatOfflineReportsTheFailure() {
        Store.User owner = Session.login("13600010143", 2);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        assertEquals("FAILED", offlineFailureOf(callback -> room.getLantaRenManager().getLantaRen().leaveSeat(callback)));
    }

    /** Runs call with the app's server out of reach, until done holds. */
    private static void offline(Runnable call, java.util.function.BooleanSupplier done) {
        String base = com.zy.gamapp.network.AppConfig2.INSTANCE.getBaseUrl();
        com.zy.gamapp.network.AppConfig2.INSTANCE.setBaseUrl("http://127.0.0.1:1");
        try {
            call.run();
            Backend.waitFor("the engine's answer", done);
        } finally {
            com.zy.gamapp.network.AppConfig2.INSTANCE.setBaseUrl(base);
        }
    }

    /** The error an action tells its callback of with the app's server out of reach ("none" for a success). */
    private static String offlineFailureOf(java.util.function.Consumer<RoomDefine.ActionCallback> action) {
        String[] failure = new String[1];
        offline(() -> action.accept(new RoomDefine.ActionCallback() {
            @Override public void onSuccess() { failure[0] = "none"; }
            @Override public void onError(CommonDefine.Error error, String message) { failure[0] = error.name(); }
        }), () -> failure[0] != null);
        return failure[0];
    }

    /** With the server out of reach, looking up a user who is not in the room's group tells its caller of the failure. */
    @Test
    public void aUsersLookupOfflineReportsTheFailure() {
        Store.User owner = Session.login("13600010144", 2);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        String[] failure = new String[1];
        offline(() -> room.getLantaRenManager().getLantaRen().getUserInfo("1", new RoomDefine.GetUserInfoCallback() {
            @Override public void onSuccess(RoomDefine.UserInfo userInfo) { failure[0] = "none"; }
            @Override public void onError(CommonDefine.Error error, String message) { failure[0] = error.name(); }
        }), () -> failure[0] != null);
        assertEquals("FAILED", failure[0]);
    }

    /** With the server out of reach, taking a user off a seat tells its caller of the failure. */
    @Test
    public void takingAUserOffASeatOfflineReportsTheFailure() {
        Store.User owner = Session.login("13600010145", 2);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        assertEquals("FAILED", offlineFailureOf(callback -> room.getLantaRenManager().getLantaRen().kickUserOffSeatByAdmin(1, "1", callback)));
    }

    /** With the server out of reach, locking a seat tells its caller of the failure. */
    @Test
    public void lockingASeatOfflineReportsTheFailure() {
        Store.User owner = Session.login("13600010146", 2);
        VoicePartyTest.imLogin(owner);
        BaseRoomLiveFragment room = openRoom(makeParty(owner));
        RoomDefine.SeatLockParams lock = new RoomDefine.SeatLockParams();
        lock.lockSeat = true;
        assertEquals("FAILED", offlineFailureOf(callback -> room.getLantaRenManager().getLantaRen().lockSeatByAdmin(1, lock, callback)));
    }
}
