package com.zy.gamapp.ui.live;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveLayoutManager;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import com.tencent.qcloud.tuicore.model.LiveLinkBean;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.ui.chat.chat.ChatSquareViewModel;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.BannerBean;

import gifteffect.AnimPlayerManager;

import giftloader.GiftLoaderCallback;

import liveadapter.ActionBannerAdapter;
import app.live.WishGiftAdapter;

import liveevent.EventMessage;

import app.live.presenter.LiveRoomPresenter;

import liveview.LiveAudienceView;

import urlspan.UrlSpanHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众看直播页面
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {

    public static final String TAG = ShowLiveAudienceActivity.class.getSimpleName();

    public ShowLiveAdapter       adapter;
    public ShowLiveLayoutManager layoutManager;
    public ParentRecyclerView recyclerView;                    // 首页视频列表

    public TUIPlayerView     playerView;              // 视频播放view
    public TUIGiftPlayView   giftPlayView;            // 礼物播放view
    public TUIBarrageSendView barrageSendView;        // 底部弹幕发送view
    public TUIBarrageDisplayView barrageDisplayView; // 中间弹幕

    public ShowAudienceFunctionView functionView;      // 功能区

    // 房间id
    public String roomId2   = "";
    public String liveId    = "";
    public String anchorUid;
    public String coverUrl;
    public String  micAnchorName;
    public boolean isAutoScroll       = false;
    public boolean active;
    public boolean isFirstEnter       = false;
    public boolean freeGiftAvailable;
    public boolean isFollowed;

    public int lastKeyboardHeight;
    public int currentRoomIndex;

    public List<RoomInfo> roomList = new ArrayList<>();    // 视频列表
    public int            pageIndex = 1;                   // 首页视频列表刷新页码
    public Set<Integer>   shownIds = new HashSet<>();

    public int lastPosition;

    public TUIBarrageButton barrageButton;
    public SmartRefreshLayout             refreshLayout;
    public GiftLoaderCallback<TUIGiftModel> giftCallback;
    public TextView         netErrorView;
    public String           pkUserId;
    public ChatSquareViewModel                     buttonReporter;

    public WishGiftAdapter wishGiftAdapter;
    public int             fansGroupStatus;
    public int             fansLevel;
    public String          userName;
    public int             comboCount;
    public int             comboCount2;
    public ActionBannerAdapter actionBannerAdapter; //左上角活动配置
    public List<BannerBean> actionBannerList = new ArrayList<>();
    //存储主播上麦的时间
    public long anchorLinkStartTime=0L;
    public boolean hasLinkMicUser;

    /** 检查 LiveLinkBean 是否表示当前有活跃的麦上状态。 */
    public final boolean hasActiveMicSession(String json) {
        // An empty or null json string means no mic session.
        if (TextUtils.isEmpty(json)) return false;
        try {
            // Any parse failure is caught and logged, and the method then returns false.
            LiveLinkBean bean = GsonUtils.fromJson(json, LiveLinkBean.class);
            if (bean == null) return false;
            if (bean.isAnchorLink()) {
                // An anchor link is only valid in relation to the current room id.
                return bean.isValidAnchorLink(roomId2);
            } else if (bean.isAudienceLink()) {
                return bean.isValidAudienceLink();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "hasActiveMicSession parse error: " + json, e);
        }
        return false;
    }

    private void handleGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        showGiftReceipt(receiptData);
    }

    private void postGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        // Receipt data can arrive off the main thread, so the view update is posted to the UI
        // thread.
        this.runOnUiThread(() -> handleGiftReceipt(receiptData));
    }



    private void loadGiftEffect(TUIGiftModel giftInfo, String preWeight) {
        // The effect is fetched by URL with the md5 key; completion is reported through
        // giftCallback, so that callback should be set before this is called.
        AnimPlayerManager.getInstance().loadEffect(giftInfo.effectImgUrl, giftInfo.md5Key, giftCallback, giftInfo, preWeight);
    }

    /**
     * Hides the PK play label and clears the player's PK text; each view is skipped if it does not
     * exist yet.
     */
    public final void resetPkPlayText(){
        if(functionView!=null){
            functionView.getTvPkPlay().setVisibility(View.GONE);
        }
        if(playerView!=null){
            playerView.setMultiAnchorPkPlayText(null);
        }
    }
    /**
     * 房间礼物事件：属于当前直播间时按礼物id送出
     */
    public final void handleGiftEvent2(MessageGiftEvent giftEvent){
        if(giftEvent==null){
            return;
        }
        try{
            // Only scene 2 is handled; any other scene is ignored.
            if(giftEvent.getScen()==2){
                // liveId defaults to "", so parseLong throws before entering a room; the catch
                // below swallows that, and the gift is simply not sent.
                final long broadcastId = Long.parseLong(liveId);
                // The event's commonId must equal the current live id, so gift events for other
                // rooms are dropped.
                if (giftEvent.getCommonId() == broadcastId) {
                    // Concatenating onto an empty string turns the numeric gift id into text for
                    // NumberUtils.toInt. For example, gift id 15 becomes "15" and then 15.
                    String number="";
                    number+=giftEvent.getGiftId();
                    GiftListBean gift=new GiftListBean();
                    gift.setId(NumberUtils.toInt(number));
                    sendGiftWithBill(gift,null,false);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Sticky subscription: an event posted before this activity registered is still delivered on
     * registration. Only the follow (54) and click-report (102) branches remove their sticky
     * event, so the other types can be delivered again to a later subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg){
        if(98==msg.getType()){
            if(barrageButton!=null){
                barrageButton.click();
            }
        }
        else if(97==msg.getType()){
            //退出房间
            RoomService.getInstance().exitRoom(roomId2 + "", null);
            finish();
        }
        else if(1==msg.getType()){
            if(TextUtils.isEmpty(msg.getContent())){
                //充值成功
                ToastUtil.toastShortMessage("\u5145\u503c\u6210\u529f");
                // An empty content on a type-1 event is the top-up success signal; a type-1 event
                // with content does nothing at all.
                mPresenter.refreshUserBalance(this,liveId,anchorUid);
                // A successful top-up ends free-gift availability; the matching banner is then
                // dropped from the activity banner list below.
                this.freeGiftAvailable = false;
                // Removing by element while indexing forward skips the entry right after each
                // removal, so two adjacent matching banners leave the second one in the list.
                for (int i=0;i<actionBannerList.size();i++){
                    BannerBean bannerBean = actionBannerList.get(i);
                    // getTitle() is dereferenced without a null check, so a banner with no title
                    // throws a NullPointerException here.
                    if(bannerBean.getTitle().equals("\u9996\u5145\u793c\u5305")){
                        actionBannerList.remove(bannerBean);
                    }
                }
                if(functionView!=null) {
                    functionView.actionBannerVisible(View.VISIBLE);
                }
                if(actionBannerAdapter!=null){
                    actionBannerAdapter.setDatas(actionBannerList);
                    actionBannerAdapter.notifyDataSetChanged();
                }
            }
        }
        else if(99==msg.getType()){
            // 此类型事件不做处理
        }
        else if(54==msg.getType()){
            //点击关注
            Map<String,Object> map = (Map<String, Object>) msg.getData();
            // The map must carry both keys before it is read; a missing key returns before
            // removeStickyEvent, so that sticky event stays posted.
            if(!map.containsKey("targetId")||!map.containsKey("like")) return;
            String targetUserId = (String) map.get("targetId");
            // Unboxing the value throws if "like" maps to null or to a non-Boolean.
            boolean isFollowed = (boolean) map.get("like");
            // The anchor match is checked first, so when the anchor and the PK opponent share an
            // id only the anchor's follow state is updated.
            if(!TextUtils.isEmpty(targetUserId)&&targetUserId.equals(anchorUid)) {
                // functionView is used without a null check here, unlike the other branches, so
                // this event must not arrive before the view exists.
                this.functionView.setIsLike(isFollowed,comboCount);
            }
            else if(!TextUtils.isEmpty(targetUserId)&&targetUserId.equals(pkUserId)){
                this.functionView.updatePkFollow(isFollowed);
            }
            EventBus.getDefault().removeStickyEvent(msg);

        }
        else if(101 == msg.getType()){
            //领取免费礼物
            GiftListBean giftList = (GiftListBean) msg.getData();
            if(giftList==null) return;
            mPresenter.receiveFreeGift(giftList.getId(),liveId);
            // The free-gift count is set to 0 locally right away, without waiting for the receive
            // request to return.
            updateGiftFreeNum(giftList,0);

        }
        else if(102==msg.getType()){
            mPresenter.reportClick(22);
            // buttonReporter is used without a null check, so it must be set before a type-102
            // event arrives.
            buttonReporter.loadSquareTasks("live_view_button");

            EventBus.getDefault().removeStickyEvent(msg);
        }
        else if(106==msg.getType()){
            //分享直播间
            if(msg.getData()==null){
                this.mPresenter.reportLiveShare(anchorUid,null,0,0);
            }
            else{
                // A non-null payload must be an android.util.ArrayMap; any other Map type throws
                // ClassCastException.
                ArrayMap<String,Object> paramsMap = (ArrayMap<String, Object>) msg.getData();
                // A missing key falls back to 0; a present value that is not an Integer throws
                // ClassCastException.
                int shareType = paramsMap.get("shareType")==null?0:(int)paramsMap.get("shareType");
                int familySourceId = paramsMap.get("familyId")==null?0:(int)paramsMap.get("familyId");
                int fansShare = paramsMap.get("fansShare")==null?0:(int)paramsMap.get("fansShare");
                // allUserIds may be null when the payload has no "toUserIdList".
                List<String> allUserIds = (List<String>) paramsMap.get("toUserIdList");
                this.mPresenter.shareLiveToFans(anchorUid,allUserIds,familySourceId,shareType,fansShare);
            }


        }
        else if(133==msg.getType()){
            String giftId = msg.getContent();
            GiftListBean gift=new GiftListBean();
            gift.setId(NumberUtils.toInt(giftId));
            sendGiftWithBill(gift,null,false);
        }
        else if(146==msg.getType()){
            handleGiftEvent2((MessageGiftEvent)msg.getData());

        }
        else if(140==msg.getType()){
            handleGiftEvent((MessageGiftEvent)msg.getData());
        }
        else if(134==msg.getType()){
            TUIBarragePresenter.getInstance().receiveLevelUp(msg.getContent());
        } else if (141 ==msg.getType()){
            mPresenter.refreshUserBalance(this,liveId,anchorUid);
        }
    }


    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {

        // Only the exact string "scrollToBottom" is acted on; all other string events are ignored.
        if ("scrollToBottom".equals(msg)) {
            if(barrageDisplayView!=null){
                barrageDisplayView.scrollBottom();
            }
        }
    }

    /**
     * 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TUIBarrageModel msg) {

        // extInfo is read without a null check whenever dress is present.
        if (msg!=null&&msg.dress!=null ) {
            String cardNobleLevel = msg.extInfo.get("cardNobleLevel");
            String hideMyself = msg.extInfo.get("hideMyself");
            String userAvatar = msg.extInfo.get("userAvatar");
            String userName = msg.extInfo.get("userName");
            // Only the first dress item of type 6 is played, and the loop stops after it.
            for (DecorateResourceSimple decorateSrc :msg.dress) {
                //贵族座驾
                if (decorateSrc.getType()== 6 && ShowLiveAudienceActivity.this.giftPlayView!=null) {
                    // When effects are disabled in user settings, the method returns and no ride
                    // animation is played for this message.
                    if(AppRuntimeKt.getUserAppSettings().getEffectDisabled()){
                        return;
                    }
                    ShowLiveAudienceActivity.this.giftPlayView.showUserRidesVap(userName,decorateSrc.getName(),
                            decorateSrc.getUrl(),decorateSrc.getUserId(),decorateSrc.getMd5(), NumberUtils.toInt(cardNobleLevel),
                            userAvatar,Boolean.parseBoolean(hideMyself));
                    break;
                }
            }

        }
    }

    /**
     * 处理弹幕中链接的点击：查看用户卡片或跳转h5
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HtmlModel htmlModel) {

        if(htmlModel!=null&&htmlModel.getUrlSpan()!=null){
            UrlSpanHandler.handle(htmlModel.getUrlSpan(), new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String source,String targetId) {
                    // Source "1" or "2" opens a user card for targetId. Source "0" treats targetId
                    // as a web page address. Any other source does nothing.
                    if(source.equals("1")||source.equals("2")){
                        ((LiveRoomPresenter) ShowLiveAudienceActivity.getPresenter(ShowLiveAudienceActivity.this))
                                .queryUserCardSimple(ShowLiveAudienceActivity.this,targetId,htmlModel.getUserName(),liveId,anchorUid);
                    }
                    else if(source.equals("0")){
                        //跳转h5
                        ShowLiveAudienceActivity.setAutoScroll(ShowLiveAudienceActivity.this, true);
                        Map<String, String> param = new HashMap<>();
                        // The page receives the viewer's uid along with the current anchor, room
                        // and live ids as parameters.
                        param.put("myUid", UserInfo.getInstance().getUserId());
                        param.put("anchorUid", ShowLiveAudienceActivity.this.anchorUid);
                        param.put("roomId", ShowLiveAudienceActivity.this.roomId2);
                        param.put("liveId", ShowLiveAudienceActivity.this.liveId);
                        WebUrls.openWebPage(ShowLiveAudienceActivity.this,targetId,"","",param);
                    }
                    return null;
                }
            });
        }
    }

    private void enableFunctionBar(){
        setFunctionBarEnabled(true);
    }

    /**
     * Static accessors let code outside this class read fields and call members on a given
     * activity instance. The numbered getPresenterN variants all return the same mPresenter.
     */
    public static boolean isActive(ShowLiveAudienceActivity activity) {
        return activity.active;
    }

    public static void callRefreshRoomData(ShowLiveAudienceActivity activity) {
        activity.refreshRoomData();
    }

    public static BasePresenter getPresenter1(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getLiveId(ShowLiveAudienceActivity activity) {
        return activity.liveId;
    }

    public static void callUpdateLinkState(ShowLiveAudienceActivity activity, boolean enabled) {
        activity.updateLinkState(enabled);
    }

    public static BasePresenter getPresenter2(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static WishGiftAdapter getWishGiftAdapter(ShowLiveAudienceActivity activity) {
        return activity.wishGiftAdapter;
    }

    public static void callClearRoomViews(ShowLiveAudienceActivity activity) {
        activity.clearRoomViews();
    }

    public static BasePresenter getPresenter3(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static int getFansGroupStatus(ShowLiveAudienceActivity activity) {
        return activity.fansGroupStatus;
    }

    public static void callSwitchRoom(ShowLiveAudienceActivity activity, int position, boolean enabled) {
        activity.switchRoom(position, enabled);
    }

    public static BasePresenter getPresenter4(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getAnchorUid(ShowLiveAudienceActivity activity) {
        return activity.anchorUid;
    }

    public static void callLoadRoomList(ShowLiveAudienceActivity activity) {
        activity.loadRoomList();
    }

    public static BasePresenter getPresenter5(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getCoverUrl(ShowLiveAudienceActivity activity) {
        return activity.coverUrl;
    }

    public static String callGetRoomIdAt(ShowLiveAudienceActivity activity, int position) {
        return activity.getRoomIdAt(position);
    }

    public static BasePresenter getPresenter6(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static int getCurrentRoomIndex(ShowLiveAudienceActivity activity) {
        return activity.currentRoomIndex;
    }

    public static void callEnterRoom(ShowLiveAudienceActivity activity, String value) {
        activity.enterRoom(value);
    }

    public static BasePresenter getPresenter7(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getRoomId(ShowLiveAudienceActivity activity) {
        return activity.roomId2;
    }

    public static int callGetCurrentPosition(ShowLiveAudienceActivity activity) {
        return activity.getCurrentPosition();
    }

    public static BasePresenter getPresenter8(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isFollowed(ShowLiveAudienceActivity activity) {
        return activity.isFollowed;
    }

    public static void callHideInputPanel(ShowLiveAudienceActivity activity) {
        activity.hideInputPanel();
    }

    public static BasePresenter getPresenter9(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isFirstEnter(ShowLiveAudienceActivity activity) {
        return activity.isFirstEnter;
    }

    public static void callResetPkPlayText(ShowLiveAudienceActivity activity) {
        activity.resetPkPlayText();
    }

    public static BasePresenter getPresenter10(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isAutoScroll(ShowLiveAudienceActivity activity) {
        return activity.isAutoScroll;
    }

    public static boolean callIsRoomShown(ShowLiveAudienceActivity activity, int position) {
        return activity.isRoomShown(position);
    }

    public static BasePresenter getPresenter11(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static ShowLiveLayoutManager getLayoutManager(ShowLiveAudienceActivity activity) {
        return activity.layoutManager;
    }

    public static void callHandleLinkMicRequest(ShowLiveAudienceActivity activity, String value,
            TUIPlayerViewListener.ResponseCallback callback, boolean[] flags) {
        activity.handleLinkMicRequest(value, callback, flags);
    }

    public static BasePresenter getPresenter12(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static ParentRecyclerView getRecyclerView(ShowLiveAudienceActivity activity) {
        return activity.recyclerView;
    }

    public static void callOnGiftSelected(ShowLiveAudienceActivity activity, GiftListBean bean) {
        activity.onGiftSelected(bean);
    }

    public static BasePresenter getPresenter13(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getUserName(ShowLiveAudienceActivity activity) {
        return activity.userName;
    }

    public static void callHandlePlayerRequest(ShowLiveAudienceActivity activity, String value,
            TUIPlayerViewListener.ResponseCallback callback) {
        activity.handlePlayerRequest(value, callback);
    }

    public static BasePresenter getPresenter14(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static List<RoomInfo> getRoomList(ShowLiveAudienceActivity activity) {
        return activity.roomList;
    }

    public static void callUpdateViewerCount(ShowLiveAudienceActivity activity, int count) {
        activity.updateViewerCount(count);
    }

    public static BasePresenter getPresenter15(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static ShowAudienceFunctionView getFunctionView(ShowLiveAudienceActivity activity) {
        return activity.functionView;
    }

    public static void callShowRechargeDialog(ShowLiveAudienceActivity activity) {
        activity.showRechargeDialog();
    }

    public static BasePresenter getPresenter16(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static ShowLiveAdapter getAdapter(ShowLiveAudienceActivity activity) {
        return activity.adapter;
    }

    public static void callPlayGiftEffect(ShowLiveAudienceActivity activity, MessageGiftEvent event, GiftListBean bean) {
        activity.playGiftEffect(event, bean);
    }

    public static BasePresenter getPresenter17(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static TUIGiftPlayView getGiftPlayView(ShowLiveAudienceActivity activity) {
        return activity.giftPlayView;
    }

    public static void callSendGift(ShowLiveAudienceActivity activity, GiftListBean bean, String first, String second,
            int giftNumber, boolean isProp) {
        activity.sendGift(bean, first, second, giftNumber, isProp);
    }

    public static BasePresenter getPresenter18(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static TUIPlayerView getPlayerView(ShowLiveAudienceActivity activity) {
        return activity.playerView;
    }

    public static void callShowShareDialog(ShowLiveAudienceActivity activity) {
        activity.showShareDialog();
    }

    public static BasePresenter getPresenter19(ShowLiveAudienceActivity activity) {
        return activity.mPresenter;
    }

    public static String getMicAnchorName(ShowLiveAudienceActivity activity) {
        return activity.micAnchorName;
    }

    public static boolean callIsLinkingMic(ShowLiveAudienceActivity activity) {
        return activity.isLinkingMic();
    }

    public static int getPageIndex(ShowLiveAudienceActivity activity) {
        return activity.pageIndex;
    }

    public static void callUpdateFollowState(ShowLiveAudienceActivity activity, boolean enabled) {
        activity.updateFollowState(enabled);
    }

    public static int getLastPosition(ShowLiveAudienceActivity activity) {
        return activity.lastPosition;
    }

    public static void callShowPlayBill(ShowLiveAudienceActivity activity, PlayBill bill) {
        activity.showPlayBill(bill);
    }

    public static Set<Integer> getShownIds(ShowLiveAudienceActivity activity) {
        return activity.shownIds;
    }

    public static void callSetFunctionBarEnabled(ShowLiveAudienceActivity activity, boolean enabled) {
        activity.setFunctionBarEnabled(enabled);
    }

    public static SmartRefreshLayout getRefreshLayout(ShowLiveAudienceActivity activity) {
        return activity.refreshLayout;
    }

    public static void callRefreshActionBanner(ShowLiveAudienceActivity activity) {
        activity.refreshActionBanner();
    }

    public static int getLastKeyboardHeight(ShowLiveAudienceActivity activity) {
        return activity.lastKeyboardHeight;
    }

    public static void callShowPkView(ShowLiveAudienceActivity activity, boolean enabled) {
        activity.showPkView(enabled);
    }

    public static TUIBarrageButton getBarrageButton(ShowLiveAudienceActivity activity) {
        return activity.barrageButton;
    }

    public static void callUpdateAudienceList(ShowLiveAudienceActivity activity, List<String> list) {
        activity.updateAudienceList(list);
    }

    public static TUIBarrageSendView getBarrageSendView(ShowLiveAudienceActivity activity) {
        return activity.barrageSendView;
    }

    public static void callUpdateFansCount(ShowLiveAudienceActivity activity, int count) {
        activity.updateFansCount(count);
    }

    public static TextView getNetErrorView(ShowLiveAudienceActivity activity) {
        return activity.netErrorView;
    }



}
