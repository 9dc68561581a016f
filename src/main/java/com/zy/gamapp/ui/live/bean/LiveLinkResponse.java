/*
 * Carries a started link-up: the mic id, the session type, the push url, two RTC play urls, the
 * other user's id and the applicant queue.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * A live link-up: its stream urls and the queue of applicants.
 */
public class LiveLinkResponse extends BaseResponse<LiveLinkResponse> {
    private String micId;
    private String sessionType;
    private String livePushUrl;
    private String rtcPlayUrl;
    private String toRtcPlayUrl;
    private String toUserId;
    /**
     * The queue uses the same LinkUser row type as the link-up list.
     */
    private List<LinkUser> applyMicQueueList;

    public String getMicId() {
        return micId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }

    public String getRtcPlayUrl() {
        return rtcPlayUrl;
    }

    public String getToRtcPlayUrl() {
        return toRtcPlayUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    /**
     * The class's only setter, so toUserId is the one value a caller can overwrite after the
     * response is built.
     */
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public List<LinkUser> getApplyMicQueueList() {
        return applyMicQueueList;
    }
}
