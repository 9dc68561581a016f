/*
 * Keeps one in-memory listing record and tells registered observers whenever it is written.
 * setLiveInfo copies into the stored record only the fields named by the modify flags and replaces
 * its room id. It then notifies observers and finally the callback. getLiveInfo answers only for
 * the room id last written.
 */
package com.zentetec.trtc.talk.room.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's listing info (cover and background) and who watches it change. Changes are kept here
 * and passed to the observers.
 */
public class LiveListManager {

    public enum LiveModifyFlag {
        COVER_URL,
        BACKGROUND_URL
    }

    public static class LiveInfo {
        public String roomId;
        public String coverUrl;
        public String backgroundUrl;
    }

    public interface LiveInfoCallback {
        void onSuccess(LiveInfo liveInfo);

        void onError(CommonDefine.Error error, String message);
    }

    public interface Observer {
        void onLiveInfoChanged(LiveInfo liveInfo, List<LiveModifyFlag> modifyFlagList);
    }

    /**
     * The one record handed to observers and callers. It is the same object each time and is
     * changed in place by later writes.
     */
    private final LiveInfo liveInfo = new LiveInfo();
    private final List<Observer> observers = new ArrayList<>();

    public void setLiveInfo(LiveInfo info, List<LiveModifyFlag> modifyFlagList, RoomDefine.ActionCallback callback) {
        // An empty flag list copies no field, yet the room id is still replaced and observers are
        // still called.
        for (LiveModifyFlag flag : modifyFlagList) {
            if (flag == LiveModifyFlag.COVER_URL) {
                liveInfo.coverUrl = info.coverUrl;
            } else if (flag == LiveModifyFlag.BACKGROUND_URL) {
                liveInfo.backgroundUrl = info.backgroundUrl;
            }
        }
        liveInfo.roomId = info.roomId;
        // Iterates a copy, so an observer may add or remove observers while being notified.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onLiveInfoChanged(liveInfo, modifyFlagList);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void getLiveInfo(String roomId, LiveInfoCallback callback) {
        if (callback == null) {
            return;
        }
        // Only the room id from the last setLiveInfo matches. Before any write the stored id is
        // null, so every query fails with FAILED.
        if (roomId != null && roomId.equals(liveInfo.roomId)) {
            callback.onSuccess(liveInfo);
        } else {
            callback.onError(CommonDefine.Error.FAILED, "no live info for " + roomId);
        }
    }

    public void addObserver(Observer observer) {
        // Adding the same observer twice keeps one entry, so it is notified once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
