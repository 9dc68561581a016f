/*
 * Holds the couple page data: both head images, the day count, an intimacy value as a string, an
 * expiry flag and a map of apply options keyed by string. Each ApplyMoney entry gives a day count,
 * diamond and quartz prices, a tip text and a type. Type is the only field in this file with a
 * setter, so it can be changed after the data is read.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.Map;

/**
 * The couple page: days, intimacy and the prices to apply for a guard.
 */
public class LoverResponse extends BaseResponse<LoverResponse> {
    private String userHeadImg;
    private String toUserHeadImg;
    private int loversDay;
    private String closeNum;
    private boolean loversExpire;
    /**
     * The getter hands back this map itself, so changes made through it change this object.
     */
    private Map<String, ApplyMoney> loversConfig;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public int getLoversDay() {
        return loversDay;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public boolean isLoversExpire() {
        return loversExpire;
    }

    public Map<String, ApplyMoney> getLoversConfig() {
        return loversConfig;
    }

    public static class ApplyMoney implements Serializable {
        private int days;
        private int diamond;
        private int quartz;
        private String tips;
        private int type;

        public int getDays() {
            return days;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getQuartz() {
            return quartz;
        }

        public String getTips() {
            return tips;
        }

        public int getType() {
            return type;
        }

        /**
         * Lets a caller change an option's type in place, without building a new object.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
