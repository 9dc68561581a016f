package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A live room or family recommended to a new user.
 */
public class UserGuideRecommendResponse extends BaseResponse<UserGuideRecommendResponse> {
    private UserGuideBean userGuide;

    public UserGuideBean getUserGuide() {
        return userGuide;
    }
}
