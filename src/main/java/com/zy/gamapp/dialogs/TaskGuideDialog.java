/*
 * A centered dialog that lists tasks from the server. Tapping a row's child view does nothing for
 * a finished task, claims the reward for a claimable one, or sends the user to where the task is
 * done. onResume calls loadTasks, whose result goes to showTasks, and a successful claim through
 * finishTask reloads the list. When showTasks gets no tasks it toasts, calls finishCallback and
 * dismisses. Each request casts getContext() to LifecycleOwner, so the host context must implement
 * it.
 */
package com.zy.gamapp.dialogs;

import app.adapter.TaskGuideAdapter;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.TaskResponse;

import java.util.HashMap;
import java.util.List;

import app.pay.RechargeConfig;

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

public class TaskGuideDialog extends BaseDialog {
    public ImageView closeIcon;
    public RecyclerView taskRecycler;
    public TaskGuideAdapter taskAdapter;
    /**
     * Read once in onActivityCreated. If nothing set it by then, showTasks gets null, takes the
     * no-tasks branch and dismisses the dialog.
     */
    public TaskResponse taskResponse;
    public TaskFinishCallback finishCallback;

    private void onCloseClick(final View view) {
        dismiss();
    }

    @Override
    public void initView(final View view) {
        closeIcon = view.findViewById(R.id.iv_close);
        taskRecycler = view.findViewById(R.id.task_rcv);
        closeIcon.setOnClickListener(view1 -> onCloseClick(view1));

        taskAdapter = new TaskGuideAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        taskRecycler.setLayoutManager(linearLayoutManager);
        taskRecycler.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener((adapter, view1, position) -> onTaskItemClick(adapter, view1, position));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Centers the window with no offset and gives it the MenuPopup enter and exit animation.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.MenuPopup;
        window.setAttributes(params);

        // Width is 80 percent of the screen, for example 864 px on a 1080 px screen, and height
        // follows the content.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        showTasks(taskResponse);
    }

    /**
     * Fetches the task group for a fixed sign-in subgroup id. A null body is passed on as null,
     * which showTasks treats as no tasks left. A failure only toasts, and the shown list stays as
     * it was.
     */
    public final void loadTasks() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("signSubGroupId", "man_beginner_day_sign_new");
        NetUtils.requestRecharge((LifecycleOwner) getContext(), 114, "userTaskObtainRewardVo", map, TaskResponse.class, new ResponseCallback<TaskResponse>() {
            @Override
            public void onSuccess(@Nullable TaskResponse response) {
                showTasks(response != null ? response.getResponseBean() : null);
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Claims one task's reward. On success it reloads, so the row's status comes fresh from the
     * server instead of being changed locally.
     */
    public final void finishTask(String taskId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("taskId", taskId);
        NetUtils.requestDefaultPayload((LifecycleOwner) getContext(), 186, "userTaskObtainRewardVo", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                ToastUtil.toastShortMessage("奖励领取成功");
                loadTasks();
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * A non-empty task list replaces the adapter data. A null response, or a missing or empty
     * list, means nothing is left: it toasts, notifies the callback and dismisses.
     */
    public final void showTasks(TaskResponse response) {
        if (response != null && response.getOpaTasks() != null && !response.getOpaTasks().isEmpty()) {
            List<TaskResponse.OpadTasks> opaTasks = response.getOpaTasks();
            taskAdapter.setList(opaTasks);
        } else {
            ToastUtil.toastShortMessage("新手任务已全部完成");
            if (finishCallback != null) finishCallback.onAllTasksDone();
            dismiss();
        }
    }


    @Override
    public int getDialogStyle() {
        return R.style.Theme_Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_guide;
    }

    /**
     * Reloads on every resume, for example after the user returns from a page opened by
     * handleTaskJump, so the statuses stay current.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTasks();
    }

    /**
     * Status 5 returns at once, status 4 claims through finishTask, and any other status goes to
     * handleTaskJump.
     */
    private void onTaskItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final TaskResponse.OpadTasks tasks = (TaskResponse.OpadTasks) adapter.getData().get(position);
        if (tasks.getStatus() == 5) {//已完成
            return;
        }

        if (tasks.getStatus() == 4) {//去领取
            finishTask(tasks.getTaskId());
            return;
        }
        //去完成
        handleTaskJump(tasks);
    }

    @Override
    public void bindPresenter() {

    }

    /**
     * Routes by jumpType. Type 1 opens a URL in a web page. Type 2 starts matching for one task
     * id, or else opens an in-app URL. Type 3 opens the recharge or VIP dialog, named by jumpUrl.
     * Type 4 posts a parsed int and finishes every activity except HomeActivity. Any other type
     * posts a fixed event, finishes the other activities and dismisses.
     */
    public final void handleTaskJump(TaskResponse.OpadTasks tasks) {
        // Any task id that contains the sign-in prefix takes no action on click.
        if (tasks.getTaskId().contains("man_beginner_day_sign") || tasks.getTaskId().contains("man_beginner_day_sign_new")) {
        } else {
            if (tasks.getJumpType() == 1) {
                // The "http" prefix test also accepts https URLs. Any other value does nothing.
                if (tasks.getJumpUrl().startsWith("http")) {
                    WebUrls.openWebPage(getContext(), tasks.getJumpUrl(), "", "任务列表", new HashMap<>());
                }
            } else if (tasks.getJumpType() == 2) {
                if (tasks.getTaskId().equals("man_beginner_match_video")) {
                    FateMatchHelper.getInstance().startMatch(getContext());
                    return;
                }
                if (NumberUtils.isInnerUrl(tasks.getJumpUrl())) {
                    NumberUtils.openInnerUrl(getContext(), tasks.getJumpUrl());
                }
            } else if (tasks.getJumpType() == 3) {
                if (tasks.getJumpUrl().equals("recharge_dialog")) {
                    DialogHelper.getInstance().showRechargeDialog(getContext(), "OTHER", RechargeConfig.INSTANCE.getRequiredDiamond());
                } else if (tasks.getJumpUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(getContext(),"");
                }
            } else if (tasks.getJumpType() == 4) {
                int tabIndex = NumberUtils.toInt(tasks.getJumpUrl());
                // A parsed value of 0 posts no event, but the other activities are still finished
                // below.
                if (tabIndex != 0) {
                    EventBus.getDefault().post(new EventMessage(tabIndex));
                }
                ActivityUtils.finishOtherActivities(HomeActivity.class);
            } else {
                EventBus.getDefault().post(new EventMessage(23));
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                dismiss();
            }
        }
    }

    public interface TaskFinishCallback {
        void onAllTasksDone();
    }


}
