/*
 * Holds one top-bar entry's texts, images and jump target in public fields; fateData starts null
 * and is attached later through setFateData, the only setter.
 */
package com.zy.gamapp.model;

import com.zy.gamapp.model.responseBean.FateMatchResponse;

/**
 * An entry of the home top bar.
 */
public class HomeTop {
    public String key;
    public String name;
    public String dsp;
    public Object icon;
    public String backImg;
    public String extra;
    public int jumpType;
    public String jumpUrl;
    public FateMatchResponse fateData;

    public String getKey() {
        return key;
    }

    public void setFateData(FateMatchResponse fateData) {
        this.fateData = fateData;
    }
}
