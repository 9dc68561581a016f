/*
 * Describes the intimacy between two users: the current value, the amount needed for the next
 * level, the current and next levels, and a config holding a level list and the unlock lists.
 * Levels in both places share the IntimacyLevel type, and all values are read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The intimacy between two users, its levels and what they unlock.
 */
public class IntimacyResponse extends BaseResponse<IntimacyResponse> {
    /**
     * closeNum is a String while nextLevelCloseNum is an int, so progress such as 120 of 200 needs
     * closeNum parsed first; a null or non-numeric closeNum must be handled.
     */
    private String closeNum;
    private int nextLevelCloseNum;
    private IntimacyLevel currentLevel;
    private IntimacyLevel nextLevel;
    private IntimacyConfig intimacyConfig;

    public String getCloseNum() {
        return closeNum;
    }

    public int getNextLevelCloseNum() {
        return nextLevelCloseNum;
    }

    public IntimacyLevel getCurrentLevel() {
        return currentLevel;
    }

    public IntimacyLevel getNextLevel() {
        return nextLevel;
    }

    public IntimacyConfig getIntimacyConfig() {
        return intimacyConfig;
    }

    public static class IntimacyConfig implements Serializable {
        private List<IntimacyLevel> intimacyLevel;
        /**
         * Unlock lists are kept apart for men and women; this class does not pick between them.
         */
        private List<IntimacyUnlock> manIntimacyUnlock;
        private List<IntimacyUnlock> womanIntimacyUnlock;

        public List<IntimacyLevel> getIntimacyLevel() {
            return intimacyLevel;
        }

        public List<IntimacyUnlock> getManIntimacyUnlock() {
            return manIntimacyUnlock;
        }

        public List<IntimacyUnlock> getWomanIntimacyUnlock() {
            return womanIntimacyUnlock;
        }
    }

    /**
     * level, useMode and the String value are read as given; nothing here orders the levels or
     * checks them against closeNum.
     */
    public static class IntimacyLevel implements Serializable {
        private int level;
        private String title;
        private String value;
        private String describe;
        private int useMode;

        public int getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getDescribe() {
            return describe;
        }

        public int getUseMode() {
            return useMode;
        }
    }

    public static class IntimacyUnlock implements Serializable {
        private String describe;
        private String highlight;
        /**
         * unlock is a primitive int and reads 0 when unset.
         */
        private int unlock;

        public String getDescribe() {
            return describe;
        }

        public String getHighlight() {
            return highlight;
        }

        public int getUnlock() {
            return unlock;
        }
    }
}
