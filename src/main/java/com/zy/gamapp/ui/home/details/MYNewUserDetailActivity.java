/*
 * Shows another user's profile page and handles every action on it: follow, greeting or chat,
 * voice-signature playback and likes, blocking, reporting, remark editing, couple and guard
 * dialogs, gifts and the photo banner. Data comes from the launch extras, optionally as a
 * preloaded UserBasesBean that is drawn at once, and is then reloaded through UserProfilePresenter
 * on each resume. Results come back through the MomentView overrides, chiefly
 * showUserDetailWithLike, which sets the shared fields (isBlack, closeNum, isLover, nickName,
 * voiceUrl and others) that the click handlers read. Remark edits go through ChatRemarkHelper,
 * whose replies arrive as messages on the main-thread handler, and EventBus events also trigger
 * reloads between register in onCreate and unregister in onDestroy.
 */
package com.zy.gamapp.ui.home.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.ActivityMyUserDetailBinding;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.dialogs.RemarkNameDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.helper.ChatRemarkHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.ResourceBean;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.model.responseBean.UserCoverVideo;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.service.FloatVideoWindowService;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.ui.details.UserDynamicActivity;
import com.zy.gamapp.ui.dynamic.PhotoInfo;
import com.zy.gamapp.ui.home.editprofile.MyPhotoAlbumActivity;
import com.zy.gamapp.ui.home.guard.GuardApplyDialog;
import com.zy.gamapp.ui.home.guard.LoveTaskDialog;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.mine.editInfo.ProfileEditViewModel;
import com.zy.gamapp.ui.mine.medalwall.MedalWallGalleryActivity;
import com.zy.gamapp.ui.mine.minefragment.UploadHeadDialogFragment;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.anim.AntiCheatManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.zy.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import app.moment3.PhotoBannerAdapter;
import app.moment3.MomentView;
import app.moment3.UserProfilePresenter;

import com.zy.banner.transformer.AlphaPageTransformer;

import ui.EventMessage;

public class MYNewUserDetailActivity extends BaseActivity<ActivityMyUserDetailBinding, UserProfilePresenter> implements MomentView {

    /**
     * Weak reference to handler, used for the ChatRemarkHelper calls and the voice auto-play post;
     * it is set near the end of onCreate, after the preloaded bean has been drawn, and cleared in
     * onDestroy.
     */
    private WeakReference<Handler> handlerRef;

    private String[] tabTitles = {"个人信息"};
    private List<Fragment> fragments = new ArrayList<>();
    private BaseBottomPopup moreMenuPopup;
    private List<String> menuItems = new ArrayList<>();
    /**
     * Id of the profile shown; -1 when the launch intent has no "targetUserId" extra. Most
     * presenter and helper calls take it converted to a string.
     */
    private long targetUserId;
    private boolean isLover;
    private String loversId;
    private String roomId;
    private long partyId;
    private LoveTaskDialog loveTaskPopup;
    /**
     * Read from the "call_source" extra and not reread in onNewIntent. A value of 1 shows the
     * gratia tag, turns the say-hi button into a priced video-call button and makes a tap start
     * the call at once.
     */
    private int callSource;
    /**
     * Remaining count shown as "x" plus the value beside the say-hi button; the -1 start value is
     * replaced on the first profile load.
     */
    private int beckoningNum = -1;
    private boolean isBlack;

    /**
     * Taken from the profile response. Above 0 it adds the remark item to the more menu and puts
     * the say-hi button into private-message mode; at 10 or more it can show a couple button.
     */
    private double closeNum = 0;
    private String nickName;
    private boolean isPlayingVoice = false;
    /**
     * 1 when the viewer has liked the voice signature, 0 otherwise. Each tap toggles it together
     * with voiceSignLikeCnt, so the label changes before the server answers.
     */
    private int voiceSignLikeFlag;

    private int voiceSignLikeCnt;
    private int listType;
    private String voiceUrl;
    private long voiceDuration;
    /**
     * Profile completeness from the response; a viewer who is not male needs 40 or more to send a
     * greeting.
     */
    private double dataDegree;
    private GiftAndBackpackDialog giftDialog;
    /**
     * True when the add-photo banner entry has not been reached today; setupPhotoBanner then
     * inserts that entry if the album holds fewer than three photos.
     */
    private boolean showAddPhotoTip;
    private AutoTransition transition;
    /**
     * True when the shown user's gender code equals the viewer's (1 for a male viewer, 2
     * otherwise); it hides both couple buttons.
     */
    private boolean sameGender;
    private PhotoBannerAdapter bannerAdapter;
    private ThreadUtils.SimpleTask<Object> tipTask;
    private TranslateAnimation giftInAnim;
    private TranslateAnimation giftOutAnim;
    private UserBasesBean userBaseBean;

    private UploadHeadDialogFragment uploadDialog;
    /**
     * Id the next button opens. It is read from the blacklist message, with 0 meaning none are
     * left, and onError sets it back to targetUserId.
     */
    private long nextUserId;

    private ProfileEditViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_user_detail;
    }

    /**
     * 基础跳转方式
     *
     * @param context 上下文对象，用于启动Activity
     * @param userId  目标用户的ID
     */
    public static void launch(Context context, long userId) {
        Intent intent = new Intent(context, MYNewUserDetailActivity.class);
        // The extra keys written here must match the ones read in initData and onNewIntent.
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity.
        intent.putExtra("targetUserId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 带来源标记的跳转方式
     *
     * @param context    上下文对象
     * @param userId     目标用户ID
     * @param callSource 调用来源标识
     */
    public static void launchWithSource(Context context, long userId, int callSource) {
        Intent intent = new Intent(context, MYNewUserDetailActivity.class);
        intent.putExtra("targetUserId", userId);
        intent.putExtra("call_source", callSource);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 带列表类型和用户数据的跳转方式
     *
     * @param context    上下文对象
     * @param userId     目标用户ID
     * @param listType   列表类型
     * @param userBaseBean 预加载的用户基础信息
     */
    public static void launchWithBean(Context context, long userId, int listType, UserBasesBean userBaseBean) {
        Intent intent = new Intent(context, MYNewUserDetailActivity.class);
        intent.putExtra("targetUserId", userId);
        intent.putExtra("listType", listType);
        intent.putExtra("userbasesbean", userBaseBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // A presenter left from an earlier call is reused and only attached again to this view.
        if (presenter == null) {
            presenter = new UserProfilePresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means codes posted while the page loads still reach onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
        // initData may draw the preloaded bean by calling showUserDetailWithLike with stamp true.
        // That path skips the handlerRef post, so it does not matter that handlerRef is only set a
        // few lines below.
        initData();
        initView();
        // Loaded here because onDestroy calls cancel on both animations.
        loadGiftAnimations();
        handlerRef = new WeakReference<>(handler);

        // For male viewers, the per-user "tips" preferences are cleared when the stored day string
        // differs from today's yyyy-MM-dd value. For example, a saved day of yesterday wipes the
        // star-tip flags, so showStarTip can fire again.
        if (UserInfo.getInstance().isMan()) {
            String dayTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String saveDayTime = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "tips").getString("sp_day_time");
            if (!saveDayTime.equals(dayTime)) {//过了一天
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "tips").clear();
            }
        }
        // Runs after initView and the bean preload because it picks tvMessage or llSayHi as the
        // guide anchor by tvMessage's current visibility.
        showBeginnerGuide();
        // The time is stored by the banner's onPageSelected when the add-photo page is reached; on
        // any other day the entry is offered again.
        boolean isToday = TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"));
        if (!isToday) {
            showAddPhotoTip = true;
        }
        // The target id is stored as an int in the shared analytics params, which later click
        // events reuse.
        pointParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventWithParams("theirprofile", pointParams);
    }

    @Override
    public void onPause() {
        // Voice playback stops whenever the page leaves the foreground. Timers and banner
        // resources are released only when the activity is finishing.
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (isFinishing() && bannerAdapter != null) {
            TimerDispatchHelper.getInstance().removeTimer("starTip");
            TimerDispatchHelper.getInstance().removeTimer("startTipSvga");
            bannerAdapter.release();
        }
    }

    /**
     * Analytics parameters shared by the profile events, filled once in onCreate with "toUserId".
     */
    private ArrayMap<String, Integer> pointParams = new ArrayMap<>();

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so coming back from chat, report or album
        // screens shows fresh follow, block and relation state.
        refreshUserDetail(true);
        if (bannerAdapter != null) {
            bannerAdapter.resume();
        }
        // Reopens a call screen when a call is in progress but is neither minimized nor shown by
        // the floating-window service, or when a call is waiting to be answered. callType 1 opens
        // the video screen and 0 the audio screen; any other value opens nothing.
        if ((!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class) && CallConfig.isCalling) || CallConfig.isToAnswer) {
            if (CallConfig.callType == 1) {
                Intent intent = new Intent(this, TCVideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (CallConfig.callType == 0) {
                Intent intent = new Intent(this, TCAudioCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Issues three loads for targetUserId: profile detail, list-type update and moments. The
     * MomentView overrides such as showUserDetailWithLike and showMomentList are where this class
     * applies the results.
     */
    private void refreshUserDetail(boolean isRefresh) {
        presenter.loadUserDetail(this, targetUserId, isRefresh);
        presenter.updateListType(this, targetUserId, isRefresh, listType);
        presenter.loadMoments(this, targetUserId + "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.log("==========onNewIntent");
        // callSource is not reread, so a reused instance keeps the source of its first launch. A
        // missing "userbasesbean" extra sets userBaseBean to null.
        this.targetUserId = intent.getLongExtra("targetUserId", -1);
        this.listType = intent.getIntExtra("listType", 0);
        userBaseBean = (UserBasesBean) intent.getSerializableExtra("userbasesbean");
        refreshUserDetail(true);
    }

    /**
     * Shows the chat guide once to viewers who are not male. The flag is written before the guide
     * is shown, so it is not shown a second time.
     */
    private void showBeginnerGuide() {
        boolean isFirstShow = !SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide");
        if (isFirstShow && !UserInfo.getInstance().isMan()) {
            SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
            if (binding.tvMessage.getVisibility() == View.VISIBLE) {
                GuideHelper.getInstance().showFollowButtonGuide(this, binding.tvMessage, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            } else {
                GuideHelper.getInstance().showFollowButtonGuide(this, binding.llSayHi, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            }
        }
    }

    private void initView() {
        if (callSource == 1) {
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        // Each collapse step of the app bar recolors the title bar through onAppBarOffsetChanged.
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        setClickListeners(new int[]{R.id.llSayHi, R.id.iv_back, R.id.iv_more, R.id.signature_like_tv, R.id.user_id_tv,
                R.id.voice_signature_ll, R.id.next_page, R.id.tvMessage, R.id.goLantaRenBtn, R.id.tvFollow, R.id.goLiveRoomBtn, R.id.medal_wall_ll});
    }

    private void showStarTip(int guide, String starTipSvgaId) {
        // Skipped when the per-user tips preferences already hold true under this id. When guide
        // is not 1, a 5-second timer keyed "starTip" plays the tip animation on tipSvga; onPause
        // removes that timer when the activity finishes.
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" + "tips").getBoolean(starTipSvgaId)) {
            if (guide != 1) {
                TimerDispatchHelper.getInstance().addTimer("starTip", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onExecution(String key, int seconds) {

                    }

                    @Override
                    public void onTimeEnd(String key) {
                        if (key.equals("starTip")) {
                            presenter.showTipAnimation(starTipSvgaId, binding.tipSvga);
                        }
                    }
                });
            }
        }
    }

    private void initData() {
        // A missing id becomes -1, a missing list type 0 and a missing call source 0, which is the
        // normal mode.
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        this.listType = getIntent().getIntExtra("listType", 0);
        this.callSource = getIntent().getIntExtra("call_source", 0);
        userBaseBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        loadFromBean();
    }

    /**
     * 优先用预加载的 UserBasesBean 快速展示，后续 API 回调会用完整数据覆盖。
     */
    private void loadFromBean() {
        // stamp true marks this pass as preloaded data, which skips the banned dialog and voice
        // auto-play in showUserDetailWithLike.
        if (userBaseBean != null) {
            UserDetailResponse response = new UserDetailResponse(userBaseBean);
            showUserDetailWithLike(response, true);
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Below 310 dp of collapse, the title bar fades in with alpha equal to the offset divided
        // by 350 dp; for example 175 dp gives 0.5. Past 310 dp the bar turns solid white with dark
        // icons and a visible title. An offset of exactly 310 dp matches neither branch, so the
        // bar keeps its last look.
        int abs = Math.abs(verticalOffset);
        if (abs < AutoSizeUtils.dp2px(this, 310)) {
            //白色
            binding.llTitle.setBackgroundColor(presenter.withAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / AutoSizeUtils.dp2px(App.getContext(), 350)));
            binding.ivBack.setImageResource(R.mipmap.zentetec_back_white);
            binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
            binding.tvTitle.setAlpha(0);

        } else if (abs > AutoSizeUtils.dp2px(this, 310)) {
            binding.llTitle.setBackgroundColor(getResources().getColor(R.color.white));
            binding.ivBack.setImageResource(R.mipmap.zentetec_ic_back_dark);
            binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setAlpha(1);
            binding.ivBack.setImageAlpha(255);
            binding.ivMore.setImageAlpha(255);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llDynamic:
                UserDynamicActivity.start(this, targetUserId + "", nickName);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.be_couple_iv:
                // While the user is blocked, both couple entries offer unblocking instead of
                // opening their dialog.
                if (this.isBlack) {
                    presenter.showRemoveBlackListDialog(this, this.targetUserId);
                } else {
                    showGuardApplyDialog();
                }
                break;
            case R.id.couple_rl:
                if (this.isBlack) {
                    presenter.showRemoveBlackListDialog(this, this.targetUserId);
                } else {
                    showLoveTaskDialog();
                }
                break;
            case R.id.iv_more:
                // The popup exists only after buildMoreMenu has run, from a profile load or
                // setLoading(true); before that a tap does nothing.
                if (moreMenuPopup != null) {
                    new XPopup.Builder(MYNewUserDetailActivity.this).moveUpToKeyboard(false).navigationBarColor(R.color.black).asCustom(moreMenuPopup).show();
                }
                break;
            case R.id.next_page:
                // 埋点：用户详情页-点击换一换
                ArrayMap<String, Integer> nextClickPoint = new ArrayMap<>();
                nextClickPoint.put("toUserId", (int) nextUserId);
                PointReporter.INSTANCE.reportEvent("profile_next_click", nextClickPoint);
                // A viewer with a default avatar is asked to upload one at most once per 24 hours.
                // The time is saved before the dialog shows, and this tap does not move on to the
                // next user.
                if (LoginChecker.hasDefaultAvatar() && DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0L))) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                    uploadDialog = UploadHeadDialogFragment.Companion.newInstance();
                    uploadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                    return;
                }
                if (DoubleClickUtils.isFastDoubleClick(1000)) {
                    ToastUtil.toastShortMessage("点太快了哦~");
                    return;
                }
                // nextUserId stays 0 until showBlacklistMessage parses a value, so this toast also
                // appears before that message has arrived.
                if (nextUserId == 0) {
                    ToastUtil.toastShortMessage("已经没有了哦！");
                    return;
                }
                // This page finishes and the next user opens in NewUserDetailActivity. Each
                // overridePendingTransition call applies to the transition just started: the first
                // pair animates the finish, the second the new page.
                finish();
                overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
                NewUserDetailActivity.startUserDetailActivity(this, nextUserId);
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
                break;
            case R.id.user_id_tv:
                ClipboardUtils.copyText(targetUserId + "");
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.signature_like_tv:
                if (!LoginChecker.ensureVerified(this)) {
                    return;
                }
                if (isBlack) {
                    presenter.showRemoveBlackListDialog(this, this.targetUserId);
                    break;
                }
                // Optimistic toggle: flag 0 sends a like and raises the count; flag 1 sends the
                // other request and lowers the count, clamped at 0. For example, a count of 0 with
                // flag 1 drops to -1 and is reset to 0.
                if (voiceSignLikeFlag == 0) {
                    presenter.sendInteractionLike(this, targetUserId);
                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_voice_signature_like_en, 0);
                    voiceSignLikeFlag = 1;
                    voiceSignLikeCnt = voiceSignLikeCnt + 1;
                } else {
                    presenter.sendInteractionSuper(this, targetUserId);
                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_voice_signature_like_nor, 0);
                    voiceSignLikeFlag = 0;
                    voiceSignLikeCnt = voiceSignLikeCnt - 1;
                    if (voiceSignLikeCnt < 0) {
                        voiceSignLikeCnt = 0;
                    }
                }
                binding.signatureLikeTv.setText(voiceSignLikeCnt + "");
                break;
            case R.id.tvMessage:
                if (!LoginChecker.ensureVerified(this)) {
                    break;
                }
                if (isBlack) {
                    presenter.showRemoveBlackListDialog(this, this.targetUserId);
                    break;
                }
                PointReporter.INSTANCE.reportEvent("profile_msg_click", pointParams);
                ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                break;

            case R.id.tvFollow:
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(this);
                    break;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(this);
                    break;
                }
                // The button stays unclickable until onLikeSuccess, onLikeUserSuccess or
                // setLoading makes it clickable again, so a second request cannot start while one
                // is pending. The selected state decides which request is sent.
                binding.tvFollow.setClickable(false);
                if (binding.tvFollow.isSelected()) {
                    presenter.unlikeUser(this, targetUserId);
                    // 埋点：用户详情页-点击取消关注
                    PointReporter.INSTANCE.reportEvent("profile_unfollow_click", pointParams);
                } else {
                    // 埋点：用户详情页-点击关注
                    presenter.addLike(this, targetUserId);
                    PointReporter.INSTANCE.reportEvent("profile_follow_click", pointParams);
                }
                break;
            case R.id.llSayHi:
                // Records the tap with AntiCheatManager before any check, so it is tracked even
                // when a later check stops the viewer.
                AntiCheatManager.trackView(binding.llSayHi, AntiCheatManager.labelThird);
                if (!LoginChecker.ensureVerified(this)) {
                    break;
                }
                if (isBlack) {
                    presenter.showRemoveBlackListDialog(this, this.targetUserId);
                    break;
                }
                //直接响应视频通话
                if (callSource == 1) {
                    TRTCCallHelper.getInstance().startCall(this, targetUserId + "", 1, false, -3);
                    break;
                }
                //判断聊天按钮情况
                String sayHiText = binding.tvSayHi.getText().toString();
                if ("私信".equals(sayHiText)) {
                    // 埋点：用户详情页-点击私信
                    PointReporter.INSTANCE.reportEvent("profile_msg_click", pointParams);
                    ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                } else {
                    // 男性可以直接打招呼，女性需完善资料
                    if (!UserInfo.getInstance().isMan() && dataDegree < 40) {
                        DialogHelper.getInstance().showCompleteProfileDialog(this);
                        break;
                    }
                    presenter.sayHello(this, this, targetUserId + "");
                }
                break;
            case R.id.voice_signature_ll:
                // The same row starts and stops playback, using the URL and duration stored by the
                // last profile load.
                if (isPlayingVoice) {
                    stopVoicePlayback();
                } else {
                    playVoiceSignature(voiceUrl, voiceDuration);
                }
                break;
            case R.id.goLantaRenBtn:
                routeToTalkRoom();
                break;
            case R.id.goLiveRoomBtn:
                // Finishes after launching the viewer, so leaving the live room does not return to
                // this page.
                AudienceLauncher.launchAudienceById(this, targetUserId + "");
                finish();
                break;
            case R.id.medal_wall_ll:
                MedalWallGalleryActivity.Companion.start(this, "galaxy_heart", targetUserId + "", nickName);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the same three pieces of state as the playback completion callback, keeping the icon,
     * the animation and isPlayingVoice in step.
     */
    private void stopVoicePlayback() {
        AudioPlayer.getInstance().stopPlay();
        binding.playSvag.setVisibility(View.GONE);
        binding.playIv.setVisibility(View.VISIBLE);
        isPlayingVoice = false;
    }

    private void routeToTalkRoom() {
        Router.INSTANCE.routeToTalkLiveRoom(partyId);
    }

    private void playVoiceSignature(String voiceUrl, long voiceDuration) {
        // Playback goes on only when no top activity is known or its simple name contains
        // "NewUserDetailActivity". "MYNewUserDetailActivity" contains that text, so the check
        // passes while this page is on top and stops an auto-play that runs after the user has
        // moved on.
        String topActivityName = ActivityUtils.getTopActivity() != null ? Objects.requireNonNull(ActivityUtils.getTopActivity()).getClass().getSimpleName() :
                "";
        if (ActivityUtils.getTopActivity() != null && !topActivityName.contains(NewUserDetailActivity.class.getSimpleName())) {
            return;
        }
        // Playback is refused with a toast while a live stream is being watched or a voice room is
        // active.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // The completion callback restores the idle icons. The playing state is set right after
        // the request is issued.
        AudioPlayer.getInstance().startPlay(voiceUrl, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                isPlayingVoice = false;
                binding.playSvag.setVisibility(View.GONE);
                binding.playIv.setVisibility(View.VISIBLE);
            }
        });
        binding.playSvag.setVisibility(View.VISIBLE);
        binding.playIv.setVisibility(View.GONE);
        isPlayingVoice = true;
    }

    @Override
    public void showErrorMessage(String message) {
        DialogHelper.getInstance().showCommonCenterDialog(this, message);
    }

    @Override
    public void showErrorToast(String message) {
        // Hides the loading dialog. A non-empty message is saved as the user's headImgUrl through
        // the profile view model.
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("headImgUrl", message);
            viewModel.saveUserInfo(map);
        }
    }


    @Override
    public void setLoading(boolean showLoading) {
        // A true flag resets isBlack and rebuilds the more menu in its unblocked form. In every
        // case the follow button becomes clickable again.
        if (showLoading) {
            isBlack = false;
            buildMoreMenu(false);
        }
        binding.tvFollow.setClickable(true);
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {
    }

    @Override
    public void showMomentList(CheckDynamicResponse checkDynamicResponse) {
        binding.userDetailInfoView.setAdapterData(checkDynamicResponse);
    }

    @Override
    public void showNoFreeDialog(String errMessage) {
        DialogHelper.getInstance().showChargeAccostDialog(MYNewUserDetailActivity.this);
    }

    @Override
    public void onLikeSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);
        Map<String, Object> data = new HashMap<>();
        data.put("targetId", targetUserId + "");
        data.put("like", false);
        EventBus.getDefault().postSticky(new EventMessage(54, data));
    }

    @Override
    public void moneyNotEnough() {
        // Also opens the recharge dialog for the "CHAT" scene with the amount from RechargeConfig.
        ToastUtil.toastShortMessage("钻石不足");
        DialogHelper.getInstance().showRechargeDialog(this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    @Override
    public void onLikeRequireConfirm(int status, String errMessage) {
        // Only status 1001 is handled: its message is shown and the page closes. Other statuses
        // are ignored.
        if (status == 1001) {
            ToastUtil.toastShortMessage(errMessage);
            finish();
        }
    }

    @Override
    public void onLikeUserSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);
        Map<String, Object> data = new HashMap<>();
        data.put("targetId", targetUserId + "");
        data.put("like", true);
        EventBus.getDefault().postSticky(new EventMessage(54, data));
    }

    @Override
    public void hideProgress() {
        // Puts the say-hi area into private-message mode and animates the llSayHi layout change
        // over 500 ms.
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.tvSayHi.setSelected(true);
        binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
        animateLayout(binding.llSayHi);
    }

    @Override
    public void onError(String message) {
        ToastUtil.toastShortMessage(message);
        // Pointing nextUserId at the current user makes the next button reopen this same profile
        // instead of reporting that none are left.
        nextUserId = targetUserId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change rebuilds the activity, so every field is set up again from the
        // launch intent.
        recreate();
    }

    @Override
    public void onDestroy() {
        // EventBus is left first so that no event starts a reload while teardown runs.
        EventBus.getDefault().unregister(this);
        moreMenuPopup = null;
        // Pending auto-play and queued remark replies are removed before the handler is nulled.
        handler.removeCallbacks(voiceAutoPlayTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
        // Both animations were created by loadGiftAnimations in onCreate, so they are cancelled
        // without a check. The tip task, upload dialog and love-task popup are optional and are
        // checked first.
        giftOutAnim.cancel();
        giftInAnim.cancel();
        if (tipTask != null) tipTask.cancel();
        if (uploadDialog != null) {
            if (uploadDialog.isAdded()) uploadDialog.dismissAllowingStateLoss();
            uploadDialog = null;
        }

        if (loveTaskPopup != null) {
            loveTaskPopup.dismiss();
            loveTaskPopup = null;
        }
        super.onDestroy();
    }

    @Subscribe(priority = 3, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 21) {
            AppLogger.log("==========onMessageEvent");
            refreshUserDetail(true);
        } else if (event.getCode() == 31) {
            refreshUserDetail(true);
        } else if (event.getCode() == 62) {
            if (event.getStringData().equals(this.targetUserId + "")) {
                refreshUserDetail(true);
            }
        } else if (event.getCode() == 159) {
            Map playInfo = (Map) event.getData();
            String error = (String) playInfo.get("error");
            String toId = (String) playInfo.get("toUserid");
            presenter.showCallConfirm(this, error, toId);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void showPromptDialog(String remarks, String nickName) {
        // A blank remark means removal. The second argument is then a JSON text whose "nickName"
        // value restores the shown name and is broadcast as code 31; a parse failure only prints
        // the stack trace. A non-blank remark goes to ChatRemarkHelper, which replies to the
        // handler.
        if (remarks.trim().isEmpty()) {
            try {
                JSONObject data = new JSONObject(nickName);
                if (data.has("nickName")) {
                    String name = data.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(name);
                    EventBus.getDefault().post(new EventMessage(31, name));
                    ToastUtil.toastShortMessage("已取消备注");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ChatRemarkHelper.modifyRemark(targetUserId + "", remarks, handlerRef.get());
        }

    }

    @Override
    public void showBlacklistMessage(String blacklistMsg) {
        // Messages of two characters or fewer, such as "{}", are ignored. Otherwise "nextUserId"
        // is read, defaulting to 0 when absent, and 0 makes the next button report that none are
        // left.
        if (!StringUtils.isEmpty(blacklistMsg) && blacklistMsg.length() > 2) {
            nextUserId = JsonUtils.getLong(blacklistMsg, "nextUserId", 0);
        }
    }

    /**
     * Main-thread handler for ChatRemarkHelper replies, dispatched by message code. Codes 4104 and
     * 4105 pass this same handler on, so the follow-up reply comes back into this switch.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4097:
                case 4098:
                case 4100:
                case 4102: {
                    // These codes only show the string carried in obj.
                    ToastUtil.toastShortMessage((String) msg.obj);
                    break;
                }
                case 4099:
                case 4101: {
                    // obj holds the new display name, which is shown on the page and broadcast as
                    // code 31.
                    String nickname = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(nickname);
                    EventBus.getDefault().post(new EventMessage(31, nickname));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                }
                case 4103: {
                    //进入调用接口移除备注
                    presenter.editRemark(MYNewUserDetailActivity.this, targetUserId + "", "");
                    break;
                }
                case 4104: {
                    String message = (String) msg.obj;
                    // A non-blank text updates the remark; a blank one deletes the friend entry
                    // instead.
                    if (!message.trim().isEmpty()) {
                        ChatRemarkHelper.modifyRemark(targetUserId + "", message, this);
                    } else {
                        ChatRemarkHelper.deleteFriend(targetUserId + "", this);
                    }
                    break;
                }
                case 4105: {
                    String message = (String) msg.obj;
                    // A blank text is dropped and nothing further is sent.
                    if (!message.trim().isEmpty()) {
                        ChatRemarkHelper.addFriend(targetUserId + "", message, this);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onBlacklistAdded() {
        ToastUtil.toastShortMessage("已拉黑");
        isBlack = true;
        buildMoreMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful uCrop result with data is used: the cropped file is compressed and
        // uploaded behind a loading dialog, and the avatar prompt is dismissed. uCrop's error code
        // shows a retry toast; other results, such as a cancel, are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {

            Uri resultUri = UCrop.getOutput(data);

            File file = UriUtils.uri2File(resultUri);

            File compDatFile = MediaCompressor.compressToFile(this, file);
            showLoading("头像上传中");
            presenter.uploadImage(compDatFile);
            if (uploadDialog != null) {
                uploadDialog.dismiss();
                uploadDialog = null;
            }
        } else if (resultCode == com.yalantis.ucrop.UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    private void buildMoreMenu(boolean isBlack) {
        // Rebuilds the list each time. For example, closeNum 3 while not blocked gives remark,
        // block, report; closeNum 0 while blocked gives unblock, report. onMenuItemClick matches
        // these exact label strings, and a new popup replaces the old one.
        menuItems.clear();
        if (closeNum > 0) {
            menuItems.add("修改备注");
        }
        if (isBlack) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        moreMenuPopup = new BaseBottomPopup(this);
        moreMenuPopup.setList(menuItems);
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setBottomPopupItemClickListener((pos) -> onMenuItemClick(pos));
    }

    private void onMenuItemClick(int pos) {
        // Items are dispatched by label rather than position because the list length changes with
        // closeNum.
        if (menuItems.get(pos).equals("修改备注")) {
            showRemarkDialog(binding.userDetailInfoView.getUserName());

        } else if (menuItems.get(pos).equals("举报")) {
            // Report and block both require real-name verification and an unrestricted account;
            // unblocking has no such check.
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }
            startActivity(ReportActivity.createIntent(this, targetUserId + "", ReportActivity.REQUEST_CODE_2, "", ReportActivity.SOURCE_TAG_2));
        } else if (menuItems.get(pos).equals("拉黑")) {
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }
            BaseXpopup popup = new BaseXpopup(MYNewUserDetailActivity.this);
            popup.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    // Success arrives through onBlacklistAdded, which flips the menu.
                    presenter.addBlacklist(MYNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(MYNewUserDetailActivity.this)
                    .navigationBarColor(R.color.black)
                    .asCustom(popup).show();
        } else if (menuItems.get(pos).equals("取消拉黑")) {
            BaseXpopup popup = new BaseXpopup(MYNewUserDetailActivity.this);
            popup.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            popup.setTitle("");
            popup.setCancelText("取消");
            popup.setConfirmText("确认");
            popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    presenter.deleteBlacklist(MYNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            // The unblock confirmation ignores outside touches and the back key, so only its two
            // buttons close it.
            new XPopup.Builder(MYNewUserDetailActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .navigationBarColor(R.color.black)
                    .asCustom(popup).show();
        }
    }

    public void showRemarkDialog(String content) {
        RemarkNameDialog dialog = new RemarkNameDialog(this);
        dialog.setContent(content);
        dialog.setCallBack(new RemarkNameDialog.OnNameSaveListener() {
            @Override
            public void onSave(String name) {
                // An unchanged name does nothing; for example, content "abc" and input " abc "
                // trim to "abc" and are ignored. An empty result clears the remark through
                // ChatRemarkHelper with the handler from handlerRef; otherwise the untrimmed input
                // goes to the presenter.
                String trimmedName = name.trim();
                if (content.equals(trimmedName)) {
                    return;
                }
                if (trimmedName.isEmpty()) {
                    ChatRemarkHelper.modifyRemark(targetUserId + "", trimmedName, handlerRef.get());
                } else {
                    presenter.editRemark(MYNewUserDetailActivity.this, targetUserId + "", name);
                }

            }
        });
        new XPopup.Builder(MYNewUserDetailActivity.this)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(true)
                .asCustom(dialog).show();
    }

    private void setupPhotoBanner(UserDetailResponse userInfoBean, boolean stamp) {
        // Pages are built in this order: the cover video if present, the avatar, the add-photo
        // entry when the album has fewer than three photos and showAddPhotoTip is set, then the
        // album photos. baseUrlList holds only the avatar and album URLs, so banner positions and
        // viewer indices differ and onBannerPhotoClick maps between them.
        List<PhotoInfo> photoList = new ArrayList<>();
        List<String> baseUrlList = new ArrayList<>();
        UserCoverVideo videoInfo = userInfoBean.getUserBaseInfo().getUserCoverVideo();
        if (videoInfo != null) {
            PhotoInfo info = new PhotoInfo(videoInfo.getVideoUrl(), videoInfo.getCoverUrl(), stamp);
            photoList.add(info);
        }
        PhotoInfo info = new PhotoInfo(userInfoBean.getUserBaseInfo().getHeadImgUrl(), stamp);
        photoList.add(info);
        baseUrlList.add(userInfoBean.getUserBaseInfo().getHeadImgUrl());
        if (userInfoBean.getMyAlbumCnt() < 3 && showAddPhotoTip) {
            // 相册入口，标记为当前用户
            PhotoInfo infoMine = new PhotoInfo("https://files.example/userHeadImg/xiangcetianjia.png", false);
            // The label set to the viewer's own id is what onPageSelected and onBannerPhotoClick
            // use to recognize the add-photo entry.
            infoMine.setLabel(UserInfo.getInstance().getUserId());
            photoList.add(infoMine);
        }
        if (userInfoBean.getAlbumList() != null) {
            for (ResourceBean resource : userInfoBean.getAlbumList()) {
                PhotoInfo picInfo = new PhotoInfo(resource.getResourceUrl(), stamp);
                photoList.add(picInfo);
                baseUrlList.add(resource.getResourceUrl());
            }
        }
        bannerAdapter = new PhotoBannerAdapter(photoList);
        binding.userPhotosBanner.setAdapter(bannerAdapter, false);
        binding.userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(5);
        // Auto looping runs only when no cover video is present.
        if (videoInfo != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        binding.userPhotosBanner.setIndicator(new CircleIndicator(this));
        binding.userPhotosBanner.addBannerLifecycleObserver(this);
        binding.userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reaching the add-photo page stores today's time, so showAddPhotoTip stays false
                // on the next open today. It also stops looping so this page stays in view.
                if (bannerAdapter != null && bannerAdapter.getData(position).getLabel().equals(UserInfo.getInstance().getUserId())) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                    binding.userPhotosBanner.stop();
                    binding.userPhotosBanner.isAutoLoop(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.userPhotosBanner.setOnBannerListener((data, position, view) -> onBannerPhotoClick(baseUrlList, videoInfo, data, position, view));
    }

    public void updateCoupleButtons() {
        // Same gender hides both buttons. Otherwise, for a male viewer with closeNum of 10 or
        // more, isLover chooses between the apply button and the task entry; for example, closeNum
        // 12 without lovers shows the apply button. In every other case, such as closeNum 8,
        // visibility is left as it was.
        if (sameGender) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && !isLover && UserInfo.getInstance().isMan()) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && isLover && UserInfo.getInstance().isMan()) {
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
        }
    }

    public void showGuardApplyDialog() {
        // The callback sends the result on to onGuardApplied.
        GuardApplyDialog popup = new GuardApplyDialog(this);
        popup.setTargetUserId(targetUserId + "");
        popup.setLover(isLover);
        popup.setCallback((type, msg, loversId) -> {
            onGuardApplied(type, msg, loversId);
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }

    public void showLoveTaskDialog() {
        // A popup that is already showing is not opened a second time.
        if (loveTaskPopup != null && loveTaskPopup.isShow()) {
            return;
        }
        loveTaskPopup = new LoveTaskDialog(this);
        loveTaskPopup.setTargetUserId(targetUserId + "");
        loveTaskPopup.setLoversId(loversId);
        loveTaskPopup.setBlack(isBlack);
        // The gift and call tasks require real-name verification and an unrestricted account, and
        // renewal reopens the guard dialog. When the countdown ends, the relation is dropped
        // locally and the couple buttons are updated.
        loveTaskPopup.setCallback(new LoveTaskDialog.TaskCallback() {
            @Override
            public void onGiftTask() {
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(MYNewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(MYNewUserDetailActivity.this);
                    return;
                }
                showGiftDialog();
            }

            @Override
            public void onCallTask() {
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(MYNewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(MYNewUserDetailActivity.this);
                    return;
                }
                TRTCCallHelper.getInstance().checkCameraMicPermissions(MYNewUserDetailActivity.this, targetUserId + "", 1);
            }

            @Override
            public void onRenewal() {
                showGuardApplyDialog();
            }

            @Override
            public void onCountdownEnd() {
                isLover = false;
                updateCoupleButtons();
            }
        });
        new XPopup.Builder(this).enableDrag(false).popupAnimation(PopupAnimation.TranslateFromBottom).navigationBarColor(Color.BLACK).asCustom(loveTaskPopup).show();
    }

    private void onGuardApplied(int type, String msg, String loversId) {
        ToastUtil.toastShortMessage(msg);
        // loversId is replaced only for type 1 with a value that is neither empty nor "0". isLover
        // is set in every case, and the reload then brings the server values.
        if (!TextUtils.isEmpty(loversId) && !loversId.equals("0") && type == 1) {
            this.loversId = loversId;
        }
        isLover = true;
        refreshUserDetail(true);
        if (loveTaskPopup != null && loveTaskPopup.isShow()) {
            loveTaskPopup.dismiss();
            loveTaskPopup = null;
        }
    }

    /**
     * 动画过渡
     */
    private void animateLayout(ViewGroup viewGroup) {
        // Starts a 500 ms automatic transition for changes inside the group's subtree.
        transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }

    private void onBannerPhotoClick(List<String> baseUrlList, UserCoverVideo videoInfo, Object data, int position, View view) {
        // A page labeled with the viewer's id is the add-photo entry and opens the album editor.
        if (((PhotoInfo) data).getLabel().equals(UserInfo.getInstance().getUserId())) {
            Intent intent = MyPhotoAlbumActivity.createIntent(MYNewUserDetailActivity.this);
            startActivity(intent);
        } else {
            // When a cover video is first, the avatar is banner page 1 but index 0 in baseUrlList,
            // so the position is shifted down by one. An add-photo entry before the page shifts it
            // down by one more. The video page itself has no entry in baseUrlList.
            int index = videoInfo != null ? position - 1 : position;
            // Example: pages video 0, avatar 1, add-photo 2, album 3 give a baseUrlList of avatar
            // 0 and album 1. A tap at 3 starts at 3 - 1 = 2; the loop finds the add-photo label at
            // 2 and lowers the index to 1, the album photo. A tap on the video page gives -1 and
            // returns.
            for (int i = 0; i < position; i++) {
                if (bannerAdapter.getData(i).getLabel().equals(UserInfo.getInstance().getUserId())) {
                    index--;
                }
            }
            if (index < 0) {
                return;
            }
            MyImageViewerPopupView popupView = new CustomImageViewerPopup(MYNewUserDetailActivity.this);
            popupView.setImageUrls(baseUrlList);
            // index chooses which URL opens first, and the tapped image view is the source view
            // for the popup.
            popupView.setSrcView((ImageView) view.findViewById(R.id.image), index);
            popupView.setImageLoader(new ImageViewerListener());
            popupView.isShowSaveButton(false);
            popupView.isShowIndicator(false);
            new XPopup.Builder(MYNewUserDetailActivity.this)
                    .navigationBarColor(R.color.black)
                    .asCustom(popupView).show();
        }
    }

    /**
     * Posted 200 ms after a server-driven load. It goes through playVoiceSignature's checks again,
     * so nothing plays if another page is on top by then; onDestroy removes it.
     */
    private Runnable voiceAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceUrl, voiceDuration);
        }
    };

    private void showGiftDialog() {
        // A new dialog is created on each call, with gift, privilege and backpack tabs.
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(GiftFragment.class.getSimpleName(),
                "礼物");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(),
                "特权");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(),
                "背包");
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean bean, int giftNum) {
            }

            @Override
            public void onGiftSecondary(GiftListBean bean, int giftNum) {

            }

            @Override
            public void onGiftTertiary(GiftListBean bean, int giftNum) {
                // Sends worth 5200 diamonds or more show the spending notice for 30 seconds. For
                // example, a 520-diamond gift sent 10 times reaches the limit, while 9 times
                // (4680) does not. Counts above 1 also play the combo animation.
                if (bean.getDiamond() * giftNum >= 5200) {
                    binding.tipPage.llTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友", R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tipPage.tvTip.setText(builder);
                    scheduleHideTip();
                }
                if (giftNum > 1) {
                    showGiftAnimation("你", UserInfo.getInstance().getAvatar(), true, bean.getTitle(), bean.getStaticImgUrl(), giftNum);
                }
            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaView(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        DialogFragment fragment = giftDialog;
        if (fragment == null) {
            return;
        }
        fragment.show(this.getSupportFragmentManager(),
                "gift");
    }

    private void scheduleHideTip() {
        // doInBackground does nothing; the task exists so that onSuccess runs after the 30-second
        // delay and hides the notice. It is stored so onDestroy can cancel it, and a new send
        // replaces the reference.
        tipTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }
        };
        ThreadUtils.executeWithDelay(tipTask, 30, TimeUnit.SECONDS);
    }

    private ChatInfo buildChatInfo() {
        // A one-to-one conversation keyed by the target id, handed to the gift dialog.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(com.tencent.imsdk.v2.V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(targetUserId + "");
        chatInfo.setChatName("");
        return chatInfo;
    }

    private void loadGiftAnimations() {
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
    }

    private void showGiftAnimation(String name, String faceUrl, boolean isSelf, String giftTitle, String giftUrl,
                                   int currentCount) {
        // Fills the combo view and slides it in. After 3 seconds the "giftRemoveCall" timer plays
        // the out animation, whose end hides the view; each call sets the listener again and
        // replaces the previous one.
        binding.giftNumberView.bindData(isSelf, name, faceUrl, giftTitle, giftUrl, currentCount);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);
        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.e("=================onAnimationEnd");
                binding.giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 3秒后播放退出动画
        final String TIMER_REMOVE_GIFT = "giftRemoveCall";
        TimerDispatchHelper.getInstance().addTimer(TIMER_REMOVE_GIFT, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String timerId, int cycleCount) {

            }

            @Override
            public void onTimeEnd(String timerId) {
                if (timerId.equals(TIMER_REMOVE_GIFT)) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }
            }
        });
    }

    @Override
    public void showUserDetailWithLike(UserDetailResponse userDetailResponse, boolean stamp) {
        // Applies a profile to the page and the shared fields. stamp true means preloaded bean
        // data: the banned dialog and voice auto-play are skipped, and the stamp is passed to the
        // banner items.
        beckoningNum = userDetailResponse.getBeckoningNum();
        isLover = userDetailResponse.isLovers();
        if (beckoningNum > 0) {
            binding.tvRemainTimes.setText("x" + beckoningNum);
            binding.tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemainTimes.setVisibility(View.GONE);
        }
        if (userDetailResponse.getPartyInfo() != null) {
            partyId = userDetailResponse.getPartyInfo().getPartyId();
            roomId = userDetailResponse.getPartyInfo().getRoomId();
        }
        // Example: gender 2 with a viewer who is not male gives sameGender true, while gender 1
        // for the same viewer gives false.
        if (userDetailResponse.getUserBaseInfo().getGender() == (UserInfo.getInstance().isMan() ? 1 : 2)) {
            sameGender = true;
        } else {
            sameGender = false;
        }
        binding.userDetailInfoView.initTabsAndFragments(getSupportFragmentManager(), userDetailResponse);
        binding.userDetailInfoView.setData(userDetailResponse);
        // Shown only for server data that has a banned record and bannedPop equal to 1.
        if (userDetailResponse.getBannedRecord() != null && userDetailResponse.getBannedPop() == 1 && !stamp) {
            presenter.showBannedDialog(MYNewUserDetailActivity.this, userDetailResponse.getBannedRecord(), userDetailResponse.isMyLike());
        }
        if (userDetailResponse.getUserInfo() != null) {
            showStarTip(userDetailResponse.getGuide(), userDetailResponse.getUserInfo().getUserId() + "");
        }
        closeNum = userDetailResponse.getCloseNum();
        // callSource 1 takes priority: the button offers a video call priced from
        // getOfferVideoCost, so 30 reads "接通后30钻/分钟". Otherwise, closeNum above 0 or an earlier
        // greeting switches to private-message mode; if neither applies, the button keeps its
        // current look.
        if (callSource == 1) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟", userDetailResponse.getOfferVideoCost()));
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_video_call);
        } else if (closeNum > 0 || userDetailResponse.isSayHello()) {
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvSayHi.setText("私信");
            binding.tvRemainTimes.setVisibility(View.GONE);
            binding.tvSayHi.setSelected(true);
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
        }
        // isBlack and loversId are set before buildMoreMenu, which also reads the closeNum set
        // above.
        isBlack = userDetailResponse.isBlackList();
        loversId = userDetailResponse.getLoversId();
        buildMoreMenu(isBlack);
        nickName = userDetailResponse.getUserBaseInfo().getNickName();
        dataDegree = userDetailResponse.getDataDegree();
        setupPhotoBanner(userDetailResponse, stamp);
        updateCoupleButtons();

        binding.tvTitle.setText(userDetailResponse.getUserBaseInfo().getNickName());
        // The local like state is reset from the server response, replacing any toggle made since
        // the last load.
        voiceSignLikeFlag = userDetailResponse.getUserVoiceSignLikeFlag();
        voiceSignLikeCnt = userDetailResponse.getUserBaseInfo().getVoiceSignLikeCnt();
        if (userDetailResponse.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_voice_signature_like_en, 0);
        } else {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_voice_signature_like_nor, 0);
        }
        binding.signatureLikeTv.setText(userDetailResponse.getUserBaseInfo().getVoiceSignLikeCnt() + "");
        //判断关注情况
        if (userDetailResponse.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }
        // The voice row shows only for status "1" with a duration over 4, so 5 shows and 4 hides.
        // Auto-play is skipped when the "sp_auto_play_signature" preference is true, when
        // LiveConstants.isShowing is set, or for preloaded data; otherwise it is posted 200 ms
        // later. The early return still leaves the row visible, since it was shown just above.
        if (userDetailResponse.getUserBaseInfo().getVoiceSignStatus() != null && userDetailResponse.getUserBaseInfo().getVoiceDuration() > 4
                && userDetailResponse.getUserBaseInfo().getVoiceSignStatus().equals("1")) {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceUrl = userDetailResponse.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = userDetailResponse.getUserBaseInfo().getVoiceDuration();
            if (SPUtils.getInstance().getBoolean("sp_auto_play_signature") || LiveConstants.isShowing) {
                return;
            }
            if (!stamp) {
                handlerRef.get().postDelayed(voiceAutoPlayTask, 200);
            }
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
        } else {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        }
    }
}
