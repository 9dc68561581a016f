/*
 * Carries the result of an update check: a download address, update text, an isLimit integer, two
 * host strings and a live-open flag. All of them are read through getters, and none has a setter.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * A new app version to offer, and the hosts to use.
 */
public class CheckUpdateResponse extends BaseResponse<CheckUpdateResponse> {
    private String downloadUrl;
    private String updateContent;
    /**
     * isLimit is an int, not a boolean, so callers compare its value instead of testing it
     * directly.
     */
    private int isLimit;
    private String cosFileHost;
    private String getSourceHost;
    private boolean liveOpenState;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public String getCosFileHost() {
        return cosFileHost;
    }

    public String getGetSourceHost() {
        return getSourceHost;
    }

    public boolean isLiveOpenState() {
        return liveOpenState;
    }
}
