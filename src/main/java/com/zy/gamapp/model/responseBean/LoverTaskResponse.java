/*
 * Holds the couple task page: both head images, the day count, an intimacy text, a check-in state,
 * a countdown in seconds, the nearest anniversary text, one check-in task and a list of other
 * tasks. Each LoverTask has an id, a description, a reward name and image, an overall state, a
 * separate state for each partner, and a target and a current check-in count. Only the two
 * per-partner states have setters, so either side of a task can be changed in place.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A couple's tasks and the shared check-in task.
 */
public class LoverTaskResponse extends BaseResponse<LoverTaskResponse> {
    private String userHeadImg;
    private String toUserHeadImg;
    private int loversDay;
    private String closeNum;
    private int clockState;
    /**
     * A plain count of seconds; a countdown can split it into minutes and seconds, so 125 gives 2
     * and 5.
     */
    private long leftSeconds;
    private String recentAnniversary;
    /**
     * One task held apart from loversTaskList; it is null if not set.
     */
    private LoverTask clockTask;
    private List<LoverTask> loversTaskList;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public int getLoversDay() {
        return loversDay;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public int getClockState() {
        return clockState;
    }

    public long getLeftSeconds() {
        return leftSeconds;
    }

    public String getRecentAnniversary() {
        return recentAnniversary;
    }

    public LoverTask getClockTask() {
        return clockTask;
    }

    public List<LoverTask> getLoversTaskList() {
        return loversTaskList;
    }

    public static class LoverTask implements Serializable {
        private String taskId;
        private String taskDsp;
        private String rewardName;
        private String rewardImgUrl;
        private int state;
        /**
         * userState and toUserState are stored apart, so the two partners can show different
         * progress on the same task.
         */
        private int userState;
        private int toUserState;
        /**
         * Target count; a progress text such as 3 of 7 takes currentClockNum as the 3 and this
         * value as the 7.
         */
        private int taskClockNum;
        private int currentClockNum;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskDsp() {
            return taskDsp;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardImgUrl() {
            return rewardImgUrl;
        }

        public int getState() {
            return state;
        }

        public int getUserState() {
            return userState;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }

        public int getToUserState() {
            return toUserState;
        }

        public void setToUserState(int toUserState) {
            this.toUserState = toUserState;
        }

        public int getTaskClockNum() {
            return taskClockNum;
        }

        public int getCurrentClockNum() {
            return currentClockNum;
        }
    }
}
