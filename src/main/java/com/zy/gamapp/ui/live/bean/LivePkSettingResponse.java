package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The anchor's PK settings.
 */
public class LivePkSettingResponse extends BaseResponse<LivePkSettingResponse> {
}
