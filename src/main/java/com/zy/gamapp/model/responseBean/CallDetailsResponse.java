/*
 * Gathers everything for a call: room-joining data, price and balances, display texts, the other
 * user and album, and check settings. The check settings use two nested types: callCheckConfig
 * holds three account strings, and callCheckRule lists rules, each pairing an endDuration with a
 * Solution of id, interval and coverDuration. All fields are read-only through getters.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A call's room, price, texts and the other user.
 */
public class CallDetailsResponse extends BaseResponse<CallDetailsResponse> {
    /**
     * The first seven fields, roomId through openFace, repeat AnswerResponse's names and types.
     */
    private String roomId;
    private String privateMapKey;
    private int sdkAppId;
    private String sinVal;
    private int source;
    private boolean stealth;
    private boolean openFace;
    private boolean payUser;
    /**
     * diamond is a String while closeNum, videoTime, videoCouponNum and firstInterval are ints, so
     * only diamond needs parsing for arithmetic.
     */
    private String diamond;
    private int closeNum;
    private int videoTime;
    private int videoCouponNum;
    private int firstInterval;
    private String dialingTopText;
    private String dialingBottomText;
    private String callingText;
    private String riskTip;
    private String callTip;
    /**
     * targetUserBase and albumList default to null when not set.
     */
    private UserBaseInfoBean targetUserBase;
    private List<ResourceBean> albumList;
    private CallCheckConfig callCheckConfig;
    private List<CallCheckRule> callCheckRule;

    public String getRoomId() {
        return roomId;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getSinVal() {
        return sinVal;
    }

    public int getSource() {
        return source;
    }

    public boolean getStealth() {
        return stealth;
    }

    public boolean isOpenFace() {
        return openFace;
    }

    public boolean isPayUser() {
        return payUser;
    }

    public String getDiamond() {
        return diamond;
    }

    public int getCloseNum() {
        return closeNum;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public int getVideoCouponNum() {
        return videoCouponNum;
    }

    public int getFirstInterval() {
        return firstInterval;
    }

    public String getDialingTopText() {
        return dialingTopText;
    }

    public String getDialingBottomText() {
        return dialingBottomText;
    }

    public String getCallingText() {
        return callingText;
    }

    public String getRiskTip() {
        return riskTip;
    }

    public String getCallTip() {
        return callTip;
    }

    public UserBaseInfoBean getTargetUserBase() {
        return targetUserBase;
    }

    public List<ResourceBean> getAlbumList() {
        return albumList;
    }

    public CallCheckConfig getCallCheckConfig() {
        return callCheckConfig;
    }

    public List<CallCheckRule> getCallCheckRule() {
        return callCheckRule;
    }

    /**
     * The three strings are read only through getters and have no setters, so they stay as first
     * assigned.
     */
    public static class CallCheckConfig implements Serializable {
        private String secretId;
        private String secretKey;
        private String businessId;

        public String getSecretId() {
            return secretId;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getBusinessId() {
            return businessId;
        }
    }

    /**
     * The rule list keeps the order it holds and nothing here sorts it by endDuration, so code
     * choosing the rule for an elapsed time must scan or sort it.
     */
    public static class CallCheckRule implements Serializable {
        private int endDuration;
        private Solution solution;

        public int getEndDuration() {
            return endDuration;
        }

        public Solution getSolution() {
            return solution;
        }
    }

    /** How a stretch of the call is checked: the check scheme id, seconds between frame checks, seconds a flagged frame stays covered. */
    public static class Solution implements Serializable {
        /**
         * id names the scheme; interval and coverDuration are plain ints with no range checks, so
         * 0 or negative values pass through unchanged.
         */
        private int id;
        private int interval;
        private int coverDuration;

        public int getId() {
            return id;
        }

        public int getInterval() {
            return interval;
        }

        public int getCoverDuration() {
            return coverDuration;
        }
    }
}
