// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The fixed conversation ids of the app's system entries, as its screens use them: "-1" system messages, "-2"
 * who saw me, "-5" online notifications, "-2015" the family entry, "-2016" the chat square. The unread-messages
 * entry takes "-2024" (the id the conversation list never lets be deleted).
 */
public class ChatConfigProvider {
    public static boolean isSystemMessage(String id) {
        return "-1".equals(id);
    }

    public static boolean isWhoSeeMessage(String id) {
        return "-2".equals(id);
    }

    public static boolean isOnlineMessage(String id) {
        return "-5".equals(id);
    }

    public static boolean isUnReadMessage(String id) {
        return "-2024".equals(id);
    }

    public static boolean isChatSquare(String id) {
        return "-2016".equals(id);
    }

    /** Senders whose messages do not change the conversation list. */
    public static boolean isNotNeedRefreshMessage(String id) {
        return "-10".equals(id) || "-3".equals(id);
    }

    /** Entries that are not ordinary chats. */
    public static boolean isFilterMessage(ConversationInfo info) {
        String id = info.getId();
        return isSystemMessage(id) || isWhoSeeMessage(id) || isOnlineMessage(id) || isUnReadMessage(id) || isChatSquare(id)
                || "-2015".equals(id);
    }
}
