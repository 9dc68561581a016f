/*
 * Carries one int feature switch, familyOpenFlag, which is 0 unless set.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * Switches of app features.
 */
public class AppFeatureWrap extends BaseResponse<AppFeatureWrap> {
    private int familyOpenFlag;
}
