/*
 * Gathers what the VIP page shows: whether VIP is on, when it expires, the user's base data, the
 * price options and the list of privileges. VipPrice and VipPrivilege are static Serializable rows
 * held in the two lists, and the response offers getters only. The list getters return the stored
 * lists themselves.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The VIP page: state, prices and privileges.
 */
public class VipResponse extends BaseResponse<VipResponse> {
    private boolean vipChecked;
    /**
     * Kept as a String, so it is shown as received and is not parsed or compared as a date here.
     */
    private String vipExpireTime;
    private UserBaseInfoBean userBase;
    /**
     * Null when it was never set, so callers check it before iterating.
     */
    private List<VipPrice> vipPriceConfigList;
    private List<VipPrivilege> vipEquityContentList;

    public boolean isVipChecked() {
        return vipChecked;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public UserBaseInfoBean getUserBase() {
        return userBase;
    }

    public List<VipPrice> getVipPriceConfigList() {
        return vipPriceConfigList;
    }

    public List<VipPrivilege> getVipEquityContentList() {
        return vipEquityContentList;
    }

    /**
     * Every amount is a String, so prices and the reward are shown as sent, with no arithmetic or
     * currency handling in this class.
     */
    public static class VipPrice implements Serializable {
        private int id;
        private String title;
        private String sellingPrice;
        private String originalPrice;
        private String rewardDiamond;
        private String vipExpire;
        /**
         * An int flag rather than a boolean, so callers test its value; nothing here prevents
         * several options from carrying it.
         */
        private int isDefault;
        private String tips;
        private String desc01;
        private String desc02;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getRewardDiamond() {
            return rewardDiamond;
        }

        public String getVipExpire() {
            return vipExpire;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getTips() {
            return tips;
        }

        public String getDesc01() {
            return desc01;
        }

        public String getDesc02() {
            return desc02;
        }
    }

    /**
     * Holds one privilege row: a name, an icon URL, a short text and a longer description.
     */
    public static class VipPrivilege implements Serializable {
        private String name;
        private String iconUrl;
        /**
         * A short text kept apart from description, so a list can show this while a detail view
         * shows the full text.
         */
        private String resume;
        private String description;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getResume() {
            return resume;
        }

        public String getDescription() {
            return description;
        }
    }
}
