/*
 * Holds users offered for a video call, with a per-call cost and a free duration, and a canGift
 * flag that is the only field a caller can set.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Users offered for a quick video call.
 */
public class PushCallResponse extends BaseResponse<PushCallResponse> {
    /**
     * The bare name here means the top-level UserBaseInfoBean of this package.
     */
    private List<UserBaseInfoBean> userBaseList;
    private int videoCost;
    private int freeDuration;
    private boolean canGift;

    public List<UserBaseInfoBean> getUserBaseList() {
        return userBaseList;
    }

    public int getVideoCost() {
        return videoCost;
    }

    public int getFreeDuration() {
        return freeDuration;
    }

    public boolean isCanGift() {
        return canGift;
    }

    /**
     * Changes the flag in place on this response object.
     */
    public void setCanGift(boolean canGift) {
        this.canGift = canGift;
    }
}
