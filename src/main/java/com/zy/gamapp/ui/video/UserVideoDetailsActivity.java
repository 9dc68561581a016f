package com.zy.gamapp.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zy.gamapp.UserVideoDetailsDataBing;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.moment4.UserVideoDetailsProvider;

/**
 * Users' cover videos, one full-screen page each (vertical pager); the page on show plays. The buy-VIP
 * bar shows to non-VIP viewers, the free video cards to all.
 */
public class UserVideoDetailsActivity extends BaseActivity<UserVideoDetailsDataBing, BasePresenter> {
    private static final String EXTRA_USERS = "users";
    private static final String EXTRA_COUPONS = "videoCouponNum";
    private static final String EXTRA_VIP = "vipChecked";
    private static final String EXTRA_SOURCE = "source";

    private ViewPager2 pager;

    /** Opens on the given users; source tells which home list they come from ("0", "1", "2"). */
    public static void start(Context context, ArrayList<UserBaseInfoBean> users, int videoCouponNum, boolean vipChecked, String source) {
        context.startActivity(new Intent(context, UserVideoDetailsActivity.class)
                .putExtra(EXTRA_USERS, users)
                .putExtra(EXTRA_COUPONS, videoCouponNum)
                .putExtra(EXTRA_VIP, vipChecked)
                .putExtra(EXTRA_SOURCE, source));
    }

    /** Opens from the video list on its users from the tapped one on (the list's page is where it stands). */
    public static void startFromList(Context context, ArrayList<UserBaseInfoBean> users, int currentPage, boolean vipChecked, int videoCouponNum) {
        start(context, users, videoCouponNum, vipChecked, "0");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_video_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<UserBaseInfoBean> users = (List<UserBaseInfoBean>) getIntent().getSerializableExtra(EXTRA_USERS);
        BaseProviderMultiAdapter<UserBaseInfoBean> adapter = new BaseProviderMultiAdapter<UserBaseInfoBean>() {
            @Override
            protected int getItemType(List<? extends UserBaseInfoBean> data, int position) {
                return 1;
            }
        };
        adapter.addItemProvider(new UserVideoDetailsProvider(!getIntent().getBooleanExtra(EXTRA_VIP, false),
                getIntent().getIntExtra(EXTRA_COUPONS, 0)));
        pager = findViewById(R.id.viewPager2);
        pager.setAdapter(adapter);
        adapter.setList(users);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pager.post(() -> play(position));
            }
        });
    }

    private void play(int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (holder instanceof RecyclerItemNormalHolder) {
            ((RecyclerItemNormalHolder) holder).getEmptyControlVideo().startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (holder instanceof RecyclerItemNormalHolder) {
            ((RecyclerItemNormalHolder) holder).getEmptyControlVideo().pause();
        }
    }
}
