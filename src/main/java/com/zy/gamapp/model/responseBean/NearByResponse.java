/*
 * Holds nearby users in two lists of the same element type, plus a data degree and a video coupon
 * count, all read through getters only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Nearby users.
 */
public class NearByResponse extends BaseResponse<NearByResponse> {
    /**
     * The two lists are independent of each other, and either one is null if not set.
     */
    private List<UserBasesBean> userBases;
    private List<UserBasesBean> userBaseList;
    private int dataDegree;
    private int videoCouponNum;

    public List<UserBasesBean> getUserBases() {
        return userBases;
    }

    public List<UserBasesBean> getUserBaseList() {
        return userBaseList;
    }

    public int getDataDegree() {
        return dataDegree;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }
}
