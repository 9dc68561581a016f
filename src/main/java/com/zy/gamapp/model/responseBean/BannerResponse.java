/*
 * Carries a screen's banners and action entries as two lists read through getters; each ActionBean
 * pairs an icon with an h5url and tips text.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.bean.BannerBean;
import java.io.Serializable;
import java.util.List;

/**
 * Banners of a screen: app banners and the live room's action entries.
 */
public class BannerResponse extends BaseResponse<BannerResponse> {
    /**
     * BannerBean here is the imported com.zy.gamlib.bean class, not the same-named class in this
     * package, because a single-type import shadows same-package types.
     */
    private List<BannerBean> appBannerList;
    private List<ActionBean> actList;

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public List<ActionBean> getActList() {
        return actList;
    }

    public static class ActionBean implements Serializable {
        private String icon;
        private String h5url;
        private String tips;

        public String getIcon() {
            return icon;
        }

        public String getH5url() {
            return h5url;
        }

        public String getTips() {
            return tips;
        }
    }
}
