package com.zy.gamapp.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.UserVideoDetailsDataBing;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.mine.vip.BuyVipActivity;
import com.zy.gamlib.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.userprofile.UserListAdapter;
import app.userprofile.UserProfilePresenter;
import app.userprofile.UserVideoView;
import ui.EventMessage;

/**
 * Users' cover videos, one full-screen page each (vertical pager); the page on show plays. The buy-VIP
 * bar shows to non-VIP viewers, the free video cards to all. A page's head opens the profile, 关注 follows
 * (UserProfilePresenter.likeUser), 私信 opens the chat, the call bar calls, the VIP bar opens 开通会员.
 */
public class UserVideoDetailsActivity extends BaseActivity<UserVideoDetailsDataBing, UserProfilePresenter> implements UserVideoView {
    private static final String EXTRA_USERS = "users";
    private static final String EXTRA_COUPONS = "videoCouponNum";
    private static final String EXTRA_VIP = "vipChecked";
    private static final String EXTRA_SOURCE = "source";

    private ViewPager2 pager;
    private UserListAdapter adapter;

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
        presenter = new UserProfilePresenter();
        presenter.onAttach(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<UserBaseInfoBean> users = (List<UserBaseInfoBean>) getIntent().getSerializableExtra(EXTRA_USERS);
        // the VIP bar is hidden for VIP viewers
        adapter = new UserListAdapter(getIntent().getBooleanExtra(EXTRA_VIP, false), getIntent().getIntExtra(EXTRA_COUPONS, 0));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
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

    private void onItemChildClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        UserBaseInfoBean user = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ivUserHead) {
            NewUserDetailActivity.startUserDetailActivity(this, Long.parseLong(user.getUserId()));
        } else if (id == R.id.ivFollow) {
            presenter.likeUser(this, user.getUserId(), position);
        } else if (id == R.id.tvGotoChat) {
            ChatActivity.startChat(this, 1, user.getUserId(), user.getNickName());
        } else if (id == R.id.llCall) {
            // as the video list calls (UserVideoListFragment.startVideoCall)
            if (LiveConstants.isInLive) {
                ToastUtil.toastShortMessage("正在观看直播，请稍后再试");
            } else if (Router.INSTANCE.isInTalkLiveRoom()) {
                ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            } else {
                TRTCCallHelper.getInstance().checkCameraMicPermissions(this, user.getUserId(), 1);
            }
        } else if (id == R.id.llBuyVip) {
            startActivity(BuyVipActivity.getStartIntent(this));
        }
    }

    /** Followed: the page hides 关注, and the video list hears it (code 54). */
    @Override
    public void updateItem(int position) {
        UserBaseInfoBean user = adapter.getItem(position);
        user.setMyLike(true);
        adapter.notifyItemChanged(position, "follow");
        Map<String, Object> data = new HashMap<>();
        data.put("targetId", user.getUserId());
        data.put("like", true);
        EventBus.getDefault().postSticky(new EventMessage(54, data));
    }

    /** This page asks the presenter for no further users (loadVideos). */
    @Override
    public void showVideoList(UserVideoListBean responseBean, boolean isRefresh) {
    }

    @Override
    public void onLoadFailed() {
    }

    /** This page asks for no backpack count (loadBackpack): the count comes with the page's extras. */
    @Override
    public void showBackpackCount(int useCount) {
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
