/*
 * Wraps a list of user entries, each holding profile text, numeric status codes and three
 * booleans. Entries are read-only apart from myLike, the one field with a setter, so local code
 * can change it on a loaded entry without building a new one. Entries are Serializable, so each
 * can be passed on as a single object.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A list of users: follows, fans, blacklist.
 */
public class GetTargetUsersResponse extends BaseResponse<GetTargetUsersResponse> {
    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Each entry has both a numeric userId and a String targetUserId; nothing here links the two,
     * so callers must choose the one their lookup uses.
     */
    public static class UserListBean implements Serializable {
        private long userId;
        private String targetUserId;
        private String nickName;
        private String headImgUrl;
        /**
         * Numeric codes such as gender, onLine and vipOffline are primitive ints, so a value that
         * was never set reads as 0.
         */
        private int gender;
        private String birthday;
        private String highly;
        private String job;
        private String lastCity;
        private int onLine;
        private int officialAccount;
        private int realityAuth;
        private int vipOffline;
        private long partyId;
        private String updateDate;
        private int viewNum;
        /**
         * These booleans read false when never set.
         */
        private boolean living;
        private boolean parting;
        private boolean myLike;

        public long getUserId() {
            return userId;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHighly() {
            return highly;
        }

        public String getJob() {
            return job;
        }

        public String getLastCity() {
            return lastCity;
        }

        public int getOnLine() {
            return onLine;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public int getRealityAuth() {
            return realityAuth;
        }

        public int getVipOffline() {
            return vipOffline;
        }

        public long getPartyId() {
            return partyId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getViewNum() {
            return viewNum;
        }

        public boolean isLiving() {
            return living;
        }

        public boolean isParting() {
            return parting;
        }

        public boolean isMyLike() {
            return myLike;
        }

        /**
         * A change made here stays in this object; the class sends it nowhere.
         */
        public void setMyLike(boolean myLike) {
            this.myLike = myLike;
        }
    }
}
