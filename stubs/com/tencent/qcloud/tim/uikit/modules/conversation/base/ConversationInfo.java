// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import java.util.List;

public class ConversationInfo implements java.io.Serializable, Comparable<ConversationInfo> {
    private String conversationId;
    private String id;
    private String userId;
    private int type;
    private String title;
    private List<Object> iconUrlList;
    private String iconPath;
    private MessageInfo lastMessage;
    private int unRead;
    private boolean top;
    private boolean group;
    private DraftInfo draft;
    private int statusType;
    private long logoutTime;
    private boolean select;
    private boolean selfReplied;
    private boolean readInvisible;
    private boolean showDisturbIcon;
    private boolean familyEntryItem;
    private boolean chatSquareEntryItem;
    private boolean familyGroup;
    private String redirectUrl;
    private Object rechargeActConfig;
    private String avatar;
    private long orderKey;
    private int closeNum;

    /** 1 sorts by time; the conversation list sets other orders. */
    public static int SHOW_SORT = 1;
    public boolean isC2C() {
        return !group;
    }

    /** Pinned rows first, then by the current order (SHOW_SORT 2: closeness), newest first. */
    @Override
    public int compareTo(ConversationInfo o) {
        if (top != o.top) return top ? -1 : 1;
        if (SHOW_SORT == 2 && closeNum != o.closeNum) return Integer.compare(o.closeNum, closeNum);
        return Long.compare(o.orderKey, orderKey);
    }

    /** The same conversation, copies included (the conversation manager drops the fixed entries from its copied list so). */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ConversationInfo && conversationId != null && conversationId.equals(((ConversationInfo) o).conversationId);
    }

    @Override
    public int hashCode() {
        return conversationId == null ? System.identityHashCode(this) : conversationId.hashCode();
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public String getIconPath() {
        return iconPath;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelfReplied() {
        return selfReplied;
    }

    public void setSelfReplied(boolean selfReplied) {
        this.selfReplied = selfReplied;
    }

    public boolean isReadInvisible() {
        return readInvisible;
    }

    public boolean isShowDisturbIcon() {
        return showDisturbIcon;
    }

    public boolean isFamilyEntryItem() {
        return familyEntryItem;
    }

    public void setFamilyEntryItem(boolean familyEntryItem) {
        this.familyEntryItem = familyEntryItem;
    }

    public boolean isChatSquareEntryItem() {
        return chatSquareEntryItem;
    }

    public void setChatSquareEntryItem(boolean chatSquareEntryItem) {
        this.chatSquareEntryItem = chatSquareEntryItem;
    }

    public boolean isFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(boolean familyGroup) {
        this.familyGroup = familyGroup;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Object getRechargeActConfig() {
        return rechargeActConfig;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public int getCloseNum() {
        return closeNum;
    }

    public void setCloseNum(int closeNum) {
        this.closeNum = closeNum;
    }
}
