/*
 * Wraps a user's backpack: a Knapsack holding the owned items and a diamond balance, a map of gift
 * counts keyed by String, and a closeRate double. Items are Backpack objects whose equality and
 * hash rest on id alone, so lookups by id work in lists, sets and maps.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The user's backpack: gifts and props owned.
 */
public class BackpackResponse extends BaseResponse<BackpackResponse> {
    private Knapsack knapsack;
    private Map<String, GiftListNumberBean> giftNumberMap;
    private double closeRate;

    public Knapsack getKnapsack() {
        return knapsack;
    }

    /** The items owned and the user's diamonds. */
    public static class Knapsack implements Serializable {
        /**
         * Both fields stay null when nothing sets them; diamond is a String, so arithmetic on the
         * balance needs parsing.
         */
        private List<Backpack> userKnapsackList;
        private String diamond;

        public List<Backpack> getUserKnapsackList() {
            return userKnapsackList;
        }

        public String getDiamond() {
            return diamond;
        }
    }

    public Map<String, GiftListNumberBean> getGiftNumberMap() {
        return giftNumberMap;
    }

    public double getCloseRate() {
        return closeRate;
    }

    public static class Backpack implements Serializable {
        private int id;
        private String name;
        private String type;
        private int value;
        private int enableNum;
        private boolean enable;
        private String staticImgUrl;
        private String mainImgUrl;
        private String effectImgUrl;
        private String md5Key;
        private int specialEffects;
        private String remark;
        private String disRemark;
        private int useMode;
        private String expireTimeStr;
        private long createTime;

        public int getId() {
            return id;
        }

        /**
         * setId is the only setter. Changing the id of an item already stored in a HashSet, or
         * used as a HashMap key, changes its hash, and the collection no longer finds it.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public int getEnableNum() {
            return enableNum;
        }

        public boolean isEnable() {
            return enable;
        }

        public String getStaticImgUrl() {
            return staticImgUrl;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public String getEffectImgUrl() {
            return effectImgUrl;
        }

        public String getMd5Key() {
            return md5Key;
        }

        public int getSpecialEffects() {
            return specialEffects;
        }

        public String getRemark() {
            return remark;
        }

        public String getDisRemark() {
            return disRemark;
        }

        public int getUseMode() {
            return useMode;
        }

        public String getExpireTimeStr() {
            return expireTimeStr;
        }

        public long getCreateTime() {
            return createTime;
        }

        // BackpackFragment finds an item by a probe that holds only the id.
        @Override
        public boolean equals(Object o) {
            // Every field but id is ignored, so two items with the same id and different enableNum
            // are equal; a null argument fails instanceof and yields false.
            return o instanceof Backpack && ((Backpack) o).id == id;
        }
        @Override
        public int hashCode() {
            // Returning id keeps hashCode consistent with equals: every item with id 42 hashes to
            // 42, whatever its other fields.
            return id;
        }
    }
}
