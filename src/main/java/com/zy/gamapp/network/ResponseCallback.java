package com.zy.gamapp.network;

/**
 * Result callback of the Java request layer (NetUtils, HttpManager post helpers): onSuccess gets
 * the parsed body of a resultCode 0 reply, onFailure the server's code and info, onServerFailure a
 * transport failure, onCacheSuccess a cached copy delivered before the network answer.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T response);

    public void onFailure(int code, String msg) {
    }

    public void onFailure(int code, String msg, String data) {
    }

    public void onServerFailure(int code, String msg) {
    }

    public void onCacheSuccess(T response) {
    }
}
