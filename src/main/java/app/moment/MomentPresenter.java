/*
 * Drives a moment's detail screen: loading the moment, its comments and replies, liking and
 * unliking, posting comments and replies, and reporting results to the DynamicDetailView. Most
 * actions build an ArrayMap whose "userId" is the signed-in user and send it through NetUtils to
 * the "userMoment" or "momentComment" endpoint. Success goes to a view callback, and failure goes
 * to showMessage or a toast. When a like, comment or reply fails with code 100, a yes/no dialog
 * opens, and confirming it calls deleteBlacklist for the other user. A successful like may also
 * send a chat message to the moment's author, gated by a stored per-moment, per-user flag.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import ui.EventMessage;

public class MomentPresenter extends BasePresenter<DynamicDetailView> {
    /**
     * Holds the most recent blacklist dialog so showRemoveBlackListDialog can tell whether one is
     * already on screen; each new dialog replaces it.
     */
    public DeleteDialog deleteDialog;

    /**
     * Both callbacks are empty, so success and failure alike are ignored and the view is never
     * told about this request.
     */
    public void markMomentViewed(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestDefaultPayload(lifecycleOwner, 129,
                "userMoment", params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {

                    }

                    @Override
                    public void onFailure(int error, String msg) {
                    }
                });
    }

    /**
     * 显示黑名单弹窗
     */
    public void showRemoveBlackListDialog(Context context, long targetUserId) {
        BasePopupView pop = deleteDialog;
        // Returns early while the previous dialog is still showing, so repeated code-100 failures,
        // such as from quick taps, don't stack dialogs.
        if (pop != null && pop.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // The confirm callback casts context to LifecycleOwner, so the context passed in must also
        // implement LifecycleOwner.
        deleteDialog.setCallBack(() -> {
            deleteBlacklist((LifecycleOwner) context,targetUserId);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * 删除黑名单
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19,
                "userLike", params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The chat layer's block entry is cleared only after the server reports
                        // success; on failure nothing local changes and the view gets msg.
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                        mvpView.onDynamicDeleted();
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    public final void sendLikeDynamicMessage(String userId, MomentData dynamic) {
        // Appending "" turns the author id into text (a null id becomes "null"), so liking one's
        // own moment sends no message.
        if (UserInfo.getInstance().getUserId().equals(dynamic.getUserId() + "")) {
            return;
        }
        // The whole moment is serialized to JSON and wrapped as a dynamic message addressed to
        // userId through sendMessage.
        MessageInfo msg = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(dynamic));
        sendMessage(userId, msg);
    }

    public void sendMessage(String userId, MessageInfo msg) {
        // The chat manager's sendMessage call below is given no recipient, so the chat installed
        // here decides where msg goes; an empty userId leaves the previous current chat in place.
        setCurrentChatInfo(userId);
        C2CChatManagerKit.getInstance().sendMessage(msg, false,
                true, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Posts EventMessage(2) on the default EventBus before logging; send
                        // errors are only logged.
                        EventBus.getDefault().post(new EventMessage(2));
                        LogUtils.e("data=" + data.toString());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e("errCode=" + errCode + " errMsg=" + errMsg);
                    }
                });
    }

    public void setCurrentChatInfo(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }

        // Builds the same ChatInfo as getCurrentChatInfo, but installs it on the chat manager
        // instead of returning it, so the two must stay in step if either changes.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);

    }

    public ChatInfo getCurrentChatInfo(String userId) {
        // StringUtils.isEmpty is true for null as well as "", so both return null; otherwise the
        // ChatInfo is new and not registered with the chat manager.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        return chatInfo;
    }


    /**
     * 赞
     */
    public void likeDynamic(Context context, MomentData dynamic) {
        // Cancels any pending request tagged "likeDynamic" before sending a new one under that
        // tag; this request uses a tag rather than a lifecycle owner.
        NetUtils.cancelRequest("likeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamic.getMomentId());
        params.put("targetUserId", dynamic.getUserId());
        NetUtils.requestDefaultPayloadWithTag("likeDynamic", 40,
                "userMoment", params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        // The key joins moment id and current user id, e.g. moment 55 liked by
                        // user 7 gives "sp_like_dynamic_55_7"; getBoolean returns false when the
                        // key is missing, so the first like on this device sends the message.
                        boolean isLookDynamic = SPUtils.getInstance().
                                getBoolean("sp_like_dynamic_" + dynamic.getMomentId() + "_" +
                                        UserInfo.getInstance().getUserId());
                        if (!isLookDynamic) {
                            sendLikeDynamicMessage(dynamic.getUserId(), dynamic);
                            // The flag is stored without waiting for the chat send's result, so
                            // unliking and liking again never sends a second message.
                            SPUtils.getInstance().
                                    put("sp_like_dynamic_" + dynamic.getMomentId() + "_" +
                                            UserInfo.getInstance().getUserId(), true);
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // Code 100 opens the unblock dialog for the moment's author instead of
                        // showing msg; the author id is converted with NumberUtils.toLong.
                        if (error == 100) {
                            showRemoveBlackListDialog(context, NumberUtils.toLong(dynamic.getUserId()));
                        } else {
                            mvpView.showMessage(msg);
                        }
                    }
                });
    }


    /**
     * 取消赞
     */
    public void unlikeDynamic(MomentData dynamic) {
        // Uses its own tag, so an unlike cancels only a pending unlike, not a pending like.
        NetUtils.cancelRequest("unLikeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamic.getMomentId());
        params.put("targetUserId", dynamic.getUserId());
        NetUtils.requestDefaultPayloadWithTag("unLikeDynamic", 41,
                "userMoment", params, new ResponseCallback<BaseResponse>() {
                    // Success is silent: the view gets no callback.
                    @Override
                    public void onSuccess(BaseResponse bean) {
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    /**
     * 加载动态详情
     */
    public void loadDynamicDetail(LifecycleOwner lifecycleOwner, String dynamicId, String friendId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamicId);
        params.put("targetUserId", friendId);
        NetUtils.requestRecharge(lifecycleOwner, 42, "userMoment",
                params, DynamicDetailResponse.class, new ResponseCallback<DynamicDetailResponse>() {
                    @Override
                    public void onSuccess(DynamicDetailResponse bean) {
                        mvpView.onDetailLoaded(bean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // Error 1007 reaches the view as an empty state. Every other failure
                        // is shown as a message.
                        if (error == 1007) {
                            // Only this detail load has an empty state; the summary and page loads
                            // below just toast their failures.
                            mvpView.onDataEmpty();
                        } else {
                            mvpView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 加载动态详情
     */
    public void loadDynamicSummary(LifecycleOwner lifecycleOwner, String dynamicId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamicId);
        // Sends the same response type as loadDynamicDetail without targetUserId; the result goes
        // to onDetailUpdated and failures are toasted instead of reaching the view.
        NetUtils.requestRecharge(lifecycleOwner, 130,
                "userMoment", params, DynamicDetailResponse.class,
                new ResponseCallback<DynamicDetailResponse>() {
                    @Override
                    public void onSuccess(DynamicDetailResponse bean) {
                        mvpView.onDetailUpdated(bean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    /**
     * 加载动态详情
     */
    public void loadDynamicPage(LifecycleOwner lifecycleOwner, String dynamicId, int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamicId);
        params.put("currentPage", page);
        // Adds currentPage to the summary parameters; results go to onDetailRefreshed rather than
        // onDetailUpdated.
        NetUtils.requestRecharge(lifecycleOwner, 131,
                "userMoment", params, DynamicDetailResponse.class, new ResponseCallback<DynamicDetailResponse>() {
                    @Override
                    public void onSuccess(DynamicDetailResponse bean) {
                        mvpView.onDetailRefreshed(bean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * 加载回复
     */
    public void loadReplies(LifecycleOwner lifecycleOwner, MomentData dynamic, String parentId,
                            int currentIndex, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamic.getMomentId());
        params.put("momentUserId", dynamic.getUserId());
        params.put("parentId", parentId);
        // Level 2 with parentId asks for replies under one comment, five per request starting at
        // currentIndex; position is never sent but is handed back to onCommentsLoaded unchanged.
        params.put("level", 2);
        params.put("index", currentIndex);
        params.put("length", 5);
        NetUtils.requestRecharge(lifecycleOwner, 125, "momentComment",
                params, CommentReplyResponse.class, new ResponseCallback<CommentReplyResponse>() {
                    @Override
                    public void onSuccess(CommentReplyResponse bean) {
                        mvpView.onCommentsLoaded(bean.getResponseBean(), position);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Shared tag for postComment and postReply requests; its value is only a label for NetUtils.
     */
    private static final String TAG = "DynamicDetailActivity";

    /**
     * 发送评论
     */
    public void postComment(Context context, MomentData dynamic, String comment) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamic.getMomentId());
        params.put("momentUserId", dynamic.getUserId());
        // A top-level comment uses level 1 and sends the moment's author as toUserId.
        params.put("level", 1);
        params.put("toUserId", dynamic.getUserId());
        params.put("content", comment);
        NetUtils.requestDefaultPayloadWithTag(TAG, 124, "momentComment",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        // The new id comes from "commentId" in the response data; when that key is
                        // absent the default "-1" gives -1, and the text and id are passed to
                        // onLikeChanged.
                        long commentId = Long.valueOf(JsonUtils.getString(bean.getData(), "commentId", "-1"));
                        mvpView.onLikeChanged(comment, commentId);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        // Code 100 offers to unblock the moment's author; other failures reach the
                        // view as a message.
                        if (error == 100) {
                            showRemoveBlackListDialog(context, NumberUtils.toLong(dynamic.getUserId()));
                        } else {
                            mvpView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 发送回复
     */
    public void postReply(Context context, MomentData dynamic, String comment, String toUserId,
                          String commentId, String replyId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamic.getMomentId());
        params.put("momentUserId", dynamic.getUserId());
        // Same endpoint and request code as postComment, but level 2 with contentType 1; commentId
        // is sent as parentId and replyId and toUserId pass through as given.
        params.put("level", 2);
        params.put("content", comment);
        params.put("contentType", 1);
        params.put("parentId", commentId);
        params.put("replyId", replyId);
        params.put("toUserId", toUserId);
        NetUtils.requestDefaultPayloadWithTag(TAG, 124, "momentComment", params,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        long postCommentId = Long.valueOf(JsonUtils.getString(bean.getData(),
                                "commentId", "-1"));
                        // The view gets both the parent commentId it passed in and postCommentId,
                        // the id the server returned (or -1 when missing).
                        mvpView.onCommentSent(comment, toUserId, commentId, postCommentId);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        if (error == 100) {
                            // Unlike postComment, the dialog targets toUserId rather than the
                            // moment's author, and other failures are toasted instead of going to
                            // the view.
                            showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }
                });
    }

    /**
     * 加载评论
     */
    public void loadComments(LifecycleOwner lifecycleOwner, String dynamicId, String dynamicUserId,
                             int currentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", dynamicId);
        params.put("momentUserId", dynamicUserId);
        params.put("level", 1);
        // currentPage is sent under the "index" key with 20 items per request, while loadReplies
        // sends currentIndex with 5.
        params.put("index", currentPage);
        params.put("length", 20);
        // Uses the untyped request and parses the data with Gson itself, so the view gets the
        // whole CommentReplyResponse rather than getResponseBean().
        NetUtils.requestDefaultPayload(lifecycleOwner, 125, "momentComment",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        CommentReplyResponse bean = GsonUtils.fromJson(baseResponse.getData(), CommentReplyResponse.class);
                        mvpView.onMoreCommentsLoaded(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    public void deleteComment(LifecycleOwner lifecycleOwner, String dynamicId, String commentId, int currentIndex, CommentReplyResponse.Reply item) {
        // Sends only momentId and the comment id, with no userId.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("momentId", dynamicId);
        params.put("id", commentId);
        NetUtils.requestDefaultPayload(lifecycleOwner, 126, "momentComment",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // currentIndex and item are passed back unchanged to onReplyUpdated; the
                        // server response itself is not read.
                        mvpView.onReplyUpdated(currentIndex,item);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
