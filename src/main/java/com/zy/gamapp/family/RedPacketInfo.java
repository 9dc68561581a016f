package com.zy.gamapp.family;

/**
 * A red packet: who sent it, its state and whether the user got some.
 */
public class RedPacketInfo {
    private String id;
    private String userId;
    private int status;
    private boolean isGet;
    private UserBaseXX userBase;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public UserBaseXX getUserBase() {
        return userBase;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean isGet) {
        this.isGet = isGet;
    }
}
