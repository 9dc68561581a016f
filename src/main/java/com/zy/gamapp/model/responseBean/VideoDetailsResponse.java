/*
 * Holds one video moment together with the list of moments to play after it, plus a flag about
 * blocking.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * A video moment and the next ones to play.
 */
public class VideoDetailsResponse extends BaseResponse<VideoDetailsResponse> {
    private MomentData momentObject;
    private List<MomentData> momentList;
    /**
     * A primitive boolean, so it reads false when the reply never set it.
     */
    private boolean blackList;

    public MomentData getMomentObject() {
        return momentObject;
    }

    public List<MomentData> getMomentList() {
        return momentList;
    }

    public boolean isBlackList() {
        return blackList;
    }
}
