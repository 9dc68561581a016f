package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The TRTC room of a call.
 */
public class RoomResponse extends BaseResponse<RoomResponse> {
    public String roomId;
    public String privateMapKey;
    public int sdkAppId;
    public String sinVal;
}
