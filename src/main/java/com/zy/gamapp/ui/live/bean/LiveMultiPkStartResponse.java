package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A multi-anchor PK just started.
 */
public class LiveMultiPkStartResponse extends BaseResponse<LiveMultiPkStartResponse> {
}
