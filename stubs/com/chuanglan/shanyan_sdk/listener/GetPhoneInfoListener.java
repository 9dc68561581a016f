// Stand-in for com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener of the ShanYan one-key login SDK:
// code and a JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
