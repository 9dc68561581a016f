/*
 * Reply listing system notices; each Announcement carries an id, texts, an image link and popup
 * positions, and is read through getters only.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * System announcements to pop up.
 */
public class AnnouncementResponse extends BaseResponse<AnnouncementResponse> {
    /**
     * Null when the reply has no notice list, so callers check it before looping.
     */
    private List<Announcement> systemNotices;

    public List<Announcement> getSystemNotices() {
        return systemNotices;
    }

    public static class Announcement implements Serializable {
        private int id;
        private String title;
        private String content;
        private String imageUrl;
        /**
         * The positions stay one raw string; this class does not split or parse them.
         */
        private String popupPositions;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPopupPositions() {
            return popupPositions;
        }
    }
}
