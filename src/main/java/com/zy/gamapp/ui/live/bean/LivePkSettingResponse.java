package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The anchor's PK settings: whether others may invite it (pkOpen 1), a PK's length in seconds, the opponent muted.
 */
public class LivePkSettingResponse extends BaseResponse<LivePkSettingResponse> {
    private int pkOpen;
    private int pkDuration;
    private int voiceClose;

    public int getPkOpen() {
        return pkOpen;
    }

    public int getPkDuration() {
        return pkDuration;
    }

    public int getVoiceClose() {
        return voiceClose;
    }
}
