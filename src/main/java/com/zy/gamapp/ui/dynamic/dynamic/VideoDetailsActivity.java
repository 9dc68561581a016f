/*
 * Plays one looping video full screen, in a mode chosen by the intent. With only a URL and cover,
 * moment stays null and the author, like and greeting views are hidden. With a MomentData extra,
 * the intent's data is bound at once and the presenter fetches fresh details, which arrive through
 * the MomentView callbacks and rebind the page. Like and greeting taps go through the presenter,
 * whose callbacks update moment, blackListed and the like icon. Player listeners drive the
 * progress bar and loading view, and onPause and onResume pause, resume or release the player.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.VideoDetailsViewBing;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.mine.recharge.RechargeActivity;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;

import app.moment2.MomentLikePresenter;
import app.moment2.MomentView;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsViewBing, MomentLikePresenter> implements MomentView {
    /**
     * Intent extra keys; start fills only the URL and cover keys, which opens the page in its
     * moment-less mode.
     */
    public static String videoUrlExtra = "video_url";
    public static String videoCoverExtra = "video_cover";
    public static String videoBeanExtra = "video_bean";
    public static String getDetailsExtra = "get_details";

    /**
     * Null in the URL-only mode; otherwise first the intent's copy and, after showMomentDetail,
     * the object from the details response.
     */
    public MomentData moment;
    /**
     * Set from the details response and cleared by onBlacklistRemoved; while true, like and
     * greeting taps open the remove-from-blacklist dialog instead.
     */
    public boolean blackListed;
    public boolean fromDetailsPage;
    /**
     * Set only when onPause pauses without finishing and consumed by the next onResume, so the
     * onResume that follows onCreate does not call onVideoResume on a player startPlay has just
     * started.
     */
    private boolean playbackPausedOnPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        String videoUrl = getIntent().getStringExtra(videoUrlExtra);
        String videoCover = getIntent().getStringExtra(videoCoverExtra);
        moment = (MomentData) getIntent().getSerializableExtra(videoBeanExtra);
        if (moment == null) {
            // 没有动态数据时，页面只要播放视频界面，其他内容都隐藏掉
            hideDetailViews();
            binding.videoPlayer.setUp(videoUrl, false, "");
            binding.videoPlayer.loadCover(videoCover, R.mipmap.zentetec_ic_loading);
        } else {
            fromDetailsPage = getIntent().getBooleanExtra(getDetailsExtra, false);
            presenter.getVideoDetails(this, moment.getMomentId(), moment.getUserId());
            // Only the first URL of the moment's list is played; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            binding.videoPlayer.setUp(moment.getUrl().get(0), true, "");
            // The cover URL gets the ImageUrlConfig suffix appended; the URL-only branch uses its
            // cover as given.
            binding.videoPlayer.loadCover(moment.getVideoCoverUrl() + ImageUrlConfig.endFindDynamicUrl, R.mipmap.zentetec_ic_loading);
            // Binds the intent's data right away so the page is filled before the details request
            // returns; showMomentDetail binds again with the response.
            bindMomentData();
        }
        binding.videoPlayer.setIfCurrentIsFullscreen(false);
        // Values from the progress listener are shown against this max of 100.
        binding.progressbar.setMax(100);
        binding.videoPlayer.setLooping(true);
        binding.videoPlayer.setTXVideoProgressListener((progress) -> onPlayerProgressChanged(progress));
        binding.videoPlayer.setTXStateUiListener((code) -> onPlayerStateChanged(code));
        // While CallConfig.isSmallCalling is set the video plays muted; otherwise mute is left
        // untouched.
        if (CallConfig.isSmallCalling) {
            binding.videoPlayer.setMute(true);
        }
        binding.videoPlayer.startPlay();
        // These four views route taps to onClick; in the URL-only mode the head, like and hello
        // views are GONE, so only back can be tapped.
        setClickListeners(new int[]{R.id.iv_back, R.id.iv_head,
                R.id.iv_like, R.id.ll_hello});
    }

    /**
     * The message view is made INVISIBLE rather than GONE, so it keeps its space in the layout
     * while the other views collapse.
     */
    public final void hideDetailViews() {
        binding.ivHead.setVisibility(View.GONE);
        binding.tvName.setVisibility(View.GONE);
        binding.tvCity.setVisibility(View.GONE);
        binding.ivAge.setVisibility(View.GONE);
        binding.tvAge.setVisibility(View.GONE);
        binding.ivLike.setVisibility(View.GONE);
        binding.tvLikeNum.setVisibility(View.GONE);
        binding.llHello.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.INVISIBLE);
        binding.progressbar.setVisibility(View.GONE);
    }

    /**
     * Reads everything from moment, so it must not run while moment is null; it runs with the
     * intent copy and again with the server copy.
     */
    public final void bindMomentData() {
        binding.tvMsg.setText(moment.getDescription());
        binding.tvCity.setText(moment.getLocation());
        // A likeFlag of exactly 1 selects the icon and any other value clears it; that selected
        // state later decides whether a tap likes or unlikes.
        if (moment.getLikeFlag() == 1) {
            binding.ivLike.setSelected(true);
        } else binding.ivLike.setSelected(false);
        binding.tvLikeNum.setText("" + moment.getLikeCnt());
        // An empty or null location hides the city view; a non-empty one sets the same text again.
        if (StringUtils.isEmpty(moment.getLocation())) {
            binding.tvCity.setVisibility(View.GONE);
        } else binding.tvCity.setText(moment.getLocation());
        // Without a user base, the name, avatar and greeting visibility are left as they were.
        if (moment.getUserBase() != null) {
            binding.tvName.setText(moment.getUserBase().getNickName());
            ImageLoader2.loadImage(this, binding.ivHead, ImageUrlKt.toImageUrl(moment.getUserBase().getHeadImgUrl()));
            // 自己的动态或女生用户时隐藏打招呼
            if (UserInfo.getInstance().getUserId().equals(moment.getUserBase().getUserId() + "")
                    || !UserInfo.getInstance().isMan()) {
                binding.llHello.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initPresenter() {
        // The presenter is built only when usePresenter returns true, and attached to this view so
        // its callbacks reach the methods below.
        if (usePresenter()) {
            presenter = new MomentLikePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void showEmptyState() {
        // An empty details result closes the page.
        finish();
    }

    @Override
    public void showMomentDetail(VideoDetailsResponse response) {
        // Replaces the intent copy, so later like counts start from the server's count; the
        // blacklist flag comes from the same response.
        moment = response.getMomentObject();
        blackListed = response.isBlackList();
        bindMomentData();
    }

    @Override
    public void updateLikeCount(int index) {
        // Re-enables like taps for every index except 6.
        if (index != 6) {
            binding.ivLike.setClickable(true);
        }
    }

    @Override
    public void likeDynamicSuccess() {
        binding.ivLike.setSelected(true);
        // Counts locally from the current value, e.g. 12 becomes 13 without asking the server;
        // unLikeDynamicSuccess does the reverse.
        int count = moment.getLikeCnt() + 1;
        moment.setLikeCnt(count);
        binding.tvLikeNum.setText("" + count);
    }

    @Override
    public void unLikeDynamicSuccess() {
        binding.ivLike.setSelected(false);
        int count = moment.getLikeCnt() - 1;
        moment.setLikeCnt(count);
        binding.tvLikeNum.setText("" + count);
    }

    @Override
    public void moneyNotEnough() {
        // Offers a recharge when the presenter reports too little balance; confirm opens
        // RechargeActivity and cancel does nothing further.
        BaseXpopup popup = new BaseXpopup(VideoDetailsActivity.this);
        popup.setContent("\u5f53\u524d\u4f59\u989d\u4e0d\u8db3\uff0c\u5145\u503c\u624d\u80fd\u7ee7\u7eed\u6253\u62db\u547c\u54e6~<br>\u662f\u5426\u53bb\u5145\u503c");
        popup.setTitle("");
        popup.setCancelText("\u53d6\u6d88");
        popup.setConfirmText("\u786e\u8ba4");
        popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void onConfirm() {
                VideoDetailsActivity.this.startActivity(RechargeActivity.createIntent(VideoDetailsActivity.this));
            }
        });
        // Touching outside or pressing back cannot dismiss the popup, so one of its two buttons
        // must be used.
        new XPopup.Builder(VideoDetailsActivity.this).navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                if (moment != null) {
                    // Long.parseLong throws NumberFormatException if the user id is not a plain
                    // number.
                    NewUserDetailActivity.startUserDetailActivity(this, Long.parseLong(moment.getUserId()));
                }
                break;
            case R.id.ll_hello:
                // checkLogin returning false ends the tap here.
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                // moment is not null-checked in this branch; the hello view is GONE whenever
                // moment is null, so the branch is reached only with a moment.
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(this, NumberUtils.toLong(moment.getUserId()));
                    return;
                }
                // Past the login and blacklist checks, a male user goes straight to chat.
                if (UserInfo.getInstance().isMan()) {
                    ChatActivity.startChat(this, 1, "" + moment.getUserId(), moment.getUserBase().getNickName());
                    return;
                }
                // 女生
                if (moment.getFirstSendMsg() == 1) {
                    // For a female user, a firstSendMsg of 1 opens chat directly.
                    ChatActivity.startChat(this, 1, moment.getUserId(), moment.getUserBase().getNickName());
                } else if (!UserInfo.getInstance().isMan()) {
                    // Otherwise the presenter sends a greeting, passing 1 when the other user is a
                    // man and 2 when not.
                    presenter.sayHi(this, moment.getUserId(),
                            !UserInfo.getInstance().isMan() && moment.getUserBase().isMan() ? 1 : 2);
                } else {
                    ChatActivity.startChat(this, 1, "" + moment.getUserId(), moment.getUserBase().getNickName());
                }
                break;
            case R.id.iv_like:
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                if (moment != null) {
                    if (blackListed) {
                        presenter.showRemoveBlackListDialog(VideoDetailsActivity.this,
                                NumberUtils.toLong(moment.getUserId()));
                    } else {
                        // The icon's selected state, not the moment's likeFlag, picks between like
                        // and unlike.
                        if (binding.ivLike.isSelected()) {
                            presenter.unLikeDynamic(moment.getMomentId(),
                                    moment.getUserId());
                        } else {
                            presenter.likeDynamic(this, moment);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onBlacklistRemoved() {
        // Lets the next like or greeting tap take the normal path.
        blackListed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is stopped and released only when the activity is really finishing. A plain
        // pause, such as going to the background, only pauses playback until the screen resumes.
        if (VideoDetailsActivity.this.isFinishing()) {
            binding.videoPlayer.stopPlayback();
            binding.videoPlayer.release();
        } else {
            binding.videoPlayer.onVideoPause();
            playbackPausedOnPause = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes a player this activity paused itself; the flag is cleared first so a second
        // onResume does nothing.
        if (playbackPausedOnPause) {
            playbackPausedOnPause = false;
            binding.videoPlayer.onVideoResume(false);
        }
    }

    /**
     * Opens the page in its URL-only mode; it refuses with a short toast while
     * LiveConstants.isInLive is set or Router reports a talk live room, checked in that order.
     */
    public static void start(Context context, String videoUrl, String videoCover) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("\u6b63\u5728\u89c2\u770b\u76f4\u64ad\uff0c\u6682\u65e0\u6cd5\u64ad\u653e");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("\u8bed\u97f3\u804a\u5929\u4e2d\uff0c\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd~");
            return;
        }
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(videoUrlExtra, videoUrl);
        intent.putExtra(videoCoverExtra, videoCover);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        // The message argument is ignored; instead a sticky EventMessage with code 54 carries the
        // moment's user id as targetId and like set to true, kept for subscribers that register
        // later. It needs a non-null moment.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + moment.getUserId());
        map.put("like", true);
        EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    private void onPlayerStateChanged(int code) {
        // 获取状态code，更新UI
        if (code == 2004) {
            binding.loading.setVisibility(View.GONE);
        }
        LogUtils.e("\u5f53\u524d\u72b6\u6001==" + code);
    }

    private void onPlayerProgressChanged(int progress) {
        // Passed through unchanged against the bar's max of 100.
        binding.progressbar.setProgress(progress);
    }
}
