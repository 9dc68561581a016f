// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

public class CloudCustomDataBean implements java.io.Serializable {
    private int msgFromType;
    private int msgReward;
    private int msgState;
    private String msgExtraReward;
    private int cupidManReward;
    private String msgKey;
    private String msgTime;
    private boolean chatCard;
    private boolean haveRecharge;
    private boolean lovers;
    private boolean state;
    private String showCloseNum;
    private double showNotifyMinCloseNum;
    private String showToLocation;
    private String freeMsgTips;
    private String ydToken;
    private com.zy.gamapp.model.responseBean.GiftListBean gift;
    private String lText;
    private String lIcon;
    private String lFontC;
    private LuckBagLabel luckBagLabel;
    private LuckBagLabel toLuckBagLabel;
    private String question;
    private long expireTime;
    private java.util.List<Answer> answers;
    private String city;
    private String familyName;
    private int familyId;
    private int crystalLevel;
    private java.util.List<LabelBean> labels;
    private ReplyPreviewBean replyPreviewBean;
    public int nobleCardLevel;
    public boolean hideMyself;
    public boolean toHideMyself;
    public java.util.List<String> hideMyselfUserIds;
    public boolean isDanmu;
    public String gender;
    public String age;
    public String charmLevel;
    public String richLevel;
    public boolean hideLevel;
    public int newFamilyMemberMark = -1;
    public java.util.List<DecorateResourceSimple> decorateResources;

    public static class LuckBagLabel implements java.io.Serializable {
        private java.util.List<String> userIdList;
        private long expireTime;
        private String icon;
        private String text;
        private String fonC;

        public java.util.List<String> getUserIdList() {
            return userIdList;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getFonC() {
            return fonC;
        }
    }

    public static class Answer implements java.io.Serializable {
        private String uid;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public void setMsgFromType(int msgFromType) {
        this.msgFromType = msgFromType;
    }

    public int getMsgReward() {
        return msgReward;
    }

    public void setMsgReward(int msgReward) {
        this.msgReward = msgReward;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getMsgExtraReward() {
        return msgExtraReward;
    }

    public int getCupidManReward() {
        return cupidManReward;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public boolean isChatCard() {
        return chatCard;
    }

    public boolean isHaveRecharge() {
        return haveRecharge;
    }

    public boolean isLovers() {
        return lovers;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getShowCloseNum() {
        return showCloseNum;
    }

    public void setShowCloseNum(String showCloseNum) {
        this.showCloseNum = showCloseNum;
    }

    public double getShowNotifyMinCloseNum() {
        return showNotifyMinCloseNum;
    }

    public String getShowToLocation() {
        return showToLocation;
    }

    public void setShowToLocation(String showToLocation) {
        this.showToLocation = showToLocation;
    }

    public String getFreeMsgTips() {
        return freeMsgTips;
    }

    public void setYdToken(String ydToken) {
        this.ydToken = ydToken;
    }

    public com.zy.gamapp.model.responseBean.GiftListBean getGift() {
        return gift;
    }

    public String getlText() {
        return lText;
    }

    /** Same as getlText (the Kotlin callers read it as the property lText). */
    public String getLText() {
        return lText;
    }

    public String getlIcon() {
        return lIcon;
    }

    public String getlFontC() {
        return lFontC;
    }

    public LuckBagLabel getLuckBagLabel() {
        return luckBagLabel;
    }

    public LuckBagLabel getToLuckBagLabel() {
        return toLuckBagLabel;
    }

    public String getQuestion() {
        return question;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public java.util.List<Answer> getAnswers() {
        return answers;
    }

    public String getCity() {
        return city;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public java.util.List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(java.util.List<LabelBean> labels) {
        this.labels = labels;
    }

    public ReplyPreviewBean getReplyPreviewBean() {
        return replyPreviewBean;
    }

    public void setReplyPreviewBean(ReplyPreviewBean replyPreviewBean) {
        this.replyPreviewBean = replyPreviewBean;
    }
}
