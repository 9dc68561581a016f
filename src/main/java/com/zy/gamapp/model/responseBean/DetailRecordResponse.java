/*
 * Wraps a list of DetailBean records. Each gives its amount, status and source as ready-made
 * description strings, plus numeric ids and a creation time.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A page of income or withdrawal records.
 */
public class DetailRecordResponse extends BaseResponse<DetailRecordResponse> {
    private List<DetailBean> detailList;

    public List<DetailBean> getDetailList() {
        return detailList;
    }

    public static class DetailBean implements Serializable {
        private String amountDesc;
        private String statusDesc;
        private String sourceDesc;
        private long sourceUserId;
        /**
         * sourceUserId and familyId are primitive longs, so an absent value reads as 0, not null.
         */
        private long familyId;
        /**
         * createTime is a raw long number; any date formatting happens outside this class.
         */
        private long createTime;

        public String getAmountDesc() {
            return amountDesc;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public long getSourceUserId() {
            return sourceUserId;
        }

        public long getFamilyId() {
            return familyId;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
