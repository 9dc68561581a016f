/*
 * Presenter for a user profile screen. Each public request method builds an ArrayMap of
 * parameters, sends it through NetUtils with a numeric request id, and routes the result to the
 * MomentView held in mvpView, sometimes also to toasts, EventBus, a local broadcast or
 * C2CChatManagerKit. Follow, unfollow, blacklist and interaction requests all target the userLike
 * endpoint and differ only by request id and likeType. In most failure callbacks, code 1001 goes
 * to onLikeRequireConfirm, and code 100 opens the remove-from-blacklist dialog, whose confirm
 * button calls deleteBlacklist. The three popup fields keep the latest dialog of each kind, so a
 * new request is ignored while that dialog is still showing.
 */
package app.moment3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.net.UnifiedErrorAction;

import app.upload.CosUploader2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.EventMessage;

import com.zy.gamlib.net.ErrorParser;

/**
 * Callbacks run asynchronously after the network reply, so every view call goes through the
 * mvpView inherited from BasePresenter. Only loadUserDetail checks that field for null.
 */
public class UserProfilePresenter extends BasePresenter<MomentView> {
    /**
     * Used as the prefix of the log lines written by editRemark.
     */
    public static String TAG = "y";
    /**
     * 移出黑名单弹框
     */
    public DeleteDialog deleteDialog;
    /**
     * Holds the banned-user popup. showBannedDialog returns early while this popup is showing,
     * which prevents stacked copies.
     */
    public BaseXpopup tipPopup;
    /**
     * Holds the dial confirmation popup. showCallConfirm does nothing while this popup is still
     * showing.
     */
    public BaseXpopup callPopup;

    /**
     * 加入黑名单 likeType=4
     */
    public void addBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        // Sends likeType 4 with request id 18. deleteBlacklist sends the same likeType with id 19.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestDefaultPayload(lifecycleOwner, 18, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {

                        // Code 1001 goes to onLikeRequireConfirm, and any other code shows the
                        // server message as is.
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        } else {
                            mvpView.showMessage(error);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The view is told first, and the same user is then blocked in the IM chat
                        // kit, keyed by the decimal string of the id.
                        mvpView.onBlacklistAdded();
                        //IM 端拉黑
                        C2CChatManagerKit.getInstance().addBlack(String.valueOf(targetUserId));
                    }
                });

    }

    /**
     * 关注 likeType=1
     */
    public void addLike(Context context, long targetUserId) {
        // Same payload as unlikeUser (likeType 1). This call sends request id 18 where unlikeUser
        // sends 19, and it passes the string "addLike" where the other methods pass a
        // LifecycleOwner.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload("addLike", 18, "userLike",
                params, new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int code, String error) {

                        // Code 100 does not surface the error. It opens the remove-from-blacklist
                        // dialog for the same target instead, so the context given here must also
                        // be a LifecycleOwner, because that dialog casts it.
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        } else if (code == 100) {
                            showRemoveBlackListDialog(context, targetUserId);
                        } else {
                            mvpView.showMessage(error);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The view is updated before the toast, and the toast shows the server's
                        // resultInfo rather than fixed text.
                        mvpView.onLikeUserSuccess();
                        ToastUtil.toastShortMessage(data.getResultInfo());
                    }
                });

    }

    /**
     * Both fields of the payload go to request 129. A successful reply returns a fresh
     * UserDetailResponse, which replaces the profile shown on screen.
     */
    public void giftDiamond(LifecycleOwner lifecycleOwner, String toUserId, int diamond) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("diamond", diamond);
        NetUtils.requestImData(lifecycleOwner, 129, "requestParam",
                params, UserDetailResponse.class, new ResponseCallback<UserDetailResponse>() {

                    @Override
                    public void onFailure(int code, String error) {
                        // Code 9 triggers the view's moneyNotEnough handling, and the error text
                        // is toasted for every code, including 9.
                        if (code == 9) {
                            mvpView.moneyNotEnough();
                        }
                        ToastUtil.toastShortMessage(error);
                    }


                    @Override
                    public void onSuccess(UserDetailResponse data) {
                        //刷新用户数据
                        mvpView.showUserDetail(data.getResponseBean());

                    }
                });

    }


    /**
     * Scales the color's own alpha by the factor and returns opaque-white RGB with that alpha. The
     * RGB of the input is dropped. For example, an alpha of 200 with factor 0.5 gives argb(100,
     * 255, 255, 255). The int cast truncates, so 255 with factor 0.3 gives 76, not 77.
     */
    public int withAlpha(int color, float alpha) {
        int alphaByte = (int) (Color.alpha(color) * alpha);
        return Color.argb(alphaByte, 255, 255, 255);
    }

    /**
     * 移出黑名单 likeType=4
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        // Uses the same payload as addBlacklist, with request id 19 instead of 18.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        } else {
                            mvpView.showMessage(error);
                        }
                        // The loading state is set to false after either failure branch.
                        mvpView.setLoading(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        // On success the loading flag is set to true, the opposite of the failure
                        // path, and then the IM-side block for the same user is removed.
                        mvpView.setLoading(true);
                        ToastUtil.toastShortMessage("已移出黑名单");
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                    }
                });

    }

    /**
     * 修改备注名
     */
    public void editRemark(LifecycleOwner lifecycleOwner, String targetUserId, String noteName) {
        // The target id travels as a String here, unlike the long used by the follow and blacklist
        // methods.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", targetUserId);
        params.put("noteName", noteName);
        NetUtils.requestDefaultPayload(lifecycleOwner, 63, "userNoteName",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        AppLogger.log(TAG + "/editRemark/onFailure/error=" + error);
                        // There is no else branch, so code 1001 calls onLikeRequireConfirm and
                        // then also reaches onError.
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        }
                        mvpView.onError(error);
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        AppLogger.log(TAG + "/editRemark/onSuccess/data=" + data);
                        // The view receives both the requested note name and the data field of the
                        // reply.
                        mvpView.showPromptDialog(noteName, data.getData());
                    }
                });

    }

    /**
     * 取消关注
     */
    public void unlikeUser(LifecycleOwner lifecycleOwner, long targetUserId) {
        // Sends likeType 1 with request id 19, the same request as unlikeUserWithCallback, but
        // only this method broadcasts the change.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        } else {
                            mvpView.showMessage(error);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        //广播取消关注事件
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BaseApplication.appContext).sendBroadcast(
                                new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER")
                                        .putExtra("extra_common_params", "" + targetUserId));
                        // The local broadcast carries the target id as a String extra and is sent
                        // before the view and toast updates, so receivers elsewhere in the app
                        // learn of the unfollow in the same callback.
                        mvpView.onLikeSuccess();
                        ToastUtil.toastShortMessage(data.getResultInfo());
                    }
                });

    }

    /**
     * 取消关注，成功后执行回调
     */
    public void unlikeUserWithCallback(LifecycleOwner lifecycleOwner, long targetUserId, Handler.Callback callback) {
        // This request does not send the unlike broadcast that unlikeUser sends.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload(lifecycleOwner, 19, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        if (code == 1001) {
                            mvpView.onLikeRequireConfirm(code, error);
                        } else {
                            mvpView.showMessage(error);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse data) {
                        mvpView.onLikeSuccess();
                        ToastUtil.toastShortMessage(data.getResultInfo());
                        // The callback runs only on success and receives an empty Message from the
                        // pool. Its return value is ignored, so on failure the caller is never
                        // notified.
                        if (callback != null) {
                            callback.handleMessage(Message.obtain());
                        }
                    }
                });

    }

    /**
     * 上传图片
     *
     * @param imgFile 图片文件
     */
    public void uploadImage(File imgFile) {
        // A null or missing file skips the upload and goes straight to onError.
        if (imgFile != null && imgFile.exists()) {
            CosUploader2.getInstance().uploadFile(imgFile, new CosUploader2.UploadResultListener() {
                @Override
                public void cosUploadFail() {
                    // Upload results can arrive off the main thread, so both outcomes are posted
                    // to the UI thread before the view is touched.
                    ThreadUtils.runOnUiThread(() -> onUploadFailure());
                }

                // The list form of the success callback is left empty, so only the single-URL form
                // reaches the view.
                @Override
                public void cosUploadSuccess(List<String> resources) {

                }

                @Override
                public void cosUploadSuccess(String urlPath) {
                    ThreadUtils.runOnUiThread(() -> onUploadSuccess(urlPath));

                }


                private void onUploadSuccess(String urlPath) {

                    // The uploaded file's URL is passed to showErrorToast.
                    mvpView.showErrorToast(urlPath);

                }

                private void onUploadFailure() {
                    mvpView.hideLoading();
                    mvpView.showMessage("图片上传失败,请重新选择图片");

                }
            });
        } else {
            mvpView.onError("文件不存在");
        }
    }

    /**
     * 加载用户动态
     *
     * @param lifecycleOwner
     * @param targetUserId   用户id
     */
    public void loadMoments(LifecycleOwner lifecycleOwner, String targetUserId) {
        // Always asks for the first page of five moments, limited to types 1 and 2, for the given
        // target as seen by the current user.
        ArrayMap<String, Object> params = new ArrayMap<>();

        // A raw List is used, so the two Integer entries go into the parameter map without type
        // checking.
        List typeList = new ArrayList();
        typeList.add(1);
        typeList.add(2);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("currentPage", 1);
        params.put("pageSize", 5);
        params.put("momentTypeList", typeList);
        params.put("targetUserId", targetUserId);
        NetUtils.requestRecharge(lifecycleOwner, 13, "userMoment",
                params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {
                    @Override
                    public void onSuccess(CheckDynamicResponse data) {

                        mvpView.showMomentList(data.getResponseBean());

                    }


                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.showMessage(error);
                    }
                });

    }

    /**
     *
     * @param lifecycleOwner
     * @param targetUserId 目标用户
     * @param mine 为 true 时才展示返回结果
     * @param likeType     列表类型
     */
    public void updateListType(LifecycleOwner lifecycleOwner, long targetUserId, boolean mine, int likeType) {
        // The parameter named likeType is sent under the key "listType" with request id 138.
        ArrayMap<String, Object> params = new ArrayMap<>();

        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("listType", likeType);
        NetUtils.requestRecharge(lifecycleOwner, 138, "userLike",
                params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        // A successful reply is dropped unless mine is true. Failures are shown in
                        // every case, whatever mine is.
                        if (!mine) {
                            return;
                        }
                        mvpView.showBlacklistMessage(data.getData());
                    }


                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.showMessage(error);
                    }
                });

    }


    /**
     * 在给定的界面上显示封禁提示弹框
     *
     * @param currentActivity
     * @param punishType      封禁记录
     */
    public void showBannedDialog(final Activity currentActivity, final BannedRecord punishType, boolean showFocus) {
        // Returns without doing anything while a previous banned popup is still on screen. A
        // dismissed popup is replaced by a new instance.
        if (tipPopup != null && tipPopup.isShow()) {
            return;
        }
        this.tipPopup = new BaseXpopup(currentActivity);
        this.tipPopup.setTitle("温馨提示");

        if (showFocus) {
            String mes;
            // Punish type "4" selects the permanent-ban wording. Any other type shows the end of
            // the ban, which requires bannedEndDate to parse as a long, or Long.parseLong throws.
            // getPunishType must not be null, since equals is called on it.
            if (punishType.getPunishType().equals("4")) {
                mes = "对方违反平台相关规定，已被永久封禁，是否取消对TA的关注？";
            } else {
                mes = "对方违反平台相关规定，已被限制<br>登录至" + DateUtils.formatTime(Long.parseLong(punishType.getBannedEndDate())) + "\n是否取消对TA的关注？";
            }
            this.tipPopup.setContent(mes);
            this.tipPopup.setCancelText("返回");
            this.tipPopup.setConfirmText("取消关注");
        } else {
            String mes;
            if (punishType.getPunishType().equals("4")) {
                mes = "对方违反平台相关规定，已被永久封禁！";
            } else {
                mes = "对方违反平台相关规定，已被限制<br>登录至" + DateUtils.formatTime(Long.parseLong(punishType.getBannedEndDate()));
            }
            this.tipPopup.setContent(mes);
            this.tipPopup.setConfirmText("确认");
        }

        // The buttons finish the presenter's own activity field, not the currentActivity
        // parameter. That field is also cast to LifecycleOwner for the unfollow request.
        final Activity hostActivity = this.activity;
        this.tipPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {

            @Override
            public void onConfirm() {

                //取消关注后关闭界面
                if (showFocus) {
                    // Confirming with showFocus set unfollows the banned user and finishes the
                    // activity only from the success callback. If the request fails, the screen
                    // stays open.
                    unlikeUserWithCallback((LifecycleOwner) hostActivity, Long.parseLong(punishType.getUserId()), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            hostActivity.finish();
                            return false;
                        }
                    });
                } else {
                    hostActivity.finish();
                }

            }

            @Override
            public void cancel() {
                // Cancelling also finishes the host activity. Together with the popup ignoring
                // outside touches and the back key, every choice on this popup closes the screen.
                hostActivity.finish();
            }

        });

        new XPopup.Builder(currentActivity).navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this.tipPopup)
                .show();


        // This block runs after the popup is shown, for every punish type, so bannedEndDate is
        // parsed again even for permanent bans.
        String userId = punishType.getUserId();
        String endTime = DateUtils.formatTime(Long.parseLong(punishType.getBannedEndDate()));
        String nowTime = TimeUtils.getNowString();
        // The day count is end time minus now, with 86400000 ms per day as the unit. For example,
        // an end date 400 days ahead gives 400, which passes the 365 check, while a date in the
        // past gives a negative value and keeps the conversation.
        long diffDay = TimeUtils.getTimeSpan(endTime, nowTime, 86400000);

        // 封禁结束时间距今超过一年时删除该会话
        if (diffDay > 365) {
            //  删除会话回调
            ConversationManagerKit.getInstance().deleteConversationReverseMessageHistory("c2c_" + userId, new V2TIMValueCallback() {
                @Override
                public void onError(int code, String desc) {
                    // The event is posted on error as well as on success, so listeners refresh
                    // whether or not the deletion worked.
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + userId));
                }

                @Override
                public void onSuccess(Object message) {
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + userId));
                }
            });
        }
    }


    /**
     * 底部提示动画，仅对男性用户展示
     */
    public void showTipAnimation(String sateName, SVGAImageView svgaImageView) {
        // Nothing happens, and nothing is recorded, for users whose isMan() is false.
        if (!UserInfo.getInstance().isMan()) {
            return;
        }

        SVGAParser parser = SVGAParser.Companion.shareParser();
        // Decoding runs asynchronously. The view starts playing only once parsing completes, and a
        // decode error leaves it untouched.
        parser.decodeFromAssets("profile_detail_tips.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);

        int time = 5;

        // After the timer of 5 ends, the tag is checked again and the animation is stopped and
        // hidden. The tag must stay identical in both places or the view is never hidden.
        TimerDispatchHelper.getInstance().addTimer("startTipSvga", time, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerTag, int leftTime) {

            }

            @Override
            public void onTimeEnd(String timerTag) {
                if (timerTag.equals("startTipSvga")) {
                    svgaImageView.stopAnimation();
                    svgaImageView.setVisibility(View.GONE);

                }
            }
        });

        //记录展示日期
        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put("sp_day_time", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));

        // 记录该提示已展示
        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put(sateName, true);
    }

    /**
     * Sends likeType 1 with request id 132. Success and failure both only show the returned text.
     */
    public void sendInteractionLike(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload(lifecycleOwner, 132, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mvpView.showMessage(data.getResultInfo());
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.showMessage(error);
                    }
                });
    }

    /**
     * Identical to sendInteractionLike except for likeType 2.
     */
    public void sendInteractionSuper(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 2);
        NetUtils.requestDefaultPayload(lifecycleOwner, 132, "userLike",
                params, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mvpView.showMessage(data.getResultInfo());
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.showMessage(error);
                    }
                });
    }

    /**
     * The sender key is spelled "formUserId" and isSayHello is fixed to 1. The reply is parsed as
     * a DeductionResponse.
     */
    public void sayHello(LifecycleOwner lifecycleOwner, Context context, String toUserId) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", 1);
        NetUtils.requestData(lifecycleOwner, 3, "sendIM",
                params, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
                    @Override
                    public void onSuccess(DeductionResponse data) {
                        mvpView.hideLoading();
                        mvpView.hideProgress();
                        final Map<String, Object> map = new HashMap<>();

                        // A non-empty free-message tip is shown as an error message and marks
                        // freeTimes 0 in the event map. Otherwise a fixed toast is chosen by
                        // isMan(). In both cases event 74 carries the target id.
                        if (!TextUtils.isEmpty(data.getResponseBean().getFreeMsgTips())) {
                            mvpView.showErrorMessage(data.getResponseBean().getFreeMsgTips());
                            map.put("freeTimes", 0);
                        } else {
                            ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                        }
                        map.put("targetId", toUserId);
                        EventBus.getDefault().post(new EventMessage(74, map));
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("toUserId", toUserId);
                        params.put("result", "success");
                        // Each outcome of this request reports the profile_heart_click event with
                        // the target and a result field. Failures also include the error text.
                        PointReporter.INSTANCE.reportEvent("profile_heart_click", params);

                    }

                    @Override
                    public void onServerFailure(int code, String error) {
                        // Calls the base handling first, then hides loading and reports the
                        // failure.
                        super.onServerFailure(code, error);
                        mvpView.hideLoading();
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("toUserId", toUserId);
                        params.put("result", "fail");
                        params.put("result_detail", error);
                        PointReporter.INSTANCE.reportEvent("profile_heart_click", params);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.hideLoading();
                        // The branches are checked in order, so an error that ErrorParser maps to
                        // the recharge tip wins over codes 102001 and 100. ErrorParser.parse may
                        // run twice for one failure.
                        if (code == 1001) {
                            ToastUtils.showShort(error);
                        } else if (code == 11) {
                            ToastUtil.toastShortMessage("您已被拉黑");
                        } else if (ErrorParser.parse(code, error).getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                            mvpView.moneyNotEnough();
                        } else if (code == 102001) {
                            mvpView.showNoFreeDialog(error);
                        } else if (code == 100) {
                            // The target id string is converted with NumberUtils.toLong before the
                            // dialog is opened. The context must be a LifecycleOwner for the later
                            // deleteBlacklist call.
                            showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));
                        } else if (ErrorParser.parse(code, error).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                            DialogHelper.getInstance().showGeneralCertificationDialog(context);
                        }else {
                            ToastUtil.toastShortMessage(error);
                        }
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("toUserId", toUserId);
                        params.put("result", "fail");
                        params.put("result_detail", error);
                        PointReporter.INSTANCE.reportEvent("profile_heart_click", params);
                    }
                });
    }

    /**
     * Nothing is shown for empty content or while the previous call popup is still visible.
     */
    public void showCallConfirm(AppCompatActivity activity, String content, String targetUid) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (callPopup != null && callPopup.isShow()) {
            return;
        }
        callPopup = new BaseXpopup(activity);
        callPopup.setTitle("温馨提示");
        callPopup.setContent(content);
        callPopup.setConfirmText("拨号");
        callPopup.setCancelText("取消");
        callPopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                //拨号
                TRTCCallHelper.getInstance().startCall(activity,
                        targetUid, 1, false, 1);
            }

            @Override
            public void cancel() {
                PopupUtils.applyPopupConfig(this);
            }
        });
        // Unlike the banned popup, this popup keeps XPopup's default dismissal behavior.
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(callPopup).show();
    }

    /**
     * 移出黑名单弹框
     *
     * @param userId
     */
    public void showRemoveBlackListDialog(Context context, long userId) {
        // Only one remove-from-blacklist dialog is shown at a time. Repeated code 100 failures
        // while it is open are ignored.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> {
            // The context is cast to LifecycleOwner on confirm, so a plain Context that is not a
            // LifecycleOwner would throw ClassCastException at this point.
            deleteBlacklist((LifecycleOwner) context, userId);
        });
        deleteDialog.setOnCancelCallBack(() -> {
            // Declining clears the loading state that the failed request left behind.
            resetLoading();
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    private void resetLoading() {
        mvpView.setLoading(false);
    }

    /**
     * 查看某个用户详情
     *
     * @param targetUserId 目标用户
     */
    public void loadUserDetail(LifecycleOwner lifecycleOwner, long targetUserId, boolean type) {
        // Only targetUserId is in the payload. The same id, as a String, is also passed separately
        // to requestUserInfo, which serves cached data through onCacheSuccess.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", targetUserId);

        NetUtils.requestUserInfo(lifecycleOwner, targetUserId + "", 137,
                "userLike", params, UserDetailResponse.class, new ResponseCallback<UserDetailResponse>() {


                    @Override
                    public void onCacheSuccess(UserDetailResponse data) {
                        // Cached data is always shown, with the second argument set to true.
                        super.onCacheSuccess(data);
                        if (mvpView != null) {
                            mvpView.showUserDetailWithLike(data.getResponseBean(), true);
                        }
                    }


                    @Override
                    public void onSuccess(UserDetailResponse data) {
                        // When type is false, the network reply is ignored and the screen keeps
                        // whatever the cache callback showed.
                        if (!type) {
                            return;
                        }
                        if (mvpView != null) {
                            mvpView.showUserDetailWithLike(data.getResponseBean(), false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        if (code == 1001) {
                            if (mvpView != null) {
                                mvpView.onLikeRequireConfirm(code, error);
                            }
                        } else {
                            if (mvpView != null) {
                                mvpView.onError(error);
                            }
                        }

                    }

                    @Override
                    public void onServerFailure(int code, String error) {
                        // Server failures skip the 1001 check and go straight to onError after the
                        // base handling.
                        super.onServerFailure(code, error);
                        if (mvpView != null) {
                            mvpView.onError(error);
                        }
                    }
                });

    }


}
