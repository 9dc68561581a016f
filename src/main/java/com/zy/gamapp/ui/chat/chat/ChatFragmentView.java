package com.zy.gamapp.ui.chat.chat;

import androidx.lifecycle.w_2;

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
    void showGiftList(GiftListBean giftListBean);

    void showToast(String str);

    void showRecords(RecordResponse recordResponse);

    void hideProgress();

    ComboClickView getComboView();

    void showShareInfo(String squareUrl,String content,String shareImg);

    void onRequestFailed(BaseResponse baseResponse);

    void showEmpty();

    void showUnreadCount(int unreadCount);

    void showChatDetail(ChatDetailResponse chatDetailResponse, boolean isLoadMore);

    void showEmojis(GifEmojiResponse gifEmojiResponse, boolean isLoadMore);

    void showMoment(MomentData momentData);

    void showAirdropRecords(ArrayList<AirdropRecord> airdropRecords);

    void showCpInviteDetails(CpInviteDetailsResponse cpInviteDetailsResponse);

    void showLoading2();

    void showConfList(List<Conf> confList);

    void showGiftCount(int giftCount);

    void clearInput();

    void showBanners(List<BannerBean> bannerBeans);

    void showNotice2(String joinRoomNoticeUrl);

    void showGiftAnimation(String icon, String message, int amount, String quantity, String giftCount);

    void hideGiftDialog();

    void showGiftSent(GiftListBean giftListBean, int amount, boolean isCombo, boolean isFromSelf);

    void hideLoading2();

    void showAirdrop(Airdrop airdrop);

    void refreshList();

    void moneyNotEnough();

    w_2 getLifecycleOwner();

    void showGiftWall(List<GiftListBean> giftListBeans);

    void showPopup(String text,String name);

    void showRewardEmpty();

    void hideRefresh();

    void showGiftDialog();

    boolean isAirdropEnabled();

    void showAirdropDetails(AirdropDetails airdropDetails);

    void showDetailsError(String message);

    void showAirdropList(AirdropDetails airdropDetails, AirdropList airdropList);

    void showAirdropStatus(AirdropDetails airdropDetails);

    void updateAirdrop(int amount,Airdrop airdrop);

    void showConfirm(String text,String money);

    void showChatHistory(ChatDetailResponse chatDetailResponse);
}
