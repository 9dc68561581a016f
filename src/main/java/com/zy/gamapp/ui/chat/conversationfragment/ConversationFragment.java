/*
 * Hosts the chat area's three-page pager (NewConversationFragment, FateFragment and
 * CallRecordFragment) and the controls around it: a floating banner carousel, an animated
 * privilege badge, a sort and manage menu, and a voice say-hello button. Setup happens once in
 * onViewCreated, which builds the pages, wires the pager and tab strip, and starts the banner,
 * privilege and activity loads. Presenter results come back through HomeView methods such as
 * showBanners, showFlirtMatch and showRecommendFamily. EventMessage codes handled in
 * onMessageEvent switch tabs and show dots, warnings or sort resets, while this class posts code
 * 90 for sort changes, 94 on tab switches and 45 to mark all read. Shared fields (tabPosition,
 * sortType, animPlaying and privilege) tie the tab listener, the resume and pause handlers and the
 * badge animation together.
 */
package com.zy.gamapp.ui.chat.conversationfragment;

import app.adapter.FragmentListPagerAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.moment2.BannerAdapter;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.widget.MsgView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.ConversationFragmentDataBinding;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.base.IgnoreResultCallback;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.business.PriviegeJump;
import com.zy.gamapp.databinding.FamilyRecommendItemBinding;
import com.zy.gamapp.databinding.UniversalPlazaRecommendItemBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.ConversationManageDialog;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.IntActionListener;
import com.zy.gamapp.family.BridgeHelper;
import com.zy.gamapp.family.BusinessDialog;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.FamilyRecommendNew;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.ui.chat.chat.GroupBuyDialogFragment;
import com.zy.gamapp.ui.chat.chat.GroupBuyHolder;
import com.zy.gamapp.ui.chat.chat.HallOfFameDialogFragment;
import com.zy.gamapp.ui.chat.chat.HallOfFameHolder;
import com.zy.gamapp.ui.chat.conversation.CallRecordFragment;
import com.zy.gamapp.ui.chat.conversation.ConversationManagerActivity;
import com.zy.gamapp.ui.chat.conversation.ExposureActivity;
import com.zy.gamapp.ui.chat.conversation.FateFragment;
import com.zy.gamapp.ui.chat.conversation.NewConversationFragment;
import com.zy.gamapp.ui.chat.conversation.SearchActivity;
import com.zy.gamapp.ui.chat.greet.GreetManDialog;
import com.zy.gamapp.ui.chat.greet.GreetWomenDialog;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity;
import com.zy.gamapp.ui.mine.setting.NotificationSettingActivity;
import com.zy.gamapp.utils.DensityUtils;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import floatwindow.FloatWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import home.HomePresenter;
import home.HomeView;

import com.zy.gamlib.base.glide.GlideApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import com.flyco.tablayout.utils.UnreadMsgUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.pay.RechargeConfig;

import com.zy.banner.transformer.AlphaPageTransformer;

import ui.EventMessage;

import com.opensource.svgaplayer.SVGACallback;
import com.svga.glide.SVGAImageViewDrawableTarget;
import click.ThrottleClickListener;

/**
 * A page scaled to a 375 dp-wide design that also acts as the HomeView for its own HomePresenter,
 * so presenter results land in methods like showBanners and showRecommendFamily.
 */
public class ConversationFragment extends BaseFragment<ConversationFragmentDataBinding, HomePresenter> implements HomeView, CustomAdapt {
    /**
     * Floating wrapper around flBanner, built lazily by initBanner the first time banners arrive;
     * it is null until then, which is why the event handler null-checks it.
     */
    public FloatWindow bannerHelper;
    /**
     * The manage popup currently held; showSortMenu destroys any previous one before creating a
     * new one, so only one instance is kept.
     */
    public ConversationManageDialog manageDialog;
    /**
     * Match candidates from the last showFlirtMatch call; the list is cleared and refilled each
     * time, so the greeting dialogs receive this same list instance.
     */
    public List<FlirtResponse.UserFates> userFates = new ArrayList();
    /**
     * Delayed restart task for the privilege badge; showPrivilegeAnim replaces it and
     * stopLottieAnim removes its pending posts.
     */
    public Runnable animRunnable;
    /**
     * True while the badge should keep replaying; resumeLottieAnim and the finish callback both
     * check it, so setting it false in stopLottieAnim ends the replay loop.
     */
    public boolean animPlaying = false;
    /**
     * Index of the selected pager page as reported by onPageSelected; it starts at 0 and decides
     * whether onFragmentResume restarts the badge and whether code 51 shows the call-tab dot.
     */
    public int tabPosition = 0;
    /**
     * Last successful privilege response; it stays null until loadPrivilege succeeds, and
     * startLottieAnim does nothing while it is null.
     */
    public PriviegeJump privilege;
    /**
     * Child pages in pager order; indices 0, 1 and 2 match tabTitles and the tab-2 handling in
     * onPageSelected and onMessageEvent.
     */
    public List<Fragment> fragments = new ArrayList();
    /**
     * Tab labels; the array length also sets the pager's offscreen limit.
     */
    public String[] tabTitles = {"消息", "缘分", "通话"};
    public List<BannerBean> bannerList;
    /**
     * Current sort choice from the manage dialog; 1 is the default, which clears the icon tint,
     * and any other value tints it red.
     */
    public int sortType = 1;
    public ChatViewModel chatViewModel;
    /**
     * Guards onViewCreated so that setup, including initFragments (which appends to fragments),
     * runs only once per instance.
     */
    public boolean viewInitialized = false;

    /**
     * Routes a banner tap by its redirect URL. The two exact keywords open the recharge or VIP
     * dialogs, an http prefix opens a web page with myUid as an extra parameter, an inner URL
     * recognised by NumberUtils opens in the app, and anything else is ignored. The keyword checks
     * come first, so a URL equal to recharge_dialog never reaches the http test.
     */
    private void onBannerClick(Object data, int position, View itemView) {
        BannerBean banner = (BannerBean) data;
        // An empty or null redirect makes the banner display-only.
        if (TextUtils.isEmpty(banner.getRedirectUrl())) {
            return;
        }
        if (banner.getRedirectUrl().equals("recharge_dialog")) {
            DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        } else if (banner.getRedirectUrl().equals("buy_vip_dialog")) {
            DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
        } else if (banner.getRedirectUrl().startsWith("http")) {
            Map<String, String> map = new HashMap<>();
            map.put("myUid", UserInfo.getInstance().getUserId());
            WebUrls.openWebPage(getContext(), banner.getRedirectUrl(), banner.getTitle(), "banner", map);
        } else if (NumberUtils.isInnerUrl(banner.getRedirectUrl())) {
            NumberUtils.openInnerUrl(getContext(), banner.getRedirectUrl());
        }
    }

    /**
     * Together with getSizeInDp, this tells AutoSize to scale the screen against a 375 dp-wide
     * design, the same value onCreateView converts with.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375.0f;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    /**
     * Creates the presenter only when none exists yet, and attaches this fragment as its view so
     * presenter results call back into the HomeView methods here.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomePresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Only a non-empty list changes anything. It stores the list, builds or reshows the floating
     * banner through initBanner, then sets the carousel loop time, an alpha transition, a 5 by 5
     * dp indicator and the adapter. A null or empty list leaves any earlier banner as it was.
     */
    @Override
    public void showBanners(List<BannerBean> banners) {
        if (banners != null && !banners.isEmpty()) {
            bannerList = banners;
            initBanner();
            dataBinding.flBanner.setVisibility(View.VISIBLE);
            dataBinding.banner.setLoopTime(3000L);
            dataBinding.banner.setPageTransformer(new AlphaPageTransformer(0.5f));
            dataBinding.banner.setIndicatorWidth(AutoSizeUtils.dp2px(getContext(), 5.0f), AutoSizeUtils.dp2px(getContext(), 5.0f));
            dataBinding.banner.setIndicator(dataBinding.indicator, false);
            dataBinding.banner.setAdapter(new BannerAdapter(banners));
            // Taps go to onBannerClick, which picks the action from the banner's redirect URL.
            dataBinding.banner.setOnBannerListener((data, position, itemView) -> {
                onBannerClick(data, position, itemView);
            });
        }
    }

    /**
     * Target of animRunnable: restarts the badge drawable after its delay, but only if animPlaying
     * is still true and the view still exists, so a stop in between cancels the replay.
     */
    private void resumeLottieAnim() {
        if (animPlaying && dataBinding != null) {
            Drawable drawable = dataBinding.lottieAnimView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    /**
     * Creates the view model lazily, scoped to this fragment. Before attachment or after
     * detachment it returns null instead of creating one, so every caller must null-check.
     */
    public final ChatViewModel getChatViewModel() {
        if (chatViewModel == null) {
            if (isDetached() || !isAdded()) {
                return null;
            }
            chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    /**
     * Callback of the conversation_time timer: clears the local sort state and posts code 90 with
     * sort 1, the same event a user choosing sort 1 sends from the manage dialog.
     */
    public void resetSortState(String from) {
        clearSortFilter();
        EventBus.getDefault().post(new EventMessage(90, 1));
    }

    /**
     * Loads the privilege SVGA from svgaUrl into lottieAnimView, optionally overlaying content as
     * dynamic text, and sets up a replay loop: when a play finishes, the callback schedules
     * animRunnable five seconds later to restart the drawable. Nothing happens without a bound
     * view, while detached, or with an empty URL.
     */
    public final void showPrivilegeAnim(String content, String svgaUrl) {
        if (dataBinding != null && !isDetached() && isAdded()) {
            if (TextUtils.isEmpty(svgaUrl)) {
                return;
            }
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            if (!TextUtils.isEmpty(content)) {
                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextSize(30.0f);
                textPaint.setColor(Color.WHITE);
                // The text box is 147/195 of the view width. Before layout the width is 0, so a
                // width of 120 dp is assumed; for example, a 390 px wide view gives (390 × 147) /
                // 195 = 294 px.
                int svgaWidth = dataBinding.lottieAnimView.getWidth();
                if (svgaWidth <= 0) {
                    svgaWidth = AutoSizeUtils.dp2px(getActivity(), 120.0f);
                }
                int textWidth = (int) ((svgaWidth * 147.0f) / 195.0f);
                // Wraps and centres the text within that width with no extra line spacing, so long
                // prompts break onto several lines.
                StaticLayout staticLayout = new StaticLayout(content, 0, content.length(), textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                // Supplies this text layout for the layer keyed text_tq inside the SVGA.
                dynamicEntity.setDynamicText(staticLayout, "text_tq");
            }
            // Set before loading so the finish callback, which checks the flag, schedules replays.
            animPlaying = true;
            animRunnable = () -> resumeLottieAnim();
            SVGACallback finishListener = new SVGACallback() {
                @Override
                public void onFinished() {
                    if (animPlaying && dataBinding != null) {
                        // Removing first keeps at most one pending restart, even if onFinished
                        // fires repeatedly.
                        dataBinding.lottieAnimView.removeCallbacks(animRunnable);
                        dataBinding.lottieAnimView.postDelayed(animRunnable, 5000L);
                    }
                }
            };
            // Integer.MIN_VALUE is Glide's original-size value, so the SVGA is decoded at its own
            // size rather than the view's.
            GlideApp.with(dataBinding.lottieAnimView).asSvga().load(svgaUrl).cacheKey(svgaUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(new SVGAImageViewDrawableTarget(dataBinding.lottieAnimView, true, 1, dynamicEntity, finishListener, false));
        }
    }

    /**
     * Runs each time the page becomes visible: refreshes the reward config, reshows the banner,
     * resumes the badge only on the message tab, and shows any pending group-buy or hall-of-fame
     * dialog.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        presenter.loadRewardConfig(this);
        dataBinding.flBanner.setVisibility(View.VISIBLE);
        // bannerList is set only in showBanners, right before initBanner builds bannerHelper, so a
        // non-null list means the helper exists.
        if (bannerList != null) {
            bannerHelper.show();
        }
        if (tabPosition == 0 && privilege != null) {
            startLottieAnim();
        }
        // Each holder flag is cleared before its dialog is shown, so one set flag produces one
        // dialog on the next resume.
        if (GroupBuyHolder.INSTANCE.getGroupBuyActive()) {
            GroupBuyHolder.INSTANCE.setGroupBuyActive(false);
            GroupBuyDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "GroupBuyDialogFragment");
        }
        if (HallOfFameHolder.INSTANCE.getHallOfFameVisible()) {
            HallOfFameHolder.INSTANCE.setHallOfFameVisible(false);
            HallOfFameDialogFragment.Companion.newInstance().show(getChildFragmentManager(), "HallOfFameDialogFragment");
        }
    }

    /**
     * Handles EventMessage codes on the main thread, including sticky ones posted before this
     * fragment subscribed. Codes 30, 63, 51 and 181 remove their sticky event after use so they
     * are not delivered again. onPageSelected below posts code 94 with 0 for the first tab and 1
     * for the others.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 30) {
            // Removed before showing, so the warning appears once rather than again on the next
            // sticky delivery.
            EventBus.getDefault().removeStickyEvent(event);
            showWarning(event.getStringData());
        } else if (event.getCode() == 10) {
            dataBinding.conversationVp.setCurrentItem(0);
        } else if (event.getCode() == 63) {
            dataBinding.conversationVp.setCurrentItem(1);
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event.getCode() == 51) {
            if (tabPosition != 2) {
                // Marks the call-record tab only when it is not already selected; onPageSelected
                // hides this dot when tab 2 opens.
                dataBinding.conversationTabs.showDot(2);
                MsgView msgView = dataBinding.conversationTabs.getMsgView(2);
                if (msgView != null) {
                    // Sizes the dot to 6 dp converted with the screen density, for example 18 px
                    // at density 3.0.
                    UnreadMsgUtils.setSize(msgView, (int) (msgView.getResources().getDisplayMetrics().density * 6.0f));
                }
            }
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event.getCode() == 92) {
            // Resets the sort locally without posting code 90, unlike resetSortState.
            clearSortFilter();
        } else if (event.getCode() == 94) {
            // A non-default sort is reset by the timer while the message list is in the background
            if (event.getIntData() == 1 && sortType != 1) {
                // The timer is keyed conversation_time, so returning to the first tab or onDestroy
                // removes it; its callback is resetSortState.
                TimerDispatchHelper.getInstance().addTimer("conversation_time", 30, tag -> resetSortState(tag));
            } else {
                TimerDispatchHelper.getInstance().removeTimer("conversation_time");
            }
            // The banner stays visible only when HomeActivity.currentPage is 2, the value
            // onPageSelected sets for the first tab.
            if (HomeActivity.currentPage != 2) {
                dataBinding.flBanner.setVisibility(View.GONE);
                if (bannerHelper != null) {
                    bannerHelper.hide();
                }
            } else {
                dataBinding.flBanner.setVisibility(View.VISIBLE);
                if (bannerHelper != null) {
                    bannerHelper.show();
                }
            }
        } else if (event.getCode() == 172) {
            // Same reset as clearSortFilter, done inline.
            sortType = 1;
            dataBinding.ivSort.clearColorFilter();
        } else if (event.getCode() == 181) {
            EventBus.getDefault().removeStickyEvent(event);
            // Asks the presenter for a family recommendation; showRecommendFamily is the HomeView
            // method that presents one.
            presenter.loadFamilyRecommend(getActivity());
        }
    }

    /**
     * Stops scheduling badge replays while the page is not visible; onFragmentResume restarts them
     * on the message tab.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLottieAnim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLottieAnim();
        TimerDispatchHelper.getInstance().removeTimer("online");
        TimerDispatchHelper.getInstance().removeTimer("conversation_time");
    }

    /**
     * Resumes the badge only when a privilege was loaded; the isRunning check avoids restarting a
     * drawable that is already playing. Setting animPlaying also re-enables the five-second replay
     * loop.
     */
    public final void startLottieAnim() {
        if (dataBinding != null && privilege != null) {
            animPlaying = true;
            Drawable drawable = dataBinding.lottieAnimView.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            }
        }
    }

    /**
     * Sets animPlaying false first, even when there is no view, so any restart already queued
     * finds the flag off; it then drops pending animRunnable posts. The current play is not
     * stopped; it is just not replayed.
     */
    public final void stopLottieAnim() {
        animPlaying = false;
        if (dataBinding == null) {
            return;
        }
        if (animRunnable != null) {
            dataBinding.lottieAnimView.removeCallbacks(animRunnable);
        }
    }

    /**
     * Fetches the active privilege through the view model. On success it stores the privilege,
     * shows the badge container, starts the prompt animation, shows the red dot per showRedDot,
     * and installs a click handler wrapped in ThrottleClickListener with 500. It returns quietly
     * when the view model is unavailable.
     */
    public final void loadPrivilege() {
        ChatViewModel vm = getChatViewModel();
        if (vm == null) {
            return;
        }
        vm.getPrivilegeActive(new ResponseCallback<PriviegeJump>(this) {
            @Override
            public void onSuccessful(GamResponse<PriviegeJump> response) {
                if (response.isSuccessful()) {
                    PriviegeJump data = response.getData();
                    // The binding check covers a response that arrives after the view was
                    // destroyed.
                    if (data != null && dataBinding != null) {
                        privilege = data;
                        dataBinding.lottieViewContainer.setVisibility(View.VISIBLE);
                        if (data.getActivePrivilegePrompt() != null) {
                            showPrivilegeAnim(data.getActivePrivilegePrompt().getContent(), data.getSvgaUrl());
                        }
                        boolean dotVisible = data.getActivePrivilegePrompt() != null && data.getActivePrivilegePrompt().getShowRedDot();
                        dataBinding.privilegeRedDot.setVisibility(dotVisible ? View.VISIBLE : View.GONE);
                        dataBinding.lottieViewContainer.setOnClickListener(new ThrottleClickListener(500, new View.OnClickListener() {
                            @Override
                            public void onClick(View invoke) {
                                dataBinding.privilegeRedDot.setVisibility(View.GONE);
                                // Jumps through Router using the jump type, task id and URL, then
                                // schedules resetPrivilegePrompt with a 1500 delay.
                                Router.INSTANCE.dailyTaskJump(Integer.valueOf(data.getJumpType()), data.getTaskId0(), data.getJumpUrl());
                                handler.postDelayed(() -> resetPrivilegePrompt(data), 1500L);
                            }

                            // Stops the loop, clears the current drawable, rewrites the stored
                            // prompt content to the fixed active-privilege text, and replays the
                            // SVGA. privilege and data are the same object unless a later load
                            // replaced privilege, so data's prompt then carries the new text.
                            private void resetPrivilegePrompt(PriviegeJump data) {
                                if (privilege != null && privilege.getActivePrivilegePrompt() != null) {
                                    stopLottieAnim();
                                    dataBinding.lottieAnimView.setImageDrawable(null);
                                    privilege.getActivePrivilegePrompt().setContent("活跃特权");
                                    showPrivilegeAnim(data.getActivePrivilegePrompt().getContent(), data.getSvgaUrl());
                                }
                            }
                        }));
                    }
                }
            }
        });
    }

    /**
     * Collects announcements whose comma-separated popup positions include page 3, queues one
     * announcement dialog for them in PopManager under HomeActivity page 3 with priority 1000,
     * then records them as shown. For ",1,3," one leading and one trailing comma are trimmed to
     * "1,3", which splits into 1 and 3 and matches; "13" does not match because whole items are
     * compared.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        List<AnnouncementResponse.Announcement> systemNotices = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> filterList = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement notice = systemNotices.get(i);
            String pages = notice.getPopupPositions();
            if (pages.startsWith(",")) {
                pages = pages.substring(1, pages.length());
            }
            if (pages.endsWith(",")) {
                pages = pages.substring(0, pages.length() - 1);
            }
            // A value that is empty after trimming, such as "," alone, is skipped.
            if (TextUtils.isEmpty(pages)) {
                continue;
            }
            List<String> pageList = Arrays.asList(pages.split(","));
            if (pageList != null && pageList.contains("3")) {
                filterList.add(notice);
            }
        }
        // No dialog is created when no notice targets page 3.
        if (!filterList.isEmpty()) {
            AnnouncementDialog dialog = new AnnouncementDialog(requireContext());
            dialog.setList(filterList);
            dialog.bindLifecycle(this);
            dialog.setPagePosition("3");
            dialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "3", dialog);
            NumberUtils.markAnnouncementShown(response, "3");
        }
    }

    /**
     * Reports the page view, then converts density for a 375 dp-wide design before the base class
     * inflates the layout, so the view is built at the adapted scale.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportSimpleEvent("messagepage");
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375.0f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * One-time setup: builds the three pages, binds the pager and tab strip, installs the tab
     * listener, shows the sort and say-hello buttons, then starts the banner, privilege and
     * activity loads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;
        ImmersionBar.setStatusBarView(this, dataBinding.topView);
        initFragments();
        // fragments must be filled before the adapter is created, because the adapter is built
        // from that list.
        dataBinding.conversationVp.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // With three titles the limit is 2, so no page is destroyed when moving between tabs.
        dataBinding.conversationVp.setOffscreenPageLimit(tabTitles.length - 1);
        dataBinding.conversationVp.setCurrentItem(0);
        dataBinding.conversationTabs.setViewPager(dataBinding.conversationVp, tabTitles);
        dataBinding.conversationVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabPosition = position;
                if (position == 0) {
                    HomeActivity.currentPage = 2;
                    dataBinding.ivSort.setVisibility(View.VISIBLE);
                    // The say-hello button appears only when the saved
                    // sp_show_conversation_greet_fun flag is true.
                    if (SPUtils.getInstance().getBoolean("sp_show_conversation_greet_fun")) {
                        dataBinding.voiceSayhelloImg.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new EventMessage(94, 0));
                    if (privilege != null) {
                        startLottieAnim();
                    }
                } else {
                    HomeActivity.currentPage = 5;
                    dataBinding.ivSort.setVisibility(View.INVISIBLE);
                    dataBinding.voiceSayhelloImg.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventMessage(94, 1));
                    stopLottieAnim();
                }
                if (position == 2) {
                    HomeActivity.currentPage = 6;
                    dataBinding.conversationTabs.hideMsg(2);
                    dataBinding.ivSort.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().postSticky(new EventMessage(53));
                }
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (SPUtils.getInstance().getBoolean("sp_show_conversation_greet_fun")) {
            dataBinding.voiceSayhelloImg.setVisibility(View.VISIBLE);
        }
        dataBinding.ivSort.setVisibility(View.VISIBLE);
        dataBinding.ivSort.setOnClickListener(v -> {
            showSortMenu();
        });
        // onPageSelected is not called for the initial item, so the first tab's style is applied
        // here.
        updateTabStyle(0);
        showClearGuide();
        dataBinding.voiceSayhelloImg.setOnClickListener(v -> {
            onVoiceSayhelloClick();
        });
        dataBinding.taskBollView.attachFragment(this);
        // Banner results come back through showBanners.
        presenter.loadBanner(this, 41);
        loadPrivilege();
        observeConversationData();
    }

    /**
     * Runs the view model's activity check with a callback tied to the view lifecycle that ignores
     * the result; skipped when the view model is unavailable.
     */
    public final void observeConversationData() {
        ChatViewModel vm = getChatViewModel();
        if (vm == null) {
            return;
        }
        vm.activityCheck(new IgnoreResultCallback<>(getViewLifecycleOwner()));
    }

    /**
     * Shows the clear-conversation corner guide at most once, because the SPUtils flag is saved
     * right after showing; it is skipped when NumberUtils.shouldSkipGuide returns true.
     */
    public void showClearGuide() {
        if (!SPUtils.getInstance().getBoolean("sp_first_clear_conversation_guide") && !NumberUtils.shouldSkipGuide()) {
            GuideHelper.getInstance().showCornerGuide(this, R.mipmap.zentetec_ic_beginner_guide6, "clear");
            SPUtils.getInstance().put("sp_first_clear_conversation_guide", true);
        }
    }

    /**
     * Appends the three pages in tab order without clearing first, which is why onViewCreated
     * guards it with viewInitialized.
     */
    public final void initFragments() {
        Fragment messageFragment = NewConversationFragment.newInstance();
        Fragment fateFragment = new FateFragment();
        Fragment phoneFragment = new CallRecordFragment();
        fragments.add(messageFragment);
        fragments.add(fateFragment);
        fragments.add(phoneFragment);
    }

    /**
     * Sets the selected tab to bold at size 20 and the others to normal weight at size 15. The
     * loop runs over fragments.size(), so the tab strip must have at least that many title views.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            TextView tabView = dataBinding.conversationTabs.getTitleView(i);
            if (position == i) {
                tabView.setTextSize(20.0f);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabView.setTextSize(15.0f);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Opens the manage popup only on the message tab, with an activity present, and not for a
     * repeat click that DoubleClickUtils reports within 500. Sort choices arrive in onFirstAction
     * and menu entries in onSecondAction.
     */
    public void showSortMenu() {
        if (dataBinding.conversationVp.getCurrentItem() == 0 && getActivity() != null && !DoubleClickUtils.isFastDoubleClickL(500L)) {
            if (manageDialog != null) {
                manageDialog.destroy();
                manageDialog = null;
            }
            manageDialog = new ConversationManageDialog(getActivity());
            manageDialog.setSortType(sortType);
            manageDialog.setCallback(new IntActionListener() {
                @Override
                public void onFirstAction(int action) {
                    // Sort 1 removes the tint. Any other sort tints the icon with red_74 using
                    // SRC_IN to mark an active filter. Either way the choice is broadcast as code
                    // 90.
                    sortType = action;
                    if (action == 1) {
                        dataBinding.ivSort.clearColorFilter();
                    } else {
                        PorterDuffColorFilter filter = new PorterDuffColorFilter(getContext().getResources().getColor(R.color.red_74), PorterDuff.Mode.SRC_IN);
                        dataBinding.ivSort.setColorFilter(filter);
                    }
                    EventBus.getDefault().post(new EventMessage(90, action));
                }

                @Override
                public void onSecondAction(int action) {
                    handleMenuAction(action);
                }
            });
            XPopup.Builder builder = new XPopup.Builder(getActivity());
            builder.navigationBarColor(Color.BLACK).asCustom(manageDialog).show();
        }
    }

    /**
     * Maps menu ids: 1 mark all read, 2 conversation manager, 3 notification settings, 4 search, 5
     * exposure, 6 toll settings web page. Ids 5 and 6 stop if LoginChecker.checkLogin fails, and
     * any other id does nothing.
     */
    public final void handleMenuAction(int action) {
        if (action == 1) {
            showMarkAllReadDialog();
        } else if (action == 2) {
            ConversationManagerActivity.start(getContext(), 0);
        } else if (action == 3) {
            startActivity(NotificationSettingActivity.newIntent(getActivity()));
        } else if (action == 4) {
            SearchActivity.start(getActivity());
        } else if (action == 5) {
            if (!LoginChecker.checkLogin(getActivity())) {
                return;
            }
            Intent intent = new Intent(requireActivity(), ExposureActivity.class);
            startActivity(intent);
        } else if (action == 6) {
            if (!LoginChecker.checkLogin(getActivity())) {
                return;
            }
            WebActivity.start(getActivity(), WebUrls.appendAppParams(WebUrls.TOLL_SETTING_URL), "收费设置");
        }
    }

    /**
     * Confirmation dialog; only its confirm callback posts the mark-all-read event.
     */
    public final void showMarkAllReadDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setTitle("标记全部信息为已读");
        deleteDialog.setTitleMargins(0, 24, 0, 0);
        deleteDialog.setContent("未读消息气泡会清除但消息不会丢失");
        deleteDialog.setContentColor(Color.parseColor("#E6141414"));
        deleteDialog.setContentMargins(26, 20, 26, 24);
        deleteDialog.setSureTxt("确定已读");
        deleteDialog.setCancelTxt("再考虑下");
        deleteDialog.setCallBack(() -> {
            sendMarkAllRead();
        });
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /**
     * Resets to the default sort and removes the icon tint without notifying other subscribers.
     */
    public final void clearSortFilter() {
        sortType = 1;
        dataBinding.ivSort.clearColorFilter();
    }

    /**
     * Broadcasts code 45; being static, it touches no fragment state.
     */
    public static void sendMarkAllRead() {
        EventBus.getDefault().post(new EventMessage(45));
    }

    private void openEditProfile() {
        Intent intent = NewEditProfileActivity.buildSimpleIntent(getContext());
        startActivity(intent);
    }

    /**
     * Prompt shown when the profile is not complete enough for greeting; its confirm button opens
     * NewEditProfileActivity through openEditProfile.
     */
    public void showCompleteProfileDialog() {
        BaseProfileDialog dialog = new BaseProfileDialog(getContext())
                .setButtonText("去填写")
                .setContentText("使用缘分搭讪前需要至少完成9项个人资料内容的填写哟")
                .setContentTextSize(13)
                .setContentMargin(24, 24, 24, 16)
                .setContentTextColor(Color.parseColor("#99141414"))
                .setShowTitle(true)
                .setTitle("完善资料")
                .setOnConfirmListener(() -> openEditProfile());

        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.asCustom(dialog).show();
    }

    /**
     * Shows a modal warning whose confirm button starts disabled while a 3000 countdown runs, and
     * which cannot be dismissed by outside taps or the back button. For an 8-character message
     * only the last three characters remain, a 5-character message becomes empty, and messages of
     * up to 4 characters are shown unchanged.
     */
    public void showWarning(String message) {
        // Messages longer than four characters are shown without their first five characters
        String content = (!TextUtils.isEmpty(message) && message.length() > 4) ? message.substring(5, message.length()) : message;

        BaseXpopup baseXpopup = new BaseXpopup(getContext());
        baseXpopup.setTitle("警告");
        baseXpopup.setEnable(false);
        baseXpopup.setConfirmText("我知道了");
        baseXpopup.setContent(content);
        baseXpopup.startCountDown(3000, "我知道了", false);

        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
    }

    /**
     * Requires verification, ignores fast repeats, then asks the presenter for match candidates;
     * the HomeView method showFlirtMatch handles the result.
     */
    public void onVoiceSayhelloClick() {
        if (!LoginChecker.ensureVerified(getContext())) {
            return;
        }
        if (DoubleClickUtils.isFastDoubleClickL(400L)) {
            return;
        }
        presenter.loadFlirtMatch(this);
    }

    /**
     * Users who are not men and whose baseData is not 1 get the complete-profile prompt instead;
     * men always proceed. Candidates are copied into userFates, with a null list giving an empty
     * one. Men see GreetManDialog with the free greeting count; others see GreetWomenDialog.
     */
    @Override
    public void showFlirtMatch(FlirtResponse flirtResponse) {
        if (flirtResponse.getBaseData() != 1 && !UserInfo.getInstance().isMan()) {
            showCompleteProfileDialog();
            return;
        }
        List<FlirtResponse.UserFates> fates = flirtResponse.getUserFates();
        userFates.clear();
        if (fates != null) {
            userFates.addAll(fates);
        }
        if (UserInfo.getInstance().isMan()) {
            GreetManDialog dialog = new GreetManDialog();
            dialog.showMatches(userFates, flirtResponse.getSayHelloFreeCount());
            dialog.show(getChildFragmentManager(), "sayhello");
        } else {
            GreetWomenDialog dialog = new GreetWomenDialog();
            dialog.updateBoys(userFates);
            dialog.show(getChildFragmentManager(), "sayhello");
        }
    }

    /**
     * Falls back to 0 when the view is not bound.
     */
    public int getCurrentTabIndex() {
        return (dataBinding != null && dataBinding.conversationVp != null) ? dataBinding.conversationVp.getCurrentItem() : 0;
    }

    /**
     * Builds the floating banner wrapper once and shows it on every call. Its movement is limited
     * to the parent, with a width of at most the screen width minus 94 dp and a height of at most
     * 47% of the screen, for example 940 px on a 2000 px tall screen.
     */
    public final void initBanner() {
        if (bannerHelper == null) {
            FloatWindow.Builder builder = new FloatWindow.Builder(getContext(), dataBinding.flBanner);
            bannerHelper = builder.setDraggable(false)
                    .setSnapToEdge(true)
                    .setShowAnimation(false)
                    .setLimitToParent(true)
                    .setMaxArea(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94.0f), (int) (ScreenUtils.getScreenHeight() * 0.47))
                    .build();
        }
        bannerHelper.show();
    }

    /**
     * Shows a family recommendation after being removed from a family, but only when a kicked
     * family name is present. When hosted by HomeActivity and enqueuePopup returns false, it
     * stops; the retry lambda passed there calls this method again later, rerunning the whole
     * check.
     */
    @Override
    public void showRecommendFamily(FamilyRecommendNew frn) {
        if (StringUtils.isEmpty(frn.getRecommendFamily().getKickFamilyName())) {
            return;
        }
        if (getActivity() instanceof HomeActivity) {
            if (!((HomeActivity) getActivity()).enqueuePopup("BusinessDialog", () -> retryShowRecommendFamily(frn))) {
                return;
            }
        }

        BusinessDialog dialog = new BusinessDialog((AppCompatActivity) requireActivity());
        FamilyRecommendItemBinding binding = FamilyRecommendItemBinding.inflate(getLayoutInflater());
        UniversalPlazaRecommendItemBinding plazaView = binding.plaza;
        binding.tvOutTip.setVisibility(View.VISIBLE);
        String familyName = frn.getRecommendFamily().getKickFamilyName();
        // Long names are cut to five characters plus an ellipsis, so "ABCDEFGH" becomes
        // "ABCDE...".
        if (familyName.length() > 5) {
            familyName = familyName.substring(0, 5) + "...";
        }
        binding.tvOutTip.setText(String.format("很遗憾，您已被请出“%s”家族\n为您推荐优质家族", familyName));
        dialog.setIncludeView(binding.getRoot());
        dialog.setContentViewMaginTop(DensityUtils.dp2px(110f));
        Family family = frn.getRecommendFamily().getFamily();
        GlideKtxUtils.loadImage(this, ImageUrlKt.toImageUrl(family.getCoverImage()), plazaView.avatar);
        dialog.setBtnViewMaginTop(DensityUtils.dp2px(25f));
        dialog.setBtnHeight(DensityUtils.dp2px(44f));
        dialog.setAvailableDiamond(frn.getRecommendFamily().getAvailableDiamond());
        plazaView.title.setText(family.getFamilyName());
        plazaView.number.setText(family.getMemberNum() + "人");
        plazaView.content.setText(StringUtils.isEmpty(family.getDeclaration()) ? "" : "" + family.getDeclaration());
        TextView apply = plazaView.apply;
        FrameLayout applyAddBtn = plazaView.applyAddBtn;
        apply.setVisibility(View.GONE);
        applyAddBtn.setVisibility(View.GONE);
        plazaView.value1.setVisibility(View.VISIBLE);
        FamilyViewKt.bindFamilyLevelModal(frn.getRecommendFamily().getFamily(), plazaView.level.container);

        // A positive cashbox amount shows the amount titles; otherwise title0 gets a fixed
        // invitation text and the amount titles are hidden.
        if (frn.getRecommendFamily().getFamilyCashbox() != null && frn.getRecommendFamily().getFamilyCashbox().getAmount() > 0) {
            binding.title1.setText("" + frn.getRecommendFamily().getFamilyCashbox().getAmount());
            binding.title1.setVisibility(View.VISIBLE);
            binding.title2.setVisibility(View.VISIBLE);
        } else {
            binding.title0.setText("加入家族，瓜分小金库钻石");
            binding.title1.setVisibility(View.GONE);
            binding.title2.setVisibility(View.GONE);
        }
        if (frn.getRecommendFamily().getSamePorvMemberPercent() > 0.0f) {
            // The fraction is scaled and truncated, so 0.356 gives 35, followed by % and the
            // province with 省 removed.
            int rate = (int) (frn.getRecommendFamily().getSamePorvMemberPercent() * 100.0f);
            plazaView.value1.setText(rate + "%" + frn.getRecommendFamily().getProvince().replace("省", ""));
        } else {
            plazaView.value1.setVisibility(View.GONE);
        }
        plazaView.value2.setVisibility(View.GONE);
        plazaView.value3.setVisibility(View.VISIBLE);
        plazaView.value3.setText(frn.getRecommendFamily().getTodayActiveNum() + "人活跃");

        dialog.setBackgroundRes(R.drawable.zentetec_family_bg_out);
        dialog.setBtnText("加入家族");
        // The join button reports a click event and applies to the recommended family by id
        // through BridgeHelper.
        dialog.setBlock(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PointReporter.INSTANCE.reportSimpleEvent("family_recommend_poup_click");
                BridgeHelper.INSTANCE.applyFamily(
                        presenter.getFamilyViewModel(getActivity()),
                        "",
                        family.getId() + "",
                        0L,
                        (AppCompatActivity) requireActivity()
                );
                return null;
            }
        });
        // Queued with PopManager under the same HomeActivity page 3 key that announcements use, at
        // priority 100 compared with their 1000.
        dialog.setPriority(100);
        dialog.addLifecycleObserver(getViewLifecycleOwner());
        dialog.setOnShowListener(di -> onRecommendShown(di));
        PopManager.Companion.getInstance().addPop("HomeActivity", "3", dialog);
    }

    /**
     * Show listener for the recommendation dialog; it only reports the show event.
     */
    public static void onRecommendShown(DialogInterface di) {
        PointReporter.INSTANCE.reportSimpleEvent("family_recommend_poup_show");
    }

    /**
     * Retry target for enqueuePopup; it reruns showRecommendFamily from the start.
     */
    private void retryShowRecommendFamily(FamilyRecommendNew frn) {
        showRecommendFamily(frn);
    }
}
