/*
 * Holds a user card's fan group membership as read-only values: the group name, the level, two
 * separate status ints (fansStatus and myFansStatus) and a style object.
 */
package com.zy.gamapp.ui.live.bean;

import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import java.io.Serializable;

/**
 * The user card's fan group membership.
 */
public class FansMember implements Serializable {
    private String fansName;
    private int level;
    private int fansStatus;
    private int myFansStatus;
    /**
     * Uses the barrage kit's FansStyleJson type, so this value can go to that kit without any
     * conversion.
     */
    private FansStyleJson fansStyle;

    public String getFansName() {
        return fansName;
    }

    public int getLevel() {
        return level;
    }

    public int getFansStatus() {
        return fansStatus;
    }

    public int getMyFansStatus() {
        return myFansStatus;
    }

    public FansStyleJson getFansStyle() {
        return fansStyle;
    }
}
