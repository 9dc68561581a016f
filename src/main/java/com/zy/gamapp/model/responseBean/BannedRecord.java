/*
 * Describes a ban on an account: the user, the punishment and ban types, when the ban ends, the
 * reason and customer-service links, all read-only through getters. It is Serializable and is held
 * by CheckTokenBean.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A ban or punishment on an account.
 */
public class BannedRecord implements Serializable {
    private String userId;
    private String punishType;
    private int bannedType;
    /**
     * The end date is a String, so any comparison with the current time needs parsing first.
     */
    private String bannedEndDate;
    private String reasonDesc;
    private String customSid;
    private String customerUrl;
    private String customerFeedbackUrl;
    private boolean showCustomer;

    public String getUserId() {
        return userId;
    }

    public String getPunishType() {
        return punishType;
    }

    public int getBannedType() {
        return bannedType;
    }

    public String getBannedEndDate() {
        return bannedEndDate;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }

    public boolean isShowCustomer() {
        return showCustomer;
    }
}
