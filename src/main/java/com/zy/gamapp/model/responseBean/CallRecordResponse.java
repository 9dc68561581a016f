/*
 * Splits call history and suggested callees into two RecordPage objects, each wrapping a list of
 * CallRecord entries. A CallRecord carries the other user's id, name, avatar and age, the room,
 * direction, duration and date, and int flags. Only isBlack can change after receipt, through
 * setIsBlack.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Call records and recommended users to call.
 */
public class CallRecordResponse extends BaseResponse<CallRecordResponse> {
    /**
     * Both pages use the same RecordPage type, so code reading CallRecord fields works on either
     * list.
     */
    private RecordPage userRtcRecordPage;
    private RecordPage recommendPage;

    public RecordPage getUserRtcRecordPage() {
        return userRtcRecordPage;
    }

    public RecordPage getRecommendPage() {
        return recommendPage;
    }

    public static class RecordPage implements Serializable {
        private List<CallRecord> callRecordList;

        public List<CallRecord> getCallRecordList() {
            return callRecordList;
        }
    }

    public static class CallRecord implements Serializable {
        private String userId;
        private String nickName;
        private String headImgUrl;
        /**
         * age and callDuration are Strings, so sorting or summing them needs parsing first.
         */
        private String age;
        private String roomId;
        private int roomType;
        private int callOrReceive;
        private String callDuration;
        private String dialDate;
        /**
         * isOnline, isBlack, officialAccount, vipOffline and closeFriend are ints rather than
         * booleans, so they are compared against numbers.
         */
        private int isOnline;
        private int isBlack;
        private int officialAccount;
        private int vipOffline;
        private int closeFriend;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getAge() {
            return age;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getCallOrReceive() {
            return callOrReceive;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public String getDialDate() {
            return dialDate;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public int getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public int getOfficialAccount() {
            return officialAccount;
        }

        public int getVipOffline() {
            return vipOffline;
        }

        /**
         * isCloseFriend returns an int despite its is prefix, so it cannot be used directly as a
         * condition.
         */
        public int isCloseFriend() {
            return closeFriend;
        }
    }
}
