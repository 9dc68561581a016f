package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The text of a reward's details.
 */
public class RewardDetailsResponse extends BaseResponse<RewardDetailsResponse> {
    private String content;

    public String getContent() {
        return content;
    }
}
