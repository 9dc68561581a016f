// Stand-in for the TUI gift module (app fork) view of this name, which the tree lacks: the gift layer of a
// live room: gift lines ("X 送出 gift xN"), the combo button (ComboClickView), the mp4 (VAP) gift effects
// and the ride entrances. Written from the app's callers, on the IM stand-in and the VAP AnimView stand-in.
// Gifts of others arrive as IM group custom messages of the view's group (setGroupId) whose data is
// {"businessID":"TUIGift","data":{TUIGiftModel fields}} (this stand-in's format); own gifts come through
// updateModel. A gift with an effect is handed to the OnLiveGiftDownloadListener (the app downloads it
// and calls addVideo with the model, mp4Path set), and effects play one after another.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class TUIGiftPlayView extends FrameLayout {
    public static final String BUSINESS_ID = "TUIGift";
    /** How long a gift line / ride banner stays. */
    protected static final long LINE_MILLIS = 3000;

    public interface OnLiveGiftDownloadListener {
        void onDownload(TUIGiftModel giftInfo, String filePath);
    }

    public interface OnMultiAnchorGiftReceiptListener {
        void onReceipt(MultiAnchorGiftReceiptData data);
    }

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final LinearLayout lineLayout;
    protected final ComboClickView comboClickView;
    protected final AnimView animView;
    private final ArrayDeque<TUIGiftModel> videoQueue = new ArrayDeque<>();
    private final List<TUIGiftModel> shownGifts = new ArrayList<>();
    private OnLiveGiftDownloadListener downloadListener;
    private OnMultiAnchorGiftReceiptListener receiptListener;
    private String groupId;
    private boolean playingVideo;
    private boolean destroyed;

    private final V2TIMAdvancedMsgListener imListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (destroyed || msg == null || msg.isSelf() || groupId == null || !groupId.equals(msg.getGroupID())) return;
            if (msg.getCustomElem() == null || msg.getCustomElem().getData() == null) return;
            TUIGiftModel model = parseGift(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
            if (model != null) receiveGift(model);
        }
    };

    public TUIGiftPlayView(Context context) {
        this(context, null);
    }

    public TUIGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animView = new AnimView(context);
        animView.setVisibility(GONE);
        addView(animView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lineLayout = new LinearLayout(context);
        lineLayout.setOrientation(LinearLayout.VERTICAL);
        addView(lineLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        comboClickView = new ComboClickView(context);
        comboClickView.setVisibility(GONE);
        addView(comboClickView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        animView.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoDestroy() {
                handler.post(() -> onVideoEnded());
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                handler.post(() -> onVideoEnded());
            }
        });
    }

    /** The IM group whose gifts are shown. */
    public void setGroupId(String groupId) {
        if (this.groupId == null && groupId != null) V2TIMManager.getMessageManager().addAdvancedMsgListener(imListener);
        this.groupId = groupId;
    }

    public ComboClickView getComboClickView() {
        return comboClickView;
    }

    public void setOnComboClickListener(OnComboClickListener listener) {
        comboClickView.setOnComboClickListener(listener);
    }

    public void setOnLiveGiftDownloadListener(OnLiveGiftDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setOnMultiAnchorGiftReceiptListener(OnMultiAnchorGiftReceiptListener listener) {
        this.receiptListener = listener;
    }

    /** Reports a gift receipt of a multi-anchor PK (to the listener the room set). */
    public void postGiftReceipt(MultiAnchorGiftReceiptData data) {
        if (receiptListener != null && data != null) receiptListener.onReceipt(data);
    }

    /** Shows the combo button for the gift just sent (a new gift starts a new combo; the same gift goes on). */
    public void showComboClickView(TUIGiftModel model, boolean countingDown) {
        if (model == null) return;
        comboClickView.setGiftModel(model);
    }

    /** A tap on the combo button. */
    public void comboClick() {
        comboClickView.comboClick();
    }

    public void removeComboLoop() {
        comboClickView.removeLoop();
        comboClickView.release();
        comboClickView.setVisibility(GONE);
    }

    /** A gift the user sent (isCombo: part of a running combo). */
    public void updateModel(TUIGiftModel model, boolean isCombo) {
        receiveGift(model);
    }

    /** A gift to show: a line, and its effect when it has one. */
    public void receiveGift(TUIGiftModel model) {
        if (model == null || destroyed) return;
        shownGifts.add(model);
        showLine((TextUtils.isEmpty(model.userName) ? "" : model.userName) + " 送出 "
                + (TextUtils.isEmpty(model.giftName) ? "礼物" : model.giftName) + " x" + model.giftNumber);
        if (!TextUtils.isEmpty(model.effectImgUrl) && downloadListener != null) {
            downloadListener.onDownload(model, model.mp4Path == null ? "" : model.mp4Path);
        }
    }

    /** Gifts shown so far (sent and received), oldest first. */
    public List<TUIGiftModel> getShownGifts() {
        return new ArrayList<>(shownGifts);
    }

    /** The flower gift (effect type 4): a floating flower line. */
    public void showFlowerGift(TUIGiftModel model) {
        if (model == null) return;
        showLine("🌹 " + (TextUtils.isEmpty(model.giftName) ? "" : model.giftName));
    }

    /** Plays the downloaded mp4 effect of the gift (model.mp4Path), after the ones already queued. */
    public void addVideo(TUIGiftModel model) {
        if (model == null || destroyed || TextUtils.isEmpty(model.mp4Path)) return;
        videoQueue.add(model);
        if (!playingVideo) playNextVideo();
    }

    /** A ride (dress type 6) entrance: a banner "name 驾驶 ride 进场", and the ride's effect when it is a local file. */
    public void showUserRidesVap(String userName, String rideName, String url, String userId, String md5,
                                 int nobleLevel, String avatar, boolean hideMyself) {
        String shown = hideMyself ? "神秘人" : (userName == null ? "" : userName);
        showLine(shown + " 驾驶 " + (rideName == null ? "" : rideName) + " 进场");
        if (url != null && new File(url).isFile()) {
            TUIGiftModel ride = new TUIGiftModel();
            ride.giftName = rideName;
            ride.userId = userId;
            ride.md5Key = md5;
            ride.mp4Path = url;
            addVideo(ride);
        }
    }

    /** Stops effects and the combo (the room changes). */
    public void resetPlayState() {
        videoQueue.clear();
        animView.stopPlay();
        animView.setVisibility(GONE);
        playingVideo = false;
        lineLayout.removeAllViews();
        removeComboLoop();
    }

    public void destroy() {
        resetPlayState();
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(imListener);
    }

    protected void showLine(String text) {
        if (destroyed) return;
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(android.graphics.Color.WHITE);
        lineLayout.addView(line);
        handler.postDelayed(() -> lineLayout.removeView(line), LINE_MILLIS);
    }

    private void playNextVideo() {
        TUIGiftModel next = videoQueue.poll();
        if (next == null) {
            playingVideo = false;
            animView.setVisibility(GONE);
            return;
        }
        playingVideo = true;
        animView.setVisibility(VISIBLE);
        animView.startPlay(new File(next.mp4Path));
    }

    private void onVideoEnded() {
        if (!playingVideo) return;
        playNextVideo();
    }

    /** {"businessID":"TUIGift","data":{...}} → the gift, or null. */
    public static TUIGiftModel parseGift(String json) {
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            if (!root.has("businessID") || !BUSINESS_ID.equals(root.get("businessID").getAsString())) return null;
            return new Gson().fromJson(root.get("data"), TUIGiftModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The message data for a gift (the format parseGift reads). */
    public static String toGiftJson(TUIGiftModel model) {
        JsonObject root = new JsonObject();
        root.addProperty("businessID", BUSINESS_ID);
        root.add("data", new Gson().toJsonTree(model));
        return root.toString();
    }
}
