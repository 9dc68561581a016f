/*
 * Combines a MomentData moment with two lists: gifts, each from one sender with a giftNum count,
 * and likes, each from one user with a createDate. The two entry types share the sender fields
 * (nickname, head image, age, gender and official-account flag). They differ in the name of their
 * id field, fromUserId against userId, and in the value they add. Every member is read through a
 * getter only.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A moment with the gifts and likes it got.
 */
public class DynamicDetailResponse extends BaseResponse<DynamicDetailResponse> {
    private MomentData moment;
    private List<MomentGift> momentGiftList;
    private List<MomentLike> momentLikeList;

    public MomentData getMoment() {
        return moment;
    }

    public List<MomentGift> getMomentGiftList() {
        return momentGiftList;
    }

    public List<MomentLike> getMomentLikeList() {
        return momentLikeList;
    }

    public static class MomentGift implements Serializable {
        private long fromUserId;
        private String fromUserNickName;
        private String fromUserHeadImg;
        /**
         * Age is kept as a string, while gender and the official-account flag are ints.
         */
        private String fromUserAge;
        private int fromUserGender;
        private int fromUserOfficialAccount;
        /**
         * giftNum is a primitive int, so a missing count reads as 0.
         */
        private int giftNum;

        public long getFromUserId() {
            return fromUserId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        public String getFromUserAge() {
            return fromUserAge;
        }

        public int getFromUserGender() {
            return fromUserGender;
        }

        public int getFromUserOfficialAccount() {
            return fromUserOfficialAccount;
        }

        public int getGiftNum() {
            return giftNum;
        }
    }

    public static class MomentLike implements Serializable {
        /**
         * The liker's id is named userId here rather than fromUserId as in MomentGift, though both
         * are longs.
         */
        private long userId;
        private String fromUserNickName;
        private String fromUserHeadImg;
        private String fromUserAge;
        private int fromUserGender;
        private int fromUserOfficialAccount;
        /**
         * createDate is a long, unlike the string times used in DynamicNotifyCenterResponse.
         */
        private long createDate;

        public long getUserId() {
            return userId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        public String getFromUserAge() {
            return fromUserAge;
        }

        public int getFromUserGender() {
            return fromUserGender;
        }

        public int getFromUserOfficialAccount() {
            return fromUserOfficialAccount;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
