/*
 * Carries guard entries under the name loversList; each holds a user id, nickname and avatar
 * address plus closeNumName, loversDayDesc and loversId texts. Every field is read-only, so
 * entries are shown as received.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The user's guards (lovers list).
 */
public class GuardResponse extends BaseResponse<GuardResponse> {
    private List<GuardListBean> loversList;

    public List<GuardListBean> getLoversList() {
        return loversList;
    }

    /**
     * All fields are Strings, ids included, so ids compare with equals and no numeric parsing is
     * done here.
     */
    public static class GuardListBean implements Serializable {
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String closeNumName;
        private String loversDayDesc;
        private String loversId;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCloseNumName() {
            return closeNumName;
        }

        public String getLoversDayDesc() {
            return loversDayDesc;
        }

        public String getLoversId() {
            return loversId;
        }
    }
}
