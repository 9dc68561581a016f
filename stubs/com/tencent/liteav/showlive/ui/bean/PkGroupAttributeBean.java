// Stand-in for the TRTC demo (showlive module) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

public class PkGroupAttributeBean implements java.io.Serializable {
    private String id;
    private String sessionId;
    private int sessionType;
    private int state;
    private int result;
    private String winner;
    private String failer;
    private long startTime;
    private long endTime;
    private int initDuration;
    private int thankDuration;
    private java.util.List<MemberListBean> memberList;
    private java.util.List<LivePKPlayConfig> playConfigList;

    /** The seconds of the thank phase left at the time given (milliseconds): it runs thankDuration seconds from endTime. */
    public int calculatePkThankDuration(long now) {
        if (endTime <= 0) return 0;
        return (int) Math.max(0, thankDuration - (now - endTime) / 1000);
    }

    /** The anchor on the other side of the PK from the room given. */
    public String getPkUserID(String roomId) {
        if (memberList == null) return null;
        for (MemberListBean m : memberList) {
            if (m.anchorUserId != null && !m.anchorUserId.equals(roomId)) return m.anchorUserId;
        }
        return null;
    }

    public static class MemberListBean implements java.io.Serializable {
        private String anchorUserId;
        private String nickName;
        private String headImgUrl;
        private long contValue;
        private int winNum;
        private int voiceClose;
        private java.util.List<LiveUserDto> userList;
        private Integer teamId;
        private Long teamContValue;
        private int rank;

        public Integer getTeamId() {
            return teamId;
        }

        public Long getTeamContValue() {
            return teamContValue;
        }

        public int getRank() {
            return rank;
        }

        public String getAnchorUserId() {
            return anchorUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public long getContValue() {
            return contValue;
        }

        public int getWinNum() {
            return winNum;
        }

        public int getVoiceClose() {
            return voiceClose;
        }

        public java.util.List<LiveUserDto> getUserList() {
            return userList;
        }
    }

    public static class LiveUserDto implements java.io.Serializable {
        private String userId;
        private String nickName;
        private String headImgUrl;
        private int allNum;
        private int currentNum;
        private String content;

        public int getAllNum() {
            return allNum;
        }

        public int getCurrentNum() {
            return currentNum;
        }

        public String getContent() {
            return content;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }

    public static class LivePKPlayConfig implements java.io.Serializable {
        private int pkPlayType;
        private String mixMode;
        private java.util.List<MemberListBean> memberList;
        /** The play item: its kind (type, target), when it runs in the PK (seconds), its text and result. */
        private String type;
        private String target;
        private String triggerParam;
        private int startTime;
        private int endTime;
        private String richName;
        private String content;
        private int finishState;
        private String finishBottomColor;
        private String failBottomColor;
        private java.util.List<LiveUserDto> userList;

        public String getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }

        public String getTriggerParam() {
            return triggerParam;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getRichName() {
            return richName;
        }

        public String getContent() {
            return content;
        }

        public int getFinishState() {
            return finishState;
        }

        public String getFinishBottomColor() {
            return finishBottomColor;
        }

        public String getFailBottomColor() {
            return failBottomColor;
        }

        public java.util.List<LiveUserDto> getUserList() {
            return userList;
        }

        public int getPkPlayType() {
            return pkPlayType;
        }

        public String getMixMode() {
            return mixMode;
        }

        public java.util.List<MemberListBean> getMemberList() {
            return memberList;
        }
    }

    public String getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getState() {
        return state;
    }

    public int getResult() {
        return result;
    }

    public String getWinner() {
        return winner;
    }

    public String getFailer() {
        return failer;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getInitDuration() {
        return initDuration;
    }

    public int getThankDuration() {
        return thankDuration;
    }

    public java.util.List<MemberListBean> getMemberList() {
        return memberList;
    }

    public java.util.List<LivePKPlayConfig> getPlayConfigList() {
        return playConfigList;
    }

    /** Play type of the session (2 = team PK), as the top-level data carries it. */
    private int pkPlayType;
    private String mixMode;

    public int getPkPlayType() {
        return pkPlayType;
    }

    public String getMixMode() {
        return mixMode;
    }
}
