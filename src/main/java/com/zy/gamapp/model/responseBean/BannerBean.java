package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A banner of the compliance banner list.
 */
public class BannerBean implements Serializable {
    private String coverImageUrl;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }
}
