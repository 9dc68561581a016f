/*
 * Carries a PK that just started: its id, duration and visual value, plus two RTC play urls. This
 * class offers no setters.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A PK just started: its id, duration and streams.
 */
public class LivePkResponse extends BaseResponse<LivePkResponse> {
    private String pkId;
    private int pkDuration;
    private int visual;
    /**
     * These two fields match the rtcPlayUrl and toRtcPlayUrl pair in LiveLinkResponse.
     */
    private String rtcPlayUrl;
    private String toRtcPlayUrl;

    public String getPkId() {
        return pkId;
    }

    public int getPkDuration() {
        return pkDuration;
    }

    public int getVisual() {
        return visual;
    }

    public String getRtcPlayUrl() {
        return rtcPlayUrl;
    }

    public String getToRtcPlayUrl() {
        return toRtcPlayUrl;
    }
}
