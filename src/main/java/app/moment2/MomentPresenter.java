/*
 * Backs the moment screens: each method builds a parameter map, usually starting with the
 * signed-in user's id, sends it through NetUtils with a numeric command, and passes the result to
 * the attached view. The paging state in currentPage, page and lastMomentId is kept between
 * loadMomentList calls. Like requests update the view before the server replies. A failure code of
 * 100 from likeUser or likeDynamic opens a dialog whose confirm button calls deleteBlacklist.
 * After a successful moment like, the author gets a chat message through the shared C2C chat kit,
 * at most once per moment and user.
 */
package app.moment2;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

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
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

public class MomentPresenter extends BasePresenter<DynamicDetailView> {
    /**
     * Cursor for moment-based paging: set to the id of the last item of each non-empty page in
     * types 3 and other non-zero types, then sent as momentId on the next request. Nothing in this
     * class resets it, so callers must clear it to start over.
     */
    public String lastMomentId;
    /**
     * Kept so that showRemoveBlackListDialog can tell whether a dialog is already showing.
     */
    public DeleteDialog deleteDialog;

    /**
     * Page counter used only by type 0 in loadMomentList.
     */
    public int currentPage = 1;
    /**
     * Page counter shared by every non-zero type in loadMomentList, so switching types without
     * resetting it carries the count over.
     */
    public int page = 1;

    /**
     * 添加点赞
     *
     * @param targetUserId 被点赞的用户ID
     */
    public void likeUser(Context context, String targetUserId, int position) {
        // A like still pending under the same fixed tag is cancelled, so fast repeated taps leave
        // only the latest request running.
        NetUtils.cancelRequest("addLike");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload("addLike", 18, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage(response.getResultInfo());
                // The view changes the like count only after the server accepts, unlike
                // likeDynamic, which updates the view first.
                mvpView.updateLikeCount(position);
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 100 offers to unblock the target instead of showing the error, since the
                // like was refused because of the blacklist.
                if (code == 100) {
                    showRemoveBlackListDialog(context, NumberUtils.toLong(targetUserId));
                } else {
                    mvpView.showMessage(message);
                }
            }
        });
    }

    public void loadMomentDetail(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestRecharge(lifecycleOwner, 42, "userMoment", params, VideoDetailsResponse.class, new ResponseCallback<VideoDetailsResponse>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                // The error is always shown as a toast, but the loading view is hidden only for
                // code 1007.
                if (code == 1007) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void onSuccess(VideoDetailsResponse response) {
                // A response without a bean is ignored, so the view is not told anything.
                if (response.getResponseBean() != null) {
                    mvpView.showVideoDetails(response.getResponseBean());
                }
            }
        });
    }

    //获取动态列表数据
    public void loadMomentList(LifecycleOwner lifecycleOwner, String userId, int type, String id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Type 0 pages by currentPage with 20 items per page. Type 3 and the other types use page,
        // and some of them also use the lastMomentId cursor.
        if (type == 0) {
            params.put("userId", UserInfo.getInstance().getUserId());
            params.put("currentPage", currentPage);
            params.put("targetUserId", userId);
            params.put("pageSize", 20);
            params.put("momentType", 2);
            NetUtils.requestRecharge(lifecycleOwner, 13, "userMoment", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    mvpView.showMessage(message);
                    mvpView.finishRefreshAndLoadMore(null);
                }

                @Override
                public void onSuccess(CheckDynamicResponse response) {
                    // The first-page flag is read before the increment: on the first call
                    // currentPage is 1, so the flag is true, and the counter then becomes 2.
                    mvpView.showCheckResult(response.getResponseBean(), currentPage == 1);
                    // Advances even when the response bean is null.
                    currentPage++;
                    // A null response bean finishes refresh and load-more with no list.
                    mvpView.finishRefreshAndLoadMore(response.getResponseBean() != null ? response.getResponseBean().getMomentList() : null);
                }

                @Override
                public void onServerFailure(int code, String error) {
                    super.onServerFailure(code, error);
                    mvpView.finishRefreshAndLoadMore(null);
                }
            });
        } else if (type == 3) {
            params.put("page", page);
            params.put("momentType", 2);
            // The cursor is left out while it is empty, so the first request sends no momentId.
            if (!StringUtils.isEmpty(lastMomentId)) {
                params.put("momentId", lastMomentId);
            }
            NetUtils.requestRecharge(lifecycleOwner, 61, "userMoment", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    mvpView.finishRefreshAndLoadMore(null);
                }

                @Override
                public void onSuccess(CheckDynamicResponse response) {
                    mvpView.showCheckResult(response.getResponseBean(), page == 1);
                    if (response.getResponseBean() != null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
                        // The last item of the list becomes the cursor. For a list of 20 items,
                        // that is the item at index 19.
                        MomentData myLikeBean = response.getResponseBean().getMomentList().get(response.getResponseBean().getMomentList().size() - 1);
                        lastMomentId = myLikeBean.getMomentId();
                    }
                    if (response.getResponseBean() != null) {
                        mvpView.finishRefreshAndLoadMore(response.getResponseBean().getMomentList());
                        // The page count moves forward only when a bean came back, so a request
                        // with no bean can be retried for the same page.
                        page++;
                    }
                }

                @Override
                public void onServerFailure(int code, String error) {
                    super.onServerFailure(code, error);
                    mvpView.finishRefreshAndLoadMore(null);
                }
            });
        } else {
            // Types 2 and 4 page by number with orderBy "0". Every other type uses the moment
            // cursor with orderBy "1", although page is still sent nowhere and still advances on
            // success.
            if (type == 2 || type == 4) {
                params.put("orderBy", "0");
                params.put("page", page);
            } else {
                params.put("orderBy", "1");
                if (!StringUtils.isEmpty(lastMomentId)) {
                    params.put("momentId", lastMomentId);
                }
            }
            // A topic filter is added only when id is not empty.
            if (!StringUtils.isEmpty(id)) {
                params.put("topicId", id);
            }
            params.put("momentType", 2);
            NetUtils.requestRecharge(lifecycleOwner, 128, "topicMoments", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    mvpView.finishRefreshAndLoadMore(null);
                }

                @Override
                public void onSuccess(CheckDynamicResponse response) {
                    // The first-page flag here comes from page, the counter this branch advances.
                    mvpView.showCheckResult(response.getResponseBean(), page == 1);
                    if (response.getResponseBean() != null && response.getResponseBean().getMomentList() != null && response.getResponseBean().getMomentList().size() > 0) {
                        MomentData myLikeBean = response.getResponseBean().getMomentList().get(response.getResponseBean().getMomentList().size() - 1);
                        lastMomentId = myLikeBean.getMomentId();
                    }
                    if (response.getResponseBean() != null) {
                        mvpView.finishRefreshAndLoadMore(response.getResponseBean().getMomentList());
                        page++;
                    }
                }

                @Override
                public void onServerFailure(int code, String error) {
                    super.onServerFailure(code, error);
                    mvpView.finishRefreshAndLoadMore(null);
                }
            });
        }
    }

    /**
     * Reports the moment as viewed and ignores the outcome; a null moment sends nothing.
     */
    public void markMomentViewed(LifecycleOwner lifecycleOwner, MomentData data) {
        if (data == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());
        NetUtils.requestDefaultPayload(lifecycleOwner, 129, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        // The same "userLike" endpoint as likeUser, with a different likeType and command.
        params.put("likeType", 4);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onRequestFailed();
                // After the server confirms, the user is also removed from the chat kit's
                // blacklist under the same id, as a string.
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Builds a chat info object of type 1 with an empty name, without registering it with the chat
     * kit, unlike setCurrentChatInfo.
     */
    public ChatInfo getCurrentChatInfo(String id) {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(id);
        info.setChatName("");
        return info;
    }

    public void likeDynamic(Context context, MomentData data) {
        // The request tag includes the moment id, so a new like cancels only an earlier pending
        // like on the same moment, not likes on other moments.
        NetUtils.cancelRequest("likeDynamic" + data.getMomentId());
        // The view is updated before the request is sent and is not rolled back if it fails.
        mvpView.likeDynamicSuccess();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());
        NetUtils.requestDefaultPayload("likeDynamic" + data.getMomentId(), 40, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // 同一动态只发送一次点赞消息
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendLikeDynamicMessage(data.getUserId(), data);
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                if (code == 100) {
                    // Code 100 shows the server message as well as the unblock dialog.
                    showRemoveBlackListDialog(context, NumberUtils.toLong(data.getUserId()));
                }
            }
        });
    }

    public final void sendLikeDynamicMessage(String chatId, MomentData data) {
        // No message is sent when the liker is the author. The author id is concatenated with "",
        // so a null id becomes the text "null" and never matches.
        if (!UserInfo.getInstance().getUserId().equals(data.getUserId() + "")) {
            // The whole moment is serialized to JSON as the message payload.
            MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(data));
            sendMessage(chatId, info);
        }
    }

    public void sendMessage(String chatId, MessageInfo info) {
        // The chat kit's send call takes no recipient, so the current chat is set to chatId first.
        // With an empty chatId the previous current chat is left in place.
        setCurrentChatInfo(chatId);
        C2CChatManagerKit.getInstance().sendMessage(info, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Other screens are told about the sent message through an EventBus event with
                // code 2.
                EventBus.getDefault().post(new EventMessage(2));
                LogUtils.e("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode=" + errCode + errCode);
            }
        });
    }

    public void setCurrentChatInfo(String id) {
        // An empty id returns without changing the chat kit's current chat.
        if (StringUtils.isEmpty(id)) return;
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName("");
        info.setTopChat(false);
        info.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
    }

    public void showRemoveBlackListDialog(Context context, long targetUserId) {
        // Does nothing while an earlier dialog is still showing, so repeated failures do not stack
        // dialogs.
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        // Content asks whether to remove the other user from the blacklist; choosing the confirm
        // text calls deleteBlacklist.
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> {
            // The context is cast to LifecycleOwner when the user confirms, so it must be a
            // LifecycleOwner or the cast fails at that moment.
            deleteBlacklist((LifecycleOwner) context, targetUserId);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    public void unLikeDynamic(String momentId, String targetId) {
        // The tag is fixed, so a new unlike cancels any pending unlike, whatever moment it was
        // for.
        NetUtils.cancelRequest("unLikeDynamic");
        // The view is updated before the request, as in likeDynamic; a failure only shows the
        // message.
        mvpView.unLikeDynamicSuccess();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetId);
        NetUtils.requestDefaultPayload("unLikeDynamic", 41, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }

            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }
}
