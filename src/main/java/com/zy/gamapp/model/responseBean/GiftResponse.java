package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A gift received, its reward type and the new intimacy.
 */
public class GiftResponse extends BaseResponse<GiftResponse> {
    private GiftListBean gift;
    private int giftRewardType;
    private String allCloseNum;

    public GiftListBean getGift() {
        return gift;
    }

    public int getGiftRewardType() {
        return giftRewardType;
    }

    public String getAllCloseNum() {
        return allCloseNum;
    }
}
