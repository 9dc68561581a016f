// Stand-in for the IM UI kit (app copy) bean of this name, which the tree lacks: a gift sent in a family chat or room (sender and receiver in extInfo); ordered by value, biggest first. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.family;

public class FamilyGiftModel implements java.io.Serializable, Cloneable, Comparable<FamilyGiftModel> {
    private String giftId;
    private String giftName;
    private int giftNum = 1;
    private String imageUrl;
    private String animationUrl;
    private String md5Key;
    private String giftType;
    public int giftDiamond;
    private int groupDiamond;
    private int effectType;
    private long timestamp = System.currentTimeMillis();
    private DataExtInfo extInfo = new DataExtInfo();
    private String extLabel;
    private Boolean interactReply;
    private String interactGiftId;
    private int giftSource;
    private int knapsackId;
    private int initFragmentItem;
    private boolean isHideMyself;
    private boolean isToHideMyself;
    private boolean isCriticalDamage;

    /** Total value of the gift (diamonds × count); the play queue orders by it, biggest first. */
    public long totalValue() {
        return (long) giftDiamond * Math.max(1, giftNum);
    }

    @Override
    public int compareTo(FamilyGiftModel other) {
        return Long.compare(other.totalValue(), totalValue());
    }

    public DataExtInfo getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(DataExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    /** A copy of the gift (the ext info is copied too). */
    public FamilyGiftModel copy() {
        FamilyGiftModel c;
        try {
            c = (FamilyGiftModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (extInfo != null) c.extInfo = extInfo.copy();
        return c;
    }

    public static class DataExtInfo implements java.io.Serializable, Cloneable {
        public DataExtInfo copy() {
            try {
                return (DataExtInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        private String userId;
        private String nickName;
        private String headImgUrl;
        private String toUserId;
        private String toUserNickName;
        private String toUserHeadImgUrl;
        private String linkId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public String getToUserHeadImgUrl() {
            return toUserHeadImgUrl;
        }

        public void setToUserHeadImgUrl(String toUserHeadImgUrl) {
            this.toUserHeadImgUrl = toUserHeadImgUrl;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public int getGiftDiamond() {
        return giftDiamond;
    }

    public void setGiftDiamond(int giftDiamond) {
        this.giftDiamond = giftDiamond;
    }

    public int getGroupDiamond() {
        return groupDiamond;
    }

    public void setGroupDiamond(int groupDiamond) {
        this.groupDiamond = groupDiamond;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExtLabel() {
        return extLabel;
    }

    public void setExtLabel(String extLabel) {
        this.extLabel = extLabel;
    }

    public Boolean getInteractReply() {
        return interactReply;
    }

    public void setInteractReply(Boolean interactReply) {
        this.interactReply = interactReply;
    }

    public String getInteractGiftId() {
        return interactGiftId;
    }

    public void setInteractGiftId(String interactGiftId) {
        this.interactGiftId = interactGiftId;
    }

    public int getGiftSource() {
        return giftSource;
    }

    public void setGiftSource(int giftSource) {
        this.giftSource = giftSource;
    }

    public int getKnapsackId() {
        return knapsackId;
    }

    public void setKnapsackId(int knapsackId) {
        this.knapsackId = knapsackId;
    }

    public int getInitFragmentItem() {
        return initFragmentItem;
    }

    public void setInitFragmentItem(int initFragmentItem) {
        this.initFragmentItem = initFragmentItem;
    }

    public boolean isHideMyself() {
        return isHideMyself;
    }

    public void setHideMyself(boolean isHideMyself) {
        this.isHideMyself = isHideMyself;
    }

    public boolean isToHideMyself() {
        return isToHideMyself;
    }

    public void setToHideMyself(boolean isToHideMyself) {
        this.isToHideMyself = isToHideMyself;
    }

    public boolean isCriticalDamage() {
        return isCriticalDamage;
    }

    public void setCriticalDamage(boolean isCriticalDamage) {
        this.isCriticalDamage = isCriticalDamage;
    }
}
