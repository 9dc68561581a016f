/*
 * Shows a tabbed pager whose tabs come from the server. onViewCreated reads two flags from the
 * arguments and calls fetchTopics; both its success and its failure paths end in setupTabs, which
 * fills the parallel fragments and tabTitles lists, wires the ViewPager and tab strip, and sets
 * the start buttons. The start-live, start-party and search buttons are shown or hidden from the
 * type of the current page and liveEnterState, and showStartWord follows them; fetchLiveStatus
 * repeats this on every resume with fresh flags. A tap on a start button opens a popup whose items
 * lead to permission requests and then the anchor or party screens, or to web pages. EventBus
 * delivers a sticky announcement event, which is queued as a popup, and a message with code 167,
 * which switches tabs.
 */
package com.zy.gamapp.ui.live.fragment;

import app.adapter.PlaceholderFragmentAdapter;

import app.floatwindow.FloatWindowUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zy.gamapp.LiveDataBinding;
import com.zy.gamapp.dialogs.BaseSortDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity;
import com.zy.gamapp.ui.mine.income.IncomeManActivity;
import com.zy.gamapp.ui.mine.income.IncomeWomenActivity;
import com.zy.gamapp.ui.video.UserVideoListFragment;
import com.zy.gamapp.ui.lantaren.VoicePartyCreateActivity;
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel;
import com.zy.gamapp.ui.lantaren.bean.MyRoomItem;
import com.zy.gamapp.ui.lantaren.dialog.VoiceInPartyDialog;
import com.zy.gamapp.ui.lantaren.fragment.VoicePartyListFragment;
import com.zy.gamapp.ui.lantaren.search.PartyRoomSearchActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.web.WebActivity;

import ui.EventMessage;

import channel.ChannelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be built through newInstance, because onViewCreated reads both flags from the arguments
 * bundle without a null check.
 */
public class LiveFragment extends BaseFragment<LiveDataBinding, BasePresenter> {

    /**
     * Kept so showStartPopup can tell whether its last popup is still showing and skip opening a
     * second one.
     */
    public BaseSortDialog sortDialog;
    /**
     * Parallel to fragments: setupTabs always replaces both together, so while fragments is not
     * empty, title i labels page i. Holds one title until the first setupTabs call.
     */
    public String[] tabTitles = new String[]{"直播"};
    /**
     * Page list backing the adapter; it is cleared and refilled on each setupTabs call, and the
     * tab, button and popup logic index into it by pager position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the arguments, then overwritten by each successful fetchLiveStatus. setupTabs reads
     * it only when no topics came back.
     */
    public boolean liveOpenState;
    /**
     * Decides whether the start-live button may show on a LiveListFragment page; it is also passed
     * to LiveListFragment.newInstance when tabs are built.
     */
    public boolean liveEnterState;
    /**
     * Both this and liveCoverUrl stay null until fetchLiveStatus succeeds, and they are then
     * forwarded as extras by startLiveAnchorActivity.
     */
    public String liveName;
    public String liveCoverUrl;
    /**
     * Updated only in onPageSelected, so it stays 0 until the user or a code-167 event changes the
     * page; showStartPopup picks its items from it.
     */
    public int currentPosition;
    /**
     * Page whose type decides button visibility in fetchLiveStatus; it is null when setupTabs
     * produced no pages.
     */
    public Fragment currentFragment;
    public VoicePartyViewModel viewModel;
    public List<TopicResponse.Topic> topics;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * The two keys written here are the same ones onViewCreated reads back.
     */
    public static LiveFragment newInstance(boolean liveOpenState, boolean liveEnterState) {
        LiveFragment liveFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveOpenState", liveOpenState);
        bundle.putBoolean("liveEnterState", liveEnterState);
        liveFragment.setArguments(bundle);
        return liveFragment;
    }

    @Override
    public void bindPresenter() {

    }

    /**
     * Created lazily and scoped to this fragment, so repeated calls from createParty share one
     * instance.
     */
    public VoicePartyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this)
                    .get(VoicePartyViewModel.class);
        }
        return viewModel;
    }
    /**
     * Builds the pages from the topic list, or from fixed defaults when the list is null or empty.
     * Example default: liveOpenState true and the user is a man gives two pages, live and video,
     * with titles 直播 and 视频交友. liveOpenState false and the user is not a man gives no pages, and
     * tabTitles keeps its earlier value.
     */
    public final void setupTabs(List<TopicResponse.Topic> topics) {
        this.topics = topics;

        LiveListFragment liveFragment = LiveListFragment.newInstance(liveEnterState);
        VoicePartyListFragment voicePartyFragment = VoicePartyListFragment.newInstance();
        UserVideoListFragment userVideoListFragment = new UserVideoListFragment();

        // Cleared before refilling so that a repeat call does not append to the pages from an
        // earlier call.
        fragments.clear();
        if (topics == null || topics.isEmpty()) {
            if (liveOpenState) {
                fragments.add(liveFragment);

                if (UserInfo.getInstance().isMan()) {
                    fragments.add(userVideoListFragment);
                    tabTitles = new String[]{"直播", "视频交友"};
                } else {
                    tabTitles = new String[]{"直播"};
                }
            } else {
                if (UserInfo.getInstance().isMan()) {
                    fragments.add(userVideoListFragment);
                    tabTitles = new String[]{"视频交友"};
                }
            }
        } else {
            // Only the codes voiceParty, live and videoMakeFriends make a page; videoMakeFriends
            // needs a male user, and any other code is skipped. Each kept topic adds its name in
            // the same step as its fragment, which keeps titles and pages aligned.
            List<String> homeTabNames = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                TopicResponse.Topic topic = topics.get(i);
                if (topic.getCode().equals("voiceParty")) {

                    fragments.add(voicePartyFragment);
                    homeTabNames.add(topic.getName());
                } else if (topic.getCode().equals("live")) {
                    fragments.add(liveFragment);
                    homeTabNames.add(topic.getName());
                }  else if (topic.getCode().equals("videoMakeFriends")) {
                    if (UserInfo.getInstance().isMan()) {
                        fragments.add(userVideoListFragment);
                        homeTabNames.add(topic.getName());
                    }
                }
            }
            tabTitles = homeTabNames.toArray(new String[0]);

        }

        // 设置 ViewPager 的适配器和预加载数量
        PlaceholderFragmentAdapter fragmentAdapter =
                new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments);
        dataBinding.viewPager.setAdapter(fragmentAdapter);
        // Keeps every other page alive: with 3 tabs the limit is 2, so no page is destroyed while
        // switching.
        dataBinding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);

        // The tab strip throws on a pager without pages, so with no tab it is left unset.
        if (!fragments.isEmpty()) {
            dataBinding.tabLayout.setViewPager(dataBinding.viewPager, tabTitles);
        }

        // 添加页面切换监听器
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPosition and currentFragment are set first because showStartPopup and
                // fetchLiveStatus read them later.
                currentPosition = position;
                currentFragment = fragments.get(position);

                if (fragments.get(position) instanceof LiveListFragment) {
                    // 只有开通主播状态时显示开播按钮
                    if (liveEnterState) {
                        dataBinding.startLiveIv.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                }
                if (fragments.get(position) instanceof VoicePartyListFragment) {
                    dataBinding.startPartyIv.setVisibility(View.VISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
                    dataBinding.ivSearchParty.setVisibility(View.GONE);
                }
                // Runs after both button visibilities are set, because showStartWord reads them.
                showStartWord();
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        //初始化 只有开通主播状态时显示开播按钮
        currentFragment = fragments.isEmpty() ? null : fragments.get(0);
        if (currentFragment instanceof LiveListFragment) {
            if (liveEnterState) {
                dataBinding.startLiveIv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
            }
        } else {
            dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
        }
        if (currentFragment instanceof VoicePartyListFragment) {
            dataBinding.startPartyIv.setVisibility(View.VISIBLE);
            dataBinding.ivSearchParty.setVisibility(View.VISIBLE);
        } else {
            dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
            dataBinding.ivSearchParty.setVisibility(View.GONE);

        }
        showStartWord();
        // updateTabStyles asks the strip for title views, and the strip is only bound when there
        // are pages.
        if (!fragments.isEmpty()) {
            updateTabStyles(0);
        }

    }
    /**
     * No popup opens during a call; otherwise the popup picks its items from the current page, so
     * this handler and onStartPartyClick do the same thing.
     */
    private void onStartLiveClick(View view) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        showStartPopup();
    }

    private void onStartPartyClick(View view) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        showStartPopup();
    }
    /**
     * Shows the microphone explanation, then requests the audio permissions. Only a successful
     * grant opens party creation, using the logged-in nickname and avatar.
     */
    public final void requestMicForParty() {
        PermissionHelper.getInstance().showPermissionDes(getContext(), "麦克风说明", "为了您语聊过程中能够正常上麦，需要麦克风权限，以保证您的语聊能够正常进行。", PermissionUtils2.AUDIO_PERMISSIONS);
        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> deniedList) {

            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                // Builds a readable list of denied groups: each match appends its name and a
                // space, trim drops the outer spaces, and the inner ones become 、. Only the
                // microphone group is matched here.
                String message = " ";
                for (String s : deniedList) {
                    switch (s) {
                        case "android.permission-group.MICROPHONE":
                            message += "麦克风 ";
                            break;
                        default:
                            break;
                    }
                }
                message = message.trim();
                if (message.contains(" ")) {
                    message = message.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(getActivity(), message);
            }

            @Override
            public void onRequestSuccess() {
                VoicePartyCreateActivity.Companion.launch(requireContext(), TUILogin.getNickName(), TUILogin.getFaceUrl());
            }

            @Override
            public void onRequestFail() {

            }
        }, PermissionUtils2.AUDIO_PERMISSIONS);
    }

    /**
     * Same flow as requestMicForParty but for camera and microphone; on success it hides the
     * floating window before opening the anchor screen.
     */
    public final void requestPermission() {
        PermissionHelper.getInstance().showPermissionDes(getContext(), "相机，麦克风说明", "为了您直播过程中能够有正常的画面和声音，需要开启相机和麦克风权限，以保证您的直播能够正常进行。", PermissionUtils2.CAMERA_AUDIO_PERMISSIONS);
        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> deniedList) {

            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                // Example: camera and microphone both denied gives " 相机 麦克风 ", then "相机 麦克风" after
                // trim, then "相机、麦克风".
                String message = " ";
                for (String s : deniedList) {
                    switch (s) {
                        case "android.permission-group.CAMERA":
                            message += "相机 ";
                            break;
                        case "android.permission-group.MICROPHONE":
                            message += "麦克风 ";
                            break;
                        default:
                            break;
                    }
                }
                message = message.trim();
                if (message.contains(" ")) {
                    message = message.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(getActivity(), message);
            }

            @Override
            public void onRequestSuccess() {
                FloatWindowUtils.hideFloatWindow(getActivity());
                startLiveAnchorActivity();
            }

            @Override
            public void onRequestFail() {
            }
        }, PermissionUtils2.CAMERA_AUDIO_PERMISSIONS);
    }

    /** The word 开播 shows beside the start button only while one of the two start buttons shows. */
    private void showStartWord() {
        boolean shown = dataBinding.startLiveIv.getVisibility() == View.VISIBLE || dataBinding.startPartyIv.getVisibility() == View.VISIBLE;
        // The word is looked up by id on the root view rather than through the binding, and
        // INVISIBLE keeps its space in the layout.
        dataBinding.getRoot().findViewById(R.id.startLiveWord).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Iterates over fragments.size() and relies on the strip having one title view per page, which
     * holds because setupTabs binds the strip with titles that match the pages. Example: selected
     * 1 of 3 makes tab 1 bold at 20dip and tabs 0 and 2 normal at 15dip.
     */
    public final void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = dataBinding.tabLayout.getTitleView(i);

            if (selectedPosition == i) {
                // 选中状态
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // 未选中状态
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }

    /**
     * 下拉弹窗
     */
    public final void showStartPopup() {
        // Returns early rather than stack a second popup over the one already showing.
        if (sortDialog != null && sortDialog.isShow()) return;
        sortDialog = new BaseSortDialog(getContext());
        // A live page offers start-live and the anchor centre; every other page type offers party
        // creation and the data centre.
        if (fragments.get(currentPosition) instanceof LiveListFragment) {
            sortDialog.addItem("开始直播", R.mipmap.zentetec_ic_sort_start_live, false)
                    .addItem("主播中心", R.mipmap.zentetec_ic_sort_liver, false);
        } else {
            sortDialog.addItem("创建派对", R.mipmap.zentetec_ic_voice_create, false)
                    .addItem("数据中心", R.mipmap.zentetec_ic_voice_analysis, false);
        }

        sortDialog.setOnItemClickListener(new BaseSortDialog.ItemClickListener() {
            @Override
            public void onItemClick(TextView tv, String content) {
                switch (content) {
                    case "开始直播": {
                        // Start-live is refused during a call, and is silently ignored while a
                        // talk-live room or the party float is active; only after these checks
                        // does it ask for permissions.
                        if (CallConfig.isCalling) {
                            ToastUtil.toastShortMessage("通话中，无法直播");
                            break;
                        }
                        if (Router.INSTANCE.isInTalkLiveRoom()) {
                            break;
                        }

                        if (FloatWindowUtils.isPartyFloatShowing()){
                            break;
                        }

                        requestPermission();

                        break;
                    }
                    case "创建派对": {
                        PointReporter.INSTANCE.reportSimpleEvent("fun_room_create_click");
                        createParty();
                        break;
                    }
                    case "主播中心": {
                        WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.ANCHOR_USER_URL), "主播中心");
                        break;
                    }
                    case "数据中心": {
                        WebActivity.start(requireContext(), WebUrls.appendAppParams(WebUrls.CHAT_DETAILS_URL), "数据中心");
                        break;
                    }
                    case "收益提现": {
                        if (UserInfo.getInstance().isMan()) {
                            startActivity(IncomeManActivity.createIntent(getContext()));
                        } else {
                            startActivity(IncomeWomenActivity.newIntent(getContext()));
                        }
                        break;
                    }
                }
            }
        });

        // Anchored to the start-live button even when the party page is current, with a small dp
        // offset up and to the left.
        new XPopup.Builder(getContext()).atView(dataBinding.startLiveIv)
                .offsetX(AutoSizeUtils.dp2px(getActivity(), -5))
                .offsetY(AutoSizeUtils.dp2px(getActivity(), -20))
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .navigationBarColor(Color.BLACK)
                .asCustom(sortDialog)
                .show();
    }

    /**
     * liveName and liveCoverUrl are whatever fetchLiveStatus last stored, so they are null if it
     * has not yet succeeded.
     */
    public final void startLiveAnchorActivity() {
        Intent intent = new Intent(getContext(), ShowLiveAnchorActivity.class);
        intent.putExtra("liveName", liveName);
        intent.putExtra("liveCoverUrl", liveCoverUrl);
        startActivity(intent);
    }

    /**
     * Sticky, so an announcement posted before this fragment registered is still delivered once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse bean) {
        List<AnnouncementResponse.Announcement> list = bean.getSystemNotices();

        List<AnnouncementResponse.Announcement> listFiltered = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AnnouncementResponse.Announcement item = list.get(i);
            String popupPositions = item.getPopupPositions();
            // One leading and one trailing comma are stripped before splitting, so ",3,8," becomes
            // "3,8", which splits to [3, 8] and matches. Matching is by whole element, so "18"
            // alone does not match "8".
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            if (!TextUtils.isEmpty(popupPositions)) {
                List<String> listPopupPositions = Arrays.asList(popupPositions.split(","));
                if (listPopupPositions != null && listPopupPositions.contains("8")) {
                    listFiltered.add(item);
                }
            }
        }
        // The dialog is not shown here; it is queued with PopManager under HomeActivity and key 8
        // with priority 1000, and the bean is then marked shown for 8 through NumberUtils.
        if (!listFiltered.isEmpty()) {
            AnnouncementDialog dialog = new AnnouncementDialog(requireContext());
            dialog.setList(listFiltered);
            dialog.bindLifecycle(this);
            dialog.setPagePosition("8");
            dialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "8", dialog);
            NumberUtils.markAnnouncementShown(bean, "8");
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Fetches the live status on every resume, so the flags and the buttons follow server changes
     * made while the fragment was away.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        fetchLiveStatus();
    }
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // intData 0, 1 and 2 select the first page of type live list, voice party list or user
        // video list; other values, or a type with no page, change nothing.
        if (event.getCode() == 167) {
            // 切换到指定的 fragment
            int fragmentId = event.getIntData();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragmentId == 0 && fragments.get(i) instanceof LiveListFragment) {
                    // currentFragment and the tab styles are also set here directly, so they are
                    // updated right after the switch.
                    dataBinding.viewPager.setCurrentItem(i);
                    currentFragment = fragments.get(i);
                    updateTabStyles(i);
                    break;
                } else if(fragmentId == 1 && fragments.get(i) instanceof VoicePartyListFragment) {
                    dataBinding.viewPager.setCurrentItem(i);
                    currentFragment = fragments.get(i);
                    updateTabStyles(i);
                    break;
                }else if(fragmentId == 2 && fragments.get(i) instanceof UserVideoListFragment){
                    dataBinding.viewPager.setCurrentItem(i);
                    currentFragment = fragments.get(i);
                    updateTabStyles(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setStatusBarView(this, dataBinding.topView);

        Bundle bundle = getArguments();
        // Read before fetchTopics, because the setupTabs it triggers uses both flags.
        liveEnterState = bundle.getBoolean("liveEnterState");
        liveOpenState = bundle.getBoolean("liveOpenState");

        PointReporter.INSTANCE.reportSimpleEventWithParams("funpage");
        dataBinding.startLiveIv.setOnClickListener(this::onStartLiveClick);
        dataBinding.startPartyIv.setOnClickListener(this::onStartPartyClick);
        dataBinding.ivSearchParty.setOnClickListener(v -> {
            PartyRoomSearchActivity.Companion.start(requireContext());
        });

        // The pager stays empty until this request answers, since setupTabs runs only from its
        // callbacks.
        fetchTopics();
        ChannelUtils.getInstance().reportEvent(getContext(), YouMengtEventProvider.LIVE_TAB, "", "", "show");
    }

    /**
     * The view model loads the user's rooms and shows the choice dialog; its callback creates a
     * new room after the mic permission is granted, enters an existing room by id, or reopens a
     * saved room using its title, avatar and number.
     */
    public final void createParty() {
        getViewModel().loadMyRoomListAndShow(requireContext(), new VoiceInPartyDialog.VoiceInPartyCallback() {
            @Override
            public void onCreateNew() {
                requestMicForParty();
            }

            @Override
            public void onEnterRoom(long partyId) {
                Router.INSTANCE.routeToTalkLiveRoom(partyId);
            }

            @Override
            public void onReopenRoom(MyRoomItem myRoomItem) {
                VoicePartyCreateActivity.launchWithParty(requireContext(),
                        myRoomItem.getPartyTitle(),
                        myRoomItem.getPartyAvatar(),
                        myRoomItem.getPartyNo());
            }
        });
    }

    /**
     * Request 22 returns the anchor flags plus the live name and cover. On success the button
     * visibility is recomputed for the current page with the new liveEnterState; on either failure
     * every field and view keeps its previous state.
     */
    public void fetchLiveStatus() {
        NetUtils.requestLiveClass(this, 22,
                BaseResponse.class, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        liveEnterState = JsonUtils.getBoolean(response.getData(), "liveEnterState");
                        liveOpenState = JsonUtils.getBoolean(response.getData(), "liveOpenState");
                        liveName = JsonUtils.getString(response.getData(), "liveName");
                        liveCoverUrl = JsonUtils.getString(response.getData(), "liveCoverUrl");

                        // 只有开通主播状态时显示开播按钮
                        if (liveEnterState && currentFragment instanceof LiveListFragment) {
                            dataBinding.startLiveIv.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.startLiveIv.setVisibility(View.INVISIBLE);
                        }
                        if (currentFragment instanceof VoicePartyListFragment) {
                            dataBinding.startPartyIv.setVisibility(View.VISIBLE);
                            dataBinding.ivSearchParty.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.startPartyIv.setVisibility(View.INVISIBLE);
                            dataBinding.ivSearchParty.setVisibility(View.GONE);

                        }
                        showStartWord();
                    }

                    @Override
                    public void onServerFailure(int errorCode, String errorMessage) {
                        super.onServerFailure(errorCode, errorMessage);

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * Request 138 loads the navigation topics. Both failure callbacks call setupTabs(null) so the
     * default tabs are still built, and a success passes the navigations list, which setupTabs
     * also treats as default when it is null or empty.
     */
    public void fetchTopics() {
        NetUtils.requestVoiceData(this, 138,
                "", null, TopicResponse.class, new ResponseCallback<TopicResponse>() {
            @Override
            public void onServerFailure(int errorCode, String errorMessage) {
                super.onServerFailure(errorCode, errorMessage);
                setupTabs(null);
            }

            @Override
            public void onSuccess(TopicResponse response) {
                setupTabs(response.getResponseBean().getNavigations());
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                setupTabs(null);
            }
        });
    }
}
