package offline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.zy.gamapp.App;

/**
 * Reads the payload a tapped offline push notification puts into the launch intent, as the IM
 * kit's offline push sends it: the "ext" extra holds {"entity": {chatType, sender, nickname,
 * faceUrl, content}}. Operations pushes also carry a "clickKey" (reported once the user is in)
 * and a "clickUrl" (the page to open then); they are kept here until used.
 */
public final class OfflineMessageParser {

    public static String clickKey = "";
    public static String clickUrl = "";

    private static final String CHAT_ACTIVITY = "com.zy.gamapp.ui.chat.chat.ChatActivity";
    private static final String GROUP_CHAT_ACTIVITY = "com.zy.gamapp.ui.chat.chat.GroupChatActivity";

    private OfflineMessageParser() {
    }

    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        return intent == null ? null : parse(intent.getExtras());
    }

    public static OfflineMessageBean parse(Intent intent) {
        return parseOfflineMessage(intent);
    }

    /** The chat the push is about, or null when the bundle holds no chat payload. */
    public static OfflineMessageBean parse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!TextUtils.isEmpty(bundle.getString("clickKey"))) {
            clickKey = bundle.getString("clickKey");
            clickUrl = bundle.getString("clickUrl", "");
        }
        String ext = bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflineMessageContainerBean container = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
            OfflineMessageBean bean = container == null ? null : container.entity;
            return bean == null || TextUtils.isEmpty(bean.sender) ? null : bean;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Opens the chat of the push: the group chat for chat type 2, else the one-to-one chat. */
    public static void handle(OfflineMessageBean bean) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(bean.chatType);
        chatInfo.setId(bean.sender);
        chatInfo.setChatName(bean.nickname);
        chatInfo.setFaceUrl(bean.faceUrl);
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : App.getContext();
        Intent intent = new Intent().setClassName(context, bean.chatType == 2 ? GROUP_CHAT_ACTIVITY : CHAT_ACTIVITY);
        intent.putExtra("ChatInfo", chatInfo);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
