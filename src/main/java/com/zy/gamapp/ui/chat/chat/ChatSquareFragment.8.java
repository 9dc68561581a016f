package com.zy.gamapp.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import album.PhotoSelectCallback;
import click.ThrottleClickListener;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.gamapp.base.BaseChatFragment;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.FamilyWelComeText;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.ChatDetailResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.utils.ImageCompressor;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.FileUriUtils;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

import task.OptimusTaskManager;

public class ChatSquareFragment extends BaseChatFragment {
    public ChatLayout mChatLayout;
    public ChatInfo chatInfo;
    public boolean mAutoScroll = true;
    public View mRootView;

    public FamilyViewModel familyViewModel;
    public FamilyGiftPlayView giftPlayView;
    public boolean blackListed;

    public OptimusTaskManager group2Helper;

    public ArrayList<Integer> currentSeatIds = new ArrayList<>();
    public ArrayList<Integer> previousSeatIds = new ArrayList<>();
    public int familyId;

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public ComboClickView getComboView() {
        // Callers always get null here, so any combo-click view handling must tolerate its
        // absence.
        return null;
    }

    /**
     * Throws NumberFormatException when familyId is not a plain integer. The timestamp is scaled
     * by 1000, so 60 becomes 60000, which suggests a seconds-to-milliseconds conversion.
     */
    public final void openFamilyData(String familyId, String familyImg, long timestamp) {
        startActivity(new Intent(requireActivity(), FamilyDataActivity.class)
                .putExtra("extraCommon", Integer.parseInt(familyId))
                .putExtra("extraCommon2", familyImg)
                .putExtra("extraCommon3", timestamp * 1000L)
        );
    }

    /**
     * Sends the first CP_BLESSING welcome text as an @-message. Nothing is sent unless the
     * response holds at least one text. Any parse failure ends silently, with nothing sent.
     */
    public final void sendCpBlessing(MessageInfo mInfo, String position) {
        familyViewModel.getFamilyWelcomText("CP_BLESSING", new ResponseCallback<FamilyWelComeText>(getViewLifecycleOwner()) {

            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                if (response.getData() != null && CollectionUtils2.isNotEmpty(response.getData().getTexts())) {
                    // In the TEXT_AT_CP branch the mentioned users come from the message's cloud
                    // custom data, not from its custom element.
                    if (!StringUtils.isEmpty(position) && position.equals("TEXT_AT_CP")) {
                        // The local mark is set before parsing, so it stays set even when parsing
                        // then fails and nothing is sent.
                        mInfo.getTimMessage().setLocalCustomInt(1);
                        String customStr = mInfo.getTimMessage().getCloudCustomData();
                        try {
                            ArrayList<String> list = new ArrayList<>(2);
                            Map<String, String> maps = new HashMap<>(2);
                            JSONObject jsonObjSelf = new JSONObject(customStr);
                            // optJSONArray and optJSONObject return null when a key is absent. The
                            // loop then throws, and the catch below swallows it.
                            JSONArray atUserIds = jsonObjSelf.optJSONArray("atUserList");
                            JSONObject atUserMap = jsonObjSelf.optJSONObject("atUserMap");
                            for (int i = 0; i < atUserIds.length(); i++) {
                                String userId = atUserIds.getString(i);
                                // A user id missing from atUserMap maps to an empty name rather
                                // than failing.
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

                            // "content" is itself a JSON string that holds toMember and fromMember
                            // objects.
                            String content = jsonObject.getString("content");

                            // A missing toMember or fromMember yields null, and the next line
                            // throws into the catch.
                            JSONObject toMember = JsonUtils.getJSONObject(content, "toMember", null);
                            JSONObject fromMember = JsonUtils.getJSONObject(content, "fromMember", null);
                            String targetNickName = toMember.getString("nickName");
                            String sendNickName = fromMember.getString("nickName");
                            String targetUserId = toMember.getString("userId");
                            String sendUserId = fromMember.getString("userId");
                            // The recipient goes first and the sender second. If both ids are
                            // equal, the list holds a duplicate while the map holds one entry.
                            list.add(targetUserId);
                            list.add(sendUserId);
                            maps.put(targetUserId, targetNickName);
                            maps.put(sendUserId, sendNickName);

                            // The message is sent before the adapter refresh. A non-numeric
                            // position therefore throws only after sending, and the item is not
                            // refreshed.
                            sendTextAtMessage(list, maps, response.getData().getTexts().get(0), "TEXT_AT_CP");
                            // Here the position holds the adapter index of the message to refresh
                            if (getChatLayout(ChatSquareFragment.this) != null
                                    && getChatLayout(ChatSquareFragment.this).getMessageLayout().getAdapter() != null
                                    && !StringUtils.isEmpty(position)) {
                                getChatLayout(ChatSquareFragment.this).getMessageLayout().getAdapter()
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
    public void markBusy() {
        // The flag is kept only in this fragment. markBusy and clearBusy just toggle it.
        blackListed = true;
    }

    @Override
    public void clearBusy() {
        blackListed = false;
    }

    @Override
    public void onGiftReceived(GiftListBean mDataList) {
        giftPlayView.receiveGift(presenter.buildGiftModel(mDataList));
    }

    public final void loadInitialMessages() {
        mChatLayout.loadChatMessages(null, new CommonCallback() {
            private Unit retryLoad(View view) {
                // The error view is hidden before reloading so that a new failure can show it
                // again.
                getCenterLayout(ChatSquareFragment.this).setVisibility(View.GONE);
                forwardRefreshView(ChatSquareFragment.this);
                return null;
            }

            @Override
            public void onCallback(int code, String message) {
                // Any non-zero code counts as a failure. On success the center layout is left as
                // it was.
                if (code != 0) {
                    getCenterLayout(ChatSquareFragment.this).setVisibility(View.VISIBLE);
                    getTipText(ChatSquareFragment.this).setText("加载失败，点击重试");
                    // Clicks on the retry tip are throttled to one per 2000 ms, so repeated taps
                    // cannot start overlapping reloads.
                    getTipText(ChatSquareFragment.this).setOnClickListener(new ThrottleClickListener(2000, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            return retryLoad(view);
                        }
                    }));
                }
            }
        });
    }

    public final int getMaxCardLevel3() {
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }

    public boolean isGroupChat() {
        // Null-safe: returns false before chatInfo is set.
        return null != chatInfo && chatInfo.isGroup();
    }

    @Override
    public boolean isPrivateChat() {
        // This screen never reports itself as a private chat, whatever chatInfo holds.
        return false;
    }

    public final int getFreeBulletCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    public static void forwardEmojiClick(ChatSquareFragment fragment, Emoji emoji) {
        fragment.onEmojiClick(emoji);
    }

    public static void forwardUpdateChatState(ChatSquareFragment fragment) {
        fragment.updateChatState();
    }

    /**
     * presenterOf, presenterFor, presenterFrom and presenterIn all return the same presenter
     * field.
     */
    public static BasePresenter presenterOf(ChatSquareFragment fragment) {
        return fragment.presenter;
    }

    public static void forwardScrollToAtMessage2(ChatSquareFragment fragment, V2TIMGroupAtInfo info) {
        fragment.scrollToAtMessage2(info);
    }

    public static BasePresenter presenterFor(ChatSquareFragment fragment) {
        return fragment.presenter;
    }

    public static void forwardStartMemberSelect(ChatSquareFragment fragment, int first, int second) {
        fragment.startMemberSelect(first, second);
    }

    public static BasePresenter presenterFrom(ChatSquareFragment fragment) {
        return fragment.presenter;
    }

    public static void forwardScrollToAtMessage(ChatSquareFragment fragment, V2TIMGroupAtInfo info) {
        fragment.scrollToAtMessage(info);
    }

    public static BasePresenter presenterIn(ChatSquareFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void onRefreshDone() {}

    @Override
    public void onChatDetail(ChatDetailResponse response, boolean refresh) {}

    @Override
    public void onAirdropRecords(ArrayList<AirdropRecord> list) {}

    @Override
    public void onConfList(List<Conf> list) {}

    @Override
    public void onAirdropEmpty() {}

    @Override
    public void onBanners(List<BannerBean> list) {}

    @Override
    public void onFailed(String message) {}

    public final void pickAndSendImage() {
        PhotoPicker.getInstance().openAlbum(false, getActivity(), new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                // A null or empty selection does nothing.
                if (photos != null && !photos.isEmpty()) {
                    // Only the first picked photo is compressed and sent
                    ImageCompressor.compress(ChatSquareFragment.this.getContext(), new File(photos.get(0).path),
                            new ImageCompressor.CompressListener() {
                        @Override
                        public void OnDone(File file) {
                            // Compression finishes asynchronously. A null activity means the
                            // fragment is no longer attached, so the result is dropped.
                            if (ChatSquareFragment.this.getActivity() != null) {
                                Uri uri = FileUriUtils.getUri(ChatSquareFragment.this.getContext(), file);
                                // A file that cannot be turned into a Uri is dropped without
                                // notice.
                                if (uri != null) {
                                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                                    ChatSquareFragment.this.sendMessage3(info);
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

    @Override
    public void showAuthDialog() {
        DialogHelper.getInstance().showAuthDialog(requireActivity());
    }

    @Override
    public void onAirdropSent(Airdrop airdrop) {}

    @Override
    public void onAirdropExpired() {}

    /**
     * Maps 1 and 2 to 0, 3 to 2 and 4 to 1. Any other value, including 0 and negatives, also maps
     * to 0.
     */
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

    @Override
    public void showRewardGifts(List<GiftListBean> list) {
        DialogHelper.getInstance().showRewardGiftDialog(getActivity(), list, bean -> sendGift3(bean));
    }

    @Override
    public void onNoticeChanged(String first, String second) {}

    public void showCenterDialog(String message) {
        DialogHelper.getInstance().showCommonCenterDialog(getContext(), message);
    }

    @Override
    public void showGiftDialog() {
        // Opens the gift dialog with no preset gift and index 0.
        showGiftDialog3(null, 0);
    }

    @Override
    public void onAirdropDetails(AirdropDetails details) {}

    @Override
    public void onAirdropList(AirdropDetails details, AirdropList list) {}

    @Override
    public void onAirdropReceived(AirdropDetails details) {}

    @Override
    public void onAirdropClicked(int position, Airdrop airdrop) {}

    @Override
    public void onChatDetailLoaded(ChatDetailResponse response) {}

    /**
     * List.equals compares both elements and order, so [1, 2] and [2, 1] are not the same. A null
     * first argument throws NullPointerException.
     */
    public final boolean isSameList(List<Integer> list, List<Integer> other) {
        if (list.equals(other)) {
            return true;
        }
        return false;
    }
}
