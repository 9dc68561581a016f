/*
 * Carries a user card opened in a live room. It holds the LiveRoom card, the user's family, family
 * position and relation records, and the viewer-side flags linkUser, myUserManager and
 * myFamilyInvite. It also holds the gift wall numbers, the badges and the cpEquityNick detail.
 * Every field is read only through a getter.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.family.CPDetail;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.model.responseBean.BadgeDetailItem;
import com.zy.gamapp.model.responseBean.FamilyRelationRecord;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.ArrayList;

/**
 * A user card in a live room.
 */
public class LiveUserCardInfoResponse extends BaseResponse<LiveUserCardInfoResponse> {
    private LiveRoom liveRoom;
    private Family toFamily;
    private FamilyMemberPosition toFamilyMemberPosition;
    private String partyRole;
    private boolean linkUser;
    private boolean myUserManager;
    private boolean myFamilyInvite;
    private boolean hideGiftWall;
    /**
     * The total and the lit count are separate values. A "3/10 lit" label reads giftWallLightNum
     * for the 3 and giftWallAllNum for the 10.
     */
    private int giftWallAllNum;
    private int giftWallLightNum;
    /**
     * badgeCount is a value of its own, not derived from wornBadges, so it can differ from that
     * list's size.
     */
    private int badgeCount;
    private ArrayList<BadgeDetailItem> wornBadges;
    private ArrayList<FamilyRelationRecord> irRecordList;
    private CPDetail cpEquityNick;

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public Family getToFamily() {
        return toFamily;
    }

    public FamilyMemberPosition getToFamilyMemberPosition() {
        return toFamilyMemberPosition;
    }

    public String getPartyRole() {
        return partyRole;
    }

    public boolean isLinkUser() {
        return linkUser;
    }

    /**
     * From Kotlin these read as myUserManager, myFamilyInvite and hideGiftWall, while isLinkUser
     * keeps its is-name.
     */
    public boolean getMyUserManager() {
        return myUserManager;
    }

    public boolean getMyFamilyInvite() {
        return myFamilyInvite;
    }

    public boolean getHideGiftWall() {
        return hideGiftWall;
    }

    public int getGiftWallAllNum() {
        return giftWallAllNum;
    }

    public int getGiftWallLightNum() {
        return giftWallLightNum;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public ArrayList<BadgeDetailItem> getWornBadges() {
        return wornBadges;
    }

    public ArrayList<FamilyRelationRecord> getIrRecordList() {
        return irRecordList;
    }

    public CPDetail getCpEquityNick() {
        return cpEquityNick;
    }
}
