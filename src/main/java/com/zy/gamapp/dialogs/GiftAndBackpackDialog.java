/*
 * A bottom-sheet dialog that shows tabbed gift pages plus a backpack page, and sends a chosen gift
 * along the path that fits the current scene. Callers register page titles and preloaded responses
 * through putFragmentTitle and putFragmentResponse, and set chatInfo, sceneType and the listeners
 * before the view is created. onViewCreated then builds the pages, either at once or after the
 * backpack request returns. Each page's listener updates the shared banner, the closeness estimate
 * and the crystal-diamond tip, and records lastGift and lastNum. A gift is sent either by a
 * network request here or by handing it to SceneListener, LiveListener or SendListener. A
 * DrillViewModel observer fills in tipText and drillLevel, which the tip methods read later.
 */
package com.zy.gamapp.dialogs;

import app.adapter.PlaceholderFragmentAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.gamapp.App;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.DialogGiftBackpackBinding;
import com.zy.gamapp.family.BridgeHelper;
import com.zy.gamapp.family.FamilyGiftFragment;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.family.InteractGiftFragment;
import com.zy.gamapp.family.affinity.AffinityBuildRelationDialogFragment;
import com.zy.gamapp.family.affinity.AffinityGiftFragment;
import com.zy.gamapp.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BackpackResponse;
import com.zy.gamapp.model.responseBean.CpBean;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.GiftResponse;
import com.zy.gamapp.model.responseBean.PrivilegeCard;
import com.zy.gamapp.model.responseBean.SendGiftResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.GiftCpFragment;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamapp.ui.live.fragment.FansGiftFragment;
import com.zy.gamapp.ui.live.fragment.LiveGiftFragment;
import com.zy.gamapp.ui.mine.drill.DrillActivity;
import com.zy.gamapp.ui.mine.drill.DrillViewModel;
import com.zy.gamapp.ui.lantaren.bean.SeatUser;
import com.zy.gamapp.ui.lantaren.fragment.PartyGiftFragment;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrls;

import family.FamilyManager2;

import anim.AnimPlayerManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.lantaren.PartyGiftSelectAdapter;

import app.pay.RechargeConfig;

import ui.EventMessage;

/**
 * The fields are public mutable state, shared between the page listeners, the drill observer and
 * the send methods. Most of them must be set through the setters before the dialog's view is
 * created, because onViewCreated and setupFragments read them only once.
 */
public class GiftAndBackpackDialog extends BottomSheetDialogFragment {

    /**
     * This sentinel is compared with bannerRedirectUrl in the banner click handler. A match opens
     * the buy-VIP dialog instead of a web page.
     */
    public static String buyVipDialogKey = "buy_vip_dialog";
    /**
     * This sentinel is compared with bannerRedirectUrl in the banner click handler. A match opens
     * the recharge dialog with the scene and the required amount read from RechargeConfig.
     */
    public static String rechargeDialogKey = "recharge_dialog";
    /**
     * This value is passed unchanged to LiveGiftFragment.newInstance when the pages are built.
     */
    public boolean liveFlag;
    /**
     * This context is used for drawables, web pages and dialogs. sendGiftByBridge, sendGiftDirect
     * and confirmLikeUser cast it to LifecycleOwner, so it must be a lifecycle-aware context.
     * After the no-arg constructor it stays null, because no setter exists for it.
     */
    public Context hostContext;
    /**
     * The conversation target. Every send and select method returns early when it is null.
     * getType() == 2 turns on the family member strip, and getType() == 1 makes the affinity page
     * send directly to the chat peer.
     */
    public ChatInfo chatInfo;
    /**
     * The redirect target of the gift whose banner was shown last. The banner click reads it, and
     * both empty and "0" mean the click does nothing.
     */
    public String bannerRedirectUrl;
    /**
     * The banner image URL that is currently loaded. Each showBanner compares against it, so
     * choosing another gift with the same banner does not reload the image.
     */
    public String bannerUrl;
    /**
     * Looked up in initView. onViewCreated and setupFragments need it, so initView must run first.
     */
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The pages in tab order, rebuilt by setupFragments. A ViewPager position indexes straight
     * into this list, so it has to stay in step with titles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Keys are normalized by normalizeFragmentKey. A page is added to the pager only when its key
     * has a non-null title, and a "BackpackFragment" entry also makes onViewCreated fetch the
     * backpack first.
     */
    public Map<String, String> fragmentTitles = new HashMap<>();
    /**
     * Preloaded responses keyed like fragmentTitles. Only the "LiveGiftFragment" entry is read
     * here, and it is cast to GiftResourceResponse.
     */
    public Map<String, BaseResponse> fragmentResponses = new HashMap<>();

    /**
     * Although named for the banner, initView applies this value as the ViewPager height. The
     * default is 300dp converted to pixels. setBannerHeight takes effect only when it is called
     * before onViewCreated.
     */
    public int bannerHeight = AutoSizeUtils.dp2px(App.getAppInstance(), 300f);

    public ImageView bannerIv, bigBannerIv;
    public TextView closeNumTv;
    /**
     * An index into the pages that were actually added, not into the full set of page types. If
     * only the gift and backpack pages have titles, 1 selects the backpack.
     */
    public int startTab = 0;
    /**
     * Tab titles in the same order as fragments. It grows one slot at a time through Arrays.copyOf
     * in setupFragments.
     */
    public String[] titles = {};
    /**
     * Selects the send route and the tracking keys. It defaults to CHAT when no setter is called.
     */
    public SceneType sceneType = SceneType.CHAT;

    // 数码钻
    public double diamondRate;
    /**
     * The resting drill tip, built from the latest drill data. updateDrillTips, page switches and
     * restoreTipRunnable all put it back after a temporary "+N" tip.
     */
    public SpannableString tipText;
    /**
     * Becomes true once drill data reports a state other than -1. updateDrillVisibility shows the
     * drill panel only while this is true.
     */
    public boolean drillUnlocked;
    /**
     * The drill level from the last drill response. Values 0 through 7 pick the resource arrays,
     * and level 0 and level 1 both use colour index 0.
     */
    public int drillLevel;
    /**
     * The amount still needed, computed from the privilege card price or retain value minus the
     * current experience. It is reset to 0 when drill state is -1.
     */
    public int remainingDiamond;

    /**
     * The party seats shown in the mic strip. The mic adapter and the select-all button both
     * change each seat's select flag directly on this list.
     */
    public List<SeatUser> seatUsers; // 麦位列表

    /**
     * Created in setupMicList only when the mic strip is shown, so it stays null in live rooms or
     * when there are no seats.
     */
    public PartyGiftSelectAdapter micAdapter;

    /**
     * Set in onCreateView. Nearly every UI method dereferences it, so those methods must only run
     * once the view exists.
     */
    public DialogGiftBackpackBinding binding;
    /**
     * Receives the join-fans-group request from the banner, and fan-page sends through
     * sendGiftViaListener. It is cleared in dismiss, dismissAllowingStateLoss and onDestroyView.
     */
    public GiftAndBackpackDialog.LiveListener liveListener;

    /**
     * Receives primary, secondary or tertiary select events from the select and bridge methods. It
     * is cleared on every dismissal path.
     */
    public GiftAndBackpackDialog.SendListener sendListener;

    /**
     * Notified when the dialog is dismissed and when the host avatar is tapped. It is cleared
     * after dismissal, so later taps are ignored.
     */
    public GiftAndBackpackDialog.DismissListener dismissListener;
    /**
     * Receives family, CP and backpack sends and family-strip clicks. It is cleared on every
     * dismissal path.
     */
    public SceneListener sceneListener;

    /**
     * When true, hides the close button and the closeness estimate in every changeCloseNum
     * handler.
     */
    public boolean hideGiftClose;
    /**
     * The CP partner last reported by GiftCpFragment.showCp. CP sends do nothing while it is null.
     */
    public CpBean cpBean;
    /**
     * Records the type of the gift whose banner was shown last.
     */
    public int giftType;

    /**
     * Runs on the main looper, and holds only the delayed tip restore. onDestroyView removes every
     * pending callback, so the runnable cannot touch a released binding.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The selected family members. Its size multiplies the gift count in the drill tip, and the
     * affinity page requires exactly one member.
     */
    public ArrayList<FamilyMemberListItem> familyMembers;

    /**
     * Shown with liveName in the host header when inLiveRoom is true.
     */
    public String liveAvatarUrl;
    public String liveName;
    /**
     * The page that is showing now. onPageSelected sets it, and so does the end of setupFragments.
     * The family-strip click and drill visibility both depend on its runtime type.
     */
    public Fragment currentFragment;
    /**
     * A non-empty value adds momentId to send requests and shows DynamicSendGiftDialog instead of
     * playing an effect. It also stops the automatic jump to the backpack tab.
     */
    public String momentId;
    /**
     * Added as gameId to the bridge and direct send requests when it is not empty.
     */
    public String gameId;
    /**
     * When true, shows the host header, hides the mic strip, and counts at least one seat for the
     * party page.
     */
    public boolean inLiveRoom;
    /**
     * Passed to every gift page when the pages are built.
     */
    public GiftListBean giftConfig;
    // 数码钻
    public DrillViewModel drillViewModel;
    /**
     * Supplied by the host. Bridge and direct sends play ".mp4" effects on it, and they skip
     * playback when it is null.
     */
    public AnimView animView;
    /**
     * Supplied by the host. Bridge and direct sends load ".svga" effects into it, and they skip
     * loading when it is null.
     */
    public SVGAImageView svgaView;
    /**
     * The show bill. When it has an id and a name, onViewCreated shows the program header with the
     * prefix "期待：".
     */
    public PlayBill playBill;
    /**
     * Passed to FansGiftFragment.newInstance as the ids that were sent.
     */
    public ArrayList<Integer> sendIds;

    /**
     * The last gift reported by a changeCloseNum handler. updateFamilyMembers replays it with
     * lastNum so the tip follows membership changes.
     */
    public GiftListBean lastGift;
    public int lastNum;

    /**
     * Sent as showPosition in the knapsack request and passed to the backpack and VIP pages. It
     * defaults to "1".
     */
    public String showPosition = "1";

    /**
     * A non-zero value hides the join-fans-group banner on the live, interact and fan pages.
     */
    public int fansType; // 粉丝团状态

    /**
     * The position of the backpack page among the added pages. setupFragments sets it, and
     * loadBackpack switches to it when the backpack has items.
     */
    public int backpackTabIndex = 1;

    // 用于记录全麦按钮状态
    public boolean allMicSelected;

    /**
     * Kept so that showBlacklistDialog can refuse to open a second copy while one is still
     * showing.
     */
    public DeleteDialog blacklistDialog;

    /**
     * Posted three seconds after a temporary "+N" tip to show the resting tipText again.
     */
    public final Runnable restoreTipRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads tipText when the runnable runs, not when it was posted, so drill data that
            // arrived in between is shown.
            binding.tvDrillTips.setText(tipText);
        }
    };

    /**
     * Attached in onViewCreated before any pages exist. It refreshes the banner, the family strip,
     * the drill panel and the egg tip on each page change.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Set first, because the drill branch below and onFamilyLayoutClick check the type of
            // currentFragment.
            currentFragment = fragments.get(position);
            // The large banner is made visible only by the affinity page's showBanner, so every
            // page switch hides it again.
            bigBannerIv.setVisibility(View.GONE);

            // 每次页面切换时重置钻石提示
            binding.tvDrillTips.setText(tipText);

            // Hides the message badge on tab 1 whenever position 1 is selected, whichever page
            // sits there.
            if (position == 1) {
                tabLayout.hideMsg(1);
            }

            // 更新下方banner
            if (fragments.get(position) instanceof GiftFragment) {
                ((GiftFragment) fragments.get(position)).getBannerUrl();
            } else if (fragments.get(position) instanceof VipKnapsackFragment) {
                ((VipKnapsackFragment) fragments.get(position)).getBannerUrl();
                // The VIP, backpack, family, interact and affinity pages redraw the family strip,
                // because their sends can target the selected members.
                setupFamilyLayout();
            } else if (fragments.get(position) instanceof LiveGiftFragment) {
                ((LiveGiftFragment) fragments.get(position)).getBannerUrl();
            } else if (fragments.get(position) instanceof PartyGiftFragment) {
                ((PartyGiftFragment) fragments.get(position)).getBannerUrl();
            } else if (fragments.get(position) instanceof BackpackFragment) {
                // With alpha 0 the banner stays clickable, but the click handler treats a
                // zero-alpha banner as "no banner" and just dismisses.
                bannerIv.setAlpha(0);
                setupFamilyLayout();
            } else if (fragments.get(position) instanceof FamilyGiftFragment) {
                ((FamilyGiftFragment) fragments.get(position)).getBannerUrl();
                setupFamilyLayout();
            } else if (fragments.get(position) instanceof InteractGiftFragment) {
                ((InteractGiftFragment) fragments.get(position)).getBannerUrl();
                setupFamilyLayout();
            } else if (fragments.get(position) instanceof AffinityGiftFragment) {
                ((AffinityGiftFragment) fragments.get(position)).getBannerUrl();
                setupFamilyLayout();
            } else if (fragments.get(position) instanceof GiftCpFragment) {
                ((GiftCpFragment) fragments.get(position)).getBannerUrl();
                // The CP page uses the family strip to show one partner: the avatar and nickname
                // from cpBean, and no count or prompt. Without a partner the strip is hidden.
                if (cpBean != null) {
                    binding.familyBanner.setData(cpBean.getHeadImgUrl());
                    binding.familyMemberNameTv.setText(cpBean.getNickName());
                    binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                    binding.familyMemberTv.setVisibility(View.GONE);
                    binding.familyBanner.setVisibility(View.VISIBLE);
                    binding.familyClickTv.setVisibility(View.GONE);
                } else {
                    binding.familyMemberTv.setVisibility(View.GONE);
                    binding.familyLayout.setVisibility(View.GONE);
                }
            } else if (fragments.get(position) instanceof FansGiftFragment) {
                // The fan page refreshes its banner only when fansType is 0. Otherwise the banner
                // keeps its previous state.
                if (fansType == 0) {
                    ((FansGiftFragment) fragments.get(position)).getBannerUrl();
                }
            } else {
                closeNumTv.setVisibility(View.GONE);
            }

            // 更新数码钻
            if (currentFragment instanceof LiveGiftFragment || currentFragment instanceof FansGiftFragment || currentFragment instanceof VipKnapsackFragment || currentFragment instanceof GiftCpFragment || currentFragment instanceof FamilyGiftFragment || currentFragment instanceof PartyGiftFragment || currentFragment instanceof InteractGiftFragment) {
                // Only the live, fan, VIP, CP, family, party and interact pages may show the drill
                // panel. The gift, backpack and affinity pages always hide it here.
                updateDrillVisibility();
            } else {
                hideDrillInfo();
            }

            // 更新礼物彩蛋提示
            if (!(fragments.get(position) instanceof LiveGiftFragment)) {
                // The egg tip is shown only on the live page. Other pages hide it here, and
                // updateEggTip shows it again when a matching gift is chosen.
                binding.ivEggDes.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The framework uses this constructor when it recreates the fragment. In that case hostContext
     * and everything set through setters are at their defaults.
     */
    public GiftAndBackpackDialog() {
    }

    /**
     * Stores the host context that later casts and dialogs rely on.
     */
    public GiftAndBackpackDialog(Context hostContext) {
        this.hostContext = hostContext;
    }

    /**
     * Used when gifting from a moment. A non-empty momentId changes the send parameters and the
     * success display.
     */
    public GiftAndBackpackDialog(Context hostContext, String momentId) {
        this.hostContext = hostContext;
        this.momentId = momentId;
    }

    // onCreateView 方法用于加载和配置对话框的布局
    // inflater 用于将布局文件填充到视图中
    // container 是视图的父容器
    // savedInstanceState 包含上一次保存的状态（如果有）
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, because every later view access goes
        // through it.
        binding = DialogGiftBackpackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Sends a "userLike" request with likeType 4 for targetId. On success it calls deleteBlack
     * with the target id. On failure it only shows the server message.
     */
    public void likeUser(LifecycleOwner owner, long targetId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetId);
        params.put("likeType", 4);

        NetUtils.requestDefaultPayload(owner, 19, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Runs only after the server accepted the request, so a failed call leaves the
                // local blacklist unchanged.
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetId));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtil.toastShortMessage(errorMessage);
            }
        });
    }

    /**
     * Must be set before a send, because the request parameters are built when the send starts.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * CHAT is the default. FAMILY, LIVE and PARTY also allow the drill panel, as
     * isSceneSupportingDrill shows.
     */
    public enum SceneType {CHAT, FAMILY, LIVE, PARTY}

    /**
     * Returns false when there is no dialog yet, or when it has already been released.
     */
    public boolean isDialogShowing() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        }
        return false;
    }

    /**
     * Implemented by the host to handle family, CP and backpack sends. onSceneTabChanged receives
     * 130 or 131 from onFamilyLayoutClick, depending on the current page type.
     */
    public interface SceneListener {
        /**
         * 点击成员栏时回调，参数为类型码
         */
        void onSceneTabChanged(int type);

        /**
         * Called by sendGiftToTargets for non-CP family sends. The dialog stays open afterwards.
         */
        void sendGift(GiftListBean gift, int number);

        /**
         * 向指定成员送礼
         */
        void onGiftToSelected(GiftListBean gift, int number, ArrayList<Integer> selectedIds);

        /**
         * 背包礼物送出
         */
        void onBackpackGift(GiftListBean gift, int number);
    }

    /**
     * Implemented by the live host. onJoinFansGroup comes from the banner click and sendGift from
     * the fan page.
     */
    public interface LiveListener {
        // 加入粉丝团
        void onJoinFansGroup();

        /**
         * Called from sendGiftViaListener, which then dismisses the dialog.
         */
        void sendGift(GiftListBean giftAward, int giftNumber);
    }

    /**
     * Selection hooks with no network call here. selectGiftA fires primary, selectGiftB and
     * selectGiftBAndClose fire secondary, and the rest of the sends fire tertiary.
     */
    public interface SendListener {
        /**
         * Fired only by selectGiftA, which the backpack's setGiftCount callback reaches in the
         * LIVE scene.
         */
        void onGiftPrimary(GiftListBean gift, int number);

        /**
         * Fired by selectGiftB for LIVE backpack sends and by selectGiftBAndClose for PARTY
         * backpack sends.
         */
        void onGiftSecondary(GiftListBean gift, int number);

        /**
         * Fired after a bridge send succeeds without a momentId, and by showDynamicSendGift,
         * selectGiftC and selectGiftCAndClose.
         */
        void onGiftTertiary(GiftListBean gift, int number);
    }

    /**
     * onUserIdSelected passes the chatInfo id when the host avatar is tapped. dismiss is relayed
     * from onDismiss.
     */
    public interface DismissListener {
        // 用户点击头像时回调
        void onUserIdSelected(String userId);

        // 弹窗关闭
        void dismiss();
    }

    // onViewCreated 在 onCreateView 之后被调用，用于初始化视图组件和数据
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The views must exist before initView looks them up.
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything below, because viewPager, bannerIv and tabLayout are null until
        // initView assigns them.
        initView(view);

        // 家族视图配置
        setupFamilyLayout();

        // Hides the close button, so the dialog can be closed only by the other routes.
        if (hideGiftClose) {
            binding.giftCloseTv.setVisibility(View.GONE);
        }
        // The host header appears only in a live room, with the name and a circular avatar from
        // the fields set before showing.
        if (inLiveRoom) {
            binding.roomLiverLayout.setVisibility(View.VISIBLE);
            binding.liveName.setText(liveName);
            ImageLoader2.loadCircleAvatar(getContext(), binding.ivHead, liveAvatarUrl);
        } else {
            binding.roomLiverLayout.setVisibility(View.GONE);
        }
        // The program header needs a show bill with a non-null id and a non-empty name. Otherwise
        // it is hidden.
        if (playBill != null && playBill.getId() != null && !TextUtils.isEmpty(playBill.getName())) {
            binding.liveProgramLayout.setVisibility(View.VISIBLE);
            binding.tvLiveProgramName.setText("期待：" + playBill.getName());
        } else {
            binding.liveProgramLayout.setVisibility(View.GONE);
        }
        // Attached before the pages exist so that later tab changes are tracked. The first page is
        // handled at the end of setupFragments instead.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The banner click has three outcomes. A transparent banner dismisses, an empty or "0"
        // redirect is ignored, and any other redirect is handled and then dismisses.
        bannerIv.setOnClickListener(view1 -> {
            if (bannerIv.getAlpha() == 0) {
                dismiss();
                return;
            }
            // Redirects are matched in this order: the recharge key, the VIP key, an "http"
            // prefix, then "live_join_fans_group". An unmatched redirect still reaches dismiss().
            if (!TextUtils.isEmpty(bannerRedirectUrl) && !bannerRedirectUrl.equals("0")) {
                if (bannerRedirectUrl.equals(rechargeDialogKey)) {
                    DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
                } else if (bannerRedirectUrl.equals(buyVipDialogKey)) {
                    showBuyVipDialog();
                } else if (bannerRedirectUrl.startsWith("http")) {
                    // The page opens with tracking parameters chosen by sceneType in
                    // buildTrackParams.
                    WebUrls.openWebPage(hostContext, bannerRedirectUrl, "活动", "礼物banner", buildTrackParams());
                } else if (bannerRedirectUrl.equals("live_join_fans_group")) {
                    // 加入粉丝团
                    if (liveListener != null) {
                        liveListener.onJoinFansGroup();
                    }
                }
                // Runs for every non-empty redirect other than "0", including one that matched no
                // branch.
                dismiss();
            }

        });


        // Only the affinity page shows the large banner. Its click opens the affinity and playmate
        // dialog with isFirst false, then closes this one.
        bigBannerIv.setOnClickListener(view1 -> {
            MyAffinityAndPlaymateDialogFragment.Companion.newInstance()
                    .setIsFirst(false)
                    .show(requireActivity().getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
            dismiss();
        });
        // When a backpack page is configured, the pages are built only after the knapsack request
        // returns, and a failure still builds them with null. Otherwise they are built at once
        // without backpack data.
        if (fragmentTitles.get("BackpackFragment") != null) {
            loadBackpack();
        } else {
            setupFragments(null);
        }

        // Debounced so that repeated taps do not report the same user several times. It needs both
        // a listener and chatInfo.
        binding.ivHead.setOnClickListener(new DebouncedClickListener(view1 -> {
            if (dismissListener != null && chatInfo != null) {
                dismissListener.onUserIdSelected(chatInfo.getId());
            }
        }));

        // 退出节目预览
        binding.ivLiveProgramBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this dialog. Other hosts are told through onDismiss.
                dismiss();
            }
        });

        // The drill observer is registered after the pages, so its first update can show the panel
        // for the current page.
        setupDrillObserver();

        // The mic strip depends on seatUsers and inLiveRoom, which must be set before the view is
        // created.
        setupMicList();
    }

    /**
     * 初始化界面控件
     *
     * @param view 根视图
     */
    public void initView(View view) {
        // These lookups bypass the binding, so the ids must match the inflated layout.
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);
        bannerIv = view.findViewById(R.id.banner_iv);
        bigBannerIv = view.findViewById(R.id.bigBannerIv);
        closeNumTv = view.findViewById(R.id.gift_close_tv);

        // 设置 ViewPager 高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // The cast above requires the ViewPager's parent to be a LinearLayout. The height comes
        // from bannerHeight, which defaults to 300dp in pixels.
        params.height = bannerHeight;
        viewPager.setLayoutParams(params);

        viewPager.requestLayout();
    }

    /**
     * Only chats of type 2 show the family strip. It starts with the prompt visible and the
     * avatars hidden, and updateFamilyView then corrects both from familyMembers.
     */
    public final void setupFamilyLayout() {
        if (chatInfo != null && chatInfo.getType() == 2) {
            binding.familyLayout.setVisibility(View.VISIBLE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
            binding.familyBanner.setVisibility(View.GONE);
            updateFamilyView();
        } else {
            binding.familyLayout.setVisibility(View.GONE);
        }

        // A new debounced listener replaces the old one each time, so calling this repeatedly from
        // page changes is harmless.
        binding.familyLayout.setOnClickListener(new DebouncedClickListener(this::onFamilyLayoutClick));
    }

    /**
     * Reports a strip tap to the host with a code that depends on the current page. Other page
     * types, or a missing page or listener, ignore the tap.
     */
    private void onFamilyLayoutClick(View v) {
        if (currentFragment == null || sceneListener == null) {
            return;
        }

        if (currentFragment instanceof FamilyGiftFragment || currentFragment instanceof VipKnapsackFragment || currentFragment instanceof InteractGiftFragment || currentFragment instanceof AffinityGiftFragment) {
            // The family, VIP, interact and affinity pages report 130, and the backpack page
            // reports 131.
            sceneListener.onSceneTabChanged(130);
        } else if (currentFragment instanceof BackpackFragment) {
            sceneListener.onSceneTabChanged(131);
        }
    }


    /**
     * Fills the strip from familyMembers. With no members it shows "0人" and the prompt; with
     * members it shows the count, plus a name when there is exactly one member.
     */
    public final void updateFamilyView() {
        binding.familyBanner.setData(familyMembers);
        binding.familyMemberTv.setVisibility(View.VISIBLE);

        // Null and empty are treated alike. The prompt is visible and the banner and name are
        // hidden.
        if (familyMembers == null || familyMembers.isEmpty()) {
            binding.familyMemberTv.setText("0人");
            binding.familyBanner.setVisibility(View.GONE);
            binding.familyMemberNameTv.setVisibility(View.GONE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
            return;
        }
        binding.familyBanner.setVisibility(View.VISIBLE);
        binding.familyClickTv.setVisibility(View.GONE);
        // The count is the member count followed by "人". For example, three members show "3人".
        binding.familyMemberTv.setText(familyMembers.size() + "人");
        if (familyMembers.size() == 1) {
            // 单人显示名字
            String nickname = familyMembers.get(0).getUserBase().getNickName();
            // A mystery member is shown as "神秘人" instead of the nickname.
            if (familyMembers.get(0).isMystery()) {
                nickname = "神秘人";
            }
            binding.familyMemberNameTv.setText(nickname);
            binding.familyMemberNameTv.setVisibility(View.VISIBLE);
        } else if (familyMembers.size() <= 5) {

            binding.familyMemberNameTv.setVisibility(View.GONE);
        } else if (familyMembers.size() > 5) {

            binding.familyMemberNameTv.setVisibility(View.GONE);
        }
    }

    /**
     * Effects from bridge and direct sends play on this view. It must be set before the send
     * succeeds.
     */
    public void setAnimView(AnimView view) {
        this.animView = view;
    }

    /**
     * ".svga" effects from sends load into this view when it is set.
     */
    public void setSvgaView(SVGAImageView view) {
        this.svgaView = view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs in onStart because the dialog window exists by then. It is applied again each time
        // the dialog becomes visible.
        setupWindowBackground();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returning false passes every touch on to the click listener, so the banner click still
        // fires.
        bannerIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.BaseLibCommonAppBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending tip restore, so it cannot touch the binding after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Cancels requests that were tagged with this fragment, such as the knapsack and IM
        // requests. The bridge requests use hostContext as their owner instead.
        NetUtils.cancelRequests(this);
        sendListener = null;
        dismissListener = null;
        sceneListener = null;
        liveListener = null;
        playBill = null;
    }

    /**
     * Tells the host after the framework's own dismissal work has run. The listener is read before
     * any of the clearing methods have nulled it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Builds a two-layer background: a transparent layer and a black layer inset from the top by
     * the full screen height, so the black sits below the visible area. Below API 23 the inset is
     * skipped, and the black layer covers the whole window.
     */
    public final void setupWindowBackground() {
        if (getDialog() == null) return;

        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        // Only the height is used, to push the black layer down by one screen.
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 透明背景
        GradientDrawable transparent = new GradientDrawable();

        // 底部黑色背景
        GradientDrawable blackBackground = new GradientDrawable();
        blackBackground.setShape(GradientDrawable.RECTANGLE);
        blackBackground.setColor(Color.BLACK);

        // 用LayerDrawable组合两个背景
        Drawable[] layers = {transparent, blackBackground};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerInsetTop(1, dm.heightPixels);
        }

        window.setBackgroundDrawable(layerDrawable);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        sendListener = null;
        dismissListener = null;
        sceneListener = null;
        liveListener = null;
        playBill = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Skips the dismissal when the fragment is not attached, but clears the listeners in
        // either case.
        if (this.getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
        sendListener = null;
        dismissListener = null;
        sceneListener = null;
        liveListener = null;
        playBill = null;
    }

    /**
     * The level icon opens DrillActivity. The observer below turns drill data into the panel, the
     * progress bar and tipText, and loadDrillData at the end starts the fetch.
     */
    public final void setupDrillObserver() {
        binding.ivDrillLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转DrillActivity
                DrillActivity.Companion.start(hostContext);
            }
        });

        // Scoped to this dialog, so the data lives only as long as the dialog instance.
        drillViewModel = new ViewModelProvider(this).get(DrillViewModel.class);
        drillViewModel.getDrillDataLiveData().observe(this, response -> {
            if (response != null && response.getPrivilegeRecord() != null) {
                // A null singleExp falls back to a rate of 1, which leaves gift diamonds unchanged
                // in updateDrillTips.
                diamondRate = response.getPrivilegeRecord().getSingleExp() == null ? 1 : response.getPrivilegeRecord().getSingleExp().doubleValue();
                int experiencePoint = response.getPrivilegeRecord().getExpInt();
                List<PrivilegeCard> privilegeCardList = response.getPrivilegeCardList();
                // State -1 locks the drill and empties tipText. State 0 uses the level-0 resources
                // and the first card. Any other state uses drillLevel.
                if (response.getPrivilegeRecord().getState() == -1) {
                    //  未开通
                    drillUnlocked = false;
                    hideDrillInfo();
                    remainingDiamond = 0;
                    tipText = new SpannableString("");
                } else if (response.getPrivilegeRecord().getState() == 0) {
                    drillUnlocked = true;
                    updateDrillVisibility();
                    // Index 0 of each resource array serves state 0, the same slot that level 1
                    // uses for its icon.
                    binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[0]);
                    binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[0]);
                    if (privilegeCardList != null) {
                        PrivilegeCard card = privilegeCardList.get(0);
                        if (card != null) {
                            binding.progressBarDrill.setProgressDrawable(hostContext.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[0]));
                            binding.progressBarDrill.setMax(card.getPrice());
                            binding.progressBarDrill.setProgress(experiencePoint);
                            remainingDiamond = card.getPrice() - experiencePoint;
                            // For example, price 1000 and experience 750 give 250, so the text
                            // reads "升级还需250晶钻值".
                            tipText = new SpannableString(String.format("升级还需%d晶钻值", remainingDiamond));
                            // The span covers only the digits. The four-character prefix puts them
                            // at 4, and 250 ends the span at 4 + 3 = 7.
                            tipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[0])), 4, String.valueOf(remainingDiamond).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    drillUnlocked = true;
                    updateDrillVisibility();
                    drillLevel = response.getPrivilegeRecord().getLevel();
                    // 等级初始化
                    if (drillLevel >= 1 && drillLevel <= 7) {
                        binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[drillLevel]);
                        if (drillLevel == 7) {
                            binding.tvNextLevel.setText("");
                        } else {
                            binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[drillLevel]);
                        }
                        binding.progressBarDrill.setProgressDrawable(hostContext.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[drillLevel - 1]));
                    }

                    // Level 7 measures against card 6's retain value. Lower levels use the price
                    // of the card at index drillLevel, so level 3 reads card 3.
                    if (privilegeCardList != null && drillLevel >= 0 && drillLevel <= 7) {
                        if (drillLevel == 7) {
                            PrivilegeCard card = privilegeCardList.get(6);
                            if (card != null) {
                                binding.progressBarDrill.setMax(card.getRetainExp());
                                binding.progressBarDrill.setProgress(experiencePoint);
                            }
                            // 金钻的逻辑
                            remainingDiamond = card.getRetainExp() - experiencePoint;
                            // A positive remainder shows how much more is needed. Zero or less
                            // shows the fixed "金钻已保级" text instead.
                            if (remainingDiamond > 0) {
                                // The prefix here is two characters, so for 40 the span runs from
                                // 2 to 4.
                                tipText = new SpannableString(String.format("还需%d晶钻值", remainingDiamond));
                                tipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), 2, String.valueOf(remainingDiamond).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                tipText = new SpannableString("金钻已保级");
                            }
                        } else {
                            PrivilegeCard card = privilegeCardList.get(drillLevel);
                            if (card != null) {
                                binding.progressBarDrill.setMax(card.getPrice());
                                binding.progressBarDrill.setProgress(experiencePoint);
                                remainingDiamond = card.getPrice() - experiencePoint;
                                tipText = new SpannableString(String.format("升级还需%d晶钻值", remainingDiamond));
                                // Math.max keeps the colour index at 0 when drillLevel is 0.
                                tipText.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[Math.max(drillLevel - 1, 0)])), 4, String.valueOf(remainingDiamond).length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
                // Shows the new resting tip at once. This may replace a temporary "+N" tip before
                // its timer fires.
                binding.tvDrillTips.setText(tipText);
            }
        });
        // The fetch starts after the observer is registered, so its result is delivered to the
        // observer.
        drillViewModel.loadDrillData();
    }

    /**
     * Shown when an IM send reports reward type 2. It uses the gift from the response.
     */
    public final void showBlingBoxGiftDialog(GiftListBean currentGift) {
        BlingBoxGiftDialog dialog = new BlingBoxGiftDialog(getContext());
        dialog.setData(currentGift);
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * 根据礼物信息和数量显示可获得的晶钻值提示，3秒后恢复原提示。
     *
     * @param currentGift 当前选中的礼物
     * @param number      选中礼物的数量
     */
    public final void updateDrillTips(GiftListBean currentGift, int number) {
        // While the family strip is visible, the count is multiplied by the member count, except
        // on the CP page. With no members it returns at once and leaves the current tip in place.
        if (binding.familyLayout.getVisibility() == View.VISIBLE) {
            if (currentFragment instanceof GiftCpFragment) {
                number = 1 * number;
            } else {
                if (familyMembers == null || familyMembers.isEmpty()) {
                    return;
                }
                // For example, 3 members and a count of 2 give 6 units for the diamond sum.
                number = familyMembers.size() * number;
            }
        }
        int diamond = 0;
        if (currentGift != null) {
            // Discount type 1 prices the first unit at diamond and each further unit at
            // secondDiamond. For example, 100 and 80 with a count of 3 give 100 + 2 × 80 = 260.
            if (currentGift.getDiscountType() == 1) {
                diamond = currentGift.getDiamond();
                if (number - 1 > 0)
                    diamond += (number - 1) * currentGift.getSecondDiamond();
            } else {
                diamond = currentGift.getDiamond() * number;
            }
            // The rate from drill data scales the sum, and the cast truncates. For example, 260 ×
            // 1.5 = 390.
            diamond = (int) (diamond * diamondRate);
        }
        // A zero result, for example from no gift, or a level outside 0 to 7 shows the resting tip
        // instead.
        if (diamond != 0 && drillLevel >= 0 && drillLevel <= 7) {
            // For 390 the text is "+390晶钻值", and the digits span from 1 to 4.
            SpannableString tip = new SpannableString(String.format("+%d晶钻值", diamond));
            if (drillLevel == 0) {
                tip.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[0])), 1, String.valueOf(diamond).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tip.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), 1, String.valueOf(diamond).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvDrillTips.setText(tip);
            // Removing first means only the newest three-second timer survives quick changes to
            // the selection.
            handler.removeCallbacks(restoreTipRunnable);
            handler.postDelayed(restoreTipRunnable, 3000);
        } else {
            binding.tvDrillTips.setText(tipText);
        }
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * Builds every page type, wires its listener, and then keeps only the titled ones in a fixed
     * order. The data argument feeds the backpack page and may be null.
     */
    public final void setupFragments(BackpackResponse data) {

        // Gift pages send type 3 gifts through sendGiftIm and the others through sendGiftByBridge.
        GiftFragment giftFragment = GiftFragment.newInstance(momentId, giftConfig);
        giftFragment.setListener(new GiftFragment.GiftActionListener() {
            @Override
            public void showBanner(GiftListBean gift) {
                // The banner pattern used by most pages: record type and redirect, load the image
                // only when the URL changes, and toggle alpha rather than visibility so that
                // clicks still arrive.
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();

                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }

                updateEggTip(gift);
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                // Stored so that updateFamilyMembers can recompute the tip for the same choice.
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                if (gift != null) {
                    if (gift.getGiftType() == 3) {
                        // Gift type 3 goes through the IM request, which handles its own dismissal
                        // and errors.
                        sendGiftIm(gift, number);
                    } else {
                        sendGiftByBridge(gift, number);
                    }
                }
            }
        });

        // Sends from the family page go to the host through sceneListener.sendGift. The dialog
        // stays open.
        FamilyGiftFragment familyGiftFragment = FamilyGiftFragment.Companion.newInstance(giftConfig);
        familyGiftFragment.setOnGiftClickListener(new FamilyGiftFragment.OnGiftClickListener() {
            @Override
            public void showBanner(GiftListBean gift) {
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }

                updateEggTip(gift);

            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                sendGiftToTargets(gift, number, false, 0);
            }
        });

        // The interact page is told whether the chat is a group and given the chat id, which is
        // empty when chatInfo is null.
        InteractGiftFragment interactGiftFragment = InteractGiftFragment.Companion.newInstance(giftConfig, chatInfo != null && chatInfo.isGroup(), chatInfo != null ? chatInfo.getId() : "");
        interactGiftFragment.setOnGiftClickListener(new InteractGiftFragment.OnGiftClickListener() {
            @Override
            public void showBanner(GiftListBean gift) {
                // With a non-zero fansType, a join-fans-group banner is hidden without recording
                // the redirect, so the previous redirect stays.
                if (fansType != 0 && "live_join_fans_group".equals(gift.getBannerRedirectUrl())) {
                    bannerIv.setAlpha(0);
                    return;
                }
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // In the FAMILY scene the send goes to the host. Every other scene uses the bridge
                // request.
                if (sceneType == SceneType.FAMILY) {
                    sendGiftToTargets(gift, number, false, 0);
                } else {
                    sendGiftByBridge(gift, number);
                }

            }
        });

        // The affinity page gets the same group flag and chat id as the interact page.
        AffinityGiftFragment affinityGiftFragment = AffinityGiftFragment.Companion.newInstance(giftConfig, chatInfo != null && chatInfo.isGroup(), chatInfo != null ? chatInfo.getId() : "");
        affinityGiftFragment.setOnGiftClickListener(new AffinityGiftFragment.OnGiftClickListener() {
            @Override
            public void showBanner(GiftListBean gift) {
                // The affinity page always swaps to the large banner and hides the small one,
                // whatever the gift.
                bigBannerIv.setVisibility(View.VISIBLE);
                bannerIv.setAlpha(0);

            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // Chats of type 1 bind with the chat peer. Other chats need exactly one selected
                // family member, and zero or several members only show a toast.
                if (chatInfo.getType() == 1) {
                    AffinityBuildRelationDialogFragment dialogFragment = AffinityBuildRelationDialogFragment.Companion.newInstance(Long.valueOf(chatInfo.getId()), chatInfo.getChatName(), chatInfo.getFaceUrl()
                            , 0L, gift.getId());
                    dialogFragment.show(requireActivity().getSupportFragmentManager(), "AffinityBuildRelationDialogFragment");
                    dismissAllowingStateLoss();
                } else {
                    if (familyMembers == null || familyMembers.isEmpty()) {
                        ToastUtil.toastShortMessage("请选择你要建立关系的人~");
                        return;
                    } else {
                        if (familyMembers.size() > 1) {
                            ToastUtil.toastShortMessage("一次只能选择一个人建立关系哦~");
                            return;
                        } else {
                            AffinityBuildRelationDialogFragment dialogFragment = AffinityBuildRelationDialogFragment.Companion.newInstance((long) familyMembers.get(0).getUserBase().getUserId(),
                                    familyMembers.get(0).getUserBase().getNickName(), familyMembers.get(0).getUserBase().getHeadImgUrl(), 0L, gift.getId());
                            dialogFragment.show(requireActivity().getSupportFragmentManager(), "AffinityBuildRelationDialogFragment");
                            dismissAllowingStateLoss();
                        }
                    }
                }
            }
        });

        // The CP page reports its chosen partner through showCp, and that partner is needed before
        // sendGift does anything.
        GiftCpFragment cpGiftFragment = GiftCpFragment.newInstance(giftConfig);
        cpGiftFragment.setListener(new GiftCpFragment.GiftActionListener() {
            @Override
            public void showCp(CpBean cpBean) {
                // 更新FamilyLayout显示选中的CP用户
                GiftAndBackpackDialog.this.cpBean = cpBean;
                // Forces the strip visible for the partner even when chatInfo would hide it.
                binding.familyLayout.setVisibility(View.VISIBLE);
                binding.familyBanner.setData(cpBean.getHeadImgUrl());
                binding.familyBanner.setVisibility(View.VISIBLE);
                binding.familyMemberNameTv.setText(cpBean.getNickName());
                binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                binding.familyClickTv.setVisibility(View.GONE);
            }

            @Override
            public void showBanner(GiftListBean gift) {
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();
                // 更新bannerIv
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                // 关闭底部弹窗
                dismissAllowingStateLoss();
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                // Only this handler accepts a null gift, and it hides the estimate.
                if (gift == null) {
                    closeNumTv.setVisibility(View.GONE);
                    return;
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                // The CP estimate uses the same formula with the "亲密度" prefix.
                closeNumTv.setText(String.format("亲密度+%s℃", df.format(delteNum)));
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }

                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // Without a reported partner the tap does nothing.
                if (cpBean == null) {
                    return;
                }
                // A CP send passes the partner id as a one-element list to onGiftToSelected.
                sendGiftToTargets(gift, number, true, cpBean.getUserId());
            }
        });

        // Empty when chatInfo is null. isSelfAnchor is true when the current user is that anchor.
        String anchorId = chatInfo != null ? chatInfo.getId() : "";
        boolean isSelfAnchor = anchorId.equals(UserInfo.getInstance().getUserId());

        // The preloaded live response is cast to GiftResourceResponse, so whatever is stored under
        // "LiveGiftFragment" must be of that type or null.
        LiveGiftFragment liveGiftFragment = LiveGiftFragment.newInstance((GiftResourceResponse) fragmentResponses.get("LiveGiftFragment"), giftConfig, chatInfo != null ? chatInfo.getLiveId() : "", anchorId, liveFlag);
        liveGiftFragment.setListener(new LiveGiftFragment.GiftActionListener() {
            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void showBanner(GiftListBean gift) {
                // Fan members do not see the join-fans-group banner. Other banners continue below.
                if (fansType != 0 && gift != null && gift.getBannerRedirectUrl() != null) {
                    if (gift.getBannerRedirectUrl().equals("live_join_fans_group")) {
                        bannerIv.setAlpha(0);
                        return;
                    }
                }

                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }

                updateEggTip(gift);

            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                if (gift != null) {
                    // Live sends fire the tertiary hook and close the dialog.
                    selectGiftCAndClose(gift, number);
                }
            }
        });

        // For example, 3 seats give 3. No seats outside a live room give 0, and no seats inside a
        // live room give 1.
        int seatCount = seatUsers != null ? seatUsers.size() : 0;
        // 房间内无麦位用户时按一人计算
        if ((seatUsers == null || seatUsers.isEmpty()) && inLiveRoom) {
            seatCount = 1;
        }
        PartyGiftFragment partyGiftFragment = PartyGiftFragment.Companion.newInstance(giftConfig, anchorId, seatCount);
        // The party page reports selection through onGiftSelected, which also updates the drill
        // tip. Its changeCloseNum does not update the tip.
        partyGiftFragment.setActionListener(new PartyGiftFragment.GiftActionListener() {
            @Override
            public void onGiftSelected(GiftListBean gift, int quantity) {
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();

                // 更新下方banner
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }

                updateEggTip(gift);
                updateDrillTips(gift, quantity);
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }

                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));
                lastGift = gift;
                lastNum = number;
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // A party send fires the tertiary hook and keeps the dialog open.
                selectGiftC(gift, number);
            }
        });

        // The fan page gets no preloaded response, and gets the live id, the anchor and sendIds.
        FansGiftFragment fansGiftFragment = FansGiftFragment.newInstance(null, chatInfo != null ? chatInfo.getLiveId() : "", anchorId, sendIds);
        fansGiftFragment.setListener(new FansGiftFragment.GiftActionListener() {
            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }

                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));

                // 钻石
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;

            }

            @Override
            public void showBanner(GiftListBean gift) {
                if (gift == null) {
                    bannerIv.setAlpha(0);
                    return;
                } else {
                    giftType = gift.getGiftType();
                    bannerRedirectUrl = gift.getBannerRedirectUrl();
                    // && binds before ||, so the banner hides whenever the redirect is non-empty
                    // and either it is the join-fans link shown to the anchor, or fansType is
                    // non-zero.
                    if (!TextUtils.isEmpty(bannerRedirectUrl) && (bannerRedirectUrl.equals("live_join_fans_group") && isSelfAnchor || fansType != 0)) {
                        bannerIv.setAlpha(0);
                        return;
                    }
                    if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                        if (!gift.getBannerUrl().equals(bannerUrl)) {
                            bannerUrl = gift.getBannerUrl();
                            ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                        }
                        bannerIv.setAlpha(1);
                    } else {
                        bannerIv.setAlpha(0);
                    }
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                if (gift != null) {
                    // Fan sends go to liveListener, and sendGiftViaListener then closes the
                    // dialog.
                    sendGiftViaListener(gift, number);
                }

            }
        });

        // The backpack target id is set only for a one-to-one chat whose id does not start with
        // "@TGS". Otherwise it stays empty.
        String giftID = "";
        if (chatInfo != null && !chatInfo.isGroup() && !TextUtils.isEmpty(chatInfo.getId()) && !chatInfo.getId().startsWith("@TGS")) {
            giftID = chatInfo.getId();
        }

        BackpackFragment backpackFragment = BackpackFragment.newInstance(data, showPosition, giftConfig, giftID);
        backpackFragment.setCallback(new BackpackFragment.GiftActionCallback() {
            @Override
            public void setGiftCount(GiftListBean gift, int number) {
                // Only the LIVE scene reacts to a count change, by firing the primary hook and
                // closing.
                if (sceneType == SceneType.LIVE) {
                    selectGiftA(gift, number);
                }
            }

            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                lastGift = gift;
                lastNum = number;
            }

            @Override
            public void showBanner(GiftListBean gift) {
                if (gift == null) {
                    bannerIv.setAlpha(0);
                    return;
                }
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // Backpack sends depend on the scene. CHAT sends directly, LIVE fires secondary
                // and closes, FAMILY goes to onBackpackGift, and PARTY fires secondary and closes.
                if (sceneType == SceneType.CHAT) {
                    // 私聊页：调用接口后关闭弹窗
                    sendGiftDirect(gift, number);

                    // 关闭底部弹窗
                    dismissAllowingStateLoss();
                } else if (sceneType == SceneType.LIVE) {
                    selectGiftB(gift, number);
                } else if (sceneType == SceneType.FAMILY) {
                    sendBackpackGift(gift, number);
                } else if (sceneType == SceneType.PARTY) {
                    selectGiftBAndClose(gift, number);
                }
            }
        });

        // The VIP page gets the same one-to-one target rule as the backpack page, written inline.
        VipKnapsackFragment vipKnapsackFragment = VipKnapsackFragment.newInstance(giftConfig, showPosition, chatInfo != null && !chatInfo.isGroup() && !TextUtils.isEmpty(chatInfo.getId()) && !chatInfo.getId().startsWith("@TGS") ? chatInfo.getId() : "");
        vipKnapsackFragment.setListener(new VipKnapsackFragment.GiftActionListener() {
            @Override
            public void changeCloseNum(GiftListBean gift, int number, double xnum) {
                DecimalFormat df = new DecimalFormat("0.0");
                float delteNum = (float) (gift.getDiamond() * xnum * number);
                closeNumTv.setText(String.format("+%s℃", df.format(delteNum)));
                if (gift.getGiftType() == 3 || hideGiftClose) {
                    closeNumTv.setVisibility(View.GONE);
                } else {
                    closeNumTv.setVisibility(View.VISIBLE);
                }
                updateDrillTips(gift, number);
                lastGift = gift;
                lastNum = number;
            }

            @Override
            public void showBanner(GiftListBean gift) {
                giftType = gift.getGiftType();
                bannerRedirectUrl = gift.getBannerRedirectUrl();

                if (!TextUtils.isEmpty(gift.getBannerUrl())) {
                    if (!gift.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = gift.getBannerUrl();
                        ImageLoader2.loadImage(getContext(), bannerIv, gift.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean gift, int number) {
                // VIP sends in FAMILY go to the host. LIVE fires tertiary and closes, PARTY fires
                // tertiary and stays open, and any other scene uses the bridge.
                if (sceneType == SceneType.FAMILY) {
                    sendGiftToTargets(gift, number, false, 0);
                } else if (sceneType == SceneType.LIVE) {
                    selectGiftCAndClose(gift, number);
                } else if (sceneType == SceneType.PARTY) {
                    selectGiftC(gift, number);
                } else {
                    sendGiftByBridge(gift, number);
                }
            }
        });

        // 只添加配置了标题的页面
        fragments.clear();
        // The order below is fixed and does not depend on the order in which titles were
        // registered. For example, gift and backpack titles give [gift, backpack].
        titles = new String[]{};
        if (fragmentTitles.get("GiftFragment") != null) {
            fragments.add(giftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("GiftFragment");
        }

        if (fragmentTitles.get("FamilyGiftFragment") != null) {
            fragments.add(familyGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("FamilyGiftFragment");
        }

        if (fragmentTitles.get("InteractGiftFragment") != null) {
            fragments.add(interactGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("InteractGiftFragment");
        }

        if (fragmentTitles.get("AffinityGiftFragment") != null) {
            fragments.add(affinityGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("AffinityGiftFragment");
        }

        if (fragmentTitles.get("LiveGiftFragment") != null) {
            fragments.add(liveGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("LiveGiftFragment");
        }

        if (fragmentTitles.get("PartyGiftFragment") != null) {
            fragments.add(partyGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("PartyGiftFragment");
        }

        if (fragmentTitles.get("FansGiftFragment") != null) {
            fragments.add(fansGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("FansGiftFragment");
        }

        if (fragmentTitles.get("VipKnapsackFragment") != null) {
            fragments.add(vipKnapsackFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("VipKnapsackFragment");
        }

        if (fragmentTitles.get("GiftCpFragment") != null) {
            fragments.add(cpGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("GiftCpFragment");
        }

        if (fragmentTitles.get("BackpackFragment") != null) {
            fragments.add(backpackFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTitles.get("BackpackFragment");
            // The backpack is added last, so its index is always the last title's index.
            backpackTabIndex = titles.length - 1;
        }

        // With fewer than two tabs the indicator is made transparent.
        if (titles.length < 2) {
            binding.tabLayout.setIndicatorColor(Color.TRANSPARENT);
        }

        // Child pages are managed by this dialog's child fragment manager.
        viewPager.setAdapter(new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(1);

        // Binding the tabs and selecting startTab requires at least one title. With none, only an
        // error is logged.
        if (titles != null && titles.length > 0) {
            tabLayout.setViewPager(viewPager, titles);
            viewPager.setCurrentItem(startTab);
        } else {
            FileLogger.logError("GiftAndBackpackDialog", "titles is null or empty");
        }

        // The initial page does not trigger onPageSelected, so currentFragment and drill
        // visibility are set here. An out-of-range startTab leaves both unchanged.
        if (!fragments.isEmpty() && startTab >= 0 && startTab < fragments.size()) {
            currentFragment = fragments.get(startTab);
            updateDrillVisibility();
        }

    }

    /**
     * Must be set before setupFragments runs. It indexes the pages that were added.
     */
    public void setStartTab(int startTab) {
        this.startTab = startTab;
    }

    /**
     * Accepts either the literal key or the page class's simple name and returns the literal key.
     * Empty input and unknown keys are returned unchanged.
     */
    public final String normalizeFragmentKey(String fragmentKey) {
        if (TextUtils.isEmpty(fragmentKey)) {
            return fragmentKey;
        }
        if ("GiftFragment".equals(fragmentKey) || GiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "GiftFragment";
        }
        if ("FamilyGiftFragment".equals(fragmentKey) || FamilyGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "FamilyGiftFragment";
        }
        if ("InteractGiftFragment".equals(fragmentKey) || InteractGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "InteractGiftFragment";
        }
        if ("AffinityGiftFragment".equals(fragmentKey) || AffinityGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "AffinityGiftFragment";
        }
        if ("LiveGiftFragment".equals(fragmentKey) || LiveGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "LiveGiftFragment";
        }
        if ("PartyGiftFragment".equals(fragmentKey) || PartyGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "PartyGiftFragment";
        }
        if ("FansGiftFragment".equals(fragmentKey) || FansGiftFragment.class.getSimpleName().equals(fragmentKey)) {
            return "FansGiftFragment";
        }
        if ("VipKnapsackFragment".equals(fragmentKey) || VipKnapsackFragment.class.getSimpleName().equals(fragmentKey)) {
            return "VipKnapsackFragment";
        }
        if ("GiftCpFragment".equals(fragmentKey) || GiftCpFragment.class.getSimpleName().equals(fragmentKey)) {
            return "GiftCpFragment";
        }
        if ("BackpackFragment".equals(fragmentKey) || BackpackFragment.class.getSimpleName().equals(fragmentKey)) {
            return "BackpackFragment";
        }
        return fragmentKey;
    }

    /**
     * Registering a title adds that page. Calls must come before onViewCreated.
     */
    public void putFragmentTitle(String fragmentKey, String title) {
        fragmentTitles.put(normalizeFragmentKey(fragmentKey), title);
    }

    /**
     * Stored under the normalized key, so either spelling reaches the same entry.
     */
    public void putFragmentResponse(String fragmentKey, BaseResponse response) {
        fragmentResponses.put(normalizeFragmentKey(fragmentKey), response);
    }

    public void loadBackpack() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPosition", showPosition);
        if (chatInfo != null && !StringUtils.isEmpty(chatInfo.getId()) && !chatInfo.isGroup()) {
            if (!chatInfo.getId().startsWith("@TGS")) {
                params.put("itemUserId", chatInfo.getId());
            }
        }

        NetUtils.requestRecharge(this, 89, "knapsack", params, BackpackResponse.class, new ResponseCallback<BackpackResponse>() {
            @Override
            public void onSuccess(BackpackResponse data) {

                // The pages are built before the item check, so the jump below has tabs to switch
                // to.
                setupFragments(data);
                if (data.getResponseBean() != null && data.getResponseBean().getKnapsack() != null && data.getResponseBean().getKnapsack().getUserKnapsackList() != null && data.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                    // Jumps to the backpack only when it has items and no moment is being gifted.
                    if (TextUtils.isEmpty(momentId)) {
                        tabLayout.setCurrentTab(backpackTabIndex);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                setupFragments(null);
            }
        });
    }

    /**
     * Returns the current family id as text, or an empty string when there is no family or its id
     * is not positive.
     */
    public final String getFamilyIdText() {
        FamilyWrap familyWrap = FamilyManager2.getFamilyWrap();
        if (familyWrap != null && familyWrap.getFamily() != null && familyWrap.getFamily().getId() > 0) {
            return String.valueOf(familyWrap.getFamily().getId());
        }
        return "";
    }

    /**
     * 埋点参数，按场景填充
     */
    public final Map<String, String> buildTrackParams() {
        // Returns an empty map when there is no chat. Each scene adds only its non-empty values,
        // so keys may be missing.
        HashMap<String, String> params = new HashMap<>();
        if (chatInfo == null) {
            return params;
        }
        if (sceneType == SceneType.CHAT) {
            putIfNotEmpty(params, "othersUid", chatInfo.getId());
        } else if (sceneType == SceneType.FAMILY) {
            putIfNotEmpty(params, "familyId", getFamilyIdText());
        } else if (sceneType == SceneType.LIVE) {
            putIfNotEmpty(params, "anchorId", chatInfo.getId());
            putIfNotEmpty(params, "liveId", chatInfo.getLiveId());
        } else if (sceneType == SceneType.PARTY) {
            putIfNotEmpty(params, "roomId", chatInfo.getLiveId());
            putIfNotEmpty(params, "anchorId", chatInfo.getId());
            // PARTY sends the chat id as both anchorId and ownerId, and the live id as roomId.
            putIfNotEmpty(params, "ownerId", chatInfo.getId());
            putIfNotEmpty(params, "familyId", getFamilyIdText());
        }
        return params;
    }

    /**
     * Skips null and empty values, so absent data never appears as an empty parameter.
     */
    public final void putIfNotEmpty(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    public final void setupMicList() {
        List<SeatUser> effectiveSeatUsers = seatUsers;
        // Hidden when there are no seats or when in a live room. In those cases micAdapter stays
        // null.
        if (effectiveSeatUsers == null || effectiveSeatUsers.isEmpty() || inLiveRoom) {
            binding.partyLayout.setVisibility(View.GONE);
            return;
        }

        binding.partyLayout.setVisibility(View.VISIBLE);

        micAdapter = new PartyGiftSelectAdapter();

        binding.micUserRcv.setLayoutManager(new LinearLayoutManager(
                hostContext,
                LinearLayoutManager.HORIZONTAL,
                false
        ));

        // 麦位点击事件
        micAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击反选
            boolean selected = !micAdapter.getItem(position).isSelect();
            // Toggles the adapter item and the seat at the same index, so the two lists keep
            // matching selection state.
            micAdapter.getItem(position).setSelect(selected);
            micAdapter.notifyItemChanged(position);
            seatUsers.get(position).setSelect(selected);
        });

        // 绑定适配器
        binding.micUserRcv.setAdapter(micAdapter);
        // 初始化数据
        micAdapter.setList(seatUsers);

        // 全麦按钮事件
        binding.selectAllMic.setOnClickListener(v -> {
            // 切换全选状态
            if (allMicSelected) {
                // The select-all button flips allMicSelected, recolours itself, and sets every
                // seat to the new state, then refreshes all rows.
                allMicSelected = false;
                binding.selectAllMic.setBackgroundColor(Color.parseColor("#484351"));
                for (int i = 0; i < seatUsers.size(); i++) {

                    seatUsers.get(i).setSelect(false);
                }
            } else {
                allMicSelected = true;
                binding.selectAllMic.setBackgroundColor(Color.parseColor("#FB517A"));
                for (int i = 0; i < seatUsers.size(); i++) {

                    seatUsers.get(i).setSelect(true);
                }
            }
            micAdapter.notifyDataSetChanged();
        });

    }

    /**
     * The IM send returns without a request when chatInfo or the gift is null.
     */
    public void sendGiftIm(GiftListBean currentGift, int currentNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        // 参数对象
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", currentGift.getId());
        params.put("giftNumber", currentNumber);
        NetUtils.requestImData(this, 97, "sendIM", params, GiftResponse.class, new ResponseCallback<GiftResponse>() {
            @Override
            public void onSuccess(GiftResponse model) {
                // A response with no body just closes the dialog.
                if (model.getResponseBean() == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                // Reward type 2 opens the blind-box result. Otherwise a non-empty closeness total
                // is broadcast as EventMessage 5.
                if (model.getResponseBean().getGiftRewardType() == 2) {
                    showBlingBoxGiftDialog(model.getResponseBean().getGift());
                } else {
                    if (model.getResponseBean() != null && !StringUtils.isEmpty(model.getResponseBean().getAllCloseNum())) {
                        EventBus.getDefault().post(new EventMessage(5, model.getResponseBean().getAllCloseNum()));
                    }
                    model.getResponseBean().getGift();
                }

                // 关闭底部弹窗
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Error 9 opens recharge and closes the dialog. Error 16 offers VIP and stays
                // open. Error 100 asks about the blacklist and stays open. Any other error shows a
                // toast and closes.
                if (errorCode == 9) {
                    DialogHelper.getInstance().showRechargeDialog(hostContext, RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
                    ToastUtil.toastShortMessage(errorMsg);
                    dismissAllowingStateLoss();
                } else if (errorCode == 16) {
                    showVipGiftDialog();
                } else if (errorCode == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(hostContext, NumberUtils.toLong(chatInfo.getId()));
                    }
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * The confirm button leads to showBuyVipDialog. Cancelling leaves this dialog open.
     */
    public final void showVipGiftDialog() {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("开通会员才能赠送VIP礼物哦");
        dialog.setTitle("温馨提示");
        dialog.setCancelTxt("取消");
        dialog.setSureTxt("去开通");
        dialog.setCallBack(new DeleteDialog.OnSureCallback() {
            @Override
            public void onSure() {
                showBuyVipDialog();
            }
        });

        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(dialog).show();

    }

    public final void showBuyVipDialog() {
        // Fast repeat taps are ignored, and so is a detached fragment. Otherwise the VIP dialog
        // opens and this one closes.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
        dismissAllowingStateLoss();
    }

    /**
     * Read only in initView, so it must be called before the view is created.
     */
    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public void setSendIds(List<Integer> sendIds) {
        // The cast requires the caller to pass an ArrayList.
        this.sendIds = (ArrayList<Integer>) sendIds;
    }

    public void setSeatUsers(List<SeatUser> seatUsers) {
        // Must be set before the view is created, because setupMicList and the party page read it
        // only once.
        this.seatUsers = seatUsers;
    }

    public void setSendListener(SendListener listener) {
        this.sendListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setSceneListener(SceneListener sceneListener) {
        this.sceneListener = sceneListener;
    }

    public void setLiveListener(LiveListener liveListener) {
        this.liveListener = liveListener;
    }

    public void setPlayBill(PlayBill playBill) {
        this.playBill = playBill;
    }

    public void setLiveFlag(boolean liveFlag) {
        this.liveFlag = liveFlag;
    }

    public void setSceneType(SceneType sceneType) {
        this.sceneType = sceneType;
    }

    public void setGiftConfig(GiftListBean giftConfig) {
        this.giftConfig = giftConfig;
    }

    public void setHideGiftClose(boolean hideGiftClose) {
        this.hideGiftClose = hideGiftClose;
    }

    public void setLiveAvatarUrl(String liveAvatarUrl) {
        this.liveAvatarUrl = liveAvatarUrl;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    /**
     * Always stores the list. It redraws the strip and replays the last tip only after the view
     * exists and for chats of type 2.
     */
    public void updateFamilyMembers(ArrayList<FamilyMemberListItem> familyMembers) {
        this.familyMembers = familyMembers;
        if (binding != null && chatInfo.getType() == 2) {
            updateFamilyView();
            updateDrillTips(lastGift, lastNum);
        }
    }

    public void setInLiveRoom(boolean inLiveRoom) {
        this.inLiveRoom = inLiveRoom;
    }

    /**
     * CHAT is the only scene that never shows the drill panel.
     */
    public final boolean isSceneSupportingDrill() {
        return sceneType == SceneType.FAMILY || sceneType == SceneType.LIVE || sceneType == SceneType.PARTY;
    }

    /**
     * Uses the same page list as onPageSelected's drill check. A null page returns false.
     */
    public final boolean isDrillFragmentTab() {
        return currentFragment instanceof LiveGiftFragment || currentFragment instanceof FansGiftFragment || currentFragment instanceof VipKnapsackFragment || currentFragment instanceof GiftCpFragment || currentFragment instanceof FamilyGiftFragment || currentFragment instanceof PartyGiftFragment || currentFragment instanceof InteractGiftFragment;
    }

    /**
     * Only ever shows the panel. Hiding is left to hideDrillInfo, so a panel hidden earlier stays
     * hidden until every condition holds.
     */
    public final void updateDrillVisibility() {
        FileLogger.logDebug("GiftAndBackpackDialog", "isDrillUnlock：" + drillUnlocked + "|isCorrectTab()：" + isDrillFragmentTab() + "|isCorrectScene()：" + isSceneSupportingDrill());
        if (drillUnlocked && isDrillFragmentTab() && isSceneSupportingDrill()) {
            binding.clDrillInfo.setVisibility(View.VISIBLE);
        }
    }

    public final void updateEggTip(GiftListBean gift) {
        // When the gift function text contains "7", the drill panel gives way to the egg image
        // from the gift's tip. Otherwise the image is hidden and the drill panel is checked again.
        if (gift != null && !TextUtils.isEmpty(gift.getGiftFunction()) && gift.getGiftFunction().contains("7")) {
            hideDrillInfo();
            binding.ivEggDes.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(getContext(), binding.ivEggDes, gift.getTip());
        } else {
            binding.ivEggDes.setVisibility(View.GONE);
            updateDrillVisibility();
        }
    }

    public final void hideDrillInfo() {
        binding.clDrillInfo.setVisibility(View.GONE);
    }

    public void showBlacklistDialog(Context context, long targetUserId) {
        // Returns when a blacklist prompt is already showing, so repeated errors do not stack
        // dialogs.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        // Confirming runs the like request, which removes the blacklist entry when it succeeds.
        blacklistDialog.setCallBack(() -> {
            confirmLikeUser(context, targetUserId);
        });

        // 显示弹窗
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }

    private void confirmLikeUser(Context context, long targetUserId) {
        // The cast requires the context to be a LifecycleOwner.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        likeUser(lifecycleOwner, targetUserId);
    }

    public final void showDynamicSendGift(GiftListBean currentGift, int giftNumber) {
        // Falls back to hostContext when detached, and returns when no context exists or its
        // activity is finishing.
        Context context = getContext();
        if (context == null) {
            context = hostContext;
        }

        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }

        DynamicSendGiftDialog giftDialog = new DynamicSendGiftDialog(context);
        giftDialog.setGift(currentGift, giftNumber);
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .navigationBarColor(Color.BLACK)
                .asCustom(giftDialog)
                .show();

        // The tertiary hook fires even though the popup has already started showing.
        if (sendListener != null) {
            sendListener.onGiftTertiary(currentGift, giftNumber);
        }
    }

    /**
     * CP sends go to onGiftToSelected with one target. All other sends go to
     * sceneListener.sendGift. The dialog stays open.
     */
    public final void sendGiftToTargets(GiftListBean currentGift, int giftNumber, boolean isCpGift, int targetUserId) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (sceneListener != null && isCpGift) {
            // CP礼物：回调选中的目标
            ArrayList<Integer> selectedTargetIds = new ArrayList<>();
            selectedTargetIds.add(targetUserId);
            sceneListener.onGiftToSelected(currentGift, giftNumber, selectedTargetIds);
        } else if (sceneListener != null) {
            sceneListener.sendGift(currentGift, giftNumber);
        }
    }

    /**
     * Backpack gifts in the FAMILY scene go to onBackpackGift. Nothing happens without a listener.
     */
    public final void sendBackpackGift(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (sceneListener != null) {
            sceneListener.onBackpackGift(currentGift, giftNumber);
        }
    }

    /**
     * Fan-page sends are delegated and the dialog closes, even when no listener is set.
     */
    public final void sendGiftViaListener(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (liveListener != null) {
            liveListener.sendGift(currentGift, giftNumber);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Sends through the bridge with the optional momentId and gameId. Success broadcasts the
     * closeness total, fires tertiary, plays the effect and closes. Failures do not close the
     * dialog.
     */
    public final void sendGiftByBridge(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        // 参数对象
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        if (chatInfo != null) {
            params.put("toUserId", chatInfo.getId());
        }
        params.put("giftId", currentGift.getId());
        params.put("giftNumber", giftNumber);
        if (!StringUtils.isEmpty(momentId)) {
            params.put("momentId", momentId);
        }
        if (!StringUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        }

        // The request is tied to hostContext's lifecycle, not to this fragment's.
        BridgeHelper.INSTANCE.request((LifecycleOwner) hostContext, 4, "sendIM", params, new ResponseCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(hostContext, NumberUtils.toLong(chatInfo.getId()));
                    }
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(hostContext, errorMsg);
                } else if (errorCode == 9) {
                    ToastUtil.toastShortMessage(errorMsg);
                    DialogHelper.getInstance().showRechargeDialog(hostContext, RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> model) {
                // An empty data field returns without closing the dialog.
                if (TextUtils.isEmpty(model.getData())) {
                    return;
                }

                SendGiftResponse sendGiftResponse = GsonUtils.fromJson(model.getData(), SendGiftResponse.class);

                if (sendGiftResponse != null && !StringUtils.isEmpty(sendGiftResponse.getAllCloseNum())) {
                    EventBus.getDefault().post(new EventMessage(5, sendGiftResponse.getAllCloseNum()));
                }

                // With a momentId the dynamic dialog fires tertiary itself. Without one it fires
                // here, so it fires once either way.
                if (!StringUtils.isEmpty(momentId)) {
                    showDynamicSendGift(currentGift, giftNumber);
                } else if (sendListener != null) {
                    sendListener.onGiftTertiary(currentGift, giftNumber);
                }

                String giftChooseUrl = sendGiftResponse.getEffectImgUrl();
                String mp4md5Key = sendGiftResponse.getMd5Key();
                // Effects play only outside moments, chosen by file extension. Other extensions
                // are ignored.
                if (currentGift != null && StringUtils.isEmpty(momentId) && !TextUtils.isEmpty(giftChooseUrl)) {
                    if (giftChooseUrl.endsWith(".mp4")) {
                        if (animView != null) {
                            AnimPlayerManager.getInstance().play(animView, mp4md5Key, giftChooseUrl);
                        }
                    }

                    if (giftChooseUrl.endsWith(".svga")) {
                        if (svgaView != null) {
                            SvgaUtils.loadSvga(giftChooseUrl, svgaView);
                        }
                    }
                }
                // 关闭底部弹窗
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Fires tertiary and then closes. It is used by live sends and by VIP sends in LIVE.
     */
    public final void selectGiftCAndClose(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (sendListener != null) {
            sendListener.onGiftTertiary(currentGift, giftNumber);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Fires primary and then closes. Only LIVE backpack count changes reach it.
     */
    public final void selectGiftA(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }
        if (sendListener != null) {
            sendListener.onGiftPrimary(currentGift, giftNumber);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Fires secondary and then closes. It is used for LIVE backpack sends.
     */
    public final void selectGiftB(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (sendListener != null) {
            sendListener.onGiftSecondary(currentGift, giftNumber);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Fires tertiary without closing, so party gifting can continue.
     */
    public final void selectGiftC(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }
        if (sendListener != null) {
            sendListener.onGiftTertiary(currentGift, giftNumber);
        }
    }

    /**
     * Must be set before a banner is shown, because each showBanner reads it when called.
     */
    public void setFansType(int fansType) {
        this.fansType = fansType;
    }

    /**
     * Fires secondary and closes. It is used for PARTY backpack sends.
     */
    public final void selectGiftBAndClose(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        if (sendListener != null) {
            sendListener.onGiftSecondary(currentGift, giftNumber);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Sends from private chat without closing the dialog itself. The caller dismisses right after
     * starting the request, so the response is handled after the dialog is gone.
     */
    public void sendGiftDirect(GiftListBean currentGift, int giftNumber) {
        if (chatInfo == null) {
            return;
        }

        if (currentGift == null) {
            return;
        }

        // 参数对象
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", currentGift.getId());
        params.put("giftNumber", giftNumber);
        if (!StringUtils.isEmpty(momentId)) {
            params.put("momentId", momentId);
        }
        if (!StringUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        }

        BridgeHelper.INSTANCE.request((LifecycleOwner) hostContext, 74, "sendIM", params, new ResponseCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(hostContext, NumberUtils.toLong(chatInfo.getId()));
                    }
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> model) {
                // An empty data field skips the broadcast and the effect.
                if (TextUtils.isEmpty(model.getData())) {
                    return;
                }

                SendGiftResponse sendGiftResponse = GsonUtils.fromJson(model.getData(), SendGiftResponse.class);

                if (sendGiftResponse != null && !StringUtils.isEmpty(sendGiftResponse.getAllCloseNum())) {
                    EventBus.getDefault().post(new EventMessage(5, sendGiftResponse.getAllCloseNum()));
                }

                String giftChooseUrl = sendGiftResponse.getEffectImgUrl();
                String mp4md5Key = sendGiftResponse.getMd5Key();
                // Effects play whenever the URL is non-empty, with no momentId check, unlike
                // sendGiftByBridge.
                if (currentGift != null && !TextUtils.isEmpty(giftChooseUrl)) {
                    if (giftChooseUrl.endsWith(".mp4")) {
                        if (animView != null) {
                            AnimPlayerManager.getInstance().play(animView, mp4md5Key, giftChooseUrl);
                        }
                    }

                    if (giftChooseUrl.endsWith(".svga")) {
                        if (svgaView != null) {
                            SvgaUtils.loadSvga(giftChooseUrl, svgaView);
                        }
                    }
                }
            }
        });
    }

    /**
     * Must be set before the view is created, because the pages, the family strip and every send
     * read it.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

}
