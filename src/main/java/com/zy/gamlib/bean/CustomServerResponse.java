/*
 * Reply holding the user's customer-service session id and two links, the customer and feedback
 * URLs, each read through a getter and null if absent.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The customer service links of the user.
 */
public class CustomServerResponse extends BaseResponse<CustomServerResponse> {
    private String customSid;
    private String customerUrl;
    private String customerFeedbackUrl;

    public String getCustomSid() {
        return customSid;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }
}
