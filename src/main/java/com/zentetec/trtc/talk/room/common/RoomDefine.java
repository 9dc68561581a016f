/*
 * Holds the plain data types, enums and callback interfaces that the room layer passes between its
 * service, engine and observers. The data classes are mutable holders with public fields and
 * defaults, filled by conversions and by engine answers. Each callback splits an answer into
 * success and error, and errors arrive as CommonDefine.Error values.
 */
package com.zentetec.trtc.talk.room.common;

import com.zentetec.trtc.talk.room.state.SeatState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The room layer's own types: room, user and request info, seat modes and roles, and the callbacks
 * of the room engine's calls.
 */
public class RoomDefine {

    public enum SeatMode {
        FREE_TO_TAKE,
        APPLY_TO_TAKE
    }

    public enum Role {
        ROOM_OWNER,
        MANAGER,
        GENERAL_USER
    }

    public enum RoomType {
        CONFERENCE,
        LIVE
    }

    public enum AudioQuality {
        SPEECH,
        DEFAULT,
        MUSIC
    }

    public enum ChangeReason {
        BY_SELF,
        BY_ADMIN
    }

    public enum KickedOutOfRoomReason {
        BY_ADMIN,
        BY_LOGGED_ON_OTHER_DEVICE,
        BY_SERVER
    }

    public enum RoomDismissedReason {
        BY_OWNER,
        BY_SERVER
    }

    public enum RequestAction {
        INVALID_ACTION,
        REQUEST_TO_TAKE_SEAT,
        REQUEST_REMOTE_USER_ON_SEAT
    }

    public static class RoomInfo {
        public String roomId;
        public String roomName;
        public String ownerId;
        public String ownerAvatar;
        public String coverUrl;
        public String liveId;
        public int channel;
        public long startWatchTime;
        /**
         * A room counts as free to take until a seat mode is set.
         */
        public SeatMode seatMode = SeatMode.FREE_TO_TAKE;
        public int memberCount;
        public String templateId;
        public String token;
    }

    public static class UserInfo {
        /**
         * User fields start as empty strings and the general-user role, so a partly filled user
         * has no null name, id or avatar.
         */
        public String userId = "";
        public String userName = "";
        public String avatarUrl = "";
        public Role role = Role.GENERAL_USER;
        public boolean hasAudioStream;
        public boolean isMuted;
    }

    public static class LoginUserInfo {
        public String userId;
        public String nickname;
        public String avatar;
    }

    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockAudio;
    }

    public static class UserListResult {
        public long nextSequence;
        public List<UserInfo> userInfoList = new ArrayList<>();
    }

    public static class Request {
        public String requestId;
        /**
         * A request keeps INVALID_ACTION until a conversion sets its action.
         */
        public RequestAction requestAction = RequestAction.INVALID_ACTION;
        public String userId;
        public String userName;
        public String avatarUrl;
        /**
         * -1 marks a request with no seat index, as seat applications converted from pushed events
         * leave it.
         */
        public int seatIndex = -1;
        public long timestamp;
        /**
         * Conversions from pushed events and list entries leave this null.
         */
        public RequestCallback callback;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(CommonDefine.Error error, String message);

        /** Reports an engine result code: 0 as success, any other code as an error. */
        default void onCallback(int code, String message) {
            // Example: code 0 calls onSuccess. 100210 becomes SEAT_OCCUPIED, and 5, which has no
            // entry, becomes FAILED; both go to onError with the message.
            if (code == 0) {
                onSuccess();
            } else {
                onError(CommonDefine.errorOf(code), message);
            }
        }
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatState.SeatInfo> seatList);

        void onError(CommonDefine.Error error, String message);
    }

    public interface GetRoomMetadataCallback {
        void onSuccess(HashMap<String, String> metadata);

        void onError(CommonDefine.Error error, String message);
    }

    public interface RequestListCallback {
        void onSuccess(List<Request> requestList);

        void onError(CommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        /**
         * The outcomes of a request: accepted, rejected with a message, cancelled, timed out, or
         * failed with an error. Each carries the request id and the user id.
         */
        void onAccepted(String requestId, String userId);

        void onRejected(String requestId, String userId, String message);

        void onCancelled(String requestId, String userId);

        void onTimeout(String requestId, String userId);

        void onError(String requestId, String userId, CommonDefine.Error error, String message);
    }
}
