/*
 * Holds two moment lists, momentList and userMomentList, plus the author, a dataDegree value and a
 * saidHello flag, all read-only through getters.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * A page of moments, with the author when a single user's moments are asked for.
 */
public class CheckDynamicResponse extends BaseResponse<CheckDynamicResponse> {
    private List<MomentData> momentList;
    private List<MomentData> userMomentList;
    /**
     * userBase is the chat library's UserBase type, not UserBaseInfoBean, so it cannot be passed
     * where that class is expected.
     */
    private UserBase userBase;
    private int dataDegree;
    private boolean saidHello;

    public List<MomentData> getMomentList() {
        return momentList;
    }

    public List<MomentData> getUserMomentList() {
        return userMomentList;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public int getDataDegree() {
        return dataDegree;
    }

    public boolean isSaidHello() {
        return saidHello;
    }
}
