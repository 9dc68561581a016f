// Stand-in for the TUI barrage module (app fork) presenter of this name, which the tree lacks. Written from
// the app's callers, on the IM stand-in (com.tencent.imsdk.v2).
// How barrages travel here: the app sends a barrage to its own server (TUIBarrageSendView.SendClickCallBack);
// when it answers (ActionCallback code 0) the line is shown at once in the display views, and the server
// broadcasts it to the room as an IM group text message whose cloud custom data is a GroupCloudCustomModel.
// This presenter listens to the IM stand-in for such messages in the current group (setGroupId) sent by
// others, turns them into TUIBarrageModels, shows them and posts them on EventBus (the rooms play ride
// effects from them).
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.model.GroupCloudCustomModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

public class TUIBarragePresenter implements ITUIBarragePresenter {
    private static final TUIBarragePresenter INSTANCE = new TUIBarragePresenter();

    private final List<ITUIBarrageDisplayView> displayViews = new ArrayList<>();
    private TUIBarrageCallBack.BarrageSendCallBack sendBarrageListener;
    private String groupId;
    private boolean listening;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg == null || msg.isSelf() || groupId == null || !groupId.equals(msg.getGroupID())) return;
            if (msg.getTextElem() == null) return;
            TUIBarrageModel model = fromGroupMessage(msg.getTextElem().getText(), msg.getSender(), msg.getCloudCustomData());
            showBarrage(model);
            EventBus.getDefault().post(model);
        }
    };

    public static TUIBarragePresenter getInstance() {
        return INSTANCE;
    }

    /** The live-room group whose barrages are shown (the player view sets it). */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        if (!listening) {
            listening = true;
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public void addDisplayView(ITUIBarrageDisplayView view) {
        if (view != null && !displayViews.contains(view)) displayViews.add(view);
    }

    public void removeDisplayView(ITUIBarrageDisplayView view) {
        displayViews.remove(view);
    }

    public void setSendBarrageListener(TUIBarrageCallBack.BarrageSendCallBack listener) {
        this.sendBarrageListener = listener;
    }

    public void removeBarrageListener() {
        this.sendBarrageListener = null;
    }

    /** A barrage the user sent was accepted (code 0) or refused by the app's server. */
    public void onBarrageSent(int code, String msg, TUIBarrageModel model) {
        if (code == 0) {
            showBarrage(model);
            EventBus.getDefault().post(model);
            if (sendBarrageListener != null) sendBarrageListener.onSuccess(code, msg, model);
        } else if (sendBarrageListener != null) {
            sendBarrageListener.onFailed(code, msg, model);
        }
    }

    /** Shows the model in every display view. */
    public void showBarrage(TUIBarrageModel model) {
        for (ITUIBarrageDisplayView view : new ArrayList<>(displayViews)) view.receiveBarrage(model);
    }

    /** A level-up notice (the text the server sends) shown as a system line. */
    public void receiveLevelUp(String text) {
        if (TextUtils.isEmpty(text)) return;
        LiveMessageDataModel line = systemLine(text);
        for (ITUIBarrageDisplayView view : new ArrayList<>(displayViews)) view.addMessage(line);
    }

    @Override
    public void sendLiveTipMessage(ITUIBarrageDisplayView displayView, String userId, String message) {
        if (displayView == null || TextUtils.isEmpty(message)) return;
        LiveMessageDataModel line = systemLine(message);
        line.setUserId(userId);
        displayView.addMessage(line);
    }

    private static LiveMessageDataModel systemLine(String text) {
        LiveMessageDataModel line = new LiveMessageDataModel();
        line.setType(LiveMessageDataModel.Companion.getTYPE_SYSTEM());
        line.setCode(line.getType());
        line.setMessage(text);
        return line;
    }

    /** A barrage of the room's group: text + the sender's attributes from the cloud custom data. */
    public static TUIBarrageModel fromGroupMessage(String text, String sender, String cloudCustomData) {
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = text;
        TUIBarrageModel.ExtInfoMap ext = new TUIBarrageModel.ExtInfoMap();
        ext.put("userId", sender);
        ext.put("userName", "");
        ext.put("userAvatar", "");
        GroupCloudCustomModel custom = null;
        if (!TextUtils.isEmpty(cloudCustomData)) {
            try {
                custom = new Gson().fromJson(cloudCustomData, GroupCloudCustomModel.class);
            } catch (RuntimeException ignored) {
            }
        }
        if (custom != null) {
            put(ext, "userName", custom.getUserName());
            put(ext, "userAvatar", custom.getHeadImgUrl());
            put(ext, "richValue", custom.getRichValue());
            put(ext, "fansLevel", custom.getFansLevel());
            put(ext, "fansName", custom.getFansName());
            put(ext, "fansStatus", custom.getFansStatus());
            put(ext, "fansStyle", custom.getFansStyle());
            put(ext, "anchorValue", custom.getAnchorValue());
            put(ext, "atUserValue", custom.getAtUserValue());
            put(ext, "atUserId", custom.getAtUserId());
            put(ext, "atUserColor", custom.getAtUserColor());
            put(ext, "contentColor", custom.getContentColor());
            put(ext, "nameColor", custom.getNameColor());
            put(ext, "type", custom.getMsgType());
            ext.put("role", "" + custom.getRole());
            ext.put("cardNobleLevel", "" + custom.getNobleCardLevel());
            ext.put("hideMyself", "" + custom.getHideMyself());
            ext.put("guard", "" + custom.getGuard());
            model.dress = custom.getDecorateResources();
            model.htmlContent = custom.getHtmlContent();
            model.isDanmu = custom.isDanmu();
        }
        model.extInfo = ext;
        return model;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) map.put(key, value);
    }
}
