// Stand-in for com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener of the ShanYan one-key login SDK:
// code and a JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
