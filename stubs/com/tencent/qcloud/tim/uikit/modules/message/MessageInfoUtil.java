// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from
// the app's callers: it builds the kit's messages and turns IM messages into MessageInfo rows.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Custom messages carry a JSON payload. The row type (MessageInfo.getMsgType) comes from its "msgType" field when
 * present, else from its shape: the app's game messages by "customType" (16 truth, 17 chatterbox, 18 rock-paper-
 * scissors, 19 dice, 21 animated emoji), a moment by "momentId" and "userId" (145), a tip by "dataType" (256);
 * anything else is a plain custom row (128).
 */
public class MessageInfoUtil {
    private static final Gson GSON = new Gson();
    private static final Map<String, CloudCustomDataBean> LOCAL_DATA = new HashMap<>();
    /** Risk-check token attached to outgoing messages. */
    public static String ydToken;

    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        if (msg == null) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setId(msg.getMsgID());
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setGroup(!TextUtils.isEmpty(msg.getGroupID()));
        info.setGroupId(msg.getGroupID());
        info.setMsgTime(msg.getTimestamp());
        info.setPeerRead(msg.isPeerRead());
        info.setHeadUrl(msg.getFaceUrl());
        info.setGroupNameCard(msg.getNameCard());
        int status = msg.getStatus();
        info.setStatus(status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED ? 275 : status);
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(msg.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(32);
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(48);
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info.setMsgType(96);
                info.setExtra("[位置]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                String data = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                JsonObject json = parse(data);
                info.setMsgType(msgTypeOf(json));
                info.setCallType(json != null && json.has("callType") ? json.get("callType").getAsInt() : 0);
                info.setExtra(json != null && json.has("content") && !json.get("content").isJsonNull() ? json.get("content").getAsString() : "[自定义消息]");
                break;
            // Video, file and face elements fall here in this stub and become plain custom rows
            // (128) with placeholder text, whereas the kit gives each of them its own row type.
            default:
                info.setMsgType(128);
                info.setExtra("[自定义消息]");
        }
        CloudCustomDataBean cloud = getCloudCustomData(msg);
        if (cloud != null) {
            info.cloudCustomData = cloud;
            info.setFate(cloud.getMsgFromType() == 19 || cloud.getMsgFromType() == 20);
        }
        return info;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages, boolean isGroup) {
        List<MessageInfo> out = new ArrayList<>();
        if (messages == null) return out;
        for (V2TIMMessage m : messages) {
            MessageInfo info = createMessageInfo(m);
            if (info != null) out.add(info);
        }
        return out;
    }

    public static CloudCustomDataBean getCloudCustomData(MessageInfo info) {
        if (info == null) return null;
        if (info.cloudCustomData instanceof CloudCustomDataBean) return (CloudCustomDataBean) info.cloudCustomData;
        return getCloudCustomData(info.getTimMessage());
    }

    public static CloudCustomDataBean getCloudCustomData(V2TIMMessage msg) {
        return msg == null ? null : getCloudCustomData(msg.getCloudCustomData());
    }

    public static CloudCustomDataBean getCloudCustomData(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, CloudCustomDataBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static CloudCustomDataBean getLocalCloudCustomData(V2TIMMessage msg) {
        return msg == null ? null : getCloudCustomData(msg.getLocalCustomData());
    }

    /** Keeps the sender-side data of the last message of a chat (for example its labels) for the chat. */
    public static void addLocalMessageInfo(CloudCustomDataBean bean, String chatId) {
        if (bean != null && chatId != null) LOCAL_DATA.put(chatId, bean);
    }

    public static String getGroupSenderNameCard(V2TIMMessage msg) {
        if (msg == null) return "";
        if (!TextUtils.isEmpty(msg.getNameCard())) return msg.getNameCard();
        if (!TextUtils.isEmpty(msg.getFriendRemark())) return msg.getFriendRemark();
        if (!TextUtils.isEmpty(msg.getNickName())) return msg.getNickName();
        return msg.getSender();
    }

    /** The gift text of a gift message ("name xN"), or "" for other messages. */
    public static String getGiftMessageExtra(V2TIMMessage msg) {
        if (msg == null || msg.getCustomElem() == null) return "";
        JsonObject json = parse(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
        if (json == null) return "";
        String name = str(json, "giftName");
        if (name.isEmpty()) name = str(json, "describe");
        String num = str(json, "giftNum");
        return num.isEmpty() ? name : name + "x" + num;
    }

    public static MessageInfo buildTextMessage(String text) {
        return createMessageInfo(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** A plain greeting sent from a moment. */
    public static MessageInfo buildDynamicTextMessage() {
        return buildTextMessage("你好");
    }

    /** A "liked your moment" message carrying the moment JSON. */
    public static MessageInfo buildDynamicMessage(String momentJson) {
        return buildCustom(momentJson);
    }

    public static MessageInfo buildGifMessage(Emoji emoji, String chatId) {
        Map<String, Object> m = new HashMap<>();
        m.put("customType", 21);
        m.put("content", emoji.getDesc());
        m.put("url", emoji.getImageUrl());
        m.put("id", emoji.getId());
        m.put("toUserId", chatId);
        return buildCustom(GSON.toJson(m));
    }

    /** Rock-paper-scissors: the result (1 to 3) is drawn here. */
    public static MessageInfo buildGuessTheBoxMessage(String chatId) {
        return buildGame(18, 3, chatId);
    }

    /** Dice: the result (1 to 6) is drawn here. */
    public static MessageInfo buildSieveMessage(String chatId) {
        return buildGame(19, 6, chatId);
    }

    private static MessageInfo buildGame(int customType, int faces, String chatId) {
        Map<String, Object> m = new HashMap<>();
        m.put("customType", customType);
        m.put("content", "");
        m.put("id", String.valueOf(1 + new Random().nextInt(faces)));
        m.put("toUserId", chatId);
        return buildCustom(GSON.toJson(m));
    }

    /** A group text that mentions the listed users. */
    public static MessageInfo buildTextAtMessage(ArrayList<String> atUserList, Map<String, String> atUserMap, String content, String type) {
        // The kit builds this with the SDK's createTextAtMessage. This stub makes a plain text
        // message, adds the users to the list that getGroupAtUserList returns, and ignores
        // atUserMap and type.
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(content);
        if (atUserList != null) msg.getGroupAtUserList().addAll(atUserList);
        return createMessageInfo(msg);
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri == null ? null : ("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return createMessageInfo(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /** A place (its words, as the location row shows them, and coordinates). */
    public static MessageInfo buildLocationMessage(String desc, double longitude, double latitude) {
        return createMessageInfo(V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude));
    }

    /** A call record (callType 1 audio, 2 video) kept only in this user's own chat. */
    public static MessageInfo buildC2CMessageToLocalStorage(String text, int callType) {
        Map<String, Object> m = new HashMap<>();
        m.put("callType", callType);
        m.put("content", text);
        MessageInfo info = buildCustom(GSON.toJson(m));
        info.localOnly = true;
        return info;
    }

    /** A tip row; kept only locally unless send is true. */
    public static MessageInfo buildTipMessage(String json, boolean send) {
        MessageInfo info = buildCustom(json);
        info.localOnly = !send;
        return info;
    }

    private static MessageInfo buildCustom(String json) {
        return createMessageInfo(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] getCallStateMessage(String text) {
        TipCustomMessage m = new TipCustomMessage();
        m.setContent(text);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    /** 1 camera on, 0 off. */
    public static byte[] getCameraStateMessage(int state) {
        TipCustomMessage m = new TipCustomMessage();
        m.setCustomType(state);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    /** 1 muted, 0 not. */
    public static byte[] getMuteStateMessage(int state) {
        return getCameraStateMessage(state);
    }

    static int msgTypeOf(JsonObject json) {
        if (json == null) return 128;
        if (json.has("msgType")) return json.get("msgType").getAsInt();
        if (json.has("customType")) {
            switch (json.get("customType").getAsInt()) {
                case 16: return 521;
                case 17: return 528;
                case 18: return 519;
                case 19: return 520;
                case 21: return 529;
                default: return 128;
            }
        }
        if (json.has("momentId") && json.has("userId")) return 145;
        if (json.has("dataType")) return 256;
        return 128;
    }

    private static JsonObject parse(String s) {
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
