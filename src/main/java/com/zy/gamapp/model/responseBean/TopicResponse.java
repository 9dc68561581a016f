/*
 * Bundles three lists for the home screen: tabs and navigation entries, both as Topic, and system
 * notices typed by the shared library's AnnouncementResponse. Each Topic carries an int id, a
 * code, a name, a remake string and a selected flag.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.AnnouncementResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The home tabs and navigation entries.
 */
public class TopicResponse extends BaseResponse<TopicResponse> {
    /**
     * homeTabs and navigations share the Topic type, so code that handles a Topic works for either
     * list. Each list may be null.
     */
    private List<Topic> homeTabs;
    private List<Topic> navigations;
    private List<AnnouncementResponse.Announcement> systemNotices;

    public List<Topic> getHomeTabs() {
        return homeTabs;
    }

    public List<Topic> getNavigations() {
        return navigations;
    }

    public List<AnnouncementResponse.Announcement> getSystemNotices() {
        return systemNotices;
    }

    public static class Topic implements Serializable {
        /**
         * id is an int while code is a String, and the two are kept separately.
         */
        private int id;
        private String code;
        private String name;
        private String remake;
        /**
         * selected is read-only, with no setter, so any pick the user makes must be tracked
         * outside this bean.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getRemake() {
            return remake;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
