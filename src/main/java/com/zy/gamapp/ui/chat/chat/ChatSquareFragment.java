/*
 * Runs a group chat screen, either a public square channel or a family group, on top of the shared
 * ChatLayout. It sends text, images, GIFs, @-mentions and gifts through a presenter and plays
 * entrance, seat, danmu and level-up effects. Setup runs from onCreateView into initChat, after an
 * IM login when the session is logged out, and then into initView, loadGiftAnimations,
 * initListener and loadCpSettings. The first onResume calls initGroupChat, whose join check
 * decides through an observer whether messages load or a full or failed tip shows. Incoming data
 * arrives as EventBus codes in onMessageEvent, through the IM advanced message listener registered
 * in listenGroupAtMessages, and through presenter callbacks; effects go into lazily created
 * OptimusTaskManager queues that onDestroyView releases. Gift targets live in the shared
 * familyMembers and currentSeatIds lists, which the share, gift-message and position-gift paths
 * and the member picker overwrite.
 */
package com.zy.gamapp.ui.chat.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.databinding.XuntaSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.databinding.FragmentEffectTaskBinding;
import com.zy.gamapp.dialogs.BaseBottomPopup;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.UserBase;
import com.zy.gamapp.helper.ChatRemarkHelper;
import com.zy.gamapp.model.BottomBean;
import com.zy.gamapp.model.requestBean.ChatBannerBean;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.redpackage.RedPacketStatusDialog;
import com.zy.gamapp.redpackage.RedPacketViewModel;
import com.zy.gamapp.redpackage.StyleRedPacketDialog;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.home.guard.LoveTaskDialog;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import task.OptimusTaskManager;

import ui.EventMessage;

import giftloader.GiftLoaderCallback;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import androidx.appcompat.app.AppCompatActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tuicore.effect.EntranceEffect;
import com.tencent.qcloud.tuicore.effect.EntranceEffectViewAnim;
import com.tencent.qcloud.tuikit.tuibarrage.view.EntranceNormalAnimTask;
import com.zy.gamapp.dialogs.FamilyCpInviteDialog;
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.PositionGiftBean;
import com.zy.gamapp.redpackage.RedPacketDetailActivity;
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog;
import com.zy.gamapp.ui.mine.giftwall.GiftDetailInChatDialogFragment;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.TranslucentWebActivity;
import effect.EffectTask;
import app.pay.RechargeConfig;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.family.CheckRedPacketStatusResult;
import com.zy.gamapp.family.RedPacketInfo;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.pvp.ChatViewModel;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.gamlib.web.PhotoPicker;
import app.anim.AntiCheatManager;
import com.zy.gamlib.net.ErrorParser;
import com.zy.gamlib.net.ErrorResult;
import com.huantansheng.easyphotos.callback.SelectCallback;
import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.family.FamilyGiftFragment;
import com.zy.gamapp.family.InteractGiftFragment;
import com.zy.gamapp.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.gamapp.ui.home.guard.GuardApplyDialog;
import com.zy.gamapp.network.AppConfig2;
import anim.AnimPlayerManager;
import java.io.Serializable;
import java.util.Objects;
import android.util.ArrayMap;
import android.view.animation.AnimationUtils;
import org.greenrobot.eventbus.Subscribe;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.AVCallManager;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.zy.gamapp.App;
import com.zy.gamapp.redpackage.MultipleSelectMemberActivity;
import com.zy.gamapp.utils.ArithUtils;
import com.zy.gamapp.utils.PointReporter;
import java.util.Random;
import org.greenrobot.eventbus.ThreadMode;
import wxpay.WxPayRequest;
import android.Manifest;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.redpackage.SendGroupRedPackageActivity;
import com.zy.gamapp.ui.chat.greet.GreetAudioActivity;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.details.UserDynamicActivity;
import com.zy.gamapp.ui.emoticon.EmoticonActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.utils.SvgaUtils;
import android.graphics.drawable.Drawable;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zy.gamapp.base.DebouncedClickListener;
import androidx.core.content.ContextCompat;
import java.util.Collections;
import android.content.Context;
import android.net.Uri;
import click.ThrottleClickListener;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.zy.gamapp.family.FamilyWelComeText;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.utils.ImageCompressor;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.FileUriUtils;
import com.zy.gamlib.bean.BannerBean;
import java.io.File;
import kotlin.jvm.functions.Function1;

public class ChatSquareFragment extends BaseChatFragment {

    /**
     * Tag for the FileLogger entries written in onCreateView and onPause.
     */
    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";
    public LinearLayout comboLayout;
    public TextView comboCountText;
    /**
     * Slide animations for giftNumberView. loadGiftAnimations fills both, and they stay null if it
     * ran without an attached activity, so showGiftAnimation and onGiftAnimEvent depend on it
     * having run first.
     */
    public TranslateAnimation giftOutAnim;
    public TranslateAnimation giftInAnim;
    public boolean comboShowing;
    /**
     * Weak handle to the most recent GiftAndBackpackDialog built by showGiftDialog. The
     * member-picker results for request codes 130 and 131 push the new targets into it, and
     * onDestroy dismisses it when it is visible.
     */
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    /**
     * Written by onLoveTaskResult: the flag turns true after any guard-apply result, and the id
     * keeps the last accepted task id.
     */
    public boolean loveTaskUpdated;
    public String loveTaskId;
    /**
     * Page that onFraudTipClick opens for users who are not men; the report screen is used
     * otherwise.
     */
    public String fraudUrl;
    /**
     * Threshold compared with the running total in defaultId. startSendPhoto, and takePhotoToSend
     * outside group chats, show a centre dialog instead of continuing while defaultId is empty or
     * below it.
     */
    public double balance;
    /**
     * Entrance-effect overlay, inflated on first use by initEffectTaskLayout; showEntranceEffect
     * also keeps the same object in layoutTaskContainer.
     */
    public FragmentEffectTaskBinding effectBinding;
    public OptimusTaskManager groupGameEffectHelper;
    public OptimusTaskManager groupTextEffectHelper;
    public XuntaLayoutDanmuMessageBinding danmuBinding;
    public OptimusTaskManager groupDanmuHelper;
    public OptimusTaskManager groupIntegratedEffectHelper;
    /**
     * @-label data that sendMessage copies into a LabelBean for group messages. onCpNickLabel or
     * loadCpSettings fill these fields, and an empty atTag turns the label off.
     */
    public String atUserId;
    public String atNickname;
    public int cpWidth;
    public String cpFontColor;
    public String avatarAddress;
    public LoveTaskDialog loveTaskDialog;
    /**
     * Bound in onCreateView to the seatAnimLayout view; every SeatEffect built in playSeatEffect
     * draws into this one binding.
     */
    public XuntaSeatAnimLayoutBinding seatAnimBinding;
    /**
     * Level-up overlay, inflated into fragmentRoot the first time showLevelUpEffect runs and
     * reused afterwards.
     */
    public XuntaLayoutEffectLevelBinding levelEffectBinding;
    /**
     * Source of the welcome texts that sendCpBlessing sends.
     */
    public FamilyViewModel familyViewModel;
    public View rootView;
    public RedPacketViewModel redPacketViewModel;
    public ChatLayout chatLayout;
    /**
     * Candidate texts for @-messages. applyLocalCustomData does nothing while this list is null or
     * empty; otherwise it sends one entry picked at random.
     */
    public ArrayList<String> pendingUrls;
    /**
     * Gift animation view. It receives gift models from the message listener and from
     * onChatGiftSent, and while its SVGA player is busy, calls, mic permission requests and gift
     * replays are refused.
     */
    public FamilyGiftPlayView giftPlayView;
    public ThreadUtils.SimpleTask delayTask;
    /**
     * Current conversation, read from the "ChatInfo" argument by initChat and again on every
     * onResume. A type 2 value is re-created as a GroupInfo.
     */
    public ChatInfo chatInfo;
    public StyleRedPacketDialog styleRedPacketDialog;
    /**
     * Numeric id taken from the chat id by extractTgsNumber. Entrance, seat and position-gift
     * payloads whose family id differs are dropped, and the value is passed on to gift sends, user
     * cards and the member picker.
     */
    public int familyId;
    public RedPacketStatusDialog redPacketStatusDialog;
    /**
     * Guards requestMicPermission against a second request while one is in flight. It is set
     * before the request and cleared on success, on the explain result, or when the settings
     * dialog is closed.
     */
    public boolean isPaused;
    /**
     * When true, sendMessage replaces the message's cloud custom data with an anonymous marker
     * instead of adding the @-label.
     */
    public boolean anonymous;
    public BaseBottomPopup bottomPopup;
    /**
     * Weak copy of mainHandler, created in onActivityCreated. onDestroy clears it and, only when
     * it exists, empties mainHandler's queue at that step.
     */
    public WeakReference<Handler> handlerRef;
    /**
     * Set from the input switch in group chats. While true, subMoneyMessage flags text messages as
     * danmu, a text message that sends posts event 132 and uses up a free bullet, and
     * onPositionGift ignores position gifts.
     */
    public boolean giftDisabled;
    public boolean giftSent;
    /**
     * Listener registered by listenGroupAtMessages. The previous one is removed before each new
     * registration and onDestroy removes the last one, so this fragment attaches at most one.
     */
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public ComboClickView comboClickView;
    public boolean comboEnabled;
    // ====================== 礼物动画相关 ======================
    public GiftNumberView giftNumberView;
    /**
     * Running total kept as text and updated by onCloseNumChanged. It starts at "0" and is
     * compared with balance before photo sends.
     */
    public String defaultId = "0";
    public List<BottomBean> bottomBeans = new ArrayList<>();
    /**
     * User ids of the current gift targets, kept in step with familyMembers. Each id is parsed
     * with Integer.valueOf, so a non-numeric id throws NumberFormatException where it is added.
     */
    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    /**
     * Targets of the previous gift send. onGiftSent copies them after updating the combo view, so
     * the next send can tell whether it goes to the same list.
     */
    public ArrayList<Integer> previousSeatIds = new ArrayList<>();
    /**
     * Member items shown as gift targets in the gift dialog and passed to the member picker as its
     * preselection.
     */
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    /**
     * Map reused by onUnfollowed for the event payload; each call overwrites the same two keys.
     */
    public Map<String, Object> extraParams = new HashMap<>();
    /**
     * Main-thread handler for short delays: keyboard opening, scrolls and the danmu retry.
     * scheduleScrollToBottom and onDestroy clear its whole queue.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Main-thread handler for the chat-remark codes and for delayed setup steps: clearUnread,
     * markReady, the @-list refresh and showConfirm's keyboard. onDestroy removes everything
     * queued on it.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 4104 and 4105 expect msg.obj to be a non-null String; a null obj throws at
            // trim().
            switch (msg.what) {
                // Clears the note name by sending an empty string for the current chat id.
                case 4103:
                    presenter.updateNoteName(ChatSquareFragment.this, chatInfo.getId(), "");
                    break;
                case 4104: {
                    String remark = (String) msg.obj;

                    // A non-empty remark is saved, an empty one removes the friend entry
                    if (!remark.trim().isEmpty()) {
                        ChatRemarkHelper
                                .modifyRemark(chatInfo.getId(), remark, this);
                        // Returns out of handleMessage, so the delete call below runs only for a
                        // blank remark.
                        return;
                    }
                    ChatRemarkHelper.deleteFriend(chatInfo.getId(), this);
                    break;
                }
                case 4105:
                    String remark = (String) msg.obj;
                    // A blank remark is ignored here; this is the last case, so it needs no break.
                    if (!remark.trim().isEmpty()) ChatRemarkHelper.addFriend(chatInfo.getId(), remark, this);

            }
        }
    };
    /**
     * Turned on by markReady one second after initGroupChat. changePage rebinds only after that,
     * and the flag is passed to the sayHello calls.
     */
    public boolean chatVisible = false;
    /**
     * True until the first onResume, which clears it, so initGroupChat and the page report run
     * once per fragment instance.
     */
    public boolean autoScroll = true;
    /**
     * Kept by onBlacklistAdded and onBlacklistRemoved. While it is true, sends and most input
     * actions open the remove-blacklist dialog instead.
     */
    public boolean blackListed = false;
    public boolean isEffectShowing = false;
    /**
     * Callback for the effect downloads started by giftPlayView's download listener in
     * initListener. A loaded model goes back into giftPlayView through addToFirst; failures are
     * dropped.
     */
    public GiftLoaderCallback<FamilyGiftModel> giftPlayCallback = new GiftLoaderCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel model) {
            giftPlayView.addToFirst(model);
        }

        @Override
        public void onFailure(FamilyGiftModel model, String message) {}
    };
    public boolean propShowing = false;
    public PropBean currentProp = null;
    public List<ChatBannerBean> bannerList = new ArrayList<>();

    /**
     * Redraws one message row after a red-packet status dialog updates. The row is redrawn only
     * when position is below the item count, so with 5 items a position of 5 is skipped. The Unit
     * result is always null; the callers return Unit.INSTANCE themselves.
     */
    private Unit refreshMessageItem(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    /**
     * Same bounds check as refreshMessageItem, used when a styled red-packet dialog is dismissed;
     * a position at or past the item count does nothing.
     */
    private Unit refreshMessageItemAt(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    /**
     * Receives the key of a finished timer. Only "chat_send_gift_tip", the key that showRiskTip
     * schedules, has an effect; every other key is ignored.
     */
    public void onTipClosed(String key) {
        if ("chat_send_gift_tip".equals(key)) {
            // Closing this tip hides the risk tip.
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /**
     * Click handler for the first child of the top scroll tip, and it does nothing once the
     * fragment is detached. Men open the report screen, with the chat id passed as both report
     * target and id; others open fraudUrl in a web page with a fixed title.
     */
    private void onFraudTipClick(View view) {
        if (getContext() == null) {
            return;
        }
        if (UserInfo.getInstance().isMan()) {
            getContext()
                    .startActivity(ReportActivity.createIntent(getContext(), "" + chatInfo.getId(), ReportActivity.REQUEST_CODE_7, chatInfo.getId(),
                    ReportActivity.SOURCE_TAG_5));
        } else {
            WebActivity.start(getContext(), fraudUrl, "\u9632\u8bc8\u9a97");
        }
    }

    /**
     * Face panel item click. The 500 ms double-click check runs after the item is read. A GIF
     * message for the chat id goes through sendMessage; then the emoji is stored as recent and the
     * input is cleared, even when sendMessage stopped early for the blacklist.
     */
    private void onGifEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji item = (Emoji) adapter.getItem(position);
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        sendMessage(MessageInfoUtil.buildGifMessage(item, chatInfo.getId()));
        RecentEmojiManager.getInstance().insertRecentGifEmoji(item);
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Emoji listener for the emoticon search sheet. It points ChatManagerKit's instance for this
     * chat at chatInfo before the presenter sends. A null emoji or chat does nothing, and the Unit
     * result is always null.
     */
    private Unit sendGifEmoji(Emoji emoji) {
        ChatInfo info = chatInfo;
        if (info != null && emoji != null) {
            ChatManagerKit.getInstanceByChatInfo(info).setCurrentChatInfo(chatInfo);
            presenter.sendGifMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
        }
        return null;
    }

    /**
     * Timer end for the "giftRemove" key that showGiftAnimation schedules. The out animation's
     * listener hides giftNumberView when the animation ends.
     */
    public void onGiftAnimEvent(String event) {
        if (event.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnim);
        }
    }

    /**
     * Result of the guard-apply dialog. taskId is kept only when it is non-empty, not "0", and
     * code is 1. In every case the message is toasted, loveTaskUpdated is set, event 62 is posted
     * with the chat id, and a showing loveTaskDialog is dismissed and dropped.
     */
    private void onLoveTaskResult(int code, String message, String taskId) {
        if (!TextUtils.isEmpty(taskId) && !taskId.equals("0") && code == 1) {
            loveTaskId = taskId;
        }
        ToastUtil.toastShortMessage(message);
        loveTaskUpdated = true;
        EventBus.getDefault().post(new EventMessage(62, chatInfo.getId()));
        BasePopupView dialog = loveTaskDialog;
        if (dialog != null && dialog.isShow()) {
            loveTaskDialog.dismiss();
            loveTaskDialog = null;
        }
    }

    /**
     * Runs a pop-menu choice by comparing its text with the action string resources. Delete and
     * reply pass position - 1 to the layout's listener, while copy and revoke pass position
     * unchanged. Revoking a type 48 message stops audio playback first. Text that matches no
     * action does nothing.
     */
    private void onPopMenuAction(int position, MessageInfo info, int index, String action) {
        if (getActivity() == null) {
            return;
        }
        if (action.equals(getActivity().getString(com.bcm.hiface.R.string.copy_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onCopyClick(position, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.delete_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onDeleteMessageClick(position - 1, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.revoke_action))) {
            if (info.getMsgType() == 48) {
                AudioPlayer.getInstance().stopPlay();
            }
            chatLayout.getMessageLayout().getPopActionClickListener().onRevokeMessageClick(position, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.replay_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onReplyMessageClick(position - 1, info);
        } else if (action.equals(getActivity().getString(com.bcm.hiface.R.string.collect_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onLikeEmoticon(info);
        }
    }

    /**
     * Scrolls to the message of an @ entry, loading history first when needed. If the first loaded
     * message's seq is not above the target seq, the adapter is scanned. If the target is more
     * than 5000 behind, the method gives up. Otherwise history loads from target seq - 5, and the
     * method calls itself again 100 ms after success. Example: first seq 9000 and target 8000 give
     * a gap of 1000, so loading starts at 7995 and is followed by a rescan.
     */
    public final void scrollToAtMessage(V2TIMGroupAtInfo atInfo) {
        ChatProvider mCurrentProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout != null && mCurrentProvider != null && !CollectionUtils2.isEmpty(mCurrentProvider.getDataSource())) {
            List<MessageInfo> dataSource = mCurrentProvider.getDataSource();
            int position = 0;
            MessageInfo firstInfo = dataSource.get(0);
            long seq = atInfo.getSeq();
            V2TIMMessage timMessage = firstInfo.getTimMessage();
            // The @ message is already loaded: find it and scroll to it
            if (timMessage.getSeq() <= seq) {
                MessageListAdapter mAdapter = chatLayout.mAdapter;
                if (mAdapter == null) {
                    return;
                }
                int itemCount = mAdapter.getItemCount();
                // Linear scan from the top. The first item with a matching seq wins, and nothing
                // scrolls if none matches.
                for (; position < itemCount; position++) {
                    MessageInfo item = chatLayout.mAdapter.getItem(position);
                    if (item != null && item.getTimMessage() != null && item.getTimMessage().getSeq() == seq) {
                        chatLayout.getMessageLayout().scrollToPosition(position);
                        break;
                    }
                }
                return;
            }
            // Too far back in history to load
            if (timMessage.getSeq() - seq > 5000L) {
                return;
            }
            // The loading indicator stays up until the history callback; success and error both
            // hide it.
            showLoading();
            GroupChatManagerKit.getInstance()
                    .getAtInfoChatMessages(atInfo.getSeq() - 5L, firstInfo.getTimMessage(), new UIChatKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ChatSquareFragment.this.hideLoading();
                    LogUtils.e("module:" + module + " errCode:" + errCode + " errMsg:" + errMsg);
                }

                @Override
                public void onSuccess(Object data, boolean hasMore) {
                    ChatSquareFragment.this.hideLoading();
                    if (handler != null) {
                        handler.postDelayed(() -> retryScroll(atInfo), 100L);
                    }
                }

                private void retryScroll(V2TIMGroupAtInfo info) {
                    scrollToAtMessage(info);
                }
            });
        }
    }

    /**
     * Toasts the message, posts event 38 with the c2c conversation id and finishes the host
     * activity.
     */
    @Override
    public void onAccountCanceled(String message) {
        ToastUtil.toastShortMessage(message);
        EventBus.getDefault().post(new EventMessage(38, "c2c_" + chatInfo.getId()));
        getActivity().finish();
    }

    /**
     * Fills the input's quick-message panel; setFastMessageData takes voices, photos and then
     * words, in that order. A null response changes nothing, and the list scrolls to the end
     * afterwards.
     */
    @Override
    public void onRecords(RecordResponse response) {
        if (response == null) {
            return;
        }
        List<FastMessageBean> userSendPhotos = response.getUserSendPhotos();
        List<FastMessageBean> userSendWords = response.getUserSendWords();
        List<FastMessageBean> userSendVoices = response.getUserSendVoices();
        chatLayout.getInputLayout().setFastMessageData(userSendVoices, userSendPhotos, userSendWords, true);
        chatLayout.scrollToEnd();
    }

    /**
     * Gift shortcut for a shared user. The item and the user base start from Gson-parsed empty
     * JSON, so their defaults apply. userId must be numeric: Integer.valueOf below throws
     * otherwise. The single user becomes the only gift target, and the dialog opens on the first
     * tab.
     */
    @Override
    public void showShareInfo(String userId, String nickName, String headImgUrl) {
        FamilyMemberListItem item = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        item.setUserId(userId);
        UserBase base = GsonUtils.fromJson("{}", UserBase.class);
        try {
            base.setUserId(Integer.parseInt(userId));
            base.setNickName(nickName);
            base.setHeadImgUrl(headImgUrl);
            item.setUserBase(base);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        familyMembers.clear();
        familyMembers.add(item);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(userId));
        showGiftDialog();
    }

    @Override
    public void onChatMessageResult(BaseResponse response) {
        // A missing videoCouponNum counts as 0. The tag is VISIBLE only for a positive count,
        // otherwise GONE.
        if (JsonUtils.getInt(response.getData(), "videoCouponNum", 0) > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.GONE);
        }
    }

    /**
     * Marks the popup row at position as stealth-on by swapping its text and icon, redraws that
     * row, and sets a flag on the c2c conversation. onStealthOff reverses both through the popup
     * field.
     */
    @Override
    public void onStealthOn(int position) {
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position)
                .setName("\u53d6\u6d88\u5728\u7ebf\u5bf9TA\u9690\u8eab");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position)
                .setRightIcon(com.bcm.hiface.R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }

    /**
     * Turns GIF results into Emoji items with a url source, copying size, URL, id and md5 and
     * adding a fixed description. Hot results replace the hot emoji list. Search results replace
     * the search list; a non-empty one also hides the quick messages and notifies a
     * ChatSquareActivity host. A null response or list changes nothing, while an empty search
     * result still clears the list.
     */
    @Override
    public void onGifEmojis(GifEmojiResponse response, boolean hot) {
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
            if (hot) {
                chatLayout.getInputLayout().setHotEmoji(list);
            } else {
                chatLayout.setSearchGiftEmojiData(list);
                if (!list.isEmpty()) {
                    chatLayout.getInputLayout().setHideFastMessage();
                    if (requireActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) requireActivity()).onGifSearchResult();
                    }
                }
            }
        }
    }

    /**
     * Opens a loaded moment. A null moment is treated as gone and only toasts; moment type "2"
     * opens the video detail screen, and any other type opens the regular detail screen.
     */
    @Override
    public void onMomentLoaded(MomentData data) {
        if (data == null) {
            ToastUtil.toastShortMessage("\u8be5\u52a8\u6001\u5df2\u5931\u6548");
            return;
        }
        if (data.getMomentType().equals("2")) {
            DynamicVideoDetailsActivity.startWithMomentId(getActivity(), data.getMomentId(), data.getUserId(), false);
        } else {
            startActivity(DynamicDetailActivity.createIntent(getContext(), data));
        }
    }

    /**
     * Inflates the danmu overlay into fragmentRoot and raises its animator layout by 60 dp by
     * lowering the top margin. showDanmu calls it on the first danmu.
     */
    public final void initDanmuLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot);
        this.danmuBinding = XuntaLayoutDanmuMessageBinding.inflate(getLayoutInflater(), relativeLayout, true);
        int dp2px = AutoSizeUtils.dp2px(requireActivity(), 60.0f);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.danmuBinding.animatorLayout.getLayoutParams();
        marginLayoutParams.topMargin -= dp2px;
        this.danmuBinding.animatorLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Inflates the entrance-effect overlay into fragmentRoot and raises both the effect layout and
     * the bottom layout by 70 dp. showEntranceEffect calls it on first use.
     */
    public final void initEffectTaskLayout() {
        RelativeLayout rl = (RelativeLayout) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot);
        this.effectBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(), rl, true);
        int shift = AutoSizeUtils.dp2px(requireActivity(), 70.0f);
        ViewGroup.MarginLayoutParams effectLayoutParams = (ViewGroup.MarginLayoutParams) this.effectBinding.effectLayout.getLayoutParams();
        effectLayoutParams.topMargin -= shift;
        this.effectBinding.effectLayout.setLayoutParams(effectLayoutParams);
        ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams) this.effectBinding.ffBottom.getLayoutParams();
        bottomLayoutParams.topMargin -= shift;
        this.effectBinding.ffBottom.setLayoutParams(bottomLayoutParams);
    }

    /**
     * Queues a level-up effect from a JSON payload on the group4 queue, inflating the overlay only
     * once.
     */
    public final void showLevelUpEffect(String json) {
        if (this.levelEffectBinding == null) {
            this.levelEffectBinding = XuntaLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) rootView.findViewById(com.bcm.hiface.R.id.fragmentRoot), true);
        }
        try {
            JSONObject data = new JSONObject(json);
            String bgUri = data.optString("bgUri");
            String msg = data.optString("msg");
            int paddingLeft = data.optInt("paddingLeft");
            JSONArray toUserIds = null;
            // Because has() is paired with optJSONArray, a toUserIds value that is not an array
            // also leaves toUserIds null, which counts as no target list.
            if (data.has("toUserIds")) {
                toUserIds = data.optJSONArray("toUserIds");
            }
            // Without a target list the effect is shown to everyone, otherwise only to listed users
            if (toUserIds == null) {
                LevelUpEffect effect = new LevelUpEffect(this, this.levelEffectBinding, msg, bgUri, paddingLeft);
                getGroup4Helper().addTask(true, effect);
            } else if (toUserIds.length() > 0) {
                // At most one task is added, even when the user id appears twice, and an empty
                // array adds none. Example: ["12","34"] with current user "34" adds one effect.
                for (int i = 0; i < toUserIds.length(); i++) {
                    if (toUserIds.optString(i).equals(TUILogin.getUserId())) {
                        LevelUpEffect effect = new LevelUpEffect(this, this.levelEffectBinding, msg, bgUri, paddingLeft);
                        getGroup4Helper().addTask(true, effect);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON drops the effect; the exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Wraps one user into the single-entry list and map that sendTextAtMessage expects, with the
     * TEXT_AT type.
     */
    public void sendAtMessage(String userId, String nickname, String content) {
        ArrayList<String> atUserList = new ArrayList<>(1);
        atUserList.add(userId);
        Map<String, String> atUserMap = new HashMap<>(1);
        atUserMap.put(userId, nickname);
        sendTextAtMessage(atUserList, atUserMap, content, "TEXT_AT");
    }

    public void sendTextAtMessage(ArrayList<String> atUserList, Map<String, String> atUserMap, String content, String type) {
        String sendContent = "";
        for (Map.Entry<String, String> itme: atUserMap.entrySet()) {
            sendContent += "@" + itme.getValue() + " " ;
        }
        sendContent += content;
        subMoneyMessage(MessageInfoUtil.buildTextAtMessage(atUserList, atUserMap, sendContent, type));
    }

    /**
     * Set only by initChat. changePage, startCall, onFollowed and onStealthOff read it, so those
     * methods need initChat to have run.
     */
    public ChatInfo mCurrentChatInfo;
    /**
     * Styled red-packet dialog currently open from onRedPacketClick; the next click dismisses and
     * replaces it.
     */
    public StyleRedPacketDialog dialog;
    /**
     * Message text inside centerLayout, used for the full and failed join states and for the
     * load-retry prompt.
     */
    public TextView tipText;
    /**
     * Same binding as effectBinding, set by showEntranceEffect after initEffectTaskLayout. A null
     * value here is what triggers the inflation.
     */
    public FragmentEffectTaskBinding layoutTaskContainer;
    /**
     * Popup whose rows onStealthOff updates.
     */
    public BaseBottomPopup popup;
    /**
     * Sent as the "like" value with the follow and unfollow events.
     */
    public boolean liked;
    /**
     * Map reused by onFollowed for its sticky event payload.
     */
    public Map<String, Object> params = new HashMap<>();
    public ArrayList<Integer> secondaryIds = new ArrayList<>();

    /**
     * Creates and attaches a ChatPresenter only when none exists, so repeat calls keep the first
     * instance.
     */
    @Override
    public void bindPresenter()
    {
        if (presenter == null) {
            presenter = new ChatPresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Closes any TranslucentWebActivity and shows the invite dialog. Confirming sends action 3
     * with the dialog's string; cancelling sends action 2 with the relation record id.
     */
    @Override
    public void onCpInviteDetails(CpInviteDetailsResponse response)
    {
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        FamilyCpInviteDialog cpInviteDialog = new FamilyCpInviteDialog(getContext());
        cpInviteDialog.setInviteData(response);
        cpInviteDialog.setClickCallBack(new PopCallback<String>() {

            @Override
            public void define(String data) {
                presenter.sendCpInviteAction(ChatSquareFragment.this, 3, data);
            }

            @Override
            public void cancel() {
                presenter.sendCpInviteAction(ChatSquareFragment.this, 2, response.getRelationRecord().getId());
            }

            @Override
            public void dialogDismiss() {
                PopCallback.super.dialogDismiss();
            }
        });
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(cpInviteDialog).show();
    }

    /**
     * Rebinds GroupChatManagerKit to mCurrentChatInfo after a page change. The old chat is
     * destroyed before the handler, chat info and message listener are set; then the gift view
     * gets the group id and the group is marked read. Does nothing before markReady has run or
     * without initChat.
     */
    public void changePage()
    {
        if (chatVisible && mCurrentChatInfo != null) {
            GroupChatManagerKit.getInstance().destroyChat();
            FileLogger.logDebug("fkTestChat", "changePage run");
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(mCurrentChatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            CallConfig.isChatNowUser = mCurrentChatInfo.getId();
            giftPlayView.setGroupId(mCurrentChatInfo.getId());
            this.clearUnread();
        }
    }

    /**
     * Routes a tapped action string, with the checks run in order. Anything starting with "http"
     * is handled first, so a URL containing a dialog tag still opens as a web page. The exception
     * is a view carrying a view_common tag, which is claimed as a lucky bag instead.
     */
    public void handleClickAction(View view, int position, String action, String url)
    {
        if (action.startsWith("http")) {
            if (view == null) {
                WebUrls.openWebPage(getContext(), action, "", "", new HashMap<>());
                return;
            }
            Object tag = view.getTag(com.bcm.hiface.R.id.view_common);
            if (tag != null) {
                claimLuckyBag(tag);
            } else {
                WebUrls.openWebPage(getContext(), action, "", "", new HashMap<>());
            }
        } else if (action.equals("sdkData")) {
            if (view == null) {
                return;
            }
            Object tag = view.getTag(com.bcm.hiface.R.id.view_common);
            LogUtils.e("SDK_DATA params:", tag);
            if (tag != null) {
                claimLuckyBag(tag);
            } else {
                LogUtils.e("params is null");
            }
        } else if (action.equals("recharge_dialog")) {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        } else if (action.equals("buy_vip_dialog")) {
            DialogHelper.getInstance().showBuyVipDialog(getActivity(), "");
        } else if (action.equals("daily_sign_in")) {
            presenter.loadSignInTasks(this);
        } else if (action.contains(GiftDetailInChatDialogFragment.Companion.getTAG())) {
            Map<String, String> params = WebUrls.parseParams(action);
            int giftId = NumberUtils.toInt(params.get("giftId"));
            String sendUserId = params.get("sendUserId");
            String toUserId = params.get("toUserId");
            GiftDetailInChatDialogFragment.Companion.newInstance(giftId, sendUserId, isGroupChat(), String.valueOf(familyId), toUserId, RechargeConfig.INSTANCE.getScene()).show(getChildFragmentManager(), "GiftDetailDialogFragment");
        } else if (action.contains(LiveUserCardDialog.TAG)) {
            Map<String, String> params = WebUrls.parseParams(action);
            String userId = params.get("userId");
            presenter.loadUserCard(requireActivity(), userId, null);
        } else if (action.contains("lovers_guard_dialog")) {
            showGuardApplyDialog(null);
        } else {
            if (!TextUtils.isEmpty(url)) {
                presenter.openLink(getActivity(), action,url);
            } else {
                presenter.openLinkSimple(getActivity(), action);
            }
        }
    }

    /**
     * Starts a call after the camera and mic checks; type 0 comes from the audio path and 1 from
     * the video path. The call is ignored while a gift SVGA plays, and the keyboard is hidden
     * first.
     */
    public final void startCall(int type) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(), mCurrentChatInfo.getId(), type);
    }

    public final void handleSystemMessage(V2TIMMessage message) {
        try {
            if (this.mCurrentChatInfo == null) {
                return;
            }
            SystemEventMessage parsedMessage = GsonUtils.fromJson(new String(message.getCustomElem().getData()), SystemEventMessage.class);
            if (!(mCurrentChatInfo instanceof GroupInfo) && parsedMessage.getEventType() != 4) {
                parsedMessage.getEventType();
            }
        } catch (Throwable numberFormatException) {
            numberFormatException.printStackTrace();
        }
    }

    /**
     * Takes one free danmu off the locally cached count and returns what is left. The count never
     * goes below zero: 3 gives 2, and 0 stays 0.
     */
    public final int consumeFreeBulletCount() {
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * canScrollVertically(1) is true when there is content below the visible area, so the bottom
     * tip shows only while the list is away from its end.
     */
    public final void updateBottomTipVisibility(){
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

    /**
     * Posts event 54 as a sticky event with the target id and the like flag. onUnfollowed posts
     * the same keys without sticky, through extraParams.
     */
    @Override
    public void onFollowed(){
        params.put("targetId",mCurrentChatInfo.getId());
        params.put("like",liked);
        EventBus.getDefault().postSticky(new EventMessage(54,params));
    }

    @Override
    public void onStealthOff(int position) {
        popup.getBaseBottomPopupAdapter().getData().get(position).setName("在线对TA隐身");
        popup.getBaseBottomPopupAdapter().getData().get(position).setRightIcon(com.bcm.hiface.R.mipmap.zentetec_ic_stealth_nor);
        popup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + mCurrentChatInfo.getId(), 8589934592L);
    }

    /**
     * Opens the gift dialog to answer a gift message. If the current user received it and an
     * interaction gift id is present, that id preselects the gift. Source 2 gifts use the knapsack
     * id, and others parse the gift id. The target is the sender when the current user received
     * the gift, else the original recipient, and it becomes the only gift target.
     */
    public final void handleFamilyGiftMessage(FamilyGiftModel model, boolean isInitInteractGift) {
        if (model ==null) return;
        if(model.getExtInfo()==null)
            return;
        String toUserId = model.getExtInfo().getToUserId();
        String sendUserId = model.getExtInfo().getUserId();
        String giftId = model.getGiftId();
        if (toUserId.equals(UserInfo.getInstance().getUserId()) && model.getInteractGiftId() != null && !model.getInteractGiftId().isEmpty()) {
            giftId = model.getInteractGiftId();
        }
        GiftListBean giftListBean = new GiftListBean();
        // giftId must be numeric outside source 2; Integer.parseInt throws otherwise.
        if (model.getGiftSource() == 2) {
            giftListBean.setId(model.getKnapsackId());
        } else {
            giftListBean.setId(Integer.parseInt(giftId));
        }
        UserBase giftUser;
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            giftUser = presenter.createUserBase(model.getExtInfo().getNickName(), model.getExtInfo().getHeadImgUrl(), sendUserId);
        } else {
            giftUser = presenter.createUserBase(model.getExtInfo().getToUserNickName(), model.getExtInfo().getToUserHeadImgUrl(), toUserId);
            // sendUserId is reused as the target id, so currentSeatIds below holds the chosen
            // target. Example: A sends to me gives target A; A sends to B gives target B.
            sendUserId = toUserId;
        }
        FamilyMemberListItem currentItem = presenter.createMemberItem(model.giftDiamond, this.familyId, giftUser, isInitInteractGift);
        familyMembers.clear();
        familyMembers.add(currentItem);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(sendUserId));
        showGiftDialog(giftListBean, model.getInitFragmentItem());
    }

    /**
     * Opens the gift dialog for a position gift aimed at one user. It is ignored in danmu mode or
     * when the payload's id belongs to another family, and the gift source picks the tab through
     * mapLevelToType.
     */
    public final void onPositionGift(PositionGiftBean giftInfo) {
        if (this.giftDisabled) {
            return;
        }
        if (giftInfo.getId() != this.familyId) {
            return;
        }
        int giftId = giftInfo.getGiftId();
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setId(giftId);
        UserBase giftUser = presenter.createUserBase(giftInfo.getToUserNickName(), giftInfo.getToUserHeadUrl(), giftInfo.getToUserId());
        FamilyMemberListItem currentItem = presenter.createMemberItem(0, this.familyId, giftUser, false);
        familyMembers.clear();
        familyMembers.add(currentItem);
        currentSeatIds.clear();
        currentSeatIds.add(Integer.valueOf(giftInfo.getToUserId()));
        showGiftDialog(giftListBean, mapLevelToType(giftInfo.getGiftSource()));
    }

    public final void showShareUserList() {
        new ShareUserListsBottomSheetDialogFragment((AppCompatActivity) requireActivity()).show();
    }

    /**
     * Queues an entrance effect from the JSON in the event, inflating the effect overlay on first
     * use. Payloads for another family are dropped.
     */
    public final void showEntranceEffect(EventMessage event) {
        if (event != null && !TextUtils.isEmpty((String) event.getData())) {
            if (layoutTaskContainer == null) {
                initEffectTaskLayout();
                layoutTaskContainer = effectBinding;
            }
            String data = (String) event.getData();
            try {
                JSONObject object = new JSONObject(data);
                if (object.optInt("familyId") != familyId) {
                    return;
                }
                int cardLevel = object.optInt("cardLevel");
                String nickName = object.optString("nickName");
                String headImg = object.optString("headImg");
                int richLevel = object.optInt("richLevel");
                JSONArray decorateResources = object.optJSONArray("decorateResources");
                JSONObject entranceResource = null;
                String frontColor = null;
                if (decorateResources != null) {
                    // Only the first resource of type 5 counts. getInt throws for a resource
                    // without a type, which drops the whole effect.
                    for (int index = 0; index < decorateResources.length(); index++) {
                        JSONObject resource = decorateResources.getJSONObject(index);
                        if (resource.getInt("type") == 5) {
                            entranceResource = resource;
                            frontColor = resource.optString("frontColor");
                            break;
                        }
                    }
                }
                // Without an entrance resource only high enough levels get an effect
                if (entranceResource == null && richLevel < 10 && cardLevel < 3) {
                    return;
                }
                JSONObject backgroundResource = decorateResources != null ? KtxBridgeKt.findTypeJO(decorateResources, 2) : null;
                String backgroundUrl = backgroundResource != null ? backgroundResource.optString("url") : "";
                String effectUrl = entranceResource != null ? entranceResource.getString("url") : "";
                // The name colour falls back to #FFEBA0 when the resource has none.
                String nameColor = TextUtils.isEmpty(frontColor) ? "#FFEBA0" : frontColor;
                // Names longer than six characters are cut to five plus "...", so "ABCDEFG"
                // becomes "ABCDE..."; a six-character name is kept whole.
                String shownName = nickName.length() > 6 ? nickName.substring(0, 5) + "..." : nickName;
                EffectTask task;
                // There are three renderings. An SVGA url uses EntranceEffect and shows the bottom
                // layout. An empty url uses the plain animation with the rich level. Any other url
                // uses the view animation with a coloured name.
                if (effectUrl.endsWith("svga")) {
                    layoutTaskContainer.ffBottom.setVisibility(View.VISIBLE);
                    task = new EntranceEffect(effectUrl, layoutTaskContainer.svgaBanner, shownName, headImg, 20, " 进入了广场", nameColor, null);
                } else if (TextUtils.isEmpty(effectUrl)) {
                    layoutTaskContainer.effectNormalLayout.textView.setText("进入了广场");
                    task = new EntranceNormalAnimTask(this, layoutTaskContainer.effectNormalLayout, richLevel, shownName);
                } else {
                    SpannableStringBuilder builder = SpanUtils.with(null).append(shownName).setForegroundColor(Color.parseColor(nameColor)).append(" 进入广场").create();
                    task = new EntranceEffectViewAnim(this, layoutTaskContainer.entranceEffectInclude, headImg, builder, cardLevel, effectUrl, backgroundUrl);
                }
                // Card level 8 gets high priority, 7 gets default, and every other level gets low.
                if (cardLevel == 8) {
                    task.setPriority(TaskPriority.HIGH);
                } else if (cardLevel == 7) {
                    task.setPriority(TaskPriority.DEFAULT);
                } else {
                    task.setPriority(TaskPriority.LOW);
                }
                getGroup1Queue().addTask(true, task);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for the microphone and then runs listener.success(). A playing gift SVGA returns
     * silently. An ongoing call, a voice chat or live viewing shows a notice instead. An open
     * request, marked by isPaused, returns silently.
     */
    public final void requestMicPermission(final IPermissionsCallBack listener) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            DialogHelper.getInstance().showToastShortDialog(getContext(), "您正在通话中，请稍后再尝试");
        } else if (BaseApplication.instance.isVoiceChatting()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
        } else if (LiveConstants.isInLive) {
            DialogHelper.getInstance().showToastShortDialog(getContext(), "正在观看直播中，请稍后再尝试");
        } else if (isPaused) {
            return;
        } else {
            isPaused = true;

            PermissionHelper.getInstance().showPermissionDes(getContext(),"麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.AUDIO_PERMISSIONS);

            PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
                @Override
                public void onForwardToSettings(List<String> deniedPermissions) {
                    isPaused = true;
                    // Builds a label from the denied permissions. Each RECORD_AUDIO adds its name
                    // plus a space, the result is trimmed, and inner spaces become the list
                    // separator, so one denial yields just the name.
                    String permissionGroupDescription = " ";
                    for (String permissionName : deniedPermissions) {
                        if (permissionName.equals("android.permission.RECORD_AUDIO")) {
                            permissionGroupDescription = permissionGroupDescription + "麦克风 ";
                        }
                    }
                    String finalPermissionGroupDescription = permissionGroupDescription.trim();
                    if (permissionGroupDescription.contains(" ")) {
                        finalPermissionGroupDescription = finalPermissionGroupDescription.replaceAll(" ", "、");
                    }
                    DialogHelper.getInstance().showPermissionDialog(getContext(), finalPermissionGroupDescription, () -> onPermissionDialogDone());
                }

                @Override
                public void onRequestSuccess() {
                    listener.success();
                    isPaused = false;
                }

                private void onPermissionDialogDone() {
                    isPaused = false;
                }

                @Override
                public void onRequestFail() {
                }

                @Override
                public void onExplainResult(List<String> deniedPermissions) {
                    isPaused = false;
                }
            }, PermissionUtils2.AUDIO_PERMISSIONS);
        }
    }

    /**
     * Handles a tap on a red-packet message. Any open packet dialog is dismissed first so only one
     * shows, and the body's mystery flag is set from isMystery. When isGet is set, the detail
     * screen opens with the body as JSON. Otherwise a cover selects the styled dialog and no cover
     * selects the status dialog; each redraws the row afterwards.
     */
    public final void onRedPacketClick(View view, int position, MessageInfo messageInfo, boolean isMystery) {
        if (!(messageInfo.body instanceof RedPacketMsgBody)) {
            LogUtils.e("clickRedPacket");
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }
        RedPacketMsgBody redPacketMsgBody = (RedPacketMsgBody) messageInfo.body;
        redPacketMsgBody.setMystery(isMystery);
        if (redPacketMsgBody.isGet) {
            Intent intent = new Intent(requireActivity(), RedPacketDetailActivity.class);
            intent.putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody));
            requireActivity().startActivity(intent);
            return;
        }
        LogUtils.e("clickRedPacket RedPacketStatusDialog");
        if (redPacketMsgBody.getRedPacketCover() != null) {
            dialog = new StyleRedPacketDialog(requireActivity(), messageInfo);
            dialog.setMystery(isMystery);
            dialog.show();
            dialog.setOnDismissCallback(() -> {
                refreshMessageItemAt(position);
                return Unit.INSTANCE;
            });
        } else {
            redPacketStatusDialog = new RedPacketStatusDialog(requireActivity(), messageInfo);
            redPacketStatusDialog.setMystery(isMystery);
            redPacketStatusDialog.show();
            redPacketStatusDialog.setUpdateCallback(() -> {
                refreshMessageItem(position);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Label image source for group messages; an empty value means no label is attached.
     */
    public String atTag;

    public View contentView;

    /**
     * Queues a seat effect from the event's JSON on the group2 queue. Nothing happens when effects
     * are disabled in the app settings or when the payload's family id differs.
     */
    public final void playSeatEffect(EventMessage event) {
        if (AppRuntimeKt.getUserAppSettings().getEffectDisabled()) {
            return;
        }
        String payload = event.getStringData();
        JSONObject decorateResourceJsonObject = null;
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(payload);
            final int msgFamilyId = jsonObject.optInt("familyId");
            if (msgFamilyId != familyId) return;
            JSONArray decorateResources = jsonObject.optJSONArray("decorateResources");
            if (decorateResources == null || decorateResources.length() == 0) return;
            //根据type过滤和获取对应的数据
            for (int j = 0; j < decorateResources.length(); j++) {
                //解析每个数组里的对象
                JSONObject decorateResourceItem = decorateResources.getJSONObject(j);
                int decorateResourceItemType = decorateResourceItem.getInt("type");
                if (decorateResourceItemType == 6) {
                    decorateResourceJsonObject = decorateResourceItem;
                    break;
                }
            }
        } catch (JSONException e) {
        }

        // A parse error above also leaves the resource null, so malformed payloads end here.
        if (decorateResourceJsonObject == null) {
            return;
        }
        LogUtils.e("decorateItemJsonObject:" + decorateResourceJsonObject.toString());
        String address = null;
        String md5 = null;
        try {
            // Both url and md5 must be present; a missing one ends the method.
            address = decorateResourceJsonObject.getString("url");
            md5 = decorateResourceJsonObject.getString("md5");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }


        int cardLevel = jsonObject.optInt("cardLevel");
        boolean isAnonymous = jsonObject.optBoolean("hideMyself",false);


        // Anonymous entrants, and entries without a nickname or a resource name, get no effect.
        if (isAnonymous) return;

        String nickName = jsonObject.optString("nickName");
        if (TextUtils.isEmpty(nickName)) return;

        String giftName = decorateResourceJsonObject.optString("name");
        if (TextUtils.isEmpty(giftName)) return;

        if (TextUtils.isEmpty(address)) return;

        // An address with a dot must end in mp4 or svga, so "a.webp" is dropped while an address
        // without a dot passes.
        if (!TextUtils.isEmpty(address)) {
            if (address.contains(".") && !address.endsWith("mp4") && !address.endsWith("svga")) {
                return;
            }
        }
        String headImg = jsonObject.optString("headImg");
        SeatEffect seatEffect = new SeatEffect(address, md5, seatAnimBinding, nickName, giftName, headImg, ChatSquareFragment.this);
        seatEffect.setType(3);

        // Priority follows the card level: 8 is high, 7 is default, and any other level is low.
        if (cardLevel == 8) {
            seatEffect.setPriority(TaskPriority.HIGH);
        } else if (cardLevel == 7) {
            seatEffect.setPriority(TaskPriority.DEFAULT);
        }else {
            seatEffect.setPriority(TaskPriority.LOW);
        }

        getGroup2Helper().addTask(true, seatEffect);
    }

    /**
     * 打开看红包
     */
    public final void openRedPacket(View v, int position, MessageInfo messageInfo, boolean anonymous) {
        V2TIMMessage msg = messageInfo.getTimMessage();
        if (msg == null) {
            return;
        }
        V2TIMCustomElem customElem = msg.getCustomElem();
        if (customElem == null) {
            return;
        }
        if (customElem.getData() == null) {
            return;
        }
        final String s = new String(customElem.getData());
        try {
            JSONObject jsonObject = new JSONObject(s);
            // A missing redPacketId reads as 0 through optInt and is still sent.
            final int redPacketId = jsonObject.optInt("redPacketId");
            RedPacketViewModel redPacketViewModel = getRedPacketViewModel();
            showLoading();
            // The callback is tied to the view's lifecycle owner. Loading is hidden on both
            // outcomes, and a non-empty server message is toasted on failure.
            redPacketViewModel.checkRedpacketStatus(redPacketId, new ResponseCallback<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ChatSquareFragment.this.hideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }

                @Override
                public void onSuccessful(GamResponse<CheckRedPacketStatusResult> response) {
                    ChatSquareFragment.this.hideLoading();
                    if (response.getResultCode() == 0) {
                        final RedPacketInfo redPacket = response.getData().getRedPacket();
                        RedPacketMsgBody redPacketMsgBody = new RedPacketMsgBody();
                        // The redPacket id must be numeric; parseInt throws otherwise.
                        redPacketMsgBody.id = Integer.parseInt(redPacket.getId());
                        redPacketMsgBody.status = redPacket.getStatus();
                        redPacketMsgBody.redPacketCreatorId = redPacket.getUserId();
                        redPacketMsgBody.redPacketCreatorName = redPacket.getUserBase().getNickName();
                        redPacketMsgBody.redPacketCreatorAvatar = redPacket.getUserBase().getHeadImgUrl();
                        // The creator's own packet uses the current user's hide-myself setting;
                        // other packets use the flag passed in from the message.
                        if (redPacket.getUserId().equals(UserInfo.getInstance().getUserId())) {
                            redPacketMsgBody.setMystery(AppRuntimeKt.getCurrentUserExt().getHideMyself());
                        } else {
                            redPacketMsgBody.setMystery(anonymous);
                        }
                        requireActivity().startActivity(new Intent(requireActivity(), RedPacketDetailActivity.class)
                                .putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody)));
                    } else {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtils.showShort(response.getResultInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reacts to a new message in this group. Own messages scroll to the end after 100 ms. For
     * others, every pending runnable on mainHandler is cleared, including a queued scroll or
     * keyboard opening, and the bottom tip is rechecked after 300 ms. A burst of messages
     * therefore leads to one check 300 ms after the last.
     */
    public final void scheduleScrollToBottom(V2TIMMessage msg) {
        if (chatLayout == null || chatLayout.getMessageLayout() == null)
            return;


        if (msg.getSender().equals(UserInfo.getInstance().getUserId())) {
            mainHandler.postDelayed(this::scrollMessagesToEnd, 100);
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(this::resetGiftState, 300);
        }
    }


    /**
     * Claims a lucky bag using the tag stored on the tapped view. A tag that is not a String, or a
     * missing view model, does nothing. Loading is hidden on both outcomes, and server texts are
     * toasted.
     */
    public final void claimLuckyBag(Object content) {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel == null) {
            return;
        }
        if (!(content instanceof String)) {
            return;
        }
        showLoading();
        chatViewModel.doRewardRequestAction(content.toString(), new ResponseCallback<LuckyBagEvent>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ChatSquareFragment.this.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onSuccessful(GamResponse<LuckyBagEvent> response) {
                ChatSquareFragment.this.hideLoading();
                if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Asks for camera and storage access, then opens the camera and sends the first photo as an
     * image message.
     */
    public final void requestPhotoPermission() {
        PermissionHelper permissionHelper = PermissionHelper.getInstance();
        permissionHelper.showPermissionDes(getContext(), "相机权限说明", "需要开启存储和相机权限，以保证您能正常的拍摄并发送照片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
        //申请权限方法
        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onExplainResult(List<String> list) {
            }

            @Override
            public void onRequestSuccess() {//申请获取权限成功
                PhotoPicker.getInstance().openCamera(getActivity(), new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> arrayList, boolean selectedOriginal) {
                        if (arrayList == null || arrayList.isEmpty() || getActivity() == null) {
                            return;
                        }

                        // Only the first photo is used, and nothing is sent when its uri is null.
                        if (arrayList.get(0).uri == null) {
                            return;
                        }
                        MessageInfo info = MessageInfoUtil.buildImageMessage(arrayList.get(0).uri, true);
                        sendMessage(info);
                    }
                });
            }

            @Override
            public void onRequestFail() {
            }

            //需要引导用户去设置页开启权限时回调
            @Override
            public void onForwardToSettings(List<String> list) {
                // Only WRITE_EXTERNAL_STORAGE contributes a name, so a denial of the camera alone
                // leaves the label empty.
                String permissionNames = " ";
                for (String permission : list) {
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        permissionNames = permissionNames + "存储 ";
                    }
                }
                permissionNames = permissionNames.trim();
                if (permissionNames.contains(" "))
                    permissionNames = permissionNames.replaceAll(" ", "、");
                DialogHelper.getInstance().showPermissionDialog(getContext(), permissionNames);
            }
        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);

    }


    /**
     * Called after a danmu text sends: takes one free bullet off locally and refreshes the hint.
     * Skipped before the layout exists.
     */
    public final void refreshSquare() {
        if (chatLayout == null) {
            return;
        }
        consumeFreeBulletCount();
        updateInputHint();
    }

    /**
     * Stores the @-label fields that sendMessage attaches to group messages and applies the avatar
     * headdress at once.
     */
    @Override
    public void onCpNickLabel(String labelTag, String atUserId, int cpWidth, String cpFontColor, String avatarAddress) {
        this.atTag = labelTag;
        this.atUserId = atUserId;
        this.cpWidth = cpWidth;
        this.cpFontColor = cpFontColor;
        this.avatarAddress = avatarAddress;
        chatLayout.getMessageLayout().setAvatarHeaddress(avatarAddress);
    }

    /**
     * Scrolls to an @ message only if it is already loaded. A target older than the first loaded
     * message, or one not found in the adapter, leaves the list where it is.
     */
    public final void scrollToLoadedAtMessage(V2TIMGroupAtInfo atInfo) {
        ChatProvider dataProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || dataProvider == null || CollectionUtils2.isEmpty(dataProvider.getDataSource())) {
            return;
        }

        List<MessageInfo> dataSource = dataProvider.getDataSource();
        MessageInfo messageInfo = dataSource.get(0);
        long seq = atInfo.getSeq();
        if (messageInfo.getTimMessage().getSeq() > seq) {
            return;
        }
        if (chatLayout.mAdapter == null) {
            return;
        }
        int totalCount = chatLayout.mAdapter.getItemCount();
        for (int i = 0; i < totalCount; i++) {
            MessageInfo next = chatLayout.mAdapter.getItem(i);
            if (next == null || next.getTimMessage() == null) {
                continue;
            }
            if (next.getTimMessage().getSeq() == seq) {
                chatLayout.getMessageLayout().scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public boolean hideAvatar() {
        return false;
    }

    @Override
    public Integer getChatTimeTextColor() {
        return null;
    }

    /**
     * Returns the empty string before a chat is set.
     */
    public String getChatId() {
        return chatInfo == null ? "" : chatInfo.getId();
    }

    /**
     * Lazily created effect queues: group1 for entrance effects and group3 for danmu.
     */
    public OptimusTaskManager effectManager;
    public OptimusTaskManager gameEffectManager;

    /**
     * Creates the group1 queue on first use; onDestroyView releases it.
     */
    public final OptimusTaskManager getGroup1Queue() {
        if (effectManager == null) {
            effectManager = new OptimusTaskManager("group1", true, false);
        }
        return effectManager;
    }
    /**
     * Creates the group3 queue for danmu on first use; onDestroyView releases it.
     */
    public final OptimusTaskManager getGroup3Queue() {
        if (gameEffectManager == null) {
            gameEffectManager = new OptimusTaskManager("group3", true, false);
        }
        return gameEffectManager;
    }



    /**
     * Sends a built message through the chat manager after the checks below. Type 48 messages need
     * real-name status, and a blacklisted chat only gets the remove dialog. In groups,
     * GroupChatManagerKit is pointed at chatInfo before the send.
     */
    public void sendMessage(MessageInfo message) {
        if (message == null) {
            return;
        }

        if (message.getMsgType() == 48) {
            if (!LoginChecker.ensureRealName(getContext())) {
                return;
            }
        }
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
            return;
        }
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        // Anonymous sends overwrite the cloud custom data with msgFromType 4 and the token.
        // Otherwise, a non-empty atTag in a group adds the label as local custom data.
        if (anonymous) {
            CloudCustomDataBean cloudCustomData = new CloudCustomDataBean();
            cloudCustomData.setMsgFromType(4);
            cloudCustomData.setYdToken(MessageInfoUtil.ydToken);
            String s = GsonUtils.toJson(cloudCustomData);
            message.getTimMessage().setCloudCustomData(s);
        } else {
            if (isGroupChat() && !StringUtils.isEmpty(atTag)) {
                CloudCustomDataBean bean = new CloudCustomDataBean();
                List<LabelBean> list = new ArrayList<>(1);
                LabelBean labelBean = new LabelBean();
                labelBean.setContent(atUserId);
                labelBean.setMainUrl(atTag);
                labelBean.setWidth(cpWidth);
                labelBean.setFontColor(cpFontColor);
                list.add(labelBean);
                bean.setLabels(list);
                message.getTimMessage().setLocalCustomData(GsonUtils.toJson(bean));
            }
        }

        // 添加本地数据
        CloudCustomDataBean customDataBean = MessageInfoUtil.getCloudCustomData(message);
        MessageInfoUtil.addLocalMessageInfo(customDataBean, chatInfo.getId());
        // The reply preview is attached only when the input holds one and the custom data could be
        // read.
        if (chatLayout.getInputLayout().getReplyPreviewBean() != null) {
            if (customDataBean != null) {
                customDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());
            }
        }
        // The combined data replaces the message's cloud custom data right before sending.
        message.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        chatLayout.getChatManager().sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                AntiCheatManager.onMessageSent(null);
                // UI updates are posted to the main thread. The danmu branch below posts event
                // 132, which onMessageEvent receives on the main thread and passes to showDanmu.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatLayout.scrollToEnd();
                        EventBus.getDefault().post(new EventMessage(81));
                        chatLayout.getInputLayout().setHideFastMessage();
                        updateInputHint();
                    }
                });
                V2TIMMessage timMessage = message.getTimMessage();
                // Only text elements, element type 1, become a danmu in danmu mode and use up a
                // free bullet.
                if (giftDisabled && timMessage != null && timMessage.getElemType() == 1) {
                    EventBus.getDefault().post(new EventMessage(132, message.getTimMessage()));
                    refreshSquare();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The parsed action is tried first; the raw codes are checked only when it matches
                // none of the three cases. Code 10101 counts as low balance only for group
                // messages.
                ErrorResult errorResult = ErrorParser.parse(errCode, errMsg);
                if (errorResult.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                    //余额不足
                    RechargeConfig.INSTANCE.setTipMessage(errMsg);
                    moneyNotEnough();


                } else if (errorResult.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
                    onAccountCanceled(errorResult.getMessage());
                } else if (errorResult.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(ChatSquareFragment.this.getContext());
                } else {
                    if (errCode == 10101 && !TextUtils.isEmpty(message.getGroupId())) {
                        //余额不足
                        RechargeConfig.INSTANCE.setTipMessage(errMsg);
                        moneyNotEnough();
                    } else if (errCode == 10102) {
                        DialogHelper.getInstance().showAuthDialog(requireActivity());
                    } else if (errCode == 10007) {
                        clearUnread();
                        ToastUtil.toastShortMessage("重连中，请稍后再试");
                    }
                }


                // This check is independent of the branches above: codes 120210 to 120217 also
                // show the server text in a tip dialog.
                if (errCode >= 120210 && errCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(getContext(), errMsg);
                }

                // The hint is refreshed and the failure is logged for every error.
                updateInputHint();
                String error = "消息发送失败code==" + errCode + "==" + errMsg;
                AppLogger.log(error);
            }

        });
    }


    /**
     * Counts the sent gifts, then updates the combo view with whether the targets equal the
     * previous send's targets, and only then snapshots them. Example: two sends to [5, 7] give
     * false, then true.
     */
    @Override
    public void onGiftSent(GiftListBean gift, int sendCount, boolean comboAnim, boolean showGiftName) {
        presenter.addGiftCount(sendCount);
        presenter.updateComboView(comboClickView, gift, sendCount, comboAnim, showGiftName, isSameList(previousSeatIds, currentSeatIds));
        previousSeatIds.clear();
        previousSeatIds.addAll(currentSeatIds);
        presenter.cacheFamilyMembers(familyMembers, chatInfo.getId());
    }


    /**
     * Shows a danmu for a text message carried in the event. The first call inflates the overlay,
     * returns, and retries itself after 100 ms.
     */
    public final void showDanmu(EventMessage event) {
        if (event == null || (!(event.getData() instanceof V2TIMMessage))) {
            return;
        }
        V2TIMMessage msg = (V2TIMMessage) event.getData();
        int elemType = msg.getElemType();
        if (elemType != 1) {
            return;
        }
        if (danmuBinding == null) {
            initDanmuLayout();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (danmuBinding == null) {
                        return;
                    }
                    showDanmu(event);
                }
            }, 100);
            return;
        }

        String cloudCustomData = msg.getCloudCustomData();
        final String groupID = msg.getGroupID();

        int nobleCardLevel;
        boolean isAnonymous;
        // The noble card level and the hide-myself flag come from the cloud custom data; malformed
        // JSON drops the danmu.
        try {
            JSONObject jsonObject = new JSONObject(cloudCustomData);
            nobleCardLevel = jsonObject.optInt("nobleCardLevel", 0);
            isAnonymous = jsonObject.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // 过滤
        if (!groupID.equals(chatInfo.getId())) {
            return;
        }

        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);
        String avatar = info.getHeadUrl();
        // Own messages without a head URL fall back to the current user's avatar. Names come from
        // the current user for own messages and from the group name card otherwise.
        if (TextUtils.isEmpty(avatar) && info.isSelf()) {
            avatar = UserInfo.getInstance().getAvatar();
        }
        // Anonymous senders get a fixed avatar, a fixed name and noble level 0, so their danmu
        // carries no noble icon.
        avatar = isAnonymous ? "https://cdn.example/common/anonymous_head_img.png" : avatar;
        String userName = info.isSelf() ?
                UserInfo.getInstance().getName() : info.getGroupNameCard();
        userName = isAnonymous ? "神秘人" : userName;

        nobleCardLevel = isAnonymous ? 0 : nobleCardLevel;
        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleCardLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleCardLevel, Color.parseColor("#CACACA"));

        DanmuViewAnim anim = new DanmuViewAnim(
                ChatSquareFragment.this,
                danmuBinding,
                avatar,
                userName, info.getExtra().toString(),
                nobleCardLevel
        );
        // Priority follows the noble level, as in the other effects: 8 is high, 7 is default, and
        // any other level is low.
        if (nobleCardLevel == 8) {
            anim.setPriority(TaskPriority.HIGH);
        } else if (nobleCardLevel == 7) {
            anim.setPriority(TaskPriority.DEFAULT);
        } else {
            anim.setPriority(TaskPriority.LOW);
        }
        getGroup3Queue().addTask(true, anim);
    }

    /**
     * Created in onCreateView and scoped to this fragment; it supplies the join result and the
     * square task list.
     */
    public ChatSquareViewModel chatSquareViewModel;
    /**
     * Passed to GuardApplyDialog.
     */
    public boolean lover;
    /**
     * Overlay shown when the channel is full, the join failed, or the first load failed.
     */
    public LinearLayout centerLayout;

    /**
     * Wires listeners once initView has set up chatLayout: the message and input callbacks, the
     * gift download hook, and observers for the join result and the square tasks. It then requests
     * the task list. The observers follow the view lifecycle.
     */
    public final void initListener() {
        setupChatListeners();
        // Gift downloads go through AnimPlayerManager, which reports back to giftPlayCallback.
        giftPlayView.setDownloadListener((giftModel, resourceKey) -> {
            AnimPlayerManager.getInstance().loadEffect(giftModel.getAnimationUrl(), giftModel.getMd5Key(), giftPlayCallback, giftModel, null);
            return null;
        });

        chatSquareViewModel.getJoinResultData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer resultCode) {
                FileLogger.logDebug("fkTestChat", "loadChatMessages");
                // Result 3 shows a fixed full-channel text and result 4 the view model's failure
                // message, both without a click action. Any other result hides the overlay and
                // loads messages.
                if (resultCode == 3) {
                    centerLayout.setVisibility(View.VISIBLE);
                    tipText.setText("\u5f53\u524d\u9891\u9053\u4eba\u6570\u7206\u6ee1\u65e0\u6cd5\u8fdb\u5165\uff0c\u53bb\u5176\u4ed6\u9891\u9053\u770b\u770b\u5427~");
                    tipText.setOnClickListener(null);
                } else if (resultCode == 4) {
                    centerLayout.setVisibility(View.VISIBLE);
                    tipText.setText(chatSquareViewModel.getJoinFailMessage());
                    tipText.setOnClickListener(null);
                } else {
                    centerLayout.setVisibility(View.GONE);
                    loadInitialMessages();
                }
            }
        });

        // A family_rank entry, if present, is also passed to a ChatSquareActivity host; only the
        // first match is used.
        chatSquareViewModel.getConfsData().observe(getViewLifecycleOwner(), confs -> {
            chatLayout.getInputLayout().showFamilyTasks(confs);
            for (Conf conf : confs) {
                if ("family_rank".equals(conf.getTaskId())) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).updateRankEntry(conf);
                    }
                    break;
                }
            }
        });

        // 加载广场任务列表
        chatSquareViewModel.loadSquareTasks("family_square_button");
    }

    /**
     * Initialises the chat layout for chatInfo. Group chats also get the group config and the gift
     * view's group id, and a transparent title background when the new UI flag is on.
     */
    public final void initView() {
        chatLayout.initDefault(null, this);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.initMenu();

        if (chatInfo != null && chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            giftPlayView.setGroupId(chatInfo.getId());
            giftPlayView.setGroup(true);

            if (AppConfig2.INSTANCE.isNewUi()) {
                chatLayout.llTitleBg.setBackgroundColor(getContext().getResources().getColor(com.bcm.hiface.R.color.transparent));
            }
        }
        chatLayout.setSubMoneyMessageListener(this);

        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onLoveTreeClickListener(String url) {

            }

            @Override
            public void onAvatarClickListener(String userId, String source) {

            }

            @Override
            public void onAvatarLongClickListener(String userId, String source) {

            }

            @Override
            public void onTitleClickListener() {

            }

            // Collecting an emoticon. Only type 529 messages with a custom element are read; the
            // TipCustomMessage expand field holds the Emoji JSON, and any null step stops the
            // method.
            @Override
            public void onLikeEmoticon(MessageInfo msg) {
                if (msg != null && msg.getMsgType() == 529) {
                    V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                    if (customElem == null) return;
                    String json = new String(customElem.getData());
                    TipCustomMessage customMessage = new Gson().fromJson(json, TipCustomMessage.class);
                    if (customMessage == null) return;
                    Emoji emoji = GsonUtils.fromJson(customMessage.getExpand(), Emoji.class);
                    if (emoji == null) return;
                    addEmoji(emoji);
                }
            }
        });

        // Requests the liked emoticon list; the success handler is empty.
        ChatViewModel squareViewModel = getChatViewModel();
        if (squareViewModel != null) {
            squareViewModel.getMyLikeEmoticonList(new ToastResponseCallback<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> response) {

                }
            });
        }
    }

    /**
     * Opens the emoticon search sheet, prefilled with the current input text. The back key is
     * routed through the panel switcher first, and a chosen result is sent by sendGifEmoji.
     */
    public final void showEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        String text = chatLayout.getInputLayout().getInputText().getText().toString();
        EmoticonSearchBottomSheetFragment searchFragment = new EmoticonSearchBottomSheetFragment();
        searchFragment.setEmojiListener(this::sendGifEmoji);
        searchFragment.setSearchText(text);
        searchFragment.show();
    }

    /**
     * The gift dialog tab for a position gift's source: sources 1-4 open the tabs in the order
     * showGiftDialog adds them (gift, privilege, backpack, interaction); any other opens the first.
     */
    private int mapLevelToType(int giftSource) {
        // Example: source 3 opens tab 2, the backpack; source 0 or 5 opens tab 0.
        return giftSource >= 1 && giftSource <= 4 ? giftSource - 1 : 0;
    }

    /**
     * Opens the gift dialog for the current targets, optionally preselecting giftConfig and
     * starting on tab startIndex; negative indexes become 0. Nothing happens while the activity is
     * gone or finishing.
     */
    public final void showGiftDialog(GiftListBean giftConfig, int startIndex) {
        if (getActivity() == null || getActivity().isFinishing()) return;

        KeyboardUtils.hideSoftInput(requireActivity());
        // While the dialog opens, the static gift icon is hidden and the SVGA gift is shown.
        chatLayout.getInputLayout().setGiftIcon(com.bcm.hiface.R.drawable.zentetec_ic_im_gift);
        chatLayout.getInputLayout().getGiftIv().setVisibility(View.INVISIBLE);
        chatLayout.getInputLayout().getSvgaGift().setVisibility(View.VISIBLE);
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext());
        dialog.updateFamilyMembers(familyMembers);
        dialog.putFragmentTitle(FamilyGiftFragment.class.getSimpleName(), "\u793c\u7269");
        dialog.setShowPosition("4");
        dialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        dialog.setGiftConfig(giftConfig);
        dialog.setStartTab(startIndex < 0 ? 0 : startIndex);
        dialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "\u7279\u6743");
        dialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "\u80cc\u5305");
        dialog.putFragmentTitle(InteractGiftFragment.class.getSimpleName(), "\u4e92\u52a8");
        // Only a weak reference is kept; the local variable keeps the dialog alive until show()
        // hands it to the fragment manager.
        giftDialogRef = new WeakReference<>(dialog);
        giftDialogRef.get().setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean giftBean, int number) {
            }

            @Override
            public void onGiftSecondary(GiftListBean giftBean, int number) {
            }

            @Override
            public void onGiftTertiary(GiftListBean giftBean, int number) {
                // A tertiary send worth 5200 diamonds or more in total shows the risk tip: 1314 ×
                // 4 = 5256 does. Sending more than one also plays the self gift animation.
                if (giftBean != null && giftBean.getDiamond() * number >= 5200) {
                    showRiskTip();
                }
                if (giftBean != null && number > 1) {
                    showGiftAnimation(true, "\u4f60", UserInfo.getInstance().getAvatar(), giftBean.getTitle(), giftBean.getStaticImgUrl(), number);
                }
            }
        });
        giftDialogRef.get().setSceneListener(new GiftAndBackpackDialog.SceneListener() {

            @Override
            public void onSceneTabChanged(int selectedTab) {
                // The selected tab index is used as the request code for the picker, with scene
                // 133.
                startMemberSelect(selectedTab, 133);
            }


            @Override
            public void onBackpackGift(GiftListBean gift, int count) {
                // With no target yet, a toast asks the user to pick one, and the picker opens with
                // request code 131 for the backpack or 130 for a gift. onActivityResult then fills
                // the targets.
                if (currentSeatIds.isEmpty()) {
                    toastAndSelectMember("\u8bf7\u9009\u62e9\u8d60\u793c\u5bf9\u8c61", 131, 133);
                    return;
                }
                presenter.sendGiftAtPosition(ChatSquareFragment.this, familyId, gift, count, currentSeatIds, false);
                if (giftDialogRef.get() != null) {
                    giftDialogRef.get().dismissAllowingStateLoss();
                }
            }

            @Override
            public void sendGift(GiftListBean gift, int count) {
                if (currentSeatIds.isEmpty()) {
                    toastAndSelectMember("\u8bf7\u9009\u62e9\u8d60\u793c\u5bf9\u8c61", 130, 133);
                } else {
                    presenter.sendGift(getContext(), familyId, gift, count, currentSeatIds, false);
                    if (giftDialogRef.get() != null) {
                        giftDialogRef.get().dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onGiftToSelected(GiftListBean gift, int count, ArrayList<Integer> sendIndexes) {
                // Sends to the indexes chosen in the dialog instead of currentSeatIds.
                presenter.sendGift(getContext(), familyId, gift, count, sendIndexes, false);
                if (giftDialogRef.get() != null) {
                    giftDialogRef.get().dismissAllowingStateLoss();
                }
            }
        });
        giftDialogRef.get().setChatInfo(chatInfo);
        if (null != giftDialogRef && null != giftDialogRef.get()) {
            giftDialogRef.get().show(getChildFragmentManager(), "gift");
        }
    }

    /**
     * For a family gift message with a sender id, opens the user card of the gift's recipient.
     */
    public final void openGiftSenderProfile(MessageInfo msg) {
        if (msg.body instanceof FamilyGiftModel) {
            FamilyGiftModel giftModel = (FamilyGiftModel) msg.body;
            if (giftModel.getExtInfo() != null && !TextUtils.isEmpty(giftModel.getExtInfo().getUserId())) {
                String receiverId = giftModel.getExtInfo().getToUserId();
                String receiverName = giftModel.getExtInfo().getToUserNickName();
                presenter.loadLiveUserCard(requireActivity(), receiverId, receiverName, familyId);
            }
        }
    }

    /**
     * Shows the gift banner with a slide-in, then schedules a three-unit "giftRemove" timer.
     * onGiftAnimEvent reacts to that key by sliding out, and the listener set here hides the view
     * when the slide-out ends.
     */
    public final void showGiftAnimation(boolean ifSelf, String nickName, String avatarUrl,
                                        String giftName, String giftUrl, int pendingCount) {
        giftNumberView.bindData(ifSelf, nickName, avatarUrl, giftName, giftUrl, pendingCount);
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnim);

        giftOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.e("=================onAnimationEnd");
                giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        TimerDispatchHelper.getInstance().addTimer("giftRemove", 3, new SquareTimerEndNotifier(this));
    }

    /**
     * Toasts the low balance and opens the recharge dialog on this activity, or on the top
     * activity once the fragment is detached.
     */
    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("\u94bb\u77f3\u4e0d\u8db3");
        if (getActivity() == null) {
            DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        } else {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        }
    }

    /**
     * Opens the guard-apply dialog. msg decides the day type and is null when it comes from the
     * click-action route. A blacklisted chat gets the remove dialog instead, and the result goes
     * to onLoveTaskResult.
     */
    public void showGuardApplyDialog(MessageInfo msg) {
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
            return;
        }

        GuardApplyDialog dialog = new GuardApplyDialog(getContext());
        dialog.setDayType(presenter.getTipMessageId(msg));
        dialog.setLover(lover);
        dialog.setTargetUserId(chatInfo.getId());
        dialog.setCallback((status, msg1, code) -> {
            onLoveTaskResult(status, msg1, code);
        });

        new XPopup.Builder(getContext())
                .moveUpToKeyboard(Boolean.FALSE)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    /**
     * Created once and cached. When the fragment is detached or not added, the model is scoped to
     * the base class's mActivity; otherwise it is scoped to this fragment, so a model made while
     * detached is shared with the activity.
     */
    public final RedPacketViewModel getRedPacketViewModel() {
        if (null != redPacketViewModel) return redPacketViewModel;
        if (isDetached() || !isAdded()) {
            redPacketViewModel = new ViewModelProvider(mActivity).get(RedPacketViewModel.class);
        } else {
            redPacketViewModel = new ViewModelProvider(this).get(RedPacketViewModel.class);
        }
        return redPacketViewModel;
    }

    /**
     * Reads a custom element whose "content" field is itself a JSON string. Direction "left" picks
     * fromUserId and anything else picks toUserId. Bad JSON is only logged.
     */
    public final void openMessageUserCard(MessageInfo msg, String direction, String source) {
        try {
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            String data = new String(customElem.getData());
            JSONObject json = new JSONObject(data);
            JSONObject content = new JSONObject(json.getString("content"));
            String userId = Objects.equals(direction, "left") ? content.getString("fromUserId") : content.getString("toUserId");
            presenter.loadUserCard(requireActivity(), userId, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the transparent status bar, keeps handlerRef for onDestroy, and preloads the hot
     * GIFs, which arrive in onGifEmojis with hot set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        handlerRef = new WeakReference<>(mainHandler);
        presenter.searchGifEmoji(this, "", true);
    }

    /**
     * Combo gifting applies to group chats only; with no chat the result is false.
     */
    @Override
    public boolean isComboMode() {
        if (chatInfo == null) return false;
        return chatInfo.isGroup();
    }

    @Override
    public void onUnfollowed() {
        extraParams.put("targetId", chatInfo.getId());
        extraParams.put("like", liked);
        EventBus.getDefault().post(new EventMessage(54, extraParams));
    }

    /**
     * Level-up queue. onDestroyView releases it and clears the field, so a recreated view gets a
     * new queue.
     */
    public OptimusTaskManager group4Helper;

    /**
     * Created on first use by showLevelUpEffect.
     */
    public final OptimusTaskManager getGroup4Helper() {
        if (null == group4Helper) {
            group4Helper = new OptimusTaskManager("group4", true, false);
        }
        return group4Helper;
    }

    /**
     * Seat-effect queue, created on first use by playSeatEffect and released in onDestroyView.
     */
    public OptimusTaskManager group2Helper;

    public final OptimusTaskManager getGroup2Helper() {
        if (null == group2Helper) {
            group2Helper = new OptimusTaskManager("group2", true, false);
        }
        return group2Helper;
    }

    /**
     * Handles member-picker results: 129 fills @-mentions into the input, and 130 and 131 replace
     * the gift targets. Each needs RESULT_OK and an ArrayList under "result"; anything else
     * returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            if (CollectionUtils2.isNotEmpty(list)) {
                // A single item of type "all" becomes an @-everyone mention with the SDK's at-all
                // marker, and the keyboard opens 100 ms later.
                if (list.size() == 1 && "all".equals(list.get(0).getType())) {
                    LogUtils.e("at all");
                    chatLayout.getInputLayout().updateInputText("\u6240\u6709\u4eba", "__kImSDK_MesssageAtALL__");
                    mainHandler.postDelayed(() -> openKeyboard(), 100L);
                    return;
                }
                StringBuffer msg = new StringBuffer();
                StringBuffer ids = new StringBuffer();
                // Builds space-separated names and ids, skipping items without a user base.
                // Mystery members show a fixed name but keep their id. Example: Ann (5) and Bob
                // (7) give "Ann Bob " and "5 7 ".
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem bean = list.get(i);
                    if (bean == null || bean.getUserBase() == null) continue;
                    if (bean.isMystery()) {
                        msg.append("\u795e\u79d8\u4eba").append(" ");
                    } else {
                        msg.append(bean.getUserBase().getNickName()).append(" ");
                    }
                    ids.append(bean.getUserBase().getUserId()).append(" ");
                }
                chatLayout.getInputLayout().updateInputText(msg.toString(), ids.toString());
                mainHandler.postDelayed(() -> openKeyboardAgain(), 100L);
            }
        }
        if (requestCode == 130 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            // The picked list replaces both target lists. Each userId must parse as an int, and
            // the open gift dialog receives the new members.
            familyMembers.clear();
            familyMembers.addAll(list);
            currentSeatIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    currentSeatIds.add(Integer.valueOf(list.get(i).getUserId()));
                }
            }
            giftDialogRef.get().updateFamilyMembers(list);
        }
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            familyMembers.clear();
            familyMembers.addAll(list);
            currentSeatIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    currentSeatIds.add(Integer.valueOf(list.get(i).getUserId()));
                }
            }
            giftDialogRef.get().updateFamilyMembers(list);
        }
    }

    /*
     * 消息会话详情
     */
    public boolean isSelected;

    /**
     * Background task that onDestroy cancels and drops.
     */
    public ThreadUtils.SimpleTask threadTask;
    /**
     * Cleared in onPause.
     */
    public boolean isCombo;
    /**
     * True between onPause and onResume; onMessageEvent ignores every event during that time.
     */
    public boolean animating = false;
    public String cachedTarget;

    /**
     * Builds the view and starts the chat. The title bars, the airdrop icon and the family task
     * view are hidden. EventBus is registered here and unregistered in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FileLogger.logDebug(TAG, "onCreateView chatSquareFragment instance:" + ChatSquareFragment.this);
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        // The view model is scoped to this fragment, not to its activity.
        chatSquareViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        chatLayout.attachActivity(requireActivity());
        chatLayout.getChatTitleBarView().setVisibility(View.GONE);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().ivAirdrop.setVisibility(View.GONE);
        chatLayout.setTitleBarPaddingTop(0);
        chatLayout.getInputLayout().getFamilyTaskView().setVisibility(View.GONE);
        chatLayout.getMessageLayout().setBackgroundColor(getContext().getResources().getColor(R.color.chat_bg));
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        centerLayout = rootView.findViewById(R.id.ll_group_full);
        tipText = rootView.findViewById(R.id.tv_tips);
        giftPlayView = rootView.findViewById(R.id.groupGiftPlayView);
        seatAnimBinding = XuntaSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));

        EventBus.getDefault().register(this);

        // 3: IM logged out
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            // When logged out, the chat starts only after login succeeds, and only if AV calls are
            // supported; a login error leaves it unstarted.
            V2TIMManager.getInstance().login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.e("IM登录成功");
                    if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                        AVCallManager.getInstance().setTRTCAVCallListener(App.callListener).init(App.getContext());
                        initChat();
                    }
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        } else {
            initChat();
        }

        return rootView;
    }

    /**
     * Tears down the state tied to the fragment: the EventBus registration, pending handler work,
     * the risk, gift and other timers, the IM message listener, the gift dialog, recent emojis,
     * the group draft and the background task.
     */
    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);

        if (handlerRef != null) {
            handlerRef.clear();
            // mainHandler's queue is emptied only when handlerRef was set.
            mainHandler.removeCallbacksAndMessages(null);
        }

        TimerDispatchHelper.getInstance().removeTimer("chat_send_gift_tip");
        TimerDispatchHelper.getInstance().removeTimer("giftRemove");
        TimerDispatchHelper.getInstance().removeTimer("new_cp_notify");

        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("hide_emoji");

        super.onDestroy();
        if (giftDialogRef != null && giftDialogRef.get() != null && giftDialogRef.get().isVisible()) {
            giftDialogRef.get().dismissAllowingStateLoss();
            giftDialogRef.clear();
        }

        RecentEmojiManager.getInstance().resetObject();

        // Group conversations get their draft reset to an empty string.
        if (chatInfo != null && chatInfo.isGroup()) {
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        if (threadTask != null) {
            ThreadUtils.cancel(threadTask);
            threadTask = null;
        }

        // Both handler queues are emptied here unconditionally.
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);

        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    /**
     * Dismisses the styled red-packet dialog and releases every effect queue that was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }

        if (effectManager != null) {
            effectManager.release();
        }

        if (gameEffectManager != null) {
            gameEffectManager.release();
        }

        if (group2Helper != null) {
            group2Helper.release();
        }

        if (group4Helper != null) {
            group4Helper.release();
            group4Helper = null;
        }

        // chatInfo must be non-null here. It is set by initChat or onResume from the "ChatInfo"
        // argument. A square's channel is left with its screen; a family's group only by quitting the family.
        if (!(getActivity() instanceof GroupChatActivity)) chatSquareViewModel.quitGroup(chatInfo.getId());
    }

    /**
     * EventBus entry on the main thread, at priority 2. Each code maps to one branch, and
     * unmatched codes do nothing. Every event is dropped while the fragment is paused.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (animating) {
            return;
        }

        if (event.getCode() == 3) {
            startActivity(ReportActivity.createIntent(getActivity(), chatInfo.getId(), ReportActivity.REQUEST_CODE_7, chatInfo.getId(), ReportActivity.SOURCE_TAG_5));
        } else if (event.getCode() == 4) {
            DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        } else if (event.getCode() == 19) {
            requireActivity().finish();
        } else if (event.getCode() == 49) {
            WebActivity.start(getActivity(), WebUrls.getDefaultUrl(), "客服");
        }  else if (event.getCode() == 1) { //支付成功
            // Code 1 carries a JSON pay result. A buyVip action shows the success dialog and
            // stores the VIP flag, and every non-empty result stores the paid flag in the user's
            // store.
            final String json = event.getStringData();
            if (StringUtils.isEmpty(json)) {
                return;
            }
            WxPayRequest.PayCallbackBean payCallbackBean = GsonUtils.fromJson(json, WxPayRequest.PayCallbackBean.class);
            if (payCallbackBean.getAction().equals("buyVip")) {//开通会员
                DialogHelper.getInstance().showBuyVipSuccessDialog(getContext(), payCallbackBean);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
                isSelected = true;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (event.getCode() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (event.getCode() == 132) {
            showDanmu(event);
        } else if (event.getCode() == 131) {
            showEntranceEffect(event);
            playSeatEffect(event);
        } else if (event.getCode() == 133) {
            // Code 133 carries a gift id as text and opens the dialog on the first tab with that
            // gift selected.
            String json = event.getStringData();
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(NumberUtils.toInt(json));
            showGiftDialog(giftListBean, 0);
        } else if (event.getCode() == 149) {

            onPositionGift((PositionGiftBean) event.getData());
        } else if (event.getCode() == 129) {//升级特效WebSocket
            String data = event.getStringData();
            showLevelUpEffect(data);
        } else if (event.getCode() == 148 && event.getData() instanceof Emoji) {
            Emoji emoji = (Emoji) event.getData();
            showDeleteDialog(emoji);
        }
    }

    /**
     * Marks the fragment paused so events are ignored, stops and clears gift animations,
     * unregisters the input text listener and pauses the layout.
     */
    @Override
    public void onPause() {
        super.onPause();
        FileLogger.logDebug(TAG, "onPause:" + ChatSquareFragment.this);
        animating = true;

        giftPlayView.stopAndClearAnimations();
        chatLayout.getInputLayout().unRegisterTextChangedListener();
        isCombo = false;
        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.onPause();
        }
    }

    /**
     * Re-reads the "ChatInfo" argument on every resume; a missing value returns before the rest of
     * the method runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        FileLogger.logDebug("fkTestChat", "onResume:" + ChatSquareFragment.this);
        animating = false;

        giftPlayView.resumeReceiveAnimations();

        Bundle bundle = getArguments();
        if (bundle != null) {
            chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
            if (chatInfo == null) {
                return;
            }
            if (chatInfo.getType() == 2) {
                // A type 2 chat is re-created as a GroupInfo by a JSON round trip, which yields a
                // new object.
                chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
            }

            familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        }

        // Runs once: binds the group with no delay before the unread mark and reports the page
        // with its source.
        if (autoScroll) {
            autoScroll = false;
            initGroupChat("init", 0);
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("source", getChatSource(chatInfo.getId(), chatInfo.getChatName()));
            PointReporter.INSTANCE.reportEventWithParams("groupchat_page", params);
        }

        // Paired with the unregister in onPause.
        chatLayout.getInputLayout().registerTextChangedListener();

        // For groups, reloads the @ list and re-registers the message listener on each resume.
        if (chatInfo != null && chatInfo.isGroup()) {
            listenGroupAtMessages();
        }


        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.getInputLayout().addGuideAboveTargetView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (chatLayout != null) {
            // The keyboard panel is created 100 ms after the view, through chatLayout.postDelayed.
            chatLayout.postDelayed(() -> createKeyboardPanel(), 100L);
        }
        chatLayout.getBgIv().setImageResource(R.mipmap.zentetec_ic_squra);
    }

    /**
     * Maps the two fixed square groups to "world" and "cpdd" for reporting; other groups report
     * their name. Objects.equals accepts a null id.
     */
    public final String getChatSource(String groupId, String groupName) {
        ChatSquareMemoryCache cache = ChatSquareMemoryCache.INSTANCE;
        if (Objects.equals(groupId, cache.getWROLD_GROUP())) {
            return "world";
        } else if (Objects.equals(groupId, cache.getCPDD_GROUP())) {
            return "cpdd";
        } else {
            return groupName;
        }
    }

    /**
     * Shows the long-press menu for a message. Type 272 messages get none, groups have their first
     * delete action removed, and an empty action list shows nothing.
     */
    public final void showMessagePopMenu(final int position, final MessageInfo messageInfo) {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        if (messageInfo != null && messageInfo.getMsgType() == 272) {
            return;
        }
        chatLayout.getMessageLayout().initPopActions(messageInfo);
        final List<PopMenuAction> actions = chatLayout.getMessageLayout().getPopActions();
        if (chatInfo != null && chatInfo.isGroup() && CollectionUtils2.isNotEmpty(actions)) {
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i).getActionName().equals(getActivity().getString(R.string.delete_action))) {
                    actions.remove(i);
                    break;
                }
            }
        }
        List<String> menuItems = new ArrayList<>();
        for (PopMenuAction popMenu : actions) {
            menuItems.add(popMenu.getActionName());
        }
        String[] menuStrings = menuItems.toArray(new String[menuItems.size()]);
        if (menuStrings == null || menuStrings.length == 0) {
            return;
        }

        new XPopup.Builder(getContext())
                .maxHeight(AutoSizeUtils.dp2px(getActivity(), 318f))
                .navigationBarColor(R.color.black)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .isRequestFocus(false)
                .asCenterList("", menuStrings, null, 0, (int position1, String text) -> {
                    // position1 is the list index and text is the chosen action name; the adapter
                    // position is passed separately.
                    onPopMenuAction(position, messageInfo, position1, text);
                }, R.layout.my_xpopup_center_impl_list, R.layout.my_xpopup_adapter_text_match)
                .show();
    }

    /**
     * Closes the audio layout and the quick messages after a greeting is sent.
     */
    @Override
    public void onSayHelloFinished() {
        chatLayout.getInputLayout().hideAudioLayout();
        chatLayout.getInputLayout().setHideFastMessage();
    }


    /**
     * Reads the @-label settings from the current user's preference store. The width defaults to
     * 75 and the colour to #030303, and the text fields default to empty, which keeps sendMessage
     * from adding a label.
     */
    public final void loadCpSettings() {
        atTag = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nick");
        atUserId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nickName");
        cpWidth = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_width", 75);
        cpFontColor = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_fontColor", "#030303");
        avatarAddress = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_headdressUrl");
        chatLayout.getMessageLayout().setAvatarHeaddress(avatarAddress);
    }

    /**
     * Shows a single risk line, stops the tip from scrolling, and schedules a ten-unit
     * "chat_send_gift_tip" timer. onTipClosed hides the tip for that key, and onDestroy removes
     * the timer.
     */
    public void showRiskTip() {
        List<String> riskTip = new ArrayList<>();
        riskTip.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");
        chatLayout.setRiskTip(riskTip);
        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);
        TimerDispatchHelper.getInstance().addTimer("chat_send_gift_tip", 10, new SquareTimerEndListener(this));

    }

    /**
     * Toasts the text, then opens the member picker.
     */
    public final void toastAndSelectMember(String memberNum, int type, int category) {
        ToastUtil.toastShortMessage(memberNum);
        startMemberSelect(type, category);
    }

    /**
     * Opens the member picker with the family id, the user's maximum card level and the scene.
     * type doubles as the request code: 129 starts with no preselection, and other codes start
     * with the current gift targets.
     */
    public final void startMemberSelect(int type, int category) {
        Intent intent = new Intent(requireContext(), MultipleSelectMemberActivity.class);
        intent.putExtra("extraCommon", familyId);
        intent.putExtra("extraCommon1", getMaxCardLevel());
        intent.putExtra("scene", category);

        if (type == 129) {
            intent.putExtra("list", new ArrayList());
        } else {
            intent.putExtra("list", familyMembers);
        }
        startActivityForResult(intent, type);
    }

    /**
     * Sets the input hint: the paid text when no free danmu is left, otherwise the remaining
     * count. A count of 3 shows three free sends.
     */
    public final void updateInputHint() {
        int c = getFreeBulletCount();
        if (c <= 0) {
            chatLayout.getInputLayout().getInputText().setHint("广场弹幕，2钻石/条");
        } else {
            chatLayout.getInputLayout().getInputText().setHint("当前可免费发送" + c + "次");
        }
    }

    /**
     * Send path for the input bar and for @-messages. In groups, a custom data bean is ensured,
     * and text in danmu mode is flagged isDanmu before the data is written back.
     */
    @Override
    public void subMoneyMessage(MessageInfo info) {
        if (getActivity() != null) {
            AntiCheatManager.trackView(getActivity().findViewById(R.id.send_btn), AntiCheatManager.labelSecond);
        }
        //检测黑名单
        if (blackListed) {
            presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
            return;
        }
        CloudCustomDataBean customDataBean = null;
        if (info.getTimMessage() != null) {
            customDataBean = MessageInfoUtil.getCloudCustomData(info);
        }
        //群聊支持弹幕
        if (isGroupChat()) {
            if (customDataBean == null) {
                customDataBean = new CloudCustomDataBean();
            }
            //文字消息使用指定弹幕，非文字为普通
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT && giftDisabled) {
                customDataBean.isDanmu = true;
            }
        }
        info.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));

        ChatProvider provider;
        // If the adapter exists and GroupChatManagerKit's current provider is the adapter's
        // provider, the message is sent directly. Otherwise the kit is pointed at chatInfo and, in
        // groups, takes over the adapter's provider before sending. Without an adapter the message
        // is sent at once.
        if (chatLayout.mAdapter != null) {
            provider = GroupChatManagerKit.getInstance().getCurrentProvider();
            LogUtils.e("chatProvider:" + provider);
            if (provider != null || chatLayout.mAdapter == null) {
                MessageListAdapter adapter = chatLayout.mAdapter;
                if (adapter == null || provider == adapter.iChatProvider) {
                    sendMessage(info);
                    return;
                }
            }
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            if (isGroupChat()) {
                GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                    GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                }
            }
        }
        sendMessage(info);
    }

    /**
     * Reads the chat from the arguments and builds the screen. The "ChatInfo" argument must be
     * present, because getType is called before any null check. Steps run in order: family id,
     * history flag and animation player, then the view, gift animations, listeners and label
     * settings.
     */
    public void initChat() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        chatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
        if (chatInfo.getType() == 2) {
            chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
        }

        familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        mCurrentChatInfo = chatInfo;

        GroupChatManagerKit.getInstance().mIsMore = true;
        AnimPlayerManager.getInstance().init();

        if (chatInfo != null) {
            CallConfig.isChatNowUser = chatInfo.getId();
            initView();
            loadGiftAnimations();
            initListener();
            loadCpSettings();
        }
    }

    /**
     * Marks the message locally and sends an @-message to the user with a random pendingUrls
     * entry, then redraws the row at curPosition, which must be a numeric string.
     */
    public final void applyLocalCustomData(MessageInfo messageInfo, String curPosition, JSONObject customData, String userId, String userName) {
        if (!CollectionUtils2.isEmpty(pendingUrls)) {
            messageInfo.getTimMessage().setLocalCustomData(customData.toString());
            sendAtMessage(userId, userName, pendingUrls.get(new Random().nextInt(pendingUrls.size())));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(curPosition));
            }
        }
    }

    /**
     * Adds num to the running total in defaultId and shows the total. A positive total also loads
     * the heart image while the fragment is attached. Empty input is ignored, and both values must
     * parse as doubles.
     */
    @Override
    public void onCloseNumChanged(String num) {
        if (chatLayout == null) return;
        if (StringUtils.isEmpty(num)) return;
        defaultId = "" + ArithUtils.add(Double.parseDouble(defaultId), Double.parseDouble(num));

        chatLayout.setCloseNum(defaultId);
        if (Double.parseDouble(defaultId) > 0) {
            if (getActivity() != null) {
                chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
            }
        }
    }

    /**
     * Loads the gift banner's in and out animations; both stay unset when no activity is attached.
     */
    public final void loadGiftAnimations() {
        if (getActivity() != null) {
            giftInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.gift_in);
            giftOutAnim = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.gift_out);
        }
    }
    public ChatSquareViewModel viewModel;


    /**
     * Registers every listener on chatLayout: scrolling, message clicks, the input bar, chat
     * cards, the fraud tip, the face panel and the living entry.
     */
    public void setupChatListeners() {
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    chatLayout.getInputLayout().hideSoftInput();
            }
        });

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onFamilyNameClick(int familyId) {
                Intent intent = new Intent(requireActivity(), FamilyDataActivity.class);
                intent.putExtra("extraCommon", familyId);
                requireActivity().startActivity(intent);
            }

            // Message types below are the raw codes returned by MessageInfo.getMsgType()
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                // A missing TIM message is replaced by an empty one so custom data can still be
                // read. Custom data cached on the MessageInfo is preferred over parsing.
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean hideMyself = false;
                boolean toHideMyself = false;

                if (cloudCustomData != null) {
                    hideMyself = cloudCustomData.hideMyself;
                    toHideMyself = cloudCustomData.toHideMyself;
                }

                // Type 145 parses the moment reference and loads the moment; the result arrives in
                // onMomentLoaded.
                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem elem = messageInfo.getTimMessage().getCustomElem();
                    String data = new String(elem.getData());
                    MomentData momentData = GsonUtils.fromJson(data, MomentData.class);
                    if (momentData == null) {
                        return;
                    }
                    presenter.loadMoment(getActivity(), momentData.getMomentId(), momentData.getUserId());
                } else if (messageInfo.getMsgType() == 535) {
                    showShareUserList();
                } else if (messageInfo.getMsgType() == 544) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        LogUtils.e("not match");
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    String familyId = jsonObject.optString("");

                    LogUtils.e("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());

                    if (TextUtils.isEmpty(familyId)) {
                        LogUtils.e("empty familyId");
                        return;
                    }
                    openFamilyData(familyId, messageInfo.getFromUser(), messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    // Type 272 opens the packet dialog, with the sender's hide-myself flag setting
                    // mystery mode.
                    onRedPacketClick(view, position, messageInfo, hideMyself);

                } else if (messageInfo.getMsgType() == 537) {
                    // Type 537 reads hideMyself from the element and checks the packet with the
                    // server; errors are only logged.
                    try {
                        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
                        String data = new String(elem.getData());
                        JSONObject jsonObject = new JSONObject(data);
                        boolean isAnonymous = jsonObject.optBoolean("hideMyself");
                        openRedPacket(view, position, messageInfo, isAnonymous);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (messageInfo.getMsgType() == 144) {
                    V2TIMCustomElem timCustomElem = messageInfo.getTimMessage().getCustomElem();
                    String giftJson = new String(timCustomElem.getData());
                    // Strips every '[' and ']' and the text "Gift" wherever they appear before
                    // parsing a GiftBean, so '[{"a":1}]' becomes '{"a":1}'. A busy SVGA player
                    // skips playback.
                    String newGiftJson = giftJson.replace("[", "").replace("]", "").replace("Gift", "");
                    Gson gson = new Gson();
                    GiftBean giftBean = gson.fromJson(newGiftJson, GiftBean.class);

                    if (giftPlayView.getSvgePlayer().isAnimating()) {
                        return;
                    }

                    if (giftBean.getGiftGifPath().endsWith("")) {
                        AnimPlayerManager.getInstance()
                                .play(giftPlayView.getAnimView(), giftBean.getMd5Key(),
                                        giftBean.getGiftGifPath());
                    } else {
                        SvgaUtils.loadSvga(giftBean.getGiftGifPath(), giftPlayView.getSvgePlayer());
                    }


                } else if (messageInfo.getMsgType() == 276) {
                    V2TIMCustomElem timCustomElem = messageInfo.getTimMessage().getCustomElem();
                    String json = new String(timCustomElem.getData());
                    String newJson = JsonUtils.getString(json, "content");
                    Gson gson = new Gson();
                    FamilyGiftModel giftModel = gson.fromJson(newJson, FamilyGiftModel.class);

                    // Taps on the gift icon are split by whether the current user sent or received
                    // the gift; other taps on type 276 open the gift dialog.
                    if ((view.getId() == R.id.left_gift_icon) || (view.getId() == R.id.right_gift_icon)) {
                        if (giftModel == null || giftModel.getExtInfo() == null) {
                            return;
                        }

                        if (giftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId()) ||
                                giftModel.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {

                            if (giftModel.getAnimationUrl().endsWith("") || giftModel.getAnimationUrl().endsWith("")) {
                                giftPlayView.addToFirst(giftModel);
                            } else {
                                handleFamilyGiftMessage(giftModel, toHideMyself);
                            }
                        } else {
                            handleFamilyGiftMessage(giftModel, toHideMyself);
                        }
                    } else {
                        handleFamilyGiftMessage(giftModel, toHideMyself);
                    }
                } else if (messageInfo.getMsgType() == 0) {

                    // Call type 1 takes the audio route, startCall(0), and call type 2 the video
                    // route, startCall(1); other call types do nothing. Type 128 does the same.
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        LogUtils.e(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            startCall(0);
                        } else if (messageInfo.getCallType() == 2) {
                            startCall(1);
                        }
                    }
                } else if (messageInfo.getMsgType() == 146) {
                    // Type 146 always takes the video route.
                    startCall(1);
                } else if (messageInfo.getMsgType() == 149) {
                    // Type 149, and type 533 without tipMessage "1", load the gift list, which
                    // onGiftList shows as a reward dialog.
                    presenter.loadGiftList(getActivity());

                } else if (messageInfo.getMsgType() == 151) {
                    showGuardApplyDialog(messageInfo);
                } else if (messageInfo.getMsgType() == 153) {
                    UserDynamicActivity.start(getActivity(), chatInfo.getId(), "");
                } else if (messageInfo.getMsgType() == 513 && view.getId() == R.id.tvGotoTask) {
                    DailyTaskActivity.launch(getActivity());
                } else if (messageInfo.getMsgType() == 513 && view.getId() == R.id.tvGotoRecharge) {
                    DialogHelper.getInstance().showRechargeDialog(getActivity(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
                } else if (messageInfo.getMsgType() == 521) {
                    // Types 521 and 528 ignore taps within 500 ms of the previous one.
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
                } else if (messageInfo.getMsgType() == 128) {
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        LogUtils.e(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            startCall(0);
                        } else if (messageInfo.getCallType() == 2) {
                            startCall(1);
                        }
                    }
                } else if (messageInfo.getMsgType() == 533) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);
                    // tipMessage "1" sends the requested gift directly by its id.
                    if (customMessage.getTipMessage().equals("1")) {
                        presenter.sendRequestedGift(getActivity(), chatInfo.getId(), customMessage.getId(), true, messageInfo);
                    } else {
                        presenter.loadGiftList(getActivity());
                    }
                } else if (messageInfo.getMsgType() == 534) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);
                    String id = customMessage.getId();
                    // Type 534 opens the room with the element's id and closes this screen.
                    AudienceLauncher.launchAudienceById(getActivity(), id);
                    getActivity().finish();
                } else if (messageInfo.getMsgType() == 546) {

                    // Types 546 and 536 read the user from the visible holder at that layout
                    // position. An off-screen row, or a holder without an id or nickname, does
                    // nothing.
                    RecyclerView.ViewHolder holder = chatLayout.getMessageLayout().findViewHolderForLayoutPosition(position);

                    if (holder instanceof NewMemberTipsHolder) {
                        NewMemberTipsHolder myHolder = (NewMemberTipsHolder) holder;
                        if (!TextUtils.isEmpty(myHolder.userId) && !TextUtils.isEmpty(myHolder.nickName)) {
                            presenter.loadLiveUserCard(requireActivity(), myHolder.userId, myHolder.nickName, familyId);
                        }
                    }

                } else if (messageInfo.getMsgType() == 536) {


                    RecyclerView.ViewHolder holder = chatLayout.getMessageLayout().findViewHolderForLayoutPosition(position);


                    if (holder instanceof FamilyMessageTipsHolder) {
                        FamilyMessageTipsHolder myHolder = (FamilyMessageTipsHolder) holder;

                        if (!TextUtils.isEmpty(myHolder.userId) && !TextUtils.isEmpty(myHolder.nickName)) {
                            presenter.loadLiveUserCard(requireActivity(), myHolder.userId, myHolder.nickName, familyId);
                        }
                    }
                } else if (messageInfo.getMsgType() == 549) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);

                    // Type 549: tapping one's own live share only toasts; other anchors open as an
                    // audience, and only from a group chat.
                    String anchorUserId = JsonUtils.getString(customMessage.getExpand(), "anchorUserId");

                    if (anchorUserId.equals(UserInfo.getInstance().getUserId())) {
                        ToastUtil.toastShortMessage("不能进入自己的直播间");
                        return;
                    }

                    if (!TextUtils.isEmpty(anchorUserId)) {
                        if (chatInfo.isGroup()) {
                            AudienceLauncher.launchAudienceFrom(getContext(), anchorUserId, AudienceLauncher.ENTER_FROM_SEARCH);
                        }
                    }

                } else if (messageInfo.getMsgType() == 576) {
                    V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                    TipCustomMessage customMessage = new Gson().fromJson(new String(timCustomElem.getData()), TipCustomMessage.class);

                    // Type 576 opens the voice party from a group chat when the share has an
                    // owner.
                    VoicePartyShareBean voicePartyShareBean = GsonUtils.fromJson(customMessage.getExpand(), VoicePartyShareBean.class);

                    if (!TextUtils.isEmpty(voicePartyShareBean.getPartyOwner()))
                        if (chatInfo.isGroup()) {
                            Router.INSTANCE.routeToTalkLiveRoom(voicePartyShareBean.getRoomId(), false, voicePartyShareBean.getPartyId(), AudienceLauncher.ROLE_ANCHOR, voicePartyShareBean.getSourceUserId());
                        }
                }
            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String id, String name) {
                LogUtils.e("onMessageContentClick:" + id + " userId:" + name);
                // Tapped content inside a message. id and name come from the view, and their
                // meaning varies by type, as the branches below show.
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();

                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean toHideMyself = false;
                List<String> hideUserIds = new ArrayList<>();

                if (cloudCustomData != null) {
                    toHideMyself = cloudCustomData.toHideMyself;
                    hideUserIds = cloudCustomData.hideMyselfUserIds;
                }


                // Type 276 opens the recipient's card unless toHideMyself is set.
                if (messageInfo.getMsgType() == 276) {


                    if (!toHideMyself) {
                        openGiftSenderProfile(messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 577) {
                    // Type 577 passes id as the direction, either "left" or anything else.
                    openMessageUserCard(messageInfo, id, name);
                } else if (messageInfo.getMsgType() == 537) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    LogUtils.e("jsonObject:" + jsonObject.toString());
                    String userId = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }

                    String nickName = jsonObject.optString("nickName");
                    presenter.loadLiveUserCard(requireActivity(), userId, nickName, familyId);
                } else if (messageInfo.getMsgType() == 546) {
                    if (!(messageInfo.body instanceof JSONObject)) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) messageInfo.body;
                    LogUtils.e("jsonObject:" + jsonObject.toString());
                    String userId = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    // Type 546 sends an @-message to the user, with the "replace" text as the
                    // name, and marks the message as clicked; id is the row position.
                    String replace = jsonObject.optString("replace");
                    JSONObject messageAt = new JSONObject();
                    try {
                        messageAt.putOpt("click", Boolean.TRUE);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    applyLocalCustomData(messageInfo, id, messageAt, userId, replace);

                } else if (messageInfo.getMsgType() == 547) {
                    if (messageInfo.body instanceof MemberRichText) {
                        MemberRichText test = (MemberRichText) messageInfo.body;
                        // id "1" selects the recipient of the rich text, and anything else selects
                        // the sender.
                        if ("1".equals(id)) {
                            presenter.loadLiveUserCard(requireActivity(), "" + test.toUserId, test.toNickName, familyId);
                        } else {
                            presenter.loadLiveUserCard(requireActivity(), "" + test.userId, test.nickName, familyId);
                        }
                    }


                } else if (messageInfo.getMsgType() == 553) {
                    sendCpBlessing(messageInfo, id);
                } else if (messageInfo.getMsgType() == 561) {
                    presenter.sendMessageContent(ChatSquareFragment.this, chatInfo.getId(), name);
                } else if (hideUserIds.contains(name)) {
                    ToastUtil.toastShortMessage("无法查看神秘人");
                } else {
                    presenter.loadLiveUserCard(requireActivity(), name, id, familyId);
                }


            }


            @Override
            public void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String text) {
                // Only the TEXT_AT_CP text triggers a blessing, which then reuses the message's @
                // list.
                if (text.equals("TEXT_AT_CP")) {
                    sendCpBlessing(messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onCallClick(int position) {

            }

            @Override
            public void onMessageExpandClick(View view, int position, int msgFromType, int cupidManReward, int income) {
                presenter.loadRewardDetails(msgFromType, cupidManReward, income);

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Group senders open a live user card with their group name card; in other chats,
                // other users open their detail page. A non-numeric id is caught.
                if (messageInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(messageInfo.getFromUser())) {
                    return;
                }
                try {

                    if (messageInfo.isGroup()) {
                        if (messageInfo.getTimMessage() == null) {
                            return;
                        }

                        presenter.loadLiveUserCard(requireActivity(), messageInfo.getFromUser(), MessageInfoUtil.getGroupSenderNameCard(messageInfo.getTimMessage()), familyId);

                    } else {
                        if (messageInfo.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                                !UserInfo.getInstance().getUserId().equals(messageInfo.getFromUser())) {
                            NewUserDetailActivity.startUserDetailActivity(App.getContext(), NumberUtils.toLong(messageInfo.getFromUser()));
                        }
                    }
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View iconView, int position, MessageInfo messageInfo) {

                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();
                if (v2TIMMessage == null) {
                    v2TIMMessage = new V2TIMMessage();
                }

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                boolean hideMyself = false;

                if (cloudCustomData != null) {
                    hideMyself = cloudCustomData.hideMyself;
                }

                // A long press on another group member adds an @ for them to the input, with an
                // empty name when hideMyself is set, scrolls to the end, and opens the keyboard
                // 400 ms later.
                if (!messageInfo.isGroup()) {
                    return;
                }
                if (messageInfo.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                        !UserInfo.getInstance().getUserId().equals(messageInfo.getFromUser())) {

                    String finalCardName = MessageInfoUtil.getGroupSenderNameCard(messageInfo.getTimMessage());
                    if (hideMyself) {
                        finalCardName = "";
                    }
                    chatLayout.getInputLayout().updateInputTextAppenAt(finalCardName, messageInfo.getFromUser());
                    chatLayout.getMessageLayout().scrollToEnd();
                    handler.postDelayed(this::showKeyboard, 400L);
                }
            }

            private void scrollToBottom() {
                chatLayout.scrollToEnd();
            }

            private void showKeyboard() {
                KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
            }

            @Override
            public void onMessageSendGiftClick(View giftView, int position, MessageInfo messageInfo) {
                V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();

                CloudCustomDataBean cloudCustomData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    cloudCustomData =
                            (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
                }

                V2TIMCustomElem timCustomElem = v2TIMMessage.getCustomElem();
                String json = new String(timCustomElem.getData());
                String newJson = JsonUtils.getString(json, "content");
                FamilyGiftModel giftModel = new Gson().fromJson(newJson, FamilyGiftModel.class);

                boolean hideMyself = false;

                // The recipient sees the sender's hideMyself flag and everyone else the
                // toHideMyself flag; the chosen flag goes to handleFamilyGiftMessage.
                if (cloudCustomData != null) {
                    if (giftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId())) {
                        hideMyself = cloudCustomData.hideMyself;
                    } else {
                        hideMyself = cloudCustomData.toHideMyself;
                    }


                }

                handleFamilyGiftMessage(giftModel, hideMyself);
            }

            @Override
            public void onMessageUrlClick(View urlView, int position, MessageInfo messageInfo, String url) {
                WebUrls.openWebPage(getContext(), url, "", "", new HashMap<>());
            }

            @Override
            public void onMessageIntentClick(View intentView, int position, String action, String param) {
                handleClickAction(intentView, position, action, param);
            }

            @Override
            public void onMessageIntentClick(View v, int pos, String intent) {
                handleClickAction(v, pos, intent, null);
            }

            @Override
            public void onMessageReply(View replyView, int position, int type, String id) {
                // Quoted content: type 0 opens the reply thread by id, 32 shows id as an image
                // sourced from the quote view, and 48 toggles audio playback of id.
                if (type == 0) {
                    MessageReplyActivity.start(getContext(), id);
                } else if (type == 32) {
                    if (getContext() == null) {
                        return;
                    }

                    ImageView imageView = replyView.findViewById(R.id.ivQuote);

                    List<Object> imageList = new ArrayList<>();
                    imageList.add(id);
                    MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());

                    imageViewerPopupView.setImageUrls(imageList);
                    imageViewerPopupView.setSrcView(imageView, 0);
                    imageViewerPopupView.setImageLoader(new ImageViewerListener());
                    imageViewerPopupView.isShowSaveButton(false);
                    imageViewerPopupView.isShowIndicator(false);

                    new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(imageViewerPopupView).show();
                } else if (type == 48) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        AudioPlayer.getInstance().startPlay(id, null);
                    }
                }
            }

            @Override
            public void onReEditRevokeMessage(View revokeView, int position, MessageInfo messageInfo) {
                // Puts the revoked text back with emojis at size 16 and the caret at the end,
                // closes the panels, opens the keyboard and scrolls 200 ms later.
                String content = messageInfo.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(chatLayout.getInputLayout().getInputText(), content, 16);
                chatLayout.getInputLayout().getInputText().setSelection(content.length());
                chatLayout.getInputLayout().hideMoreLayout();
                chatLayout.getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
                ThreadUtils.runOnUiThreadDelayed(this::scrollToBottom, 200L);
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

                // Own messages are looked up again by id before the menu opens, so the menu uses
                // the stored version; a lookup error shows nothing.
                if (messageInfo.isSelf()) {
                    chatLayout.getChatManager().findMessages(messageInfo.getId(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            MessageInfo message = (MessageInfo) data;
                            showMessagePopMenu(position, message);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }
                    });
                } else {
                    showMessagePopMenu(position, messageInfo);
                }
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {

            }
        });

        chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {

            @Override
            public void addFastMessage() {
                // Adding quick messages needs real-name status.
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                ChatSquareFragment.this.startActivity(GreetAudioActivity.createIntent(getActivity()));
            }

            @Override
            public void hideEmoji() {
                if (getActivity() != null) {
                    if (getActivity() instanceof ChatSquareActivity) {
                        ((ChatSquareActivity) getActivity()).showFloatWindow();
                    }
                }
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu menu) {
                if (menu == null || TextUtils.isEmpty(menu.getH5Url())) {
                    return;
                }
                WebUrls.openWebPage(getContext(), menu.getH5Url(), menu.getName(), "dynamic_menu", new HashMap<>());
            }

            @Override
            public void onFamilyInvite() {

            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojiList) {
                if (getActivity() == null) {
                    return;
                }

                showEmoticonSearch();


            }

            @Override
            public void freeBag(ChatQuickControlItem item) {
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                // In groups the switch sets danmu mode. The first time it is turned on, a one-off
                // alert appears: confirming stores the seen flag in the user's config store and
                // refreshes the hint, while cancelling turns the switch back off. Later it only
                // refreshes the hint.
                if (isGroupChat()) {
                    giftDisabled = isChecked;
                    if (isChecked) {
                        boolean isShow = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" +
                                "config").getBoolean("isShowDanmuAlert", false);

                        if (!isShow) {
                            BaseXpopup fuseXpopup = new BaseXpopup(requireActivity());
                            fuseXpopup.setTitle("");
                            fuseXpopup.setContent("（后续不在提醒）");
                            fuseXpopup.setConfirmText("");
                            fuseXpopup.setCancelText("");
                            fuseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_" +
                                            "config").put("isShowDanmuAlert", true);

                                    updateInputHint();
                                }

                                @Override
                                public void cancel() {
                                    chatLayout.getInputLayout().switchButton.setChecked(false);
                                }
                            });

                            new XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(fuseXpopup).show();
                        } else {
                            updateInputHint();
                        }
                    }
                }
            }

            @Override
            public void searchGiftEmoji(String content) {
                // Search results come back to onGifEmojis with hot set to false.
                presenter.searchGifEmoji(ChatSquareFragment.this, content, false);
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                deleteEmojis(emoji);
            }

            @Override
            public void onEmojiMove(final Emoji emoji) {

            }

            @Override
            public void goMiniGame() {

            }

            @Override
            public void goFinishing() {

            }

            @Override
            public void startVideoCall() {

                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    startCall(1);
                    if (getActivity() != null) {
                        AntiCheatManager.trackView(getActivity().findViewById(R.id.video_btn), AntiCheatManager.labelFirst);
                    }
                }
            }

            @Override
            public void startAudioCall() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    startCall(0);
                }
            }

            @Override
            public void takePhotoToSend() {

                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {

                    // Groups go straight to the camera permission. Other chats first need
                    // defaultId to reach balance and no call or live session in progress.
                    if (chatInfo.isGroup()) {
                        requestPhotoPermission();
                    } else {
                        if (TextUtils.isEmpty(defaultId) || Double.parseDouble(defaultId) < balance) {
                            showCenterDialog("需要亲密度达到" + balance + "");
                        } else {
                            if (CallConfig.isCalling) {
                                ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                            } else if (LiveConstants.isInLive) {
                                ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                            } else {
                                requestPhotoPermission();
                            }
                        }
                    }
                }
            }

            @Override
            public void startGift(int tab) {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    // Opens the gift dialog on the given tab, without a preselected gift.
                    showGiftDialog(null, tab);
                }
            }

            @Override
            public void startRedPacketActivity() {
                // Ignores taps within 500 ms and needs a chat id.
                if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                    return;
                }
                if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getId())) {
                    requireActivity().startActivity(new Intent(requireActivity(), SendGroupRedPackageActivity.class).putExtra("param_gid", chatInfo.getId()));
                }
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack callback, boolean inputVisible) {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    if (!LoginChecker.ensureRealName(getContext())) {
                        return;
                    }
                    requestMicPermission(callback);
                }
            }

            @Override
            public void sendTruthMessage() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    presenter.postTruth(requireActivity(), chatInfo.getId());
                }
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {

                    GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                    presenter.sendGuessTheBox(requireActivity(), chatInfo, chatInfo.getId());
                }
            }

            @Override
            public void sendSieveMessage() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                    presenter.sendSieveMessage(requireActivity(), chatInfo, chatInfo.getId());
                }
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                // Opens the @ picker with request code 129 and scene 134.
                startMemberSelect(129, 134);
            }

            @Override
            public void startSendPhoto() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    // Needs defaultId at or above balance; then asks for storage access and picks
                    // an album photo through pickAndSendImage.
                    if (TextUtils.isEmpty(defaultId) || Double.parseDouble(defaultId) < balance) {
                        showCenterDialog("需要亲密度达到" + balance + "");
                    } else {
                        PermissionHelper.getInstance().showPermissionDes(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);
                        PermissionUtils2.requestPermissions(getActivity(), new PermissionUtils2.ForwardToSettingsCallback() {
                            @Override
                            public void onRequestSuccess() {
                                // 请求成功的操作
                                pickAndSendImage();

                            }

                            @Override
                            public void onExplainResult(@NonNull List<String> grantResults) {

                            }

                            @Override
                            public void onForwardToSettings(@NonNull List<String> arrayList) {

                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }

                                String str = "";
                                String msg = "";

                                for (String permission : arrayList) {
                                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        str = str + "";
                                    }
                                }

                                msg = str.trim();

                                //最后如果发现msg包含空格。则去除
                                if (msg.contains(" ")) {
                                    msg = msg.replaceAll(" ", "");
                                }


                                DialogHelper.getInstance().showPermissionDialog(getContext(), msg);

                            }

                            @Override
                            public void onRequestFail() {
                            }
                        }, PermissionUtils2.CAMERA_STORAGE_PERMISSIONS);

                    }
                }
            }

            @Override
            public void sendFastMessage(FastMessageBean bean) {
                // Single quick message: debounced, then sent through sayHello with chatVisible.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    presenter.sayHello(getContext(), chatInfo.getId(), bean, chatVisible);
                }
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    presenter.postChatterBoxes(requireActivity(), chatInfo.getId());
                }
            }

            @Override
            public void openEmoticonActivity() {
                requireActivity().startActivity(new Intent(requireActivity(), EmoticonActivity.class));
            }

            @Override
            public void startAksGift() {
                if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                    return;
                }
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    presenter.loadGiftList(getActivity());
                }

            }

            @Override
            public void sendFastMessage(List<FastMessageBean> list) {

                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {

                    if (list == null || list.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");
                        return;
                    }

                    List<String> voiceIds = new ArrayList<>();

                    // Only entries with status 1 are sent; a null or empty list toasts that no
                    // setup was found.
                    for (FastMessageBean bean : list) {
                        if (bean.getStatus() == 1) {
                            voiceIds.add(bean.getId());
                        }
                    }
                    presenter.sayHelloWithVoices(getContext(), chatInfo.getId(), voiceIds, chatVisible);
                }
            }

            @Override
            public void hideGifRcvView() {
                chatLayout.hideGifEmojiRcv();

                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showFloatWindow();
                }

            }

            @Override
            public void sendGifMessage(Emoji emoji) {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    presenter.sendGifMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
                }
            }

            @Override
            public void showEmoji() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showEmojiPanel();
                }
            }

            @Override
            public void shareFamily() {
                ShareUserListsBottomSheetDialogFragment bottomSheetDialogFragment = new ShareUserListsBottomSheetDialogFragment((AppCompatActivity) requireActivity());
                bottomSheetDialogFragment.show();
            }

            @Override
            public void showAuthDialog() {
                DialogHelper.getInstance().showAuthDialog(requireActivity());
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }

            @Override
            public void sendLocation() {

            }

            @Override
            public void onAirDropList() {

            }

            @Override
            public void showFamilyNotice() {

            }

            @Override
            public void goAffinity() {

            }

            @Override
            public void giveFriendVip() {
                if (blackListed) {
                    presenter.showRemoveBlackListDialog(getContext(), NumberUtils.toLong(chatInfo.getId()));
                } else {
                    DialogHelper.getInstance().showBuyVipDialog(getContext(), chatInfo.getId());
                }
            }

            @Override
            public void quickGreet() {
                if (!LoginChecker.ensureRealName(getContext())) {
                    return;
                }
                presenter.showQuickGreetDialog(getChildFragmentManager(), getContext(), chatInfo.getId());
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {
                // family_rank with jump type 1 and an http URL opens the web page; the method
                // always returns false.
                if ("family_rank".equals(conf.getTaskId())) {
                    if (conf.getJumpType() == 1 && conf.getJumpUrl().startsWith("http")) {
                        WebUrls.openWebPage(requireActivity(), conf.getJumpUrl(), "", "", new HashMap<>());
                    }
                }
                return false;
            }
        });
        chatLayout.getMessageLayout().setLifecycleOwner(this);
        // The chat card callbacks parse chatInfo's id as a long, so they expect a numeric id.
        chatLayout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {

            @Override
            public void loveClick() {
                presenter.sendGreeting(ChatSquareFragment.this, chatInfo.getId());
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
                // needBuy true follows the user, and false unlikes them.
                if (needBuy) {
                    presenter.followUser(requireActivity(), Long.parseLong(chatInfo.getId()));
                } else {
                    presenter.unlikeUser(ChatSquareFragment.this, Long.parseLong(chatInfo.getId()));
                }
            }

            @Override
            public void onItemClick(int index, List<String> imgArrayList, View view) {
                if (getContext() == null) {
                    return;
                }
                // Each tapped image opens the viewer; when the viewer pages, positionSrcView
                // points it back at the matching photo.
                List<Object> imageList = new ArrayList<>(imgArrayList);
                MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());

                imageViewerPopupView.setImageUrls(imageList);
                imageViewerPopupView.setSrcView((ImageView) view.findViewById(R.id.photo_iv), index);
                imageViewerPopupView.setImageLoader(new ImageViewerListener());
                imageViewerPopupView.isShowSaveButton(false);
                imageViewerPopupView.isShowIndicator(false);

                imageViewerPopupView.setSrcViewUpdateListener((popupView, position) -> positionSrcView(view, popupView, position));

                new XPopup.Builder(getContext()).navigationBarColor(R.color.black).asCustom(imageViewerPopupView).show();

            }

            // Points the viewer back at the photo of the sibling item at the given position
            private void positionSrcView(View view, BasePopupView popupView, int position) {
                // Goes up two parents from the tapped view to the strip, then takes the child at
                // position; a missing level leaves the source view unchanged.
                ViewGroup strip = (ViewGroup) view.getParent();
                if (strip != null) {
                    strip = (ViewGroup) strip.getParent();
                    if (strip != null && strip.getChildAt(position) != null) {
                        ImageView ivPhoto = strip.getChildAt(position).findViewById(R.id.photo_iv);

                        if (ivPhoto != null) {
                            ((MyImageViewerPopupView) popupView).updateSrcView(ivPhoto);
                        }
                    }
                }
            }

            @Override
            public void onCardClick() {
                NewUserDetailActivity.startUserDetailActivity(getActivity(), Long.parseLong(chatInfo.getId()));
            }
        });

        // The fraud tip is the first child of the top scroll tip.
        chatLayout.getTopScrollTip().getChildAt(0).setOnClickListener(v1 -> onFraudTipClick(v1));
        chatLayout.setFaceOnItemClickListener((adapter, view, position) -> onGifEmojiItemClick(adapter, view, position));
        chatLayout.setLivingClick(new View.OnClickListener() {
            // The living entry opens the room by the chat id and closes this screen.
            @Override
            public void onClick(View v) {
                AudienceLauncher.launchAudienceById(getContext(), chatInfo.getId());
                getActivity().finish();
            }
        });
    }

    public LinearLayout contentLayout;
    public TextView tipTextView;
    public boolean featureEnabled;
    public int chatType;
    public boolean loaded;
    public boolean refreshing;
    public String selectedNumber = "0";
    public ArrayList<Integer> indexList = new ArrayList<>();

    /**
     * Binds GroupChatManagerKit to chatInfo: destroys the previous chat and sets the handler, chat
     * info and listener. It then asks the view model whether the group is joined, and the answer
     * reaches the join observer. The unread mark runs after progressDelayMs, and markReady runs
     * after one second even without a chat. argumentGroupId is only logged.
     */
    public void initGroupChat(String argumentGroupId, int progressDelayMs) {
        if (chatInfo != null) {
            GroupChatManagerKit.getInstance().destroyChat();
            FileLogger.logDebug("fkTestChat", "initGroupChatManagerKit from:" + argumentGroupId);
            GroupChatManagerKit.getInstance().setGroupHandler(chatLayout);
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
            GroupChatManagerKit.getInstance().addMsgListener();
            CallConfig.isChatNowUser = chatInfo.getId();
            giftPlayView.setGroupId(chatInfo.getId());
            chatSquareViewModel.checkGroupJoined(chatInfo.getId());
            messageHandler.postDelayed(this::clearUnread, progressDelayMs);
        }
        messageHandler.postDelayed(this::markReady, 1000);

    }


    /**
     * Loads this group's @ entries and re-registers the IM message listener.
     */
    public final void listenGroupAtMessages() {


        V2TIMValueCallback<V2TIMConversation> callback = new V2TIMValueCallback<V2TIMConversation>() {

            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<V2TIMGroupAtInfo>(v2TIMConversation.getGroupAtInfoList());
                // Sorted ascending by seq, so the last entry is the newest, and the button pops
                // entries from the end.
                Collections.sort(groupAtInfoList, (abcModel, xyzModel) -> (int) (abcModel.getSeq() - xyzModel.getSeq()));
                LogUtils.e("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));
                if (!groupAtInfoList.isEmpty()) {
                    if (messageHandler != null) {
                        // The entries are refreshed 1500 ms later on messageHandler.
                        messageHandler.postDelayed(() -> refreshAtEntries(groupAtInfoList), 1500);
                    }
                } else {
                    chatLayout.getTvNextView().setVisibility(View.GONE);
                }
            }

            // Drops the entries already on screen, then shows the next-@ button unless the first
            // remaining entry is shown; without a provider the button shows. Each tap scrolls to
            // the newest remaining entry if it is loaded and hides the button when none are left.
            private void refreshAtEntries(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (provider != null) {
                    provider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        boolean isExit = provider.existInShowMessageList(groupAtInfoList.get(0));
                        chatLayout.getTvNextView().setVisibility(isExit ? View.GONE : View.VISIBLE);
                    } else {
                        chatLayout.getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    chatLayout.getTvNextView().setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chatLayout.getTvNextView().getLayoutParams();
                chatLayout.getTvNextView().setBackgroundResource(com.bcm.hiface.R.drawable.bg_block_top_left_top_right_radius15);
                params.setMarginEnd(0);
                chatLayout.getTvNextView().setLayoutParams(params);
                Drawable drawableLeft = ContextCompat.getDrawable(requireActivity(), com.bcm.hiface.R.drawable.zentetec_ic_message_up);
                chatLayout.getTvNextView().setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                chatLayout.getTvNextView().setText("有人@我");
                chatLayout.getTvNextView().setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            V2TIMGroupAtInfo info = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            scrollToLoadedAtMessage(info);
                            if (CollectionUtils2.isEmpty(groupAtInfoList)) {
                                chatLayout.getTvNextView().setVisibility(View.GONE);
                            }
                        } else {
                            chatLayout.getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.e("groupAtInfoList:" + code + " desc:" + desc);
                chatLayout.getTvNextView().setVisibility(View.GONE);

            }

        };

        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), callback);
        // Removing the previous listener keeps one listener per fragment across resumes.
        if (advancedMsgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        }
        advancedMsgListener = new V2TIMAdvancedMsgListener() {

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                LogUtils.e("msg.getGroupID():" + msg.getGroupID() + ", mChatInfo:" + chatInfo.getId());
                try {
                    // Messages of this group schedule a scroll check and then have their custom
                    // content read. Messages from sender "-10" in other conversations go to
                    // handleSystemMessage. Errors are logged per message.
                    if (chatInfo != null && !TextUtils.isEmpty(msg.getGroupID()) && msg.getGroupID().equals(chatInfo.getId())) {
                        scheduleScrollToBottom(msg);
                        V2TIMCustomElem customCelm = msg.getCustomElem();
                        if (customCelm == null) {
                            return;
                        }
                        if (customCelm.getData() == null) {
                            return;
                        }
                        String customStr = new String(customCelm.getData());
                        String data = JsonUtils.getString(customStr, "content");
                        int scene = JsonUtils.getInt(data, "scene");
                        // scene 1 plays the effect URL with its md5 key and reloads the @-label.
                        if (scene == 1) {
                            // play the effect attached to the message
                            String url = JsonUtils.getString(data, "effectUrl");
                            String md5Key = JsonUtils.getString(data, "md5Key");
                            AnimPlayerManager.getInstance().play(giftPlayView.getAnimView(), md5Key, url);
                            presenter.loadCpNickLabel(ChatSquareFragment.this);
                        }
                        String type = JsonUtils.getString(customStr, "type", "");
                        // FAMILY_GIFT and GIFT_INTERACT_EFFECT messages become gift models
                        // carrying both hide flags and the type, and are queued in giftPlayView.
                        if ("FAMILY_GIFT".equals(type) || "GIFT_INTERACT_EFFECT".equals(type)) {
                            CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(msg);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(data, FamilyGiftModel.class);
                            familyGiftModel.setHideMyself(cloudCustomDataBean.hideMyself);
                            familyGiftModel.setToHideMyself(cloudCustomDataBean.toHideMyself);
                            familyGiftModel.setGiftType(type);
                            giftPlayView.receiveGift(familyGiftModel);
                        }
                    } else if ("-10".equals(msg.getSender())) {
                        LogUtils.e("onRecvNewMessage -10:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                        handleSystemMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }


    /**
     * Adds an @ to the input, scrolls to the end and opens the keyboard 400 ms later.
     */
    @Override
    public void showConfirm(String id, String nickName) {
        chatLayout.getInputLayout().updateInputTextAppenAt(id, nickName);
        chatLayout.getMessageLayout().scrollToEnd();
        messageHandler.postDelayed(() -> {
            openKeyboardForText();
        }, 400);
    }

    /**
     * Reward-dialog selection: sends the chosen gift as a requested gift, by id.
     */
    private void sendGift(GiftListBean gift) {
        presenter.sendRequestedGift(getActivity(), chatInfo.getId(), gift.getId() + "", false, null);
    }


    /**
     * Runs one second after initGroupChat.
     */
    private void markReady() {
        chatVisible = true;
    }

    /** Marks the group chat read. */
    private void clearUnread() {
        if (chatInfo != null) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        }
    }


    public GiftLoaderCallback<FamilyGiftModel> familyGiftModelGiftLoaderCallback = new GiftLoaderCallback<FamilyGiftModel>() {


        @Override
        public void onSuccess(FamilyGiftModel familyGiftModel) {
            giftPlayView.addToFirst(familyGiftModel);
        }

        @Override
        public void onFailure(FamilyGiftModel familyGiftModel, String errMsg) {
        }
    };


    private void openKeyboard() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void openKeyboardAgain() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().mTextInput);
    }

    private void openKeyboardForText() {
        KeyboardUtils.showSoftInput(chatLayout.getInputLayout().getInputText());
    }

    private void scrollMessagesToEnd() {
        chatLayout.getMessageLayout().scrollToEnd();
    }

    private void resetGiftState() {
        updateBottomTipVisibility();
    }

    private void createKeyboardPanel() {
        chatLayout.onKeyBoardPanelCreate(this);
    }

    /**
     * The same layout that onCreateView inflates.
     */
    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public ComboClickView getComboClickView() {
        return null;
    }

    /**
     * familyId must parse as an int, and the timestamp is multiplied by 1000, so 5 becomes 5000.
     */
    public final void openFamilyData(String familyId, String familyImg, long timestamp) {
        startActivity(new Intent(requireActivity(), FamilyDataActivity.class)
                .putExtra("extraCommon", Integer.parseInt(familyId))
                .putExtra("extraCommon2", familyImg)
                .putExtra("extraCommon3", timestamp * 1000L)
        );
    }

    /**
     * Sends a CP blessing using the first fetched text, after marking the message with local int
     * 1. With TEXT_AT_CP it re-mentions the atUserList users, taking names from atUserMap.
     * Otherwise it mentions the recipient and the sender from the element's content and redraws
     * the row at position. Any parse failure sends nothing.
     */
    public final void sendCpBlessing(MessageInfo mInfo, String position) {
        familyViewModel.getFamilyWelcomText("CP_BLESSING", new ResponseCallback<FamilyWelComeText>(getViewLifecycleOwner()) {

            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                if (response.getData() != null && CollectionUtils2.isNotEmpty(response.getData().getTexts())) {
                    if (!StringUtils.isEmpty(position) && position.equals("TEXT_AT_CP")) {
                        mInfo.getTimMessage().setLocalCustomInt(1);
                        String customStr = mInfo.getTimMessage().getCloudCustomData();
                        try {
                            ArrayList<String> list = new ArrayList<>(2);
                            Map<String, String> maps = new HashMap<>(2);
                            JSONObject jsonObjSelf = new JSONObject(customStr);
                            JSONArray atUserIds = jsonObjSelf.optJSONArray("atUserList");
                            JSONObject atUserMap = jsonObjSelf.optJSONObject("atUserMap");
                            for (int i = 0; i < atUserIds.length(); i++) {
                                String userId = atUserIds.getString(i);
                                String userName = atUserMap.optString(userId);
                                list.add(userId);
                                maps.put(userId, userName);
                            }
                            sendTextAtMessage(list, maps, response.getData().getTexts().get(0), "TEXT_AT_CP");
                        } catch (Exception e) {
                            // Malformed custom data: nothing is sent
                        }
                    } else {
                        mInfo.getTimMessage().setLocalCustomInt(1);

                        ArrayList<String> list = new ArrayList<>(2);
                        Map<String, String> maps = new HashMap<>(2);
                        V2TIMMessage currentMessage = mInfo.getTimMessage();
                        if (currentMessage == null) {
                            return;
                        }
                        final String contentJson = currentMessage.getCloudCustomData();
                        final V2TIMCustomElem elem = currentMessage.getCustomElem();
                        JsonUtils.getString(contentJson, "");
                        if (elem == null) {
                            return;
                        }
                        if (elem.getData() == null) {
                            return;
                        }

                        String data = new String(elem.getData());
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(data);

                            String content = jsonObject.getString("content");

                            JSONObject toMember = JsonUtils.getJSONObject(content, "toMember", null);
                            JSONObject fromMember = JsonUtils.getJSONObject(content, "fromMember", null);
                            String targetNickName = toMember.getString("nickName");
                            String sendNickName = fromMember.getString("nickName");
                            String targetUserId = toMember.getString("userId");
                            String sendUserId = fromMember.getString("userId");
                            list.add(targetUserId);
                            list.add(sendUserId);
                            maps.put(targetUserId, targetNickName);
                            maps.put(sendUserId, sendNickName);

                            sendTextAtMessage(list, maps, response.getData().getTexts().get(0), "TEXT_AT_CP");
                            // Here the position holds the adapter index of the message to refresh
                            if (chatLayout != null
                                    && chatLayout.getMessageLayout().getAdapter() != null
                                    && !StringUtils.isEmpty(position)) {
                                chatLayout.getMessageLayout().getAdapter()
                                        .notifyItemChanged(Integer.parseInt(position));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBlacklistAdded() {
        blackListed = true;
    }

    @Override
    public void onBlacklistRemoved() {
        blackListed = false;
    }

    /**
     * Plays a gift sent from this chat by converting it to a family gift model.
     */
    @Override
    public void onChatGiftSent(GiftListBean gift) {
        giftPlayView.receiveGift(presenter.toFamilyGiftModel(gift));
    }

    /**
     * Loads the first page. A non-zero code shows the retry prompt, whose taps are throttled to
     * one per 2 s and hide the prompt before reloading.
     */
    public final void loadInitialMessages() {
        chatLayout.loadChatMessages(null, new CommonCallback() {
            private void retryLoad(View view) {
                centerLayout.setVisibility(View.GONE);
                loadInitialMessages();
            }

            @Override
            public void onCallback(int code, String message) {
                if (code != 0) {
                    centerLayout.setVisibility(View.VISIBLE);
                    tipText.setText("加载失败，点击重试");
                    tipText.setOnClickListener(new ThrottleClickListener(2000, this::retryLoad));
                }
            }
        });
    }

    /**
     * The user's highest card level, handed to the member picker.
     */
    public final int getMaxCardLevel() {
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }

    /**
     * False before a chat is set.
     */
    public boolean isGroupChat() {
        return null != chatInfo && chatInfo.isGroup();
    }

    public boolean isPrivateChat() {
        return false;
    }

    /**
     * Free danmu count from the cached user data; updateInputHint shows it.
     */
    public final int getFreeBulletCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    @Override
    public void onMessageSent() {}

    @Override
    public void onChatDetail(ChatDetailResponse response, boolean refresh) {}

    @Override
    public void onAirdropRecords(ArrayList<AirdropRecord> list) {}

    @Override
    public void onBottomTasks(List<Conf> list) {}

    @Override
    public void onBridgeGiftSent() {}

    @Override
    public void onBanners(List<BannerBean> list) {}

    @Override
    public void onDraftLoaded(String message) {}

    /**
     * Opens the album and sends the first pick after compression. Nothing is sent once the
     * fragment is detached or when no uri is produced, and compression failures are silent.
     */
    public final void pickAndSendImage() {
        PhotoPicker.getInstance().openAlbumBuilder(false, getActivity(), new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                if (photos != null && !photos.isEmpty()) {
                    // Only the first picked photo is compressed and sent
                    ImageCompressor.compress(ChatSquareFragment.this.getContext(), new File(photos.get(0).path),
                            new ImageCompressor.CompressListener() {
                        @Override
                        public void OnDone(File file) {
                            if (ChatSquareFragment.this.getActivity() != null) {
                                Uri uri = FileUriUtils.getUri(ChatSquareFragment.this.getContext(), file);
                                if (uri != null) {
                                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                                    ChatSquareFragment.this.sendMessage(info);
                                }
                            }
                        }

                        @Override
                        public void OnDone(List<File> files) {}

                        @Override
                        public void OnFail() {}
                    });
                }
            }
        });
    }

    public void showAuthDialog() {
        DialogHelper.getInstance().showAuthDialog(requireActivity());
    }

    @Override
    public void showGiftBag(Airdrop airdrop) {}

    @Override
    public void onSendRestricted() {}

    public int mapType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 0;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Shows the reward gift dialog; a pick goes to sendGift.
     */
    @Override
    public void onGiftList(List<GiftListBean> list) {
        DialogHelper.getInstance().showRewardGiftDialog(getActivity(), list, bean -> sendGift(bean));
    }

    @Override
    public void onNoteNameUpdated(String noteName, Object data) {}

    @Override
    public void onRequestedGiftSent() {}

    public void showCenterDialog(String message) {
        DialogHelper.getInstance().showCommonCenterDialog(getContext(), message);
    }

    /**
     * No preselected gift; opens on the first tab.
     */
    @Override
    public void showGiftDialog() {
        showGiftDialog(null, 0);
    }

    @Override
    public void onAirdropDetails(AirdropDetails details) {}

    @Override
    public void onAirdropRecordAndDetails(AirdropDetails details, AirdropList list) {}

    @Override
    public void showAirdropDetails(AirdropDetails details) {}

    @Override
    public void onAirdropReceived(int position, Airdrop airdrop) {}

    @Override
    public void onAntiCheatChecked(ChatDetailResponse response) {}

    /**
     * Order-sensitive List.equals: [5, 7] and [7, 5] differ, so a reordered target list does not
     * count as the same targets.
     */
    public final boolean isSameList(List<Integer> list, List<Integer> other) {
        if (list.equals(other)) {
            return true;
        }
        return false;
    }
}
