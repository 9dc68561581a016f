package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * Background music of a live room.
 */
public class BGMResponse extends BaseResponse<BGMResponse> {
}
