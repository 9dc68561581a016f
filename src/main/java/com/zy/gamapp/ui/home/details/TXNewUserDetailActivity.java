/*
 * Shows another user's profile page and what the viewer can do there: follow, greet or message,
 * call, send gifts, like a voice signature, set a remark, block, report and use the couple
 * features. onCreate reads the intent extras, and a serialized base bean, when present, gives a
 * first render through showUserDetailWithLike before any request. Each onResume calls
 * refreshUserInfo, and the presenter answers through the MomentView callbacks, which fill the
 * banner, buttons and more-menu. Clicks pass through one onClick switch, remark results arrive on
 * the main-thread handler, and EventBus events trigger reloads, all reading and rewriting shared
 * fields such as isBlacklisted, closeNum and isLover.
 */
package com.zy.gamapp.ui.home.details;

import app.adapter.BannerImageAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.tencent.imsdk.v2.V2TIMConversation;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.TXUserDetailDataBinding;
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
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.anim.AntiCheatManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay.RechargeConfig;

import app.moment3.MomentView;
import app.moment3.PhotoBannerAdapter;
import app.moment3.UserProfilePresenter;

import ui.EventMessage;

/**
 * 用户详情页
 * 功能包括：
 * - 顶部显示用户照片、昵称等信息
 * - 支持关注、拉黑、举报等操作
 * - 支持展示零碎动态
 * - 支持发起音视频通话
 * - 支持赠送礼物
 * - 支持查看勋章墙
 * - 支持查看相册
 */
public class TXNewUserDetailActivity extends BaseActivity<TXUserDetailDataBinding, UserProfilePresenter>
        implements MomentView {

    /**
     * Set in onCreate when the stored per-user timestamp is not today, and a missing value counts
     * as not today. setupPhotoBanner reads it to decide whether to insert the add-to-album tip
     * page. Selecting that page stores the current time, so on the next open the same day this
     * stays false.
     */
    public boolean needsDailyTip;
    /**
     * Profile completeness from the latest detail response. In onClick, a viewer who is not a man
     * and whose value is below 40 (say 35) gets the complete-profile dialog instead of a greeting
     * request.
     */
    public double dataDegree;
    /**
     * Filled from the detail response, set by onBlacklistAdded and cleared by setLoading(true).
     * While true, the greet, message, voice-like and couple clicks open the remove-from-blacklist
     * dialog and do nothing else, and buildMoreMenu offers the unblock entry.
     */
    public boolean isBlacklisted;
    /**
     * Toggled by playVoiceSignature, stopVoicePlay and the player's completion callback. The voice
     * signature click reads it to choose between stop and play.
     */
    public boolean voicePlaying = false;
    public BannerImageAdapter photoIndicatorAdapter;
    /**
     * Taken from the detail response before buildMoreMenu and updateCoupleButtons run. Any value
     * above 0 adds the remark menu entry and puts the greet button into its direct-message state.
     * A value of 10 or more lets a male viewer see the couple buttons.
     */
    public double closeNum = 0;
    public PhotoBannerAdapter photoAdapter;
    /**
     * True only when the launch extra call_source equals 1, as set by startUserDetailWithSource.
     * It makes the main button place a call and show the per-minute price.
     */
    public boolean callSource;
    public UserBasesBean userBasesBean;
    /**
     * Stays -1 until a detail response arrives. Above 0 it is shown as "x" plus the count next to
     * the greet button, for example "x3".
     */
    public int beckoningNum = -1;
    /**
     * Compares the target's gender code with 1 for a male viewer and 2 otherwise. When true,
     * updateCoupleButtons hides both couple controls.
     */
    public boolean sameGender;
    /**
     * Target of the next-page button. showBlacklistMessage parses it from the presenter's JSON,
     * and onError sets it to the current target. A value of 0 makes the button report that no more
     * users remain.
     */
    public long nextUserId;
    /**
     * Relationship id passed to LoveTaskDialog. It comes from the detail response and is replaced
     * by onLoverResult when a guard application returns result 1 with a usable id.
     */
    public String loversId;
    public boolean isLover;
    public long partyId;
    /**
     * The flag is 1 when the viewer has liked the voice signature and 0 otherwise. The count is
     * the displayed total, which the click handler changes locally before any server reply.
     */
    public int voiceSignLikeFlag, voiceSignLikeCount;
    public String voiceSignUrl;
    public long voiceDuration;
    public String[] tabTitles = {"个人信息"};
    public List<Fragment> fragments = new ArrayList<>();
    public long targetUserId;
    public String nickName;
    public int listType;
    public ProfileEditViewModel viewModel;
    public BaseBottomPopup moreMenuPopup;
    public List<String> menuItems = new ArrayList<>();
    /**
     * Tracking parameters built once in onCreate with the target id, then reused by the follow,
     * unfollow and message click events.
     */
    public ArrayMap<String, Integer> trackParams = new ArrayMap<>();
    public AutoTransition autoTransition;
    public ThreadUtils.SimpleTask<Object> hideTipTask;
    public String roomId;
    /**
     * Weak reference to handler. ChatRemarkHelper.checkFriend receives it, and it posts the
     * delayed voice autoplay. onDestroy clears it and sets it to null.
     */
    public WeakReference<Handler> handlerRef;
    public GiftAndBackpackDialog giftDialog;
    /**
     * Runs on the main looper, so its branches may touch views directly. Code 4103 asks the
     * presenter to set an empty remark. Codes 4097, 4098, 4100 and 4102 show the String in obj as
     * a toast. 4099 and 4101 show obj as the new display name and post EventMessage 31, which this
     * activity's own subscriber answers with a reload. 4105 adds a friend with a non-blank remark.
     * 4104 deletes the friend for a blank remark and otherwise changes it. Both pass the handler
     * on as the callback target.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 4103:
                    presenter.editRemark(TXNewUserDetailActivity.this, "" + targetUserId, "");
                    break;
                case 4097:
                case 4098:
                case 4100:
                case 4102:
                    String message = (String) msg.obj;
                    ToastUtil.toastShortMessage(message);
                    break;
                case 4099:
                case 4101:
                    String remark = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(remark);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, remark));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                case 4105:
                    remark = (String) msg.obj;
                    if (!remark.trim().isEmpty()) {
                        ChatRemarkHelper.addFriend("" + targetUserId, remark, this);
                    }
                    break;
                case 4104:
                    remark = (String) msg.obj;
                    if (remark.trim().isEmpty()) {
                        ChatRemarkHelper.deleteFriend("" + targetUserId, this);
                    } else {
                        ChatRemarkHelper.modifyRemark("" + targetUserId, remark, this);
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Only the tertiary callback does anything; the other two are empty.
     */
    private GiftAndBackpackDialog.SendListener sendListener = new GiftAndBackpackDialog.SendListener() {
        @Override
        public void onGiftTertiary(GiftListBean giftListBean, int num) {
            // The warning banner appears when the total diamond cost reaches 5200. For example, a
            // 1000-diamond gift sent 6 times costs 6000 and shows it, and sent 5 times costs 5000
            // and does not. hideTipAfterDelay then hides it again.
            if (giftListBean.getDiamond() * num >= 5200) {
                binding.tipPage.llTip.setVisibility(View.VISIBLE);
                CharSequence tip = ColorTextUtils.setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友", R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                binding.tipPage.tvTip.setText(tip);
                hideTipAfterDelay();
            }
            // The own-gift bubble with avatar and count is shown only for multi-item sends; a
            // single gift produces none.
            if(num>1){
                showGiftBubble("你", UserInfo.getInstance().getAvatar(), true, giftListBean.getTitle(), giftListBean.getStaticImgUrl(), num);
            }

        }

        @Override
        public void onGiftSecondary(GiftListBean giftListBean, int num) {
        }

        @Override
        public void onGiftPrimary(GiftListBean giftListBean, int num) {
        }
    };

    /**
     * Loaded in onCreate and cancelled without a null check in onDestroy, so loadGiftAnimations
     * must keep running during creation.
     */
    public TranslateAnimation giftInAnimation;
    public TranslateAnimation giftOutAnimation;
    public UploadHeadDialogFragment uploadHeadDialog;
    public LoveTaskDialog loveTaskDialog;

    /**
     * 启动用户详情页
     *
     * @param context      上下文
     * @param targetUserId 目标用户ID
     */
    public static void startUserDetail(Context context, long targetUserId) {
        Intent intent = new Intent(context, TXNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动用户详情页，并带上来源
     */
    public static void startUserDetailWithSource(Context context, long targetUserId, int who) {
        Intent intent = new Intent(context, TXNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("call_source", who);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passing the serializable bean lets initData render the page at once through
     * loadFromBaseBean, before the network detail arrives.
     */
    public static void startUserDetailWithList(Context context, long targetUserId, int listType, UserBasesBean bean) {
        Intent intent = new Intent(context, TXNewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("listType", listType);
        intent.putExtra("userbasesbean", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Missing extras default to -1 for the id, 0 for listType and false for call mode.
     * loadFromBaseBean touches binding and reads callSource, so this must run after the layout is
     * bound and after callSource is set, as it is here.
     */
    public final void initData() {
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        listType = getIntent().getIntExtra("listType", 0);
        callSource = getIntent().getIntExtra("call_source", 0) == 1;
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        loadFromBaseBean();
    }

    /**
     * 初始化视图和监听器
     */
    public final void initView() {
        if (callSource) {
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        binding.tvSayHi.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");
        binding.userDetailInfoView.setSayHiIcon(binding.ivHeart);
        // 监听 AppBarLayout 的滚动事件，实现顶部标题栏的透明渐变效果
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // These views route to onClick.
        setClickListeners(new int[]{R.id.llSayHi, R.id.llDynamic, R.id.ivBack, R.id.iv_more, R.id.signature_like_tv, R.id.tv_copy,
                R.id.voice_signature_ll, R.id.next_page, R.id.tvMessage, R.id.goLantaRenBtn
                , R.id.tvFollow, R.id.goLiveRoomBtn, R.id.medal_wall_ll, R.id.be_couple_iv, R.id.couple_rl});
    }

    /**
     * Each call makes a fresh 500 ms AutoTransition and asks TransitionManager to animate the
     * group's next layout changes, so the greet button's switch to message style animates instead
     * of jumping.
     */
    public final void beginTransition(ViewGroup viewGroup) {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);

        TransitionManager.beginDelayedTransition(viewGroup, autoTransition);
    }

    /**
     * The presenter is created only once, but onAttach runs on every call and binds it to this
     * view.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new UserProfilePresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * 构建聊天信息对象，用于传递给礼物弹窗
     *
     * @return ChatInfo对象
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId("" + targetUserId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * The casts need each anim resource's root element to be a translate animation; a set or other
     * type would throw ClassCastException here.
     */
    public final void loadGiftAnimations() {
        giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
    }

    /**
     * Runs only for viewers who are not men, and at most once per install, because the global flag
     * is written before the guide shows. The anchor is the message button when visible, which
     * happens after a call-mode bean render, and otherwise the greet button.
     */
    public final void showBeginnerGuide() {
        if (!SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide") && !UserInfo.getInstance().isMan()) {
            SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
            if (binding.tvMessage.getVisibility() == View.VISIBLE) {
                GuideHelper.getInstance().showFollowButtonGuide(this, binding.tvMessage, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            } else {
                GuideHelper.getInstance().showFollowButtonGuide(this, binding.llSayHi, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            }

        }
    }

    /**
     * doInBackground does nothing. The 30-second delay alone schedules onSuccess, which hides the
     * large-gift banner. The field keeps the latest task so onDestroy can cancel it.
     */
    public final void hideTipAfterDelay() {
        hideTipTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }
        };

        ThreadUtils.executeWithDelay(hideTipTask, 30, TimeUnit.SECONDS);

    }

    /**
     * EventBus registration comes first so refresh events are not missed, and initData must run
     * before initView and showBeginnerGuide so the bean-based render and callSource are in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 EventBus 事件总线，用于监听全局事件
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // 初始化 ViewModel，用于管理 UI 相关数据
        viewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);

        // 配置沉浸式状态栏，使状态栏颜色与内容区域融合
        ImmersionBar.with(this)
                .fitsSystemWindows(false)        // 不适应系统窗口，即内容区域延伸到状态栏下方
                .transparentStatusBar()          // 设置状态栏为透明
                .statusBarDarkFont(true)         // 设置状态栏文字颜色为深色（适用于浅色背景）
                .init();

        // 初始化传入的数据（如用户 ID、用户对象等）
        initData();

        // 初始化 UI 视图和控件
        initView();

        // 加载礼物动画资源
        loadGiftAnimations();
        // handlerRef is created only after initData. That is why the first bean render can't use
        // it, and it doesn't need to, since applyResource true skips the autoplay post.
        handlerRef = new WeakReference<>(handler);
        // For male viewers, when the stored day string differs from today's yyyy-MM-dd string, the
        // whole per-user tips store is cleared. That resets the per-key flags that showStarTip
        // checks.
        if (UserInfo.getInstance().isMan()) {
            String time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String tipTime = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getString("sp_day_time");
            if (!tipTime.equals(time)) {//保存的时间和当前时间不一样
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();

            }
        }
        //新手引导
        showBeginnerGuide();
        // The per-user store's last-tip timestamp is compared against today. needsDailyTip must be
        // set here, before any network detail calls setupPhotoBanner.
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"))) {
            needsDailyTip = true;
        }

        trackParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventWithParams("theirprofile", trackParams);

    }


    /**
     * Puts the greet button into its direct-message state, the same state as the closeNum branch
     * of showUserDetailWithLike, and animates it. Because onClick checks for the "私信" label, the
     * next tap opens the chat.
     */
    @Override
    public void hideProgress() {
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.tvSayHi.setTextColor(Color.WHITE);
        binding.llSayHi.setSelected(true);
        binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
        beginTransition(binding.llSayHi);
    }

    /**
     * The menu is rebuilt so it now offers the unblock entry in place of block.
     */
    @Override
    public void onBlacklistAdded() {

        ToastUtil.toastShortMessage("已拉黑");
        isBlacklisted = true;
        buildMoreMenu(isBlacklisted);

    }

    /**
     * Puts the follow button into the not-followed state and re-enables it. The sticky
     * EventMessage 54 with like=false lets screens that register later still receive the latest
     * follow state for this target.
     */
    @Override
    public void onLikeSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + targetUserId);
        map.put("like", false);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    /**
     * Mirror of onLikeSuccess: followed state, button re-enabled, and a sticky event 54 carrying
     * like=true.
     */
    @Override
    public void onLikeUserSuccess() {
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + targetUserId);
        map.put("like", true);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventMessage(54, map));
    }


    /**
     * Every configuration change delivered here rebuilds the activity, which starts again from the
     * same intent.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recreate();
    }

    /**
     * Builds a new popup each time. Which entries appear depends on closeNum and the flag:
     * closeNum 3 and not blocked gives remark, block, report, while closeNum 0 and blocked gives
     * unblock, report. onMenuItemClick matches on label text, so positions may shift safely.
     */
    public final void buildMoreMenu(boolean isDelBlacklist) {
        menuItems.clear();
        if (closeNum > 0) {
            menuItems.add("修改备注");
        }
        if (isDelBlacklist) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        moreMenuPopup = new BaseBottomPopup(this);

        moreMenuPopup.setList(menuItems);
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setBottomPopupItemClickListener(position -> {
            onMenuItemClick(position);
        });
    }

    /**
     * Fills the page from a detail response. When applyResource is true, the banned dialog and
     * voice autoplay are skipped, and the flag is passed to every banner PhotoInfo. It is called
     * both for the bean-based first render and for presenter results.
     */
    @Override
    public void showUserDetailWithLike(UserDetailResponse userDetail, boolean applyResource) {
        beckoningNum = userDetail.getBeckoningNum();
        isLover = userDetail.isLovers();
        if (beckoningNum > 0) {
            binding.tvRemainTimes.setText("x" + beckoningNum);
            binding.tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemainTimes.setVisibility(View.GONE);
        }
        if(userDetail.getPartyInfo() != null){
            partyId = userDetail.getPartyInfo().getPartyId();
            roomId = userDetail.getPartyInfo().getRoomId();
        }
        // Example: a male viewer compares the target's gender code with 1, so a target with code 1
        // counts as same gender.
        sameGender = userDetail.getUserBaseInfo().getGender() == (UserInfo.getInstance().isMan() ? 1 : 2);

        binding.userDetailInfoView.initTabsAndFragments(getSupportFragmentManager(), userDetail);
        binding.userDetailInfoView.setData(userDetail);
        // The banned dialog needs a record, the popup flag equal to 1, and a non-bean render.
        if (userDetail.getBannedRecord() != null && userDetail.getBannedPop() == 1 && !applyResource) {
            presenter.showBannedDialog(this, userDetail.getBannedRecord(), userDetail.isMyLike());
        }
        if (userDetail.getUserInfo() != null) {

            showStarTip(userDetail.getGuide(), "" + userDetail.getUserInfo().getUserId());
        }
        closeNum = userDetail.getCloseNum();
        // Call mode always wins: the message button appears and the label shows the price, for
        // example cost 30 becomes "接通后30钻/分钟". Otherwise any closeness or an earlier greeting
        // switches to direct-message style. With neither, the label is left as it was.
        if (callSource) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟", userDetail.getOfferVideoCost()));
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_video_call);
        } else if (closeNum > 0 || userDetail.isSayHello()) {
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvSayHi.setText("私信");
            binding.tvRemainTimes.setVisibility(View.GONE);
            binding.tvSayHi.setTextColor(Color.WHITE);
            binding.llSayHi.setSelected(true);
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
        }

        isBlacklisted = userDetail.isBlackList();
        loversId = userDetail.getLoversId();
        // Built after closeNum is updated, so the remark entry matches this response.
        buildMoreMenu(isBlacklisted);
        nickName = userDetail.getUserBaseInfo().getNickName();

        dataDegree = userDetail.getDataDegree();
        setupPhotoBanner(userDetail, applyResource);
        // updateCoupleButtons reads sameGender, closeNum and isLover, so it must run after all
        // three are set above.
        updateCoupleButtons();
        binding.tvTitle.setText(nickName);
        voiceSignLikeFlag = userDetail.getUserVoiceSignLikeFlag();
        voiceSignLikeCount = userDetail.getUserBaseInfo().getVoiceSignLikeCnt();
        if (userDetail.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
        } else {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
        }
        binding.signatureLikeTv.setText("" + userDetail.getUserBaseInfo().getVoiceSignLikeCnt());
        if (userDetail.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }
        // Shown only when the status is "1" and the duration is above 4, so 5 shows and 4 hides.
        // Autoplay waits 200 ms and needs the global autoplay flag off, no live overlay showing,
        // and a non-bean render.
        if (userDetail.getUserBaseInfo().getVoiceSignStatus() != null && userDetail.getUserBaseInfo().getVoiceDuration() > 4 && userDetail.getUserBaseInfo().getVoiceSignStatus().equals("1")) {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            voiceSignUrl = userDetail.getUserBaseInfo().getVoiceSignUrl();
            voiceDuration = userDetail.getUserBaseInfo().getVoiceDuration();
            if (!SPUtils.getInstance().getBoolean("sp_auto_play_signature") && !LiveConstants.isShowing) {
                if (!applyResource) {
                    handlerRef.get().postDelayed(autoPlayRunnable, 200);
                }
                binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            }
        } else {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        }
    }

    /**
     * Reads voiceSignUrl and voiceDuration when it runs rather than when posted, so it plays the
     * latest values. onDestroy removes it from the handler.
     */
    public Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceSignUrl, voiceDuration);
        }
    };

    /**
     * Banner pages run in this order: optional cover video, avatar, optional add-to-album tip,
     * album photos. strings holds only the avatar and album URLs for the full-screen viewer, so
     * click positions must be shifted past the video and tip pages.
     */
    public final void setupPhotoBanner(UserDetailResponse userDetail, boolean applyResource) {
        List<PhotoInfo> photos = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        // 有封面视频时，视频作为第一项展示
        UserCoverVideo userCoverVideo = userDetail.getUserBaseInfo().getUserCoverVideo();
        if (userCoverVideo != null) {
            photos.add(new PhotoInfo(userCoverVideo.getVideoUrl(), userCoverVideo.getCoverUrl(), applyResource));
        }
        // 接着展示头像
        photos.add(new PhotoInfo(userDetail.getUserBaseInfo().getHeadImgUrl(), applyResource));
        strings.add(userDetail.getUserBaseInfo().getHeadImgUrl());
        // The tip page appears when the album count is below 3 and the daily flag is set. tipIndex
        // is the tip's page position: 1 without a cover video, 2 with one, and -1 when there is no
        // tip.
        boolean showAlbumTip = userDetail.getMyAlbumCnt() < 3 && needsDailyTip;
        int tipIndex = showAlbumTip ? photos.size() : -1;
        if(showAlbumTip){
            PhotoInfo tipPhotoInfo = new PhotoInfo("https://cdn.example/userHeadImg/xiangcetianjia.png", false);
            // The tip is marked with the viewer's own user id. onPageSelected and showImageViewer
            // spot the tip page by comparing the label with that id.
            tipPhotoInfo.setLabel(UserInfo.getInstance().getUserId());
            photos.add(tipPhotoInfo);
        }
        if (userDetail.getAlbumList() != null) {
            for (ResourceBean resourceBean : userDetail.getAlbumList()) {
                photos.add(new PhotoInfo(resourceBean.getResourceUrl(), applyResource));
                strings.add(resourceBean.getResourceUrl());
            }
        }
        photoIndicatorAdapter = new BannerImageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.indicatorRcv.setLayoutManager(layoutManager);
        binding.indicatorRcv.setAdapter(photoIndicatorAdapter);
        // 如果相册列表为空，则隐藏照片指示器视图
        if (userDetail.getAlbumList() == null || userDetail.getAlbumList().isEmpty()) {
            binding.indicatorRcv.setVisibility(View.GONE);
        } else {
            binding.indicatorRcv.setVisibility(View.VISIBLE);
        }
        // The indicator and banner get the same list, so their positions line up; onPhotoItemClick
        // relies on that.
        photoIndicatorAdapter.setList(photos);

        photoAdapter = new PhotoBannerAdapter(photos);

        binding.userPhotosBanner.setAdapter(photoAdapter, false);
        binding.userPhotosBanner.setPageTransformer(new com.zy.banner.transformer.AlphaPageTransformer());
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(5);
        // Looping is turned off when a cover video is first, so the video is not swiped away while
        // playing.
        if (userCoverVideo != null) {
            binding.userPhotosBanner.isAutoLoop(false);
        } else {
            binding.userPhotosBanner.isAutoLoop(true);
        }
        binding.userPhotosBanner.addBannerLifecycleObserver(this);
        binding.userPhotosBanner.addOnPageChangeListener(new com.zy.banner.listener.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (photoAdapter != null) {
                    PhotoInfo data = photoAdapter.getData(position);
                    if (data.getLabel().equals(UserInfo.getInstance().getUserId())) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                        binding.userPhotosBanner.stop();

                        binding.userPhotosBanner.isAutoLoop(false);
                        return;
                    }
                }

                photoIndicatorAdapter.setPosition(position);

                binding.indicatorRcv.scrollToPosition(position);

                LogUtils.e("onPageSelected:" + position + " photosAdapter:" + photoAdapter);
                if (photoAdapter != null) {
                    photoAdapter.setPosition(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping an indicator item scrolls the banner to the same index, which works because both
        // use the same list.
        photoIndicatorAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
        binding.indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Maps a banner position to an index in strings. With no video the tip sits at 1, so
        // position 3 maps to 2, the second album photo. With a video the tip sits at 2, position 3
        // maps to 2, and showImageViewer then subtracts 1 for the video, giving index 1, the first
        // album photo.
        binding.userPhotosBanner.setOnBannerListener(((item, position, itemView) -> showImageViewer(strings, userCoverVideo, item, tipIndex >= 0 && position > tipIndex ? position - 1 : position, itemView)));

    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        binding.userPhotosBanner.setCurrentItem(position, true);
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {

    }

    @Override
    public void showMomentList(CheckDynamicResponse checkDynamicResponse) {
        binding.userDetailInfoView.setAdapterData(checkDynamicResponse);
    }

    /**
     * 显示图片查看器，点击相册添加项时进入自己的相册
     */
    private void showImageViewer(List<String> imageUrls, UserCoverVideo coverVideo, Object item, int position, View v) {
        PhotoInfo photoInfo = (PhotoInfo) item;
        if (photoInfo.getLabel().equals(UserInfo.getInstance().getUserId())) {//自己相册添加
            startActivity(MyPhotoAlbumActivity.createIntent(this));
        } else {
            // 其他人照片
            MyImageViewerPopupView viewerPopup = new CustomImageViewerPopup(this);
            viewerPopup.setImageUrls(imageUrls);
            viewerPopup.setSrcView((ImageView) v.findViewById(R.id.image), coverVideo != null ? position - 1 : position);
            viewerPopup.setImageLoader(new ImageViewerListener());
            viewerPopup.isShowSaveButton(false);
            viewerPopup.isShowIndicator(false);
            new XPopup.Builder(this)
                    .navigationBarColor(R.color.black)
                    .asCustom(viewerPopup)
                    .show();
        }
    }

    /**
     * Reads nextUserId from a JSON string. Strings of two characters or fewer, such as "{}", leave
     * the old value unchanged. A missing key gives 0, which the next-page button treats as the end
     * of the list.
     */
    @Override
    public void showBlacklistMessage(String message) {
        if (!StringUtils.isEmpty(message) && message.length() > 2) {
            nextUserId = JsonUtils.getLong(message, "nextUserId", 0);
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        DialogHelper.getInstance().showCommonCenterDialog(this, msg);
    }

    /**
     * After an error, nextUserId points at the current target, so the next-page button reopens
     * this same user instead of reporting the end.
     */
    @Override
    public void onError(String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
        nextUserId = targetUserId;
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        DialogHelper.getInstance().showRechargeDialog(this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    /**
     * Only code 1001 shows the message and closes the page; every other code is ignored.
     */
    @Override
    public void onLikeRequireConfirm(int code, String msg) {
        if (code == 1001) {
            ToastUtil.toastShortMessage(msg);
            finish();
        }
    }

    /**
     * UCrop's cropped output is compressed, the loading state shows, and the presenter uploads it.
     * The upload dialog is then dismissed, and the result returns through showErrorToast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            // 压缩
            File file = MediaCompressor.compressToFile(this, UriUtils.uri2File(UCrop.getOutput(data)));
            showLoading("头像上传中");
            presenter.uploadImage(file);
            if (uploadHeadDialog != null) {
                uploadHeadDialog.dismiss();
                uploadHeadDialog = null;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }

    }

    /**
     * Ends the loading state started in onActivityResult. A non-empty URL is saved as the viewer's
     * new avatar through the view model, while an empty one only hides loading.
     */
    @Override
    public void showErrorToast(String url) {
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("headImgUrl", url);
            viewModel.saveUserInfo(params);
        }
    }

    /**
     * Starts the tip animation only when the per-user tips store has no flag under indexKey and
     * guide is not 1. The timer is named "starTip" so onPause can remove it when finishing, and
     * the listener compares the name it receives.
     */
    public final void showStarTip(int guide, String indexKey) {
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getBoolean(indexKey) && guide != 1) {

            TimerDispatchHelper.getInstance().addTimer("starTip", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String timerName) {

                    if (timerName.equals("starTip")) {
                        //延迟5秒
                        presenter.showTipAnimation(indexKey, binding.tipSvga);

                    }
                }

                @Override
                public void onExecution(String timerName, int currentCount) {
                }
            });
        }
    }


    /**
     * Three tabs are registered by fragment class name. The SVGA and animation views come from
     * this page's layout, so gift effects play on the profile itself.
     */
    public final void showGiftDialog() {
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setSendListener(sendListener);
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaView(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        if (giftDialog == null) {
            return;
        }
        giftDialog.show(getSupportFragmentManager(), "gift");

    }


    /**
     * Nothing happens when the trimmed input equals the current remark, so "abc" entered as " abc
     * " is a no-op. Blank input starts a friend check whose results come back on the handler. Any
     * other input goes to the presenter untrimmed.
     */
    public void showRemarkDialog(String remark) {
        RemarkNameDialog dialog = new RemarkNameDialog(this);
        dialog.setContent(remark);
        dialog.setCallBack(remark1 -> {
            String trim = remark1.trim();
            if (remark.equals(trim)) {
                return;
            }
            if (trim.isEmpty()) {
                ChatRemarkHelper.checkFriend("" + targetUserId, trim, handlerRef.get());
            } else {
                presenter.editRemark(this, "" + targetUserId, remark1);
            }

        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * When the first argument is blank, the second is parsed as JSON and its nickName restores the
     * display name, meaning the remark was removed. A non-blank remark starts a friend check that
     * answers through handler codes.
     */
    @Override
    public void showPromptDialog(String mRemarkJson, String userId) {
        if (mRemarkJson.trim().isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(userId);
                if (jsonObject.has("nickName")) {
                    String nickName = jsonObject.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(nickName);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(31, nickName));
                    ToastUtil.toastShortMessage("已取消备注");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ChatRemarkHelper.checkFriend("" + targetUserId, mRemarkJson, handlerRef.get());
        }
    }

    @Override
    public void showNoFreeDialog(String msg) {

        DialogHelper.getInstance().showChargeAccostDialog(this);
    }

    /**
     * Every view registered in initView arrives here. Most action branches check verification or
     * real-name status and then the blacklist before doing anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llDynamic:
                //动态列表
                UserDynamicActivity.start(this, "" + targetUserId, nickName);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_more:
                if (moreMenuPopup != null) {
                    new XPopup.Builder(TXNewUserDetailActivity.this)
                            .moveUpToKeyboard(false)
                            .navigationBarColor(R.color.black)
                            .asCustom(moreMenuPopup)
                            .show();
                }

                break;
            // The checks go in this order: verification, blacklist, call mode, then the label
            // text. Each early return stops the later steps.
            case R.id.llSayHi:
                AntiCheatManager.trackView(binding.llSayHi, AntiCheatManager.labelThird);
                if (!LoginChecker.ensureVerified(this)) {
                    return;
                }
                if (isBlacklisted) {
                    this.presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                if (callSource) {
                    TRTCCallHelper.getInstance().startCall(TXNewUserDetailActivity.this, "" + targetUserId, 1, false, 3);

                    PointReporter.INSTANCE.reportSimpleEvent("profile_page_click");
                    return;
                }
                // The visible label is the mode flag. "私信", set by hideProgress or by
                // showUserDetailWithLike, opens the chat, and any other label sends a greeting
                // through the presenter.
                boolean equals = "私信".equals(binding.tvSayHi.getText().toString());
                if (equals) {
                    PointReporter.INSTANCE.reportEvent("profile_msg_click", trackParams);

                    ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                } else {
                    if (!UserInfo.getInstance().isMan() && dataDegree < 40) {
                        DialogHelper.getInstance().showCompleteProfileDialog(this);
                        return;
                    }
                    presenter.sayHello(this, TXNewUserDetailActivity.this, "" + targetUserId);
                }
                break;
            case R.id.tvMessage:
                if (!LoginChecker.ensureVerified(this)) {
                    return;
                }
                if (isBlacklisted) {
                    this.presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                PointReporter.INSTANCE.reportEvent("profile_msg_click", trackParams);
                ChatActivity.startChat(this, 1, String.valueOf(targetUserId), nickName);
                break;
            case R.id.signature_like_tv://个人主页签名点赞
                if (!LoginChecker.ensureVerified(this)) {
                    return;
                }
                if (this.isBlacklisted) {
                    this.presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                // Updates the icon and count at once, before the presenter call finishes. When
                // un-liking, the count never goes below 0, so 0 stays 0.
                if (voiceSignLikeFlag == 0) {
                    presenter.sendInteractionLike(this, targetUserId);

                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
                    voiceSignLikeFlag = 1;
                    voiceSignLikeCount++;
                } else {
                    presenter.sendInteractionSuper(this, targetUserId);

                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
                    voiceSignLikeFlag = 0;
                    --voiceSignLikeCount;
                    if (voiceSignLikeCount < 0) {
                        voiceSignLikeCount = 0;
                    }
                }
                binding.signatureLikeTv.setText("" + voiceSignLikeCount);
                break;
            case R.id.tv_copy:
                ClipboardUtils.copyText("" + targetUserId);
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.voice_signature_ll:
                if (voicePlaying) {
                    stopVoicePlay();
                } else {

                    playVoiceSignature(voiceSignUrl, voiceDuration);
                }
                break;
            // After reporting the click, a user with a default avatar is prompted to upload one at
            // most once every 24 hours. The timestamp is stored before the dialog shows, then come
            // a 1000 ms double-tap guard and the end-of-list check. The next profile opens in
            // NewUserDetailActivity after this page finishes.
            case R.id.next_page: {
                ArrayMap<String, Integer> params = new ArrayMap<>();
                params.put("toUserId", (int) nextUserId);
                PointReporter.INSTANCE.reportEvent("profile_next_click", params);

                if (LoginChecker.hasDefaultAvatar() && DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0))) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                    uploadHeadDialog = UploadHeadDialogFragment.Companion.newInstance();
                    uploadHeadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                    return;
                }
                if (DoubleClickUtils.isFastDoubleClick(1000)) {
                    ToastUtil.toastShortMessage("点太快了哦~");
                    return;
                }
                if (nextUserId == 0) {
                    ToastUtil.toastShortMessage("已经没有了哦！");
                    return;
                }
                finish();
                overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
                NewUserDetailActivity.startUserDetailActivity(this, nextUserId);
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);

                break;
            }
            // The page finishes after launching the live room, so going back skips this profile.
            case R.id.goLiveRoomBtn:
                AudienceLauncher.launchAudienceById(this, "" + targetUserId);
                finish();
                break;
            case R.id.goLantaRenBtn:
                routeToLantaRen();
                break;
            case R.id.tvFollow:
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(this);
                    return;
                }
                // The button stays disabled until onLikeSuccess, onLikeUserSuccess or setLoading
                // re-enables it, which blocks duplicate requests. Its selected state means already
                // followed, so a tap then unfollows.
                binding.tvFollow.setClickable(false);
                if (binding.tvFollow.isSelected()) {
                    presenter.unlikeUser(this, targetUserId);
                    PointReporter.INSTANCE.reportEvent("profile_unfollow_click", trackParams);
                } else {
                    presenter.addLike(this, targetUserId);
                    PointReporter.INSTANCE.reportEvent("profile_follow_click", trackParams);
                }

                break;
            case R.id.medal_wall_ll://勋章墙
                MedalWallGalleryActivity.Companion.start(this, "galaxy_heart", "" + targetUserId, nickName);
                break;
            case R.id.be_couple_iv:
                if (isBlacklisted) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                showGuardApplyDialog();
                break;
            case R.id.couple_rl:
                if (isBlacklisted) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                showLoveTaskDialog();
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_user_detail;
    }


    /**
     * Matches entries by label, so it stays correct however buildMoreMenu arranged them. Report
     * and block first require real-name verification and an unrestricted account. The unblock
     * confirmation can't be closed by tapping outside or pressing back.
     */
    private void onMenuItemClick(int position) {
        String label = menuItems.get(position);
        if (label.equals("修改备注")) {
            String remarkName = binding.userDetailInfoView.getUserName();
            showRemarkDialog(remarkName);
        } else if (menuItems.get(position).equals("举报")) {
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }
            startActivity(ReportActivity.createIntent(this, "" + targetUserId, ReportActivity.REQUEST_CODE_2, "", ReportActivity.SOURCE_TAG_2));

        } else if (menuItems.get(position).equals("拉黑")) {
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }
            BaseXpopup center = new BaseXpopup(this);
            center.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            center.setTitle("");
            center.setCancelText("取消");
            center.setConfirmText("确认");
            center.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    presenter.addBlacklist(TXNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(this)
                    .navigationBarColor(R.color.black)
                    .asCustom(center)
                    .show();
        } else if (menuItems.get(position).equals("取消拉黑")) {
            BaseXpopup center = new BaseXpopup(this);
            center.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            center.setTitle("");
            center.setCancelText("取消");
            center.setConfirmText("确认");
            center.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    presenter.deleteBlacklist(TXNewUserDetailActivity.this, targetUserId);
                }

                @Override
                public void cancel() {
                }
            });
            new XPopup.Builder(this)
                    .navigationBarColor(R.color.black)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(center)
                    .show();
        }
    }

    /**
     * Below 310 dp of scroll, the title background gets white with alpha equal to the offset
     * divided by 350 dp, so 155 dp gives about 0.44, and the icons stay light. Above 310 dp it
     * turns fully white with dark icons and the title shown. At exactly 310 dp neither branch
     * runs, so the last state stays.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int abs = Math.abs(verticalOffset);
        if (abs < AutoSizeUtils.dp2px(this, 310)) {
            binding.llTitle.setBackgroundColor(presenter.withAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.f) / AutoSizeUtils.dp2px(App.getContext(), 350)));
            binding.ivBack.setImageResource(R.mipmap.zentetec_back_white);
            binding.ivMore.setImageResource(R.mipmap.zentetec_ic_more);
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


    /**
     * Stops playback, restores the play icon and clears the flag so the next tap plays again.
     */
    public void stopVoicePlay() {
        AudioPlayer.getInstance().stopPlay();
        binding.playIv.setImageResource(R.mipmap.zentetec_ic_profile_voice_play);
        voicePlaying = false;
    }

    /**
     * Runs on the main thread at priority 1. Codes 21 and 31 always reload, and 62 reloads only
     * when its data equals this target's id string. Remark changes made here post 31, so they also
     * reload this page.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 21) {
            AppLogger.log("==========onMessageEvent");
            refreshUserInfo(true);

        } else if (event.getCode() == 31) {
            refreshUserInfo(true);
        } else if (event.getCode() == 62 && event.getData().equals("" + targetUserId)) {
            refreshUserInfo(true);
        }
    }


    /**
     * Replaces the target id, listType and bean from the new intent, then reloads. callSource and
     * trackParams keep their earlier values, and the new bean is not rendered, because
     * loadFromBaseBean is not called here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.log("==========onNewIntent");
        targetUserId = intent.getLongExtra("targetUserId", -1);
        listType = intent.getIntExtra("listType", 0);
        userBasesBean = (UserBasesBean) intent.getSerializableExtra("userbasesbean");
        refreshUserInfo(true);
    }

    /**
     * Sends three presenter requests for the detail, the list type and the moments. Their results
     * come back through showUserDetailWithLike and showMomentList. onResume calls this every time,
     * so returning from chat or the album refreshes the page.
     */
    public final void refreshUserInfo(boolean applyResource) {
        presenter.loadUserDetail(this, targetUserId, applyResource);
        presenter.updateListType(this, targetUserId, applyResource, listType);
        //零碎动态
        presenter.loadMoments(this,  ""+targetUserId);
    }

    /**
     * Audio stops before super so the voice signature never keeps playing behind another screen.
     * Timers and the banner's players are released only when the page is finishing.
     */
    @Override
    public void onPause() {
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (isFinishing() && photoAdapter != null) {
            TimerDispatchHelper.getInstance().removeTimer("starTip");
            TimerDispatchHelper.getInstance().removeTimer("startTipSvga");
            photoAdapter.release();
        }
    }


    /**
     * With Java precedence, the call screen reopens when the viewer is calling with no small
     * window or floating service running, or whenever an answer is pending. callType 1 opens the
     * video screen, 0 the audio screen, and other values open nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo(true);
        if (photoAdapter != null) {
            photoAdapter.resume();
        }
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class) && CallConfig.isCalling || CallConfig.isToAnswer) {
            int callType = CallConfig.callType;
            if (callType == 1) {
                Intent intent = new Intent(this, TCVideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (callType == 0) {
                Intent intent = new Intent(this, TCAudioCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

    }


    /**
     * EventBus is unregistered, and all handler callbacks and messages are removed, before the
     * references are dropped. The gift animations are cancelled without null checks because
     * onCreate always loads them.
     */
    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        moreMenuPopup = null;
        handler.removeCallbacks(autoPlayRunnable);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (handlerRef != null) {
            handlerRef.clear();
        }
        handlerRef = null;
        if (photoAdapter != null) {
            photoAdapter.release();
        }
        giftOutAnimation.cancel();
        giftInAnimation.cancel();

        if (hideTipTask != null) {
            hideTipTask.cancel();

        }
        if (uploadHeadDialog != null) {
            if (uploadHeadDialog.isAdded()) {
                uploadHeadDialog.dismissAllowingStateLoss();
            }
            uploadHeadDialog = null;
        }
        if (loveTaskDialog != null) {
            loveTaskDialog.dismiss();
            loveTaskDialog = null;

        }
        super.onDestroy();
    }

    /**
     * A true value resets the blacklist flag and rebuilds the menu with the block entry. Both
     * values re-enable the follow button that onClick disabled.
     */
    @Override
    public void setLoading(boolean loading) {

        if (loading) {
            isBlacklisted = false;
            buildMoreMenu(isBlacklisted);
        }
        binding.tvFollow.setClickable(true);
    }

    /**
     * The bubble slides in right away, and after the "giftRemoveCall" timer fires, the out
     * animation plays and its end listener hides the view. The listener is set again on every
     * call, so only the latest one is attached.
     */
    public final void showGiftBubble(String nickName, String headImageUrl, boolean isOwn, String giftName, String imgUrl, int giftNum) {
        binding.giftNumberView.bindData(isOwn, nickName, headImageUrl, giftName, imgUrl, giftNum);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnimation);
        //设置3秒后执行 就是设置3秒后删除view
        giftOutAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        TimerDispatchHelper.getInstance().addTimer("giftRemoveCall", 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String timerName) {
                if (timerName.equals("giftRemoveCall")) {//延迟3秒

                    binding.giftNumberView.startAnimation(giftOutAnimation);
                }
            }

            @Override
            public void onExecution(String timerName, int currentCount) {

            }
        });


    }

    // 显示恋爱任务弹窗
    public void showLoveTaskDialog() {
        if (loveTaskDialog != null && loveTaskDialog.isShow()) {
            return;
        }
        loveTaskDialog = new LoveTaskDialog(this);
        loveTaskDialog.setTargetUserId("" + targetUserId);
        loveTaskDialog.setLoversId(loversId);
        loveTaskDialog.setBlack(isBlacklisted);
        loveTaskDialog.setCallback(new LoveTaskDialog.TaskCallback() {
            @Override
            public void onCountdownEnd() {
                isLover = false;
                updateCoupleButtons();
            }

            @Override
            public void onRenewal() {
                showGuardApplyDialog();
            }

            @Override
            public void onGiftTask() {
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(TXNewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(TXNewUserDetailActivity.this);
                    return;
                }
                showGiftDialog();
            }

            @Override
            public void onCallTask() {
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(TXNewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(TXNewUserDetailActivity.this);
                    return;
                }
                TRTCCallHelper.getInstance().checkCameraMicPermissions(TXNewUserDetailActivity.this, "" + targetUserId, 1);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .navigationBarColor(Color.BLACK);
        builder.asCustom(loveTaskDialog).show();
    }


    /**
     * The top-activity check passes for this page too, because "TXNewUserDetailActivity" contains
     * "NewUserDetailActivity", and it also passes when no top activity is known. Playback is
     * refused while watching a live stream or in a voice chat room, and otherwise the icon
     * switches to stop until completion.
     */
    public final void playVoiceSignature(String voiceUrl, long voiceDuration) {
        // 顶部页面不是用户详情页时，不响应语音播放请求
        if (ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().getClass().getSimpleName().contains(NewUserDetailActivity.class.getSimpleName())) {
            return;
        }
        // 如果正在直播间观看，不允许播放语音签名
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        // 如果正在进行语音聊天，则提示用户不能播放语音签名
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // 开始播放语音签名
        AudioPlayer.getInstance().startPlay(voiceUrl, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean aBoolean) {
                voicePlaying = false;
                binding.playIv.setImageResource(R.mipmap.zentetec_ic_profile_voice_play);
            }
        });
        binding.playIv.setImageResource(R.mipmap.zentetec_ic_profile_voice_stop);
        voicePlaying = true;
    }

    /**
     * 加载个人信息
     */
    public final void loadFromBaseBean() {
        if (userBasesBean != null) {
            UserDetailResponse userResponse = new UserDetailResponse(userBasesBean);
            showUserDetailWithLike(userResponse, true);
        }
    }

    /**
     * 显示或隐藏守护按钮和恋爱任务状态
     */
    public void updateCoupleButtons() {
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

    // 显示申请守护相关内容
    public void showGuardApplyDialog() {
        GuardApplyDialog dialog = new GuardApplyDialog(this);
        dialog.setTargetUserId("" + targetUserId);
        dialog.setLover(isLover);
        dialog.setCallback((type, msg, loversId) -> onLoverResult(type, msg, loversId));
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    // 守护或恋爱关系处理结果回调
    private void onLoverResult(int result, String message, String loversId) {
        if (!TextUtils.isEmpty(loversId) && !loversId.equals("0") && result == 1) {
            this.loversId = loversId;
        }
        ToastUtil.toastShortMessage(message);
        this.isLover = true;
        refreshUserInfo(true);
        if (loveTaskDialog != null && loveTaskDialog.isShow()) {
            loveTaskDialog.dismiss();
            loveTaskDialog = null;
        }
    }

    /**
     * 跳转到语音房间
     */
    public final void routeToLantaRen() {
        Router.INSTANCE.routeToTalkLiveRoom(partyId);
    }
}
