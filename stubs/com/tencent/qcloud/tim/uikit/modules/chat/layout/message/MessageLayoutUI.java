// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

/** Look of the message rows, shared by every row. */
public class MessageLayoutUI {
    public static class Properties {
        private static final Properties INSTANCE = new Properties();
        private String avatarHeaddress;
        private String friendAvatarHeaddress;
        private boolean isVip;
        private boolean showRead = true;
        private boolean showReward = true;
        private String leftBubbleName;
        private String rightBubbleName;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;
        private int leftNameVisibility;
        private int rightNameVisibility;
        private int nameFontColor;
        private int nameFontSize;

        public static Properties getInstance() {
            return INSTANCE;
        }

        /** The user's own avatar frame (dress-up) URL. */
        public String getAvatarHeaddress() {
            return avatarHeaddress;
        }

        public void setAvatarHeaddress(String avatarHeaddress) {
            this.avatarHeaddress = avatarHeaddress;
        }

        public String getFriendAvatarHeaddress() {
            return friendAvatarHeaddress;
        }

        public void setFriendAvatarHeaddress(String friendAvatarHeaddress) {
            this.friendAvatarHeaddress = friendAvatarHeaddress;
        }

        public boolean getIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public boolean isShowRead() {
            return showRead;
        }

        public boolean isShowReward() {
            return showReward;
        }

        public String getLeftBubbleName() {
            return leftBubbleName;
        }

        public String getRightBubbleName() {
            return rightBubbleName;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public int getLeftNameVisibility() {
            return leftNameVisibility;
        }

        public int getRightNameVisibility() {
            return rightNameVisibility;
        }

        public int getNameFontColor() {
            return nameFontColor;
        }

        public int getNameFontSize() {
            return nameFontSize;
        }

        /**
         * The crystals a reward message still pays: the full reward within a day of the message (time in seconds),
         * nothing after; a cupid reward is added on top.
         */
        public int getReward(int reward, int cupidManReward, int msgFromType, long msgTime) {
            boolean inTime = System.currentTimeMillis() / 1000 - msgTime < 24 * 3600;
            return inTime ? reward + Math.max(cupidManReward, 0) : 0;
        }
    }
}
