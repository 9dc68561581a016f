// Stand-in for com.vivo.push.listener.IPushQueryActionListener of vivo push.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
