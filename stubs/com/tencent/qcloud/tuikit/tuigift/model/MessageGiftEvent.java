// Stand-in for the TUI gift module (app fork) bean of this name, which the tree lacks: a "send this gift"
// request posted on EventBus (from web pages): gift, count, receivers, effect type, plus the scene and the
// id of the room/live it belongs to. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuigift.model;

import java.util.ArrayList;
import java.util.List;

public class MessageGiftEvent {
    private int giftId;
    private int giftNum;
    private List<String> toUserIds = new ArrayList<>();
    private int giftEffectType;
    private int scen;
    private long commonId;

    public MessageGiftEvent() {
    }

    public MessageGiftEvent(int giftId, int giftNum, List<String> toUserIds, int giftEffectType) {
        this.giftId = giftId;
        this.giftNum = giftNum;
        if (toUserIds != null) this.toUserIds = new ArrayList<>(toUserIds);
        this.giftEffectType = giftEffectType;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public List<String> getToUserIds() {
        return toUserIds;
    }

    public int getGiftEffectType() {
        return giftEffectType;
    }

    /** Scene of the request (2 = a live room). */
    public int getScen() {
        return scen;
    }

    public void setScen(int scen) {
        this.scen = scen;
    }

    /** Live/room id the request is for. */
    public long getCommonId() {
        return commonId;
    }

    public void setCommonId(long commonId) {
        this.commonId = commonId;
    }
}
