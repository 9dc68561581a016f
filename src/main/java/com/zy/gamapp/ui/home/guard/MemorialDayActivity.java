/*
 * Shows the couple's anniversary page. open starts the activity with targetUserId as an Intent
 * extra, and onCreate binds the views and adapter, then asks
 * MemorialDayPresenter.requestMemorialDays for that id. showMemorialDays, the MemorialDayView
 * method, fills the avatars, day count, start date and anniversary list from a MemorialResponse.
 * The presenter is created and attached in initPresenter.
 */
package com.zy.gamapp.ui.home.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.databinding.MemorialDayDataBindingView;
import com.zy.gamapp.model.responseBean.MemorialResponse;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamlib.base.BaseActivity;

import lover.MemorialDayAdapter;
import lover.MemorialDayPresenter;
import lover.MemorialDayView;

public class MemorialDayActivity
        extends BaseActivity<MemorialDayDataBindingView, MemorialDayPresenter>
        implements MemorialDayView {
    public ImageView topIv;
    public ImageView backIv;
    public TextView titleTv;
    public CircleImageView leftHead;
    public CircleImageView rightHead;
    public RelativeLayout headRl;
    public TextView inLoveDaysTv;
    public TextView inLoveDateTv;
    public RecyclerView memorialRcv;
    public MemorialDayAdapter memorialAdapter;


    public static void open(@NonNull Context context,
                            String targetUserId
    ) {
        Intent intent = new Intent(context, MemorialDayActivity.class);
        // The key must match the one onCreate reads back, and a null targetUserId is passed
        // through as null.
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // An existing presenter is reused, and onAttach runs on every call so it points at this
        // activity.
        if (presenter == null) presenter = new MemorialDayPresenter();
        presenter.onAttach(this);
    }

    public final void initViews() {
        topIv = findViewById(R.id.top_iv);
        backIv = findViewById(R.id.toolbar_back_all);
        titleTv = findViewById(R.id.toolbar_title);
        leftHead = findViewById(R.id.left_head);
        rightHead = findViewById(R.id.right_head);
        headRl = findViewById(R.id.head_rl);
        inLoveDaysTv = findViewById(R.id.in_love_days_tv);
        inLoveDateTv = findViewById(R.id.in_love_date_tv);
        memorialRcv = findViewById(R.id.memorial_rcv);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before anything uses the view fields, so it comes right after
        // super.onCreate.
        initViews();
        // The status bar is made transparent without system-window fitting, so the layout draws
        // beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false).init();
        titleTv.setText("纪念日");

        String targetUserId = getIntent().getStringExtra("targetUserId");
        memorialAdapter = new MemorialDayAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        memorialRcv.setLayoutManager(manager);
        memorialRcv.setAdapter(memorialAdapter);
        // The request is made after the adapter is attached so that showMemorialDays has a list to
        // fill.
        presenter.requestMemorialDays(this, targetUserId);
        backIv.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memorial_day;
    }

    @Override
    public void showMemorialDays(MemorialResponse response) {
        //  头像
        GlideKtxUtils.loadIconInActivity(this, response.getUserHeadImg(), leftHead, 0);
        GlideKtxUtils.loadIconInActivity(this, response.getToUserHeadImg(), rightHead, 0);

        // e.g. 100 days gives "我们已经相恋100天" with "100" passed as the part to color #E4296B; the
        // start-date line is set in the same branch.
        String loveDays = "" + response.getLoversDay();
        if (!TextUtils.isEmpty(loveDays)) {
            SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(
                    "我们已经相恋" + loveDays + "天",
                    loveDays,
                    "#E4296B",
                    null);
            inLoveDaysTv.setText(builder);
            inLoveDateTv.setText(response.getLoversDate() + "在一起");
        }
        // A null or empty anniversary list leaves the adapter as it was rather than clearing it.
        if (response.getGuardLoversAnniversary() != null && !response.getGuardLoversAnniversary().isEmpty()) {
            memorialAdapter.setList(response.getGuardLoversAnniversary());
        }
    }
}
