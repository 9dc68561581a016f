/*
 * Holds the gift TV wall list. Each item has a loop text, a lock time, a timestamp and a locked
 * flag, all read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The gift TV wall messages.
 */
public class TvLoopResponse extends BaseResponse<TvLoopResponse> {
    private List<GiftTvListBean> giftTvList;

    public List<GiftTvListBean> getGiftTvList() {
        return giftTvList;
    }

    public static class GiftTvListBean implements Serializable {
        private String loopDes;
        /**
         * lockTime is a long but timestamp is a String, so comparing them means parsing timestamp
         * first and using the same unit.
         */
        private long lockTime;
        private String timestamp;
        private boolean locked;

        public String getLoopDes() {
            return loopDes;
        }

        public long getLockTime() {
            return lockTime;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public boolean isLocked() {
            return locked;
        }
    }
}
