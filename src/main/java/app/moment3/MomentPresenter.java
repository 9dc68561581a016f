/*
 * Runs the network actions of a moments and profile screen: loading a user's moment list and
 * details, liking and unliking moments, following and unfollowing, greeting a user, and removing a
 * user from the blacklist. Each action builds an ArrayMap of parameters that includes the current
 * user's id from UserInfo. It sends the map through NetUtils, bound to a LifecycleOwner, and
 * reports the result to mvpView. Liking and unliking update the view before the server answers.
 * Failure code 100 from like, follow or greet opens a confirm dialog whose "yes" button calls
 * deleteBlacklist.
 */
package app.moment3;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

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
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.EventMessage;

public class MomentPresenter extends BasePresenter<MomentListView> {
    /**
     * Blocks repeated greetings: sayHello sets this to false when a request starts, and both
     * callbacks set it back to true, so taps made while a request is in flight are ignored.
     */
    public boolean canSayHello = true;
    /**
     * The last blacklist prompt created; showRemoveBlackListDialog checks it so that it does not
     * stack a second dialog while this one is still showing.
     */
    public DeleteDialog blacklistDialog;

    // 朋友圈列表

    /**
     * 获取用户动态列表
     */
    public void loadMoments(LifecycleOwner tag, int page, String targetUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("currentPage", page);
        map.put("targetUserId", targetUserId);

        // A successful load hands the response bean to onDynamicsLoaded; a failure only shows the
        // server message and leaves the current list as it is.
        NetUtils.requestRecharge(tag, 13, "userMoment", map, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
            @Override
            public void onSuccess(CheckDynamicResponse data) {
                mvpView.onDynamicsLoaded(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }


    // 用户信息接口


    /**
     * 获取用户详情信息
     */
    public void loadUserDetail(LifecycleOwner tag,  String targetUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);


        // onServerFailure calls super first so NetUtils keeps its default handling, then reports
        // onError just as onFailure does.
        NetUtils.requestRecharge(tag, 137, "userLike", map, UserDetailResponse.class, new ResponseCallback<UserDetailResponse>() {
            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.onError(msg);
            }

            @Override
            public void onSuccess(UserDetailResponse data) {
                mvpView.updateFollowState(data.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }

    // 用户互动（点赞，取消点赞）

    /**
     * 点赞
     */
    public void likeDynamic(LifecycleOwner tag,Context ctx, MomentData data) {
        // Cancels any pending request registered under "likeDynamic" and shows the liked state
        // before the request is sent; onFailure calls unLikeDynamicSuccess to undo it.
        NetUtils.cancelRequest("likeDynamic");
        mvpView.likeDynamicSuccess();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", data.getMomentId());
        map.put("targetUserId", data.getUserId());


        NetUtils.requestDefaultPayload(tag, 40, "userMoment", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

                // 每条动态只给对方发一次点赞消息
                boolean b = SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId());
                // The preference key joins moment id and current user id, so moment 55 liked by
                // user 9 gives "sp_like_dynamic_55_9"; the message goes out once per moment per
                // account on this device, even across unlike and like cycles.
                if (!b) {
                    sendLikeDynamicMessage(data.getUserId(), data);
                    // The flag is written right after sendLikeDynamicMessage is called, not when
                    // the IM send succeeds, so a failed IM send is not retried on a later like.
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 100 opens the blacklist prompt instead of showing a message; in both
                // branches the liked state shown early is undone.
                if (code == 100) {
                    showRemoveBlackListDialog(ctx, NumberUtils.toLong(data.getUserId()));
                } else {
                    mvpView.showMessage(msg);
                }
                mvpView.unLikeDynamicSuccess();
            }
        });
    }

    /**
     * 取消赞
     */
    public void unlikeDynamic(LifecycleOwner tag, String momentId,String targetUserId) {
        // Mirrors likeDynamic by cancelling the pending tagged request and showing the unliked
        // state at once; a failed unlike shows the message but does not restore the liked state.
        NetUtils.cancelRequest("unLikeDynamic");
        mvpView.unLikeDynamicSuccess();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", momentId);
        map.put("targetUserId", targetUserId);
        NetUtils.requestDefaultPayload(tag, 41, "userMoment", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 取消关注
     */
    public void unlikeUser(LifecycleOwner tag, String targetUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);
        map.put("likeType", 1);


        // On success the view is told and the server's resultInfo is toasted; code 1001 is passed
        // with its code to onRequestError, and any other code is shown as a message.
        NetUtils.requestDefaultPayload(tag, 19, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUnfollowSuccess();
                ToastUtil.toastShortMessage(data.getResultInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (code == 1001) {
                    mvpView.onRequestError(code, msg);
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }


    /**
     * 点赞用户，对方在黑名单中时提示移出
     */
    public void likeUserChecked(Context ctx, String targetUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);
        map.put("likeType", 1);
        // ctx is cast to LifecycleOwner, so the caller must pass a context that is one, or the
        // cast throws ClassCastException.
        NetUtils.requestDefaultPayload((LifecycleOwner) ctx, 18, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onFollowSuccess();
                ToastUtil.toastShortMessage(data.getResultInfo());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Three failure paths: 1001 goes to onRequestError, 100 opens the blacklist prompt
                // with targetUserId converted to long, and anything else is shown as a message.
                if (code == 1001) {
                    mvpView.onRequestError(code, msg);
                } else if (code == 100) {
                    showRemoveBlackListDialog(ctx, NumberUtils.toLong(targetUserId));
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }


    /**
     * 打招呼
     */
    public void sayHello(Context ctx, String targetUserId, int isSayHello) {
        // While an earlier greeting is still pending, the call returns without doing anything.
        if (canSayHello) {
            canSayHello = false;
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("formUserId", UserInfo.getInstance().getUserId());
            map.put("toUserId", targetUserId);
            map.put("isSayHello", isSayHello);
            NetUtils.requestImResponse((LifecycleOwner) ctx, 3, "sendIM", map, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse data) {
                    canSayHello = true;
                    // With isSayHello 1 the method posts EventMessage 74 carrying the targetId map
                    // and toasts a text chosen by the user's gender; any other value opens the
                    // chat with a greeting message through sendHiMessage.
                    if (isSayHello == 1) {   // 招呼与心动成功回调不同
                        Map<String, Object> map = new HashMap<>();
                        map.put("targetId", targetUserId);
                        EventBus.getDefault().post(new EventMessage(74, map));
                        ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                    } else {
                        sendHiMessage(targetUserId);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // getDataFail is called and the flag is reset before the code is checked. Code
                    // 1001 does nothing more, 11 still opens the greeting chat as on success, 9
                    // reports not enough money, 102001 shows the no-free dialog, and 100 opens the
                    // blacklist prompt.
                    mvpView.getDataFail();
                    canSayHello = true;
                    if (code != 1001) {
                        if (code == 11) {
                            sendHiMessage(targetUserId);
                        } else if (code == 9) {
                            mvpView.moneyNotEnough();
                        } else if (code == 102001) {
                            mvpView.showNoFreeDialog(msg);
                        } else if (code == 100) {
                            showRemoveBlackListDialog(ctx, NumberUtils.toLong(targetUserId));
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }
                }
            });
        }

    }

    // 删除黑名单

    public void deleteBlacklist(LifecycleOwner tag, long userId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", userId);
        // Uses the same request as unlikeUser, but likeType 4 makes it the blacklist removal.
        map.put("likeType", 4);

        NetUtils.requestDefaultPayload(tag, 19, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
                // A failed removal disables the follow control; a successful one enables it and
                // also removes the user from the IM kit's local blacklist, passing the id as a
                // string.
                mvpView.setFollowEnabled(false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.setFollowEnabled(true);
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
            }
        });
    }

    // 公用接口


    /**
     * 构建聊天对象信息
     *
     * @param userId 聊天对象ID
     */
    public ChatInfo getCurrentChatInfo(String userId) {
        // Returns null for a null or empty id; otherwise it builds a one-to-one ChatInfo (type 1,
        // empty name, not pinned) with the same fields setCurrentChatInfo uses.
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
     * 发招呼
     */
    public final void sendHiMessage(String targetUserId) {
        MessageInfo messageInfo = MessageInfoUtil.buildDynamicTextMessage();
        List<Activity> activityList = ActivityUtils.getActivityList();
        // The chat opens from the first activity in ActivityUtils' list; if no activity is alive,
        // nothing happens and the message is dropped.
        if (null != activityList && !activityList.isEmpty()) {
            ChatActivity.startChatWithMessage(activityList.get(0), 1, targetUserId, messageInfo);
        }
    }

    /**
     * 发动态点赞
     */
    public final void sendLikeDynamicMessage(String targetUserId, MomentData momentData) {
        String currentUserId = UserInfo.getInstance().getUserId();
        // No message is sent when the moment's author is the current user. The author id is turned
        // into a string first, so a null id becomes "null" and never matches.
        if (!currentUserId.equals(momentData.getUserId() + "")) {
            // The whole moment is serialized to JSON with Gson to form the message payload.
            MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(momentData));
            sendMessage(targetUserId, info);
        }
    }


    public void sendMessage(String targetId, MessageInfo messageInfo) {
        // Points the IM kit's current chat at targetId before sending, since the send call takes
        // no recipient; an empty targetId returns early and leaves the previous chat in place.
        setCurrentChatInfo(targetId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Success posts EventMessage 2 and logs the result; errors are only logged, and
                // the caller is not told.
                EventBus.getDefault().post(new EventMessage(2));
                LogUtils.e("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode=" + errCode + errCode);
            }
        });
    }


    public void setCurrentChatInfo(String targetId) {
        if (StringUtils.isEmpty(targetId)) return;
        ChatInfo currentChatInfo = new ChatInfo();
        currentChatInfo.setId(targetId);
        currentChatInfo.setChatName("");
        currentChatInfo.setTopChat(false);
        currentChatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(currentChatInfo);
    }

    /**
     * 提示移出黑名单
     */
    public void showRemoveBlackListDialog(Context ctx, long userId) {
        // Returns while a prompt is still showing; otherwise a new DeleteDialog is built on each
        // call.
        if (blacklistDialog != null && blacklistDialog.isShow()) return;
        blacklistDialog = new DeleteDialog(ctx);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        // "Yes" starts the removal, with ctx cast to LifecycleOwner; "No" disables the follow
        // control through resetLoading.
        blacklistDialog.setCallBack(() -> {
            deleteBlacklist((LifecycleOwner) ctx, userId);
        });
        blacklistDialog.setOnCancelCallBack(() -> {
            resetLoading();
        });
        new XPopup.Builder(ctx).navigationBarColor(0xff000000).asCustom(blacklistDialog).show();
    }


    /**
     * 取消移出黑名单时回调
     */
    private void resetLoading() {
        // Leaves the follow control in the same disabled state as a failed deleteBlacklist.
        mvpView.setFollowEnabled(false);
    }
}
