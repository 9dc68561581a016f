/*
 * Carries a list of users that have cover videos, the viewer's own profile data and a count of
 * video coupons, all read as received.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Users with cover videos, and the viewer's own data.
 */
public class UserVideoListBean extends BaseResponse<UserVideoListBean> {
    private List<UserBaseInfoBean> userBases;
    /**
     * A different type from the list's UserBaseInfoBean despite the same simple name; it is the
     * nested class of MineResponse.
     */
    private MineResponse.UserBaseInfoBean mine;
    /**
     * An int, so it is 0 when it was never set.
     */
    private int videoCouponNum;

    public List<UserBaseInfoBean> getUserBases() {
        return userBases;
    }

    public MineResponse.UserBaseInfoBean getMine() {
        return mine;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }
}
