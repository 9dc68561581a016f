package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The result of saving the profile: its new completeness.
 */
public class SaveUserInfoResponse extends BaseResponse<SaveUserInfoResponse> {
    private float dataDegree;

    public float getDataDegree() {
        return dataDegree;
    }
}
