// Stand-in for com.chuanglan.shanyan_sdk.listener.InitListener of the ShanYan one-key login SDK: code and a
// JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
