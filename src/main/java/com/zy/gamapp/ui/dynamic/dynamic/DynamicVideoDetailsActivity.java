/*
 * Shows moments as a vertical ViewPager2 feed of videos, seeded by one moment passed in the Intent
 * or fetched by id, and plays only the page in view. parseIntentExtras fills the seed list, and
 * initView builds the adapter and page callback. The presenter then loads the detail
 * (showVideoDetails) and further pages (showCheckResult, finishRefreshAndLoadMore), which append
 * moments, unlock swiping and show or hide a swipe guide. currentPosition, currentMoment,
 * videoPlayer and blackListed are shared between click handlers, presenter callbacks and the
 * lifecycle methods, which pause, resume and release the one active player.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.DynamicVideoDetailsDataBing;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.CommentNodeListDialog;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.home.editprofile.ProfilePreviewActivity;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.ui.video.RecyclerItemNormalHolder;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import widget.LoadMoreEndView;

import app.moment2.DynamicDetailView;
import app.moment2.MomentPresenter;

import app.video.autoplay.ExecutorHelper;

import adapter.DynamicVideoAdapter;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

/**
 * 动态详情-视频
 *
 */
public class DynamicVideoDetailsActivity extends BaseActivity<DynamicVideoDetailsDataBing, MomentPresenter> implements DynamicDetailView {
    /**
     * Seed list for the adapter: empty, or holding the launching moment. showVideoDetails removes
     * then re-adds the fetched moment, which depends on MomentData's equals, so an equal entry is
     * not duplicated.
     */
    public List<MomentData> momentList;
    /**
     * Passed unchanged to loadMomentList when more moments are requested; 0 when the Intent has no
     * value.
     */
    public int findShowType;

    public String topicId;
    //视频信息
    public MomentData videoBean;
    //视频播放器
    public EmptyControlTxVideo videoPlayer;
    //播放进度
    public long playPosition;
    //视频适配器
    public DynamicVideoAdapter adapter;

    /**
     * Kept so showCommentDialog can refuse to open a second dialog while this one is showing.
     */
    public CommentNodeListDialog commentDialog;

    /**
     * Both guards only toast and return, so no screen opens during a live stream or voice chat.
     * momentId and targetUserId are later read from the bean by parseIntentExtras.
     */
    public static void start(Activity context, MomentData bean){
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        Intent intent = new Intent(context, DynamicVideoDetailsActivity.class);
        intent.putExtra("video_bean", bean);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
    }
    /**
     * Same as start, but also carries the type and topic that loadMoreDynamics sends with each
     * page request.
     */
    public static void startWithType(Activity context, MomentData bean, int findShowType, String topicId){
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        Intent intent = new Intent(context, DynamicVideoDetailsActivity.class);
        intent.putExtra("video_bean", bean);
        intent.putExtra("find_show_type", findShowType);
        intent.putExtra("extra_topic_id", topicId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
    }
    /**
     * No bean is passed, so initView returns early in onCreate and the feed is built only when
     * showVideoDetails supplies the moment; hasNext controls loading more and swiping.
     */
    public static void startWithMomentId(Activity context, String momentId, String targetUserId, boolean hasNext){
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        Intent intent = new Intent(context, DynamicVideoDetailsActivity.class);
        intent.putExtra("momentId", momentId);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("hasNext", hasNext);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.image_pager_in_right, R.anim.image_pager_in_left);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_video_details;
    }

    public boolean shouldUseImmersive() {
        return true;
    }

    @Override
    public void initPresenter() {
        // The null check keeps a single presenter attached even if this runs more than once.
        if(null == presenter){
            presenter = new MomentPresenter();
            presenter.onAttach(this);
        }

    }

    @Override
    public void finishRefreshAndLoadMore(List<MomentData> dataList) {
        // A null or empty page ends loading for good (loadMoreEnd(true)); any other page re-arms
        // the load-more trigger for the next one.
        if (dataList == null || dataList.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 初始化
     */
    public final void initView() {
        // videoBean is null on a launch by moment id; showVideoDetails calls this again once the
        // moment arrives.
        if(null == videoBean) return;

        binding.ivBack.setOnClickListener(this::onBackClick);

        if(adapter == null){
            adapter = new DynamicVideoAdapter();
        }
        adapter.setList(momentList);
        // The load-more listener fires when the shown position comes within 10 items of the end of
        // the list.
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        binding.viewPager2.setOrientation(RecyclerView.VERTICAL);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager2 tells the shown page again after each layout or scroll without a drag, and each
                // initView adds this callback once more: a page already shown is not played (and counted) again.
                if (position == currentPosition) return;
                // 暂停上一页的视频
                if (currentPosition != -1 && position != currentPosition) {
                    pauseVideoAt(currentPosition);
                }
                currentPosition = position;

                super.onPageSelected(position);
                playPositionVideo(position);
                // Position 0 is excluded, so a one-item feed never shows the last-item toast.
                if (position != 0) {
                    if (position == adapter.getData().size() - 1) {
                        ToastUtil.toastShortMessage("已滑动至最后一条");
                    }
                }

                // 首次滑动成功后隐藏引导
                if (!guideShown && position > 0) {
                    guideShown = true;
                    // Persisted so showCheckResult does not show the guide again on later visits.
                    SPUtils.getInstance().put("sp_is_see_dynamic_video_guide", true);
                    hideGuide();
                }
            }
        });
        // Posted so the pager's RecyclerView has laid out its holders before playAfterLoad looks
        // one up.
        binding.viewPager2.post(() -> playAfterLoad());


        binding.viewPager2.setOffscreenPageLimit(1);
        // Swiping stays off until showCheckResult sees hasNext, so a single moment cannot be
        // paged.
        binding.viewPager2.setUserInputEnabled(false);

        // 视频预加载器
        preloader = ExecutorHelper.getInstance(this);

        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreEndView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreDynamics();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter,view,position));

        binding.ivMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * With hasNext, the first call only sets initialLoadDone and plays nothing. A second initView
     * (launch by id) finds the flag set and plays page 0. The currentPosition check stops a replay
     * if the page callback already started it.
     */
    private void playAfterLoad() {
        if (!initialLoadDone && hasNext) {
            initialLoadDone = true;
            return;
        }
        if (adapter.getData().size() > 0 && currentPosition == -1) {
            playPositionVideo(0);
            currentPosition = 0;
        }
    }

    private void loadMoreDynamics() {
        if (hasNext) {
            presenter.loadMomentList(this, targetUserId, findShowType, topicId);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored for likeDynamicSuccess and unLikeDynamicSuccess, which update this object and
        // find its row with indexOf.
        currentMoment = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivLike:
                if (!LoginChecker.ensureVerified(this)) return;
                // On the viewer's own moment the like button opens the comment dialog at page 1
                // instead of liking.
                if (currentMoment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    showCommentDialog(position, 1);
                } else if (currentMoment.getLikeFlag() == 1) {
                    presenter.unLikeDynamic(currentMoment.getMomentId() + "", currentMoment.getUserId());
                } else {
                    presenter.likeDynamic(this, currentMoment);
                }
                break;
            case R.id.tvCall:
                // While blacklisted, a call is not attempted; the presenter's removal dialog is
                // shown for that user instead.
                if(blackListed){
                    presenter.showRemoveBlackListDialog(this, NumberUtils.toLong(currentMoment.getUserId()));
                    return;
                }
                TRTCCallHelper.getInstance().checkCameraMicPermissions(this, currentMoment.getUserId(), 1);
                break;
            case R.id.tvComment:
                showCommentDialog(position, 0);
                break;
            case R.id.tvFollow:
                if (!LoginChecker.ensureVerified(this)) return;
                // Following yourself is ignored; the position goes to the presenter so
                // updateLikeCount can refresh that row.
                if (currentMoment.getUserId().equals(UserInfo.getInstance().getUserId())) return;
                presenter.likeUser(this, currentMoment.getUserId(), position);
                break;
            case R.id.tvGift:
                if (!LoginChecker.ensureVerified(this)) return;
                if (currentMoment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    showCommentDialog(position, 2);
                } else {
                    GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(this, currentMoment.getMomentId());
                    dialog.setChatInfo(presenter.getCurrentChatInfo(currentMoment.getUserId()));
                    dialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
                    dialog.show(getSupportFragmentManager(),"gift");
                    dialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
                        @Override
                        public void onGiftPrimary(GiftListBean giftListBase, int stackNum) {

                        }

                        @Override
                        public void onGiftSecondary(GiftListBean giftListBase, int stackNum) {

                        }

                        @Override
                        public void onGiftTertiary(GiftListBean giftListBase, int stackNum) {

                            // Only this callback changes the count. Example: giftCnt 5 and
                            // stackNum 3 give 8, and only the "gift" payload is rebound at the
                            // captured position.
                            DynamicVideoDetailsActivity.this.adapter.getData().get(position).setGiftCnt(DynamicVideoDetailsActivity.this.adapter.getData().get(position).getGiftCnt() + stackNum);
                            DynamicVideoDetailsActivity.this.adapter.notifyItemChanged(position, "gift");
                        }
                    });

                }
                break;
            case R.id.tvNickName:
            case R.id.ivUserHead:
                if (!currentMoment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    NewUserDetailActivity.startUserDetailActivity(this, Long.parseLong(currentMoment.getUserId()));
                } else {
                    startActivity(ProfilePreviewActivity.getStartIntent(this));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called from the comment dialog callback with the new total, which replaces the stored count;
     * the row rebinds with the "dynamic" payload.
     */
    private void updateCommentCount(int position, int count) {
        MomentData moment = adapter.getItem(position);
        moment.setCommentCnt(count);
        adapter.notifyItemChanged(position, "dynamic");
    }

    public final void playPositionVideo(int position) {
        try {
            LogUtils.e("playPositionVideo:" + position);
            // 1) 使用 RecyclerView 内部子视图，获取当前页的 ViewHolder
            RecyclerView anyChild = (RecyclerView) binding.viewPager2.getChildAt(0);
            RecyclerView.ViewHolder vh = anyChild.findViewHolderForAdapterPosition(position);
            // 2) 取出该页的播放器并播放对应视频
            if (vh != null) {
                  if(vh instanceof RecyclerItemNormalHolder){
                      RecyclerItemNormalHolder normalHolder = (RecyclerItemNormalHolder) vh;
                      videoPlayer = normalHolder.getEmptyControlVideo();
                      videoPlayer.playUrl(adapter.getData().get(position).getVideoUrl());
                  }
            }

            // 视频预加载
            if (adapter.getData().size() - 1 > position) {
                List<MomentData> moments = adapter.getData();
                MomentData nextMoment = moments.get(position + 1);
                preloader.bindTitle(nextMoment.getVideoUrl(), position + 1, (RecyclerItemNormalHolder) anyChild.findViewHolderForAdapterPosition(position + 1));
            }

            MomentData momentData = adapter.getData().get(position);
            // #129 marks the shown moment viewed (as MomentLikePresenter.markMomentViewed); the detail (#42) is onCreate's.
            presenter.markMomentViewed(this, momentData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 离开某页时暂停当前播放器
    public final void pauseVideoAt(int position) {
        try {
            RecyclerView.ViewHolder vh = ((RecyclerView) binding.viewPager2.getChildAt(0))
                    .findViewHolderForAdapterPosition(position);
            // The holder at position is only type-checked; the player paused is the videoPlayer
            // field, set by the last playPositionVideo.
            if (vh instanceof RecyclerItemNormalHolder) {
                videoPlayer.onVideoPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MomentData currentMoment;

    /**
     * A new dialog is built on each open; its callback captures position, so the count is written
     * back to the row it was opened from.
     */
    public final void showCommentDialog(int position, int showType) {
        if (commentDialog != null && commentDialog.isShow()) return;
        commentDialog = new CommentNodeListDialog(this);
        commentDialog.setShowPage(showType);
        commentDialog.setMomentData(adapter.getItem(position));
        commentDialog.setBlack(blackListed);
        commentDialog.setCallback(count -> updateCommentCount(position,count));
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(false)
                .autoOpenSoftInput(false)
                .asCustom(commentDialog).show();
    }

    public final void showMoreMenu() {
        int currentItem = binding.viewPager2.getCurrentItem();
        // The moment is read once when the menu opens, so a report targets it even if the page
        // changes before an item is tapped.
        MomentData currentMoment = adapter.getData().get(currentItem);
        BaseBottomPopup popup = new BaseBottomPopup(this);
        List<String> actions = new ArrayList<>();
        actions.add("举报");
        popup.setList(actions);
        popup.setClickPosition(-1);
        popup.setBottomPopupItemClickListener(position -> {
            onPopupItemClick(currentMoment, position);
        });

        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(popup)
                .show();
    }


    private void onPopupItemClick(MomentData currentMoment, int position) {
        // The menu has a single action, so only index 0 is handled.
        switch (position) {
            case 0:
                Intent intent = ReportActivity.createIntent(this, currentMoment.getUserId(), ReportActivity.REQUEST_CODE_3, "", ReportActivity.SOURCE_TAG_1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (videoPlayer != null) {
            // Saves the playing position before pausing so onResume can restart from it if the
            // player left the playing state.
            playPosition = videoPlayer.getCurrentPositionWhenPlaying();
            videoPlayer.onVideoPause();
        }
    }

    /**
     * Set from the detail response and reset to false when a request fails; read by the call
     * button and passed to the comment dialog.
     */
    public boolean blackListed;

    @Override
    public void onRequestFailed() {
        blackListed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPlayer is null before the first video plays or after release in onStop, and then
        // nothing resumes.
        if (binding.viewPager2 != null && videoPlayer != null) {
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.onVideoResume(false);
            } else {
                // 从记录的进度重新开始播放
                videoPlayer.setSeekOnStart(playPosition);
                videoPlayer.setIfCurrentIsFullscreen(false);
                videoPlayer.startPlayLogic();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // 页面真正退出时彻底释放
        if (isFinishing() && videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /**
     * True unless the Intent says otherwise; it gates loading more, unlocking swipes and the first
     * playAfterLoad call.
     */
    public boolean hasNext = true;

    public String momentId;
    public String targetUserId;
    public ExecutorHelper preloader;
    /**
     * -1 means no page has been played yet; playAfterLoad, playFirstPosition and the page callback
     * check it before playing.
     */
    public int currentPosition = -1;
    public boolean initialLoadDone = false;

    public final void hideGuide() {
        binding.svgaNewUserGuide.stopAnimation();
        binding.svgaNewUserGuide.clear();
        binding.svgaNewUserGuide.setVisibility(View.GONE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置 ImmersionBar
      ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(false)
              .fitsSystemWindows(false)
                .init();

        // Extras must be parsed first: initView needs videoBean and momentList, and the detail
        // request needs momentId and targetUserId, which come from the bean when one was passed.
        parseIntentExtras();
        initView();
        presenter.loadMomentDetail(this,momentId,targetUserId);
    }

    public boolean guideShown;

    @Override
    public void showVideoDetails(VideoDetailsResponse responseData) {
        // Called with the detail response; the moment in it replaces or fills videoBean.
        blackListed = responseData.isBlackList();
        videoBean = responseData.getMomentObject();
        if(null != videoBean){
            momentList.remove(videoBean);
            momentList.add(videoBean);
        }
        // initView runs again here only on a launch by moment id: videoBean was null in onCreate
        // and the first call returned early. Otherwise it would reset the pages loaded meanwhile.
        if (adapter == null) initView();

    }

    @Override
    public void showCheckResult(CheckDynamicResponse responseData, boolean load) {
        // First fill: a non-empty page arriving while the adapter is empty replaces the list, and
        // page 0 plays after the next layout.
        if(load && null != responseData && null != responseData.getMomentList() && responseData.getMomentList().size() > 0
                && adapter.getData().size() == 0){ //初始化
            adapter.setList(responseData.getMomentList());
            binding.viewPager2.post(this::playFirstPosition);
        }else {
            List<MomentData> momentList;
            if(null != responseData && null != responseData.getMomentList()
                    && responseData.getMomentList().size() > 0){
                // When only the seed moment is shown, entries up to and including it are skipped.
                // Example: response [A,B,C] with adapter [B] gives index 1 and appends [C]. If B
                // is absent, index is -1 and all three are appended.
                if(adapter.getData().size() == 1){
                    int index = responseData.getMomentList().indexOf(adapter.getData().get(0));
                    momentList = responseData.getMomentList().subList(index + 1, responseData.getMomentList().size());
                }else {
                    momentList = responseData.getMomentList();
                }
                // Nothing new after skipping means the end is reached. A null or empty response
                // changes neither the list nor the load-more state here.
                if(momentList.size() == 0){
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }else {
                    adapter.addData(momentList);
                }
            }
        }
        if(hasNext){
            binding.viewPager2.setUserInputEnabled(true);
        }
        // 引导显示/隐藏逻辑（在数据更新后）
        if (adapter.getData().size() != 1 && !SPUtils.getInstance().getBoolean("sp_is_see_dynamic_video_guide", false)) {

            binding.svgaNewUserGuide.setVisibility(View.VISIBLE);
            TimerDispatchHelper.getInstance().addTimer("guide", 3, this::hideGuideFor);

        } else {
            hideGuide();
        }
    }

    /**
     * Timer callback; the id is ignored and the guide is always hidden.
     */
    public void hideGuideFor(String timerId) {
        hideGuide();
    }

    public final void parseIntentExtras() {
       // Defaults apply to missing extras: 0 for the type, true for hasNext, null for strings.
       videoBean = (MomentData) getIntent().getSerializableExtra("video_bean");
       findShowType = getIntent().getIntExtra("find_show_type", 0);
       topicId = getIntent().getStringExtra("extra_topic_id");
       momentId = getIntent().getStringExtra("momentId");
       targetUserId = getIntent().getStringExtra("targetUserId");
       hasNext = getIntent().getBooleanExtra("hasNext", true);
       momentList = new ArrayList<>();
        // A passed bean overrides the id extras, so the detail and list requests use its own
        // moment and user ids.
        if (videoBean != null) {
            momentList.add(videoBean);
            momentId = videoBean.getMomentId();
            targetUserId = videoBean.getUserId();
        }
    }

    /**
     * 播放第一条视频
     */
    private void playFirstPosition(){
        // Skips playing if a page was already played by the page callback or playAfterLoad.
        if (currentPosition != -1) return;
        playPositionVideo(0);
        currentPosition = 0;
    }

    @Override
    public void hideLoading() {
        finish();
    }

    //点击返回事件
    private void onBackClick(View view){
        finish();
    }

    //更多点击事件
    private void onMoreClick(View view){
        showMoreMenu();
    }
    //以下是适配回调

    //关注成功后更新用户状态
    @Override
    public void updateLikeCount(int position) {
        // Called after a successful follow; marks the row's user as liked and rebinds only the
        // "like" part.
        adapter.getData().get(position).getUserBase().setMyLike(true);
        adapter.notifyItemChanged(position,"like");
    }

    //点赞动态成功
    @Override
    public void likeDynamicSuccess() {
        // The count moves by one and the flag toggles between 0 and 1; the row is found again by
        // indexOf, and the updated moment is posted on EventBus with code 76.
        this.currentMoment.setLikeCnt(this.currentMoment.getLikeCnt() + 1);
        this.currentMoment.setLikeFlag(this.currentMoment.getLikeFlag() == 0 ? 1 : 0);
        int index = adapter.getData().indexOf(this.currentMoment);
        adapter.notifyItemChanged(index, "like");
        EventBus.getDefault().post(new EventMessage(76,this.currentMoment));
    }

    @Override
    public void unLikeDynamicSuccess() {
        // Mirror of likeDynamicSuccess with the count lowered by one.
        this.currentMoment.setLikeCnt(this.currentMoment.getLikeCnt() - 1);
        this.currentMoment.setLikeFlag(this.currentMoment.getLikeFlag() == 0 ? 1 : 0);
        int index = adapter.getData().indexOf(this.currentMoment);
        adapter.notifyItemChanged(index, "like");
        EventBus.getDefault().post(new EventMessage(76,this.currentMoment));
    }

    /**
     * 收到用户关注状态变化事件后，更新列表中对应用户的状态
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 54 carries a map with "targetId" (String) and "like" (boolean). Every row by that
        // user is updated, since one user can have several moments in the list. The ids are
        // compared as strings.
        if(event.getCode() == 54){
            Map<String,Object> map = (Map<String, Object>) event.getData();
            String userId = (String) map.get("targetId");
            boolean isMyLike = (boolean) map.get("like");
            for(int i = 0; i < adapter.getData().size(); i++){
                MomentData data = adapter.getData().get(i);
                if(userId.equals(data.getUserBase().getUserId() + "")){
                    data.getUserBase().setMyLike(isMyLike);
                    adapter.notifyItemChanged(i, "like");
                }
            }
            // Being sticky, the event would be delivered again on a later subscription; removing
            // it consumes it once.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending "guide" timer so hideGuide is not called on views of a destroyed
        // screen.
        TimerDispatchHelper.getInstance().removeTimer("guide");
    }
}
