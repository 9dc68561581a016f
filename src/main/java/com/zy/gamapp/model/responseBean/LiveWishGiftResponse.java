/*
 * Describes a live room's wish gifts: a set flag, the current and initial wish records, and a
 * donor list. Top-level fields are public with no getters, so code reads and writes them directly.
 * Each record holds gift entries with counts, texts and their own donors, and a distanceTime
 * value.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The wish gifts of a live room and who helped with them.
 */
public class LiveWishGiftResponse extends BaseResponse<LiveWishGiftResponse> {
    public int wishGiftSetFlag;
    public WishRecord wishRecord;
    /**
     * wishRecord and initWishRecord share the WishRecord type; nothing here keeps them in step.
     */
    public WishRecord initWishRecord;
    public List<WishDonor> userList;

    public static class WishRecord implements Serializable {
        public List<LiveWishGiftRecordDto> liveWishGiftRecordList;
        /**
         * distanceTime is public with no getter and reads 0 when unset.
         */
        public long distanceTime;

        public List<LiveWishGiftRecordDto> getLiveWishGiftRecordList() {
            return liveWishGiftRecordList;
        }
    }

    /**
     * Fields are a mix of public and private, so some are reached directly while others, such as
     * status and peopleCnt, only through getters.
     */
    public static class LiveWishGiftRecordDto implements Serializable {
        public long id;
        public String userId;
        public int giftId;
        public String giftTitle;
        public int giftDiamond;
        public String giftStaticImgUrl;
        private String giftBgUrl;
        private String clickUrl;
        /**
         * initNum and usedNum are plain ints with setters and no rule between them, so usedNum
         * above initNum is not rejected here.
         */
        public int initNum;
        public int usedNum;
        public String thankContent;
        private int status;
        private int peopleCnt;
        private String createDate;
        private String wishRulerHeadImgUrl;
        /**
         * getUserBaseList returns the stored list itself, which may be null.
         */
        private List<WishDonor> userBaseList;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public int getGiftDiamond() {
            return giftDiamond;
        }

        public String getGiftStaticImgUrl() {
            return giftStaticImgUrl;
        }

        public void setGiftStaticImgUrl(String giftStaticImgUrl) {
            this.giftStaticImgUrl = giftStaticImgUrl;
        }

        public String getGiftBgUrl() {
            return giftBgUrl;
        }

        public void setGiftBgUrl(String giftBgUrl) {
            this.giftBgUrl = giftBgUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public int getInitNum() {
            return initNum;
        }

        public void setInitNum(int initNum) {
            this.initNum = initNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        public String getThankContent() {
            return thankContent;
        }

        public int getStatus() {
            return status;
        }

        public int getPeopleCnt() {
            return peopleCnt;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getWishRulerHeadImgUrl() {
            return wishRulerHeadImgUrl;
        }

        public List<WishDonor> getUserBaseList() {
            return userBaseList;
        }
    }

    /**
     * userId, hideMyself and nobleCardLevel are public without getters, while headImgUrl, age and
     * gender are private with getters; nickName is public and also has a getter.
     */
    public static class WishDonor implements Serializable {
        public String userId;
        public String nickName;
        private String headImgUrl;
        private int age;
        private int gender;
        public boolean hideMyself;
        public int nobleCardLevel;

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
    }
}
