package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * What a paid message cost: the new intimacy and the free-message tip.
 */
public class DeductionResponse extends BaseResponse<DeductionResponse> {
    private String closeNum;
    private String freeMsgTips;

    public String getCloseNum() {
        return closeNum;
    }

    public String getFreeMsgTips() {
        return freeMsgTips;
    }
}
