/*
 * Carries three lists of FastMessageBean, one each for saved words, photos and voices, and exposes
 * them through plain getters. Nothing here assigns the fields, so each list is null rather than
 * empty until filled from outside, and callers must check for null.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * The user's saved greetings: words, photos and voices.
 */
public class RecordResponse extends BaseResponse<RecordResponse> {
    private List<FastMessageBean> userSendWords;
    private List<FastMessageBean> userSendPhotos;
    private List<FastMessageBean> userSendVoices;

    public List<FastMessageBean> getUserSendWords() {
        return userSendWords;
    }

    public List<FastMessageBean> getUserSendPhotos() {
        return userSendPhotos;
    }

    public List<FastMessageBean> getUserSendVoices() {
        return userSendVoices;
    }
}
