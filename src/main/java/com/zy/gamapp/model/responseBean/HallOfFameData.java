package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * The hall of fame offer.
 */
public class HallOfFameData implements Serializable {
    private String url;

    /** The hall of fame page. */
    public String getUrl() {
        return url;
    }
}
