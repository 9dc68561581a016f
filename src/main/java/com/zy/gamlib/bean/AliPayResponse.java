/*
 * Reply to an Alipay order request, read through getters only, with the order details in a nested
 * object.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * An Alipay order: the signed order string and the order number.
 */
public class AliPayResponse extends BaseResponse<AliPayResponse> {
    private String orderInfo;
    private OrderInfoBean orderInfoBean;

    public String getOrderInfo() {
        return orderInfo;
    }

    public OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    /**
     * Nested under orderInfoBean; only its trade number is read from it.
     */
    public static class OrderInfoBean implements Serializable {
        private String outTradeNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
