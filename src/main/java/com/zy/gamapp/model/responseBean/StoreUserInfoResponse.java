package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The result of saving the user data.
 */
public class StoreUserInfoResponse extends BaseResponse<StoreUserInfoResponse> {
}
