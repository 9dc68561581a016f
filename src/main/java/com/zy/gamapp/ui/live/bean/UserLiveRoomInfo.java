/*
 * A fixed snapshot of the live room as one user sees it: the constructor sets all seven values
 * once, and none has a setter. The getters use other names than the fields. anchorUid is read as
 * getAnchorId, userName as getAnchorName, coverUrl as getAnchorAvatar, companionDays as
 * getFansJoinDays and fansGroupStatus as getFansStatus.
 */
package com.zy.gamapp.ui.live.bean;

import java.io.Serializable;

/**
 * A snapshot of the live room as the user sees it: anchor, live and fan group state.
 */
public class UserLiveRoomInfo implements Serializable {
    private String anchorUid;
    private String userName;
    private String liveId;
    private String coverUrl;
    private int companionDays;
    private int fansLevel;
    private int fansGroupStatus;

    /**
     * Arguments follow field order. Its four Strings and three ints are easy to swap, since the
     * compiler cannot tell values of the same type apart.
     */
    public UserLiveRoomInfo(String anchorUid, String userName, String liveId, String coverUrl, int companionDays, int fansLevel, int fansGroupStatus) {
        this.anchorUid = anchorUid;
        this.userName = userName;
        this.liveId = liveId;
        this.coverUrl = coverUrl;
        this.companionDays = companionDays;
        this.fansLevel = fansLevel;
        this.fansGroupStatus = fansGroupStatus;
    }

    public String getAnchorId() {
        return anchorUid;
    }

    public String getAnchorName() {
        return userName;
    }

    public String getAnchorAvatar() {
        return coverUrl;
    }

    public int getFansJoinDays() {
        return companionDays;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public int getFansStatus() {
        return fansGroupStatus;
    }
}
