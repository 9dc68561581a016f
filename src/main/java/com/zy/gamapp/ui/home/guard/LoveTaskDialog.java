/*
 * Shows the lover-guard task panel as an XPopup popup view. onCreate finds the views, attaches a
 * LoverTaskAdapter and requests the pair's data with loadLoverInfo, and its success handler
 * bindLoverInfo fills the avatars, clock-in state, anniversary text, remaining time and task list.
 * Click handlers then route to clockIn, receiveTaskReward, MemorialDayActivity or the
 * TaskCallback, and each network success updates the shared views and flags in place. targetUserId
 * and loversId must be set before the popup is created, and the hosting Context must be a
 * LifecycleOwner because every request casts it to one. The signedToday, expired and black flags
 * gate the click handlers, and onDismiss cancels any running countdown.
 */
package com.zy.gamapp.ui.home.guard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.helper.CountDownTimerHelper;
import com.zy.gamapp.model.responseBean.LoverTaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import lover.LoverTaskAdapter;

/**
 * 情侣守护任务弹窗
 */
@SuppressLint("ViewConstructor")
public class LoveTaskDialog extends BasePopupView {
    public TextView loveDetailsTv;
    public ImageView rightHead;
    public ImageView rightHeadFrame;
    public ImageView leftHead;
    public ImageView leftHeadFrame;
    public ImageView signIcon;
    public ImageView signedIv;
    public TextView signStatusTv;
    public RelativeLayout signRl;
    public ImageView memorialIcon;
    public TextView memorialDayDiffTv;
    public RelativeLayout memorialRl;
    public ConstraintLayout headLayout;
    public ImageView starIcon;
    public TextView expireDateTv;
    public RecyclerView taskRcv;
    public TextView renewalTv;

    public LoverTaskAdapter adapter;
    /**
     * Backing list for the adapter, rebuilt by bindLoverInfo with the clock task first and then
     * the lover task list; click positions index into the adapter's data.
     */
    public List<LoverTaskResponse.LoverTask> tasks = new ArrayList<>();
    public DeleteDialog deleteDialog;
    public TaskCallback callback;
    public String targetUserId;
    public String loversId;
    /**
     * Once true it is not cleared in this class, so for the life of the popup later taps on the
     * sign area only show a toast.
     */
    public boolean signedToday;
    /**
     * Set by the countdown finish listener alone; while true the anniversary entry refuses to
     * open.
     */
    public boolean expired;
    /**
     * Supplied by setBlack and cleared after a successful likeUser call; while true, the sign area
     * and every task button open the unblock prompt instead of acting.
     */
    public boolean black;

    /**
     * Non-null only while a countdown started by startCountDown is live; onDismiss cancels and
     * clears it.
     */
    public CountDownTimerHelper countDownHelper;

    public LoveTaskDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_love_task;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_love_task;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 80% of the screen height, e.g. 2400 px gives 1920, while the width may
        // take the whole screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be found before loadLoverInfo, whose callback writes into them, and
        // bindListeners runs after the adapter exists because it registers the child-click
        // listener on it.
        initViews();
        adapter = new LoverTaskAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        taskRcv.setLayoutManager(manager);
        taskRcv.setAdapter(adapter);
        loadLoverInfo();
        bindListeners();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cancelling here keeps tick and finish callbacks from touching the views or firing
        // onCountdownEnd after the popup is gone.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }

    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        loveDetailsTv = findViewById(R.id.love_details_tv);
        rightHead = findViewById(R.id.right_head);
        rightHeadFrame = findViewById(R.id.right_head_frame);
        leftHead = findViewById(R.id.left_head);
        leftHeadFrame = findViewById(R.id.left_head_frame);
        signIcon = findViewById(R.id.sign_icon);
        signedIv = findViewById(R.id.signed_iv);
        signStatusTv = findViewById(R.id.sign_status_tv);
        signRl = findViewById(R.id.sign_rl);
        memorialIcon = findViewById(R.id.memorial_icon);
        memorialDayDiffTv = findViewById(R.id.memorial_day_diff);
        memorialRl = findViewById(R.id.memorial_rl);
        headLayout = findViewById(R.id.head_cl);
        starIcon = findViewById(R.id.star_icon);
        expireDateTv = findViewById(R.id.expire_date_tv);
        taskRcv = findViewById(R.id.task_rcv);
        renewalTv = findViewById(R.id.tvRenewal);
        // The renewal label depends on the current user's role and is replaced again when the
        // countdown ends.
        if (UserInfo.getInstance().isMan()) {
            renewalTv.setText("延续守护");
        } else {
            renewalTv.setText("邀请续费");
        }
    }


    /**
     * 绑定监听
     */
    public final void bindListeners() {
        memorialRl.setOnClickListener(this::onMemorialClick);
        signRl.setOnClickListener(this::onSignClick);
        renewalTv.setOnClickListener(this::onRenewalClick);
        adapter.setOnItemChildClickListener(this::onTaskChildClick);
    }

    /**
     * 纪念日
     */
    private void onMemorialClick(View v) {
        if (expired) {
            ToastUtil.toastShortMessage("守护已过期");
            return;
        }
        MemorialDayActivity.open(getContext(), targetUserId);
    }

    /**
     * 签到
     */
    private void onSignClick(View v) {
        if (black) {
            // NumberUtils.toLong turns the string id into the long that the unblock request sends.
            showBlackDialog(getContext(), NumberUtils.toLong(targetUserId));
            return;
        }
        // signedToday is set from the clock state returned by the server in bindLoverInfo, and
        // by a successful clock-in.
        if (signedToday) {
            ToastUtil.toastShortMessage("今天已打卡，明天继续吧");
            return;
        }
        clockIn();
    }

    /**
     * 续费
     */
    private void onRenewalClick(View v) {
        if (callback != null) callback.onRenewal();
    }

    /**
     * 子任务点击
     */
    private void onTaskChildClick(BaseQuickAdapter adapter,
                                  View view,
                                  int position) {
        LoverTaskResponse.LoverTask item =
                this.adapter.getData().get(position);
        if (black) {
            showBlackDialog(getContext(), NumberUtils.toLong(targetUserId));
            return;
        }
        // Without a callback no task button does anything, not even a reward claim, which would
        // not otherwise need it.
        if (callback == null) return;

        int id = view.getId();

        // Sign-style buttons only claim: besides the double-tap guard, they need the item's
        // overall state to be 2, whereas task_btn below decides on the current user's side state
        // instead.
        if (id == R.id.task_sign_btn || id == R.id.iv_sign_task) {
            if (DoubleClickUtils.isFastDoubleClick()) return;
            // A reward already claimed (3) on the current user's side does nothing.
            if ((UserInfo.getInstance().isMan() ? item.getUserState() : item.getToUserState()) == 3) return;
            if (item.getState() != 2) {
                ToastUtil.toastShortMessage("任务还未完成，无法领取");
                return;
            }
            receiveTaskReward(position, item.getTaskId());

        } else if (id == R.id.task_btn) {
            // 去完成任务或领取奖励
            if (UserInfo.getInstance().isMan()) {
                if (item.getUserState() == 0 ||
                        item.getUserState() == 1) {
                    // Only these three task ids have an action, so any other id at state 0 or 1
                    // does nothing; after handing off to the callback the popup dismisses.
                    if (item.getTaskId().equals("lovers_video_call_time5")
                            || item.getTaskId().equals("lovers_video_call_time20")) {
                        callback.onCallTask();
                        dismiss();
                    } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                        callback.onGiftTask();
                        dismiss();
                    }

                } else if (item.getUserState() == 2) {
                    receiveTaskReward(position, item.getTaskId());
                }


            } else {
                // Mirror of the branch above for the other side, driven by getToUserState.
                if (item.getToUserState() == 0 ||
                        item.getToUserState() == 1) {
                    if (item.getTaskId().equals("lovers_video_call_time5")
                            || item.getTaskId().equals("lovers_video_call_time20")) {
                        callback.onCallTask();
                        dismiss();
                    } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                        callback.onGiftTask();
                        dismiss();
                    }
                } else if (item.getToUserState() == 2) {
                    receiveTaskReward(position, item.getTaskId());
                }
            }
        }
    }

    /**
     * 领取任务奖励
     */
    public final void receiveTaskReward(int position, String taskId) {
        // Only loversId and taskId are sent; which side to mark claimed is decided locally from
        // isMan on success.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("loversId", loversId);
        params.put("taskId", taskId);
        NetUtils.requestImResponse((LifecycleOwner) getContext(),
                83,
                "loversTaskRecord",
                params,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse value) {
                        //  任务状态刷新为已领取
                        if (UserInfo.getInstance().isMan()) {
                            // Marks the claimed side as 3, the value the click handlers treat as
                            // already claimed, then resets the list to its own data to redraw the
                            // rows.
                            adapter.getData().get(position).setUserState(3);
                        } else {
                            adapter.getData().get(position).setToUserState(3);
                        }

                        adapter.setList(adapter.getData());
                        ToastUtil.toastShortMessage("领取成功");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Every failure shows the server message first; code 1015 also routes to
                        // callback.onRenewal, the same path as the renewal button.
                        if (code == 1015) {
                            if (callback != null) {
                                callback.onRenewal();
                            }
                        }
                    }
                });
    }

    /**
     * 加载情侣信息
     */
    public final void loadLoverInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // userId and toUserId are filled by role, not by who is viewing: when the current user
        // isMan their id goes in userId and the target in toUserId, otherwise the two swap.
        // clockIn builds its params the same way.
        if (UserInfo.getInstance().isMan()) {
            params.put("userId", UserInfo.getInstance().getUserId());
            params.put("toUserId", targetUserId);
        } else {
            params.put("toUserId", UserInfo.getInstance().getUserId());
            params.put("userId", targetUserId);
        }
        params.put("id", loversId);
        NetUtils.requestImData((LifecycleOwner) getContext(),
                79,
                "guardLovers",
                params,
                LoverTaskResponse.class,
                new ResponseCallback<LoverTaskResponse>() {
                    @Override
                    public void onSuccess(LoverTaskResponse value) {
                        // On failure only a toast is shown and the views keep their layout
                        // defaults.
                        bindLoverInfo(value.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * 绑定情侣信息
     */
    public final void bindLoverInfo(LoverTaskResponse response) {
        //  头像
        GlideKtxUtils.loadCircleUrlIfAttached(response.getUserHeadImg(), leftHead);
        GlideKtxUtils.loadCircleUrlIfAttached(response.getToUserHeadImg(), rightHead);


        //  打卡
        if (response.getClockState() == 3 ||
                response.getClockState() == 0) {
            signStatusTv.setText("今日未打卡");
            signedIv.setImageResource(R.mipmap.zentetec_ic_missing_nosign);
            signStatusTv.setTextColor(Color.parseColor("#E4296B"));
        } else {
            signedIv.setImageResource(R.mipmap.zentetec_ic_missing_signed);
            signStatusTv.setText("今日甜蜜达成");
            signStatusTv.setTextColor(Color.parseColor("#919191"));
            signedToday = true;
        }


        memorialDayDiffTv.setText(response.getRecentAnniversary());
        // e.g. 100 days and closeness 520 give a two-line text in which "520亲密度" is the part
        // passed to be colored.
        String loveDetails = "相恋" + response.getLoversDay() + "天" + "\n" + response.getCloseNum() + "亲密度";
        loveDetailsTv.setText(ColorTextUtils.setSignalSpanClick(loveDetails,
                response.getCloseNum() + "亲密度", "#E4296B", 12, null));


        // Remaining time is shown in its largest whole unit, and a per-second countdown starts
        // only when an hour or less remains: 1800 s starts a 30-minute timer, while 7200 s shows
        // "2小时" with no countdown.
        long diffSeconds = response.getLeftSeconds();
        String formatText = formatLeftTime(diffSeconds);
        if (diffSeconds <= 60 * 60) {
            //  倒计时
            startCountDown(diffSeconds);
        }
        expireDateTv.setText(ColorTextUtils.setSignalSpanClick("剩余时间:" + formatText, formatText, "#E4296B", null));


        // Clearing first keeps a rebind from appending; the clock task, when present, takes
        // position 0 ahead of the other tasks.
        tasks.clear();
        if (response.getClockTask() != null) {
            tasks.add(response.getClockTask());
        }
        if (response.getLoversTaskList() != null && !response.getLoversTaskList().isEmpty()) {
            tasks.addAll(response.getLoversTaskList());
        }
        adapter.setList(tasks);
    }

    /**
     * 启动倒计时
     *
     * @param diffSeconds 倒计时秒数
     */
    public final void startCountDown(long diffSeconds) {
        // The helper is bound to the lifecycle owner of expireDateTv's view tree, and each tick
        // rewrites the text from millisUntilFinished, e.g. 65000 ms gives 65 s and "1分钟".
        countDownHelper = CountDownTimerHelper.newInstance()
                .bindLifecycle(ViewTreeLifecycleOwner.get(expireDateTv))
                .setMillisInFuture(diffSeconds * 1000)
                .setInterval(1000)
                .setTickListener(millisUntilFinished -> {
                    expireDateTv.setText("剩余时间：" + formatLeftTime(millisUntilFinished / 1000));
                })
                .setFinishListener(() -> {
                    // On finish the popup flips to expired, relabels the renewal button by role
                    // and notifies onCountdownEnd.
                    expired = true;
                    if (UserInfo.getInstance().isMan()) {
                        renewalTv.setText("立即守护");
                    } else {
                        renewalTv.setText("邀请守护");
                    }
                    if (callback != null) {
                        callback.onCountdownEnd();
                    }
                });
        countDownHelper.start();
    }


    /**
     * 格式化剩余时间
     *
     * @param diffSeconds 剩余秒数
     */
    public final String formatLeftTime(long diffSeconds) {
        // Only the largest non-zero unit is returned, truncated: 90061 s gives 1 day and "1天",
        // 3700 s gives 1 hour and "1小时", and 59 s has zero minutes so it falls through to "59秒".
        long days = diffSeconds / (24 * 60 * 60);
        long hours = (diffSeconds % (24 * 60 * 60)) / (60 * 60);
        long minutes = (diffSeconds % (60 * 60)) / 60;
        if (days > 0) {
            return days + "天";
        } else if (hours > 0) {
            return hours + "小时";
        } else if (minutes > 0) {
            return minutes + "分钟";
        } else {
            return diffSeconds + "秒";
        }
    }

    //  取消拉黑
    public void likeUser(@NonNull LifecycleOwner provider, long targetUserId) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("userId", UserInfo.getInstance().getUserId());
        paramsMap.put("targetUserId", targetUserId);
        paramsMap.put("likeType", 4);
        NetUtils.requestDefaultPayload(provider,
                19,
                "userLike",
                paramsMap,
                new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse value) {
                        // On success the local flag is cleared and the id is removed from the chat
                        // kit's list with deleteBlack, so the next tap acts normally.
                        black = false;

                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    public void showBlackDialog(@NonNull Context context,
                                long targetUserId) {
        // A prompt already on screen blocks a second one, so repeated taps while black do not
        // stack dialogs.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // Confirming calls confirmUnblock, which casts the Context to LifecycleOwner for likeUser.
        deleteDialog.setCallBack(() -> confirmUnblock(context, targetUserId));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    //  移除黑名单
    private void confirmUnblock(@NonNull Context context, long targetUserId) {
        likeUser((LifecycleOwner) context, targetUserId);
    }

    //  守护签到
    public final void clockIn() {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        if (UserInfo.getInstance().isMan()) {
            paramsMap.put("userId", UserInfo.getInstance().getUserId());
            paramsMap.put("toUserId", targetUserId);
        } else {
            paramsMap.put("toUserId", UserInfo.getInstance().getUserId());
            paramsMap.put("userId", targetUserId);
        }
        // Uses the same role-based userId/toUserId layout as loadLoverInfo, but with request code
        // 81 instead of 79.
        paramsMap.put("id", loversId);
        NetUtils.requestImResponse((LifecycleOwner) getContext(),
                81,
                "guardLovers",
                paramsMap,
                new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse value) {

                        //  刷新UI
                        signedToday = true;
                        signedIv.setImageResource(R.mipmap.zentetec_ic_missing_signed);
                        signStatusTv.setText("今日甜蜜达成");
                        signStatusTv.setTextColor(Color.parseColor("#919191"));
                        ToastUtil.toastShortMessage("打卡成功");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // As in receiveTaskReward, code 1015 also calls callback.onRenewal after
                        // the message toast.
                        if (code == 1015) {
                            if (callback != null) {
                                callback.onRenewal();
                            }
                        }
                    }
                });
    }


    /**
     * These setters must run before the popup is created, because onCreate reads targetUserId and
     * loversId immediately and black is read on each tap.
     */
    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
    public void setLoversId(String loversId) {
        this.loversId = loversId;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Host hooks: onGiftTask and onCallTask come from task_btn at side state 0 or 1 and are
     * followed by dismiss, onRenewal from the renewal button or a 1015 failure, and onCountdownEnd
     * from the countdown finish.
     */
    public interface TaskCallback {
        void onGiftTask();                                         //  送礼物任务
        void onCallTask();                                         //  通话任务
        void onRenewal();                                          //  续费
        void onCountdownEnd();                                     //  倒计时结束
    }
}
