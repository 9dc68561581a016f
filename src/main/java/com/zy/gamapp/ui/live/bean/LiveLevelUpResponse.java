/*
 * Carries the privileges an anchor level grants as a list of entries, each holding a title and an
 * icon.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The privileges an anchor level gives.
 */
public class LiveLevelUpResponse extends BaseResponse<LiveLevelUpResponse> {
    private List<LiveLevelUpBean> list;

    /**
     * Returns the field itself, so the result is null when no list was filled in.
     */
    public List<LiveLevelUpBean> getList() {
        return list;
    }

    /**
     * Static and Serializable, so an entry can live apart from the response and be put in a
     * Bundle.
     */
    public static class LiveLevelUpBean implements Serializable {
        private String title;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
