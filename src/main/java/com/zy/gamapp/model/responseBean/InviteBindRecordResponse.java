/*
 * Holds invitation-binding records, each with the requesting user id, a state and a creation date
 * string.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Requests to bind an invitation code.
 */
public class InviteBindRecordResponse extends BaseResponse<InviteBindRecordResponse> {
    private List<InviteBindRecord> list;

    public List<InviteBindRecord> getList() {
        return list;
    }

    public static class InviteBindRecord implements Serializable {
        private String userId;
        /**
         * state is a boxed Integer and may be null, so unboxing it to an int without a check
         * throws.
         */
        private Integer state;
        private String createDate;

        public String getUserId() {
            return userId;
        }

        public Integer getState() {
            return state;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
