// Stand-in for com.vivo.push.IPushActionListener of vivo push: state 0 means success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
