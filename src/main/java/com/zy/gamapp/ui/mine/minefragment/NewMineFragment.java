/*
 * Builds and drives the "mine" profile tab: it binds its views and debounced click handlers, then
 * asks MinePresenter for profile info, the medal wall and VIP tasks, and the presenter answers
 * through the MineView callbacks such as showMineInfo, showVipTasks and showSignIn. The check-in
 * card is built in a fixed chain: each onFragmentResume requests VIP tasks, showVipTasks then
 * requests the daily sign-in list, and showSignIn rebuilds the tab strip from the shared tabList.
 * Pop-ups are queued in PopManager under the "HomeActivity" key with page "4", and a guide can
 * hold that queue back until resumeHomePopups releases it. Sticky EventBus events and the
 * profile-edit ViewModel trigger profile refreshes, and several prompts are throttled by
 * timestamps kept in per-user SPUtils stores.
 */
package com.zy.gamapp.ui.mine.minefragment;

import app.adapter.MineMenuAdapter;
import app.adapter.SignInAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.zy.gamapp.MineFragmentDataBinding;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.business.BusinessViewModel;
import com.zy.gamapp.business.DailyTaskEntity;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.SignInSuccessDialog;
import com.zy.gamapp.family.FamilyPlazaActivity;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.model.MineMenu;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.MedalWallGallery;
import com.zy.gamapp.model.responseBean.MineResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.VipTaskResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.redpackage.ResourceManager;
import com.zy.gamapp.ui.chat.greet.GreetEditActivity;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.dynamic.NewMyDynamicActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity;
import com.zy.gamapp.ui.home.guard.GuardListActivity;
import com.zy.gamapp.ui.mine.CloseFriendActivity;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.ui.mine.drill.DrillActivity;
import com.zy.gamapp.ui.mine.editInfo.ProfileEditViewModel;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.ui.mine.income.IncomeManActivity;
import com.zy.gamapp.ui.mine.income.IncomeWomenActivity;
import com.zy.gamapp.ui.mine.invite.BindInviteCodeApplyActivity;
import com.zy.gamapp.ui.mine.invite.InviteCodeActivity;
import com.zy.gamapp.ui.mine.medalwall.MedalWallActivity;
import com.zy.gamapp.ui.mine.medalwall.MedalWallDetailViewModel;
import com.zy.gamapp.ui.mine.myLike.MyLikeActivity;
import com.zy.gamapp.ui.mine.recharge.RechargeActivity;
import com.zy.gamapp.ui.mine.setting.SettingActivity;
import com.zy.gamapp.ui.mine.vip.BuyVipActivity;
import com.zy.gamapp.ui.mine.wholikeme.WhoLikeMeActivity;
import com.zy.gamapp.ui.mine.wholookme.VisitorsActivity;
import com.zy.gamapp.ui.noble.NobleActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.MediaCompressor;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.CustomCommonTabLayout;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.web.WebActivity;

import channel.ChannelUtils;

import family.FamilyManager2;

import livedata.LiveDataHolder;

import wxpay.WxPayRequest;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import ui.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment laid out from a 375dp-wide design through the AutoSize CustomAdapt hooks. The base
 * class supplies dataBinding, presenter and handler, and the other public fields are filled by
 * __bindViews or by the presenter callbacks.
 */
public class NewMineFragment extends BaseFragment<MineFragmentDataBinding,
        MinePresenter>
        implements MineView, CustomAdapt {

    /**
     * Created in initMenu. Later calls add, insert or remove entries by tag, so the grid content
     * depends on the order of those calls.
     */
    public MineMenuAdapter menuAdapter;
    /**
     * Replaced with a new instance on every non-empty showSignIn, so no adapter state carries over
     * between refreshes.
     */
    public SignInAdapter signInAdapter;

    /**
     * 签到标签
     */
    public ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * Obtained in onViewCreated, whose result-state observer refreshes the profile after a save.
     * onImageUploaded skips saving while this is still null.
     */
    public ProfileEditViewModel editInfoViewModel;

    /**
     * Created once in initView. tabList is matched by identity in remove(), so this instance must
     * stay the same for the whole fragment lifetime.
     */
    public CustomTabEntity signInTab;
    /**
     * The member check-in tab. showSignIn tells it apart from signInTab by comparing titles, so
     * its title string must stay in sync with that check.
     */
    public CustomTabEntity vipSignTab;

    public TextView editInfoTv;
    public TextView nicknameTv;
    public TextView userIdTv;
    public ImageView copyIv;
    public ImageView vipIv;
    public ImageView nickStateIv;
    public ImageView hongbaoIv;
    public LinearLayout inviteItem;
    public LinearLayout incomeItem;
    public ImageView firstChargeIv;
    public LinearLayout rechargeItem;
    public TextView richLevelTv;
    public TextView charmLevelTv;
    public TextView buyVipBtn;
    public ConstraintLayout signLayout;
    public CustomCommonTabLayout signTabLayout;
    public TextView signBtn;
    public RecyclerView signRecycler;
    public ImageView vipSignIcon;
    public TextView vipRewardNumTv;
    public TextView vipSignBtn;
    public ImageView vipSignTipIv;
    public TextView vipRewardDesTv;
    public ConstraintLayout newUserSignLayout;
    public UploadHeadDialogFragment uploadHeadDialog;

    public RecyclerView menuRecycler;

    public TextView likedNumberTv;

    public TextView whoLikeMeNumberTv;

    public TextView whoLookedMeNumberTv;

    public TextView friendNumberTv;

    /**
     * signUserNote, signTaskIcon, signTaskName and signSeq are copied from the status-4 entry in
     * showSignIn. If several entries have status 4, the last one wins.
     */
    public String signUserNote;
    public String signTaskIcon;
    public String signTaskName;
    /**
     * Reset to false on every non-empty showSignIn and set only when an entry has status 4. It
     * decides whether the sign button reads as a call to action or as a day count.
     */
    public boolean hasTodaySignTask;
    /**
     * The count of status-5 entries in the last sign-in list. It is also passed to SignInAdapter
     * as the tomorrow position.
     */
    public int signedDays;
    public String signSeq;
    /**
     * Mirrors the VIP flag from the last showMineInfo.
     */
    public boolean isVipChecked;
    /**
     * Scratch flag used only inside showMineInfo. It is set when a type-2 decoration is found and
     * reset to false before that method returns.
     */
    public boolean isHeadDecorated;
    /**
     * Set by showVipTasks from the server and forced to true by onRewardObtained. While it is
     * true, the VIP sign button shows a toast and sends no reward request.
     */
    public boolean vipSignRewarded;
    /**
     * The task id sent to obtainVipReward. It stays null until the first showVipTasks with a
     * non-null response.
     */
    public String vipTaskId;
    /**
     * Kept from the last VIP task response so that onRewardObtained can show the same reward image
     * in its success dialog.
     */
    public String vipRewardImgUrl;

    // 标记首页弹窗是否被暂停
    public boolean homePopupPending;

    // 签到接口请求中
    public boolean signRequestPending;
    /**
     * Stays null until the query started in loadDailyTasks succeeds. The sign button, the task
     * item and the sign grid all pass it as it stands to DailyTaskActivity, so early taps may pass
     * null.
     */
    public DailyTaskEntity dailyTask;
    /**
     * Created lazily, and its presence is the guard that makes loadDailyTasks query only once per
     * fragment instance.
     */
    public BusinessViewModel businessViewModel;

    /**
     * Needs menuRecycler, so it must run after __bindViews. The gated entries are decided here
     * from login state and preferences, and showMineInfo later adds or removes the invite-related
     * entries from server data.
     */
    public void initMenu() {
        menuAdapter = new MineMenuAdapter();
        menuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
        menuAdapter.setList(menuAdapter.createDefaultMenus());
        // Both branches set visibility explicitly, so a second call also corrects a family item
        // that was hidden before.
        if (!isFamilyEntranceVisible()) {
            dataBinding.familyItem.setVisibility(View.GONE);
        } else {
            dataBinding.familyItem.setVisibility(View.VISIBLE);
        }
        // The "sp_is_invalid_mode" flag is read from the per-user SPUtils store keyed by the
        // current user id. A missing flag reads as false, so women get the privilege entry at
        // index 0 by default.
        if (!UserInfo.getInstance().isMan() &&
                !SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode")) {
            menuAdapter.insertMenu("活跃特权", MineMenuAdapter.goddessTag, R.mipmap.zentetec_mine_goddess_privilege, 0);
        } else {
            menuAdapter.removeMenu(MineMenuAdapter.goddessTag);
        }
        // The certification entry is appended only for users who are not yet real-certified, and
        // removed otherwise so a repeated call drops it after certification.
        if (!LoginChecker.isRealCertified()) {
            menuAdapter.addMenu("我的认证", MineMenuAdapter.authenticateTag, R.mipmap.zentetec_mine_authenticate);
        } else {
            menuAdapter.removeMenu(MineMenuAdapter.authenticateTag);
        }
    }

    /**
     * The check runs in three steps. A closed family feature always hides the entrance, an
     * existing family wrap always shows it, and otherwise the entrance shows unless the per-user
     * invalid-mode flag is set. For example, a user with no family and no flag still sees the
     * entrance.
     */
    public static boolean isFamilyEntranceVisible() {
        if (!FamilyManager2.isOpenFamily())
            return false;
        if (FamilyManager2.getFamilyWrap() != null)
            return true;
        return !SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }

    /**
     * Runs the head-upload check first, then creates the two tab entities with no icons (0 for
     * both states), then asks ResourceManager to prepare app resources. Tabs are created here but
     * only enter tabList from showVipTasks and showSignIn.
     */
    public final void initView() {
        checkHeadUploadPrompt();
        signInTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "钻石签到";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        vipSignTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "会员签到";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        ResourceManager.getInstance().prepareAppResource();
    }

    /**
     * 未认证时提示认证，需要上传头像时弹出上传头像弹窗，每24小时最多一次
     */
    public final void checkHeadUploadPrompt() {
        // Both branches share the "sp_upload_head_time" timestamp in the per-user store, so a
        // restricted user's certification prompt and the avatar-upload prompt count against the
        // same 24-hour window. A missing timestamp reads as 0. Restricted users return here and
        // never reach the upload dialog.
        if (LoginChecker.isRestricted()) {
            if (DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .getLong("sp_upload_head_time", 0L))) {
                // The timestamp is written before the dialog is shown, so the 24-hour window
                // starts even if the dialog never appears.
                SPUtils.getInstance(UserInfo.getInstance().getUserId())
                        .put("sp_upload_head_time", System.currentTimeMillis());
                DialogHelper.getInstance().showGeneralCertificationDialog(getContext());
            }
            return;
        }
        // The upload prompt applies only while the user still has the default avatar.
        if (!LoginChecker.hasDefaultAvatar()) {
            return;
        }
        if (DateTimeUtil.isOver24Hours(SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getLong("sp_upload_head_time", 0L))) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .put("sp_upload_head_time", System.currentTimeMillis());
            uploadHeadDialog = UploadHeadDialogFragment.Companion.newInstance();
            // Clears the field when the dialog is destroyed, so that onAvatarSelected and
            // onDestroy skip a dialog that is already gone.
            uploadHeadDialog.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    uploadHeadDialog = null;
                }
            });
            // The dialog is not shown directly. It is queued in PopManager for the home page key
            // and page "4" with priority 850, below the announcement dialog's 1000.
            uploadHeadDialog.setPriority(850);
            uploadHeadDialog.attachLifecycleOwner(this);
            uploadHeadDialog.setFragmentAndTag(getChildFragmentManager(), "UploadHeadDialogFragment");
            PopManager.Companion.getInstance().addPop("HomeActivity", "4", uploadHeadDialog);
        }
    }

    /**
     * Requests banners of type 102 with request code 93 under the "appBanner" key. The cached
     * response and the fresh response render the same way, so a cached list can show first and
     * then be replaced.
     */
    public void loadAppBanners(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 102);
        NetUtils.requestHomeBanner(owner, 93, "appBanner", params, BannerResponse.class, new ResponseCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse response) {
                // Both the response bean and its banner list are null-checked before showBanners,
                // which itself requires a non-null list.
                if (response.getResponseBean() != null && response.getResponseBean().getAppBannerList() != null) {
                    showBanners(response.getResponseBean().getAppBannerList());
                }
            }

            @Override
            public void onCacheSuccess(BannerResponse response) {
                if (response.getResponseBean() != null && response.getResponseBean().getAppBannerList() != null) {
                    showBanners(response.getResponseBean().getAppBannerList());
                }
            }

            // Failures are ignored, which leaves the banner view exactly as it was.
            @Override
            public void onFailure(int requestCode, String msg) {
            }
        });
    }

    public final void openFamilyPlaza() {
        // The click event is reported before the family plaza screen is launched.
        PointReporter.INSTANCE.reportSimpleEvent("my_family_square_click");
        Intent intent = new Intent(requireActivity(), FamilyPlazaActivity.class);
        startActivity(intent);
    }

    /**
     * Iterates over tabList's size and asks signTabLayout for each title view, so it must run only
     * after setTabData has given the layout the same tabs. The selected tab gets 15sp bold and the
     * others 13sp normal.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            TextView textView = signTabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(15f);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(13f);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    // ==================== UI设置方法 ====================

    public final void __bindViews(View view) {
        // Looks up all the widgets this fragment reads or writes directly. onViewCreated calls
        // this before initView and initMenu, which depend on these fields.
        editInfoTv = view.findViewById(R.id.edit_personal_information);
        nicknameTv = view.findViewById(R.id.nickname_tv);
        userIdTv = view.findViewById(R.id.user_id);
        copyIv = view.findViewById(R.id.iv_copy);
        vipIv = view.findViewById(R.id.iv_vip);
        nickStateIv = view.findViewById(R.id.ivNickState);
        hongbaoIv = view.findViewById(R.id.hongbao_img);
        inviteItem = view.findViewById(R.id.invite_item);
        incomeItem = view.findViewById(R.id.income_item);
        firstChargeIv = view.findViewById(R.id.first_charge);
        rechargeItem = view.findViewById(R.id.recharge_item);
        richLevelTv = view.findViewById(R.id.rich_level_tv);
        charmLevelTv = view.findViewById(R.id.charm_level_tv);
        buyVipBtn = view.findViewById(R.id.buy_vip_btn);
        signLayout = view.findViewById(R.id.sign_layout);
        signTabLayout = view.findViewById(R.id.tabLayout);
        signBtn = view.findViewById(R.id.sign_btn);
        signRecycler = view.findViewById(R.id.sign_rcv);
        vipSignIcon = view.findViewById(R.id.vip_sign_icon);
        vipRewardNumTv = view.findViewById(R.id.vip_reward_num_tv);
        vipSignBtn = view.findViewById(R.id.vip_sign_btn);
        vipSignTipIv = view.findViewById(R.id.vip_sign_tip_iv);
        vipRewardDesTv = view.findViewById(R.id.vip_reward_des_tv);
        newUserSignLayout = view.findViewById(R.id.clNewUserSign);
        menuRecycler = view.findViewById(R.id.menuRcv);
        likedNumberTv = view.findViewById(R.id.my_liked_number);
        whoLikeMeNumberTv = view.findViewById(R.id.who_like_me_number);
        whoLookedMeNumberTv = view.findViewById(R.id.who_looked_me_number);
        friendNumberTv = view.findViewById(R.id.friend_number);
    }

    public final void __bindClicks(View view) {
        // Each clickable view is wrapped in DebouncedClickListener and routed through a small
        // delegate to the single onClick switch. Several ids bound here, such as taskItem and
        // richItem, have no matching field and are used only for their clicks.
        view.findViewById(R.id.taskItem).setOnClickListener(new DebouncedClickListener(v -> onTaskClick(v)));
        view.findViewById(R.id.income_item).setOnClickListener(new DebouncedClickListener(v -> onIncomeClick(v)));
        view.findViewById(R.id.recharge_item).setOnClickListener(new DebouncedClickListener(v -> onRechargeClick(v)));
        view.findViewById(R.id.invite_item).setOnClickListener(new DebouncedClickListener(v -> onInviteClick(v)));
        view.findViewById(R.id.editInfoItem).setOnClickListener(new DebouncedClickListener(v -> onEditInfoClick(v)));
        view.findViewById(R.id.richItem).setOnClickListener(new DebouncedClickListener(v -> onRichClick(v)));
        view.findViewById(R.id.charmItem).setOnClickListener(new DebouncedClickListener(v -> onCharmClick(v)));
        view.findViewById(R.id.iv_copy).setOnClickListener(new DebouncedClickListener(v -> onCopyClick(v)));
        view.findViewById(R.id.hongbao_img).setOnClickListener(new DebouncedClickListener(v -> onHongbaoClick(v)));
        view.findViewById(R.id.head_img).setOnClickListener(new DebouncedClickListener(v -> onHeadImgClick(v)));
        view.findViewById(R.id.buy_vip_btn).setOnClickListener(new DebouncedClickListener(v -> onBuyVipClick(v)));
        view.findViewById(R.id.sign_btn).setOnClickListener(new DebouncedClickListener(v -> onSignClick(v)));
        view.findViewById(R.id.vip_sign_btn).setOnClickListener(new DebouncedClickListener(v -> onVipSignClick(v)));
        view.findViewById(R.id.friend_layout).setOnClickListener(new DebouncedClickListener(v -> onFriendClick(v)));
        view.findViewById(R.id.i_like_layout).setOnClickListener(new DebouncedClickListener(v -> onILikeClick(v)));
        view.findViewById(R.id.who_like_me_layout).setOnClickListener(new DebouncedClickListener(v -> onWhoLikeMeClick(v)));
        view.findViewById(R.id.who_looked_me_layout).setOnClickListener(new DebouncedClickListener(v -> onWhoLookedClick(v)));
        view.findViewById(R.id.familyItem).setOnClickListener(new DebouncedClickListener(v -> onFamilyClick(v)));
        view.findViewById(R.id.ll_privilege_entrance).setOnClickListener(new DebouncedClickListener(v -> onPrivilegeClick(v)));
        view.findViewById(R.id.ll_drill_entrance).setOnClickListener(new DebouncedClickListener(v -> onDrillClick(v)));
        view.findViewById(R.id.itemDressUp).setOnClickListener(new DebouncedClickListener(v -> onDressUpClick(v)));
        view.findViewById(R.id.medal_wall_ll).setOnClickListener(new DebouncedClickListener(v -> onMedalWallClick(v)));
    }

    // ==================== onClick 委托方法 ====================

    private void onRichClick(View v) { onClick(v); }
    /**
     * The delegates all forward to onClick, which dispatches on the view id. To add a click, bind
     * it above and add a case to that switch.
     */
    private void onCharmClick(View v) { onClick(v); }
    private void onCopyClick(View v) { onClick(v); }
    private void onHongbaoClick(View v) { onClick(v); }
    private void onTaskClick(View v) { onClick(v); }
    private void onHeadImgClick(View v) { onClick(v); }
    private void onBuyVipClick(View v) { onClick(v); }
    private void onSignClick(View v) { onClick(v); }
    private void onVipSignClick(View v) { onClick(v); }
    private void onFriendClick(View v) { onClick(v); }
    private void onILikeClick(View v) { onClick(v); }
    private void onWhoLikeMeClick(View v) { onClick(v); }
    private void onWhoLookedClick(View v) { onClick(v); }
    private void onFamilyClick(View v) { onClick(v); }
    private void onPrivilegeClick(View v) { onClick(v); }
    private void onIncomeClick(View v) { onClick(v); }
    private void onDrillClick(View v) { onClick(v); }
    private void onDressUpClick(View v) { onClick(v); }
    private void onMedalWallClick(View v) { onClick(v); }
    private void onRechargeClick(View v) { onClick(v); }
    private void onInviteClick(View v) { onClick(v); }
    private void onEditInfoClick(View v) { onClick(v); }

    /**
     * 女性用户首次显示收费新手引导
     */
    public final void showFeesBeginnerGuide() {
        // The flag lives in the default SPUtils store rather than the per-user store, so the guide
        // appears once for that store across all accounts. Men never see it.
        if (SPUtils.getInstance().getBoolean("sp_is_show_fees_beginner_guide") || UserInfo.getInstance().isMan()) {
            return;
        }
        if (getActivity() == null) return;
        // The home pop-up queue is held back before the guide is shown, and the guide's close
        // callback, resumeHomePopups, releases it again.
        markHomePopupPending();
        GuideHelper.getInstance().showCenteredGuideWithCallback(getActivity(), R.mipmap.zentetec_ic_beginner_guide5, "fees", this::resumeHomePopups);
        // The shown flag is written right after the guide is requested, so the guide is not shown
        // again even if the user leaves before closing it.
        SPUtils.getInstance().put("sp_is_show_fees_beginner_guide", true);
    }

    /**
     * 拦截首页弹窗直到相关页面弹窗关闭
     */
    public final void markHomePopupPending() {
        // Sets the pending flag that resumeHomePopups checks, then hides the "HomeActivity" pop-up
        // queue.
        homePopupPending = true;
        PopManager.Companion.getInstance().setVisible("HomeActivity", false);
    }

    /**
     * 补弹需要按优先级排队的首页弹窗。
     */
    public final void resumeHomePopups() {
        // Only acts while a guide has held the queue, so calling it from onDestroy or from a
        // second guide callback does nothing when nothing is pending.
        if (!homePopupPending) {
            return;
        }
        homePopupPending = false;

        // Page "4" is marked as shown before the queue is made visible again, and the queue is
        // then cleared.
        PopManager.Companion.getInstance().markShown("HomeActivity", "4");
        PopManager.Companion.getInstance().setVisible("HomeActivity", true);
        PopManager.Companion.getInstance().clear("HomeActivity");
    }

    /**
     * Applies one profile response to the whole header, the counters, the entrances and the menu.
     * It also syncs name, age, avatar and invite URL into shared singletons, and may open the
     * real-human or bind-phone dialogs. It runs again on every refresh, so each branch sets both
     * the visible and the hidden state.
     */
    @Override
    public void showMineInfo(MineResponse userInfoModel) {
        isHeadDecorated = false;
        // Only the first decoration with type 2 is used. For it, the avatar loads and the
        // decoration animation plays; without one, the plain-avatar branch further down runs
        // instead.
        if (userInfoModel.getUserBaseInfo().getDecorateList() != null && userInfoModel.getUserBaseInfo().getDecorateList().size() > 0) {
            for (DressUp dressUp : userInfoModel.getUserBaseInfo().getDecorateList()) {
                if (dressUp.getType() == 2) {
                    isHeadDecorated = true;
                    dataBinding.headImg.stop();
                    dataBinding.headImg.loadAvatar(userInfoModel.getUserBaseInfo().getHeadImgUrl());
                    dataBinding.headImg.playNoTag(presenter.getDressUpUrl(dressUp));
                    break;
                }
            }
        }
        // An empty head URL leaves the cached avatar in UserInfo unchanged.
        if (!TextUtils.isEmpty(userInfoModel.getUserBaseInfo().getHeadImgUrl())) {
            UserInfo.getInstance().setAvatar(userInfoModel.getUserBaseInfo().getHeadImgUrl());
        }
        dataBinding.tvMedalWall.setText(userInfoModel.getBadgeCount() + "勋章");
        LoginChecker.setInviteUrl(userInfoModel.getInviteUrl());

        // Head image status 0 shows the review badge and text. Any other status hides both and
        // clears the text.
        if (userInfoModel.getUserBaseInfo().getHeadImgUrlStatus() == 0) {
            dataBinding.headStatusIv.setVisibility(View.VISIBLE);
            dataBinding.headStatusTv.setVisibility(View.VISIBLE);
            dataBinding.headStatusTv.setText("审核中");
        } else {
            dataBinding.headStatusIv.setVisibility(View.GONE);
            dataBinding.headStatusTv.setVisibility(View.GONE);
            dataBinding.headStatusTv.setText("");
        }
        // Overseas channels always hide the invite item. Elsewhere it is shown unless showInvite
        // is 0.
        if (!ChannelUtils.isOverseas()) {
            if (userInfoModel.getShowInvite() == 0) {
                inviteItem.setVisibility(View.GONE);
            } else {
                inviteItem.setVisibility(View.VISIBLE);
            }
        } else {
            inviteItem.setVisibility(View.GONE);
        }
        // Without a type-2 decoration, any running animation is stopped and the plain avatar is
        // loaded with a white 2dp stroke.
        if (!isHeadDecorated) {
            dataBinding.headImg.stop();
            dataBinding.headImg.loadAvatar(userInfoModel.getUserBaseInfo().getHeadImgUrl());
            dataBinding.headImg.setStroke(ColorStateList.valueOf(Color.WHITE), AutoSizeUtils.dp2px(getContext(), 2f));
        }
        isHeadDecorated = false;
        // This dialog has no throttle here, so it opens on every profile response that carries the
        // flag, including refreshes.
        if (userInfoModel.isRealHumanAuthPopup()) {
            showRealHumanAuthDialog();
        }
        // The first-charge badge stays visible until the server reports that the first recharge is
        // done.
        if (!userInfoModel.isFinishedFirstRecharge()) {
            firstChargeIv.setVisibility(View.VISIBLE);
        } else {
            firstChargeIv.setVisibility(View.GONE);
        }
        // This second check on showInvite keeps the overseas branch above, so overseas users
        // never see the invite item.
        if (userInfoModel.getShowInvite() == 0 || ChannelUtils.isOverseas()) {
            inviteItem.setVisibility(View.GONE);
        } else {
            inviteItem.setVisibility(View.VISIBLE);
        }

        // Both invite-related menu entries follow the server flags on each refresh, being added
        // when a flag is set and removed when it is cleared.
        if (userInfoModel.isShowBindInviteCode()) {
            menuAdapter.addMenu("绑定邀请码", MineMenuAdapter.bindInviteTag, R.mipmap.zentetec_mine_bind_invite_code);
        } else {
            menuAdapter.removeMenu(MineMenuAdapter.bindInviteTag);
        }

        if (userInfoModel.isBind()) {
            menuAdapter.addMenu("邀请绑定", MineMenuAdapter.bindApplyTag, R.mipmap.zentetec_mine_bind_invite_apply);
        } else {
            menuAdapter.removeMenu(MineMenuAdapter.bindApplyTag);
        }

        nicknameTv.setText(userInfoModel.getUserBaseInfo().getNickName());
        UserInfo.getInstance().setName(userInfoModel.getUserBaseInfo().getNickName());
        UserInfo.getInstance().setAge(userInfoModel.getUserBaseInfo().getBirthday());
        // The level labels update only when the nested user info exists. Otherwise they keep their
        // previous text.
        if (userInfoModel.getUserInfo() != null) {
            charmLevelTv.setText("Lv." + userInfoModel.getUserInfo().getCharmLevel());
            richLevelTv.setText("Lv." + userInfoModel.getUserInfo().getRichLevel());
        }

        // Nickname status 1 shows the nickname state icon. Any other value hides it.
        if (userInfoModel.getUserBaseInfo().getNickNameStatus() == 1) {
            nickStateIv.setVisibility(View.VISIBLE);
        } else {
            nickStateIv.setVisibility(View.GONE);
        }

        if (userInfoModel.isExistBeginnerTask()) {
            hongbaoIv.setVisibility(View.VISIBLE);
        } else {
            hongbaoIv.setVisibility(View.GONE);
        }
        // The user id is formatted with %s, so any id type is rendered through its string form.
        userIdTv.setText(String.format("%s", userInfoModel.getUserBaseInfo().getUserId()));
        isVipChecked = userInfoModel.getUserBaseInfo().isVipChecked();
        // VIP users see the privilege text and the VIP badge, and others see the subscribe text
        // with no badge. The button goes to the same buy screen in both cases.
        if (userInfoModel.getUserBaseInfo().isVipChecked()) {
            buyVipBtn.setText("查看特权");
            vipIv.setVisibility(View.VISIBLE);
        } else {
            buyVipBtn.setText("立即开通");
            vipIv.setVisibility(View.GONE);
        }
        friendNumberTv.setText(userInfoModel.getNetizenNum());
        likedNumberTv.setText(String.valueOf(userInfoModel.getILikeCount()));
        whoLikeMeNumberTv.setText(String.valueOf(userInfoModel.getLikeMeCount()));
        whoLookedMeNumberTv.setText(String.valueOf(userInfoModel.getViewMeCount()));
        // The dialog call is throttled on its own side to once per seven days.
        if (userInfoModel.getPoupBindPhone()){
            showBindPhoneDialog();
        }
        if (userInfoModel.getNobleShow()==1) {
            dataBinding.llPrivilegeEntrance.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llPrivilegeEntrance.setVisibility(View.GONE);
        }
        // Crystal tip state 1 and state 2 each show their own label text. Any other state hides
        // the label. The whole entrance is hidden unless crystalShow is 1.
        if (userInfoModel.getCrystalShow()==1) {
            dataBinding.llDrillEntrance.setVisibility(View.VISIBLE);
            if (userInfoModel.getCrystalTipState()==1) {
                dataBinding.ivDrillLabel.setText("即将失效");
                dataBinding.ivDrillLabel.setVisibility(View.VISIBLE);
            } else if (userInfoModel.getCrystalTipState()==2) {
                dataBinding.ivDrillLabel.setText("领礼包");
                dataBinding.ivDrillLabel.setVisibility(View.VISIBLE);
            }else{
                dataBinding.ivDrillLabel.setVisibility(View.GONE);
            }
        }else{
            dataBinding.llDrillEntrance.setVisibility(View.GONE);
        }

    }

    /**
     * 有新勋章时弹出勋章弹窗
     * @param bean
     */
    @Override
    public void showMedalWall(MedalWallGallery bean) {
        // Returns unless the response asks for a pop-up. In that case the new badges are shown in
        // a dialog built by a fresh MedalWallDetailViewModel.
        if (!bean.getHasPopup()) {
            return;
        }
        new MedalWallDetailViewModel().showNewRecordDialog(requireContext(), bean.getBadges());
    }

    public final void loadDailyTasks() {
        // The ViewModel is created and the query sent only on the first call. Later calls leave
        // dailyTask as the first successful result.
        if (businessViewModel == null) {
            businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
            businessViewModel.queryDailyTasks(new ToastResponseCallback<DailyTaskEntity>(this) {
                @Override
                public void onSuccessful(GamResponse<DailyTaskEntity> response) {
                    // The superclass callback runs first, then the task data is stored.
                    super.onSuccessful(response);
                    dailyTask = response.getData();
                }
            });
        }
    }

    @Override
    public void onRewardObtained() {
        // The flag is set before anything else, so a second tap on the VIP sign button shows a
        // toast instead of requesting the reward again.
        vipSignRewarded = true;
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog(getContext());
        signInSuccessDialog.setRewardImage(vipRewardImgUrl)
                .setTheme(8)
                .setTaskButtonText("确定")
                .setCongratsText("恭喜获得以下奖励");
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(signInSuccessDialog).show();
        // Requesting VIP tasks again also chains into a sign-in refresh through showVipTasks,
        // which brings the whole check-in card up to date.
        presenter.requestVipTasks(this);
    }

    @Override
    public void onImageUploaded(String fileUrl) {
        // The loading view from onAvatarSelected is hidden whatever the outcome. An empty URL, or
        // a missing ViewModel, means nothing is saved.
        hideLoading();
        if (!TextUtils.isEmpty(fileUrl)) {
            if (editInfoViewModel != null) {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("headImgUrl", fileUrl);
                // Saving emits on the ViewModel's result state, which onViewCreated observes to
                // call onEditInfoChanged and refetch the profile.
                editInfoViewModel.saveUserInfo(params);
            }
        }
    }

    /**
     * Compresses the picked image to a file, shows the loading view and starts the upload, whose
     * result comes back through onImageUploaded. The queued upload prompt, if any, is then
     * dismissed and dropped.
     */
    public void onAvatarSelected(Uri path) {
        File file = MediaCompressor.compressToFile(requireActivity(), UriUtils.uri2File(path));
        showLoading("头像上传中");
        presenter.uploadAvatar(file);

        if (uploadHeadDialog != null) {
            uploadHeadDialog.dismiss();
            uploadHeadDialog = null;
        }
    }

    public void showBindPhoneDialog() {

        // The per-user "sp_seven_day_ago" timestamp throttles this prompt to once per seven days.
        // The timestamp is written right after the dialog is shown.
        if (!DateUtils.isSevenDaysPassed(SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getLong("sp_seven_day_ago"))) {
            return;
        }

        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setSureTxt("前往绑定");
        deleteDialog.setCancelTxt("取消");
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("绑定手机号能更好地保护您的账号，防止您的账号丢失。是否绑定？");

        // Confirming goes to the certification screen.
        deleteDialog.setCallBack(this::openCertificationFromBindDialog);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_seven_day_ago", System.currentTimeMillis());
    }

    public void showRealHumanAuthDialog() {
        // The dialog offers a single confirm button that opens the certification screen. It is
        // built anew on every call.
        BaseProfileDialog dialog = new BaseProfileDialog(getContext());
        dialog.setIconResource(R.mipmap.zentetec_ic_mine_certification);
        dialog.setTitle("真人认证\n回复率更高");
        dialog.setContentLineSpacing(0f, 1.5f);
        dialog.setButtonText("去认证");
        dialog.setContentMargin(0, 21, 0, 18);
        dialog.setOnConfirmListener(this::openCertificationFromRealHumanDialog);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * 从绑定手机对话框打开认证页面
     */
    private void openCertificationFromBindDialog() {
        // Starts the screen through the context rather than the fragment. getContext() must
        // therefore be non-null when the dialog button is pressed.
        getContext().startActivity(CertificationActivity.newIntent(getContext()));
    }

    /**
     * 从真人认证对话框打开认证页面
     */
    private void openCertificationFromRealHumanDialog() {
        startActivity(CertificationActivity.newIntent(getContext()));
    }

    /**
     * 添加横幅
     * @param banners
     */
    public final void showBanners(List<BannerBean> banners) {
        // An empty list leaves the banner view as it is, so banners shown earlier are not hidden
        // by a later empty response.
        if (!banners.isEmpty()) {
            dataBinding.bannerView.setData(banners);
            dataBinding.bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds or refreshes the member check-in tab and stores the reward state, task id and image
     * URL. Whatever the response, it then starts the daily sign-in request, so showSignIn always
     * follows and rebuilds the tab strip.
     */
    @Override
    public void showVipTasks(VipTaskResponse vipTaskResponse) {
        if (null != vipTaskResponse) {
            // Removing before adding keeps exactly one VIP tab and moves it to the end. With
            // showSignIn doing the same, one cycle from empty gives [vip, signIn], and the next
            // cycle goes [signIn, vip] and back to [vip, signIn].
            tabList.remove(vipSignTab);
            tabList.add(vipSignTab);
            vipSignRewarded = vipTaskResponse.isReward();
            vipTaskId = vipTaskResponse.getTaskId();
            vipRewardImgUrl = vipTaskResponse.getRewardImgUrl();
            // 礼物图片
            GlideKtxUtils.loadImage(this, vipTaskResponse.getRewardImgUrl(), vipSignIcon);

            // 还可领取红包
            vipRewardNumTv.setText(vipTaskResponse.getCanRewardDesc());
            // Both reward texts are copied straight from the response.
            vipRewardDesTv.setText(vipTaskResponse.getRewardDesc());

            // 签到按钮状态
            vipSignBtn.setSelected(vipTaskResponse.isReward());

            // The tip icon is shown only when the response carries non-empty reward tips.
            if (TextUtils.isEmpty(vipTaskResponse.getRewardTips())) {
                vipSignTipIv.setVisibility(View.GONE);
            } else {
                vipSignTipIv.setVisibility(View.VISIBLE);
            }
        }
        presenter.requestSignIn(this);
        // Cleared again by showSignIn or onError.
        signRequestPending = true;
    }

    /**
     * For a non-empty task list, it counts signed days and decides the button state, then re-adds
     * the sign-in tab and rebuilds the grid. Whatever the response, it then hides the card if
     * tabList is empty, or rebuilds the tab strip otherwise. For example, statuses [5,5,4,0,0,0,0]
     * give signedDays 2 and hasTodaySignTask true, so the button reads as the sign call to action.
     */
    @Override
    public void showSignIn(SignInResponse signInResponse) {
        if (signInResponse != null && signInResponse.getDaySignTasks() != null && !signInResponse.getDaySignTasks().isEmpty()) {
            List<SignInResponse.DaySignTasksBean> daySignTasks = signInResponse.getDaySignTasks();
            signedDays = 0;
            hasTodaySignTask = false;
            for (SignInResponse.DaySignTasksBean daySignTaskBean : daySignTasks) {
                if (daySignTaskBean.getStatus() == 4) {
                    hasTodaySignTask = true;
                    signSeq = daySignTaskBean.getSeq();
                    signTaskIcon = daySignTaskBean.getTaskIcon();
                    signTaskName = daySignTaskBean.getTaskName();
                    signUserNote = daySignTaskBean.getUserNote();
                }
                if (daySignTaskBean.getStatus() == 5) {
                    signedDays++;
                }
            }
            // With no status-4 entry, the button becomes selected and shows the signed-day count.
            // For example, three status-5 entries and no status-4 entry give a count of 3.
            if (!hasTodaySignTask) {
                dataBinding.signBtn.setSelected(true);
                dataBinding.signBtn.setText(String.format("已签%s天", signedDays));
            } else {
                dataBinding.signBtn.setSelected(false);
                dataBinding.signBtn.setText("去签到");
            }
            tabList.remove(signInTab);
            tabList.add(signInTab);
            // A new adapter is built on each response, given the tomorrow position (signedDays)
            // and today's state before its list is set, and laid out as a 7-column grid.
            signInAdapter = new SignInAdapter();
            signInAdapter.setTomorrowPosition(signedDays);
            signInAdapter.setHasSignedToday(hasTodaySignTask);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
            signRecycler.setLayoutManager(gridLayoutManager);
            signRecycler.setAdapter(signInAdapter);
            signInAdapter.setList(signInResponse.getDaySignTasks());
            signInAdapter.setOnItemClickListener((adapter, view, position) -> {
                onCheckInItemClick(adapter, view, position);
            });
        }
        // The pending flag is cleared even for a null or empty response, so it never stays set
        // after a callback.
        signRequestPending = false;
        if (tabList.isEmpty()) {
            signLayout.setVisibility(View.GONE);
        } else {
            signLayout.setVisibility(View.VISIBLE);
            // setTabData receives the whole current tabList, so the strip always matches the list
            // built by the two callbacks.
            signTabLayout.setFirstDraw(true);
            signTabLayout.setTabData(tabList);
            signTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    updateTabStyle(position);
                    // The layout choice goes by position only: position 0 shows newUserSignLayout
                    // and hides the daily button and grid, and any other position does the
                    // reverse.
                    if (position == 0) {
                        signBtn.setVisibility(View.INVISIBLE);
                        signRecycler.setVisibility(View.GONE);
                        newUserSignLayout.setVisibility(View.VISIBLE);
                    } else {
                        signBtn.setVisibility(View.VISIBLE);
                        signRecycler.setVisibility(View.VISIBLE);
                        newUserSignLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            // The first tab is styled as selected. The matching content is then chosen by
            // comparing its title with vipSignTab's title, so a list holding only the sign-in tab
            // shows the daily button and grid.
            updateTabStyle(0);
            if (tabList.get(0).getTabTitle().equals("会员签到")) {
                signBtn.setVisibility(View.INVISIBLE);
                signRecycler.setVisibility(View.GONE);
                newUserSignLayout.setVisibility(View.VISIBLE);
            } else {
                signBtn.setVisibility(View.VISIBLE);
                signRecycler.setVisibility(View.VISIBLE);
                newUserSignLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any tap on a day cell opens the daily task screen with the cached dailyTask, which may be
     * null, and reports the same event as the sign button.
     */
    private void onCheckInItemClick(BaseQuickAdapter adapter, View view, int position) {
        DailyTaskActivity.launchWithEntity(requireActivity(), dailyTask);
        PointReporter.INSTANCE.reportSimpleEvent("me_checkin_click");
    }

    @Override
    public void showSignInError(int code, String msg) {

    }

    @Override
    public void onError(String msg) {
        // The base handling runs first, and the pending flag is cleared so that a failed sign-in
        // request does not leave it set.
        super.onError(msg);
        signRequestPending = false;
    }

    @Override
    public void butterknife(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The page event is reported and the density is converted to a 375dp-wide design before
        // the base class inflates the layout, so the layout is measured at the adapted density.
        // This matches isBaseOnWidth and getSizeInDp below.
        PointReporter.INSTANCE.reportSimpleEventWithParams("mepage");
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void bindPresenter() {
        // A presenter is created and attached only when none exists yet, so repeated binding
        // reuses the same presenter.
        if (isPresenterEmpty()) {
            presenter = new MinePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the home pop-up queue in case a guide was still holding it when the fragment
        // was destroyed. It does nothing if no guide was pending.
        resumeHomePopups();
        if (uploadHeadDialog != null) {
            // The dialog is dismissed with state loss allowed, because the host's state may
            // already be saved at this point. The field is cleared either way.
            if (uploadHeadDialog.isAdded()) {
                uploadHeadDialog.dismissAllowingStateLoss();
            }
            uploadHeadDialog = null;
        }

        // Pairs with the guarded registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    private void refreshUserInfo() {
        presenter.requestMineInfo(this);
    }

    /**
     * A sticky subscription, so the last posted announcement response is delivered as soon as
     * registration happens. Only announcements whose position list includes "4" are kept, and they
     * are queued as one dialog with priority 1000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        List<AnnouncementResponse.Announcement> announcements = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> _announcementsList = new ArrayList<>();
        for (int i = 0; i < announcements.size(); i++) {
            AnnouncementResponse.Announcement announcement = announcements.get(i);
            String position = announcement.getPopupPositions();

            // One leading comma and one trailing comma are trimmed before splitting. For example,
            // ",1,4," becomes "1,4", which splits to ["1","4"], so that announcement is kept. A
            // string that is empty after trimming is skipped.
            if (position.startsWith(",")) {
                position = position.substring(1, position.length());
            }
            if (position.endsWith(",")) {
                position = position.substring(0, position.length() - 1);
            }
            if (TextUtils.isEmpty(position)) {
                continue;
            }
            List<String> positionsList = Arrays.asList(position.split(","));

            if (positionsList == null || !positionsList.contains("4")) {
                continue;
            }
            _announcementsList.add(announcement);
        }
        // The dialog is queued and the response marked as shown for page "4" only when at least
        // one announcement matched.
        if (!_announcementsList.isEmpty()) {
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(_announcementsList);
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("4");
            announcementDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "4", announcementDialog);
            NumberUtils.markAnnouncementShown(announcementResponse, "4");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The annotation is needed because the cases switch on resource ids. hongbao_img, head_img
        // and editInfoItem fall through to the same edit-profile screen.
        switch (view.getId()) {
            case R.id.invite_item:  // 邀请好友
                PointReporter.INSTANCE.reportSimpleEvent("me_invite_click");
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(LoginChecker.getInviteUrl()),
                        "邀请");

                break;
            case R.id.recharge_item:
                // The recharge event is reported before the recharge screen starts.
                PointReporter.INSTANCE.reportSimpleEvent("me_recharge_click"); // 充值
                startActivity(RechargeActivity.createIntent(getContext()));
                break;
            case R.id.iv_copy:
                // Copies the id from the UserInfo singleton, not the text on screen.
                ClipboardUtils.copyText(UserInfo.getInstance().getUserId());
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.hongbao_img:
            case R.id.head_img:  // 跳编辑页
            case R.id.editInfoItem:  // 编辑资料
                PointReporter.INSTANCE.reportSimpleEvent("msg_top_profile_click");
                startActivity(NewEditProfileActivity.buildIntent(getContext(), "PreviewActivity"));
                break;
            case R.id.richItem:  // 财富等级
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(WebUrls.RICH_LEVEL_DETAILS_URL),
                        "");
                break;
            case R.id.charmItem:  // 魅力等级
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(WebUrls.CHARM_LEVEL_DETAILS_URL),
                        "");

                break;
            case R.id.buy_vip_btn:
                // 跳购买页
                Intent intent = BuyVipActivity.getStartIntent(getContext());
                startActivity(intent);
                PointReporter.INSTANCE.reportSimpleEvent("me_vip_click");

                break;
            case R.id.sign_btn:
                DailyTaskActivity.launchWithEntity(requireActivity(), dailyTask);
                PointReporter.INSTANCE.reportSimpleEvent("me_checkin_click");
                break;
            case R.id.vip_sign_btn: // 会员签到
                // Once rewarded, the method returns with a toast. Otherwise the reward request
                // uses the vipTaskId from the last showVipTasks, and its success comes back
                // through onRewardObtained.
                if (vipSignRewarded) {
                    ToastUtil.toastShortMessage("已签到");
                    return;
                }
                presenter.obtainVipReward(vipTaskId);
                break;
            case R.id.i_like_layout://我喜欢的
                startActivity(MyLikeActivity.newIntent(getContext()));
                break;
            case R.id.friend_layout://密友
                CloseFriendActivity.start(getContext());
                break;
            case R.id.who_like_me_layout://谁喜欢我
                startActivity(WhoLikeMeActivity.newIntent(getContext()));
                break;
            case R.id.who_looked_me_layout://谁看过我
                startActivity(VisitorsActivity.newIntent(getContext()));
                break;
            case R.id.familyItem://家族
                openFamilyPlaza();
                break;
            case R.id.ll_privilege_entrance://贵族
                PointReporter.INSTANCE.reportSimpleEvent("me_noble_click");
                Intent nobleIntent = new Intent(requireActivity(), NobleActivity.class);
                startActivity(nobleIntent);
                break;
            case R.id.medal_wall_ll://勋章
                MedalWallActivity.Companion.open(requireContext(), UserInfo.getInstance().getUserId());

                break;
            case R.id.income_item:  // 收益
                // The event is reported before the login check, so it counts taps from logged-out
                // users too. Men and women open different income screens.
                PointReporter.INSTANCE.reportSimpleEvent("me_reward_click");
                if (!LoginChecker.checkLogin(getContext())) {
                    return;
                }
                if (UserInfo.getInstance().isMan()) {
                    startActivity(IncomeManActivity.createIntent(getContext()));
                } else {
                    startActivity(IncomeWomenActivity.newIntent(getContext()));
                }

                break;
            case R.id.ll_drill_entrance://水晶特权
                PointReporter.INSTANCE.reportSimpleEvent("me_crystalpri_click");
                DrillActivity.Companion.start(getContext());
                break;
            case R.id.itemDressUp://商城
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(WebUrls.DRESS_SHOP_URL),
                        "装扮商城");
                break;
            case R.id.taskItem:
                PointReporter.INSTANCE.reportSimpleEvent("me_task_click"); // 任务
                // Unlike the sign button, this passes getActivity() rather than requireActivity().
                // dailyTask is passed in whatever state it has.
                DailyTaskActivity.launchWithEntity(getActivity(), dailyTask);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Every resume restarts the chain that runs VIP tasks, then sign-in, then the tab rebuild,
        // so the check-in card refreshes each time the tab is shown again.
        presenter.requestVipTasks(this);
        // The family exposure event is reported only while initMenu left the family item visible.
        if (dataBinding.familyItem.getVisibility() == View.VISIBLE) {
            PointReporter.INSTANCE.reportSimpleEventWithParams("my_family_square_show");//家族我的页面曝光数
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel and its observer are set up first. Then views are bound before initView
        // and initMenu, because both read the bound fields.
        editInfoViewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        editInfoViewModel.getResultState().observe(getViewLifecycleOwner(), s -> onEditInfoChanged(s));
        __bindViews(view);
        __bindClicks(view);
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(false).transparentStatusBar().init();
        initView();
        initMenu();
        // The profile and medal wall requests are sent here, while VIP tasks and sign-in come from
        // onFragmentResume.
        presenter.requestMineInfo(this);
        presenter.requestMedalWall(this);
        // The registration is guarded because EventBus refuses to register the same subscriber
        // twice. Registering delivers any sticky announcement and message events straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after initMenu, so index 3 counts the goddess entry that initMenu may have inserted
        // at index 0.
        if (!UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_show_greet_fun")) {
            menuAdapter.insertMenu("搭讪设置", MineMenuAdapter.sayHiTag, R.mipmap.zentetec_mine_say_hi, 3);
        }
        // The per-user first-open flag makes requestNothing run once per account. The flag is
        // stored right after the request is sent.
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_first_open_mine")) {
            presenter.requestNothing(this);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_first_open_mine", true);
        }
        loadAppBanners(this);
        showFeesBeginnerGuide();
        ChannelUtils.getInstance().reportEvent(getContext(), YouMengtEventProvider.MINE_TAB,
                "", "", "show");
        loadDailyTasks();
        // Each boolean posted to popupLiveData sets or clears the dot on the medal-wall menu entry
        // for as long as the view lives.
        LiveDataHolder.popupLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                menuAdapter.setDotByTag(show, MineMenuAdapter.medalWallTag);
            }
        });
    }

    /**
     * A sticky subscription, so the last event is also delivered on registration. Code 12
     * refreshes the profile, code 40 aimed at this fragment calls requestNothing, code 1 handles a
     * payment result, and code 130 refreshes the profile after an 800 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 12) {
            presenter.requestMineInfo(this);
        } else if (message.getCode() == 40) {
            if (message.getStringData().equals("NewMineFragment")) {
                presenter.requestNothing(this);
            }
        } else if (message.getCode() == 1) {
            String json = message.getStringData();
            // The paid flag is stored before the payload check, so even an empty payload marks the
            // user as paid.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            WxPayRequest.PayCallbackBean payCallbackBean = GsonUtils.fromJson(json, WxPayRequest.PayCallbackBean.class);
            // Only the buyVip and buyNoble actions refresh the profile and the VIP tasks. Any
            // other action changes nothing beyond the paid flag.
            if (payCallbackBean.getAction().equals("buyVip") || payCallbackBean.getAction().equals("buyNoble")) {
                presenter.requestMineInfo(this);
                presenter.requestVipTasks(this);
            }
        } else if (message.getCode() == 130) {
            handler.postDelayed(() -> refreshUserInfo(), 800);
        }
    }

    /**
     * Any result-state value from the edit ViewModel triggers a full profile refetch. The value
     * itself is ignored.
     */
    private void onEditInfoChanged(String s) {
        presenter.requestMineInfo(this);
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the menu item's tag string. Tags with no case here do nothing on tap.
        MineMenu.Menu menu = (MineMenu.Menu) adapter.getItem(position);
        switch (menu.getTag()) {
            case "settings": {
                PointReporter.INSTANCE.reportSimpleEvent("me_setting_click");

                Intent settingIntent = SettingActivity.createIntent(getContext());
                startActivity(settingIntent);
                break;
            }
            case "say_hi": {
                // The greet settings need a verified account. An unverified user stops here,
                // before the event is reported.
                if (!LoginChecker.ensureVerified(getContext())) {
                    break;
                }
                PointReporter.INSTANCE.reportSimpleEvent("me_sayhisetting_click");

                Intent greetEditIntent = GreetEditActivity.createIntent(getContext());
                startActivity(greetEditIntent);
                break;
            }
            case "goddess": {
                // The event is reported before the login check, so logged-out taps are counted
                // too.
                PointReporter.INSTANCE.reportSimpleEvent("me_decorate_click");
                if (!LoginChecker.checkLogin(getContext())) {
                    break;
                }
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(WebUrls.GODDESS_PRIVILEGE_URL),
                        "活跃特权");
                break;
            }
            case "authenticate": {
                PointReporter.INSTANCE.reportSimpleEvent("me_auth_click");
                startActivity(CertificationActivity.newIntent(getContext()));
                break;
            }
            case "gift_wall": {
                GiftWallActivity.Companion.start(requireActivity(), UserInfo.getInstance().getUserId());
                break;
            }
            case "helper": {
                PointReporter.INSTANCE.reportSimpleEvent("me_qahelp_click");
                WebActivity.start(getContext(),
                        WebUrls.appendAppParams(WebUrls.FEEDBACK_URL),
                        "帮助与反馈");
                break;
            }
            case "bind_invite": {
                InviteCodeActivity.start(getContext());
                break;
            }
            case "bind_apply": {
                BindInviteCodeApplyActivity.start(getContext());
                break;
            }
            case "medal_wall": {
                MedalWallActivity.Companion.open(requireActivity(), UserInfo.getInstance().getUserId());
                break;
            }
            case "guard": {
                PointReporter.INSTANCE.reportSimpleEvent("me_guard_click");
                GuardListActivity.launch(getContext());
                break;
            }
            case "security_center": {
                // This URL gets appendCommonParams instead of the appendAppParams used by the
                // other web entries.
                WebActivity.start(
                        requireContext(),
                        WebUrls.appendCommonParams(WebUrls.SECURITY_SETTINGS_URL),
                        "安全中心"
                );
                break;
            }
            case "my_activity": {
                PointReporter.INSTANCE.reportSimpleEvent("me_mymoment_click");
                startActivity(NewMyDynamicActivity.newIntent(getContext()));
                break;
            }
        }
    }

}
