// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class VoicePartyShareBean {
    private String partyOwner;
    private String roomId;
    private long partyId;
    private String sourceUserId;

    public String getPartyOwner() {
        return partyOwner;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getPartyId() {
        return partyId;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }
}
