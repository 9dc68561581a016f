/*
 * Describes the VIP daily reward task: its id, whether the reward has been taken, and the texts
 * and image to show for each state.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The VIP daily reward task.
 */
public class VipTaskResponse extends BaseResponse<VipTaskResponse> {
    private String taskId;
    /**
     * A primitive boolean, so it reads false when never set, which is the same as not yet
     * rewarded.
     */
    private boolean reward;
    private String rewardDesc;
    /**
     * Kept apart from rewardDesc, so the screen can show one text before claiming and another
     * after.
     */
    private String canRewardDesc;
    private String rewardTips;
    private String rewardImgUrl;

    public String getTaskId() {
        return taskId;
    }

    public boolean isReward() {
        return reward;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getCanRewardDesc() {
        return canRewardDesc;
    }

    public String getRewardTips() {
        return rewardTips;
    }

    public String getRewardImgUrl() {
        return rewardImgUrl;
    }
}
