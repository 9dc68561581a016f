// Stand-in for com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener of the ShanYan one-key login SDK:
// code and a JSON result.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
