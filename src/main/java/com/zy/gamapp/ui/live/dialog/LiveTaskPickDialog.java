/*
 * Shows a centred task-reward popup filled from public fields that the caller sets before it is
 * created. When the user leaves the popup, it sends a claim request for the task. Both the claim
 * button and the close icon fire the request and dismiss at once, so the result only shows up as a
 * toast after the popup is gone.
 */
package com.zy.gamapp.ui.live.dialog;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.gamapp.LiveTaskPickDataBinding;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

//任务领取弹窗
public class LiveTaskPickDialog extends
        BaseCenterPopWindow<LiveTaskPickDataBinding, Object>{

    public int confId;
    public String taskId;
    public String title;
    public String reward;
    public String summary;
    public String iconUrl;

    public LiveTaskPickDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_task_pick;
    }


    /**
     * Caps the popup at 75% of screen width, for example 810 px on a 1080 px screen.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.75);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.titleTv.setText(title);
        dataBinding.rewardTv.setText(reward);
        dataBinding.summaryTv.setText(summary);
        ImageLoader2.loadImage(getContext(), dataBinding.iconIv, iconUrl);
        dataBinding.getBtn.setOnClickListener(view -> {
            getReward();
            dismiss();
        });
        // Closing takes the same path as the claim button, so the claim request is sent either
        // way.
        dataBinding.closeIv.setOnClickListener(view -> {
            getReward();
            dismiss();
        });
    }

    /**
     * Sends confId and taskId as the request parameters and does not wait for the reply. Success
     * shows a fixed toast, and failure shows the server's error message.
     */
    private void getReward() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("confId", confId);
        params.put("taskId", taskId);
        NetUtils.requestLiveData("liveTaskGet", 12, "liveTaskReqDto", params, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse data) {
                ToastUtil.toastShortMessage("领取成功");

            }

            @Override
            public void onFailure(int code, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }
}
