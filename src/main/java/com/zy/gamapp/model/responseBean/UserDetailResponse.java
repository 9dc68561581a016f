/*
 * Gathers everything a profile page needs: base info as UserBaseInfoBean, levels in UserInfo, the
 * current party, family, guardian, album, interviews, a ban record, counters, intimacy values and
 * relation flags. The no-argument constructor leaves every field at its default. The UserBasesBean
 * constructor fills only the base info and the user id, so the other fields read null, 0 or false
 * until a full response is used.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A user's profile page.
 */
public class UserDetailResponse extends BaseResponse<UserDetailResponse> {
    /**
     * userBaseInfo and userInfo are the only nested objects the row constructor fills. partyInfo,
     * family, guardian, albumList and bannedRecord stay null.
     */
    private UserBaseInfoBean userBaseInfo;
    private UserInfo userInfo;
    private PartyInfo partyInfo;
    private Family family;
    private Guardian guardian;
    private List<ResourceBean> albumList;
    private List<InterviewBean.Interview> userInterviews;
    private BannedRecord bannedRecord;
    private int bannedPop;
    private int guide;
    private int beckoningNum;
    /**
     * closeNum is an int here, while UserBasesBean carries it as a String.
     */
    private int closeNum;
    private int closeNumLevel;
    private String closeNumLevelName;
    /**
     * offerVideoCost is a String, unlike the int videoCost in both user beans.
     */
    private String offerVideoCost;
    private String loversId;
    /**
     * dataDegree holds only whole numbers here, while SaveUserInfoResponse keeps it as a float.
     */
    private int dataDegree;
    private int userVoiceSignLikeFlag;
    private int myAlbumCnt;
    private int badgeCount;
    private int crystalLevel;
    private int expLevel;
    private int fansNum;
    private int giftWallAllNum;
    private int giftWallLightNum;
    private int partyState;
    private int vipOffline;
    /**
     * myLike and isMyLike are two separate fields, read by isMyLike() and isIsMyLike(), and
     * nothing here keeps them in step.
     */
    private boolean myLike;
    private boolean isMyLike;
    private boolean lovers;
    private boolean sayHello;
    private boolean blackList;
    private boolean online;
    private boolean living;
    private boolean hideGiftWall;

    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public PartyInfo getPartyInfo() {
        return partyInfo;
    }

    public Family getFamily() {
        return family;
    }

    public Guardian getGuardian() {
        return guardian;
    }

    public List<ResourceBean> getAlbumList() {
        return albumList;
    }

    public List<InterviewBean.Interview> getUserInterviews() {
        return userInterviews;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public int getBannedPop() {
        return bannedPop;
    }

    public int getGuide() {
        return guide;
    }

    public int getBeckoningNum() {
        return beckoningNum;
    }

    public int getCloseNum() {
        return closeNum;
    }

    public int getCloseNumLevel() {
        return closeNumLevel;
    }

    public String getCloseNumLevelName() {
        return closeNumLevelName;
    }

    public String getOfferVideoCost() {
        return offerVideoCost;
    }

    public String getLoversId() {
        return loversId;
    }

    public int getDataDegree() {
        return dataDegree;
    }

    public int getUserVoiceSignLikeFlag() {
        return userVoiceSignLikeFlag;
    }

    public int getMyAlbumCnt() {
        return myAlbumCnt;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getGiftWallAllNum() {
        return giftWallAllNum;
    }

    public int getGiftWallLightNum() {
        return giftWallLightNum;
    }

    public int getPartyState() {
        return partyState;
    }

    public int getVipOffline() {
        return vipOffline;
    }

    public boolean isMyLike() {
        return myLike;
    }

    public boolean isIsMyLike() {
        return isMyLike;
    }

    public boolean isLovers() {
        return lovers;
    }

    public boolean isSayHello() {
        return sayHello;
    }

    public boolean isBlackList() {
        return blackList;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isHideGiftWall() {
        return hideGiftWall;
    }

    /**
     * This constructor is declared explicitly because declaring the row constructor removes Java's
     * implicit no-argument one.
     */
    public UserDetailResponse() {
    }

    /**
     * Shows a list row's user at once; the detail request replaces it when it answers.
     */
    public UserDetailResponse(UserBasesBean base) {
        // Builds a fresh UserBaseInfoBean and copies nine values from the row. Fields such as
        // gender, age, city and online are not copied, so they read 0 or null.
        userBaseInfo = new UserBaseInfoBean();
        // The row's long id becomes text, so userId 1001 becomes "1001", matching the String id in
        // UserBaseInfoBean and UserInfo.
        userBaseInfo.setUserId(String.valueOf(base.getUserId()));
        userBaseInfo.setGratia(base.isGratia());
        userBaseInfo.setVideoCost(base.getVideoCost());
        userBaseInfo.setVipChecked(base.isVipChecked());
        // Only userBaseInfo.myLike is set here; the response's own myLike and isMyLike stay false.
        userBaseInfo.setMyLike(base.isMyLike());
        userBaseInfo.setNickName(base.getNickName());
        userBaseInfo.setBirthday(base.getBirthday());
        userBaseInfo.setHeadImgUrl(base.getHeadImgUrl());
        // The setter stores the same UserCoverVideo object the row holds, so both beans point at
        // one instance.
        userBaseInfo.setUserCoverVideo(base.getUserCoverVideo());
        userInfo = new UserInfo();
        // The private field of the nested UserInfo can be set directly because the outer class may
        // reach it. richLevel and charmLevel stay 0.
        userInfo.userId = String.valueOf(base.getUserId());
    }

    public static class UserInfo implements Serializable {
        private String userId;
        private int richLevel;
        private int charmLevel;

        public String getUserId() {
            return userId;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public int getCharmLevel() {
            return charmLevel;
        }
    }

    /**
     * PartyInfo keeps a long partyId and a String roomId separately, and each reads its default
     * when absent.
     */
    public static class PartyInfo implements Serializable {
        private long partyId;
        private String roomId;
        private String partyTitle;
        private String partyAvatar;

        public long getPartyId() {
            return partyId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getPartyTitle() {
            return partyTitle;
        }

        public String getPartyAvatar() {
            return partyAvatar;
        }
    }

    /**
     * Guardian pairs a target user id with a diamond count and that user's base info. Nothing here
     * checks toUserBase's own userId against toUserId.
     */
    public static class Guardian implements Serializable {
        private String toUserId;
        private int diamond;
        private UserBaseInfoBean toUserBase;

        public String getToUserId() {
            return toUserId;
        }

        public int getDiamond() {
            return diamond;
        }

        public UserBaseInfoBean getToUserBase() {
            return toUserBase;
        }
    }
}
