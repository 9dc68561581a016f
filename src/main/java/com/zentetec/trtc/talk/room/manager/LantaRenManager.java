/*
 * Creates one room service (LantaRenImpl), registers itself with it, then builds four managers
 * that each receive this object and the service. One RoomObserver routes the engine's events in
 * three ways. Some go to a manager, some are posted straight into state LiveData, and the rest
 * become local broadcasts with string extras. The four states are created once, and every getter
 * of a kind returns the same instance under several names. destroy removes the observer before the
 * managers and the service are torn down.
 */
package com.zentetec.trtc.talk.room.manager;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.zentetec.trtc.talk.room.api.ILantaRen;
import com.zentetec.trtc.talk.room.api.impl.LantaRenImpl;
import com.zentetec.trtc.talk.room.bean.KtvSongQueue;
import com.zentetec.trtc.talk.room.common.RoomDefine;
import com.zentetec.trtc.talk.room.common.RoomObserver;
import com.zentetec.trtc.talk.room.state.LantaRenState;
import com.zentetec.trtc.talk.room.state.MediaState;
import com.zentetec.trtc.talk.room.state.RoomState;
import com.zentetec.trtc.talk.room.state.SeatState;
import com.zentetec.trtc.talk.room.state.UserState;
import com.zy.gamlib.base.BaseApplication;

import java.util.List;
import java.util.Map;

import android.util.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One voice room on the client: its states, the managers that keep them, and the room service
 * (ILantaRen) they work through. The engine's events are passed to the managers here; what the room
 * screen must react to is sent as a local broadcast.
 */
public class LantaRenManager implements LantaRenState {

    /**
     * Created with the object and never replaced, so every getter for a given kind of state
     * returns this same instance.
     */
    private final RoomState roomState = new RoomState();
    private final SeatState seatState = new SeatState();
    private final UserState userState = new UserState();
    private final MediaState mediaState = new MediaState();
    /**
     * The room service that the managers and the observer's events work through.
     */
    private final LantaRenImpl lantaRen;
    private final RoomManager roomManager;
    private final SeatManager seatManager;
    private final UserManager userManager;
    private final MediaManager mediaManager;
    /** Receives the room's custom IM data: group id and payload. */
    private Function2<String, String, Unit> customDataCallback;

    /**
     * The one observer, added in the constructor and removed in destroy.
     */
    private final RoomObserver roomObserver = new RoomObserver() {
        @Override
        public void onSeatListChanged(List<SeatState.SeatInfo> seatList, List<SeatState.SeatInfo> seatedList,
                List<SeatState.SeatInfo> leftList) {
            // The full seat list, plus the lists of who sat down and who left, all go to the seat
            // manager.
            seatManager.onSeatListChanged(seatList, seatedList, leftList);
        }

        @Override
        public void onSeatModeChanged(String roomId, RoomDefine.SeatMode seatMode) {
            // The new mode goes to the room manager and into roomState.seatMode. postValue hands
            // it to the main thread whatever thread the event arrives on.
            roomManager.onRoomSeatModeChanged(roomId, seatMode);
            roomState.seatMode.postValue(seatMode);
        }

        @Override
        public void onRequestReceived(RoomDefine.Request request) {
            // The request is sent as JSON under "extra_common_params", so receivers must parse it
            // back into the same type.
            Intent intent = new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED");
            intent.putExtra("extra_common_params", new Gson().toJson(request));
            send(intent);
        }

        @Override
        public void onRemoteUserLeaveRoom(String roomId, RoomDefine.UserInfo userInfo) {
            userManager.onRemoteUserLeaveRoom(userInfo);
            // The broadcast carries no extras, so only the user manager learns who left.
            send(new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"));
        }

        @Override
        public void onKickedOutOfRoom(String roomId, RoomDefine.KickedOutOfRoomReason reason, String message) {
            Intent intent = new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM");
            intent.putExtra("extra_common_params", roomId);
            // The reason is sent as its ordinal, or -1 for null. Reordering the enum changes the
            // numbers receivers see.
            intent.putExtra("extra_common_params1", reason == null ? -1 : reason.ordinal());
            intent.putExtra("extra_common_params2", message);
            send(intent);
        }

        @Override
        public void onRoomDismissed(String roomId, RoomDefine.RoomDismissedReason reason) {
            // A dismissal goes only to the room manager; nothing is broadcast here.
            roomManager.onRoomDestroyed(roomId);
        }

        @Override
        public void onRoomUserCountChanged(String roomId, int userCount) {
            roomManager.onAudienceCountChanged(roomId, userCount);
        }

        @Override
        public void onRoomAttributeChanged(String key, String value) {
            roomManager.onRoomMetadataChanged(key, value);
        }

        @Override
        public void onUserPublishingChanged(String userId, boolean publishing, RoomDefine.ChangeReason reason) {
            // micLiveData holds (userId, mic on); a user who starts publishing posts true.
            mediaState.micLiveData.postValue(new Pair<>(userId, publishing));
        }

        @Override
        public void onUserMuteChanged(String userId, boolean muted, RoomDefine.ChangeReason reason) {
            // Mute is inverted so the pair keeps the meaning "mic on": muted true posts (id,
            // false). Both events share one LiveData, and with postValue only the last value
            // posted before the main thread runs is delivered.
            mediaState.micLiveData.postValue(new Pair<>(userId, !muted));
        }

        @Override
        public void onSoundLevelUpdate(Map<String, Integer> soundLevels) {
            userManager.onSoundLevelUpdate(soundLevels);
        }

        @Override
        public void onTokenExpired() {
            // Token expiry is only broadcast; no state here changes.
            send(new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED"));
        }

        @Override
        public void onKtvInviteReceived(KtvSongQueue invite) {
            // The invite is posted as-is for the room screen to observe.
            roomState.ktvInviteEvent.postValue(invite);
        }
    };

    /**
     * Order matters. The service exists before the managers that take it, and the observer is
     * added last, so each handler that calls a manager finds it already assigned.
     */
    public LantaRenManager() {
        lantaRen = new LantaRenImpl();
        lantaRen.setRoomManager(this);
        roomManager = new RoomManager(this, lantaRen);
        seatManager = new SeatManager(this, lantaRen);
        userManager = new UserManager(this, lantaRen);
        mediaManager = new MediaManager(this, lantaRen);
        lantaRen.addRoomEngineObserver(roomObserver);
    }

    /**
     * LocalBroadcastManager on the application context keeps these broadcasts inside the app
     * process.
     */
    private static void send(Intent intent) {
        LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(intent);
    }

    @Override
    public RoomState getRoomState() {
        return roomState;
    }

    @Override
    public SeatState getSeatState() {
        return seatState;
    }

    @Override
    public UserState getUserState() {
        return userState;
    }

    @Override
    public MediaState getMediaState() {
        return mediaState;
    }

    public RoomState roomState() {
        return roomState;
    }

    public UserState userState() {
        return userState;
    }

    public MediaState mediaState() {
        return mediaState;
    }

    /** The room engine the room screens work through: the room service, on the engine RoomEngine.instance. */
    public ILantaRen getRoomEngine() {
        return lantaRen;
    }

    public LantaRenImpl getLantaRen() {
        return lantaRen;
    }

    public RoomManager getRoomManager() {
        return roomManager;
    }

    public SeatManager getSeatManager() {
        return seatManager;
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public MediaManager getMediaManager() {
        return mediaManager;
    }

    /* The same states and managers under the names the room screens use. */
    public SeatState seatState() {
        return seatState;
    }

    public SeatState getSeatStore() {
        return seatState;
    }

    public SeatState getHostState() {
        return seatState;
    }

    public UserState getMemberState() {
        return userState;
    }

    public UserState getRoleState() {
        return userState;
    }

    public RoomState getRoomMetaState() {
        return roomState;
    }

    public RoomManager getRoomPermission() {
        return roomManager;
    }

    public RoomManager roomController() {
        return roomManager;
    }

    public SeatManager seatManager() {
        return seatManager;
    }

    public UserManager userController() {
        return userManager;
    }

    public UserManager userManager() {
        return userManager;
    }

    /**
     * Returns the same object as getLantaRen, typed as the ILantaRen interface.
     */
    public ILantaRen roomEngine() {
        return getRoomEngine();
    }

    /**
     * Returns null until setCustomDataCallback has been called.
     */
    public Function2<String, String, Unit> getCustomDataCallback() {
        return customDataCallback;
    }

    public void setCustomDataCallback(Function2<String, String, Unit> customDataCallback) {
        this.customDataCallback = customDataCallback;
    }

    /** Leaves the engine's events and frees the room service. */
    public void destroy() {
        // The observer is removed first, so no engine event reaches a manager while it is being
        // destroyed. The service goes last because the managers work through it.
        lantaRen.removeRoomEngineObserver(roomObserver);
        roomManager.destroy();
        mediaManager.destroy();
        lantaRen.destroy();
    }
}
