/*
 * Holds a note URL and one note record. The record has a list of URLs, text content and the other
 * user's nickname, head image and description, all read through getters only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A blind-box note and who it came from.
 */
public class NoteRecordResponse extends BaseResponse<NoteRecordResponse> {
    private String noteUrl;
    /**
     * Null if not set; check it before reading its fields.
     */
    private NoteRecord noteRecord;

    public String getNoteUrl() {
        return noteUrl;
    }

    public NoteRecord getNoteRecord() {
        return noteRecord;
    }

    public static class NoteRecord implements Serializable {
        /**
         * A list, so one note can carry several URLs.
         */
        private List<String> url;
        private String content;
        private String toUserNickName;
        private String toUserHeadImg;
        private String toUserDesc;

        public List<String> getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public String getToUserHeadImg() {
            return toUserHeadImg;
        }

        public String getToUserDesc() {
            return toUserDesc;
        }
    }
}
