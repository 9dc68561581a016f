/*
 * Holds a couple's memorial page: both head images, the day count, the start date as text and a
 * list of memorial days. Each MemorialDay has a label, a date string, an int distance and an
 * anniversary flag, and all of them are read through getters only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A couple's memorial days.
 */
public class MemorialResponse extends BaseResponse<MemorialResponse> {
    private String userHeadImg;
    private String toUserHeadImg;
    private int loversDay;
    /**
     * A string; parse it before doing any date arithmetic.
     */
    private String loversDate;
    private List<MemorialDay> guardLoversAnniversary;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getToUserHeadImg() {
        return toUserHeadImg;
    }

    public int getLoversDay() {
        return loversDay;
    }

    public String getLoversDate() {
        return loversDate;
    }

    public List<MemorialDay> getGuardLoversAnniversary() {
        return guardLoversAnniversary;
    }

    public static class MemorialDay implements Serializable {
        private String value;
        private String date;
        /**
         * An int taken as given; this class does not fix its unit or its sign.
         */
        private int distance;
        private boolean anniversary;

        public String getValue() {
            return value;
        }

        public String getDate() {
            return date;
        }

        public int getDistance() {
            return distance;
        }

        /**
         * The anniversary flag is read through getAnniversary rather than an is-prefixed getter.
         */
        public boolean getAnniversary() {
            return anniversary;
        }
    }
}
