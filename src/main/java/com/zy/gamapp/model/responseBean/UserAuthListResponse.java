/*
 * Reports the avatar URL, whether its check is still pending, an int reality auth type and a list
 * of AuthInfo entries, all read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The user's verifications: avatar and real person.
 */
public class UserAuthListResponse extends BaseResponse<UserAuthListResponse> {
    private String headImgUrl;
    private boolean headImgAuthing;
    /**
     * realityAuthType reads 0 when absent, so 0 cannot mark a real type without clashing with a
     * missing value.
     */
    private int realityAuthType;
    private List<AuthInfo> authInfo;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public boolean isHeadImgAuthing() {
        return headImgAuthing;
    }

    public int getRealityAuthType() {
        return realityAuthType;
    }

    public List<AuthInfo> getAuthInfo() {
        return authInfo;
    }

    public static class AuthInfo implements Serializable {
    }
}
