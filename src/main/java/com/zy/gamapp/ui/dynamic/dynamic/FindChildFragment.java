/*
 * Shows one moment feed in a pull-to-refresh RecyclerView, with `type` choosing the feed, the
 * header view, the source tag sent with analytics events, and the feed's own unread-tip and
 * playback handling. `onViewCreated` reads the arguments, builds the view, wires the listeners,
 * then asks the presenter for header and first-page data. The presenter reports back through the
 * `HomeFeedView` callbacks, which fill, extend or end the adapter's list. Taps store the clicked
 * row in `clickPosition` and `clickMomentData`, so later like and say-hi callbacks update that
 * row. EventBus messages refresh the feed, scroll it to the top, or patch single rows.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moment2.DynamicPresenter;
import app.moment2.HomeFeedView;
import app.pay.RechargeConfig;

import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.gamapp.DynamicChildDataBinding;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.helper.VideoMatchPushManager;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.view.DynamicHeaderView;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.constant.ConfigProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moment.MomentAdapter;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

/**
 * The adapter always gets exactly one header (a Space or `headerView`), so adapter positions are
 * data indexes plus one; every `notifyItemChanged` here adds 1 for this reason.
 */
public class FindChildFragment extends BaseFragment<DynamicChildDataBinding, DynamicPresenter> implements HomeFeedView {
    /**
     * Argument keys written by the two `newInstance` factories and read back in `onViewCreated`.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_TOPIC_ID = "extra_topic_id";

    private MomentAdapter mAdapter;
    /**
     * The row last tapped through a child view. The like, unlike and say-hi success callbacks
     * change this object, so it must be set before the presenter call they answer.
     */
    private MomentData clickMomentData;
    private PhotoDetailsPopup imageViewerPopup;
    private DynamicHeaderView headerView;
    /**
     * Data index of `clickMomentData`, not an adapter position.
     */
    private int clickPosition;
    /**
     * Index of the page the parent has selected, set through `setCurrentPos`. A feed counts as the
     * selected one when `currentPosition + 1 == type`; for example, 0 matches type 1.
     */
    public int currentPosition;
    /**
     * Feed selector read from the arguments. Values 1 to 7 each pick a loader in `getListData`;
     * any other value loads nothing.
     */
    private int type;
    /**
     * Used only by feed types 4 and 5 and by the video detail launches; it is null when the
     * one-argument factory created the fragment.
     */
    private String topicId;
    /**
     * Reused buffer of image URL strings; each image tap clears it and fills it again before the
     * viewer is built.
     */
    private List<Object> objectList = new ArrayList<>();
    /**
     * Label passed to `sayHi`. Only `getListData` sets it, and only for types 1, 2, 3 and 7.
     */
    private String tabName;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-shot flag, so the video-match push is requested at most once per fragment instance.
     */
    private boolean videoMatchPushTriggered;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_recommend;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only once, even if the base class binds again.
        if (isPresenterEmpty()) {
            presenter = new DynamicPresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Needs `type` to be read already, because it picks the header and passes `type` to the
     * adapter.
     */
    private void initView() {
        headerView = new DynamicHeaderView(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        dataBinding.dynamicRv.setLayoutManager(linearLayoutManager);
        // Turning off item animation keeps payload refreshes such as "like" from cross-fading the
        // rows.
        dataBinding.dynamicRv.setItemAnimator(null);
        // The image callback receives the tapped image's index within its grid and the moment's
        // image list. It builds a full-screen pager that opens from that thumbnail.
        mAdapter = new MomentAdapter((view, position, viewType, urls, data) -> {
            reportDynamicDetail(data);
            objectList.clear();
            for (int i = 0; i < urls.size(); i++) {
                String imgUrl = urls.get(i).getUrl();
                objectList.add(imgUrl);
            }
            imageViewerPopup = new PhotoDetailsPopup(getContext(), data);
            imageViewerPopup.setImageUrls(objectList);
            // The source view is the thumbnail child at the tapped index, so the opening animation
            // starts from it.
            imageViewerPopup.setSrcView((ImageView) view.getChildAt(position), position);
            imageViewerPopup.setImageLoader(new ImageViewerListener());
            imageViewerPopup.isShowSaveButton(false);
            imageViewerPopup.isShowPlaceholder(false);
            imageViewerPopup.isInfinite(false);
            imageViewerPopup.isShowIndicator(true);
            // As the user pages, the tracked thumbnail is swapped to the child at the new index,
            // so closing returns to the matching image.
            imageViewerPopup.setSrcViewUpdateListener((imageViewerPopup, position1) -> {
                if (view != null) {
                    ((MyImageViewerPopupView) imageViewerPopup).updateSrcView((ImageView) view.getChildAt(position1));
                }
            });
            imageViewerPopup.setPagerScrollCallback(new MyImageViewerPopupView.PagerScrollCallback() {


                @Override
                public void onScrollPastEnd() {
                    // Paging past the last image opens the full preview activity, but only when
                    // the moment has a user base to show.
                    if (data != null && data.getUserBase() != null) {
                        DynamicImagePreviewActivity.start(getContext(), data);
                        getActivity().overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
                    }

                }

                @Override
                public void onScrollReset() {
                    // Lets the pager jump pages again after a reset. `onResume` does the same when
                    // returning from the preview.
                    imageViewerPopup.setCanJumpPage(true);
                }
            });
            // The popup is shown only after it is fully set up.
            new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(imageViewerPopup).show();
        }, type, getEntry());
        // Types 1 and 7 and every other type except 2 get an empty Space header. Type 2 gets
        // `headerView`, which `getHeadData` fills.
        if (type == 1) {
            mAdapter.addHeaderView(new Space(getContext()));
        } else if (type == 2) {
            mAdapter.addHeaderView(headerView);
        } else if (type == 7) {
            mAdapter.addHeaderView(new Space(getContext()));
        } else {
            mAdapter.addHeaderView(new Space(getContext()));
        }
        dataBinding.dynamicRv.setAdapter(mAdapter);
        dataBinding.dynamicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The push check runs only when scrolling comes to rest, not on every scrolled
                // pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tryTriggerVideoMatchPush();
                }
            }
        });
        // Paging comes from the adapter's load-more module, so the refresh layout's own load-more
        // is turned off.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.addScrollListener(dataBinding.dynamicRv);
    }

    private void initListener() {
        // Pull-to-refresh reloads the header (type 2 only) and the first page.
        dataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getHeadData();
            getListData(true);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getListData(false));
        // Video moments (momentType "2") open the video detail screen with this feed's type and
        // topic. All other moments open the generic detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MomentData item = mAdapter.getData().get(position);
            if (item.getMomentType().equals("2")) {
                DynamicVideoDetailsActivity.startWithType(getActivity(), item, type, topicId);
            } else {
                Intent intent = DynamicDetailActivity.createIntent(getContext(), item);
                startActivity(intent);
            }
            reportDynamicDetail(item);
        });
        // Video area taps always go to the video detail screen, whatever the moment type.
        mAdapter.setMomentListener(item -> {
            DynamicVideoDetailsActivity.startWithType(getActivity(), (MomentData) item, type, topicId);
            reportDynamicDetail((MomentData) item);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The click target is stored before the login check, so it is updated even when the
            // login check stops the action.
            clickPosition = position;
            clickMomentData = (MomentData) adapter.getData().get(position);
            if (!LoginChecker.checkLogin(getContext())) {
                return;
            }

            switch (view.getId()) {
                case R.id.ivHead:
                    // A partying author goes to the talk room first; otherwise a live author opens
                    // the live room. Only when neither holds does the profile open and the
                    // profile-click event get reported.
                    if (mAdapter.getItem(position).isParting()) {
                        Router.INSTANCE.routeToTalkLiveRoom(mAdapter.getItem(position).getPartyId());
                    } else if (mAdapter.getItem(position).isLiving()) {
                        AudienceLauncher.launchAudienceById(getActivity(), mAdapter.getItem(position).getUserId());
                    } else {
                        NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(mAdapter.getItem(position).getUserId()));
                        ArrayMap<String, Object> map = new ArrayMap();
                        map.put("toUserId", clickMomentData.getUserId());
                        map.put("activityId", clickMomentData.getMomentId());
                        map.put("source", getSource());
                        PointReporter.INSTANCE.reportEvent("moment_seeprofile_click", map);
                    }
                    break;
                case R.id.tvLikeNum:
                case R.id.ivLike:
                    if (clickMomentData != null) {
                        // A like flag of 1 means already liked, so the tap sends an unlike; any
                        // other value sends a like.
                        if (clickMomentData.getLikeFlag() == 1) {
                            presenter.unLikeDynamic(clickMomentData.getMomentId() + "", clickMomentData.getUserId());
                        } else {
                            presenter.likeDynamic(getContext(), clickMomentData);
                        }
                    }
                    break;

                case R.id.llWomenHi:
                    // Any non-zero black value blocks the greeting with a toast and does nothing
                    // else.
                    if (clickMomentData.getBlack() != 0) {
                        ToastUtils.showShort("您已被对方拉黑");
                        return;
                    }
                    // 提示完善资料
                    if (!UserInfo.getInstance().isMan() && presenter.getDataDegree() < ConfigProvider.INTIMACY_LIMIT) {
                        // Users who are not men and whose profile degree is below `INTIMACY_LIMIT`
                        // are asked to complete their profile first.
                        DialogHelper.getInstance().showCompleteProfileDialog(getContext());
                    } else {
                        // After the first message has been sent (flag 1), the tap opens the chat
                        // directly instead of greeting again.
                        if (clickMomentData.getFirstSendMsg() == 1) {
                            ChatActivity.startChat(getActivity(), 1, String.valueOf(clickMomentData.getUserId()), clickMomentData.getUserBase().getNickName());
                        } else {
                            // The mode argument is 2 when the viewer is a man or the author is
                            // not, and 1 otherwise. For example, a female viewer and a male author
                            // give 1.
                            presenter.sayHi(getContext(), clickMomentData.getUserId(), (UserInfo.getInstance().isMan() || !clickMomentData.getUserBase().isMan()) ? 2 : 1, tabName, clickMomentData.getMomentId(), getSource());
                        }
                    }
                    break;
                // Opens the author's profile like the avatar does, but skips the party and live
                // checks.
                case R.id.tvName:
                    String userId = mAdapter.getData().get(position).getUserId();
                    NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(userId));
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("toUserId", clickMomentData.getUserId());
                    map.put("activityId", clickMomentData.getMomentId());
                    map.put("source", getSource());
                    PointReporter.INSTANCE.reportEvent("moment_seeprofile_click", map);
                    break;
                case R.id.tvGift:
                    GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext(), clickMomentData.getMomentId());
                    dialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
                    dialog.setChatInfo(presenter.getCurrentChatInfo(clickMomentData.getUserId()));
                    dialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
                        @Override
                        public void onGiftPrimary(GiftListBean giftBean, int num) {
                        }

                        @Override
                        public void onGiftSecondary(GiftListBean giftBean, int num) {
                        }

                        // Only the tertiary send callback updates the row. It adds `num` to the
                        // cached gift count, for example 3 + 2 = 5, and refreshes just the gift
                        // part of the row.
                        @Override
                        public void onGiftTertiary(GiftListBean giftBean, int num) {
                            mAdapter.getData().get(position).setGiftCnt(mAdapter.getData().get(position).getGiftCnt() + num);
                            mAdapter.notifyItemChanged(position + 1, "gift");
                        }
                    });
                    dialog.show(getChildFragmentManager(), "gift");
                    break;
            }
        });
    }

    /**
     * Reports a detail open with the moment's type as `extra1`. The image viewer, row clicks and
     * video clicks all call it.
     */
    private void reportDynamicDetail(MomentData item) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Long.parseLong throws if the user id is not numeric, as in the profile clicks.
        map.put("toUserId", Long.parseLong(item.getUserId()));
        map.put("activityId", item.getMomentId());
        map.put("source", getSource());
        map.put("extra1", item.getMomentType());
        PointReporter.INSTANCE.reportEvent("moment_godetail_click", map);
    }

    /**
     * Requests the push only when every check passes: not yet triggered, still attached, the home
     * screen's clicked tab is 1, and the last visible adapter position is at least 5.
     */
    private void tryTriggerVideoMatchPush() {
        if (videoMatchPushTriggered) {
            return;
        }
        if (getActivity() == null || !isAdded()) {
            return;
        }
        int homeClickedTab = com.zy.gamapp.ui.home.HomeActivity.clickedTab;
        if (homeClickedTab != 1) {
            return;
        }
        LinearLayoutManager layoutManager = linearLayoutManager;
        if (layoutManager == null) {
            return;
        }
        // Position 5 counts the header, so the fifth data row must be on screen. Positions 0 to 4
        // return early.
        if (layoutManager.findLastVisibleItemPosition() < 5) {
            return;
        }
        // The flag is set before the request, so a later idle scroll cannot request again.
        videoMatchPushTriggered = true;
        VideoMatchPushManager.getInstance().requestPush(this, requireActivity(), VideoMatchPushManager.Trigger.DYNAMIC_ITEM_5);
    }

    /**
     * Only type 2 has a content header. Its talk and CP results come back through
     * `getTalkDataSuccess` and `getCpDataSuccess`.
     */
    private void getHeadData() {
        if (type == 2) {
            presenter.getTalkData(getActivity());
            presenter.getCpData(getActivity());
        }
    }

    private void getListData(boolean isRefresh) {
        // Clearing the search id makes the presenter start from the first page.
        // `getDynamicDataSuccess` then reports this as a first fetch.
        if (isRefresh) {
            presenter.setSearchId("");
        }
        // Types map to loaders: 1, 3 and 7 use `getDynamicData` with "4", "3" and "2"; 2 uses the
        // cached hot loader; 4 and 5 pass `topicId` with "0" and "1"; 6 uses `getHotDynamicData`.
        if (type == 1) {
            tabName = "推荐tab";
            presenter.getDynamicData(this, isRefresh, "", "4");
        } else if (type == 2) {
            tabName = "热门tab";
            presenter.getHotDynamicDataCache(this, isRefresh, "", "0");
        } else if (type == 3) {
            tabName = "关注tab";
            presenter.getDynamicData(this, isRefresh, "", "3");
        } else if (type == 4) {
            presenter.getDynamicData(this, isRefresh, topicId, "0");
        } else if (type == 5) {
            presenter.getDynamicData(this, isRefresh, topicId, "1");
        } else if (type == 6) {
            presenter.getHotDynamicData(this, isRefresh, "", false);
        } else if (type == 7) {
            tabName = "附近tab";
            presenter.getDynamicData(getActivity(), isRefresh, "", "2");
        }
    }

    @Override
    public void getTalkDataSuccess(List<TopicBean> value) {
        headerView.setTalkTagData(value);
    }

    @Override
    public void getCpDataSuccess(LoveStoryResponse value) {
        headerView.setCPData(value.getCpStoryList());
    }

    /**
     * Loads banners into `headerView`. Null response parts are skipped and failures are ignored.
     */
    public void getBannerList() {
        ArrayMap<String, Object> map = new ArrayMap();
        map.put("type", 8);
        NetUtils.request(this, 93, "appBanner", map, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse value) {
                if (value.getResponseBean() != null) {
                    if (value.getResponseBean().getAppBannerList() != null)
                        headerView.setBanner(value.getResponseBean().getAppBannerList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Shared by the dynamic and follow callbacks. A refresh replaces the list and a load-more
     * appends; a null or empty load-more page changes nothing.
     */
    public void getDataSuccess(boolean isRefresh, List<MomentData> info) {
        if (isRefresh) {
            if (info != null && info.size() != 0) {
                // Load-more starts five items before the end of the list.
                mAdapter.getLoadMoreModule().setPreLoadNumber(5);
                mAdapter.setList(info);
                // The 100 ms delay lets the new rows be laid out before the visible videos are
                // refreshed; the null check skips it if the view is gone.
                handler.postDelayed(() -> {
                    if (dataBinding != null) {
                        mAdapter.refreshVisibleVideos(dataBinding.dynamicRv, info);
                    }
                }, 100);
            } else {
                // An empty refresh leaves the current rows in place while a header is attached.
                // Only an adapter without a header is cleared and shown the empty layout.
                if (mAdapter.hasHeaderLayout()) {
                    return;
                }
                mAdapter.setList(null);
                mAdapter.setEmptyView(getItemEmptySearch());
            }
        } else {
            if (info != null && info.size() > 0) {
                mAdapter.addData(info);
            }
        }
    }

    @Override
    public void getDynamicDataSuccess(boolean isRefresh, List<MomentData> info) {
        ArrayMap<String, Object> map = new ArrayMap();
        map.put("source", getSource());
        // An empty search id means the page came from a refresh, so it is reported as a list
        // fetch; otherwise it is reported as a more fetch.
        if (presenter.searchId.isEmpty()) {
            PointReporter.INSTANCE.reportEvent("moment_list_fetch", map);
        } else {
            PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", map);
        }
        getDataSuccess(isRefresh, info);
    }

    @Override
    public void getFollowDataSuccess(boolean isRefresh, List<MomentData> data) {
        getDataSuccess(isRefresh, data);
    }

    @Override
    public void getUnReadDynamicTipMessageSuccess(String expand, String url, boolean isShowTip) {
        // Assumes the parent fragment is a `DynamicFragment`, since it casts the parent to set the
        // red dot.
        headerView.updateMsgTip(expand, url);
        ((DynamicFragment) getParentFragment()).setRedDotVisible(isShowTip);
    }

    public int getItemEmptySearch() {
        return R.layout.item_empty_search;
    }

    /**
     * An empty or null page ends load-more, so no further pages are requested. A non-empty page
     * completes it so the next one can load.
     */
    @Override
    public void finishRefreshAndLoadMore(List<MomentData> loadList) {
        // The fragment may be detached or its view gone by the time the presenter answers.
        if (isDetached()) {
            return;
        }
        if (dataBinding == null) {
            return;
        }

        if (loadList != null && loadList.size() != 0) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }

        dataBinding.smartRefreshLayout.finishRefresh(100);
        dataBinding.smartRefreshLayout.finishLoadMore(100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // With code 20, the feed refreshes only if it has no rows and is not already refreshing.
        if (event.getCode() == 20) {
            if (mAdapter == null) return;
            if (mAdapter.getData().size() == 0) {
                if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                    dataBinding.smartRefreshLayout.autoRefresh();
                }
            }
        } else if (event.getCode() == 28) {
            // Code 28 scrolls to the top and then refreshes. Code 31 refreshes in place.
            dataBinding.dynamicRv.scrollToPosition(0);
            if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        } else if (event.getCode() == 31) {
            if (!dataBinding.smartRefreshLayout.isRefreshing()) {
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        } else if (event.getCode() == 74) {
            // Code 74 carries a map with "targetId". Every row by that user is marked as greeted,
            // and each match also becomes `clickPosition`.
            String userID = (String) ((Map) event.getData()).get("targetId");
            List<MomentData> datas = mAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getUserId().equals(userID)) {
                    sayHiSuccess(i);
                }
            }
        } else if (event.getCode() == 75) {
            // Code 75 sets the profile degree to 80.0, which changes the outcome of the
            // `INTIMACY_LIMIT` check.
            presenter.setDataDegree(80.0);
        } else if (event.getCode() == 76) {
            MomentData momentData = (MomentData) event.getData();
            int position = mAdapter.getData().indexOf(momentData);
            if (position == -1) return;
            mAdapter.getData().get(position).setLikeFlag(momentData.getLikeFlag());
            mAdapter.getData().get(position).setLikeCnt(momentData.getLikeCnt());
            mAdapter.notifyItemChanged(position + 1, "like");
        } else if (event.getCode() == 79) {
            TipCustomMessage msg = (TipCustomMessage) event.getData();
            if (msg != null)
                getUnReadDynamicTipMessageSuccess(msg.getExpand(), msg.getUrl(), true);
        }
    }

    public void setCurrentPos(int currentPosiion){
        this.currentPosition = currentPosiion;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused only for the feed whose type matches the selected page.
        if ((mAdapter != null) && (currentPosition + 1== type)) {
            mAdapter.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables page jumping in a viewer left open before the fragment paused.
        if (imageViewerPopup != null) {
            imageViewerPopup.setCanJumpPage(true);
        }
        // Playback resumes only when this is the selected page and the home screen's clicked tab
        // is 1.
        if ((mAdapter != null) && (currentPosition+ 1 == type)&&(HomeActivity.clickedTab==1)) {
            mAdapter.resumePlayback();
        }
        // Unread tips are fetched by type 2 in the old UI, by type 1 in the new UI, and by type 7
        // in either.
        if (((type == 2 )&&!AppConfig2.INSTANCE.isNewUi()) || (AppConfig2.INSTANCE.isNewUi() && type == 1) || (type == 7)) {
            if (presenter != null)
                presenter.getUnReadDynamicTipMessage(this);
        }
    }

    @Override
    public void likeDynamicSuccess() {
        // Adds one to the count and flips the flag, for example 0 → 1 and 10 → 11, with no reload.
        clickMomentData.setLikeCnt(clickMomentData.getLikeCnt() + 1);
        clickMomentData.setLikeFlag(clickMomentData.getLikeFlag() == 0 ? 1 : 0);
        // adapter positions are shifted by one for the header view
        mAdapter.notifyItemChanged(clickPosition + 1, "like");
    }

    @Override
    public void unLikeDynamicSuccess() {
        // The reverse of a like: the count drops by one and the flag flips back.
        clickMomentData.setLikeCnt(clickMomentData.getLikeCnt() - 1);
        clickMomentData.setLikeFlag(clickMomentData.getLikeFlag() == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(clickPosition + 1, "unlike");
    }

    @Override
    public void moneyNotEnough() {
        DialogHelper.getInstance().showRechargeDialog(getContext(), "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    @Override
    public void showNoFreeDialog(String maxFreeChat) {
        DialogHelper.getInstance().showChargeAccostDialog(getContext());
    }

    /**
     * A position of -1 keeps the last tapped row. Any other value replaces `clickPosition`.
     */
    @Override
    public void sayHiSuccess(int position) {
        if (position != -1) {
            clickPosition = position;
        }
        // The bounds check skips the update when the list has shrunk since the tap.
        if (clickPosition < mAdapter.getData().size()) {
            LogUtils.e("更新状态" + clickPosition);
            mAdapter.getData().get(clickPosition).setFirstSendMsg(1);
            mAdapter.notifyItemChanged(clickPosition + 1, "xindong");
        }
    }

    @Override
    public void networkError(int code, String msg) {
        // The refresh spinner stops first, whatever the error is.
        dataBinding.smartRefreshLayout.finishRefresh(100);
        super.networkError(code, msg);
        // With rows already shown, only load-more is marked as failed. An empty list gets the
        // error state layout, whose retry reloads from the first page.
        if (!mAdapter.getData().isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            StateLayoutHelper.INSTANCE.setStateLayout(mAdapter, null, State.ERROR, msg, code, new NetErrorListener() {
                @Override
                public void onNetError(int type) {
                    getListData(true);
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave `type` at 0 and `topicId` null, so no loader in `getListData`
        // runs.
        if (getArguments() != null) {
            type = getArguments().getInt(EXTRA_TYPE);
            topicId = getArguments().getString(EXTRA_TOPIC_ID);
        }

        // The view is built before the listeners are wired and before the first loads, because the
        // listeners use `mAdapter` and the data callbacks fill it.
        initView();
        initListener();
        getHeadData();
        getListData(true);
    }

    /**
     * Creates a feed with no topic, for types that do not use `topicId`.
     */
    public static FindChildFragment newInstance(int type) {
        FindChildFragment findChildFragment = new FindChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        findChildFragment.setArguments(bundle);
        return findChildFragment;
    }

    /**
     * Also stores the topic id, which types 4 and 5 send to the presenter.
     */
    public static FindChildFragment newInstance(int type, String topicId) {
        FindChildFragment findChildFragment = new FindChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        findChildFragment.setArguments(bundle);
        return findChildFragment;
    }

    /**
     * Value passed to the `MomentAdapter` constructor as its entry argument.
     */
    public int getEntry() {
        return -1;
    }

    /**
     * Source tag for analytics: recommend, hot, follow and nearby for types 1, 2, 3 and 7, and an
     * empty string for every other type.
     */
    private String getSource() {
        if (type == 1) {
            return "recommend";
        } else if (type == 2) {
            return "hot";
        } else if (type == 3) {
            return "follow";
        } else if (type == 7) {
            return "nearby";
        }
        return "";
    }

}
