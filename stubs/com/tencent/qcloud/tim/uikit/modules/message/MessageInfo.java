// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo implements java.io.Serializable {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    private String id;
    private String fromUser;
    private String userId;
    private Object userBase;
    private String groupNameCard;
    private String headUrl;
    private int msgType;
    private int status;
    private boolean self;
    private boolean group;
    private boolean peerRead;
    private long msgTime;
    private Object extra;
    private int callType;
    private boolean fate;
    private boolean free;
    private boolean addLabel;
    private boolean animationStarted;
    private boolean aiInspirationReplyGenerating;
    private String groupId;

    /** The IM message behind this row; not kept when the row is put into an Intent. */
    public transient V2TIMMessage timMessage;
    /** The parsed payload of a custom message (for example a FamilyGiftModel or a MemberRichText). */
    public transient Object body;
    /** The parsed cloud custom data (a CloudCustomDataBean) once a holder has read it. */
    public transient Object cloudCustomData;
    /** The parsed dress-up data (a PropBean) once a holder has read it. */
    public transient Object cloudCustomDataProp;
    /** Kept only in this user's own chat, never sent to the peer (call records, local tips). */
    public transient boolean localOnly;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getGroupID() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserBase(Object userBase) {
        this.userBase = userBase;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public boolean isFate() {
        return fate;
    }

    public void setFate(boolean fate) {
        this.fate = fate;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setAddLabel(boolean addLabel) {
        this.addLabel = addLabel;
    }

    public boolean isAnimationStarted() {
        return animationStarted;
    }

    public void setAnimationStarted(boolean animationStarted) {
        this.animationStarted = animationStarted;
    }

    public boolean isAiInspirationReplyGenerating() {
        return aiInspirationReplyGenerating;
    }

    public void setAiInspirationReplyGenerating(boolean aiInspirationReplyGenerating) {
        this.aiInspirationReplyGenerating = aiInspirationReplyGenerating;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
