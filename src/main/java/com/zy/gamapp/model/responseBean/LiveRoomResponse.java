/*
 * Groups three lists in one response type: live room records, liked anchors and muted users, plus
 * a hasNext flag. Any list absent from the data stays null, so callers check the one they need.
 * Room records also carry banner lists, the only value here with a setter.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.BannerBean;
import java.io.Serializable;
import java.util.List;

/**
 * Live room lists: rooms, liked anchors and muted users.
 */
public class LiveRoomResponse extends BaseResponse<LiveRoomResponse> {
    private List<LiveRooms> liveRecordList;
    private List<LikeLiver> userLikeList;
    /**
     * The plainly named list holds BanTalk entries rather than rooms.
     */
    private List<BanTalk> list;
    /**
     * hasNext reads false when unset.
     */
    private boolean hasNext;

    public List<LiveRooms> getLiveRecordList() {
        return liveRecordList;
    }

    public List<LikeLiver> getUserLikeList() {
        return userLikeList;
    }

    public List<BanTalk> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * A room has three String ids, id, userId and roomId, plus a numeric partyId; none is derived
     * from another here.
     */
    public static class LiveRooms implements Serializable {
        private String id;
        private String userId;
        private String roomId;
        private long partyId;
        private String liveName;
        private String liveCoverUrl;
        private String livePlayUrl;
        private String headImgUrl;
        private String nickName;
        private String hot;
        private String location;
        private String labelImgUrl;
        /**
         * likeState and expLevel are ints that read 0 when unset.
         */
        private int likeState;
        private int expLevel;
        private boolean link;
        /**
         * The field pKing is read through isPKing; a serializer that maps by field name uses
         * pKing, not the getter name.
         */
        private boolean pKing;
        /**
         * appBannerList is the only field with a setter, so banners can be attached to a room
         * after it is read; the getter returns the stored list itself.
         */
        private List<BannerBean> appBannerList;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLiveCoverUrl() {
            return liveCoverUrl;
        }

        public String getLivePlayUrl() {
            return livePlayUrl;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHot() {
            return hot;
        }

        public String getLocation() {
            return location;
        }

        public String getLabelImgUrl() {
            return labelImgUrl;
        }

        public int getLikeState() {
            return likeState;
        }

        public int getExpLevel() {
            return expLevel;
        }

        public boolean isLink() {
            return link;
        }

        public boolean isPKing() {
            return pKing;
        }

        public List<BannerBean> getAppBannerList() {
            return appBannerList;
        }

        public void setAppBannerList(List<BannerBean> appBannerList) {
            this.appBannerList = appBannerList;
        }
    }

    /**
     * A liked anchor keeps a userId, roomId and partyId like LiveRooms, but besides them only a
     * name, an avatar and a liveTag.
     */
    public static class LikeLiver implements Serializable {
        private String userId;
        private String roomId;
        private long partyId;
        private String nickName;
        private String headImgUrl;
        private String liveTag;

        public String getUserId() {
            return userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getLiveTag() {
            return liveTag;
        }
    }

    /**
     * The muted user's id is named toUserId, and updateTime is a String left unparsed here.
     */
    public static class BanTalk implements Serializable {
        private String toUserId;
        private String nickName;
        private String headImgUrl;
        private String updateTime;

        public String getToUserId() {
            return toUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
