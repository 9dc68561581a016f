/*
 * Holds the beginner task list in opaTasks. Each item is an OpadTasks bean with text, an icon, a
 * reward, a status and a jump target. Items are Serializable and only expose getters, so they
 * cannot be changed after they are built.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The beginner tasks.
 */
public class TaskResponse extends BaseResponse<TaskResponse> {
    /**
     * The list may be null rather than empty.
     */
    private List<OpadTasks> opaTasks;

    public List<OpadTasks> getOpaTasks() {
        return opaTasks;
    }

    public static class OpadTasks implements Serializable {
        private String taskId;
        private String taskName;
        private String taskDsp;
        private String taskIcon;
        private String rewardName;
        /**
         * rewardAmount is text and rewardAmountUnit is a separate int, so showing an amount needs
         * both. The meaning of each unit value is not set here.
         */
        private String rewardAmount;
        private int rewardAmountUnit;
        private String userNote;
        /**
         * status and jumpType are int codes that read 0 when absent, so 0 cannot be told apart
         * from a missing value.
         */
        private int status;
        private int jumpType;
        /**
         * jumpUrl is a plain String that is never checked here, so a caller opening it must handle
         * null or empty.
         */
        private String jumpUrl;

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskDsp() {
            return taskDsp;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public int getRewardAmountUnit() {
            return rewardAmountUnit;
        }

        public String getUserNote() {
            return userNote;
        }

        public int getStatus() {
            return status;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
