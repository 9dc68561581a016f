/*
 * Holds a live room's ranked members, noble users, a myInfo entry, the room managers and a manager
 * limit. Members use LiveMemberDto with numeric ids and dress-up resources, while managers use
 * LiveRoomManager with String ids and a room state. Every field is read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.DressUp;
import java.io.Serializable;
import java.util.List;

/**
 * A live room's rankings, nobles and managers.
 */
public class LiveRankResponse extends BaseResponse<LiveRankResponse> {
    private List<LiveMemberDto> list;
    private List<LiveMemberDto> nobleUserList;
    /**
     * myInfo is an entry apart from list, so it can be read without searching the ranking; it may
     * be null.
     */
    private LiveMemberDto myInfo;
    private List<LiveRoomManager> liveUserManagerList;
    /**
     * userManagerLimit is a plain int; nothing here checks the size of liveUserManagerList against
     * it.
     */
    private int userManagerLimit;

    public List<LiveMemberDto> getList() {
        return list;
    }

    public List<LiveMemberDto> getNobleUserList() {
        return nobleUserList;
    }

    public LiveMemberDto getMyInfo() {
        return myInfo;
    }

    public List<LiveRoomManager> getLiveUserManagerList() {
        return liveUserManagerList;
    }

    public int getUserManagerLimit() {
        return userManagerLimit;
    }

    public static class LiveMemberDto implements Serializable {
        private long userId;
        private String nickName;
        private String headImg;
        private int age;
        private int gender;
        private int richLevel;
        private int nobleCardLevel;
        /**
         * contValue is text, so ordering members by it needs parsing; list keeps the order it was
         * received in.
         */
        private String contValue;
        /**
         * hideMySelf is only stored here; any hiding of the member is left to the code reading it.
         */
        private boolean hideMySelf;
        /**
         * decorateResources may be null when no dress-up data is present.
         */
        private List<DressUp> decorateResources;

        public long getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public int getNobleCardLevel() {
            return nobleCardLevel;
        }

        public String getContValue() {
            return contValue;
        }

        public boolean isHideMySelf() {
            return hideMySelf;
        }

        public List<DressUp> getDecorateResources() {
            return decorateResources;
        }
    }

    /** A room manager of the anchor (showlive_item_live_room_manager): who, and whether their own room is on air. */
    public static class LiveRoomManager implements Serializable {
        /**
         * Ids here are Strings, unlike the long userId of LiveMemberDto, so matching a manager to
         * a member needs a conversion.
         */
        private String userId;
        private String groupId;
        private String nickName;
        private String headImgUrl;
        private int age;
        private int gender;
        private int roomState;

        public String getUserId() {
            return userId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        /** 1 when the manager's own room is on air. */
        public int getRoomState() {
            return roomState;
        }
    }
}
