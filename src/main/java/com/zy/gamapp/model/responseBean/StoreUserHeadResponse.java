package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The result of saving the avatar.
 */
public class StoreUserHeadResponse extends BaseResponse<StoreUserHeadResponse> {
}
