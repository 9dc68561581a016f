/*
 * Lists the user's tasks in four sections, one per group in GROUPS, and reloads every section each
 * time the page resumes. Each group's answer shows or hides its section's title and list. A
 * non-empty answer fills a NewTaskAdapter that is created on the first such answer and reused
 * afterwards. Tapping a child view of a task item either claims its reward, posts event 12 and
 * reloads all sections, or routes to where the task is done.
 */
package com.zy.gamapp.ui.mine.minefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.TaskDayActivityBinding;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.TaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.adapter.NewTaskAdapter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.MvpView;

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

/**
 * 每日任务 of the crystal tasks: the new-user, live, daily and charity task groups (/#114 each), a finished
 * task's crystals claimed with /#186, an open task leading to where it is done. The server routes here by
 * class name (".ui.mine.minefragment.TaskDayActivity").
 */
public class TaskDayActivity extends BaseActivity<TaskDayActivityBinding, BasePresenter<MvpView>> {

    /** The task groups of the sections, in the order of the page. */
    public static final String[] GROUPS = {"new_task", "live_task", "day_task", "commonweal_task"};

    public static Intent createIntent(Context context) {
        return new Intent(context, TaskDayActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_day;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("每日任务");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because loading runs in onResume, returning from a task's target page or from another
        // screen refreshes every status.
        loadAll();
    }

    public final void loadAll() {
        for (int i = 0; i < GROUPS.length; i++) {
            // Index i ties a group to its views: GROUPS, titleOf and listOf must keep the same
            // section order. Each section is updated only by its own callback.
            loadTasks(GROUPS[i], titleOf(i), listOf(i));
        }
    }

    public final TextView titleOf(int section) {
        // Every index other than 0, 1 and 2 falls through to the commonweal section, so 3 gives
        // tvCommonweal.
        return section == 0 ? binding.tvNew : section == 1 ? binding.tvLive : section == 2 ? binding.tvDay : binding.tvCommonweal;
    }

    public final RecyclerView listOf(int section) {
        return section == 0 ? binding.rcvNewTask : section == 1 ? binding.rcvLiveTask : section == 2 ? binding.rcvDayTask : binding.rcvCommonwealTask;
    }

    /** A section shows only while its group has tasks. */
    public final void loadTasks(String group, TextView title, RecyclerView list) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("signSubGroupId", group);
        NetUtils.requestRecharge(this, 114, "userTaskObtainRewardVo", map, TaskResponse.class, new ResponseCallback<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response) {
                TaskResponse bean = response.getResponseBean();
                // A null bean, a null task list and an empty one all count as empty and hide both
                // the title and the list.
                boolean empty = bean == null || bean.getOpaTasks() == null || bean.getOpaTasks().isEmpty();
                title.setVisibility(empty ? View.GONE : View.VISIBLE);
                list.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) return;
                // The adapter is looked up on the list itself, so repeated loads keep one adapter,
                // layout manager and listener per list and only swap the data.
                NewTaskAdapter adapter = list.getAdapter() instanceof NewTaskAdapter ? (NewTaskAdapter) list.getAdapter() : null;
                if (adapter == null) {
                    adapter = new NewTaskAdapter();
                    list.setLayoutManager(new LinearLayoutManager(TaskDayActivity.this));
                    list.setAdapter(adapter);
                    // The lambda needs an effectively final variable, and adapter is reassigned
                    // above, so this copy is captured instead.
                    NewTaskAdapter tasks = adapter;
                    // The task is fetched by position at click time, so it always comes from the
                    // latest setList.
                    adapter.setOnItemChildClickListener((a, view, position) -> onTaskClick(tasks.getItem(position)));
                }
                adapter.setList(bean.getOpaTasks());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load only toasts the message; the section keeps what it showed before.
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /** Status 4 claims the crystals; 0 and 1 go to where the task is done; others do nothing. */
    public final void onTaskClick(TaskResponse.OpadTasks task) {
        if (task.getStatus() == 4) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("taskId", task.getTaskId());
            NetUtils.requestDefaultPayload(this, 186, "userTaskObtainRewardVo", map, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastUtil.toastShortMessage("领取成功");
                    // Any EventBus subscriber to EventMessage receives code 12. loadAll then
                    // redraws the claimed task with its new status.
                    EventBus.getDefault().post(new EventMessage(12));
                    loadAll();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                }
            });
        } else if (task.getStatus() == 0 || task.getStatus() == 1) {
            Router.INSTANCE.dailyTaskJump(task.getJumpType(), task.getTaskId(), task.getJumpUrl(), "");
        }
    }
}
