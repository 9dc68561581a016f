/*
 * Shows the day's suggested users in a grid so the user can pick some and send their ids to a
 * click callback. Showing is triggered through setUserFates, which calls showIfDue. That method
 * queues the dialog with PopManager at most once per instance, and only when the per-user stored
 * timestamp is missing (-1) or not from today. The matchMode flag switches the layout, the column
 * count and the adapter, so setMatch has to run before the view is built. On send, the ids of the
 * selected entries are collected from whichever adapter is installed, handed to the callback, and
 * the dialog is then dismissed.
 */
package com.zy.gamapp.dialogs;

import app.adapter.MaleGuestGridAdapter;
import app.adapter.TodayFateAdapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.popmanager.PopManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TodayFateDialog extends BaseCenterPopDialog<List<String>> {
    public TodayFateDialog(Context context) {
        super(context);
        // Priority 600 is the value PopManager uses to rank this dialog against other queued pops.
        setPriority(600);
    }

    /**
     * Set before the date check, so an instance evaluates the due test only once, even when it
     * ends up not queued.
     */
    public boolean signInChecked;
    public List<UserFateResponse.UserFate> userFates;
    public boolean matchMode;

    public void setUserFates(List<UserFateResponse.UserFate> userFates) {
        this.userFates = userFates;
        // Supplying the data is what triggers the show check, so a list that arrives late still
        // gets a chance to display.
        showIfDue();
    }

    public final void showIfDue() {
        if (!signInChecked) {
            if (userFates != null && !isShow()) {
                signInChecked = true;
                String userId = UserInfo.getInstance().getUserId();
                // The preference file is keyed by user id, so each logged-in user keeps a separate
                // "last shown" timestamp.
                long sign_in_show = SPUtils.getInstance(userId).getLong("sp_sign_in_show");

                if (sign_in_show == -1 || !TimeUtils.isToday(sign_in_show)) {
                    // An empty list never queues the dialog, although signInChecked has already
                    // become true.
                    if (userFates.size() > 0 && !isShow()) {
                        // The dialog is queued under "HomeActivity" rather than shown directly, so
                        // PopManager controls when it appears.
                        PopManager.Companion.getInstance().addPop("HomeActivity", this);
                    }
                }
            }
        }
    }

    public List<String> items;

    {
        items = new ArrayList<>();
    }

    @Override
    public void setPriority(int i) {
        super.setPriority(i);
    }

    @Override
    public String popName() {
        return "TodayFateDialog";
    }


    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_send_msg = findViewById(R.id.tv_send_msg);
        ImageView iv_close = findViewById(R.id.iv_close);

        iv_close.setOnClickListener(view -> dismiss());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Match mode uses a 3-column grid with MaleGuestGridAdapter; the default uses a 2-column
        // grid with TodayFateAdapter. Both toggle selection the same way.
        if (matchMode) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            MaleGuestGridAdapter mAdapter = new MaleGuestGridAdapter();
            recyclerView.setAdapter(mAdapter);
            if (userFates != null) mAdapter.setList(userFates);
            mAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
                UserFateResponse.UserFate userFate = mAdapter.getData().get(i);
                // Selection is stored on the shared UserFate objects themselves, so it is read
                // back from the adapter data on send.
                userFate.setSelect(!userFate.isSelect());
                mAdapter.notifyDataSetChanged();
            });
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            TodayFateAdapter mAdapter = new TodayFateAdapter();
            recyclerView.setAdapter(mAdapter);
            if (userFates != null) mAdapter.setList(userFates);
            mAdapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
                UserFateResponse.UserFate userFate = mAdapter.getData().get(i);
                userFate.setSelect(!userFate.isSelect());
                mAdapter.notifyDataSetChanged();
            });
        }
        tv_send_msg.setOnClickListener(view -> {
            if (DoubleClickUtils.isFastDoubleClick()) return;
            if (getClickCallBack() != null) {
                // The cast assumes that whichever adapter was installed above holds UserFate
                // items.
                List<UserFateResponse.UserFate> data = ((BaseQuickAdapter<UserFateResponse.UserFate, ?>) recyclerView.getAdapter()).getData();
                List<String> userIds = new ArrayList<>();
                for (UserFateResponse.UserFate item : data) {
                    if (item.isSelect()) {
                        userIds.add(String.valueOf(item.getUserId()));
                    }
                }
                // With nothing selected, a toast is shown and the dialog stays open; it is
                // dismissed only after a successful callback.
                if (userIds.size() == 0) {
                    ToastUtil.toastShortMessage("请选择搭讪对象~");
                    return;
                }
                getClickCallBack().define(userIds);
                dismiss();
            }
        });
        PointReporter.INSTANCE.reportSimpleEventWithParams("todayfate_popup_show");

    }

    @Override
    public int getMaxWidth() {
        // Caps the dialog width at 304 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(getContext(), 304);
    }

    @Override
    public int getImplLayoutId() {
        // Read when the layout is inflated, so matchMode must already be set.
        if(matchMode){
            return R.layout.dialogs_matcher_fate;
        }
        return R.layout.dialogs_today_fate;
    }


    @Override
    public void showDialog() {
        new XPopup
                .Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(this)
                .show();
    }

    public void setMatch(boolean match) {
        this.matchMode=match;
    }
}
