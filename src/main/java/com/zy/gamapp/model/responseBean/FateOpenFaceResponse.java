package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * Whether a fate match shows the face.
 */
public class FateOpenFaceResponse extends BaseResponse<FateOpenFaceResponse> {
}
