/*
 * Describes a list of couple love stories and a total blessing count. Each story names a sender
 * and a receiver with their nicknames and head images, and has its text, a label image, image
 * URLs, a blessing count kept as a string and an int status. A separate nested type describes one
 * blessing: who gave it, its text and a numeric creation time. Everything is read through getters
 * only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Love stories of couples and the blessings on one story.
 */
public class LoveStoryResponse extends BaseResponse<LoveStoryResponse> {
    private List<LoveStory> cpStoryList;
    /**
     * An int total, while each story's own count in blessCnt is a String, so the two must be
     * converted before they are compared or added.
     */
    private int blessTotalCnt;

    public List<LoveStory> getCpStoryList() {
        return cpStoryList;
    }

    public int getBlessTotalCnt() {
        return blessTotalCnt;
    }

    public static class LoveStory implements Serializable {
        private String fromUserId;
        private String fromUserNickName;
        private String fromUserHeadImg;
        private String toUserNickName;
        private String toUserHeadImg;
        private String content;
        private String labelUrl;
        /**
         * The getter returns the stored list itself; it may be null or empty.
         */
        private List<String> loveImages;
        /**
         * Kept as text, not a number; parse it before doing any arithmetic with it.
         */
        private String blessCnt;
        private int status;

        public String getFromUserId() {
            return fromUserId;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public String getFromUserHeadImg() {
            return fromUserHeadImg;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public String getToUserHeadImg() {
            return toUserHeadImg;
        }

        public String getContent() {
            return content;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public List<String> getLoveImages() {
            return loveImages;
        }

        public String getBlessCnt() {
            return blessCnt;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class StoryBlessing implements Serializable {
        private String userNickName;
        private String userHeadImg;
        private String blessContent;
        /**
         * A numeric time kept as a long; this class does not fix its unit.
         */
        private long createDate;

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getBlessContent() {
            return blessContent;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
