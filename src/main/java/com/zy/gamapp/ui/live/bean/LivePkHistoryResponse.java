/*
 * Carries the PK duration and three lists of anchors to PK with (history, mutual likes, linked
 * groups), all typed with the video kit's LivePkHistoryBean.
 */
package com.zy.gamapp.ui.live.bean;

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Anchors to PK with: history, mutual likes and linked groups.
 */
public class LivePkHistoryResponse extends BaseResponse<LivePkHistoryResponse> {
    private int pkDuration;
    private List<LivePkHistoryBean> userList;
    private List<LivePkHistoryBean> mutualLikeUserList;
    private List<LivePkHistoryBean> groupMicUserList;

    public int getPkDuration() {
        return pkDuration;
    }

    public List<LivePkHistoryBean> getUserList() {
        return userList;
    }

    /**
     * The only setter, so userList is the one list a caller can replace; the mutual-like and group
     * lists stay as received.
     */
    public void setUserList(List<LivePkHistoryBean> userList) {
        this.userList = userList;
    }

    public List<LivePkHistoryBean> getMutualLikeUserList() {
        return mutualLikeUserList;
    }

    public List<LivePkHistoryBean> getGroupMicUserList() {
        return groupMicUserList;
    }
}
