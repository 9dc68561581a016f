// Stand-in for com.tencent.cloud.tuikit.engine.room.TUIRoomEngine of the TUIRoomEngine SDK, which needs
// native libraries and Tencent's servers. It keeps the login and the room of the local user: login
// checks its arguments, entering a room makes the local user its only member, and every result is
// reported on the main thread as the SDK does.
package com.tencent.cloud.tuikit.engine.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIRoomEngine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TUIRoomEngine instance;
    private static String loginUserId;

    private TUIRoomDefine.RoomInfo currentRoom;

    public static synchronized TUIRoomEngine sharedInstance() {
        if (instance == null) {
            instance = new TUIRoomEngine();
        }
        return instance;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        final TUICommonDefine.Error error;
        if (sdkAppId == 0) {
            error = TUICommonDefine.Error.SDKAPPID_NOT_FOUND;
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            error = TUICommonDefine.Error.INVALID_PARAMETER;
        } else {
            error = null;
            loginUserId = userId;
        }
        if (callback == null) return;
        MAIN.post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error, "login: " + error.name().toLowerCase());
            }
        });
    }

    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        final TUICommonDefine.Error error;
        if (loginUserId == null) {
            error = TUICommonDefine.Error.SDK_NOT_INITIALIZED;
        } else if (TextUtils.isEmpty(roomId)) {
            error = TUICommonDefine.Error.INVALID_PARAMETER;
        } else {
            error = null;
            TUIRoomDefine.RoomInfo info = new TUIRoomDefine.RoomInfo();
            info.roomId = roomId;
            info.name = roomId;
            // The entering user becomes the owner and the room ID doubles as its name; the SDK
            // reports the owner and name the room was created with.
            info.ownerId = loginUserId;
            info.createTime = System.currentTimeMillis();
            info.memberCount = 1;
            currentRoom = info;
        }
        if (callback == null) return;
        final TUIRoomDefine.RoomInfo info = currentRoom;
        MAIN.post(() -> {
            if (error == null) {
                callback.onSuccess(info);
            } else {
                callback.onError(error, "enterRoom: " + error.name().toLowerCase());
            }
        });
    }

    public void exitRoom(boolean syncWaiting, TUIRoomDefine.ActionCallback callback) {
        final boolean wasInRoom = currentRoom != null;
        currentRoom = null;
        if (callback == null) return;
        MAIN.post(() -> {
            if (wasInRoom) {
                callback.onSuccess();
            } else {
                callback.onError(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM, "exitRoom: not in a room");
            }
        });
    }
}
