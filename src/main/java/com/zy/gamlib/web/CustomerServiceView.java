/*
 * Defines the single view callback that receives a customer-service URL, or an empty string when
 * none is available.
 */
package com.zy.gamlib.web;

import com.zy.gamlib.base.MvpView;

public interface CustomerServiceView extends MvpView {
    void showCustomerUrl(String url);
}
