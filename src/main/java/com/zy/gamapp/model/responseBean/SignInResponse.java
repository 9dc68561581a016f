/*
 * Describes the sign-in state: a list of day tasks, the number of signed days and whether today is
 * signed, plus a reward list for a sign-in just made. Both nested beans are Serializable and only
 * expose getters.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The daily sign-in tasks and the rewards of a sign-in.
 */
public class SignInResponse extends BaseResponse<SignInResponse> {
    /**
     * daySignTasks and rewardList may each be null. signDays and todaySign read 0 and false when
     * absent, which callers cannot tell apart from real values.
     */
    private List<DaySignTasksBean> daySignTasks;
    private int signDays;
    private boolean todaySign;
    private List<SignInRewardBean> rewardList;

    public List<DaySignTasksBean> getDaySignTasks() {
        return daySignTasks;
    }

    public int getSignDays() {
        return signDays;
    }

    public boolean isTodaySign() {
        return todaySign;
    }

    public List<SignInRewardBean> getRewardList() {
        return rewardList;
    }

    public static class DaySignTasksBean implements Serializable {
        /**
         * seq is a String, so sorting by it is text order unless it is parsed first: "10" sorts
         * before "2".
         */
        private String seq;
        /**
         * status is an int code, and an absent value reads as 0.
         */
        private int status;
        private String taskName;
        private String taskIcon;
        /**
         * rewardAmount is text as well, so it must be parsed before doing math, and it may be
         * null.
         */
        private String rewardAmount;
        private String rewardName;
        private String userNote;

        public String getSeq() {
            return seq;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getUserNote() {
            return userNote;
        }
    }

    public static class SignInRewardBean implements Serializable {
        private String name;
        private String imgUrl;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
