package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The state of a fate match: whether to pop it and when it expires.
 */
public class FateMatchResponse extends BaseResponse<FateMatchResponse> {
    private boolean showPopup;
    private long expireTime;
    private String endMatchTips;
    public boolean video;

    public boolean isShowPopup() {
        return showPopup;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getEndMatchTips() {
        return endMatchTips;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
