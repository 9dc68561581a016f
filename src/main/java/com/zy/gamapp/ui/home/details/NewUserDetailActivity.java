/*
 * Shows another user's profile page, with a photo and cover-video banner, a voice signature,
 * follow and say-hi or message actions, guard and couple dialogs, gift sending and a more-menu for
 * remark, block and report. onCreate reads the target id and an optional cached UserBasesBean from
 * the intent and renders the cache at once. onResume and several EventBus events then call
 * requestUserData, and the overridden view callbacks, chiefly showUserDetailWithLike, render the
 * loaded data. That method fills shared fields such as closeNum, inBlacklist, sameGender, isLovers
 * and callSource, which onClick and the dialogs read later to pick their branches. Remark edits
 * run through ChatRemarkHelper with uiHandler, reached through fragmentHandlerRef, which handles
 * the numbered remark messages.
 */
package com.zy.gamapp.ui.home.details;

import app.adapter.BannerImageAdapter;
import app.anim.AntiCheatManager;
import app.moment3.MomentView;
import app.moment3.PhotoBannerAdapter;
import app.moment3.UserProfilePresenter;
import app.pay.RechargeConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ui.EventMessage;
import com.zy.banner.listener.OnPageChangeListener;
import com.zy.banner.transformer.AlphaPageTransformer;

import android.annotation.SuppressLint;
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

import androidx.core.widget.NestedScrollView;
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
import com.zy.gamapp.databinding.ActivityUserDetailBinding;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.dialogs.GuardBidDialog;
import com.zy.gamapp.dialogs.RemarkNameDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.helper.ChatRemarkHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.helper.TRTCCallHelper;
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
import com.zy.gamlib.base.utils.CollectionUtils2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserProfilePresenter> implements MomentView {
    /**
     * Weak reference to uiHandler, created in onCreate after initData and initView have run, and
     * cleared and set to null in onDestroy. Callers use get() only in flows that start after
     * onCreate.
     */
    public WeakReference<Handler> fragmentHandlerRef;
    public String[] tabTitles = {"个人信息"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Rebuilt by setupPhotoBanner on every profile render. It is resumed in onResume, and released
     * in onPause when the activity is finishing and again in onDestroy.
     */
    public PhotoBannerAdapter bannerAdapter;


    public String headImgUrl;    //用户头像
    public UserDetailResponse.Guardian guardian;
    public boolean inBlacklist;
    public String loversId;
    public boolean isLovers;
    public boolean sameGender;
    public GuardBidDialog guardBidDialog;
    public BaseBottomPopup moreMenuPopup;//更多操作
    public List<String> menuItems = new ArrayList<>();
    /**
     * Taken from the "listType" extra, defaulting to 0, and passed to presenter.updateListType on
     * every requestUserData call.
     */
    public int listType;
    /**
     * Starts at -1, so the llSayHi check for zero remaining greetings cannot fire before a profile
     * has set a real count.
     */
    public int beckoningNum = -1;
    /**
     * Renders the bean passed in the intent through the UserDetailResponse constructor with
     * isCache true. That flag suppresses the banned dialog and voice auto-play and marks banner
     * photos as cached. It does nothing when no bean was passed, because only
     * startUserDetailActivityWithBean puts one in the intent.
     */
    public final void loadCachedUserInfo() {//显示缓存的用户信息
        if (userBasesBean != null) {
            showUserDetailWithLike(new UserDetailResponse(userBasesBean), true);
        }
    }

    /**
     * targetUserId is -1 when the extra is missing. callSource is read here, before initView runs,
     * because initView decides whether to show ivGratiaTag from it. The cached render at the end
     * runs before fragmentHandlerRef exists.
     */
    public final void initData() {
        targetUserId = getIntent().getLongExtra("targetUserId", -1);
        listType = getIntent().getIntExtra("listType", 0);
        callSource = getIntent().getIntExtra("call_source", 0);
        userBasesBean = (UserBasesBean) getIntent().getSerializableExtra("userbasesbean");
        loadCachedUserInfo();
    }

    /**
     * Sets the say-hi label from the viewer's gender and links the heart icon to the info view. It
     * also installs the scroll listener that drives the title bar and registers the click targets.
     */
    public final void initView() {
        if (callSource == 1) {
            binding.ivGratiaTag.setVisibility(View.VISIBLE);
        }
        binding.tvSayHi.setText(UserInfo.getInstance().isMan() ? "搭讪" : "心动");//男生显示搭讪
        binding.userDetailInfoView.setSayHiIcon(binding.ivHeart);

        binding.nestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes 250dp, the bar turns solid white with dark icons and the
                // nickname appears. Below that point, the fraction passed to presenter.withAlpha
                // is scrollY divided by 350dp. For example, 175dp gives 0.5, so the fade reaches
                // only about 0.71 just before the switch to solid white at 250dp.
                if (Math.abs(scrollY) > AutoSizeUtils.dp2px(NewUserDetailActivity.this, 250)) {//滚动超过banner大小 显示并处理标题栏
                    ImmersionBar.with(NewUserDetailActivity.this).statusBarDarkFont(true).init();
                    binding.tvTitle.setText(nickName);
                    binding.llTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.ivBack.setImageResource(R.mipmap.zentetec_ic_back_dark);
                    binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_dark);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setAlpha(1.f);
                    binding.ivBack.setImageAlpha(255);
                    binding.ivMore.setImageAlpha(255);
                } else {
                    ImmersionBar.with(NewUserDetailActivity.this).statusBarDarkFont(false).init();
                    binding.llTitle.setBackgroundColor(
                            presenter.withAlpha(
                                    getResources().getColor(R.color.white),
                                    Math.abs(scrollY * 1.f) / AutoSizeUtils.dp2px(App.getContext(), 350)
                            ));//标题栏跟着淡入淡出
                    binding.ivBack.setImageResource(R.mipmap.zentetec_back_white);
                    binding.ivMore.setImageResource(R.drawable.zentetec_ic_more_white);
                    // The title is hidden by its alpha only; its visibility stays VISIBLE once the
                    // first threshold crossing has set it.
                    binding.tvTitle.setAlpha(0);
                }
            }
        });

        // Each id here has a matching case in onClick's switch, and every case there has an id
        // here. A new button needs both.
        setClickListeners(new int[]{R.id.llSayHi, R.id.llDynamic, R.id.iv_back, R.id.iv_more, R.id.signature_like_tv, R.id.tv_copy, R.id.voice_signature_ll, R.id.next_page, R.id.tvMessage, R.id.goLantaRenBtn, R.id.medal_wall_ll, R.id.tvFollow, R.id.guardLayout, R.id.goLiveRoomBtn, R.id.couple_rl, R.id.be_couple_iv});
    }

    /**
     * Holds toUserId for the "theirprofile" report in onCreate. The next_page case builds its own
     * local map with the same name, which shadows this field.
     */
    public ArrayMap<String, Integer> reportParams = new ArrayMap<>();

    /**
     * 编辑备注回调
     */
    @Override
    public void showPromptDialog(String remark, String jsonData) {
        // A blank remark means the remark is being removed. The nickname in jsonData becomes the
        // display name again and is broadcast as event 31. This activity is itself subscribed, so
        // it receives that event and reloads too. A JSON error is only printed, and the name stays
        // unchanged.
        if (remark.trim().isEmpty()) {
            try {
                JSONObject json = new JSONObject(jsonData);
                if (json.has("nickName")) {
                    String nickName = json.get("nickName").toString();
                    binding.userDetailInfoView.setUserName(nickName);
                    EventBus.getDefault().post(new EventMessage(31, nickName));
                    ToastUtil.toastShortMessage("已取消备注");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A non-blank remark goes to ChatRemarkHelper together with the live handler, so its
            // outcome arrives as a uiHandler message.
            ChatRemarkHelper.checkFriend(targetUserId + "", remark, fragmentHandlerRef.get());
        }
    }

    /**
     * Items are matched by their label text, not their position, so the labels must stay identical
     * to those added in buildMoreMenu. Report and block first require real-name verification and
     * an unrestricted account; unblock skips both checks.
     */
    private void onMoreMenuItemClick(int position) {
        if (menuItems.get(position).equals("修改备注")) {
            showRemarkNameDialog(binding.userDetailInfoView.getUserName());

        } else if (menuItems.get(position).equals("举报")) {
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(NewUserDetailActivity.this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(NewUserDetailActivity.this);
                return;
            }
            NewUserDetailActivity.this.startActivity(ReportActivity.createIntent(this, "" + targetUserId, ReportActivity.REQUEST_CODE_2, "", ReportActivity.SOURCE_TAG_2));
        } else if (menuItems.get(position).equals("拉黑")) {
            if (!LoginChecker.isRealNameVerified()) {
                DialogHelper.getInstance().showRealNameDialog(NewUserDetailActivity.this);
                return;
            }
            if (LoginChecker.isRestricted()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(NewUserDetailActivity.this);
                return;
            }
            BaseXpopup dialog = new BaseXpopup(NewUserDetailActivity.this);
            dialog.setContent("拉黑后对方将无法给你发消息\n是否确认拉黑？");
            dialog.setTitle("");
            dialog.setCancelText("取消");
            dialog.setConfirmText("确认");
            dialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    // Neither inBlacklist nor the menu changes here; onBlacklistAdded updates
                    // both.
                    presenter.addBlacklist(NewUserDetailActivity.this, targetUserId);

                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(NewUserDetailActivity.this)
                    .navigationBarColor(R.color.black)

                    .asCustom(dialog)
                    .show();
        } else if (menuItems.get(position).equals("取消拉黑")) {
            BaseXpopup dialog = new BaseXpopup(NewUserDetailActivity.this);
            dialog.setContent("对方已被你拉黑，无法给你发消息\n是否确认取消拉黑");
            dialog.setTitle("");
            dialog.setCancelText("取消");
            dialog.setConfirmText("确认");
            dialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    // The local state is not changed here; setLoading(true) is where inBlacklist
                    // is reset to false and the menu is rebuilt with "拉黑".
                    presenter.deleteBlacklist(NewUserDetailActivity.this, targetUserId);

                }

                @Override
                public void cancel() {

                }
            });
            // Unlike the block dialog, this confirmation cannot be dismissed by an outside touch
            // or the back key.
            new XPopup.Builder(NewUserDetailActivity.this)
                    .navigationBarColor(R.color.black)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show();


        }
    }

    /**
     * Read only in the llSayHi case for non-male viewers. A value under 40, other than -1, opens
     * the complete-profile dialog instead of greeting.
     */
    public double dataDegree;
    public String voiceSignUrl;
    public long voiceDuration;
    public int callSource;
    /**
     * The signature fields are updated optimistically by the like toggle in onClick and
     * overwritten by each later render.
     */
    public int signatureLiked;//0:未点赞,1:已点赞
    public int signatureLikeCount;//点赞数

    @Override
    public void showUserDetailWithLike(UserDetailResponse userInfo, boolean isCache) {
        beckoningNum = userInfo.getBeckoningNum();
        if (beckoningNum > 0) {
            // A positive count shows as a badge, for example "x3". Zero or a negative value hides
            // it.
            binding.tvRemainTimes.setText("x" + beckoningNum);
            binding.tvRemainTimes.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemainTimes.setVisibility(View.GONE);
        }
        // partyId and roomId keep their previous values when a load has no party info.
        // routeToTalkLiveRoom reads partyId.
        if (userInfo.getPartyInfo() != null) {
            partyId = userInfo.getPartyInfo().getPartyId();
            roomId = userInfo.getPartyInfo().getRoomId();
        }

        int gender = userInfo.getUserBaseInfo().getGender();
        // Encodes the viewer's own gender as 1 for male and 2 otherwise, so it can be compared
        // directly with the target's gender code. For example, a male viewer (1) looking at a
        // profile with gender 1 gets sameGender true.
        int mine = 0;
        if (UserInfo.getInstance().isMan()) {
            mine = 1;
        } else {
            mine = 2;
        }
        inBlacklist = userInfo.isBlackList();
        loversId = userInfo.getLoversId();
        // closeNum is updated before the more menu is rebuilt, so "修改备注" reflects this load. The
        // say-hi branch and updateCoupleViews below read it too.
        closeNum = userInfo.getCloseNum();
        buildMoreMenu(inBlacklist);
        nickName = userInfo.getUserBaseInfo().getNickName();
        headImgUrl = userInfo.getUserBaseInfo().getHeadImgUrl();
        guardian = userInfo.getGuardian();
        dataDegree = userInfo.getDataDegree();

        sameGender = gender == mine;//是否同性别
        isLovers = userInfo.isLovers();//是否情侣
        // The guard layout shows only for an opposite-gender target that has a guardian and is not
        // blocked. Every other case hides it.
        if (!sameGender && guardian != null && !inBlacklist) {//异性且守护者非空，展示守护者头像，黑名单也不显示
            binding.userDetailInfoView.setGuardLayoutVisible(View.VISIBLE);
        } else {
            binding.userDetailInfoView.setGuardLayoutVisible(View.GONE);
        }
        // The tabs and fragments are set up again on every render, cached or fresh.
        binding.userDetailInfoView.initTabsAndFragments(getSupportFragmentManager(), userInfo);
        binding.userDetailInfoView.setData(userInfo);

        if (userInfo.getBannedRecord() != null) {//封禁通知，缓存数据时不弹
            // The banned notice pops up only when bannedPop is 1 and the data is fresh. A cached
            // render never shows it, even when a record exists.
            if (userInfo.getBannedPop() == 1 && !isCache) {
                presenter.showBannedDialog(this, userInfo.getBannedRecord(), userInfo.isMyLike());
            }
        }
        if (userInfo.getUserInfo() != null) {
            showStarTipIfNeeded(userInfo.getGuide(), userInfo.getUserInfo().getUserId() + "");
        }


        // An empty video price switches call mode off for the rest of this activity's life. A
        // later load that does include a price will not restore it.
        if (TextUtils.isEmpty(userInfo.getOfferVideoCost())) {
            callSource = 0;
        }
        // Call mode shows tvMessage and a per-minute price on the say-hi button. An existing chat,
        // or a greeting from the target, switches the button to "私信" message mode. Otherwise the
        // button keeps the label from initView. No branch switches it back from "私信" on a later
        // load.
        if (callSource == 1) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvSayHi.setText(String.format("接通后%s钻/分钟", userInfo.getOfferVideoCost()));
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_video_call);
        } else if (closeNum > 0 || userInfo.isSayHello()) {//已聊过  或者  对方跟我打招呼了
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvSayHi.setText("私信");
            binding.llSayHi.setSelected(true);
            binding.tvRemainTimes.setVisibility(View.GONE);
            binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
            binding.ivGratiaTag.setVisibility(View.GONE);

        }

        // The banner and its indicator are rebuilt on every render, cached or fresh.
        setupPhotoBanner(userInfo, isCache);

        // Must come after sameGender, isLovers and closeNum have been set above, because it reads
        // all three.
        updateCoupleViews();//显示隐藏常驻按钮

        binding.tvTitle.setText(nickName);
        this.signatureLiked = userInfo.getUserVoiceSignLikeFlag();
        this.signatureLikeCount = userInfo.getUserBaseInfo().getVoiceSignLikeCnt();
        if (userInfo.getUserVoiceSignLikeFlag() == 1) {
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
        } else
            binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
        // The count is shown straight from the response, and signatureLikeCount above holds the
        // same value for the optimistic toggle in onClick.
        binding.signatureLikeTv.setText(userInfo.getUserBaseInfo().getVoiceSignLikeCnt() + "");
        if (userInfo.isIsMyLike()) {
            binding.tvFollow.setSelected(true);
            binding.tvFollow.setText("已关注");
        } else {
            binding.tvFollow.setSelected(false);
            binding.tvFollow.setText("关注");
        }

        // The voice row shows only when the status is the string "1" and the duration is over 4; a
        // duration of 4 hides it and 5 shows it. Auto-play then needs the "sp_auto_play_signature"
        // preference off and LiveConstants.isShowing false.
        if (userInfo.getUserBaseInfo().getVoiceSignStatus() == null || userInfo.getUserBaseInfo().getVoiceDuration() <= 4 || !userInfo.getUserBaseInfo().getVoiceSignStatus().equals("1")) {
            binding.voiceSignatureLl.setVisibility(View.GONE);
        } else {
            binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            this.voiceSignUrl = userInfo.getUserBaseInfo().getVoiceSignUrl();
            this.voiceDuration = userInfo.getUserBaseInfo().getVoiceDuration();
            if (!SPUtils.getInstance().getBoolean("sp_auto_play_signature") && !LiveConstants.isShowing) {
                // The 200ms delayed post runs only for fresh data. This skip is what keeps the
                // cached render in onCreate from reaching fragmentHandlerRef before it has been
                // set.
                if (!isCache) fragmentHandlerRef.get().postDelayed(autoPlayVoiceTask, 200);
                binding.voiceSignatureLl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBannerPhotoClick(List<String> urls, UserCoverVideo coverVideo, Object o, int position, View view) {
        // A label equal to the viewer's own id marks the add-album tile, which opens the album
        // editor instead of the viewer.
        if (((PhotoInfo) o).getLabel().equals(UserInfo.getInstance().getUserId())) {//点击添加相册按钮
            startActivity(MyPhotoAlbumActivity.createIntent(this));
            return;
        }
        //点击查看用户相册
        if (CollectionUtils2.isEmpty(urls)) return;
        MyImageViewerPopupView popupView = new CustomImageViewerPopup(this);
        popupView.setImageUrls(urls);
        // urls holds no entry for the cover video, so one more step is subtracted when a video
        // leads the banner. Example: video, head, add tile and two album photos sit at banner
        // positions 0 to 4. A tap on position 3 reaches here as 2, after the add-tile shift, and
        // becomes 1, which is the first album photo in urls.
        popupView.setSrcView((ImageView) view.findViewById(R.id.image), coverVideo != null ? position - 1 : position);
        popupView.setImageLoader(new ImageViewerListener());
        popupView.isShowSaveButton(false);
        popupView.isShowIndicator(false);


        new XPopup.Builder(NewUserDetailActivity.this).navigationBarColor(R.color.black).asCustom(popupView).show();

    }

    /**
     * Same-gender targets hide both couple controls. A male viewer with closeNum of at least 10
     * sees the become-couple button, or the couple panel when already lovers. In any other case,
     * such as a female viewer or closeNum 9, the current visibility is left unchanged.
     */
    public void updateCoupleViews() {
        if (sameGender) {//同性
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && !isLovers && UserInfo.getInstance().isMan()) {//异性，是男生，还不是情侣，显示成为守护
            binding.userDetailInfoView.setBeCoupleIvVisible(View.VISIBLE);
            binding.userDetailInfoView.setCoupleRlVisible(View.GONE);
        } else if (closeNum >= 10 && isLovers && UserInfo.getInstance().isMan()) {//异性，是男生，已是情侣
            binding.userDetailInfoView.setBeCoupleIvVisible(View.GONE);
            binding.userDetailInfoView.setCoupleRlVisible(View.VISIBLE);
        }
    }


    @Override
    public void onLikeSuccess() {
        // Re-enables the follow button disabled in onClick and shows the not-followed state. The
        // sticky event 54 carries the target id with like false, so subscribers that register
        // later still receive it.
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("关注");
        binding.tvFollow.setSelected(false);
        Map<String, Object> body = new HashMap<>();
        body.put("targetId", targetUserId + "");
        body.put("like", false);
        EventBus.getDefault().postSticky(new EventMessage(54, body));

    }

    @Override
    public void onLikeUserSuccess() {
        // Mirror of onLikeSuccess: shows the followed state and posts event 54 with like true.
        binding.tvFollow.setClickable(true);
        binding.tvFollow.setText("已关注");
        binding.tvFollow.setSelected(true);
        Map<String, Object> body = new HashMap<>();
        body.put("targetId", targetUserId + "");
        body.put("like", true);
        EventBus.getDefault().postSticky(new EventMessage(54, body));
    }

    /**
     * The shown flag lives in a per-viewer "<id>_tips" preferences file, keyed by the target id,
     * and this method only reads it. It does nothing when the tip was already shown or guide is 1.
     * Otherwise it schedules a timer of 5 under the key "starTip". onCreate clears that file daily
     * for male viewers.
     */
    public final void showStarTipIfNeeded(int guide, String userId) {
        boolean hasShown = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getBoolean(userId);
        if (hasShown || guide == 1) return;

        TimerDispatchHelper.getInstance().addTimer("starTip", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String key) {
                if (key.equals("starTip")) {
                    // The key check matters because the listener is tied to a named key; only
                    // "starTip" triggers the animation.
                    presenter.showTipAnimation(userId, binding.tipSvga);
                }
            }

            @Override
            public void onExecution(String key, int time) {

            }
        });
    }

    public boolean voicePlaying = false;

    /**
     * Plays the current voiceSignUrl when it runs, so it uses whatever the latest render stored.
     * onDestroy removes it from uiHandler.
     */
    public Runnable autoPlayVoiceTask = new Runnable() {
        @Override
        public void run() {
            playVoiceSignature(voiceSignUrl, voiceDuration);

        }
    };
    /**
     * Compared with 0 to mean the two users have chatted, which enables the remark item and
     * message mode. Compared with 10 to enable the couple controls.
     */
    public double closeNum = 0;

    public final void playVoiceSignature(String url, long duration) {
        // The name match uses contains, so a top activity whose simple name includes this class
        // name, such as TXNewUserDetailActivity, still allows playback, and so does a null top
        // activity.
        if (ActivityUtils.getTopActivity() != null && !ActivityUtils.getTopActivity().getClass().getSimpleName().contains(NewUserDetailActivity.class.getSimpleName())) {
            return;//当前页面不在顶部时不播放音频
        }

        // Playback is refused with a toast while watching a live stream or while in a voice chat
        // room.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // The playing state is set right after startPlay and cleared by onCompletion, by
        // stopVoicePlayback and by onDestroy's path through onPause. onClick reads it to toggle.
        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean isComplete) {
                voicePlaying = false;
                binding.playSvag.setVisibility(View.GONE);
                binding.playIv.setVisibility(View.VISIBLE);
            }
        });
        binding.playSvag.setVisibility(View.VISIBLE);
        binding.playIv.setVisibility(View.GONE);
        voicePlaying = true;

    }

    public GiftAndBackpackDialog giftDialog;

    /**
     * Builds a fresh gift dialog on each call, with three tabs and the one-to-one chat built by
     * buildChatInfo. Only the tertiary send callback does anything here.
     */
    public final void showGiftDialog() {

        giftDialog = new GiftAndBackpackDialog(this);

        giftDialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean gift, int number) {

            }

            @Override
            public void onGiftSecondary(GiftListBean gift, int number) {

            }

            @Override
            public void onGiftTertiary(GiftListBean gift, int number) {
                // The caution tip is based on the total diamonds: for example, 520 diamonds times
                // 10 equals 5200 and shows the tip, while 519 times 10 does not.
                if (gift.getDiamond() * number >= 5200) {//大额礼物，显示理性消费提示
                    binding.tipPage.llTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友", R.color.read_dot_bg, null, "理性消费", "谨慎交友");
                    binding.tipPage.tvTip.setText(spannableStringBuilder);
                    scheduleTipHide();
                }

                // Only multi-count sends show the floating count banner; a single gift shows none.
                if (number > 1) {//飘屏
                    showGiftNumberAnimation("你", UserInfo.getInstance().getAvatar(), true, gift.getTitle(), gift.getStaticImgUrl(), number);
                }

            }
        });
        giftDialog.setChatInfo(buildChatInfo());
        giftDialog.setSvgaView(binding.svgaPlayer);
        giftDialog.setAnimView(binding.animView);
        if (giftDialog == null) return;
        giftDialog.show(getSupportFragmentManager(), "gift");
    }

    public ThreadUtils.SimpleTask<Object> delayTask;

    /**
     * The background step does no work, so the task acts as a 30-second timer whose onSuccess
     * hides the tip.
     */
    public final void scheduleTipHide() {
        delayTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                binding.tipPage.llTip.setVisibility(View.GONE);
            }


        };
        // Each call replaces delayTask, so onDestroy cancels only the latest task; an earlier one
        // still runs and hides the tip of the closed page.
        ThreadUtils.executeWithDelay(delayTask, 30, TimeUnit.SECONDS);
    }

    /**
     * One-to-one conversation keyed by the target id as a string, with an empty chat name; it
     * gives the gift dialog its send target.
     */
    public ChatInfo buildChatInfo() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(targetUserId + "");
        chatInfo.setChatName("");
        return chatInfo;
    }

    public TranslateAnimation giftInAnim, giftOutAnim;

    /**
     * Must run in onCreate before any call to showGiftNumberAnimation, and before onDestroy, which
     * cancels both fields without a null check. The casts expect both resources to load as
     * translate animations.
     */
    public final void loadGiftAnimations() {
        giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_in);
        giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.gift_out);
    }

    public final void showGiftNumberAnimation(String userName, String portrait, boolean isLive, String giftName, String giftImageUrl, int number) {

        // The banner slides in at once. After the 3-count "giftRemoveCall" timer it slides out,
        // and the end listener then hides it.
        binding.giftNumberView.bindData(isLive, userName, portrait, giftName, giftImageUrl, number);
        binding.giftNumberView.setVisibility(View.VISIBLE);
        binding.giftNumberView.startAnimation(giftInAnim);

        // The listener is set again on the shared out-animation at every call, so only the latest
        // one is attached.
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
        TimerDispatchHelper.getInstance().addTimer("giftRemoveCall", 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String key) {
                if (key.equals("giftRemoveCall")) {
                    binding.giftNumberView.startAnimation(giftOutAnim);
                }
            }

            @Override
            public void onExecution(String key, int time) {

            }
        });

    }

    @Override
    public void initPresenter() {
        if (presenter == null)
            presenter = new UserProfilePresenter();
        presenter.onAttach(this);
    }

    @Override
    public void showMomentList(CheckDynamicResponse checkDynamicResponse) {
        // The moments data goes straight to the info view, which holds the moment list.
        binding.userDetailInfoView.setAdapterData(checkDynamicResponse);
    }

    /**
     * Puts the say-hi button into "私信" message mode, like the already-chatted branch of
     * showUserDetailWithLike, and animates the change over 500ms.
     */
    @Override
    public void hideProgress() {
        binding.tvMessage.setVisibility(View.GONE);
        binding.tvSayHi.setText("私信");
        binding.tvRemainTimes.setVisibility(View.GONE);
        binding.llSayHi.setSelected(true);
        binding.ivHeart.setImageResource(R.mipmap.zentetec_ic_user_detail_msg);
        animateLayoutChange(binding.llSayHi);

    }

    @Override
    public void showErrorMessage(String message) {
        DialogHelper.getInstance().showCommonCenterDialog(this, message);
    }

    @Override
    public void showNoFreeDialog(String callSource) {
        // Opens the same charge dialog as the zero-greetings case in onClick; the callSource
        // argument is not used.
        DialogHelper.getInstance().showChargeAccostDialog(this);
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        // Opens the recharge dialog with the "CHAT" scene and the diamond amount taken from
        // RechargeConfig.
        DialogHelper.getInstance().showRechargeDialog(this, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    @Override
    public void showBlacklistMessage(String userInfo) {
        // Strings of length 2 or less, such as "{}", are skipped and the previous nextUserId
        // stays. A longer string without the key yields 0, which makes next_page toast "已经没有了哦！".
        if (!StringUtils.isEmpty(userInfo) && userInfo.length() > 2) {
            nextUserId = JsonUtils.getLong(userInfo, "nextUserId", 0);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.toastShortMessage(error);
        // After an error, nextUserId points back at the current target, so next_page reopens this
        // same profile.
        nextUserId = targetUserId;
    }

    /**
     * This callback confirms a successful block.
     */
    @Override
    public void onBlacklistAdded() {
        // Flips the local blacklist state and rebuilds the menu so that it offers "取消拉黑".
        ToastUtil.toastShortMessage("已拉黑");
        inBlacklist = true;
        buildMoreMenu(true);
    }


    /**
     * Items are, in order: "修改备注" when closeNum > 0, then block or unblock, then "举报". For
     * example, closeNum 0 and not blocked gives [拉黑, 举报]. A new popup replaces the old one each
     * time, and iv_more always shows the latest.
     */
    public final void buildMoreMenu(boolean isBlack) {
        menuItems.clear();
        if (closeNum > 0)//聊过才显示备注
            menuItems.add("修改备注");
        if (isBlack) {
            menuItems.add("取消拉黑");
        } else {
            menuItems.add("拉黑");
        }
        menuItems.add("举报");
        moreMenuPopup = new BaseBottomPopup(this);
        moreMenuPopup.setList(menuItems);
        // A click position of -1 starts the popup with no item marked as selected.
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setBottomPopupItemClickListener(position -> onMoreMenuItemClick(position));
    }

    /**
     * Animates the next layout change under root over 500ms. beginDelayedTransition must come
     * before the view changes it is meant to animate.
     */
    public final void animateLayoutChange(ViewGroup root) {
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(root, autoTransition);
    }

    public AutoTransition autoTransition;

    @Override
    public void setLoading(boolean isLoading) {
        // true resets the blocked state and rebuilds the menu as unblocked. Either value
        // re-enables the follow button.
        if (isLoading) {
            inBlacklist = false;
            buildMoreMenu(false);
        }
        binding.tvFollow.setClickable(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change rebuilds the whole activity, which then starts again from its
        // intent extras.
        recreate();
    }

    public List<PhotoInfo> photoInfos = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then the activity registers for events before initData, so
        // events posted during setup can reach onMessageEvent.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();

        initData();
        initView();
        loadGiftAnimations();
        // Set only after initData has done the cached render; that pass runs with isCache true, so
        // it never calls fragmentHandlerRef.get().
        fragmentHandlerRef = new WeakReference<>(uiHandler);
        if (UserInfo.getInstance().isMan()) {
            // Male viewers get their "_tips" file wiped whenever the stored "sp_day_time" differs
            // from today's yyyy-MM-dd date. The wipe also clears the star-tip flags read by
            // showStarTipIfNeeded.
            String strData = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
            String sp = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").getString("sp_day_time");
            if (!sp.equals(strData)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").clear();//换天数清除tips
            }
        }


        // Runs after initView and the cached render, so the guide targets whichever say-hi control
        // is visible at that point.
        showBeginnerGuide();

        // The add-album tile shows when the saved time is not today. onPageSelected saves the time
        // once the tile has been reached, so later opens on the same day leave the tile out.
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_user_today_time"))) {
            showAddAlbumTip = true;
        }
        reportParams.put("toUserId", (int) targetUserId);
        PointReporter.INSTANCE.reportEventWithParams("theirprofile", reportParams);
    }

    public boolean needsReload = true;
    public boolean showAddAlbumTip;


    /**
     * Main-looper handler for the remark flow. It is passed to ChatRemarkHelper and also sends its
     * own next steps to it.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // These codes only toast the string carried in msg.obj.
                case 4097:
                case 4098:
                case 4100:
                case 4102:
                    ToastUtil.toastShortMessage((String) msg.obj);
                    break;
                // These codes apply the remark as the display name, broadcast it as event 31,
                // which makes this activity reload too, and confirm it.
                case 4099:
                case 4101:
                    String remark = (String) msg.obj;
                    binding.userDetailInfoView.setUserName(remark);

                    EventBus.getDefault().post(new EventMessage(31, remark));
                    ToastUtil.toastShortMessage("备注成功");
                    break;
                case 4103:
                    // Clears the server-side remark by passing an empty string to editRemark.
                    presenter.editRemark(NewUserDetailActivity.this, targetUserId + "", "");
                    break;
                case 4104:
                    String remark2 = (String) msg.obj;
                    // A blank remark deletes the friend entry; any other remark is written as the
                    // new friend remark.
                    if (remark2.trim().isEmpty()) {
                        ChatRemarkHelper.deleteFriend(targetUserId + "", this);
                    } else {
                        ChatRemarkHelper.modifyRemark(targetUserId + "", remark2, this);
                    }
                    break;
                case 4105:
                    String content= (String) msg.obj;
                    // Adds the friend with the given remark, but only when the remark is not
                    // blank.
                    if(!content.trim().isEmpty()){
                        ChatRemarkHelper.addFriend(targetUserId + "", content, this);
                    }
                    break;
            }
        }
    };

    public void showGuardApplyDialog() {
        GuardApplyDialog dialog = new GuardApplyDialog(this);
        dialog.setTargetUserId(targetUserId + "");
        dialog.setLover(isLovers);
        // isLovers becomes true whatever grantValue is. loversId is replaced only when the new id
        // is non-empty, not "0" and grantValue is 1. The profile then reloads and any open
        // love-task dialog is closed.
        dialog.setCallback((grantValue, msg, loverId) -> {
            if (!TextUtils.isEmpty(loverId) && !loverId.equals("0") && grantValue == 1) {
                loversId = loverId;
            }
            ToastUtil.toastShortMessage(msg);
            isLovers = true;
            requestUserData(true);
            if (loveTaskDialog != null && loveTaskDialog.isShow()) {
                loveTaskDialog.dismiss();
                loveTaskDialog = null;
            }
        });


        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop result is compressed and uploaded while the "头像上传中" loading is shown.
        // showErrorToast is the callback that hides the loading and saves the returned URL. The
        // upload-head dialog is dismissed right away.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            File fileCompress = MediaCompressor.compressToFile(this, UriUtils.uri2File(resultUri));
            showLoading("头像上传中");
            presenter.uploadImage(fileCompress);
            if (uploadHeadDialog != null) {
                uploadHeadDialog.dismiss();
                uploadHeadDialog = null;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    public UploadHeadDialogFragment uploadHeadDialog;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:// 显示更多菜单
                if (moreMenuPopup != null)
                    new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(R.color.black).asCustom(moreMenuPopup).show();
                break;
            case R.id.signature_like_tv:
                // The signature like requires verification, and a blocked target gets the
                // remove-block dialog instead.
                if (!LoginChecker.ensureVerified(this)) return;
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                // The toggle updates the local state and the counter without waiting for the
                // server. Unliking is clamped at 0; for example, a count of 0 that is unliked
                // shows 0, not -1.
                if (signatureLiked == 0) {
                    presenter.sendInteractionLike(this, targetUserId);
                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_en, 0, 0, 0);
                    this.signatureLiked = 1;
                    this.signatureLikeCount = signatureLikeCount + 1;
                } else {
                    presenter.sendInteractionSuper(this, targetUserId);
                    binding.signatureLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_ic_voice_signature_like_nor, 0, 0, 0);
                    this.signatureLiked = 0;
                    this.signatureLikeCount = signatureLikeCount - 1;
                    if (signatureLikeCount < 0) {
                        signatureLikeCount = 0;
                    }
                }
                binding.signatureLikeTv.setText(signatureLikeCount + "");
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
                // enables it again. Its selected state decides between unfollow and follow.
                binding.tvFollow.setClickable(false);
                if (binding.tvFollow.isSelected()) {
                    presenter.unlikeUser(this, targetUserId);
                    PointReporter.INSTANCE.reportSimpleEvent("profile_unfollow_click");
                } else {
                    presenter.addLike(this, targetUserId);
                    PointReporter.INSTANCE.reportSimpleEvent("profile_follow_click");
                }
                break;
            case R.id.voice_signature_ll:
                // Tapping the voice row toggles playback, using the voicePlaying flag kept by the
                // play and stop methods.
                if (voicePlaying)
                    stopVoicePlayback();
                else playVoiceSignature(voiceSignUrl, voiceDuration);
                break;
            case R.id.tv_copy:
                ClipboardUtils.copyText(targetUserId + "");
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.llSayHi:
                // The gates run in this order: tracking, verification, zero greetings left for a
                // female viewer of an opposite-gender target not in message mode, block, call
                // mode, message mode, low profile completion, and finally the greeting itself.
                AntiCheatManager.trackView(binding.llSayHi, AntiCheatManager.labelThird);
                if (!LoginChecker.ensureVerified(this)) return;
                // This checks for exactly 0, so the initial -1 passes. Once the button shows "私信",
                // the check is skipped whatever the count.
                if (beckoningNum == 0 && !UserInfo.getInstance().isMan() && !sameGender && !"私信".equals(binding.tvSayHi.getText().toString())) {//剩余次数=0，不是男生，不是同性
                    DialogHelper.getInstance().showChargeAccostDialog(this);
                    return;
                }
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                // In call mode the button starts a call through TRTCCallHelper and never sends a
                // greeting.
                if (callSource == 1) {
                    TRTCCallHelper.getInstance().startCall(this, targetUserId + "", 1, false, -3);

                    return;
                }
                if ("私信".equals(binding.tvSayHi.getText().toString())) {//带私信
                    PointReporter.INSTANCE.reportSimpleEvent("profile_msg_click");
                    ChatActivity.startChat(this, 1, targetUserId + "", nickName);
                    return;
                }
                if (!UserInfo.getInstance().isMan()) {
                    // For non-male viewers, a completion of 35 opens the complete-profile dialog,
                    // while -1 passes through to the greeting.
                    if (dataDegree < 40 && dataDegree != -1) {
                        DialogHelper.getInstance().showCompleteProfileDialog(this);
                        return;
                    }
                }
                presenter.sayHello(this, this, targetUserId + "");
                break;

            case R.id.llDynamic:
                UserDynamicActivity.start(this, targetUserId + "", nickName);
                break;

            case R.id.next_page:
                // The click is reported with the next target's id, even when a later check stops
                // the navigation.
                ArrayMap<String, Integer> reportParams = new ArrayMap<>();
                reportParams.put("toUserId", (int) nextUserId);
                PointReporter.INSTANCE.reportEvent("profile_next_click",reportParams);
                // A viewer with the default avatar is asked to upload one at most once per 24
                // hours, tracked by "sp_upload_head_time2". This prompt replaces the navigation.
                if (LoginChecker.hasDefaultAvatar()) {
                    if (DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time2", 0))) {
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time2", System.currentTimeMillis());
                        uploadHeadDialog = UploadHeadDialogFragment.Companion.newInstance();
                        uploadHeadDialog.show(getSupportFragmentManager(), "UploadHeadDialogFragment");
                        return;
                    }
                }
                // Taps less than 1000ms apart are rejected before the nextUserId check.
                if (DoubleClickUtils.isFastDoubleClick(1000)) {
                    ToastUtil.toastShortMessage("点太快了哦~");
                    return;
                }
                if (nextUserId == 0) {
                    ToastUtil.toastShortMessage("已经没有了哦！");
                    return;
                }
                // The current page finishes first. The next profile then opens through
                // startUserDetailActivity, which may pick a different activity class depending on
                // the package name.
                finish();
                overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
                NewUserDetailActivity.startUserDetailActivity(NewUserDetailActivity.this, nextUserId);
                overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
                break;

            case R.id.tvMessage:
                if (!LoginChecker.ensureVerified(this)) return;
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                PointReporter.INSTANCE.reportSimpleEvent("profile_msg_click");
                ChatActivity.startChat(this, 1, targetUserId + "", nickName);
                break;

            case R.id.medal_wall_ll:
                MedalWallGalleryActivity.Companion.start(this, "galaxy_heart", targetUserId + "", nickName);
                break;

            case R.id.goLantaRenBtn:
                routeToTalkLiveRoom();
                break;
            case R.id.goLiveRoomBtn:
                // The profile closes after the audience screen has been launched.
                AudienceLauncher.launchAudienceById(this, targetUserId + "");
                finish();
                break;

            case R.id.guardLayout:
                // The guard, couple and become-couple buttons all show the remove-block dialog
                // first when the target is blocked.
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                showGuardBidDialog();
                break;
            case R.id.couple_rl:
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                showLoveTaskDialog();
                break;
            case R.id.be_couple_iv:
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(this, targetUserId);
                    return;
                }
                showGuardApplyDialog();
                break;
        }

    }

    public LoveTaskDialog loveTaskDialog;

    /**
     * Returns early when a love-task dialog is already showing, so taps do not stack dialogs. The
     * gift and call tasks require verification and an unrestricted account. When the countdown
     * ends, the couple state is cleared and the couple views refresh.
     */
    public void showLoveTaskDialog() {
        if (loveTaskDialog != null && loveTaskDialog.isShow())
            return;
        loveTaskDialog = new LoveTaskDialog(this);
        loveTaskDialog.setTargetUserId(targetUserId + "");
        loveTaskDialog.setLoversId(loversId);
        loveTaskDialog.setBlack(inBlacklist);
        loveTaskDialog.setCallback(new LoveTaskDialog.TaskCallback() {
            @Override
            public void onGiftTask() {
                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(NewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(NewUserDetailActivity.this);
                    return;
                }
                showGiftDialog();
            }

            @Override
            public void onRenewal() {
                showGuardApplyDialog();
            }

            @Override
            public void onCallTask() {

                if (!LoginChecker.isRealNameVerified()) {
                    DialogHelper.getInstance().showRealNameDialog(NewUserDetailActivity.this);
                    return;
                }
                if (LoginChecker.isRestricted()) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(NewUserDetailActivity.this);
                    return;
                }
                // The call task only checks camera and microphone permissions for the target
                // through TRTCCallHelper.
                TRTCCallHelper.getInstance().checkCameraMicPermissions(NewUserDetailActivity.this, targetUserId + "", 1);


            }

            @Override
            public void onCountdownEnd() {
                isLovers = false;
                updateCoupleViews();
            }

        });
        new XPopup.Builder(this).enableDrag(false).popupAnimation(PopupAnimation.TranslateFromBottom).navigationBarColor(Color.BLACK).asCustom(loveTaskDialog).show();
    }

    /**
     * Needs a guardian from the latest load, and returns early when the bid dialog is already
     * showing. A guard click gifts the guardian's diamond amount to the target. The chat action is
     * gated the same way as tvMessage in onClick.
     */
    public final void showGuardBidDialog() {
        if (guardBidDialog != null && guardBidDialog.isShow())
            return;
        if (guardian == null)
            return;
        guardBidDialog = new GuardBidDialog(this);
        guardBidDialog.setGuardHeadUrl(headImgUrl);
        guardBidDialog.setData(guardian);
        guardBidDialog.setCallback(new GuardBidDialog.GuardBidCallback() {
            @Override
            public void onGuardClick() {
                if (guardian != null)
                    presenter.giftDiamond(NewUserDetailActivity.this, targetUserId + "", guardian.getDiamond());
            }

            @Override
            public void goChat() {
                if (!LoginChecker.ensureVerified(NewUserDetailActivity.this)) return;
                if (inBlacklist) {
                    presenter.showRemoveBlackListDialog(NewUserDetailActivity.this, targetUserId);
                    return;
                }
                PointReporter.INSTANCE.reportSimpleEvent("profile_msg_click");
                ChatActivity.startChat(NewUserDetailActivity.this, 1, targetUserId + "", nickName);
            }
        });


        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(guardBidDialog).show();

    }

    /**
     * Stops audio and restores the play icon, as the completion callback in playVoiceSignature
     * does.
     */
    public void stopVoicePlayback() {
        AudioPlayer.getInstance().stopPlay();
        binding.playSvag.setVisibility(View.GONE);
        binding.playIv.setVisibility(View.VISIBLE);
        voicePlaying = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile data reloads on every resume, including the first one right after onCreate.
        requestUserData(true);
        if (bannerAdapter != null)
            bannerAdapter.resume();
        // && binds tighter than ||, so isToAnswer alone is enough, while an active call also needs
        // no small window and no running float service. callType 1 opens the video screen, 0 opens
        // the audio screen, and any other value opens nothing.
        if (!CallConfig.isSmallCalling && !ServiceUtils.isServiceRunning(FloatVideoWindowService.class) && CallConfig.isCalling || CallConfig.isToAnswer) {//直接跳转全屏
            if (CallConfig.callType == 1) {
                Intent intent = new Intent(this, TCVideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (CallConfig.callType == 0) {
                    Intent intent = new Intent(this, TCAudioCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Issues three presenter requests for the same target: detail, list type and moments. The
     * loadImage flag goes to the first two.
     */
    public final void requestUserData(boolean loadImage) {
        presenter.loadUserDetail(this, targetUserId, loadImage);
        presenter.updateListType(this, targetUserId, loadImage, listType);
        presenter.loadMoments(this, targetUserId + "");
    }

    @Override
    public void showUserDetail(UserDetailResponse userBasesResponse) {
        // Updates only the guardian, which is what showGuardBidDialog and the guard layout read.
        this.guardian = userBasesResponse.getGuardian();
        binding.userDetailInfoView.setGuardLayout(guardian);

    }

    public ProfileEditViewModel viewModel;
    public long targetUserId;

    /**
     * Banner order is: cover video if present, head image, the add-album tile when shown, then
     * album photos. stringPhotos holds only the head image and the album photos, which are the
     * URLs the image viewer can page through.
     */
    public final void setupPhotoBanner(UserDetailResponse userInfo, boolean isCache) {
        List<PhotoInfo> allPhotos = new ArrayList<>();
        List<String> stringPhotos = new ArrayList<>();
        UserCoverVideo coverVideo = userInfo.getUserBaseInfo().getUserCoverVideo();
        if (coverVideo != null) {
            allPhotos.add(new PhotoInfo(coverVideo.getVideoUrl(), coverVideo.getCoverUrl(), isCache));
        }

        allPhotos.add(new PhotoInfo(userInfo.getUserBaseInfo().getHeadImgUrl(), isCache));
        stringPhotos.add(userInfo.getUserBaseInfo().getHeadImgUrl());
        // The tile's index is the list size at this point. For example, no video gives 1 and a
        // video gives 2. It shows only when the viewer has fewer than 3 album photos and
        // showAddAlbumTip is set; otherwise the index is -1.
        final int addAlbumIndex = (userInfo.getMyAlbumCnt() < 3 && showAddAlbumTip) ? allPhotos.size() : -1;
        if (userInfo.getMyAlbumCnt() < 3 && showAddAlbumTip) {
            PhotoInfo addAlbumPhoto = new PhotoInfo("https://cdn.example/userHeadImg/album_add.png", false);
            addAlbumPhoto.setLabel(UserInfo.getInstance().getUserId());
            allPhotos.add(addAlbumPhoto);
        }

        if (userInfo.getAlbumList() != null) {
            for (ResourceBean photo : userInfo.getAlbumList()) {
                allPhotos.add(new PhotoInfo(photo.getResourceUrl(), isCache));
                stringPhotos.add(photo.getResourceUrl());
            }
        }
        indicatorAdapter = new BannerImageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.indicatorRcv.setLayoutManager(linearLayoutManager);
        binding.indicatorRcv.setAdapter(indicatorAdapter);
        //列表为空隐藏控制器
        if (userInfo.getAlbumList() == null || userInfo.getAlbumList().isEmpty())
            binding.indicatorRcv.setVisibility(View.GONE);
        else binding.indicatorRcv.setVisibility(View.VISIBLE);
        indicatorAdapter.setList(allPhotos);
        bannerAdapter = new PhotoBannerAdapter(allPhotos);
        binding.userPhotosBanner.setAdapter(bannerAdapter, false);
        binding.userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        // Auto-loop is off when a cover video leads the banner, and keeping 6 pages off screen
        // holds neighbouring pages loaded.
        binding.userPhotosBanner.getViewPager2().setOffscreenPageLimit(6);
        if (coverVideo != null)
            binding.userPhotosBanner.isAutoLoop(false);
        else binding.userPhotosBanner.isAutoLoop(true);
        binding.userPhotosBanner.addBannerLifecycleObserver(this);

        //控制器滚动
        binding.userPhotosBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reaching the add-album tile records today's time, which hides the tile on later
                // opens today. It also stops and disables auto-loop, and leaves the indicator on
                // its previous position.
                if (bannerAdapter != null && bannerAdapter.getData(position).getLabel().equals(UserInfo.getInstance().getUserId())) {//滑到添加相册项时停止轮播
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_user_today_time", System.currentTimeMillis());
                    binding.userPhotosBanner.stop();
                    binding.userPhotosBanner.isAutoLoop(false);
                    return;
                }
                indicatorAdapter.setPosition(position);
                binding.indicatorRcv.scrollToPosition(position);
                if (bannerAdapter != null)
                    bannerAdapter.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> onIndicatorItemClick(adapter, view, position));


        binding.indicatorRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        binding.bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Positions after the add-album tile are shifted down by one, so they match stringPhotos.
        // onBannerPhotoClick then adjusts for the cover video.
        binding.userPhotosBanner.setOnBannerListener((o, position, view) -> onBannerPhotoClick(stringPhotos, coverVideo, o, addAlbumIndex >= 0 && position > addAlbumIndex ? position - 1 : position, view));


    }

    public final void showBeginnerGuide() {
        // Shown once per install and only to non-male viewers; the flag is saved before the guide
        // appears.
        boolean guideShown = SPUtils.getInstance().getBoolean("sp_is_show_user_detail_beginner_guide");
        if (!guideShown && !UserInfo.getInstance().isMan()) {
            SPUtils.getInstance().put("sp_is_show_user_detail_beginner_guide", true);
            if (binding.tvMessage.getVisibility() == View.VISIBLE) {
                GuideHelper.getInstance().showBottomViewGuide(this, binding.tvMessage, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            } else {
                GuideHelper.getInstance().showBottomViewGuide(this, binding.llSayHi, R.mipmap.zentetec_ic_beginner_guide3, "toChat");
            }
        }
    }


    public BannerImageAdapter indicatorAdapter;

    private void onIndicatorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an indicator item scrolls the banner to the same index, with animation.
        binding.userPhotosBanner.setCurrentItem(position, true);


    }


    @Override
    public void onPause() {
        // Voice playback stops on every pause. Only a finishing pause also releases the banner and
        // cancels the "starTip" and "startTipSvga" timers, and only when a banner adapter exists.
        AudioPlayer.getInstance().stopPlay();
        super.onPause();
        if (this.isFinishing()){
            if (bannerAdapter != null) {
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("starTip");
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("startTipSvga");

                bannerAdapter.release();
            }
        }
    }

    @Override
    public void onLikeRequireConfirm(int likeRequireStatus, String msg) {
        // Status 1001 shows the message and closes the page; any other status is ignored.
        if (likeRequireStatus == 1001) {
            ToastUtil.toastShortMessage(msg);
            finish();
        }
    }

    public long nextUserId;
    public String roomId;
    public long partyId;

    /**
     * Priority 3 places this subscriber ahead of lower-priority ones for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 3)
    public void onMessageEvent(EventMessage event) {
        // Codes 21 and 31 always reload. Code 62 reloads only when its string matches this
        // target's id.
        if (event.getCode() == 21) {
            AppLogger.log("==========onMessageEvent");
            requestUserData(true);
        } else if (event.getCode() == 31) {
            requestUserData(true);
        } else if (event.getCode() == 62) {
            if (event.getStringData().equals(targetUserId + ""))
                requestUserData(true);
        } else if (event.getCode() == 159) {
            // Code 159 carries a map with "error" and "toUserid". The sticky event is removed
            // after handling so that it does not replay to later subscribers.
            Map map = (Map) event.getData();
            String error = (String) map.get("error");
            String toUserid = (String) map.get("toUserid");
            presenter.showCallConfirm(this, error, toUserid);
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    public String nickName;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.log("==========onNewIntent");
        // Replaces the target, listType and cached bean, then reloads. callSource keeps its old
        // value, and the new bean is not rendered at this point.
        targetUserId = intent.getLongExtra("targetUserId", -1);
        listType = intent.getIntExtra("listType", 0);
        needsReload = true;
        userBasesBean = (UserBasesBean) intent.getSerializableExtra("userbasesbean");
        requestUserData(true);
    }


    @Override
    public void onDestroy() {
        // The activity unregisters first so that no event reaches it during teardown. Pending
        // handler work is removed before uiHandler is set to null, because the handler runs on the
        // main looper and could otherwise still fire into a destroyed page.
        EventBus.getDefault().unregister(this);
        moreMenuPopup = null;
        uiHandler.removeCallbacks(autoPlayVoiceTask);
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
        if (fragmentHandlerRef != null) {
            fragmentHandlerRef.clear();
        }
        fragmentHandlerRef = null;
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
        // These animations were loaded in onCreate by loadGiftAnimations.
        giftOutAnim.cancel();
        giftInAnim.cancel();
        // Only the most recent tip-hide task is tracked in delayTask, so only that one is
        // cancelled here.
        if (delayTask != null)
            delayTask.cancel();
        if (uploadHeadDialog != null) {
            if (uploadHeadDialog.isAdded())
                uploadHeadDialog.dismissAllowingStateLoss();
            uploadHeadDialog = null;
        }
        if (loveTaskDialog != null) {
            loveTaskDialog.dismiss();
            loveTaskDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void showErrorToast(String url) {
        // Ends the "头像上传中" loading started in onActivityResult, and saves a non-empty URL as
        // headImgUrl through the profile view model.
        hideLoading();
        if (!TextUtils.isEmpty(url)) {
            ArrayMap map = new ArrayMap<>();
            map.put("headImgUrl", url);
            viewModel.saveUserInfo(map);
        }
    }

    public UserBasesBean userBasesBean;

    public void showRemarkNameDialog(String name) {
        RemarkNameDialog dialog = new RemarkNameDialog(this);
        dialog.setContent(name);
        dialog.setCallBack(new RemarkNameDialog.OnNameSaveListener() {
            @Override
            public void onSave(String newName) {
                // An input equal to the current name after trimming does nothing; for example, "
                // Amy " against "Amy" is ignored. A blank input clears the remark through
                // checkFriend. Any other input is sent to editRemark without trimming.
                String trimmed = newName.trim();
                if (name.equals(trimmed)) {
                    return;
                }
                if (trimmed.isEmpty()) {
                    ChatRemarkHelper.checkFriend(targetUserId + "", trimmed, fragmentHandlerRef.get());
                } else {
                    presenter.editRemark(NewUserDetailActivity.this, targetUserId + "", newName);
                }
            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).autoOpenSoftInput(true).asCustom(dialog).show();
    }

    /**
     * Certain package names hand off to TXNewUserDetailActivity or MYNewUserDetailActivity; any
     * other package opens this activity. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity
     * context.
     */
    public static void startUserDetailActivity(Context context, long targetUserId) {
        if (context.getPackageName().equals("com.gdwk.tangxin") || context.getPackageName().equals("com.bcm.hiface") || context.getPackageName().equals("com.chat.nearby") || context.getPackageName().equals("same.city.look")) {
            TXNewUserDetailActivity.startUserDetail(context, targetUserId);
            return;
        } else if (context.getPackageName().equals("com.zy.miyue")) {
            MYNewUserDetailActivity.launch(context, targetUserId);
            return;
        }
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same dispatch as startUserDetailActivity, adding the call_source extra that initData reads
     * into callSource.
     */
    public static void startUserDetailActivityWithSource(Context context, long targetUserId, int callSource) {
        if (context.getPackageName().equals("com.gdwk.tangxin") || context.getPackageName().equals("com.bcm.hiface") || context.getPackageName().equals("com.chat.nearby") || context.getPackageName().equals("same.city.look")) {
            TXNewUserDetailActivity.startUserDetailWithSource(context, targetUserId, callSource);
            return;
        } else if (context.getPackageName().equals("com.zy.miyue")) {
            MYNewUserDetailActivity.launchWithSource(context, targetUserId, callSource);
            return;
        }
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("call_source", callSource);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same dispatch, adding listType and the cached bean so that loadCachedUserInfo can render it
     * at once.
     */
    public static void startUserDetailActivityWithBean(Context context, long targetUserId, int listType, UserBasesBean userBasesBean) {
        if (context.getPackageName().equals("com.gdwk.tangxin") || context.getPackageName().equals("com.bcm.hiface") || context.getPackageName().equals("com.chat.nearby") || context.getPackageName().equals("same.city.look")) {
            TXNewUserDetailActivity.startUserDetailWithList(context, targetUserId, listType, userBasesBean);
            return;
        } else if (context.getPackageName().equals("com.zy.miyue")) {
            MYNewUserDetailActivity.launchWithBean(context, targetUserId, listType, userBasesBean);
            return;
        }
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("listType", listType);
        intent.putExtra("userbasesbean", userBasesBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the partyId from the latest profile load, which is 0 when no load has carried party
     * info.
     */
    public final void routeToTalkLiveRoom() {
        Router.INSTANCE.routeToTalkLiveRoom(partyId);
    }
}
