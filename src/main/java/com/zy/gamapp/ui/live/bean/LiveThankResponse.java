/*
 * Carries the audience of a finished live whom the anchor can thank, plus a thankCnt count. Each
 * ThankAudience row holds a user's identity and levels and the hideMyself and send flags. It also
 * has a check flag, the only row field the code can change, through setCheck, so a list can mark
 * rows in place.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The audience of a finished live the anchor can thank.
 */
public class LiveThankResponse extends BaseResponse<LiveThankResponse> {
    /**
     * Public as well as exposed by getList, so code may read or replace it directly. thankCnt has
     * no getter and is read only as a field.
     */
    public List<ThankAudience> list;
    public int thankCnt;

    public List<ThankAudience> getList() {
        return list;
    }

    public static class ThankAudience implements Serializable {
        private String userId;
        private String userNickName;
        private String userHeadImg;
        private int userAge;
        private int userGender;
        private int richLevel;
        private int nobleCardLevel;
        private String contValue;
        private boolean hideMyself;
        /**
         * check is the one mutable row field; send and hideMyself keep the values they arrived
         * with.
         */
        private boolean check;
        private boolean send;

        public String getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getUserAge() {
            return userAge;
        }

        public int getUserGender() {
            return userGender;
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

        public boolean isHideMyself() {
            return hideMyself;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes the row in place, so every holder of this object sees the new value.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isSend() {
            return send;
        }
    }
}
