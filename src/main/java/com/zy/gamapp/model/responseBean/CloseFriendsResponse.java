/*
 * Holds a list of UserNetizen entries, each describing one other user (the to-user fields)
 * relative to userId: a name, an image, a declaration, closeNum, an online value and a logout
 * time. The outer list and several entry fields have setters, so entries can be edited after they
 * are read. toUserId, the official-account flag, outLoginTime and vipOffline are read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The user's close friends (recent chat partners).
 */
public class CloseFriendsResponse extends BaseResponse<CloseFriendsResponse> {
    /**
     * Has no initializer, so it stays null until it is set or filled, and readers need a null
     * check as well as an empty check.
     */
    private List<UserNetizen> userNetizen;

    public List<UserNetizen> getUserNetizen() {
        return userNetizen;
    }

    public void setUserNetizen(List<UserNetizen> userNetizen) {
        this.userNetizen = userNetizen;
    }

    /**
     * Implements Serializable, so a single entry can be written out whole with Java serialization.
     */
    public static class UserNetizen implements Serializable {
        private String userId;
        private String toUserId;
        private String toUserName;
        private String toUserImage;
        private int toUserOfficialAccount;
        private String declaration;
        /**
         * closeNum and onLine are kept as strings, not as numbers or booleans, so any arithmetic
         * or test on them needs parsing first.
         */
        private String closeNum;
        private String onLine;
        private String outLoginTime;
        private int vipOffline;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public String getToUserImage() {
            return toUserImage;
        }

        public void setToUserImage(String toUserImage) {
            this.toUserImage = toUserImage;
        }

        public int getToUserOfficialAccount() {
            return toUserOfficialAccount;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public String getCloseNum() {
            return closeNum;
        }

        public void setCloseNum(String closeNum) {
            this.closeNum = closeNum;
        }

        public String getOnLine() {
            return onLine;
        }

        public void setOnLine(String onLine) {
            this.onLine = onLine;
        }

        public String getOutLoginTime() {
            return outLoginTime;
        }

        public int getVipOffline() {
            return vipOffline;
        }
    }
}
