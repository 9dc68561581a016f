/*
 * Exposes a verification's certify_id and url through getters only; no constructor or setter in
 * the class assigns them.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The parameters of an Alipay face verification.
 */
public class AliVerifiedParamsResponse extends BaseResponse<AliVerifiedParamsResponse> {
    private String certify_id;
    private String url;

    public String getCertify_id() {
        return certify_id;
    }

    public String getUrl() {
        return url;
    }
}
