package com.zy.gamlib.bean;

import java.io.Serializable;

/**
 * A dress-up resource (frame, bubble, entry effect...) of a user.
 */
public class DressUp implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
