/*
 * Runs one chat screen on top of BaseChatFragment and ChatPresenter. onViewCreated reads the
 * ChatInfo argument and wires the chat layout, the title bar, the input actions, message taps and
 * the peer's card. It then asks the presenter for the chat detail, records, draft, hot emoticons,
 * bottom tasks and the free-call flag. The overridden on... methods take those answers into the
 * title bar, the input panel and dialogs, keeping shared state in blackListed, closeNum, stealth,
 * bottomPopup and the airdrop dialogs. EventBus delivers events 5, 49 and 59 from registration in
 * onViewCreated until onDestroy. Two TimerDispatchHelper keys hide the gift banner and the
 * large-gift reminder.
 */
package com.zy.gamapp.ui.chat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.view.ChatTitleBarView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zentetec.map.choose.model.LocationInfo;
import com.zy.gamapp.dialogs.AirdropDetailsDialog;
import com.zy.gamapp.dialogs.AirdropDialog;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.dialogs.IntimacyDialog;
import com.zy.gamapp.dialogs.TextInputDialog;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.ui.chat.greet.GreetAudioActivity;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.emoticon.EmoticonActivity;
import com.zy.gamapp.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.ArithUtils;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.PhotoPicker;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.anim.AntiCheatManager;
import app.pay.RechargeConfig;
import ui.EventMessage;

/**
 * The chat body that ChatActivity shows: the chat layout bound to the chat of the "ChatInfo" argument, what is
 * typed sent through subMoneyMessage, and the presenter's answers (closeness, fast messages, gifts, black list)
 * shown on it. A "send_message" argument is sent as soon as the chat is up.
 */
public class ChatFragment extends BaseChatFragment {
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    /**
     * Set and cleared only by onBlacklistAdded and onBlacklistRemoved. While it is true,
     * subMoneyMessage and the guarded input actions show the remove-from-black-list dialog instead
     * of acting.
     */
    public boolean blackListed;
    /** Running closeness total kept as text, like the square's. */
    public String closeNum = "0";
    /**
     * Made in onViewCreated; onAirdropConfirmed makes it too if it is still null.
     */
    public FamilyViewModel familyViewModel;
    /**
     * Kept so that onAirdropRecords can append later pages of records to the dialog that is open.
     */
    public AirdropDialog airdropDialog;
    public AirdropDetailsDialog airdropDetailsDialog;
    public ChatViewModel chatViewModel;
    /** The peer's avatar from the chat detail, shown beside this user's in the closeness dialog. */
    public String toUserHead;
    /** Whether this user is hidden from the peer while online (the detail's vipOffline). */
    public boolean stealth;
    /**
     * Held so that onStealthOn and onStealthOff can rewrite the tapped row of the menu once the
     * presenter answers.
     */
    public BaseBottomPopup bottomPopup;

    @Override
    public void bindPresenter() {
        // Made only once; later calls keep the presenter that is already attached.
        if (presenter == null) {
            presenter = new ChatPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        chatInfo = bundle == null ? null : (ChatInfo) bundle.getSerializable("ChatInfo");
        // Without a ChatInfo argument the method stops here, leaving chatLayout, familyViewModel
        // and chatViewModel null; several later methods check for that.
        if (chatInfo == null) {
            return;
        }
        chatLayout = dataBinding.chatLayout;
        chatLayout.initDefault(null, this);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.initMenu();
        // The title bar: back leaves the chat as the back key does, the menu holds remark, block and online
        // stealth, and the closeness opens its levels.
        ChatTitleBarView titleBar = chatLayout.getChatTitleBarView();
        titleBar.getTitleBarBack().setOnClickListener(v -> {
            ChatActivity activity = (ChatActivity) requireActivity();
            activity.exitWithConfirm(false, activity::exitChat);
        });
        titleBar.getRightMenu().setOnClickListener(v -> showMenu());
        titleBar.setIntimacyClickListener(v -> showIntimacyDialog());
        chatLayout.setSubMoneyMessageListener(this);
        chatLayout.getInputLayout().getGiftIv().setOnClickListener(v -> showGiftDialog());
        chatLayout.getInputLayout().setStartActivityListener(new InputActions());
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {
                showGiftDialog();
            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                onChatMessageClick(view, position, messageInfo);
            }

            @Override
            public void onMessageUrlClick(View urlView, int position, MessageInfo messageInfo, String url) {
                WebUrls.openWebPage(getContext(), url, "", "", new HashMap<>());
            }
        });
        // The peer's card at the top of the list, joined as the square's chat joins it.
        chatLayout.getMessageLayout().setIChatCardListener(new ChatCardListener());
        chatLayout.getInputLayout().setGiftIcon(R.drawable.zentetec_ic_im_gift);
        // Puts the open chat's peer id into the static CallConfig.isChatNowUser; onDestroy does
        // not reset it.
        CallConfig.isChatNowUser = chatInfo.getId();
        chatLayout.loadChatMessages(null, new ChatFragmentCallback(this));
        presenter.refreshChatDetail(this, chatInfo.getId());
        presenter.loadRecords(this);
        presenter.getOneConversationDraft(chatInfo.getId());
        // Goes through subMoneyMessage, so it gets the same black-list check and reply attachment
        // as any other message sent from this screen.
        MessageInfo pending = (MessageInfo) bundle.getSerializable("send_message");
        if (pending != null) {
            subMoneyMessage(pending);
        }
        // The input's hot emoticons, bottom tasks, free-call tag and airdrops, joined as the square's chat joins them.
        familyViewModel = new ViewModelProvider(this).get(FamilyViewModel.class);
        // Called with an empty keyword and true, whereas a typed search in InputActions passes its
        // text and false; onGifEmojis branches on that flag.
        presenter.searchGifEmoji(this, "", true);
        presenter.loadBottomTasks(familyViewModel, chatInfo.getId());
        presenter.sendChatMessage(this, chatInfo.getId());
        chatLayout.getInputLayout().ivAirdrop.setOnClickListener(v -> presenter.loadAirdropRecordAndDetails(familyViewModel));
        // The view can be created again while the fragment lives, and the unregister is in
        // onDestroy, so this guard stops a second register, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The AI reply suggestions: asked for again whenever the chat's messages change; the message being
        // answered shows its generating row while the request runs.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // Each key posted to the view model's LiveData runs showAiInspirationGenerating. The
        // observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        chatViewModel.getTextLiveData().observe(getViewLifecycleOwner(), this::showAiInspirationGenerating);
        // A RecyclerView observer's onChanged fires only on a full notifyDataSetChanged. Range
        // inserts, removals or item changes call other methods, so they do not schedule a reply
        // here.
        chatLayout.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                scheduleAiInspirationReply();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // chatViewModel is null when onViewCreated stopped early for lack of a ChatInfo, and then
        // resuming schedules nothing.
        if (chatViewModel != null) {
            scheduleAiInspirationReply();
        }
    }

    /** Schedules the AI reply to the latest messages (the last ten, oldest first), as ChatViewModel expects of this chat. */
    public void scheduleAiInspirationReply() {
        MessageListAdapter adapter = chatLayout.mAdapter;
        // The second argument is true only for one-to-one chats. The keyboard state, the resumed
        // state and the message list are passed as suppliers, so their values are read whenever
        // the view model calls them, not now.
        chatViewModel.scheduleAiInspirationReply(chatInfo.getId(), chatInfo.getType() == V2TIMConversation.V2TIM_C2C,
                () -> getActivity() != null && KeyboardUtils.isSoftInputVisible(getActivity()), this::isResumed, () -> {
                    List<MessageInfo> list = new ArrayList<>();
                    // The window starts at max(1, count - 10) and never reads position 0. With 25
                    // items it reads positions 15 to 24, ten messages; with 4 items it reads 1 to
                    // 3.
                    for (int i = Math.max(1, adapter.getItemCount() - 10); i < adapter.getItemCount(); i++) {
                        list.add(adapter.getItem(i));
                    }
                    return list;
                });
    }

    /** Shows the generating row under the message whose reply is being asked for (msgKey) and hides the others'. */
    public void showAiInspirationGenerating(String msgKey) {
        MessageListAdapter adapter = chatLayout.mAdapter;
        // Starts at 1, like the window in scheduleAiInspirationReply. Only rows whose flag
        // actually changes are redrawn, so a null msgKey clears every row that was generating.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            MessageInfo info = adapter.getItem(i);
            // A message's key is its IM message id when that is present and non-empty, otherwise
            // the MessageInfo's own id, so the posted key must be built the same way.
            String id = info.getTimMessage() != null && !TextUtils.isEmpty(info.getTimMessage().getMsgID()) ? info.getTimMessage().getMsgID() : info.getId();
            boolean generating = msgKey != null && msgKey.equals(id);
            if (info.isAiInspirationReplyGenerating() != generating) {
                info.setAiInspirationReplyGenerating(generating);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The input's more panel and emoticon search, carried out as the square's chat carries out its own: calls,
     * photos, voice, asked gifts, the games, emoticons, quick greetings and VIP gifts; a peer on the black list
     * gets the remove-from-black-list dialog instead.
     */
    private class InputActions implements OnStartActivityListener {
        /**
         * Shows the dialog when the peer is black-listed and returns the flag, so each action can
         * stop with a single call.
         */
        private boolean blocked() {
            if (blackListed) {
                presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
            }
            return blackListed;
        }

        private void call(int type) {
            if (!blocked()) {
                KeyboardUtils.hideSoftInput(requireActivity());
                // startVideoCall passes 1 and startAudioCall passes 0; the keyboard is hidden
                // before the permission check starts the call.
                TRTCCallHelper.getInstance().checkCameraMicPermissions(requireActivity(), chatInfo.getId(), type);
            }
        }

        private void sendPhoto(ArrayList<Photo> photos) {
            // Only the first photo of a pick is sent, and only while the fragment is attached; an
            // empty or cancelled pick sends nothing.
            if (photos != null && !photos.isEmpty() && photos.get(0).uri != null && getActivity() != null) {
                subMoneyMessage(MessageInfoUtil.buildImageMessage(photos.get(0).uri, true));
            }
        }

        @Override
        public void startVideoCall() {
            call(1);
        }

        @Override
        public void startAudioCall() {
            call(0);
        }

        @Override
        public void startSendPhoto() {
            if (!blocked()) {
                PhotoPicker.getInstance().openAlbumBuilder(false, getActivity(), (photos, original) -> sendPhoto(photos));
            }
        }

        @Override
        public void takePhotoToSend() {
            if (!blocked()) {
                PhotoPicker.getInstance().openCamera(getActivity(), (photos, original) -> sendPhoto(photos));
            }
        }

        @Override
        public void sendAudioMessage(IPermissionsCallBack callback, boolean inputVisible) {
            // Needs both no black list and a passing real-name check. callback.success runs only
            // once the audio permissions are granted. onForwardToSettings shows the microphone
            // permission dialog, while onExplainResult and onRequestFail do nothing, so the
            // callback never hears of a refusal.
            if (!blocked() && LoginChecker.ensureRealName(getContext())) {
                PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onRequestSuccess() {
                        callback.success();
                    }

                    @Override
                    public void onExplainResult(@NonNull List<String> list) {
                    }

                    @Override
                    public void onForwardToSettings(@NonNull List<String> list) {
                        DialogHelper.getInstance().showPermissionDialog(getContext(), "麦克风");
                    }

                    @Override
                    public void onRequestFail() {
                    }
                }, PermissionUtils2.AUDIO_PERMISSIONS);
            }
        }

        @Override
        public void startGift(int tab) {
            if (!blocked()) {
                showGiftDialog();
            }
        }

        @Override
        public void startAksGift() {
            if (!blocked()) {
                presenter.loadGiftList(getActivity());
            }
        }

        @Override
        public void sendTruthMessage() {
            if (!blocked()) {
                presenter.postTruth(requireActivity(), chatInfo.getId());
            }
        }

        @Override
        public void sendGuessTheBoxMessage() {
            if (!blocked()) {
                presenter.sendGuessTheBox(requireActivity(), chatInfo, chatInfo.getId());
            }
        }

        @Override
        public void sendSieveMessage() {
            if (!blocked()) {
                presenter.sendSieveMessage(requireActivity(), chatInfo, chatInfo.getId());
            }
        }

        @Override
        public void sendChatterBoxesMessage() {
            if (!blocked()) {
                presenter.postChatterBoxes(requireActivity(), chatInfo.getId());
            }
        }

        @Override
        public void showSearchEmojiDialog(List<Emoji> emojiList) {
            // A new sheet each time. The black-list check runs when an emoji is picked, not when
            // the sheet opens, so a black-listed peer can still browse.
            EmoticonSearchBottomSheetFragment search = new EmoticonSearchBottomSheetFragment();
            search.setEmojiListener(emoji -> {
                if (!blocked()) {
                    presenter.sendGifMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
                }
                return null;
            });
            // The search starts from whatever is typed in the input at that moment.
            search.setSearchText(chatLayout.getInputLayout().getInputText().getText().toString());
            search.show();
        }

        @Override
        public void searchGiftEmoji(String content) {
            // Passes the typed text with false, unlike the hot-list load in onViewCreated.
            presenter.searchGifEmoji(ChatFragment.this, content, false);
        }

        @Override
        public void openEmoticonActivity() {
            startActivity(new Intent(requireActivity(), EmoticonActivity.class));
        }

        @Override
        public void addFastMessage() {
            // Only a real-name check stands before the greeting editor; there is no black-list
            // check here.
            if (LoginChecker.ensureRealName(getContext())) {
                startActivity(GreetAudioActivity.createIntent(getActivity()));
            }
        }

        @Override
        public void giveFriendVip() {
            if (!blocked()) {
                DialogHelper.getInstance().showBuyVipDialog(getContext(), chatInfo.getId());
            }
        }

        @Override
        public void quickGreet() {
            if (LoginChecker.ensureRealName(getContext())) {
                presenter.showQuickGreetDialog(getChildFragmentManager(), getContext(), chatInfo.getId());
            }
        }

        /** The place picked in the chooser (request 135) comes back to onActivityResult and is sent there. */
        @Override
        public void sendLocation() {
            if (!blocked()) {
                Router.INSTANCE.chooseLocation(ChatFragment.this);
            }
        }

        @Override
        public void onDynamicMenuClick(MenuBean.Menu menu) {
            // A missing menu, or one without an H5 link, does nothing.
            if (menu == null || TextUtils.isEmpty(menu.getH5Url())) {
                return;
            }
            WebUrls.openWebPage(getContext(), menu.getH5Url(), menu.getName(), "dynamic_menu", new HashMap<>());
        }
    }

    /** The place chosen for 发送位置 is sent as a location message (its name, and its address when that differs). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's request 135 that ends with RESULT_OK and data is handled; a cancelled
        // choice stops here.
        if (requestCode != 135 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        LocationInfo place = (LocationInfo) data.getSerializableExtra("location_info");
        if (place != null) {
            // A place named "Cafe" at "1 Main St" is sent as "Cafe", a line break and "1 Main St".
            // When the address is empty or equals the name, only the name is sent.
            String desc = TextUtils.isEmpty(place.getAddress()) || place.getAddress().equals(place.getName())
                    ? place.getName() : place.getName() + "\n" + place.getAddress();
            subMoneyMessage(MessageInfoUtil.buildLocationMessage(desc, place.getLongitude(), place.getLatitude()));
        }
    }

    /** The 更多 panel's 客服反馈 (event 49) opens the customer service page, as the square's chat does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerService(EventMessage event) {
        // EventBus calls every subscriber method whose parameter type matches, so this method and
        // onMessageEvent both receive each EventMessage posted, and each one picks its own codes.
        if (event.getCode() == 49 && getActivity() != null) {
            WebActivity.start(getActivity(), WebUrls.getDefaultUrl(), "客服");
        }
    }

    /**
     * A message tapped, as the square's chat answers it: a shared moment opens, a truth question is accepted, a
     * question answered, a blind box shown, a call record calls again, a free-call card calls on the card.
     */
    public void onChatMessageClick(View view, int position, MessageInfo messageInfo) {
        if (messageInfo.getMsgType() == 145) {
            // The custom element's bytes are read as text and parsed into MomentData; a parse that
            // yields null stops the tap.
            MomentData momentData = GsonUtils.fromJson(new String(messageInfo.getTimMessage().getCustomElem().getData()), MomentData.class);
            if (momentData == null) {
                return;
            }
            presenter.loadMoment(getActivity(), momentData.getMomentId(), momentData.getUserId());
        } else if (messageInfo.getMsgType() == 521) {
            // A tap that isFastDoubleClickL(500L) reports as a fast repeat is dropped, so one
            // quick double tap accepts the truth only once.
            if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                return;
            }
            presenter.acceptTruth(requireActivity(), messageInfo, position);
        } else if (messageInfo.getMsgType() == 528) {
            if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                return;
            }
            presenter.postQuestion(requireActivity(), messageInfo);
        } else if (messageInfo.getMsgType() == 530) {
            presenter.showBlindBoxDetails(getActivity(), messageInfo);
        } else if (messageInfo.getMsgType() == 0 || messageInfo.getMsgType() == 128) {
            // Call type 1 calls back by voice and type 2 by video; any other value does nothing.
            if (messageInfo.getCallType() == 1) {
                new InputActions().startAudioCall();
            } else if (messageInfo.getCallType() == 2) {
                new InputActions().startVideoCall();
            }
        } else if (messageInfo.getMsgType() == 146) {
            // Goes through a new InputActions, which holds no state, so the black-list check and
            // permission flow of the input panel apply.
            new InputActions().startVideoCall();
        } else if (messageInfo.getMsgType() == 563) {
            if (!new InputActions().blocked()) {
                // Uses checkMicPermissionCall with type 1 and -1, where onMessageEvent passes the
                // card id it receives with event 59.
                TRTCCallHelper.getInstance().checkMicPermissionCall(requireActivity(), chatInfo.getId(), 1, -1);
            }
        } else if (messageInfo.getMsgType() == 568) {
            // The message body is rebuilt from the custom data on every tap, before the presenter
            // opens the airdrop at this position.
            messageInfo.body = GsonUtils.fromJson(new String(messageInfo.getTimMessage().getCustomElem().getData()), Airdrop.class);
            presenter.openAirdropMessage(familyViewModel, position, messageInfo);
        }
    }

    /**
     * Taps on the peer's card at the top of the chat, as the square's chat answers them: 喜欢 greets, the card
     * opens the profile, a photo opens the viewer over the strip.
     */
    private class ChatCardListener implements IMChatCardListener {
        @Override
        public void loveClick() {
            presenter.sendGreeting(ChatFragment.this, chatInfo.getId());
        }

        @Override
        public void dynamicClick() {
            NewUserDetailActivity.startUserDetailActivity(getActivity(), Long.parseLong(chatInfo.getId()));
        }

        @Override
        public void onSubscribe(boolean needBuy) {
            if (!LoginChecker.ensureRealName(getContext())) {
                return;
            }
            // needBuy true follows the peer and false takes the follow back; both stop first
            // unless the real-name check passes.
            if (needBuy) {
                presenter.followUser(requireActivity(), Long.parseLong(chatInfo.getId()));
            } else {
                presenter.unlikeUser(ChatFragment.this, Long.parseLong(chatInfo.getId()));
            }
        }

        @Override
        public void onItemClick(int index, List<String> imgArrayList, View view) {
            if (getContext() == null) {
                return;
            }
            MyImageViewerPopupView viewer = new CustomImageViewerPopup(getContext());
            viewer.setImageUrls(new ArrayList<>(imgArrayList));
            // The tapped item's photo view and its index are handed to the viewer as its source
            // view.
            viewer.setSrcView((ImageView) view.findViewById(R.id.photo_iv), index);
            viewer.setImageLoader(new ImageViewerListener());
            viewer.isShowSaveButton(false);
            viewer.isShowIndicator(false);
            viewer.setSrcViewUpdateListener((popupView, position) -> positionSrcView(view, popupView, position));
            new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(viewer).show();
        }

        // Points the viewer back at the photo of the strip's item at the given position
        private void positionSrcView(View view, BasePopupView popupView, int position) {
            // Climbs two parents from the tapped item's view to reach the strip, then takes the
            // child at the viewer's current position. Swiping to photo 3 points the viewer at
            // strip child 3; when the strip, child or photo view is missing, the source view is
            // left as it was.
            ViewGroup strip = (ViewGroup) view.getParent();
            strip = strip == null ? null : (ViewGroup) strip.getParent();
            if (strip != null && strip.getChildAt(position) != null) {
                ImageView photo = strip.getChildAt(position).findViewById(R.id.photo_iv);
                if (photo != null) {
                    ((MyImageViewerPopupView) popupView).updateSrcView(photo);
                }
            }
        }

        @Override
        public void onCardClick() {
            // Same as dynamicClick: opens the peer's profile.
            dynamicClick();
        }
    }

    /**
     * A gift's answer brings the pair's closeness (5), shown in the title and on the chat's 消息 row; the 背包's
     * call card (59, its id) calls the peer on the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 5 replaces closeNum with the event's value, while onCloseNumChanged adds to it; an
        // empty value is ignored.
        if (event.getCode() == 5 && chatLayout != null && !TextUtils.isEmpty(event.getStringData())) {
            closeNum = event.getStringData();
            chatLayout.getChatTitleBarView().setCloseNum(closeNum);
            presenter.updateCloseNum(closeNum, "");
        } else if (event.getCode() == 59 && chatInfo != null && isResumed()) {
            TRTCCallHelper.getInstance().checkMicPermissionCall(requireActivity(), chatInfo.getId(), 1, NumberUtils.toLong(event.getStringData()));
        }
    }

    /** The title bar's menu: remark the peer, block them, hide from them while online or stop hiding. */
    public void showMenu() {
        List<BottomBean> items = new ArrayList<>();
        items.add(new BottomBean("修改备注", null, null));
        items.add(new BottomBean("拉黑", null, null));
        // The third row's text and icon follow stealth at the moment the menu opens; onStealthOn
        // and onStealthOff later rewrite that row in place.
        items.add(stealth ? new BottomBean("取消在线对TA隐身", null, R.mipmap.zentetec_ic_stealth_en)
                : new BottomBean("在线对TA隐身", null, R.mipmap.zentetec_ic_stealth_nor));
        bottomPopup = new BaseBottomPopup(requireActivity());
        bottomPopup.setBeanList(items);
        bottomPopup.setBottomPopupItemClickListener(position -> {
            // Position 0 edits the remark, 1 black-lists the peer, and any other position toggles
            // stealth. The position is passed on so that the presenter's answer can update that
            // same row.
            if (position == 0) {
                TextInputDialog dialog = new TextInputDialog(requireActivity());
                // The dialog opens filled with the chat's current name.
                dialog.setContent(chatInfo.getChatName());
                dialog.setClickCallBack(new InputDialogListener(this));
                new XPopup.Builder(requireActivity()).autoOpenSoftInput(true).asCustom(dialog).show();
            } else if (position == 1) {
                presenter.addBlacklist(requireActivity(), NumberUtils.toLong(chatInfo.getId()));
            } else if (stealth) {
                presenter.stopHidingOnlineFromUser(this, chatInfo.getId(), position);
            } else {
                presenter.hideOnlineFromUser(this, chatInfo.getId(), position);
            }
        });
        new XPopup.Builder(requireActivity()).asCustom(bottomPopup).show();
    }

    /** The pair's closeness level, the next one and what each unlocks. */
    public void showIntimacyDialog() {
        IntimacyDialog dialog = new IntimacyDialog(requireActivity());
        dialog.setMyHeadUrl(com.tencent.liteav.login.UserInfo.getInstance().getAvatar());
        // toUserHead stays null until onChatDetail has received a detail with the peer's user
        // base.
        dialog.setToUserHeadUrl(toUserHead);
        dialog.setTargetUserId(chatInfo.getId());
        new XPopup.Builder(requireActivity()).asCustom(dialog).show();
    }

    /** True when the back press only closed an input panel. */
    public boolean interceptBackPressed() {
        // False when the view was never set up, so the back press goes on as usual.
        return chatLayout != null && chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
    }

    /** The first page of the chat failed to load: the IM error is shown. */
    public void handleCallbackResult(int code, String message) {
        // A code of 0, or an empty message, shows nothing.
        if (code != 0 && !TextUtils.isEmpty(message)) {
            ToastUtil.toastShortMessage(message);
        }
    }

    /** The large-gift reminder's 10 s are up. */
    public void onTipClosed(String key) {
        if ("chat_send_gift_tip".equals(key) && chatLayout != null) {
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /** The "giftRemove" timer: the gift count banner goes away. */
    public void onGiftAnimEvent(String key) {
        if ("giftRemove".equals(key) && dataBinding != null) {
            dataBinding.giftNumberView.setVisibility(View.GONE);
        }
    }

    /** A remark typed for the peer is saved as its note name. */
    public void onInputConfirmed(String remark) {
        presenter.updateNoteName(this, chatInfo.getId(), remark);
    }

    /** An airdrop picked for this chat is sent into it. */
    public void onAirdropConfirmed(Airdrop airdrop) {
        // Created here when onViewCreated did not create it.
        if (familyViewModel == null) {
            familyViewModel = new ViewModelProvider(this).get(FamilyViewModel.class);
        }
        presenter.openAirdrop(familyViewModel, chatInfo.getId(), true, airdrop);
    }

    /**
     * Sends a message of this chat. A peer on the black list gets the remove-from-black-list dialog instead; a
     * reply being written is attached to the message's cloud data.
     */
    @Override
    public void subMoneyMessage(MessageInfo info) {
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
            return;
        }
        // A pending reply preview is merged into the message's cloud data, keeping any data
        // already there, and then cleared from the input so the next message is not sent as a
        // reply.
        ReplyPreviewBean reply = chatLayout.getInputLayout().getReplyPreviewBean();
        if (reply != null) {
            CloudCustomDataBean customData = MessageInfoUtil.getCloudCustomData(info);
            if (customData == null) {
                customData = new CloudCustomDataBean();
            }
            customData.setReplyPreviewBean(reply);
            // Written onto the IM message before sending, so it travels with it.
            info.getTimMessage().setCloudCustomData(GsonUtils.toJson(customData));
            chatLayout.getInputLayout().setReplyPreviewBean(null);
        }
        chatLayout.getChatManager().sendMessage(info, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // On success, AntiCheatManager hears of the send, the list scrolls to the end, and
                // event 81 is posted on EventBus.
                AntiCheatManager.onMessageSent(null);
                if (chatLayout != null) {
                    chatLayout.scrollToEnd();
                }
                EventBus.getDefault().post(new EventMessage(81));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The presenter's shared handler looks at the error first, and if it returns true
                // nothing more is shown; a null presenter also stops here. After that, 10102 opens
                // the auth dialog, 10007 shows a retry toast, and 120210 to 120217 inclusive show
                // the server's message in a dialog; any other code shows nothing.
                if (presenter == null || presenter.handleUnifiedError(getContext(), errCode, errMsg, true)) {
                    return;
                }
                if (errCode == 10102) {
                    onSendRestricted();
                } else if (errCode == 10007) {
                    ToastUtil.toastShortMessage("重连中，请稍后再试");
                } else if (errCode >= 120210 && errCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(getContext(), errMsg);
                }
            }
        });
    }

    @Override
    public void showGiftDialog() {
        // Needs both an attached activity and a ChatInfo.
        if (getActivity() == null || chatInfo == null) {
            return;
        }
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext());
        // The three tabs are registered under their fragments' simple class names, each with its
        // title.
        dialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        dialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        dialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        // Only onGiftTertiary reacts; the primary and secondary callbacks do nothing here.
        dialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean gift, int number) {
            }

            @Override
            public void onGiftSecondary(GiftListBean gift, int number) {
            }

            @Override
            public void onGiftTertiary(GiftListBean gift, int number) {
                // Gifts worth 5200 diamonds or more bring up the reminder to spend sensibly.
                if (gift != null && gift.getDiamond() * number >= 5200) {
                    // For example, 4 of a 1314-diamond gift make 5256 and show the reminder, while
                    // 3 make 3942 and do not.
                    showRiskTip();
                }
                // The banner shows only when more than one gift is sent, with the user's own
                // avatar and the gift's static image.
                if (gift != null && number > 1) {
                    dataBinding.giftNumberView.bindData(true, "你", com.tencent.liteav.login.UserInfo.getInstance().getAvatar(),
                            gift.getTitle(), gift.getStaticImgUrl(), number);
                    dataBinding.giftNumberView.setVisibility(View.VISIBLE);
                    // The "giftRemove" key is the one onGiftAnimEvent checks before hiding the
                    // banner, and onDestroy removes it.
                    TimerDispatchHelper.getInstance().addTimer("giftRemove", 3, new ChatFragmentTimerEndListener(ChatFragment.this));
                }
            }
        });
        dialog.setChatInfo(chatInfo);
        dialog.show(getChildFragmentManager(), "gift");
    }

    public void showRiskTip() {
        List<String> riskTip = new ArrayList<>();
        riskTip.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");
        chatLayout.setRiskTip(riskTip);
        chatLayout.setRiskTipVisible(View.VISIBLE);
        // The "chat_send_gift_tip" key is the one onTipClosed checks before hiding the reminder,
        // and onDestroy removes it.
        TimerDispatchHelper.getInstance().addTimer("chat_send_gift_tip", 10, new ChatFragmentTimerListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister is here rather than in onDestroyView, matching the registration guard in
        // onViewCreated.
        EventBus.getDefault().unregister(this);
        // Both timers are dropped because their listeners were built with this fragment and would
        // otherwise fire after it is destroyed.
        TimerDispatchHelper.getInstance().removeTimer("chat_send_gift_tip");
        TimerDispatchHelper.getInstance().removeTimer("giftRemove");
    }

    @Override
    public boolean hideAvatar() {
        return false;
    }

    @Override
    public Integer getChatTimeTextColor() {
        return null;
    }

    @Override
    public void onGiftList(List<GiftListBean> giftList) {
        // Choosing a gift asks the presenter to send that gift's id, as text, with false and null.
        DialogHelper.getInstance().showRewardGiftDialog(getActivity(), giftList,
                bean -> presenter.sendRequestedGift(this, chatInfo.getId(), bean.getId() + "", false, null));
    }

    @Override
    public void onRecords(RecordResponse response) {
        if (response == null || chatLayout == null) {
            return;
        }
        List<FastMessageBean> photos = response.getUserSendPhotos();
        List<FastMessageBean> words = response.getUserSendWords();
        List<FastMessageBean> voices = response.getUserSendVoices();
        // The input's setter takes voices first, then photos, then words, which is not the order
        // they were read in above.
        chatLayout.getInputLayout().setFastMessageData(voices, photos, words, true);
    }

    @Override
    public ComboClickView getComboClickView() {
        return null;
    }

    @Override
    public boolean isComboMode() {
        return false;
    }

    @Override
    public void showShareInfo(String userId, String nickName, String avatarUrl) {
        showGiftDialog();
    }

    @Override
    public void onChatMessageResult(BaseResponse response) {
        // A missing videoCouponNum counts as 0: the free tag shows only for a positive count.
        if (JsonUtils.getInt(response.getData(), "videoCouponNum", 0) > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.GONE);
        }
    }

    @Override
    public void onChatDetail(ChatDetailResponse chatDetail, boolean isCache) {
        // isCache is not used, so a cached and a fresh detail update the same views, and whichever
        // arrives last wins.
        if (chatDetail == null || chatLayout == null) {
            return;
        }
        ChatTitleBarView titleBar = chatLayout.getChatTitleBarView();
        // An empty closeness leaves the current total and title as they were.
        if (!TextUtils.isEmpty(chatDetail.getCloseNum())) {
            closeNum = chatDetail.getCloseNum();
            titleBar.setCloseNum(closeNum);
            presenter.updateCloseNum(closeNum, "");
        }
        titleBar.setCity(chatDetail.getCity());
        titleBar.setIsShowOnline(chatDetail.isOnline());
        if (chatDetail.getUseBase() != null) {
            titleBar.setLeftHead(chatDetail.getUseBase().getHeadImgUrl());
        }
        if (chatDetail.getToUserUB() != null) {
            toUserHead = chatDetail.getToUserUB().getHeadImgUrl();
            titleBar.setRightHead(toUserHead);
            chatLayout.getInputLayout().setPeerGender(chatDetail.getToUserUB().getGender());
        }
        // vipOffline 1 means stealth is on, and any other value means off; showMenu reads this
        // flag the next time it opens.
        stealth = chatDetail.getVipOffline() == 1;
        // The card at the top of the list reads the kit's form of the detail.
        chatLayout.mAdapter.setChatDetailResponse(GsonUtils.fromJson(GsonUtils.toJson(chatDetail),
                com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse.class));
    }

    @Override
    public void onGifEmojis(GifEmojiResponse response, boolean refresh) {
        // Every emoji is a URL-sourced GIF: the hot ones go to the input's hot list, a search's to its results.
        if (response != null && response.getEmoticons() != null) {
            List<Emoji> list = new ArrayList<>();
            for (int index = 0; index < response.getEmoticons().size(); index++) {
                GifEmojiResponse.GifEmoji gifEmoji = response.getEmoticons().get(index);
                Emoji emoji = new Emoji();
                emoji.setHeight(gifEmoji.getH());
                emoji.setWidth(gifEmoji.getW());
                emoji.setDesc("\u52a8\u56fe");
                emoji.setImageUrl(gifEmoji.getGif());
                emoji.setPathSource("url");
                emoji.setId(gifEmoji.getDataId());
                emoji.setMd5(gifEmoji.getMd5());
                list.add(emoji);
            }
            if (refresh) {
                chatLayout.getInputLayout().setHotEmoji(list);
            } else {
                chatLayout.setSearchGiftEmojiData(list);
                // Only a search with results hides the fast-message row; an empty result leaves it
                // showing.
                if (!list.isEmpty()) {
                    chatLayout.getInputLayout().setHideFastMessage();
                }
            }
        }
    }

    @Override
    public void onMomentLoaded(MomentData momentData) {
        if (momentData == null) {
            ToastUtil.toastShortMessage("该动态已失效");
            return;
        }
        // Moment type "2" opens the video detail screen, and any other type opens the normal
        // detail screen.
        if (momentData.getMomentType().equals("2")) {
            DynamicVideoDetailsActivity.startWithMomentId(getActivity(), momentData.getMomentId(), momentData.getUserId(), false);
        } else {
            startActivity(DynamicDetailActivity.createIntent(getContext(), momentData));
        }
    }

    @Override
    public void onAirdropRecords(ArrayList<AirdropRecord> airdropRecords) {
        // Records are appended only while an airdrop dialog exists; records that arrive before one
        // is shown are dropped.
        if (airdropDialog != null) {
            airdropDialog.appendRecords(airdropRecords);
        }
    }

    @Override
    public void onCpInviteDetails(CpInviteDetailsResponse response) {
    }

    @Override
    public void onBottomTasks(List<Conf> confList) {
        if (chatLayout != null) {
            chatLayout.getInputLayout().setC2CBottomTaskMenus(confList);
        }
    }

    @Override
    public void onBanners(List<BannerBean> bannerBeans) {
    }

    @Override
    public void onGiftSent(GiftListBean gift, int amount, boolean isCombo, boolean combo) {
        // Only the amount is passed on to the presenter's gift count.
        presenter.addGiftCount(amount);
    }

    @Override
    public void onChatGiftSent(GiftListBean gift) {
        onMessageSent();
    }

    @Override
    public void onBridgeGiftSent() {
    }

    @Override
    public void onRequestedGiftSent() {
    }

    @Override
    public void showGiftBag(Airdrop airdrop) {
        // Like onChatGiftSent, this only scrolls the list to the end.
        onMessageSent();
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        if (getActivity() != null) {
            // The scene and the diamonds still needed are read from RechargeConfig at the moment
            // the dialog opens.
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        }
    }

    /** The peer's account is closed: the chat ends and its conversation goes. */
    @Override
    public void onAccountCanceled(String message) {
        ToastUtil.toastShortMessage(message);
        // Event 38 carries the conversation id, "c2c_" plus the peer id, the same form the stealth
        // marks below use.
        EventBus.getDefault().post(new EventMessage(38, "c2c_" + chatInfo.getId()));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showConfirm(String userId, String nickName) {
        chatLayout.getInputLayout().updateInputTextAppenAt(userId, nickName);
    }

    /** A fresh grab of an airdrop (or one already grabbed, emptied or over): its details card. */
    @Override
    public void onAirdropDetails(AirdropDetails airdropDetails) {
        showAirdropDetails(airdropDetails);
    }

    /** An airdrop opened before: its sender, how much of it is taken and who took what. */
    @Override
    public void showAirdropDetails(AirdropDetails airdropDetails) {
        if (airdropDetails == null || getContext() == null) {
            return;
        }
        // A new dialog each time; the field keeps only the most recent one.
        airdropDetailsDialog = new AirdropDetailsDialog(requireContext());
        airdropDetailsDialog.setAirdropDetails(airdropDetails);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(airdropDetailsDialog).show();
    }

    @Override
    public void onAirdropRecordAndDetails(AirdropDetails airdropDetails, AirdropList airdropList) {
        // The airdrops to pick from, with the first page of the caller's send records; later pages load on scroll.
        airdropDialog = new AirdropDialog(requireContext());
        airdropDialog.setAirdropList(airdropList);
        // With no details, the dialog gets null records.
        airdropDialog.setAirdropRecords(airdropDetails == null ? null : airdropDetails.getRecords());
        // Later pages are asked of the presenter; onAirdropRecords appends them to this same
        // dialog through the field.
        airdropDialog.setLoadMoreRecords(() -> presenter.loadAirdropRecord(familyViewModel));
        airdropDialog.setClickCallBack(new AirdropDialogListener(this));
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(airdropDialog).show();
    }

    @Override
    public void onAirdropReceived(int position, Airdrop airdrop) {
        // The position is checked against the current count, so a list that has shrunk is not
        // notified out of range.
        if (chatLayout.getMessageLayout().getAdapter() != null && chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void onAntiCheatChecked(ChatDetailResponse chatDetail) {
    }

    /** Adds what a send earned to the closeness shown in the title. */
    @Override
    public void onCloseNumChanged(String num) {
        if (chatLayout == null || TextUtils.isEmpty(num)) {
            return;
        }
        // Both texts are parsed as doubles and passed to ArithUtils.add, and the result is stored
        // as text; a shown "12.5" and an earned "3" are added as 12.5 and 3.0.
        closeNum = "" + ArithUtils.add(Double.parseDouble(closeNum), Double.parseDouble(num));
        chatLayout.getChatTitleBarView().setCloseNum(closeNum);
        presenter.updateCloseNum(closeNum, "");
    }

    @Override
    public void onCpNickLabel(String mainUrl, String content, int width, String fontColor, String headdressUrl) {
    }

    @Override
    public void onDraftLoaded(String draftText) {
        // An empty draft leaves the input as it is.
        if (chatLayout != null && !TextUtils.isEmpty(draftText)) {
            chatLayout.getInputLayout().getInputText().setText(draftText);
        }
    }

    @Override
    public void onNoteNameUpdated(String noteName, Object data) {
        // The title is replaced only when the name is non-empty and the title bar's centre view
        // exists.
        if (chatLayout != null && !TextUtils.isEmpty(noteName) && chatLayout.getChatTitleBarView().titleCenter != null) {
            chatLayout.getChatTitleBarView().titleCenter.setText(noteName);
        }
    }

    @Override
    public void onSayHelloFinished() {
        if (chatLayout != null) {
            chatLayout.getInputLayout().setHideFastMessage();
        }
    }

    @Override
    public void onMessageSent() {
        if (chatLayout != null) {
            chatLayout.scrollToEnd();
        }
    }

    @Override
    public void onSendRestricted() {
        DialogHelper.getInstance().showAuthDialog(requireActivity());
    }

    @Override
    public void onBlacklistAdded() {
        blackListed = true;
    }

    @Override
    public void onBlacklistRemoved() {
        blackListed = false;
    }

    /** Followed from the card: the screens that list the peer hear it (54), as the square tells them. */
    @Override
    public void onFollowed() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", chatInfo.getId());
        params.put("like", true);
        // The follow is posted sticky, so a subscriber that registers later still receives it,
        // while onUnfollowed posts a plain event that reaches only current subscribers.
        EventBus.getDefault().postSticky(new EventMessage(54, params));
    }

    /** The follow taken back from the card (unlikeUser), told as the square tells it. */
    @Override
    public void onUnfollowed() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", chatInfo.getId());
        params.put("like", false);
        EventBus.getDefault().post(new EventMessage(54, params));
    }

    @Override
    public void onStealthOn(int position) {
        stealth = true;
        // Relies on the bottomPopup that showMenu built and on the row position the tap passed
        // along; the row is rewritten in place and only that item is redrawn.
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("取消在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setRightIcon(R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        // Marks the conversation with this fixed value, and onStealthOff cancels the same value.
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }

    @Override
    public void onStealthOff(int position) {
        stealth = false;
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setRightIcon(R.mipmap.zentetec_ic_stealth_nor);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }
}
