/*
 * Wraps a list of Notice entries. Each pairs a noticeType code and the acting user's name and
 * image with the notice content and the moment it refers to, given by id, owner id, image and
 * description.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The notices of the moment notification centre.
 */
public class DynamicNotifyCenterResponse extends BaseResponse<DynamicNotifyCenterResponse> {
    private List<Notice> noticeList;

    public List<Notice> getNoticeList() {
        return noticeList;
    }

    public static class Notice implements Serializable {
        /**
         * noticeType is a plain int with no named constants in this class.
         */
        private int noticeType;
        private String nickName;
        private String headImgUrl;
        private String content;
        /**
         * createTime and the moment ids are strings, unlike the long ids and times in
         * DynamicDetailResponse, so they need parsing before any numeric use.
         */
        private String createTime;
        private String momentId;
        private String momentUserId;
        private String momentImg;
        private String momentDesc;

        public int getNoticeType() {
            return noticeType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMomentId() {
            return momentId;
        }

        public String getMomentUserId() {
            return momentUserId;
        }

        public String getMomentImg() {
            return momentImg;
        }

        public String getMomentDesc() {
            return momentDesc;
        }
    }
}
