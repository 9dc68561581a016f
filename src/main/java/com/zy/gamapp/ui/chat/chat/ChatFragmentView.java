/*
 * Callbacks a presenter uses to push results into the chat screen. These cover loaded data such as
 * gifts, records, chat detail, emojis, moments, airdrops, tasks and banners. They also report the
 * outcome of actions such as sending gifts or messages, following, blacklisting and stealth
 * changes. A few members go the other way: they let the presenter query the view for its
 * combo-click state and its LifecycleOwner instead of tracking these itself.
 */
package com.zy.gamapp.ui.chat.chat;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

public interface ChatFragmentView extends MvpView {
    void onGiftList(List<GiftListBean> giftList);

    void onRecords(RecordResponse recordResponse);

    /**
     * Together with isComboMode, this lets a presenter read the combo-click state from the view at
     * the moment it needs it.
     */
    ComboClickView getComboClickView();

    boolean isComboMode();

    void showShareInfo(String userId, String nickName, String avatarUrl);

    void onChatMessageResult(BaseResponse baseResponse);

    /**
     * The isCache flag travels with the detail, so an implementation can treat a cached detail and
     * a fresh one differently through this single entry point.
     */
    void onChatDetail(ChatDetailResponse chatDetailResponse, boolean isCache);

    void onGifEmojis(GifEmojiResponse gifEmojiResponse, boolean refresh);

    void onMomentLoaded(MomentData momentData);

    void onAirdropRecords(ArrayList<AirdropRecord> airdropRecords);

    void onCpInviteDetails(CpInviteDetailsResponse cpInviteDetailsResponse);

    void onBottomTasks(List<Conf> confList);

    void onBanners(List<BannerBean> bannerBeans);

    /**
     * The amount and two separate booleans, isCombo and combo, are positional, so callers must
     * pass them in the declared order.
     */
    void onGiftSent(GiftListBean giftListBean, int amount, boolean isCombo, boolean combo);

    void onChatGiftSent(GiftListBean giftListBean);

    void onBridgeGiftSent();

    void onRequestedGiftSent();

    void showGiftBag(Airdrop airdrop);

    void moneyNotEnough();

    void onAccountCanceled(String message);

    /**
     * Exposes the view's LifecycleOwner so observers can be tied to its lifecycle.
     */
    LifecycleOwner getLifecycleOwner();

    void showConfirm(String userId, String nickName);

    void showGiftDialog();

    void onAirdropDetails(AirdropDetails airdropDetails);

    /**
     * Takes the same type as onAirdropDetails but is a separate entry point, so the two calls can
     * react differently to one AirdropDetails.
     */
    void showAirdropDetails(AirdropDetails airdropDetails);

    void onAirdropRecordAndDetails(AirdropDetails airdropDetails, AirdropList airdropList);

    /**
     * The int position travels with the Airdrop, so the implementation can update a single entry
     * rather than redraw everything.
     */
    void onAirdropReceived(int position, Airdrop airdrop);

    void onAntiCheatChecked(ChatDetailResponse chatDetailResponse);

    void onCloseNumChanged(String closeNum);

    void onCpNickLabel(String mainUrl, String content, int width, String fontColor, String headdressUrl);

    void onDraftLoaded(String draftText);

    void onNoteNameUpdated(String noteName, Object data);

    void onSayHelloFinished();

    void onMessageSent();

    void onSendRestricted();

    void onBlacklistAdded();

    void onBlacklistRemoved();

    void onFollowed();

    void onUnfollowed();

    /**
     * The stealth callbacks also carry a position, matching onAirdropReceived.
     */
    void onStealthOn(int position);

    void onStealthOff(int position);
}
