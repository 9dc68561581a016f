/*
 * Holds one photo's URL, an optional thumbnail URL, a label and two flags, with equality and
 * hashing based only on the two URLs.
 */
package com.zy.gamapp.ui.dynamic;

import java.util.Objects;

public class PhotoInfo {
    public String url;
    public String thumbUrl;
    public String label = "用户字段";
    public boolean checked = false;
    public boolean flagged = false;

    public PhotoInfo(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhotoInfo photoInfo = (PhotoInfo) o;
        // checked, flagged and label are ignored, so new PhotoInfo("a", true) equals new
        // PhotoInfo("a", false); either URL may be null, since Objects.equals treats two nulls as
        // equal.
        return Objects.equals(url, photoInfo.url) &&
                Objects.equals(thumbUrl, photoInfo.thumbUrl);
    }

    public PhotoInfo(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public PhotoInfo(String url, boolean checked) {
        this.url = url;
        this.checked = checked;
    }

    public PhotoInfo(String url, String thumbUrl, boolean checked) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.checked = checked;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal objects always produce equal hash codes.
        return Objects.hash(url, thumbUrl);
    }
}
