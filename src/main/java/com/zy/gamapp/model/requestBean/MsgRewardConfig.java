/*
 * Holds rewardConfigList as a List of Object, so each element must be cast before use; the list
 * has a getter but no setter.
 */
package com.zy.gamapp.model.requestBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * The rewards given for messages.
 */
public class MsgRewardConfig extends BaseResponse<MsgRewardConfig> {
    private List<Object> rewardConfigList;

    public List<Object> getRewardConfigList() {
        return rewardConfigList;
    }
}
