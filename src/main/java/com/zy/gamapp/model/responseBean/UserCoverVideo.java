/*
 * Pairs a video URL with its cover image URL. Both are read-only and null when absent.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A user's cover video.
 */
public class UserCoverVideo implements Serializable {
    private String videoUrl;
    private String coverUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
