// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.model.services;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

/** Entering a live room is joining its IM group (the group id is the room id); leaving is quitting it. */
public class RoomService {
    private static final RoomService INSTANCE = new RoomService();

    public static RoomService getInstance() {
        return INSTANCE;
    }

    public void enterRoom(String roomId, CommonCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomId, "", result(callback));
    }

    public void exitRoom(String roomId, CommonCallback callback) {
        V2TIMManager.getInstance().quitGroup(roomId, result(callback));
    }

    static V2TIMCallback result(CommonCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        };
    }
}
