/*
 * Reply with both a plain orderInfo string and a parsed OrderInfoBean; the bean's getters hand out
 * each field unchanged.
 */
package com.zy.gamlib.bean;

import com.google.gson.annotations.SerializedName;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * A WeChat Pay order: the fields the pay request takes.
 */
public class WxPayResponse extends BaseResponse<WxPayResponse> {
    private String orderInfo;
    private OrderInfoBean orderInfoBean;

    public String getOrderInfo() {
        return orderInfo;
    }

    public OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public static class OrderInfoBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayId;
        private String nonceStr;
        /**
         * The timestamp is kept as the text received, not as a number.
         */
        private String timeStamp;
        /**
         * package is a Java keyword, so the field is named packageX and Gson maps the reply's
         * package key onto it; without this annotation Gson would look for a key named packageX
         * and the value would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String paySign;
        private String outTradeNo;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
