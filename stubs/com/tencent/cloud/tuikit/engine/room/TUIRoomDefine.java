// Stand-in for com.tencent.cloud.tuikit.engine.room.TUIRoomDefine of the TUIRoomEngine SDK: its
// callbacks and the room info it reports.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIRoomDefine {

    public static class RoomInfo {
        public String roomId;
        public String name;
        public String ownerId;
        public long createTime;
        public int memberCount;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }
}
