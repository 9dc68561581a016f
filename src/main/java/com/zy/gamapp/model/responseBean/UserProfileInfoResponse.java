/*
 * Carries the signed-in user's own profile for an edit screen: a base block of personal fields,
 * album photos, interview entries, soul tags and two int statuses for the avatar and reality
 * checks. UserBaseBean holds the text and list fields and has a nested CoverVideo for the cover
 * clip. Setters exist only for the nickname, the avatar URL, the declaration and the cover video's
 * status. So these are the values a caller can update in place after an edit, while everything
 * else stays as received.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The user's own profile for editing.
 */
public class UserProfileInfoResponse extends BaseResponse<UserProfileInfoResponse> {
    private UserBaseBean userBase;
    private List<PhotoAlbumResponse.PhotoAlbum> userAlbum;
    private List<InterviewBean.Interview> userInterviews;
    /**
     * A separate list from UserBaseBean.soulTag; nothing in this class keeps the two lists in
     * step.
     */
    private List<String> soulTags;
    /**
     * A plain int, so it reads 0 when never set; no named values are defined in this class.
     */
    private int headImgAuthStatus;
    private int realityAuthStatus;

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public List<PhotoAlbumResponse.PhotoAlbum> getUserAlbum() {
        return userAlbum;
    }

    public List<InterviewBean.Interview> getUserInterviews() {
        return userInterviews;
    }

    public List<String> getSoulTags() {
        return soulTags;
    }

    public int getHeadImgAuthStatus() {
        return headImgAuthStatus;
    }

    public int getRealityAuthStatus() {
        return realityAuthStatus;
    }

    /**
     * Static and Serializable, so it can be created, stored or passed without an outer response
     * object.
     */
    public static class UserBaseBean implements Serializable {
        private String nickName;
        private String headImgUrl;
        private int gender;
        private String birthday;
        private String declaration;
        /**
         * setDeclaration replaces the text but leaves this status alone, so after a local edit the
         * status still describes the old text.
         */
        private int declarationStatus;
        /**
         * Like declarationStatus, it is not touched by setNickName, so a caller that edits the
         * name must not read this as the new name's state.
         */
        private int nickNameStatus;
        private String highly;
        private String weight;
        private String job;
        private String purpose;
        private String receivingDate;
        private String monthlyIncome;
        private String living;
        private String homeAddress;
        private String emotionalStatus;
        private String educationBackground;
        private String cohabitation;
        private String buyHome;
        private String buyCar;
        /**
         * Each list getter below returns the stored list itself, so a change made through it
         * changes this bean; a list is null when never filled.
         */
        private List<String> hobby;
        private List<String> likeMusic;
        private List<String> likeMovie;
        private List<String> likeMovement;
        private List<String> likeEat;
        private List<String> likeTag;
        private List<String> soulTag;
        private List<String> tag;
        private String introduceContent;
        private String introduceUrl;
        private int introduceState;
        private int introduceSyncMoment;
        /**
         * A String, unlike the int statuses next to it, so it is compared as text.
         */
        private String voiceSignStatus;
        private String voiceSignUrl;
        private int voiceDuration;
        /**
         * A plain int with no range check here; it is 0 until set.
         */
        private int dataDegree;
        /**
         * Null when the profile has no cover video, so callers check it before reading the URLs or
         * the status.
         */
        private CoverVideo userCoverVideo;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public int getDeclarationStatus() {
            return declarationStatus;
        }

        public int getNickNameStatus() {
            return nickNameStatus;
        }

        public String getHighly() {
            return highly;
        }

        public String getWeight() {
            return weight;
        }

        public String getJob() {
            return job;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getReceivingDate() {
            return receivingDate;
        }

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getLiving() {
            return living;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getEmotionalStatus() {
            return emotionalStatus;
        }

        public String getEducationBackground() {
            return educationBackground;
        }

        public String getCohabitation() {
            return cohabitation;
        }

        public String getBuyHome() {
            return buyHome;
        }

        public String getBuyCar() {
            return buyCar;
        }

        public List<String> getHobby() {
            return hobby;
        }

        public List<String> getLikeMusic() {
            return likeMusic;
        }

        public List<String> getLikeMovie() {
            return likeMovie;
        }

        public List<String> getLikeMovement() {
            return likeMovement;
        }

        public List<String> getLikeEat() {
            return likeEat;
        }

        public List<String> getLikeTag() {
            return likeTag;
        }

        public List<String> getSoulTag() {
            return soulTag;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getIntroduceContent() {
            return introduceContent;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public int getIntroduceState() {
            return introduceState;
        }

        public int getIntroduceSyncMoment() {
            return introduceSyncMoment;
        }

        public String getVoiceSignStatus() {
            return voiceSignStatus;
        }

        public String getVoiceSignUrl() {
            return voiceSignUrl;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        public int getDataDegree() {
            return dataDegree;
        }

        public CoverVideo getUserCoverVideo() {
            return userCoverVideo;
        }

        /**
         * Holds the cover image URL, the video URL and an int status; the status is the one field
         * with a setter.
         */
        public static class CoverVideo implements Serializable {
            private String coverUrl;
            private String videoUrl;
            private int status;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changes only the status, so the URLs stay as received when a caller marks the
             * video's state locally.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
