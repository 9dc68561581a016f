/*
 * Handles moment interactions for a MomentView: liking and unliking moments, liking a user,
 * sending a hi, loading moment details, marking a moment viewed and removing a user from the
 * blacklist. Each request goes through NetUtils with a numeric action code and a parameter map
 * carrying the current user's id, and results go back to mvpView. Failure code 100 in likeDynamic,
 * sayHi and addLike opens a confirm dialog whose confirm button calls deleteBlacklist. Chat
 * messages go through C2CChatManagerKit after setCurrentChatInfo points it at the target user.
 */
package app.moment2;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

/**
 * 动态列表Presenter
 */
public class MomentLikePresenter extends BasePresenter<MomentView> {

    /**
     * 移出黑名单的确认dialog
     */
    public DeleteDialog deleteDialog;

    /**
     * 将对方移出黑名单
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        // Same userLike action as addLike, told apart by likeType 4 here versus 1 there.
        params.put("likeType", 4);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19,
                "userLike", params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        // The view is told first, then the chat layer's local blacklist entry for
                        // the user is cleared, with the id passed as a string.
                        mvpView.onBlacklistRemoved();

                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    /**
     * 获取会话ChatInfo实例
     *
     * @param conversationId 会话ID
     */
    public ChatInfo getCurrentChatInfo(String conversationId) {
        // A null or empty id returns null instead of a ChatInfo, so callers must handle null.
        if (StringUtils.isEmpty(conversationId)) {
            return null;
        }
        // Builds the same type 1 ChatInfo as setCurrentChatInfo, but returns it instead of
        // registering it with the chat manager.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(conversationId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        return chatInfo;
    }


    /**
     * 点击动态点赞功能
     *
     * @param context 上下文
     * @param data    动态实体类
     */
    public void likeDynamic(Context context, MomentData data) {
        // Cancels any pending request under the same tag the new request uses, so rapid taps leave
        // only the latest one in flight.
        NetUtils.cancelRequest("likeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());
        NetUtils.requestDefaultPayload("likeDynamic", 40, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Key joins moment id and current user id, for example moment 55 liked by user 7
                // gives "sp_like_dynamic_55_7". The notification message therefore goes out only
                // on this user's first successful like of that moment on this device, even after
                // unliking and liking again.
                String likeDynamicKey = "sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId();
                boolean alreadyLiked = SPUtils.getInstance().getBoolean(likeDynamicKey);
                if (!alreadyLiked) {
                    sendLikeDynamicMessage(data.getUserId(), data);
                    SPUtils.getInstance().put(likeDynamicKey, true);
                }

                mvpView.likeDynamicSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The view gets the raw failure code through updateLikeCount before the message is
                // shown; code 100 also offers to unblock the moment's author.
                mvpView.updateLikeCount(code);
                mvpView.showMessage(msg);
                if (code == 100) {
                    showRemoveBlackListDialog(context, NumberUtils.toLong(data.getUserId()));
                }
            }
        });

    }

    /**
     * Function: 发送点赞动态的通知消息
     */
    public void sendLikeDynamicMessage(String toUserId, MomentData dynamicBean) {
        String fromUserId = UserInfo.getInstance().getUserId();
        // Skips the message when the moment's author is the current user, compared as strings; the
        // recipient is toUserId, while the check uses the author id from getUserBase.
        if (!fromUserId.equals("" + dynamicBean.getUserBase().getUserId())) {
            // The whole moment is serialized to JSON as the message payload.
            MessageInfo dynamicMessageInfo = MessageInfoUtil.buildDynamicMessage(
                    GsonUtils.toJson(dynamicBean));
            sendMessage(toUserId, dynamicMessageInfo);
        }
    }

    /**
     * @param context    上下文
     * @param toUserId   目标用户id
     * @param isSayHello 为2时请求成功后发送招呼消息
     */
    public void sayHi(Context context, final String toUserId, final int isSayHello) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", isSayHello);
        // context is cast to LifecycleOwner, so callers must pass an object that implements it or
        // the cast throws ClassCastException.
        NetUtils.requestData((LifecycleOwner) context, 3, "sendIM", params, DeductionResponse.class,
                new ResponseCallback<DeductionResponse>() {
                    @Override
                    public void onSuccess(DeductionResponse response) {
                        // Only isSayHello 2 sends the hi message after a successful request; other
                        // values perform the request alone.
                        if (isSayHello == 2) {
                            sendHiMessage(toUserId);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure codes: 1001 is ignored, 11 still sends the hi message, 9 calls
                        // moneyNotEnough, 100 offers to unblock the target, and anything else is
                        // shown as a toast.
                        if (code == 1001) {
                            // 1001 不作处理
                        } else if (code == 11) {
                            sendHiMessage(toUserId);
                        } else if (code == 9) {
                            mvpView.moneyNotEnough();
                        } else if (code == 100) {
                            showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                    }
                });
    }


    /**
     * 发送Hi消息
     */
    public final void sendHiMessage(String userIds) {
        // Registers the target as the current chat and opens ChatActivity with the prebuilt text
        // message on the first activity in ActivityUtils' list when that list is non-empty.
        // showEmptyState is called either way.
        MessageInfo msg = MessageInfoUtil.buildDynamicTextMessage();

        setCurrentChatInfo(userIds);

        if (ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            ChatActivity.startChatWithMessage(
                    ActivityUtils.getActivityList().get(0),
                    1,
                    userIds,
                    msg);
        }

        mvpView.showEmptyState();
    }

    /**
     * 添加点赞
     */
    public void addLike(Context context, String targetUserId) {
        NetUtils.cancelRequest("addLike");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);

        NetUtils.requestDefaultPayload("addLike", 18,
                "userLike", params, new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {

                        // Unlike likeDynamic, the code 100 path shows no message; other failures
                        // show it, and success toasts the server's result info.
                        if (code == 100) {
                            showRemoveBlackListDialog(context, NumberUtils.toLong(targetUserId));
                        } else {
                            mvpView.showMessage(msg);
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.showToast(response.getResultInfo());
                    }

                });
    }

    /**
     * 取消点赞
     */
    public void unLikeDynamic(String momentId, String targetUserId) {
        NetUtils.cancelRequest("unLikeDynamic");
        //取消之前的任务
        NetUtils.cancelRequest("unLikeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        // Uses the same updateLikeCount failure handling as likeDynamic but leaves the stored like
        // flag set, so a later like does not resend the notification.
        NetUtils.requestDefaultPayload("unLikeDynamic", 41, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.unLikeDynamicSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateLikeCount(code);
                mvpView.showMessage(msg);
            }
        });
    }


    public void setCurrentChatInfo(String conversationId) {
        // A null or empty id leaves the chat manager's current chat unchanged; sendMessage relies
        // on this method to target the recipient before sending.
        if (StringUtils.isEmpty(conversationId)) {
            return;
        }

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(conversationId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    /**
     * Function: 发送消息
     */
    public void sendMessage(String uuid, MessageInfo message) {
        setCurrentChatInfo(uuid);
        C2CChatManagerKit.getInstance().sendMessage(message, false, true,
                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        //发送消息成功，通过EventBus发出通知
                        EventBus.getDefault().post(new EventMessage(2));
                        LogUtils.e("data=" + data.toString());
                    }

                    @Override
                    public void onError(final String module, final int errCode, final String errMsg) {
                        LogUtils.e("errCode=" + errCode + " errMsg=" + errMsg);
                    }
                });
    }

    /**
     * 获取动态详情
     *
     * @param lifecycleOwner 生命周期
     * @param momentId       动态id
     * @param targetUserId   目标用户id
     */
    public void getVideoDetails(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);

        NetUtils.requestRecharge(lifecycleOwner, 42,
                "userMoment", params, VideoDetailsResponse.class, new ResponseCallback<VideoDetailsResponse>() {
                    @Override
                    public void onSuccess(VideoDetailsResponse response) {
                        // The response bean goes to showMomentDetail as is, null included.
                        mvpView.showMomentDetail(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }

                });
    }

    /**
     * 显示移出黑名单的确认dialog
     */
    public void showRemoveBlackListDialog(Context context, long dynamicBean) {
        // Returns early while a previous dialog is still showing, so repeated code 100 failures
        // open at most one dialog at a time.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // The dynamicBean argument holds the target user id passed by callers; confirming calls
        // deleteBlacklist, which again needs context to be a LifecycleOwner.
        deleteDialog.setCallBack(() -> {
            deleteBlacklist(((LifecycleOwner) context), dynamicBean);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }


    public void markMomentViewed(LifecycleOwner lifecycleOwner, MomentData data) {
        // Null data is ignored, and both callbacks are empty, so nothing reaches the view whatever
        // the result.
        if (data == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());
        NetUtils.requestDefaultPayload(lifecycleOwner, 129, "userMoment", params,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
