package com.zy.gamapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.HomeActivityDataBinding;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CharmLevelUpDialogFragment;
import com.zy.gamapp.dialogs.ExitDialog;
import com.zy.gamapp.dialogs.HomeRecommendDialog;
import com.zy.gamapp.dialogs.TodayFateDialog;
import com.zy.gamapp.dialogs.UpdateAppDialog;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.MyFamilyWrap;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.requestBean.EvaluationBean;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.CharmLevelUpData;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.model.responseBean.DiallingResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.model.responseBean.UserGuideBean;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamapp.ui.mine.minefragment.NewMineFragment;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.setting.TokenCheckPresenter;
import charm.CharmLevelHolder;
import family.FamilyManager2;
import home2.HomePopCallback;
import home2.HomePresenter;
import home2.HomeView;
import launch.UpdatePresenter;
import ui.EventMessage;

/**
 * The home shell: five tabs over one fragment container (0 home, 1 moments, 2 messages, 3 mine,
 * 4 video/live), with the session work of {@link HomePresenter} (IM login, token check, push,
 * location, popups) behind them. Tab fragments are made by class name on first show.
 */
public class HomeActivity extends BaseActivity<HomeActivityDataBinding, HomePresenter>
        implements HomeView, ConversationManagerKit.MessageUnreadWatcher {
    /** The tab last chosen, the tab showing, and the page showing (tab 2's sub-pages set 2, 5, 6). */
    public static int clickedTab;
    public static int currentTab;
    public static int currentPage;

    private static final String[] TAB_FRAGMENTS = {
            "com.zy.gamapp.ui.home.homefragment.ManHomeFragment",
            "com.zy.gamapp.ui.dynamic.dynamic.DynamicFragment",
            "com.zy.gamapp.ui.chat.conversationfragment.ConversationFragment",
            "com.zy.gamapp.ui.mine.minefragment.NewMineFragment",
            "com.zy.gamapp.ui.live.fragment.LiveFragment"};
    private static final String[] PAGE_NAMES = {"homepage", "momentpage", "messagepage", "mepage", "funpage"};

    private final Fragment[] fragments = new Fragment[TAB_FRAGMENTS.length];
    private RadioButton[] tabs;
    private Fragment currentFragment;
    private boolean liveOpenState = UpdatePresenter.liveOpenState;
    private boolean liveEnterState;
    /** Popups asked for before the session check passed, shown once it has. */
    private boolean sessionReady;
    private final List<Runnable> pendingPopups = new ArrayList<>();
    private UpdateAppDialog updateDialog;
    /** The feed is scrolled down (event 42 from the feed's lists): a second tap on 首页 takes it back to the top (27). */
    private boolean backToTop;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    public static Intent createIntent(Context context) {
        return getStartIntent(context);
    }

    /** The users picked in today's-fate popup get a greeting. */
    public static void loadUserList(HomeActivity activity, List<String> userIds) {
        activity.presenter.sendTodayFate(activity, userIds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ConversationManagerKit.getInstance().addUnreadWatcher(this); // the messages tab's badge: the chats' unread
        tabs = new RadioButton[]{binding.homeTab, binding.dynamicTab, binding.conversationTab, binding.mineTab, binding.videoTab};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> {
                if (index == 0 && currentTab == 0 && backToTop) {
                    backToTop = false;
                    EventBus.getDefault().post(new EventMessage(27));
                }
                clickedTab = index;
                showTab(index);
            });
        }
        showTab(0);
        presenter.registerNetworkListener(this);
        presenter.loadIpLocation(this, 0);
        presenter.checkUpdate();
        presenter.openClickKeyPage(this);
        presenter.checkAnnouncement(this);
        presenter.fetchDressUrls(this);
        presenter.fetchLiveStatus(this);
        presenter.fetchLiveRoom(this);
        presenter.getUnReadDynamicTipMessage(this);
        // The user's family, as the messages tab fetches it, so family pages know her as a member from the start.
        if (FamilyManager2.isOpenFamily()) {
            new ViewModelProvider(this).get(FamilyViewModel.class).fetchMyFamily(new ResponseCallback<MyFamilyWrap>(this) {
                @Override
                public void onSuccessful(GamResponse<MyFamilyWrap> data) {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PopManager.Companion.getInstance().setVisible("HomeActivity", true);
        showCharmLevelUp();
    }

    @Override
    protected void onPause() {
        PopManager.Companion.getInstance().setVisible("HomeActivity", false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        presenter.unregisterNetworkListener();
        PopManager.Companion.getInstance().close("HomeActivity");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        presenter.checkUnreadBeforeExit(this);
    }

    /** The avatar cropped from the Mine tab's 上传头像 prompt (UploadHeadDialogFragment crops through this activity). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            if (fragments[3] instanceof NewMineFragment) {
                ((NewMineFragment) fragments[3]).onAvatarSelected(UCrop.getOutput(data));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            case 23:
                showTab(0);
                break;
            case 24:
                showTab(2);
                break;
            case 95:
                showTab(4);
                break;
            case 39:
                presenter.reportEvaluation(this, (EvaluationBean) event.getData());
                break;
            case 66:
                onBackPressed();
                break;
            case 19: // a real-name or face check passed: the token check refreshes the account's flags (the chat gate's), as 设置 runs it
                TokenCheckPresenter tokenCheck = new TokenCheckPresenter();
                tokenCheck.onAttach(() -> {
                });
                tokenCheck.checkToken(this, App.ipLocation, 0);
                break;
            case 191: // her charm level rose (IMEventHelper keeps it in CharmLevelHolder)
                showCharmLevelUp();
                break;
            case 67: // another user gave her a membership (the admin's notice)
                presenter.showTipPopup(this, (String) event.getData());
                break;
            case 42:
                backToTop = (Boolean) event.getData();
                break;
            case 171: // the daily task 点赞动态 closed down to Home
                showTab(1);
                break;
            case 11: // the call popup's 拒绝, or the popup gone unanswered: "roomId_callerId"
                String call = (String) event.getData();
                presenter.closeCallInvite(call.substring(0, call.indexOf('_')), call.substring(call.indexOf('_') + 1));
                break;
            default:
                break;
        }
    }

    /** The charm level-up kept in CharmLevelHolder, shown once Home can show a dialog. */
    private void showCharmLevelUp() {
        CharmLevelUpData data = CharmLevelHolder.INSTANCE.getCharmLevelUpData();
        if (data == null || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        CharmLevelHolder.INSTANCE.setCharmLevelUpData(null);
        CharmLevelUpDialogFragment.Companion.create(data).show(getSupportFragmentManager(), "CharmLevelUpDialogFragment");
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /** The page showing, as analytics name it. */
    public String getSource() {
        return PAGE_NAMES[currentTab];
    }

    public String getPageName() {
        return getSource();
    }

    /** Runs now (true) once the session check passed; before, keeps retry for then (false). */
    public boolean enqueuePopup(String name, Runnable retry) {
        if (sessionReady) {
            return true;
        }
        pendingPopups.add(retry);
        return false;
    }

    @Override
    public void showTab(int index) {
        currentTab = index;
        currentPage = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment fragment = fragments[index];
        if (fragment == null) {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TAB_FRAGMENTS[index]);
            if (index == 4) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("liveOpenState", liveOpenState);
                bundle.putBoolean("liveEnterState", liveEnterState);
                fragment.setArguments(bundle);
            }
            fragments[index] = fragment;
            transaction.add(binding.flLayout.getId(), fragment, TAB_FRAGMENTS[index]);
        } else {
            transaction.show(fragment);
        }
        currentFragment = fragment;
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTokenChecked(CheckTokenBean responseBean) {
        sessionReady = true;
        for (Runnable popup : new ArrayList<>(pendingPopups)) {
            popup.run();
        }
        pendingPopups.clear();
        presenter.fetchSignIn(this);
        presenter.fetchUserGuide(this);
        presenter.loadTodayFates(this);
        presenter.fetchConversations(this);
        presenter.showPermissionDialog(this);
        presenter.scheduleCallVideoTimer(this);
        presenter.refreshHeader();
    }

    @Override
    public void onTokenCheckFailed() {
        showMessage("网络异常，请稍后重试");
    }

    @Override
    public void showBanned(BannedRecord bannedRecord) {
        DialogHelper.getInstance().showBannedDialog(this, bannedRecord, new PopCallback<Object>() {
            @Override
            public void define(Object data) {
            }

            @Override
            public void cancel() {
                UserInfo.getInstance().resetUserInfo();
                FamilyViewKt.exitToLogin(HomeActivity.this);
                finish();
            }
        });
    }

    @Override
    public void showProfileSetup() {
        PerfectPersonDataActivity.launch(this);
        finish();
    }

    /** The mine tab's badge shows while today's sign-in task (status 4) is open. */
    @Override
    public void showSignIn(SignInResponse bean) {
        boolean open = false;
        if (bean != null && bean.getDaySignTasks() != null) {
            for (SignInResponse.DaySignTasksBean task : bean.getDaySignTasks()) {
                open |= task.getStatus() == 4;
            }
        }
        binding.signTag.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserGuide(UserGuideBean bean) {
        HomeRecommendDialog dialog = new HomeRecommendDialog(this);
        dialog.setData(bean);
        PopManager.Companion.getInstance().addPop("HomeActivity", dialog);
    }

    @Override
    public void showTodayFates(List<UserFateResponse.UserFate> data) {
        TodayFateDialog dialog = new TodayFateDialog(this);
        dialog.setClickCallBack(new HomePopCallback(this));
        dialog.setUserFates(data);
    }

    @Override
    public void updateUnread(int unReadCount) {
        binding.unreadLogo.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
        binding.unreadLogo.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
    }

    @Override
    public void showDynamicUnread(String count) {
        binding.unreadFind.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
        binding.unreadFind.setText(count);
    }

    /** Offers the first unread conversation before the app goes to the background: 离开, or 去看看 opens the chat. */
    @Override
    public void showUnreadTip(String iconPath, String title, int unread, String id, boolean group) {
        ExitDialog dialog = new ExitDialog(this);
        dialog.setHeadUrl(iconPath);
        dialog.setNickName(title);
        dialog.setUnreadCount(unread);
        dialog.setTargetUserId(id);
        dialog.setIsGroup(group);
        dialog.setCallback(() -> moveTaskToBack(true));
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    @Override
    public void showLiveStatus(String data) {
        liveEnterState = JsonUtils.getBoolean(data, "liveEnterState");
        liveOpenState = JsonUtils.getBoolean(data, "liveOpenState");
    }

    @Override
    public void onLiveStatusFailed() {
        liveOpenState = UpdatePresenter.liveOpenState;
    }

    @Override
    public void showLiveRooms(LiveRoomResponse bean) {
        boolean any = bean != null && bean.getUserLikeList() != null && !bean.getUserLikeList().isEmpty();
        binding.followLiveLoop.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) binding.followLiveLoop.setLikeLivers(bean.getUserLikeList());
    }

    @Override
    public void onDiallingSuccess(DiallingResponse data, int sessionType, String toUserID) {
        TRTCCallHelper.getInstance().launchCallActivity(this, toUserID, data.getRoomId(), data.getPrivateMapKey(),
                sessionType, data.isOpenFace() ? 0 : 1);
    }

    @Override
    public void updateDownloadProgress(int progress) {
        if (updateDialog == null) {
            updateDialog = new UpdateAppDialog(this);
            new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(updateDialog).show();
        }
        updateDialog.setContent(progress);
    }

    @Override
    public void onApkDownloaded(String path) {
        updateDialog.onDownloadFinished(path);
    }
}
