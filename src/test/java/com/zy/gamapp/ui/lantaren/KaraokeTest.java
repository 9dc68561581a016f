package com.zy.gamapp.ui.lantaren;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentetec.trtc.talk.room.karaoke.KaraokeManager;
import com.zentetec.trtc.talk.room.karaoke.KaraokePlayState;
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

/** In a karaoke party room a song is picked from the stage's jukebox, and the one who picked it sings it. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The room page of the test, closed after it: the sing ends and the room is left. */
    private static org.robolectric.android.controller.ActivityController<TalkLiveRoomActivity> roomPage;

    @After
    public void closeRoom() {
        if (roomPage != null) roomPage.pause().stop().destroy();
        roomPage = null;
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    /**
     * The device already holds Zego's copyrighted-music plugin (the app downloads it from the CDN on first use and
     * keeps it under files/zego by its checksum), so the music module starts without the download.
     */
    private static void pluginInstalled() throws IOException {
        File plugin = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "zego/libZegoExpressAudioCopyrightedMusicPlugin/2b1c9cf3485a59cc07687a3cf4313094");
        plugin.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(plugin)) {
            out.write(new byte[]{0x7f, 'E', 'L', 'F'});
        }
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
    }

    /**
     * Opens the karaoke party of the user of [phone], made as the create page makes it (/voice#110, play type 2),
     * with the user on seat 2; returns the room once its stage's jukebox offers the catalog's songs.
     */
    private static TalkLiveRoomActivity openKaraokeParty(String phone) throws IOException {
        Store.User me = Session.login(phone, 2);
        JsonObject party = Backend.post(me, "/voice#110", "{\"voicePartyInfo\":{\"partyVisible\":0,\"partyPlayType\":2}}").getAsJsonObject("data");
        String roomId = party.get("roomId").getAsString();
        synchronized (Backend.store()) {
            Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[2] = me.id;
        }
        VoicePartyTest.imLogin(me);
        pluginInstalled();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkLiveRoomActivity.class)
                .putExtra("KEY_ROOM_ID", roomId).putExtra("KEY_PARTY_ID", party.get("partyId").getAsLong());
        roomPage = Robolectric.buildActivity(TalkLiveRoomActivity.class, intent).setup().visible();
        TalkLiveRoomActivity room = roomPage.get();
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");

        // the stage's jukebox offers the songs of the picker's first page, the catalog's, before the picker opens
        Backend.waitFor("the jukebox's songs", () -> {
            TextView first = fragment.isKaraokeRoom() ? room.findViewById(com.bcm.hiface.R.id.tvSong1) : null;
            return first != null && first.isShown() && first.getText().toString().contains("晴天");
        });
        return room;
    }

    /**
     * Opens the karaoke party of the user of [phone] (see openKaraokeParty), picks the first song of the jukebox and
     * confirms the invitation to sing it; returns the room once the song is sung.
     */
    private static TalkLiveRoomActivity singFirstSong(String phone) throws IOException {
        TalkLiveRoomActivity room = openKaraokeParty(phone);
        String roomId = room.getCurrentRoomId();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.btnSong1));
        // the song is authorized, preloaded and queued; its requester is asked to sing it now
        Backend.waitFor("the invitation to sing", () -> dialogView(com.bcm.hiface.R.id.tv_confirm) != null);
        synchronized (Backend.store()) {
            List<JsonObject> queue = Backend.store().<Map<String, List<JsonObject>>>table("voice.ktv.queues", LinkedHashMap::new).get(roomId);
            assertEquals(1, queue.size());
            assertEquals(String.valueOf(Backend.store().userByPhone(phone).id), queue.get(0).get("requestUserId").getAsString());
        }
        Screens.click(dialogView(com.bcm.hiface.R.id.tv_confirm));

        Backend.waitFor("the singing stage", () -> {
            View singing = room.findViewById(com.bcm.hiface.R.id.karaokeSingingContainer);
            TextView progress = room.findViewById(com.bcm.hiface.R.id.tvProgress);
            return singing.isShown() && progress.getText().toString().startsWith("周杰伦 ");
        });
        return room;
    }

    private static JsonObject ktvSync(String roomId) {
        synchronized (Backend.store()) {
            return Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).get(roomId).getAsJsonObject("ktvSync").deepCopy();
        }
    }

    @Test
    public void aSongPickedFromTheJukeboxIsSungByTheOneWhoPickedIt() throws IOException {
        TalkLiveRoomActivity room = singFirstSong("13900270001");
        String roomId = room.getCurrentRoomId();

        // the room's sing is the song, sung by the user, and the song plays
        Backend.waitFor("the song playing", () -> KaraokeManager.Companion.getInstance().getPlayState().getValue() instanceof KaraokePlayState.Playing);
        KaraokePlayState.Playing playing = (KaraokePlayState.Playing) KaraokeManager.Companion.getInstance().getPlayState().getValue();
        assertEquals("s1001", playing.getSong().getSongId());
        assertEquals(269000L, playing.getSong().getDuration());
        TextView queueButton = room.findViewById(com.bcm.hiface.R.id.btnQueue);
        Backend.waitFor("the queue's size on the stage", () -> "点歌 1".contentEquals(queueButton.getText()));
        JsonObject sync = ktvSync(roomId);
        assertEquals(playing.getSong().getQueueId(), sync.get("currentQueueId").getAsLong());
        synchronized (Backend.store()) {
            assertEquals(Backend.store().userByPhone("13900270001").id, sync.get("currentSingerId").getAsLong());
        }
        assertEquals("s1001", sync.getAsJsonObject("currentSong").get("songId").getAsString());
    }

    @Test
    public void theSingerEndingTheSingKeepsTheSongAmongTheSungOnesAndTheStageOffersSongsAgain() throws IOException {
        TalkLiveRoomActivity room = singFirstSong("13900270002");
        String roomId = room.getCurrentRoomId();
        long singer = ktvSync(roomId).get("currentSingerId").getAsLong();

        // the singer's settings sheet ends the sing
        Screens.click(room.findViewById(com.bcm.hiface.R.id.btnMore));
        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        Backend.waitFor("the sing settings", () -> fragment.getChildFragmentManager().findFragmentByTag("KaraokeSingSettings") != null);
        View end = fragment.getChildFragmentManager().findFragmentByTag("KaraokeSingSettings").requireView().findViewById(com.bcm.hiface.R.id.tvEndSinging);
        Screens.click(end);

        Backend.waitFor("the jukebox again", () -> room.findViewById(com.bcm.hiface.R.id.karaokeJukeboxContainer).isShown()
                && !room.findViewById(com.bcm.hiface.R.id.karaokeSingingContainer).isShown());
        assertEquals(KaraokePlayState.Ended.INSTANCE, KaraokeManager.Companion.getInstance().getPlayState().getValue());
        assertEquals(0, ktvSync(roomId).get("roomStatus").getAsInt());
        synchronized (Backend.store()) {
            assertEquals(0, Backend.store().<Map<String, List<JsonObject>>>table("voice.ktv.queues", LinkedHashMap::new).get(roomId).size());
            List<JsonObject> sung = Backend.store().<Map<Long, List<JsonObject>>>table("voice.ktv.sung", LinkedHashMap::new).get(singer);
            assertEquals("s1001", sung.get(0).get("songId").getAsString());
        }
    }

    /** The owner lets the audience pick songs from the room's more menu: the room's sync says so, and so does the menu opened again. */
    @Test
    public void theOwnerLetsTheAudiencePickSongsFromTheMoreMenu() throws IOException {
        TalkLiveRoomActivity room = singFirstSong("13900270003");
        String roomId = room.getCurrentRoomId();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        Backend.waitFor("the more menu", () -> dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch) != null);
        assertEquals("麦下禁止点歌", ((TextView) dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch)).getText().toString());
        Screens.click(dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch));
        Backend.waitFor("song picks open to the audience", () -> ktvSync(roomId).get("audienceSongSwitch").getAsInt() == 1);

        BaseRoomLiveFragment fragment = (BaseRoomLiveFragment) room.getSupportFragmentManager().findFragmentByTag("BaseRoomLiveFragment");
        Backend.waitFor("the room told of the switch", () -> fragment.getVoiceBean().getKtvSync().getAudienceSongSwitch() == 1);
        Backend.waitFor("the more menu gone", () -> dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch) == null);
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        Backend.waitFor("the more menu offering to close it", () -> dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch) != null
                && "麦下可点歌".contentEquals(((TextView) dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch)).getText()));
    }

    /** The owner turns on 麦下点歌 in a room the backend no longer knows: the backend's refusal shows as a toast. */
    @Test
    public void theOwnerIsToldWhenTheAudienceSwitchIsRefused() throws IOException {
        TalkLiveRoomActivity room = openKaraokeParty("13900270007");
        String roomId = room.getCurrentRoomId();
        Screens.click(room.findViewById(com.bcm.hiface.R.id.ivMenuMore));
        Backend.waitFor("the more menu", () -> dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch) != null);
        synchronized (Backend.store()) {
            Backend.store().<Map<String, JsonObject>>table("voice.parties", LinkedHashMap::new).remove(roomId);
        }
        Screens.click(dialogView(com.bcm.hiface.R.id.ivAudienceSongSwitch));
        Backend.waitFor("the refusal", () -> "房间不存在".equals(Screens.latestToast()));
    }

    /** While 麦下点歌 is off (as the room starts), one off the seats who picks a song is refused with the backend's word, and nothing is queued. */
    @Test
    public void oneOffTheSeatsCannotPickASongWhileTheAudienceSwitchIsOff() throws IOException {
        TalkLiveRoomActivity room = openKaraokeParty("13900270006");
        String roomId = room.getCurrentRoomId();
        synchronized (Backend.store()) {
            Backend.store().<Map<String, long[]>>table("voice.seats", LinkedHashMap::new).get(roomId)[2] = 0; // the user leaves seat 2
        }
        assertEquals(0, ktvSync(roomId).get("audienceSongSwitch").getAsInt());
        Screens.click(room.findViewById(com.bcm.hiface.R.id.btnSong1));
        Backend.waitFor("the refusal", () -> "房主已关闭麦下点歌，请上麦后点歌".equals(Screens.latestToast()));
        synchronized (Backend.store()) {
            assertEquals(0, Backend.store().<Map<String, List<JsonObject>>>table("voice.ktv.queues", LinkedHashMap::new)
                    .getOrDefault(roomId, List.of()).size());
        }
    }

    /** A guest who takes seat 1 shows on the owner's seat row by name, and the row's seats all lie within it. */
    @Test
    public void aGuestSeatedInTheKaraokeRoomShowsOnTheSeatRow() throws IOException {
        TalkLiveRoomActivity room = openKaraokeParty("13900270004");
        String roomId = room.getCurrentRoomId();
        Store.User guest = Session.login("13900270005", 2);
        Session.login("13900270004", 2);
        Backend.post(guest, "/voice#103", "{\"voiceReqDto\":{\"partyId\":" + roomId.replace("VOICE_", "") + "}}");
        Backend.post(guest, "/voice#160", "{\"voiceReqDto\":{\"roomId\":\"" + roomId + "\",\"seatIndex\":1}}");

        com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel panel = room.findViewById(com.bcm.hiface.R.id.talkChatSeatPanel);
        androidx.recyclerview.widget.RecyclerView row = panel.getBinding().recyclerView;
        TextView[] name = new TextView[1];
        Backend.waitFor("the guest's name on seat 1", () -> row.getChildCount() > 0
                && (name[0] = Screens.text(row.getChildAt(0), guest.str("nickName"))) != null && name[0].isShown());
        android.graphics.Rect shown = new android.graphics.Rect();
        assertEquals(true, name[0].getGlobalVisibleRect(shown) && shown.height() == name[0].getHeight());
        assertEquals(8, row.getChildCount());
        for (int i = 0; i < row.getChildCount(); i++) assertEquals(true, row.getChildAt(i).getRight() <= row.getWidth());
    }
}
