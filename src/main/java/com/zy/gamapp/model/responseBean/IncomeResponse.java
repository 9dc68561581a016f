/*
 * Holds income page values: current quartz, banned count, withdrawal minimum, invite and callRed
 * image and link pairs, and the payout account. Every value is a String, counts and the minimum
 * included.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The income page of a man.
 */
public class IncomeResponse extends BaseResponse<IncomeResponse> {
    private String currentQuartz;
    private String bannedCount;
    /**
     * withdrawalMinLimit and currentQuartz are text, so they must be parsed before comparing: as
     * strings "100" sorts before "50". Null or non-numeric values need handling.
     */
    private String withdrawalMinLimit;
    private String inviteImg;
    private String inviteUrl;
    private String callRedImg;
    private String callRedUrl;
    private String payAccount;

    public String getCurrentQuartz() {
        return currentQuartz;
    }

    public String getBannedCount() {
        return bannedCount;
    }

    public String getWithdrawalMinLimit() {
        return withdrawalMinLimit;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getCallRedImg() {
        return callRedImg;
    }

    public String getCallRedUrl() {
        return callRedUrl;
    }

    /** The Alipay account withdrawals go to, "" while none is bound. */
    public String getPayAccount() {
        return payAccount;
    }
}
