/*
 * Drives a conversation-list tab: it fills the list through ConversationManagerKit, shows a top
 * area that is either a banner carousel or a horizontal strip of top messages, and routes item
 * taps to chat, family, system or web pages. Most updates arrive as EventMessage codes on the
 * EventBus main thread, each toggling views, refreshing the list, re-sorting, or starting and
 * stopping per-user status timers. msgRunnable does the top-area work; it is rescheduled on the
 * main handler after a delay on resume and on event 144, and is removed on pause and view
 * destruction. State is shared with the ConversationManagerKit singleton, which holds the UI list,
 * enableFamilyEntry and currentGroupId. Callbacks that can arrive after the view is gone reach the
 * binding through getSafeBinding.
 */
package com.zy.gamapp.ui.chat.conversation;

import app.adapter.BannerPagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.pay.RechargeConfig;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.App;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.databinding.ConversationFragmentBinding;
import com.zy.gamapp.dialogs.BackUserChargeDialog;
import com.zy.gamapp.dialogs.FateMeetingDialog;
import com.zy.gamapp.dialogs.FirstChargeBagDialog;
import com.zy.gamapp.family.FamilyPlazaActivity;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.family.MyFamilyWrap;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.MatchStateHelper;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.CupidNoReplyUser;
import com.zy.gamapp.model.responseBean.CupidNoReplyUserResponse;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.network.NetworkUtils2;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.redpackage.ResourceManager;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity;
import com.zy.gamapp.ui.chat.chat.SystemMessageActivity;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.mine.wholookme.VisitorsActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.TaskResponse;
import com.zy.gamlib.web.WebActivity;

import chat.conversation.ConversationMvpView;
import chat.conversation.ConversationPresenter;

import home.ConversationTopMsgAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import family.FamilyManager2;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.zy.banner.transformer.AlphaPageTransformer;

import ui.EventMessage;

import channel.ChannelUtils;

/**
 * Acts as the presenter's MVP view, and as an AutoSize CustomAdapt that scales layouts against a
 * 375 dp design width.
 */
public class NewConversationFragment extends BaseFragment<ConversationFragmentBinding, ConversationPresenter> implements CustomAdapt, ConversationMvpView {
    private static final String TAG = NewConversationFragment.class.getSimpleName();
    /**
     * Set by checkFamilySquareShown when a family-square item sits in the first ten rows. After
     * that, every onFragmentResume reports msg_family_square_show again.
     */
    private boolean hasFamily = false;
    /**
     * Holds only the most recently shown loading popup. showLoading replaces it each time, so
     * hideLoading dismisses just the latest one.
     */
    private BasePopupView loadingPopupView;
    /**
     * Lets onFragmentResume schedule the delayed family-square check once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Last non-empty banner list from getConversationBannerList. An empty response clears it in
     * place rather than nulling it. The page callback, msgRunnable and setBannerData read it.
     */
    private List<BannerBean> appBannerList;
    /**
     * Set back to true in every onResume and cleared once msgRunnable asks the presenter for
     * banners, so banners are requested at most once per resume.
     */
    private boolean isFirstLoadTopMsg = true;
    /**
     * Reports "msg_banner_show" once per banner id per fragment instance, tracked in reportedPageBannerIds.
     * The position is reduced modulo the list size because the looping banner can hand out
     * positions past the end. For example, position 7 with 3 banners maps to index 1.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (appBannerList == null || appBannerList.isEmpty()) return;
            int realPosition = position % appBannerList.size();
            BannerBean item = appBannerList.get(realPosition);
            if (!reportedPageBannerIds.contains(item.getId())) {
                reportedPageBannerIds.add(item.getId());
                // showReportMap is a shared field that is overwritten on each report, so its two keys
                // always hold the last reported banner.
                showReportMap.put("activityId", item.getId());
                showReportMap.put("activityName", item.getTitle());
                PointReporter.INSTANCE.reportEventWithParams("msg_banner_show", showReportMap);
            }
        }
    };
    /**
     * Set true by the fate-meeting success callback, even when the response carries no data. Once
     * set, fateMeetingMatch returns early for the rest of this instance.
     */
    private boolean isShowFateMeetingAlert = false;
    /**
     * Kept so showBackUserDialog can skip building a second dialog of the same kind while the
     * first still reports isShow.
     */
    private BackUserChargeDialog backUserChargeDialog;
    private FirstChargeBagDialog firstChargeBagDialog;

    public static NewConversationFragment newInstance() {
        return new NewConversationFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new ConversationPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (dataBinding != null) {
            dataBinding.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            // 清除 RecyclerView 滚动监听器
            dataBinding.rcvTopMsg.clearOnScrollListeners();
        }
        // 清除 Handler 回调
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
        super.onDestroyView();

        // Runs after super. Removing by prefix clears every pending per-user timer named
        // "update_conversation_item_status#<userId>" at once, however many event 176 started. The
        // debounced delete-mark runnable is dropped as well.
        ConversationManagerKit.getInstance().destroyConversation();
        ThreadUtils.getMainHandler().removeCallbacks(conversationRunnable);
        TimerDispatchHelper.getInstance().removeTimerPrefix("update_conversation_item_status");
        TimerDispatchHelper.getInstance().removeTimer("load_conversation_item_status");
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindClicks(view);
        initView();
        presenter.loadFamilyDecorates(this);
        presenter.queryBackUserRecharge(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null && ThreadUtils.isMainThread()) {
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Clears the kit's UI data and sets up family state before initDefault, so the list's first
     * build sees the current enableFamilyEntry and currentGroupId. It then wires list clicks,
     * group join and quit listeners, the top strip, the cupid observer and the network tip.
     */
    private void initView() {
        ConversationManagerKit.getInstance().clearUiData();
        setupFamily();
        dataBinding.conversationLayout.initDefault();
        //下拉刷新
        dataBinding.conversationLayout.onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When familyErrorCase reports a mismatch for the user's family conversation id,
                // family state is rebuilt and the family entry cleared before online users are
                // queried again.
                boolean familyError = ConversationManagerKit.getInstance().familyErrorCase(getMyFamilyConversation());
                if (familyError) {
                    reloadFamily(NewConversationFragment.this);
                    ConversationManagerKit.getInstance().clearFamilyEntry();
                }
                FileLogger.logError("会话倒计时", "拉取接口");
                presenter.queryOnlineUsers(NewConversationFragment.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PointReporter.INSTANCE.reportSimpleEvent("msg_list_more_fetch");
            }
        };
        //会话列表点击后进入聊天页
        dataBinding.conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationInfo) -> {
            //点击微家族跳转
            if (conversationInfo.getType() == 5) {
                PointReporter.INSTANCE.reportSimpleEvent("msg_family_square_click");
                startActivity(new Intent(requireActivity(), FamilyPlazaActivity.class));
                return;
            } else if (conversationInfo.getType() == 7) {
                ChatSquareActivity.Companion.start(requireActivity());
                PointReporter.INSTANCE.reportSimpleEvent("msg_groupchat_click");
                return;
            } else if (conversationInfo.getType() == 6) {
                // Type 6 opens the web chat only when the channel string equals "238". On any
                // other channel the tap does nothing.
                if (!ChannelUtils.getChannel(getContext()).equals("238"))
                    return;
                WebActivity.start(getContext(), WebUrls.PHONE_WEB_CHAT_URL, "红娘客服");
                return;
            } else if (ChatConfigProvider.isSystemMessage(conversationInfo.getId())) {
                SystemMessageActivity.launch(getContext());
                return;
            } else if (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId())) {
                if (!LoginChecker.checkLogin(getContext())) return;
                startActivity(VisitorsActivity.newIntent(getContext()));
                return;
            } else if (ChatConfigProvider.isOnlineMessage(conversationInfo.getId())) {
                ActivityUtils.startActivity(OnlineNotificationActivity.class);
                return;
            } else if (ChatConfigProvider.isUnReadMessage(conversationInfo.getId())) {
                UnreadMessageActivity.start(getContext());
                return;
            }
            // System and entry items above open without this login check. Ordinary chats need it.
            if (!LoginChecker.checkLogin(getContext())) return;

            // Uses the first icon URL only when the list exists, is non-empty and its first
            // element is non-null, otherwise an empty string. For example, icons [null, "a.png"]
            // give "".
            String imgUrl = conversationInfo.getIconUrlList() != null && conversationInfo.getIconUrlList().size() > 0 && conversationInfo.getIconUrlList().get(0) != null ? String.valueOf(conversationInfo.getIconUrlList().get(0)) : "";
            int type = 1;
            // Group chats use chat type 2 and clear the draft both on the adapter item and through
            // the IM conversation manager under the id "group_" plus the conversation id.
            if (conversationInfo.isGroup()) {
                type = 2;
                //清空草稿数据
                if (dataBinding.conversationLayout.getConversationList().getAdapter() == null || dataBinding.conversationLayout.getConversationList().getAdapter().getItemCount() <= position) {
                    return;
                }
                dataBinding.conversationLayout.getConversationList().getAdapter().getItem(position).setDraft(null);
                V2TIMManager.getConversationManager().setConversationDraft("group_" + conversationInfo.getId(), "", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        TUIKitLog.i(getLogTag(), "set draft success:" + conversationInfo.getId());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIKitLog.e(getLogTag(), "set draft error : " + code + " " + desc);
                    }
                });
            }
            // C2C taps report the target user id. Group taps report the family id that
            // ChatSquareMemoryCache extracts from the conversation id.
            if (type == 1) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", conversationInfo.getId());
                PointReporter.INSTANCE.reportEvent("msg_chat_click", map);
            } else {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("familyId", ChatSquareMemoryCache.INSTANCE.extractTgsNumber(conversationInfo.getId()));
                PointReporter.INSTANCE.reportEvent("msg_family_chat_click", map);
            }
            ChatActivity.startChatIfAllowed(getActivity(), type, conversationInfo.getId(), conversationInfo.getTitle(), imgUrl);
            // Redraws the tapped row after launching chat, for example to show the draft cleared
            // just above.
            dataBinding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(position);
        });
        //会话列表的长按
        dataBinding.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> {
            //在线用户 未读消息 聊天广场
            if (ChatConfigProvider.isOnlineMessage(conversationInfo.getId()) || ChatConfigProvider.isUnReadMessage(conversationInfo.getId()) || ChatConfigProvider.isChatSquare(conversationInfo.getId())) {
                return;
            }

            if (conversationInfo.getId().equals("-2024")) return;

            topAndDeleteDialog(conversationInfo);
        });

        // Bound to the view lifecycle owner. Group ids that isNegativeTgsId accepts are ignored.
        // Any other join hides the family entry, records the joined group and removes the entry
        // row.
        TUIKitImpl.setJoinListener(getViewLifecycleOwner(), currentGroupId -> {
            if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(currentGroupId)) return;
            // 加入群聊后隐藏微家族入口
            ConversationManagerKit.getInstance().enableFamilyEntry = false;
            LogUtils.e("JoinListener,enableFamilyEntry:false");
            ConversationManagerKit.getInstance().currentGroupId = currentGroupId;
            ConversationFragmentBinding safeBinding = getSafeBinding();
            if (safeBinding == null) return;
            if (safeBinding.conversationLayout.getConversationList().getAdapter() == null || safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource() == null)
                return;
            List<ConversationInfo> data = safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource();

            // Stops at the first family-entry row, so removing while indexing causes no skipped
            // elements. notifyItemRemoved uses the same index.
            for (int i = 0; i < data.size(); i++) {
                ConversationInfo info = data.get(i);
                if (info.isFamilyEntryItem()) {
                    data.remove(i);
                    safeBinding.conversationLayout.getConversationListAdapter().notifyItemRemoved(i);
                    ConversationManagerKit.getInstance().clearFamilyEntry();
                    break;
                }
            }
        });

        //退出群聊
        TUIKitImpl.setQuitListener(getViewLifecycleOwner(), quitGroupId -> {
            // 退出群聊后显示微家族入口
            ConversationManagerKit.getInstance().enableFamilyEntry = true;
            ConversationManagerKit.getInstance().currentGroupId = "";

            // If the conversation is not in the adapter, only a list refresh is posted after 300
            // ms. Otherwise it is deleted, and the refresh follows on both success and failure.
            String conversationId = "group_" + quitGroupId;
            ConversationInfo foundConversation = lookupConversationById(conversationId);
            if (foundConversation == null) {
                handler.postDelayed(() -> refreshConversationListSafely(), 300);
                return;
            }
            ConversationManagerKit.getInstance().deleteMarkConversation(foundConversation, true, new ConversationManagerKit.DeleteConversationCallBack() {
                @Override
                public void success() {
                    handler.postDelayed(() -> refreshConversationList(NewConversationFragment.this), 300);
                }

                @Override
                public void fail(int errorCode) {
                    ConversationManagerKit.DeleteConversationCallBack.super.fail(errorCode);
                    handler.postDelayed(() -> refreshConversationList(NewConversationFragment.this), 300);
                }
            });
        });

        //红包资源
        ResourceManager.getInstance().prepareAppResource();
        //顶部广告图相关
        initTopMsg();
        // Runs after initTopMsg because onCupidNoReplyUserChanged returns early while
        // conversationTopMsgAdapter is still null.
        initCupidNoReplyUser();
        //网络未连接
        if (!NetworkUtils2.isConnected(requireContext())) {
            // Checked only when the view is built. Event 178 shows the tip later, event 20 hides
            // it, and tapping it opens the system settings screen.
            dataBinding.netError.setVisibility(View.VISIBLE);
        }
        dataBinding.netError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
    }

    /**
     * 处理会话页相关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Every branch reads or writes views, so an event arriving after the view is destroyed is
        // dropped here.
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding == null) return;
        // Codes 2 and 15 both swap the empty-state view for the list. They differ only in the log
        // line.
        if (event.getCode() == 2) {
            LogUtils.e(TAG + "新消息来了隐藏==============");
            safeBinding.noChatView.setVisibility(View.GONE);
            safeBinding.conversationLayout.setVisibility(View.VISIBLE);
        } else if (event.getCode() == 15) {
            LogUtils.e(TAG + "拉取消息成功==============");
            safeBinding.noChatView.setVisibility(View.GONE);
            safeBinding.conversationLayout.setVisibility(View.VISIBLE);
        } else if (event.getCode() == 14) {
            LogUtils.e(TAG + "会话列表拉取失败==============");
            // Code 14 shows a tap-to-retry empty state whose click hides it and refreshes the
            // list.
            safeBinding.noChatView.setVisibility(View.VISIBLE);
            safeBinding.conversationLayout.setVisibility(View.GONE);
            safeBinding.tvTip.setText("点击刷新消息");
            safeBinding.noChatView.setOnClickListener(v -> {
                safeBinding.noChatView.setVisibility(View.GONE);
                safeBinding.conversationLayout.setVisibility(View.VISIBLE);
                safeBinding.conversationLayout.refreshList();
            });
            // Only when the int data equals 6014 does the fragment log in again with the stored
            // user id and sig. On success it reinitialises AV calls if the config supports them,
            // then refreshes the list.
            if (event.getIntData() == 6014) {
                TUIKit.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                            AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
                            LogUtils.e(getLogTag() + "拉消息重新登录成功========通话成功");
                        }
                        refreshConversationList(NewConversationFragment.this);
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        LogUtils.e(getLogTag() + "拉消息重新登录失败========" + errCode + errMsg);
                    }
                });
            }
        } else if (event.getCode() == 13) {
            LogUtils.e(TAG + "无消息==============");
            // Code 13 shows the empty state. Its home button posts event 23 and does not refresh
            // anything here.
            safeBinding.noChatView.setVisibility(View.VISIBLE);
            safeBinding.conversationLayout.setVisibility(View.GONE);
            safeBinding.tvTip.setText("暂无消息，前往首页搭讪让你心动的TA吧");
            safeBinding.btnHome.setOnClickListener(l -> EventBus.getDefault().post(new EventMessage(23)));
        } else if (event.getCode() == 20) {
            LogUtils.e(TAG + "重新拉取消息==============");
            // Code 20 also hides the network tip, so it is the event that clears the state shown
            // by code 178.
            safeBinding.noChatView.setVisibility(View.GONE);
            safeBinding.conversationLayout.setVisibility(View.VISIBLE);
            safeBinding.conversationLayout.refreshList();
            safeBinding.netError.setVisibility(View.GONE);
        } else if (event.getCode() == 178) {
            safeBinding.netError.setVisibility(View.VISIBLE);
        } else if (event.getCode() == 31) {
            LogUtils.e(TAG + "修改备注后重新拉取消息==============");
            safeBinding.noChatView.setVisibility(View.GONE);
            safeBinding.conversationLayout.setVisibility(View.VISIBLE);
            safeBinding.conversationLayout.refreshList();
        } else if (event.getCode() == 38) {
            // Code 38 stores the id for getDeleteConversationId and debounces
            // conversationRunnable. Removing before posting means a burst of events within 500 ms
            // runs it once, for the last id.
            deleteConversationId = event.getStringData();
            ThreadUtils.getMainHandler().removeCallbacks(conversationRunnable);
            ThreadUtils.getMainHandler().postDelayed(conversationRunnable, 500);
        } else if (event.getCode() == 119) {
            LogUtils.e(TAG + "家族不存在");
            doFamilyNotExist(event.getStringData());
        } else if (event.getCode() == 45) {//处理全部已读
            PointReporter.INSTANCE.reportSimpleEvent("sys_msg_read_all_click");
            // Asks the IM SDK for the total unread count first. A count of zero or less only
            // toasts, so markAllMessageAsRead is never called with nothing to clear.
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                @Override
                public void onSuccess(Long totalCount) {
                    if (totalCount <= 0) {
                        ToastUtil.toastShortMessage("暂无可处理的消息");
                    } else {
                        showLoading("清理中");
                        // The loading popup opened just above is dismissed on both error and
                        // success. Success also posts event 88 and recounts the marked unread
                        // messages.
                        C2CChatManagerKit.getInstance().markAllMessageAsRead("", 0, 0, new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.e("ConversationHelper会话清理== error:" + code + ", desc:" + desc);
                                ToastUtil.toastShortMessage("已读失败");
                                hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                LogUtils.e("ConversationHelper会话清理== success");
                                hideLoading();
                                EventBus.getDefault().post(new EventMessage(88));
                                ConversationManagerKit.getInstance().updateMarkUnreadMessageCount();
                                ToastUtil.toastShortMessage("已读成功");
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } else if (event.getCode() == 87) {//定时清除会话
            // Code 87 registers a timer under the fixed key MESSAGE_AUTO_CLEAR with a value of 1.
            // onAutoClearTimer checks that key before clearing.
            TimerDispatchHelper.getInstance().addTimer("MESSAGE_AUTO_CLEAR", 1, key -> onAutoClearTimer(key));
        } else if (event.getCode() == 90) {
            // Codes 90 and 173 apply the same sort or filter index. Only 90 shows the explanatory
            // toast.
            showConversationType(event.getIntData(), true);
        } else if (event.getCode() == 173) {
            showConversationType(event.getIntData(), false);
        } else if (event.getCode() == 91) {
            safeBinding.conversationLayout.scrollToUnreadMessagePos();
        } else if (event.getCode() == 126) {
            deleteOnlyConversationReverseRecord(event.getStringData());
        } else if (event.getCode() == 93) {
            // Code 93 shows the new-message tip. Tapping it posts event 92, switches back to time
            // order and hides the tip.
            safeBinding.clMsgTip.setOnClickListener(l -> {
                EventBus.getDefault().post(new EventMessage(92));
                showConversationType(1, true);
                safeBinding.clMsgTip.setVisibility(View.GONE);
            });
            safeBinding.clMsgTip.setVisibility(View.VISIBLE);
        } else if (event.getCode() == 144) {
            ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
            // Code 144 is what postRefreshTopMsgEvent posts. Like onFragmentResume, it debounces
            // msgRunnable to one run 600 ms after the last request.
            ThreadUtils.getMainHandler().postDelayed(msgRunnable, 600);
        } else if (event.getCode() == 190) {
            // The cupid query is skipped unless the fragment is both visible and resumed.
            // onFragmentResume runs it anyway on each resume.
            if (!isVisible() || !isResumed())
                return;
            refreshCupidNoReplyUser();
        } else if (event.getCode() == 145) {
            presenter.queryBackUserRecharge(this);
        } else if (event.getCode() == 172) {
            // Code 172 switches to time order without a toast and hides the new-message tip.
            showConversationType(1, false);
            safeBinding.clMsgTip.setVisibility(View.GONE);
        } else if (event.getCode() == 176) {
            String userId = event.getStringData();
            if (StringUtils.isEmpty(userId)) {
                return;
            }
            //开始倒计时
            FileLogger.logError("会话倒计时", "开始:" + userId);
            // Starts one timer per user, keyed "update_conversation_item_status#" plus the id,
            // with DELAY_ONLINE_TIME as the duration. When it fires, onConversationStatusChanged
            // updates that user's row. An empty id is ignored.
            TimerDispatchHelper.getInstance().addTimer("update_conversation_item_status#" + userId, DELAY_ONLINE_TIME, timerKey -> onConversationStatusChanged(userId, timerKey));
        } else if (event.getCode() == 177) {
            String userId = event.getStringData();
            if (StringUtils.isEmpty(userId)) {
                return;
            }
            //移除倒计时
            FileLogger.logError("会话倒计时", "移除:" + userId);
            // Cancels the same per-user key that code 176 created, so the row update never runs
            // for that user.
            TimerDispatchHelper.getInstance().removeTimer("update_conversation_item_status#" + userId);
        } else if (event.getCode() == 184) {
            //重新拉取在线状态
            FileLogger.logError("会话倒计时", "查询后台接口");
            presenter.queryOnlineUsers(NewConversationFragment.this);
        } else if (event.getCode() == 185) {
            // Code 185 carries a ChatDetailResponse. The presenter returns the changed position in
            // the adapter data, or -1 when no row matched, which skips the redraw.
            ChatDetailResponse model = (ChatDetailResponse) event.getData();
            if (model == null || model.getToUserUB() == null) return;
            ConversationFragmentBinding bd = getSafeBinding();
            if (bd == null || bd.conversationLayout.getConversationListAdapter() == null) return;
            int updatePosition = presenter.setConversationStatus(model.getToUserUB().getUserId() + "", model.isOnline(), bd.conversationLayout.getConversationListAdapter().getDataSource());
            if (updatePosition == -1) return;
            notifyItemChangedAt(NewConversationFragment.this, updatePosition);
        }
    }

    /**
     * Shared timer callback. Keys other than MESSAGE_AUTO_CLEAR are ignored. It empties both the
     * adapter data and the kit's UI list before refreshList rebuilds from the source.
     */
    public void onAutoClearTimer(String key) {
        if (!key.equals("MESSAGE_AUTO_CLEAR"))
            return;
        LogUtils.e("ConversationHelper==", "同步完成--会话刷新");
        try {
            ConversationFragmentBinding safeBinding = getSafeBinding();
            if (safeBinding == null) return;
            safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource().clear();
            safeBinding.conversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
            ConversationManagerKit.getInstance().getUiShowConversationList().clear();
            safeBinding.conversationLayout.refreshList();
        } catch (Exception e) {
            LogUtils.e("ConversationHelper==", "删除异常");
            // On any failure while clearing, the per-user preference sp_delete_conversation_time
            // is stored as 0 in the SPUtils file named after the user id.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_time", 0);
        }
    }

    @Override
    public void refreshListItem(List<String> userIds) {
        updateItem(userIds);
    }

    /**
     * Both the notification row and its open button go to notification settings. Close stores the
     * current time, which onResume compares with today to keep the row hidden until the day
     * changes.
     */
    public void onclick(View v) {
        if (v.getId() == R.id.rl_notify) {
            PermissionUtils2.openNotificationSettings();
        } else if (v.getId() == R.id.open_btn) {
            PermissionUtils2.openNotificationSettings();
        } else if (v.getId() == R.id.close_btn) {
            SPUtils.getInstance().put("sp_close_notify_time", System.currentTimeMillis());
            dataBinding.notifyInclude.rlNotify.setVisibility(View.GONE);
        } else if (v.getId() == R.id.fees_tip_rl) {
            WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.TOLL_SETTING_URL), "");
        }
    }

    /**
     * All four targets share onclick through DebouncedClickListener, which dispatches on the view
     * id.
     */
    private void __bindClicks(View view) {
        view.findViewById(R.id.open_btn).setOnClickListener(new DebouncedClickListener(this::onclick));
        dataBinding.notifyInclude.rlNotify.setOnClickListener(new DebouncedClickListener(this::onclick));
        view.findViewById(R.id.close_btn).setOnClickListener(new DebouncedClickListener(this::onclick));
        view.findViewById(R.id.fees_tip_rl).setOnClickListener(new DebouncedClickListener(this::onclick));
    }

    /**
     * Lets other screens ask for a top-area refresh. The event is handled as code 144.
     */
    public static void postRefreshTopMsgEvent() {
        EventBus.getDefault().post(new EventMessage(144));
    }

    /**
     * For two fixed package names it only loads banners, once per resume. Every other package asks
     * the kit for filtered top messages and shows them as a strip when at least three exist.
     * Otherwise it falls back to the banner carousel.
     */
    private final Runnable msgRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.getAppPackageName().equals("com.tcyy.wkhy") || AppUtils.getAppPackageName().equals("com.bcm.panliao")) {
                //获取会话消息
                if (shouldLoadTopMsg(NewConversationFragment.this)) {
                    presenter.loadConversationBanners(NewConversationFragment.this);
                    setFirstLoadTopMsg(NewConversationFragment.this, false);
                }

            } else {
                //其他包名
                ConversationManagerKit.getInstance().getFilterTopMsg(conversationInfoList -> {
                    // getFilterTopMsg answers through a callback, so the view and visible, resumed
                    // state are checked again when the result arrives.
                    ConversationFragmentBinding bd = getSafeBinding();
                    if (bd == null || !isVisible() || !isResumed()) return;
                    AppLogger.log("刷新频率");

                    //获取会话消息
                    if (shouldLoadTopMsg(NewConversationFragment.this)) {
                        presenter.loadConversationBanners(NewConversationFragment.this);
                        setFirstLoadTopMsg(NewConversationFragment.this, false);
                    }

                    if (conversationInfoList != null && conversationInfoList.size() >= 3) {
                        List<ConversationTopMsgBean> list = getConversationTopMsgAdapter(NewConversationFragment.this).getData();
                        if (list != null && !list.isEmpty()) {
                            // Reverses the adapter's current items, then inserts each type-4
                            // banner at index 0. This keeps the banners' order at the front. For
                            // example, [B1, B2, X] reversed is [X, B2, B1]; inserting B2 and then
                            // B1 gives [B1, B2, ...].
                            Collections.reverse(list);
                            for (ConversationTopMsgBean topMsg : list) {
                                if (topMsg.getType() == 4) {
                                    conversationInfoList.add(0, topMsg);
                                    BannerBean item = (BannerBean) topMsg.getBannerBean();
                                    // Each strip banner id is reported at most once per instance,
                                    // tracked in reportedBannerIds, which is separate from the
                                    // carousel's reportedPageBannerIds.
                                    if (item != null && !getReportedBannerIds(NewConversationFragment.this).contains(item.getId())) {
                                        getReportedBannerIds(NewConversationFragment.this).add(item.getId());
                                        ArrayMap<String, Object> map = new ArrayMap<>();
                                        map.put("activityId", item.getId());
                                        map.put("activityName", item.getTitle());
                                        PointReporter.INSTANCE.reportEventWithParams("msg_banner_show", map);
                                    }
                                } else {
                                    // The quick-chat impression is reported only while
                                    // isFirstReport is true. Non-banner items clear it here.
                                    if (isFirstReport(NewConversationFragment.this)) {
                                        setFirstReport(NewConversationFragment.this, false);
                                        PointReporter.INSTANCE.reportSimpleEventWithParams("msg_quickchat_show");
                                    }
                                }
                            }
                        }
                        // The cupid entry goes in after the last banner, and the strip replaces
                        // the carousel.
                        addCupidNoReplyTopMsgTo(NewConversationFragment.this, conversationInfoList);
                        bd.flTop.setVisibility(View.VISIBLE);
                        bd.banner.setVisibility(View.GONE);
                        bd.rcvTopMsg.setVisibility(View.VISIBLE);
                        getConversationTopMsgAdapter(NewConversationFragment.this).setList(conversationInfoList);
                    } else {
                        // With fewer than three top messages, the carousel is rebuilt only if
                        // banners exist and it is currently hidden. flTop then follows the
                        // carousel's visibility.
                        if (getAppBannerList(NewConversationFragment.this) != null && !getAppBannerList(NewConversationFragment.this).isEmpty() && bd.banner.getVisibility() == View.GONE)
                            showBannerList(NewConversationFragment.this, getAppBannerList(NewConversationFragment.this));
                        bd.flTop.setVisibility(bd.banner.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                        bd.rcvTopMsg.setVisibility(View.GONE);
                    }
                });

            }

        }
    };

    /**
     * Observes with the view lifecycle, so updates stop when the view is destroyed. It does
     * nothing when getChatViewModel returns null.
     */
    private void initCupidNoReplyUser() {
        ChatViewModel cm = getChatViewModel();
        if (cm == null) return;
        cm.getCupidNoReplyLiveData().observe(getViewLifecycleOwner(), this::onCupidNoReplyUserChanged);
    }

    private ChatViewModel chatViewModel;
    private ConversationTopMsgAdapter conversationTopMsgAdapter;
    private ConversationTopMsgBean cupidNoReplyTopMsgBean;

    /**
     * The cupid bean is rebuilt even when the view is missing. It is only inserted into the strip
     * when msgRunnable next runs, posted immediately here after any pending run is removed.
     */
    private void onCupidNoReplyUserChanged(CupidNoReplyUserResponse response) {
        cupidNoReplyTopMsgBean = createCupidNoReplyTopMsg(response);
        if (dataBinding == null || conversationTopMsgAdapter == null) return;
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
        ThreadUtils.getMainHandler().post(msgRunnable);
    }

    /**
     * Creates the fragment-scoped view model lazily and returns null while the fragment is
     * detached or not added. Callers must handle that null.
     */
    private ChatViewModel getChatViewModel() {
        if (chatViewModel == null) {
            if (isDetached() || !isAdded()) return null;
            chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    /**
     * Sets up a horizontal strip whose taps branch on item type: 4 opens the banner target, 5 is
     * the cupid entry and needs a non-empty user id, and any other type opens a one-to-one chat
     * with the item's user.
     */
    private void initTopMsg() {
        conversationTopMsgAdapter = new ConversationTopMsgAdapter();
        dataBinding.rcvTopMsg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rcvTopMsg.setAdapter(conversationTopMsgAdapter);
        conversationTopMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConversationTopMsgBean data = conversationTopMsgAdapter.getItem(position);
            if (data.getType() == 4) {
                BannerBean item = (BannerBean) data.getBannerBean();
                bannerJump(item.getType(), item.getTitle(), item.getRedirectUrl(), item.getRechargeActConfig());
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("activityId", item.getId());
                map.put("activityName", item.getTitle());
                PointReporter.INSTANCE.reportEvent("msg_banner_click", map);
            } else if (data.getType() == 5) {
                String userId = data.getMsgUserId();
                if (TextUtils.isEmpty(userId)) return;
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", userId);
                PointReporter.INSTANCE.reportEvent("msg_quickchat_click", map);
                ChatActivity.startChatIfAllowed(getContext(), 1, userId, data.getMsgUserName(), data.getUserAvatar());
            } else {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", data.getMsgUserId());
                PointReporter.INSTANCE.reportEvent("msg_quickchat_click", map);
                ChatActivity.startChatIfAllowed(getContext(), 1, data.getMsgUserId(), data.getMsgUserName(), data.getUserAvatar());
            }

        });
    }

    private void fateMeetingMatch() {
        // Only male users qualify, and not while MatchStateHelper is enabled. The dialog can
        // appear once per fragment instance.
        if (!UserInfo.getInstance().isMan()) return;
        if (MatchStateHelper.getEnabled()) return;

        // 一旦显示过便不再展示
        if (isShowFateMeetingAlert) return;

        // New users need more than one app open. Other users need at least two minutes (120,000
        // ms) of elapsed real time since launch. For example, 90 s after launch returns without
        // asking.
        if (AppRuntimeKt.getCurrentUserExt().getNewUser()) {
            if (AppRuntimeKt.getCurrentUserExt().getOpenAppTimes() > 1) {
                alertFateMeetings();
            }
        } else {
            if ((SystemClock.elapsedRealtime() - BaseApplication.getLaunchElapsedTime()) < 2 * 60 * 1000L) {
                return;
            }
            alertFateMeetings();
        }

    }

    /**
     * 邂逅弹窗
     */
    private void alertFateMeetings() {
        // Waits 2,000 ms, then checks the match state again both before querying and when the
        // response arrives, because matching may have started in between.
        handler.postDelayed(() -> {
            if (MatchStateHelper.getEnabled()) return;
            ChatViewModel cm = getChatViewModel();
            if (cm != null) {
                cm.queryNewFateMeeting(new ResponseCallback<FateMeeting>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccessful(GamResponse<FateMeeting> data) {
                        if (MatchStateHelper.getEnabled()) return;

                        // Marks the alert as shown before the null check, so an empty response
                        // also stops later attempts.
                        setShowFateMeetingAlert(NewConversationFragment.this, true);
                        FateMeeting fm = data.getData();
                        if (fm == null) return;
                        FateMeetingDialog view = new FateMeetingDialog((AppCompatActivity) requireActivity());
                        view.setFateMeeting(fm);
                        // The dialog is tied to the view lifecycle and queued through PopManager
                        // with priority 500, not shown directly.
                        view.setPriority(500);
                        view.attachLifecycle(NewConversationFragment.this.getViewLifecycleOwner());
                        PopManager.Companion.getInstance().addPop("HomeActivity", "3", view);
                    }
                });
            }
        }, 2000L);
    }

    /**
     * index selects a sort or filter on the kit's UI list. isTip controls the explanatory toast.
     * Index 1 only toasts when the top activity is HomeActivity with clickedTab 2.
     */
    private void showConversationType(int index, boolean isTip) {
        List<ConversationInfo> list = ConversationManagerKit.getInstance().getUiShowConversationList();
        ConversationListAdapter adapter = dataBinding.conversationLayout.getConversationListAdapter();
        List<ConversationInfo> tempList = ConversationManagerKit.getInstance().getFilterList(index, list);
        // A non-empty result is sorted with ConversationInfo's natural order and replaces the
        // adapter data.
        if (tempList != null && tempList.size() > 0) {
            Collections.sort(tempList);
            adapter.onDataSourceChanged(tempList);
            adapter.notifyDataSetChanged();
            if (index == 1 && ActivityUtils.getTopActivity() instanceof HomeActivity && HomeActivity.clickedTab == 2 && isTip) {
                ToastUtil.toastShortMessage("消息已按时间排序");
            } else if (index == 2 && isTip) {
                ToastUtil.toastShortMessage("消息已按亲密度排序");
            } else if (index == 3 && isTip) {
                ToastUtil.toastShortMessage("已筛选出待对方回复的消息");
            } else if (index == 4 && isTip) {
                ToastUtil.toastShortMessage("已筛选出待我回复消息");
            } else if (index == 5 && isTip) {
                ToastUtil.toastShortMessage("已优先展示当前在线用户");
            } else if (index == 6 && isTip) {
                ToastUtil.toastShortMessage("已筛选出待密友回复的消息");
            }
        } else {
            // An empty filter result other than time order falls back: it resets SHOW_SORT and the
            // kit's sort to 1, posts event 92, and shows the UI list plus the must-show entries in
            // time order. A null result does nothing.
            if ((null != tempList) && (index != 1)) {
                //如果是空列表且非时间排序 重置
                ConversationInfo.SHOW_SORT = 1;
                ConversationManagerKit.getInstance().setSortBy(1);
                ToastUtil.toastShortMessage("无筛选结果,已按时间排序");
                EventBus.getDefault().post(new EventMessage(92));
                // Adds the must-show entries into the kit's own UI list, not a copy, before
                // sorting it.
                list.addAll(ConversationManagerKit.getInstance().getMustShowConversationList());
                Collections.sort(list);
                adapter.onDataSourceChanged(list);
                adapter.notifyDataSetChanged();
                dataBinding.clMsgTip.setVisibility(View.GONE);
            }

        }
        //时间排序或待我回复时隐藏新消息提示
        if (index == 1 || index == 4) {
            // Time order (1) and awaiting-my-reply (4) hide the new-message tip whatever the
            // result.
            dataBinding.clMsgTip.setVisibility(View.GONE);
        }

        // The unread count is recalculated after every call, whether or not the list changed.
        ConversationManagerKit.getInstance().updateUnreadMsgCount();
    }

    /**
     * Types 12 and 13 route on the URL: two fixed dialog keys, an http(s) link, or a number passed
     * to NumberUtils.openInnerUrl. Any other URL does nothing. Types 20 and 25 open the recharge offer.
     */
    private void bannerJump(int type, String title, String url, RechargeResponse rechargeResponse) {
        if (type == 12 || type == 13) {
            if (TextUtils.isEmpty(url)) return;

            if (url.equals("recharge_dialog")) {
                DialogHelper.getInstance().showRechargeDialog(getContext(), "OTHER", RechargeConfig.INSTANCE.getRequiredDiamond());
            } else if (url.equals("buy_vip_dialog")) {
                DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
            } else if (url.startsWith("http")) {
                WebUrls.openWebPage(getContext(), url, title, "banner", new HashMap<>());
            } else if (NumberUtils.isNumeric(url)) {
                NumberUtils.openInnerUrl(getContext(), url);
            }
        } else if (type == 20 || type == 25) {
            showBackUserDialog(rechargeResponse);
        }
    }

    /**
     * Finds the first row whose user id equals userId and redraws it. Unless isLogOut, the row's
     * logout time is zeroed and its status type set to 2 first. Ids containing "-" never match.
     */
    private void updateItem(String userId, boolean isLogOut) {
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding == null || safeBinding.conversationLayout.getConversationListAdapter() == null)
            return;
        List<ConversationInfo> list = safeBinding.conversationLayout.getConversationListAdapter().getDataSource();
        for (int i = 0; i < list.size(); i++) {
            ConversationInfo item = list.get(i);
            if (!userId.contains("-")) {
                if (item.getUserId().equals(userId)) {
                    if (!isLogOut) {
                        item.setLogoutTime(0);
                        item.setStatusType(2);
                    }
                    notifyItemChangedAt(NewConversationFragment.this, i);
                    break;
                }
            }
        }
    }

    /**
     * A null or empty list schedules nothing. Otherwise one RefreshOnlineStatusTask runs after
     * 1,500 ms through ThreadUtils.
     */
    private void updateItem(List<String> userIds) {
        if (userIds != null && !userIds.isEmpty()) {
            ThreadUtils.executeWithDelay(new RefreshOnlineStatusTask(this, userIds), 1500, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void getConversationBannerList(BannerResponse bannerList) {
        if (bannerList.getAppBannerList() == null || bannerList.getAppBannerList().isEmpty()) {
            if (appBannerList != null) {
                appBannerList.clear();
            }
            if (dataBinding != null)
                dataBinding.banner.setVisibility(View.GONE);
            presenter.mergeBannerTopMsgs(conversationTopMsgAdapter.getData(), null);
            conversationTopMsgAdapter.notifyDataSetChanged();
            ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
            ThreadUtils.getMainHandler().post(msgRunnable);
            return;
        }

        appBannerList = bannerList.getAppBannerList();

        // The two fixed packages always use the carousel. Others decide inside the kit callback.
        if (AppUtils.getAppPackageName().equals("com.tcyy.wkhy") || AppUtils.getAppPackageName().equals("com.bcm.panliao")) {
            setBannerData(appBannerList);
        } else {
            //其他包名
            ConversationManagerKit.getInstance().getFilterTopMsg(conversationInfoList -> {
                ConversationFragmentBinding safeBinding = getSafeBinding();
                if (safeBinding == null) return;

                // With three or more top messages, the first banner of type 20, 25 or 12 merges
                // the banners into the strip and hides the carousel. If none has those types,
                // nothing is updated.
                if (conversationInfoList != null && conversationInfoList.size() >= 3) {
                    for (BannerBean banner : appBannerList) {
                        if (banner.getType() == 20 || banner.getType() == 25 || banner.getType() == 12) {
                            presenter.mergeBannerTopMsgs(conversationTopMsgAdapter.getData(), appBannerList);
                            safeBinding.banner.setVisibility(View.GONE);
                            conversationTopMsgAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    // With fewer than three top messages, the banners go to the carousel instead.
                    setBannerData(appBannerList);
                }

            });
        }
    }

    /**
     * Family state is rebuilt before the missing group's conversation is removed. The deletion and
     * the 300 ms refresh follow the same pattern as the quit listener.
     */
    private void doFamilyNotExist(String groupId) {
        setupFamily();
        String conversationId = "group_" + groupId;
        ConversationInfo foundConversation = lookupConversationById(conversationId);
        LogUtils.e("delete  conversationInfo:" + GsonUtils.toJson(foundConversation));
        if (foundConversation == null) {
            handler.postDelayed(() -> refreshConversationListSafely(), 300);
            return;
        }
        ConversationManagerKit.getInstance().deleteMarkConversation(foundConversation, true, new ConversationManagerKit.DeleteConversationCallBack() {
            @Override
            public void success() {
                handler.postDelayed(() -> refreshConversationList(NewConversationFragment.this), 300);
            }

            @Override
            public void fail(int errorCode) {
                ConversationManagerKit.DeleteConversationCallBack.super.fail(errorCode);
                handler.postDelayed(() -> refreshConversationList(NewConversationFragment.this), 300);
            }
        });
    }

    @Override
    public void hideLoading() {
        if (loadingPopupView != null)
            loadingPopupView.dismiss();
    }

    /**
     * Each call builds a new popup that is destroyed on dismiss, and keeps only the newest
     * reference.
     */
    public void showLoading(String msg) {
        loadingPopupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asLoading(msg, LoadingPopupView.Style.ProgressBar);
        loadingPopupView.show();
    }

    /**
     * Only the timer key for this exact user updates the row, with isLogOut false.
     */
    public void onConversationStatusChanged(String userId, String event) {
        if (!event.equals("update_conversation_item_status#" + userId))
            return;
        //更新会话item状态
        FileLogger.logError("会话倒计时", "结束:" + userId);
        updateItem(userId, false);
    }

    /**
     * Inserts the cupid entry just after the last type-4 item. For example, types [4, 4, 1] give
     * index 2, and with no type-4 item it goes to index 0. A null list or a null bean does
     * nothing.
     */
    private void addCupidNoReplyTopMsg(List<ConversationTopMsgBean> conversationInfoList) {
        if (conversationInfoList == null || cupidNoReplyTopMsgBean == null) return;
        int i = 0;
        for (int j = 0; j < conversationInfoList.size(); j++) {
            if (conversationInfoList.get(j).getType() == 4) {
                i = j + 1;
            }
        }
        conversationInfoList.add(i, cupidNoReplyTopMsgBean);
    }

    /**
     * Builds the menu: the pin toggle plus delete in time order, only delete in other orders, only
     * the pin toggle for visitor or system entries in the new UI, and a single do-not-disturb
     * toggle for groups. Visitor and system entries get no menu in the old UI.
     */
    private void topAndDeleteDialog(ConversationInfo info) {
        LogUtils.e("点击的是:" + info.getTitle() + " ID:" + info.getUserId());

        String[] items;
        if (AppConfig2.INSTANCE.isNewUi() && (ChatConfigProvider.isWhoSeeMessage(info.getId()) || ChatConfigProvider.isSystemMessage(info.getId()))) {
            items = new String[]{!info.isTop() ? "置顶" : "取消置顶"};
        } else {
            if (ChatConfigProvider.isWhoSeeMessage(info.getId()) || ChatConfigProvider.isSystemMessage(info.getId())) {
                return;
            }

            String itemText = !info.isTop() ? "置顶" : "取消置顶";
            if (ConversationInfo.SHOW_SORT == 1) {
                items = new String[]{itemText, "删除"};
            } else {
                items = new String[]{"删除"};
            }
        }
        // The do-not-disturb state is read once, before the menu opens. The click then requests
        // the opposite state.
        boolean c = FamilyManager2.isDisturbEnabled();

        if (info.isGroup()) {
            if (c) {
                items = new String[]{"关闭免打扰"};
            } else {
                items = new String[]{"开启免打扰"};
            }
        }

        new XPopup.Builder(getContext())
                .maxHeight(AutoSizeUtils.dp2px(getActivity(), 230f))
                .navigationBarColor(Color.BLACK)
                .asBottomList("请选择操作", items,
                        (position, text) -> {
                            try {
                                if (info.isGroup()) {
                                    doDisturb(!c, info.getId());
                                    return;
                                }
                                // In time order, position 0 toggles the pin and position 1
                                // deletes. In any other order the single item deletes. A delete
                                // then posts the top-message refresh event.
                                if (position == 0 && ConversationInfo.SHOW_SORT == 1) {
                                    //置顶
                                    presenter.toggleTopConversation(getActivity(), info);
                                } else if (position == 1 || ConversationInfo.SHOW_SORT != 1) {
                                    //删除
                                    ConversationManagerKit.getInstance().deleteMarkConversation(info, true, () -> postRefreshTopMsgEvent());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                .show();
    }

    private void doDisturb(boolean toggle, String groupId) {
        // Asks the IM SDK to set the group receive option 2 when enabling and 0 when disabling.
        // The local flag in FamilyManager2 changes only after the SDK reports success.
        int opt = toggle ? 2 : 0;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                FamilyManager2.setDisturbEnabled(toggle);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void refreshFeesUI(String json) {
        JSONObject callSetting = JsonUtils.getJSONObject(json, "callSetting", new JSONObject());
        boolean autoRejectVideoCall = JsonUtils.getBoolean(callSetting, "autoRejectVideoCall", true);
        boolean autoRejectVoiceCall = JsonUtils.getBoolean(callSetting, "autoRejectVoiceCall", true);
        if (autoRejectVideoCall && autoRejectVoiceCall) {
            dataBinding.feesTipTv.setText("语音、视频通话已关闭，无法收到通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);
        } else if (autoRejectVideoCall) {
            dataBinding.feesTipTv.setText("视频通话已关闭，无法收到视频通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);
        } else if (autoRejectVoiceCall) {
            dataBinding.feesTipTv.setText("语音通话已关闭，无法收到语音通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.feesTipRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBackUserDialog(RechargeResponse rechargeResponse) {
        // Nothing is shown without a gift bag. Config type 5 opens the back-user dialog, type 6
        // the first-charge dialog, and other types show nothing.
        if (rechargeResponse == null || rechargeResponse.getGiftBag() == null) return;
        if (rechargeResponse.getRechargeConfig().getType() == 5) {
            if (backUserChargeDialog != null && backUserChargeDialog.isShow()) return;
            backUserChargeDialog = new BackUserChargeDialog(getContext());
            backUserChargeDialog.setRechargeResponse(rechargeResponse);
            new XPopup.Builder(getContext())
                    .navigationBarColor(Color.BLACK)
                    .asCustom(backUserChargeDialog)
                    .show();
        } else if (rechargeResponse.getRechargeConfig().getType() == 6) {
            if (firstChargeBagDialog != null && firstChargeBagDialog.isShow()) return;
            firstChargeBagDialog = new FirstChargeBagDialog(getContext());
            firstChargeBagDialog.setRechargeResponse(rechargeResponse);
            new XPopup.Builder(getContext())
                    .navigationBarColor(Color.BLACK)
                    .asCustom(firstChargeBagDialog)
                    .show();
        }
    }

    @Override
    public void finishTaskSuccess(String msg) {
        presenter.loadConversationBanners(this);
        ToastUtil.toastShortMessage("领取成功");
    }

    /**
     * Falls back to loading banners when the back-user query fails.
     */
    public void getBackUserFailure() {
        presenter.loadConversationBanners(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        presenter.loadFees(this);
        presenter.fetchCpNickStyle(this);

        if (isFirst) {
            isFirst = false;
            ThreadUtils.getMainHandler().postDelayed(this::checkFamilySquareShown, 2000L);
        }
        if (hasFamily) {
            PointReporter.INSTANCE.reportSimpleEventWithParams("msg_family_square_show");
        }

        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
        ThreadUtils.getMainHandler().postDelayed(msgRunnable, 600);
        //顶部消息
        refreshCupidNoReplyUser();
    }

    /**
     * Scans at most the first ten rows, min(size, 10), for a type-5 item. The first match sets
     * hasFamily and reports the impression.
     */
    private void checkFamilySquareShown() {
        if (dataBinding != null) {
            List<ConversationInfo> list = dataBinding.conversationLayout.getConversationListAdapter().getDataSource();
            int min = Math.min(list.size(), 10);
            for (int i = 0; i < min; i++) {
                ConversationInfo myInfo = list.get(i);
                if (myInfo.getType() == 5) {
                    hasFamily = true;
                    PointReporter.INSTANCE.reportSimpleEventWithParams("msg_family_square_show");
                    break;
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Drops a pending top-area refresh so it does not run while the fragment is paused.
        super.onPause();
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
    }

    @Override
    public void onResume() {
        // The notification row stays hidden when notifications are on, or when it was closed
        // earlier the same day. isFirstLoadTopMsg is reset so the next msgRunnable reloads
        // banners. The fate-meeting check runs on every resume.
        super.onResume();
        long time = SPUtils.getInstance().getLong("sp_close_notify_time", 0L);
        if (NotificationUtils.areNotificationsEnabled() || TimeUtils.isToday(time)) {
            dataBinding.notifyInclude.rlNotify.setVisibility(View.GONE);
        } else {
            dataBinding.notifyInclude.rlNotify.setVisibility(View.VISIBLE);
        }
        isFirstLoadTopMsg = true;
        PointReporter.INSTANCE.reportSimpleEventWithParams("msg_list_page");

        fateMeetingMatch();
    }

    /**
     * Built with this fragment and posted by event 38 after a 500 ms debounce.
     */
    private Runnable conversationRunnable = new DeleteMarkRunnable(this);

    /**
     * Last conversation id received with event 38, exposed through getDeleteConversationId.
     */
    private String deleteConversationId;
    /**
     * Banner ids already reported from the top strip, kept separate from the carousel set so each
     * view reports its own impressions.
     */
    private final Set<Integer> reportedBannerIds = new HashSet<>();
    private final Set<Integer> reportedPageBannerIds = new HashSet<>();

    private Set<String> queryUserIds = new HashSet<>();
    /**
     * Duration given to each per-user status timer that event 176 starts.
     */
    private int DELAY_ONLINE_TIME = 300;

    /**
     * reportMap is reused for every carousel click, and showReportMap for page impressions, so
     * each holds only the last banner's values.
     */
    public ArrayMap<String, Object> reportMap = new ArrayMap<>();
    public ArrayMap<String, Object> showReportMap = new ArrayMap<>();
    /**
     * Cleared after the first quick-chat impression that msgRunnable reports.
     */
    private boolean isFirstReport = true;

    /**
     * Removes the first adapter row whose conversation id equals the given string, and also
     * removes that row from the kit's UI list. Any exception during removal is caught and ignored.
     */
    private void deleteOnlyConversationReverseRecord(String userId) {
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding == null) return;
        if (safeBinding.conversationLayout.getConversationList().getAdapter() == null || safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource() == null)
            return;
        try {
            List<ConversationInfo> conversationInfoList = safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource();
            for (int i = 0; i < conversationInfoList.size(); i++) {
                ConversationInfo info = conversationInfoList.get(i);
                if (userId.equals(info.getConversationId())) {
                    safeBinding.conversationLayout.getConversationList().getAdapter().removeItem(i);
                    ConversationManagerKit.getInstance().getUiShowConversationList().remove(info);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes the list only when getSafeBinding returns a binding. Posted callbacks use it
     * because they may fire after the view is gone.
     */
    private void refreshConversationListSafely() {
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding != null) {
            safeBinding.conversationLayout.refreshList();
        }
    }

    /**
     * Linear search of the adapter data by conversation id. It returns null when the binding,
     * adapter or data is missing, or when nothing matches.
     */
    private ConversationInfo lookupConversationById(String conversationId) {
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding != null && safeBinding.conversationLayout.getConversationList().getAdapter() != null && safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource() != null) {
            List<ConversationInfo> dataSource = safeBinding.conversationLayout.getConversationList().getAdapter().getDataSource();
            for (int i = 0; i < dataSource.size(); i++) {
                ConversationInfo conversationInfo = dataSource.get(i);
                if (conversationId.equals(conversationInfo.getConversationId())) {
                    return conversationInfo;
                }
            }
        }
        return null;
    }

    /**
     * Redraws only positions inside 0 to itemCount - 1. For example, the -1 from
     * setConversationStatus or a position past the end is ignored.
     */
    private void notifyConversationItemChangedSafely(int position) {
        ConversationFragmentBinding safeBinding = getSafeBinding();
        if (safeBinding != null && safeBinding.conversationLayout.getConversationListAdapter() != null && position >= 0 && position < safeBinding.conversationLayout.getConversationListAdapter().getItemCount()) {
            safeBinding.conversationLayout.getConversationListAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Returns null when the binding is null, the fragment is not added or its view is gone. Async
     * callbacks use it before touching views.
     */
    private ConversationFragmentBinding getSafeBinding() {
        if (dataBinding == null || !isAdded() || getView() == null) {
            return null;
        }
        return dataBinding;
    }

    /**
     * Returns "group_" plus the family group id, or "" when no family wrap or group id exists.
     */
    private String getMyFamilyConversation() {
        FamilyWrap fw = FamilyManager2.getFamilyWrap();
        return (fw == null || TextUtils.isEmpty(fw.getFamily().getGroupId()) ? "" : "group_" + fw.getFamily().getGroupId());
    }

    /**
     * Starts the cupid query. The result arrives through the LiveData observed in
     * initCupidNoReplyUser.
     */
    private void refreshCupidNoReplyUser() {
        ChatViewModel cm = getChatViewModel();
        if (cm == null) return;
        cm.queryCupidNoReplyUsers();
    }

    /**
     * Returns null for a missing response, user or user id. Otherwise it builds a type-5 top
     * message whose conversation id is "c2c_" plus the user id and whose title is a fixed reward
     * label.
     */
    private ConversationTopMsgBean createCupidNoReplyTopMsg(CupidNoReplyUserResponse response) {
        if (response == null) return null;
        CupidNoReplyUser au = response.getCupidNoReplyUser();
        if (au == null || au.getUserId() == null) return null;
        String userId = String.valueOf(au.getUserId());
        ConversationTopMsgBean msg = new ConversationTopMsgBean();
        msg.setConversationId("c2c_" + userId);
        msg.setMsgUserId(userId);
        msg.setMsgUserName("回复有奖");
        msg.setUserAvatar(au.getHeadImgUrl());
        // Online only when the value is present and equals 1. A null counts as offline.
        msg.setOnline(au.getOnline() != null && au.getOnline() == 1);
        msg.setType(5);
        return msg;
    }

    /**
     * Loads the local family first. The family entry is enabled only when the family feature is
     * open and the user has no family. currentGroupId is set from the user's family or emptied,
     * and the remote family is fetched when the feature is open.
     */
    private void setupFamily() {
        FamilyViewModel vm = new ViewModelProvider(this).get(FamilyViewModel.class);
        vm.initiateLocalFamily();
        if (FamilyManager2.isOpenFamily() && FamilyManager2.getMyFamily() == null) {
            ConversationManagerKit.getInstance().enableFamilyEntry = true;
        } else {
            ConversationManagerKit.getInstance().enableFamilyEntry = false;
        }

        if (FamilyManager2.getMyFamily() != null) {
            ConversationManagerKit.getInstance().currentGroupId = FamilyManager2.getFamilyWrap().getFamily().getGroupId();
        } else {
            ConversationManagerKit.getInstance().currentGroupId = "";
        }

        if (FamilyManager2.isOpenFamily()) {
            refreshMyFamily();
        }
    }

    /**
     * Uses the same fragment-scoped FamilyViewModel, with a callback bound to the view lifecycle.
     * The result is not handled here.
     */
    private void refreshMyFamily() {
        FamilyViewModel vm = new ViewModelProvider(this).get(FamilyViewModel.class);
        vm.fetchMyFamily(new ResponseCallback<MyFamilyWrap>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<MyFamilyWrap> data) {

            }
        });
    }

    /**
     * Runs the body once when the banner list is non-empty, using the clicked banner for task jumps.
     * An empty list leaves the carousel unchanged. The page callback is registered here and
     * removed in onDestroyView.
     */
    private void setBannerData(List<BannerBean> list) {
        for (BannerBean banner : appBannerList) {
            presenter.mergeBannerTopMsgs(conversationTopMsgAdapter.getData(), appBannerList);
            BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(getContext(), list);
            if (dataBinding == null) return;
            dataBinding.flTop.setVisibility(View.VISIBLE);
            dataBinding.banner.setVisibility(View.VISIBLE);
            dataBinding.banner.setAdapter(bannerAdapter);
            dataBinding.banner.setIndicator(new CircleIndicator(getContext()));

            dataBinding.banner.setAutoLoop(true);
            //轮播间隔时间
            dataBinding.banner.setLoopTime(5000);
            dataBinding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
            dataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));

            dataBinding.banner.setPageTransformer(new AlphaPageTransformer());
            dataBinding.banner.setOnBannerListener((data, position, view) -> {
                BannerBean item = (BannerBean) data;
                bannerJump(item.getType(), item.getTitle(), item.getRedirectUrl(), item.getRechargeActConfig());
                reportMap.put("activityId", item.getId());
                reportMap.put("activityName", item.getTitle());
                PointReporter.INSTANCE.reportEvent("msg_banner_click", reportMap);
            });
            // Only type-13 banners handle task taps. Status 4 claims the reward, status 5 does
            // nothing, and any other status follows the task's jump URL when one is set.
            bannerAdapter.setItemClickListener((view, t, position) -> {
                if (t.getType() != 13)
                    return;
                TaskResponse.OpadTasks task = t.getTaskList().get(position);
                if (task.getStatus() == 4) {
                    presenter.obtainTaskReward(this, task.getTaskId());
                } else if (task.getStatus() == 5) {
                    return;
                } else {
                    if (TextUtils.isEmpty(task.getJumpUrl())) return;
                    bannerJump(t.getType(), task.getTaskName(), task.getJumpUrl(), t.getRechargeActConfig());
                }
            });
            dataBinding.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
            break;

        }
    }

    /**
     * Static accessors and forwarders expose this fragment's private state and helpers to code
     * that holds a fragment reference. Each one reads, writes or delegates without further checks.
     */
    public static int getDelayOnlineTime(NewConversationFragment fragment) {
        return fragment.DELAY_ONLINE_TIME;
    }

    public static List<BannerBean> getAppBannerList(NewConversationFragment fragment) {
        return fragment.appBannerList;
    }

    public static ConversationTopMsgAdapter getConversationTopMsgAdapter(NewConversationFragment fragment) {
        return fragment.conversationTopMsgAdapter;
    }

    public static String getDeleteConversationId(NewConversationFragment fragment) {
        return fragment.deleteConversationId;
    }

    public static boolean shouldLoadTopMsg(NewConversationFragment fragment) {
        return fragment.isFirstLoadTopMsg;
    }

    public static boolean isFirstReport(NewConversationFragment fragment) {
        return fragment.isFirstReport;
    }

    public static Set<String> getQueryUserIds(NewConversationFragment fragment) {
        return fragment.queryUserIds;
    }

    public static Set<Integer> getReportedBannerIds(NewConversationFragment fragment) {
        return fragment.reportedBannerIds;
    }

    public static Set<Integer> getReportedPageBannerIds(NewConversationFragment fragment) {
        return fragment.reportedPageBannerIds;
    }

    public static void setFirstLoadTopMsg(NewConversationFragment fragment, boolean isFirstLoadTopMsg) {
        fragment.isFirstLoadTopMsg = isFirstLoadTopMsg;
    }

    public static void setFirstReport(NewConversationFragment fragment, boolean isFirstReport) {
        fragment.isFirstReport = isFirstReport;
    }

    public static void setShowFateMeetingAlert(NewConversationFragment fragment, boolean isShowFateMeetingAlert) {
        fragment.isShowFateMeetingAlert = isShowFateMeetingAlert;
    }

    public static void addCupidNoReplyTopMsgTo(NewConversationFragment fragment, List<ConversationTopMsgBean> list) {
        fragment.addCupidNoReplyTopMsg(list);
    }

    public static String getMyFamilyConversationOf(NewConversationFragment fragment) {
        return fragment.getMyFamilyConversation();
    }

    public static ConversationFragmentBinding getSafeBindingOf(NewConversationFragment fragment) {
        return fragment.getSafeBinding();
    }

    public static void notifyItemChangedAt(NewConversationFragment fragment, int position) {
        fragment.notifyConversationItemChangedSafely(position);
    }

    public static void refreshConversationList(NewConversationFragment fragment) {
        fragment.refreshConversationListSafely();
    }

    public static void showBannerList(NewConversationFragment fragment, List<BannerBean> list) {
        fragment.setBannerData(list);
    }

    public static void reloadFamily(NewConversationFragment fragment) {
        fragment.setupFamily();
    }

    public static void updateConversationItem(NewConversationFragment fragment, String userId, boolean isLogOut) {
        fragment.updateItem(userId, isLogOut);
    }

    /**
     * Shared log tag, also used by callbacks that cannot reach the instance field directly.
     */
    public static String getLogTag() {
        return TAG;
    }
}
