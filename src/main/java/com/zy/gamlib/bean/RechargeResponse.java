/*
 * Reply for the recharge page, read through getters; the nested beans describe gift bags, their
 * member items, price tiers and pay types. Amounts such as diamond balances arrive as strings, not
 * numbers. The only method with logic, switchRewardStrategy, changes which list
 * getRechargeConfigList returns, so reading that list before it runs gives the default tiers.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The recharge page: tiers, gift bags, pay types, vouchers and banners.
 */
public class RechargeResponse extends BaseResponse<RechargeResponse> {
    /**
     * Balances are kept as strings, so arithmetic on them needs parsing first, and an absent value
     * is null rather than 0.
     */
    private String diamond;
    private String rewardDiamond;
    private String requiredDiamond;
    private boolean firstRecharged;
    /**
     * A long with no unit stated here; it reads 0 when the reply leaves it out.
     */
    private long rechargeEndTime;
    private List<BannerBean> appBannerList;
    /**
     * A single gift bag and a list of them are held side by side; either may be null on its own.
     */
    private GiftBagListBean giftBag;
    private List<GiftBagListBean> giftBagList;
    /**
     * Three tier fields: one single tier, the default list, and rechargeConfigs, the other list
     * that switchRewardStrategy may copy over the default.
     */
    private RechargeConfigListBean rechargeConfig;
    private List<RechargeConfigListBean> rechargeConfigList;
    private List<RechargeConfigListBean> rechargeConfigs;
    private List<RechargeTypeListBean> rechargeTypeList;
    /**
     * Vouchers the user holds; each tier may also carry one Knapsack of its own.
     */
    private List<Knapsack> userKnapsackList;

    public String getDiamond() {
        return diamond;
    }

    public String getRewardDiamond() {
        return rewardDiamond;
    }

    public String getRequiredDiamond() {
        return requiredDiamond;
    }

    public boolean isFirstRecharged() {
        return firstRecharged;
    }

    public long getRechargeEndTime() {
        return rechargeEndTime;
    }

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public GiftBagListBean getGiftBag() {
        return giftBag;
    }

    public List<GiftBagListBean> getGiftBagList() {
        return giftBagList;
    }

    public RechargeConfigListBean getRechargeConfig() {
        return rechargeConfig;
    }

    public List<RechargeConfigListBean> getRechargeConfigList() {
        return rechargeConfigList;
    }

    public List<RechargeConfigListBean> getRechargeConfigs() {
        return rechargeConfigs;
    }

    public List<RechargeTypeListBean> getRechargeTypeList() {
        return rechargeTypeList;
    }

    public List<Knapsack> getUserKnapsackList() {
        return userKnapsackList;
    }

    /**
     * Puts the tiers of the other reward strategy, when the server sends them, in place of the
     * default tiers; NetUtils calls it before the callback sees the response.
     */
    public void switchRewardStrategy() {
        // A null or empty alternative leaves the default list untouched: with rechargeConfigs
        // empty and three default tiers, getRechargeConfigList still returns those three.
        if (rechargeConfigs != null && !rechargeConfigs.isEmpty()) {
            // Copies the reference, not the items, so both fields then hold the same list and a
            // change made through one getter shows in the other; calling again changes nothing
            // further.
            rechargeConfigList = rechargeConfigs;
        }
    }

    /**
     * Read-only: every field has only a getter, and the price, like the balances, is a string.
     */
    public static class GiftBagListBean implements Serializable {
        private int id;
        private String value;
        private String remark;
        private String bannerUrl;
        private String jumpUrl;
        private String ext02;
        private int rechargeConfigId;
        private String rechargePrice;
        private boolean alreadyRecharged;
        /**
         * Null when the bag lists no members.
         */
        private List<GiftBagMember> giftBagMembers;

        public int getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getExt02() {
            return ext02;
        }

        public int getRechargeConfigId() {
            return rechargeConfigId;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public boolean isAlreadyRecharged() {
            return alreadyRecharged;
        }

        public List<GiftBagMember> getGiftBagMembers() {
            return giftBagMembers;
        }
    }

    /**
     * One item inside a gift bag; every field is a string, even num and expireDay, so numeric use
     * needs parsing.
     */
    public static class GiftBagMember implements Serializable {
        private String type;
        private String title;
        private String imgUrl;
        private String label;
        private String bg;
        private String numUnit;
        private String num;
        private String value;
        private String expireDay;
        private String firstRechargeReward;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Title, image, label, background and unit are the only fields with setters, so code that
         * shows a member can overwrite them after parsing; type, num, value, expireDay and the
         * first-recharge reward stay as parsed.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public void setNumUnit(String numUnit) {
            this.numUnit = numUnit;
        }

        public String getNum() {
            return num;
        }

        public String getValue() {
            return value;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public String getFirstRechargeReward() {
            return firstRechargeReward;
        }
    }

    /**
     * One price tier. isDefault is an int code rather than a boolean, while firstRechargeFlag is a
     * real boolean; giftBag and knapsack are null when the tier carries none.
     */
    public static class RechargeConfigListBean implements Serializable {
        private int rechargeConfigId;
        private int type;
        private String rechargeAmount;
        private String rechargePrice;
        private int isDefault;
        private String tips;
        private String content;
        private String recommendTag;
        private String rewardId;
        private String firstRechargeReward;
        private boolean firstRechargeFlag;
        private GiftBagListBean giftBag;
        private Knapsack knapsack;

        public int getRechargeConfigId() {
            return rechargeConfigId;
        }

        public int getType() {
            return type;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getTips() {
            return tips;
        }

        public String getContent() {
            return content;
        }

        public String getRecommendTag() {
            return recommendTag;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getFirstRechargeReward() {
            return firstRechargeReward;
        }

        public boolean isFirstRechargeFlag() {
            return firstRechargeFlag;
        }

        public GiftBagListBean getGiftBag() {
            return giftBag;
        }

        public Knapsack getKnapsack() {
            return knapsack;
        }
    }

    /**
     * One payment method; isDefault is an int code, as in the tiers, and activityContent is null
     * when the reply sends none.
     */
    public static class RechargeTypeListBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        private int isDefault;
        private String activityContent;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getActivityContent() {
            return activityContent;
        }
    }
}
