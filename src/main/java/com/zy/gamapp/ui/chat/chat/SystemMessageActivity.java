/*
 * Shows the system-message conversation and turns taps on its messages into actions. launch builds
 * a ChatInfo with id "-1" and type 1, and onCreate hands it to the presenter and binds the
 * presenter's adapter to the message list. Item clicks branch on message type or URL. They can
 * open a live room, a family group chat (after a fresh family lookup), web pages, a lucky-bag
 * reward request through ChatViewModel, or presenter routing. Both view models are created on
 * first use and kept in fields, and every network call shows the loading indicator and hides it in
 * both success and failure callbacks.
 */
package com.zy.gamapp.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.SystemMessageDataBinding;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.FamilyWrap;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

/**
 * Acts as the ChatView for ChatMessagePresenter, which owns the adapter and the current chat,
 * while this class handles clicks and navigation.
 */
public class SystemMessageActivity extends BaseActivity<SystemMessageDataBinding, ChatMessagePresenter> implements ChatView {

    /**
     * Filled on first call to getFamilyViewModel; read it through that getter, because it stays
     * null until then.
     */
    public FamilyViewModel familyViewModel;

    /**
     * Filled on first call to getChatViewModel; sendLuckyBag reads it only through that getter.
     */
    public ChatViewModel chatViewModel;

    @Override
    public void initPresenter() {
        // The null check makes repeated calls keep the first presenter, so it is attached to this
        // view only once.
        if (presenter == null) {
            presenter = new ChatMessagePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_messege;
    }

    /**
     * The ChatInfo travels as a Serializable extra under the key "ChatInfo", the same key onCreate
     * reads back, so both places must change together.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("-1");
        chatInfo.setChatName("系统消息");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        intent.putExtra("ChatInfo", chatInfo);
        context.startActivity(intent);
    }

    public final void initMessageList() {
        binding.systemMessageRv.setAdapter(presenter.getAdapter());
        // Scrolling for more messages asks the presenter to reload instead of paging here.
        binding.systemMessageRv.setLoadMoreMessageHandler(this::loadMoreMessages);
        binding.systemMessageRv.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, final MessageInfo messageInfo) {
                // 进入直播间
                if (messageInfo.getMsgType() == 534) {
                    // This branch parses the raw custom element bytes as JSON, unlike the later
                    // branches, which read the already parsed body; the parsed id is used as the
                    // audience id.
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String audienceId = tipCustomMessage.getId();
                    AudienceLauncher.launchAudienceById(SystemMessageActivity.this, audienceId);
                }
            }

            @Override
            public void sendMessageClick(View itemView, int position, MessageInfo messageInfo, String link) {
                // Both send callbacks only forward to the interface defaults, so this screen adds
                // nothing to them.
                MessageLayout.OnItemClickListener.super.sendMessageClick(itemView, position, messageInfo, link);
            }

            @Override
            public void sendProfileQuestionGuideMessageClick(View itemView, int position, MessageInfo messageInfo, String id) {
                MessageLayout.OnItemClickListener.super.sendProfileQuestionGuideMessageClick(itemView, position, messageInfo, id);
            }

            @Override
            public void onMessageReply(View view, int position, int msgType, String content) {

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String content, String extroContent) {
                // 打开家族群聊
                if (messageInfo.getMsgType() == 548) {
                    // Taps are ignored without feedback when the body is not a TipCustomMessage or
                    // the family id is empty.
                    Object body = messageInfo.body;
                    if (!(body instanceof TipCustomMessage)) return;
                    TipCustomMessage message = (TipCustomMessage) body;
                    if (TextUtils.isEmpty(message.getFamilyId())) return;
                    showLoading();
                    // The id must be numeric, because Integer.parseInt throws on any other text
                    // before the request starts.
                    getFamilyViewModel().fetchFamilyByIdNoCache(Integer.parseInt(message.getFamilyId()), new ResponseCallback<FamilyWrap>(SystemMessageActivity.this) {
                        @Override
                        public void onSuccessful(GamResponse<FamilyWrap> response) {
                            SystemMessageActivity.this.hideLoading();
                            // Result code 2017 shows a "family does not exist" toast, code 0
                            // continues, and any other code shows the server's result text if
                            // there is any.
                            if (response.getResultCode() == 2017) {
                                ToastUtil.toastShortMessage("家族不存在");
                            } else if (response.getResultCode() == 0) {
                                FamilyWrap data = response.getData();
                                // Only a user who is still the clan elder may open the group chat,
                                // which is started with type 2 and the family's group id, name and
                                // cover image.
                                if (!data.getFamily().isClanElder()) {
                                    ToastUtil.toastShortMessage("你已不是家族长");
                                    return;
                                }
                                Family family = data.getFamily();
                                ChatActivity.startChatIfAllowed(SystemMessageActivity.this, 2, family.getGroupId(), family.getFamilyName(), family.getCoverImage());
                                // The refresh event is posted on the main looper 600 ms after the
                                // chat is started, not right away.
                                new Handler(Looper.getMainLooper()).postDelayed(SystemMessageActivity.this::postRefreshEvent, 600);
                            } else if (!TextUtils.isEmpty(response.getResultInfo())) {
                                ToastUtil.toastShortMessage(response.getResultInfo());
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The base callback runs first, then the loading indicator is hidden
                            // so it never stays on screen after a failure.
                            super.onFailure(code, msg);
                            SystemMessageActivity.this.hideLoading();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.toastShortMessage(msg);
                            }
                        }
                    });
                } else if (messageInfo.getMsgType() == 560) {
                    // 打开 H5 链接
                    Object body = messageInfo.body;
                    if (body instanceof TipCustomMessage){
                        TipCustomMessage tipCustomMessage = (TipCustomMessage) body;
                        if (!StringUtils.isEmpty(tipCustomMessage.getUrl())){
                            // The message URL is a path appended to a fixed host; an empty path
                            // opens nothing.
                            WebUrls.openWebPage(SystemMessageActivity.this, "https://social.example" + tipCustomMessage.getUrl(), "", "CP", new HashMap<>());
                        }
                    }
                }
            }

            @Override
            public void onCallClick(int msgType) {

            }

            @Override
            public void onFamilyNameClick(int type) {

            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {
                presenter.handleSystemMessage(SystemMessageActivity.this, messageInfo);
            }

            @Override
            public void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String url) {
                // The click is reported only when messageInfo is non-null, but the page opens in
                // either case; activity_id is String.valueOf of the message extra.
                if (messageInfo != null) {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put("activity_id", String.valueOf(messageInfo.getExtra()));
                    PointReporter.INSTANCE.reportEvent("act_sys_msg_h5_click", params);
                }
                WebUrls.openWebPage(SystemMessageActivity.this, url, "", "系统消息", new HashMap<>());
            }

            @Override
            public void onMessageExpandClick(View view, int msgType, int from, int to, int methodType) {

            }

            @Override
            public void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String params) {

            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageIntentClick(View view, int position, String url) {
                handleMessageIntent(view, position, url, "");
            }

            @Override
            public void onMessageIntentClick(View view, int position, String url, String urlData) {
                handleMessageIntent(view, position, url, urlData);
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    /**
     * Routes a tapped URL. An http or https URL with a tag under R.id.view_common claims a lucky
     * bag. Otherwise the page opens with parameter h taken from the view's plain tag, or 1 by
     * default: a tag "0.8" gives h="0.8", and no tag gives h="1.0".
     */
    public void handleMessageIntent(View view, int position, String url, String urlData) {
        if (url.startsWith("http")) {
            // With no view there are no tags to read, so the URL opens directly in WebActivity.
            if (view == null) {
                WebActivity.start(this, url, "");
                return;
            }
            Object params = view.getTag(R.id.view_common);
            if (params != null) {
                sendLuckyBag(params);
            } else {
                double h = 1;
                if (view.getTag() != null) {
                    h = NumberUtils.toDouble(view.getTag().toString());
                }
                Map<String, String> map = new HashMap<>();
                map.put("h", h + "");
                WebUrls.openWebPage(this, url, "", "系统消息", map);
            }
        } else if (url.equals("sdkData")) {
            // "sdkData" needs the view's tag, so a null view does nothing.
            if (view == null) {
                return;
            }
            Object params = view.getTag(R.id.view_common);
            LogUtils.e("SDK_DATA params:", params);
            if (params != null) {
                sendLuckyBag(params);
            } else {
                LogUtils.e("params is null");
            }

        } else if (url.equals("buy_vip_dialog")) {
            DialogHelper.getInstance().showBuyVipDialog(SystemMessageActivity.this, "");
        } else {
            // Any other URL goes to the presenter: handleRoute when extra data is given, otherwise
            // navigate.
            if (!TextUtils.isEmpty(urlData)) {
                presenter.handleRoute(this, url, urlData);
            } else {
                presenter.navigate(this, url);
            }
        }
    }

    /**
     * Only String tags are sent as the reward request payload; any other type returns without
     * showing loading or any message.
     */
    public final void sendLuckyBag(Object tipCustomMessage) {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel != null && tipCustomMessage instanceof String) {
            showLoading();
            chatViewModel.doRewardRequestAction(tipCustomMessage.toString(), new ResponseCallback<LuckyBagEvent>(this) {
                @Override
                public void onSuccessful(GamResponse<LuckyBagEvent> response) {
                    SystemMessageActivity.this.hideLoading();
                    // On success the server's result text, if any, is the only feedback.
                    if (!TextUtils.isEmpty(response.getResultInfo())) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    SystemMessageActivity.this.hideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.toastShortMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance across calls; the field
     * only saves the lookup.
     */
    public final ChatViewModel getChatViewModel() {
        if (chatViewModel == null) {
            chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    @Override
    public void refresh() {
        // Hides the list and shows the empty-chat view; no messages are reloaded here.
        binding.systemMessageRv.setVisibility(View.GONE);
        binding.noChatView.setVisibility(View.VISIBLE);
    }

    public final FamilyViewModel getFamilyViewModel() {
        if (familyViewModel != null) return familyViewModel;
        familyViewModel = new ViewModelProvider(SystemMessageActivity.this).get(FamilyViewModel.class);
        return familyViewModel;
    }

    private void loadMoreMessages() {
        presenter.reloadMessages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.include.toolbarTitle.setText("系统消息");
        // Reads back the ChatInfo that launch stored; the cast fails if the extra under "ChatInfo"
        // has another type.
        presenter.setCurrentChat((ChatInfo) getIntent().getSerializableExtra("ChatInfo"));
        // Runs after setCurrentChat, so the presenter has its chat before the adapter and click
        // handlers are bound.
        initMessageList();
        binding.include.toolbarBackAll.setOnClickListener(v -> finish());
        binding.llService.setOnClickListener(this::onServiceClick);
        PointReporter.INSTANCE.reportSimpleEventWithParams("msg_noticechat_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared C2C chat state is torn down only when the activity is finishing, so a pause
        // that just sends the screen to the background keeps it.
        if (isFinishing() && C2CChatManagerKit.getInstance() != null) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
    }

    private void onServiceClick(View view) {
        WebActivity.start(this, WebUrls.getDefaultUrl(), "客服");
    }

    /**
     * Posts EventMessage code 111 on the default EventBus for any subscribers; this class posts it
     * only after opening a family chat.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new EventMessage(111));
    }
}
