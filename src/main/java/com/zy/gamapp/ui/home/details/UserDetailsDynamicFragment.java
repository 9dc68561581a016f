/*
 * Shows one user's moments as a paged list, with a bottom bar for greeting and following that
 * user. onViewCreated binds views and clicks, registers for EventBus and reads the arguments into
 * fields. initView then builds the adapter and asks the MomentPresenter for page 1 of moments and
 * for the user detail, and the presenter answers through the MomentListView callbacks below.
 * onDynamicsLoaded fills or extends the list and stores saidHello, degree and userBase, which the
 * greeting click and the item and image handlers read later. Like and gift taps remember the
 * tapped row, so the success callbacks can update its counts and redraw only that row.
 */
package com.zy.gamapp.ui.home.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.UserDetailsDynamicFragmentBinding;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.dialogs.RechargeBottomDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.DynamicMultiAdapter;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.PermissionHelper;
import com.zy.gamapp.widgets.WrapContentLinearLayoutManager;
import com.zy.gamlib.base.BaseFragment;

import app.ui.Callback;
import app.pay.RechargeConfig;
import app.moment3.MomentListView;
import app.moment3.MomentPresenter;
import ui.EventMessage;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class UserDetailsDynamicFragment extends BaseFragment<UserDetailsDynamicFragmentBinding, MomentPresenter>
        implements MomentListView {

    /**
     * userId and userName come from the "data" and "userName" arguments. degree, userBase and
     * saidHello are set only in onDynamicsLoaded, so a greeting tap before the first page arrives
     * sees degree 0 and saidHello false.
     */
    public String userId;
    public String userName;
    public double degree;
    public UserBase userBase;
    public boolean saidHello;

    /**
     * Read from the arguments in initData, which runs before initView uses them; both stay false
     * when the arguments omit them.
     */
    public boolean hideBottom;
    public boolean calculateHeight;

    public RecyclerView recyclerView;

    /**
     * Creates the presenter only when none exists, so a repeated bind keeps the same instance and
     * just attaches this view again.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new MomentPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_details_dynamic;
    }

    public LinearLayout bottomLayout;
    public TextView sayHiText;
    public ImageView heartImage;
    public LinearLayout rootLayout;
    public TextView followButton;
    public LinearLayout sayHiLayout;

    /**
     * Must run before initView and before any presenter callback touches these fields;
     * onViewCreated calls it first for that reason.
     */
    public final void __bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_dynamic);
        followButton = (TextView) view.findViewById(R.id.tvFollow);
        sayHiLayout = (LinearLayout) view.findViewById(R.id.llSayHi);
        heartImage = (ImageView) view.findViewById(R.id.ivHeart);
        sayHiText = (TextView) view.findViewById(R.id.tvSayHi);
        bottomLayout = (LinearLayout) view.findViewById(R.id.bottom_ll);
        rootLayout = (LinearLayout) view.findViewById(R.id.rootView);
    }

    public final void __bindClicks(View view) {
        // Both listeners route to onClick, which tells the two views apart by id.
        view.findViewById(R.id.llSayHi).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.tvFollow).setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llSayHi) {
            if (!PermissionHelper.checkSayHi(getContext())) {
                return;
            }
            // The greeting goes ahead when the current user isMan or degree is at least 40. For
            // example, a user who is not a man with degree 35 gets the complete-profile dialog
            // instead. Once saidHello is true, the tap opens the chat rather than sending another
            // greeting.
            if (UserInfo.getInstance().isMan() || degree >= 40) {
                if (saidHello) {
                    ChatActivity.startChat(getActivity(), 1, String.valueOf(userId), userName);
                } else {
                    presenter.sayHello(getContext(), userId, 1);
                }
            } else {
                DialogHelper.getInstance().showCompleteProfileDialog(getContext());
            }
        } else if (id == R.id.tvFollow) {
            if (!PermissionHelper.checkFollow(getContext())) {
                return;
            }
            // The button stays unclickable until the presenter answers; onFollowSuccess,
            // onUnfollowSuccess and setFollowEnabled make it clickable again.
            followButton.setClickable(false);
            // Selected means already followed, so this branch goes through unlikeUser and a
            // successful result reaches onUnfollowSuccess, which clears the selection.
            if (followButton.isSelected()) {
                presenter.unlikeUser(this, userId);
            } else {
                presenter.likeUserChecked(getContext(), userId);
            }
        }
    }

    /**
     * The user id is stored under the key "data", and initData reads it back under that same key.
     */
    public static UserDetailsDynamicFragment newInstance(String userId, String userName) {
        UserDetailsDynamicFragment fragment = new UserDetailsDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", userId);
        bundle.putString("userName", userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The keys "isHideBottom" and "isCalculationHeight" must match the ones initData reads, or
     * both flags fall back to false.
     */
    public static UserDetailsDynamicFragment newInstanceWithOptions(String userId,
                                                                    String userName,
                                                                    boolean isHideBottom,
                                                                    boolean isCalculateHeight) {
        UserDetailsDynamicFragment fragment = new UserDetailsDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", userId);
        bundle.putString("userName", userName);
        bundle.putBoolean("isHideBottom", isHideBottom); // 是否隐藏底部布局
        bundle.putBoolean("isCalculationHeight", isCalculateHeight); // 是否计算高度
        fragment.setArguments(bundle);
        return fragment;
    }


    public DynamicMultiAdapter adapter;

    /**
     * Starts at 1, and the load-more listener increments it before requesting. onDynamicsLoaded
     * compares it with 1 to decide between replacing the list and appending to it.
     */
    public int page = 1;

    @Override
    public void getDataFail() {
        hideLoading();
    }

    @Override
    public void updateFollowState(UserDetailResponse response) {
        // The selected state set here is what onClick checks to choose between unfollowing and
        // following.
        followButton.setText(response.isMyLike() ? "已关注" : "关注");
        followButton.setSelected(response.isMyLike());
    }

    @Override
    public void onFollowSuccess() {
        followButton.setClickable(true);
        followButton.setText("已关注");
        followButton.setSelected(true);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + userId);
        map.put("like", true);
        // Posts code 54 with the target id as a string and like set to true, so EventBus
        // subscribers elsewhere can update their follow state.
        EventBus.getDefault().post(new EventMessage(54, map));
    }

    @Override
    public void onUnfollowSuccess() {
        followButton.setClickable(true);
        followButton.setText("关注");
        followButton.setSelected(false);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + userId);
        map.put("like", false);
        EventBus.getDefault().post(new EventMessage(54, map));
    }

    @Override
    public void setFollowEnabled(boolean enabled) {
        // Makes the button clickable again whatever value enabled holds.
        followButton.setClickable(true);
    }

    @Override
    public void onDynamicsLoaded(CheckDynamicResponse checkDynamicResponse) {
        // saidHello is updated even when the moment list is null; degree and userBase are not.
        saidHello = checkDynamicResponse.isSaidHello();
        if (checkDynamicResponse.getMomentList() != null) {
            degree = checkDynamicResponse.getDataDegree();
            userBase = checkDynamicResponse.getUserBase();
            // There are four cases. Page 1 with items replaces the list; page 1 with no items
            // clears it and shows the empty view; a later page with items is appended; and a later
            // page with no items ends load-more. For example, page 3 returning 0 moments calls
            // loadMoreEnd(true).
            if (page == 1 && checkDynamicResponse.getMomentList().size() > 0) {
                AppLogger.log("=========长度" + checkDynamicResponse.getMomentList().size());
                adapter.setList(checkDynamicResponse.getMomentList());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else if (page == 1 && checkDynamicResponse.getMomentList().size() == 0) {
                adapter.setList(null);
                showEmptyView();
            } else if (checkDynamicResponse.getMomentList().size() > 0) {
                adapter.addData(checkDynamicResponse.getMomentList());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    public MomentData currentMoment;
    public int currentPosition;

    /**
     * currentMoment and currentPosition are the last item whose like button was tapped in
     * onItemChildClick; if another like is tapped before this callback arrives, that item is the
     * one updated.
     */
    @Override
    public void likeDynamicSuccess() {
        // Adds one to the like count and flips the flag between 0 and 1. The "like" payload lets
        // the adapter rebind only that row instead of the whole item.
        currentMoment.setLikeCnt(currentMoment.getLikeCnt() + 1);
        currentMoment.setLikeFlag(currentMoment.getLikeFlag() != 0 ? 0 : 1);
        adapter.notifyItemChanged(currentPosition, "like");
    }

    @Override
    public void onRequestError(int code, String message) {
        // Only code 1001 is handled here: it shows the message and closes the host activity. Every
        // other code is ignored.
        if (code == 1001) {
            ToastUtils.showShort(message);
            getActivity().finish();
        }
    }

    @Override
    public void unLikeDynamicSuccess() {
        // Mirrors likeDynamicSuccess: subtracts one from the count, flips the flag and redraws the
        // row with the "unlike" payload.
        currentMoment.setLikeCnt(currentMoment.getLikeCnt() - 1);
        currentMoment.setLikeFlag(currentMoment.getLikeFlag() != 0 ? 0 : 1);
        adapter.notifyItemChanged(currentPosition, "unlike");

    }


    /**
     * Runs on the main thread. For code 76 it finds the matching item with indexOf, so the match
     * depends on MomentData equality. It returns when this list does not hold the item, and
     * otherwise copies the event's like flag and count into the list item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 76) {
            MomentData momentData = (MomentData) message.getData();
            int index = adapter.getData().indexOf(momentData);
            if (index == -1) return;
            adapter.getData().get(index).setLikeFlag(momentData.getLikeFlag());
            adapter.getData().get(index).setLikeCnt(momentData.getLikeCnt());
            adapter.notifyItemChanged(index, "like");
        }
    }

    /**
     * A reused buffer that showImageViewer clears and refills on each call; the popup receives
     * this same list instance.
     */
    public List<Object> imageUrls = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        __bindClicks(view);
        // The check avoids a second registration when the view is recreated while this fragment
        // instance lives on; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initData must come first, because initView reads hideBottom and userId.
        initData();
        initView();
    }

    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("data");
            userName = arguments.getString("userName");
            hideBottom = arguments.getBoolean("isHideBottom", false); // 获取是否隐藏底部布局
            calculateHeight = arguments.getBoolean("isCalculationHeight", false);
        }
    }

    public final void initView() {
        if (hideBottom) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        sayHiText.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        GlideKtxUtils.loadGifInFragment(this, R.mipmap.zentetec_ic_sayhi, heartImage);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The second argument passes showImageViewer as the adapter's handler for image taps.
        adapter = new DynamicMultiAdapter(true, this::showImageViewer);
        recyclerView.setAdapter(adapter);

        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            presenter.loadMoments(this, page, "" + userId);
        });

        // Both requests start at once; their answers arrive through onDynamicsLoaded and
        // updateFollowState.
        presenter.loadMoments(this, page, "" + userId);
        presenter.loadUserDetail(this, userId);

        // The cached userBase is attached before leaving. A momentType of "2" opens the video
        // detail screen with the whole item; any other type opens the detail screen by moment id
        // and user id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MomentData momentData = this.adapter.getData().get(position);
            momentData.setUserBase(userBase);
            if (momentData.getMomentType().equals("2")) {
                DynamicVideoDetailsActivity.start(getActivity(), momentData);
            } else {
                startActivity(DynamicDetailActivity.createIntent(getContext(), this.adapter.getData().get(position).getMomentId(), this.adapter.getData().get(position).getUserId()));
            }
        });

        //视频点击事件
        adapter.setVideoClickListener(new Callback() {
            @Override
            public void onResult(Object data) {
                DynamicVideoDetailsActivity.start(getActivity(), (MomentData) data);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter passed to the listener, which is the same list that
                // this.adapter holds.
                MomentData momentData = (MomentData) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.llGift) {
                    showGiftDialog(momentData, position);
                } else if (id == R.id.llLike) {
                    currentMoment = momentData;
                    currentPosition = position;
                    // A like flag of 1 means the moment is already liked, so the tap unlikes it;
                    // any other value sends a like.
                    if (currentMoment != null) {
                        if (currentMoment.getLikeFlag() == 1) {
                            presenter.unlikeDynamic(UserDetailsDynamicFragment.this, "" + currentMoment.getMomentId(), currentMoment.getUserId());
                        } else {
                            presenter.likeDynamic(UserDetailsDynamicFragment.this, requireContext(), currentMoment);
                        }

                    }
                }
            }
        });


    }


    /**
     * Opens the gift dialog for one moment. Its listener keeps position, so the row updated later
     * is the one tapped at open time. Only onGiftTertiary changes state: it adds giftAddCnt to the
     * item's gift count and redraws the row with the "gift" payload. For example, a count of 3
     * with giftAddCnt 2 becomes 5.
     */
    public final void showGiftDialog(MomentData momentData, int position) {

        GiftAndBackpackDialog giftAndBackpackDialog = new GiftAndBackpackDialog(requireContext(), momentData.getMomentId());
        giftAndBackpackDialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftAndBackpackDialog.setChatInfo(presenter.getCurrentChatInfo(momentData.getUserId()));
        giftAndBackpackDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean bean, int giftTotalCount) {

            }

            @Override
            public void onGiftSecondary(GiftListBean bean, int giftTotalCount) {

            }

            @Override
            public void onGiftTertiary(GiftListBean bean, int giftAddCnt) {
                adapter.getData().get(position).setGiftCnt(adapter.getItem(position).getGiftCnt() + giftAddCnt);
                adapter.notifyItemChanged(position, "gift");
            }
        });
        giftAndBackpackDialog.show(getChildFragmentManager(), "gift");
    }

    /**
     * Copies the URL of each ImageBean into imageUrls and attaches the cached userBase to the
     * moment. It then opens the popup on the tapped image, using the clicked view as the source
     * and position as the starting page.
     */
    private void showImageViewer(View view, int position, String clickUrl, List<ImageBean> all,  MomentData momentData) {
        imageUrls.clear();
        for (int i = 0; i < all.size(); i++) {
            String url = all.get(i).getUrl();
            imageUrls.add(url);
        }

        momentData.setUserBase(userBase);

        PhotoDetailsPopup photoDetailsPopup = new PhotoDetailsPopup(getContext(), momentData);

        photoDetailsPopup.setImageUrls(imageUrls);
        photoDetailsPopup.setSrcView(((ImageView) view), position);
        photoDetailsPopup.setImageLoader(new ImageViewerListener());

        photoDetailsPopup.isShowSaveButton(false);
        photoDetailsPopup.isShowIndicator(false);
        // Paging comes round only when there is more than one image.
        photoDetailsPopup.isInfinite(imageUrls.size() == 1 ? false : true);
        photoDetailsPopup.isShowPlaceholder(true);

        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(photoDetailsPopup)
                .show();
    }

    /**
     * Inflates the empty-state layout. When calculateHeight is set, both the empty view and the
     * root layout get a fixed height of 200dp converted to pixels, so the fragment's height does
     * not depend on the now-empty list.
     */
    public final void showEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_null, null);

        if (calculateHeight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(getContext(), 200));

            view.setLayoutParams(params);

            FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(getContext(), 200));

            rootLayout.setLayoutParams(rootParams);

        }

        // The check keeps an empty response that arrives without an adapter from failing; the
        // inflated view is then dropped.
        if (adapter != null) {
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, so no events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showNoFreeDialog(String greetText) {
        // greetText is not used; the tap always ends in the charge dialog.
        DialogHelper.getInstance().showChargeAccostDialog(getContext());
    }


    @Override
    public void moneyNotEnough() {
        // Hides the loading state and shows a toast before checking the activity, then returns
        // early when the fragment is detached. Otherwise it opens a recharge sheet with scene
        // "CHAT" and the diamond amount held in RechargeConfig.
        this.hideLoading();
        ToastUtil.toastShortMessage("钻石不足");
        if (getActivity() == null) return;
        RechargeBottomDialog bottomDialog = new RechargeBottomDialog(getContext());
        bottomDialog.setScene("CHAT");
        bottomDialog.setRequireDiamond(RechargeConfig.INSTANCE.getRequiredDiamond());
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(bottomDialog)
                .show();

    }
}
