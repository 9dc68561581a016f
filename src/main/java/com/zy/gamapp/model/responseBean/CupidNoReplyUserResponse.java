package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A user who has not answered a cupid greeting.
 */
public class CupidNoReplyUserResponse extends BaseResponse<CupidNoReplyUserResponse> {
    private CupidNoReplyUser cupidNoReplyUser;

    public CupidNoReplyUser getCupidNoReplyUser() {
        return cupidNoReplyUser;
    }
}
