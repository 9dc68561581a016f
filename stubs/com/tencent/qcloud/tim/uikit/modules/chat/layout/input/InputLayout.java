// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The input bar of a chat: a danmaku switch, the text field with its @ mentions, gift, emoticon search, more and
 * send buttons; "more" opens the kit's action panel (photos, calls, red packet, games, emoticon management...).
 */
public class InputLayout extends LinearLayout {
    /** Sends the text typed (with the users @-mentioned in it). */
    public interface OnSendListener {
        void onSend(String text, Map<String, String> atUsers);
    }

    public final EditText mTextInput;
    public final CompoundButton switchButton;
    public final ImageView ivAirdrop;
    private final ImageView giftIv;
    private final ImageView freeTagIv;
    private final View svgaGift;
    private final TextView familyTaskView;
    private final TextView fastMessageView;
    private final LinearLayout morePanel;
    private final List<View> callActions = new ArrayList<>();
    private final Map<String, String> atUsers = new HashMap<>();
    private final List<Emoji> hotEmoji = new ArrayList<>();
    private OnStartActivityListener startActivityListener;
    private ReplyPreviewBean replyPreviewBean;
    private OnSendListener onSendListener;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // an @ typed picks the group members to mention
            if (count == 1 && s.charAt(start) == '@' && startActivityListener != null) startActivityListener.onStartGroupMemberSelectActivity();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) atUsers.clear();
        }
    };

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        familyTaskView = new TextView(context);
        familyTaskView.setVisibility(GONE);
        fastMessageView = new TextView(context);
        fastMessageView.setVisibility(GONE);
        addView(familyTaskView);
        addView(fastMessageView);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        morePanel = new LinearLayout(context);
        morePanel.setOrientation(VERTICAL);
        morePanel.setVisibility(GONE);
        switchButton = new Switch(context);
        switchButton.setText("弹幕");
        switchButton.setOnCheckedChangeListener((b, checked) -> {
            if (startActivityListener != null) startActivityListener.onInputSwitchButtonCheckedChange(checked);
        });
        mTextInput = new EditText(context);
        mTextInput.setId(R.id.inputEditText);
        mTextInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ivAirdrop = new ImageView(context);
        ivAirdrop.setId(R.id.iv_airdrop);
        ivAirdrop.setImageResource(R.drawable.im_input_airdrop);
        giftIv = new ImageView(context);
        giftIv.setId(R.id.gift_iv);
        giftIv.setOnClickListener(v -> {
            if (startActivityListener != null) startActivityListener.startGift(0);
        });
        freeTagIv = new ImageView(context);
        freeTagIv.setId(R.id.free_tag_iv);
        freeTagIv.setVisibility(GONE);
        svgaGift = new View(context);
        svgaGift.setVisibility(GONE);
        Button searchEmoji = new Button(context);
        searchEmoji.setId(R.id.emoji_iv);
        searchEmoji.setText("搜表情");
        searchEmoji.setOnClickListener(v -> {
            if (startActivityListener != null) startActivityListener.showSearchEmojiDialog(new ArrayList<>(hotEmoji));
        });
        Button more = new Button(context);
        more.setId(R.id.more);
        more.setText("更多");
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        Button send = new Button(context);
        send.setId(R.id.send_btn);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        for (Button b : new Button[]{searchEmoji, more, send}) fitToWord(b);
        bar.addView(switchButton);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ivAirdrop);
        bar.addView(giftIv);
        bar.addView(freeTagIv);
        bar.addView(svgaGift);
        bar.addView(searchEmoji);
        bar.addView(more);
        bar.addView(send);
        addView(bar);
        action("表情", OnStartActivityListener::showEmoji);
        action("表情管理", OnStartActivityListener::openEmoticonActivity);
        action("相册", OnStartActivityListener::startSendPhoto);
        action("拍照", OnStartActivityListener::takePhotoToSend);
        action("语音", l -> l.sendAudioMessage(() -> { }, true));
        callActions.add(action("视频通话", OnStartActivityListener::startVideoCall));
        callActions.get(0).setId(R.id.video_btn);
        callActions.add(action("语音通话", OnStartActivityListener::startAudioCall));
        action("红包", OnStartActivityListener::startRedPacketActivity);
        action("索要礼物", OnStartActivityListener::startAksGift);
        action("真心话", OnStartActivityListener::sendTruthMessage);
        action("猜盒子", OnStartActivityListener::sendGuessTheBoxMessage);
        action("骰子", OnStartActivityListener::sendSieveMessage);
        action("话匣子", OnStartActivityListener::sendChatterBoxesMessage);
        action("快捷打招呼", OnStartActivityListener::quickGreet);
        action("添加快捷消息", OnStartActivityListener::addFastMessage);
        action("赠送会员", OnStartActivityListener::giveFriendVip);
        action("分享家族", OnStartActivityListener::shareFamily);
        addView(morePanel);
        registerTextChangedListener();
    }

    /** A bar button as wide as its word, so that the text field keeps the rest of the bar. */
    private static void fitToWord(Button b) {
        int side = Math.round(8 * b.getResources().getDisplayMetrics().density);
        b.setMinWidth(0);
        b.setMinimumWidth(0);
        b.setPadding(side, b.getPaddingTop(), side, b.getPaddingBottom());
    }

    /** A button of the more panel that hands its action to the screen's listener. */
    private Button action(String label, Consumer<OnStartActivityListener> action) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setOnClickListener(v -> {
            if (startActivityListener != null) action.accept(startActivityListener);
        });
        morePanel.addView(b);
        return b;
    }

    /**
     * Calls are one-to-one: a group's panel offers none (the app dials the chat's id, a user's only in a 1:1 chat);
     * danmaku are a group's: a 1:1 chat's bar has no switch for them.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        for (View v : callActions) v.setVisibility(chatInfo.isGroup() ? GONE : VISIBLE);
        switchButton.setVisibility(chatInfo.isGroup() ? VISIBLE : GONE);
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    private void send() {
        String text = mTextInput.getText().toString();
        if (text.trim().isEmpty()) return;
        if (onSendListener != null) onSendListener.onSend(text, new HashMap<>(atUsers));
        mTextInput.setText("");
        replyPreviewBean = null;
    }

    public EditText getInputText() {
        return mTextInput;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public ReplyPreviewBean getReplyPreviewBean() {
        return replyPreviewBean;
    }

    public void setReplyPreviewBean(ReplyPreviewBean bean) {
        replyPreviewBean = bean;
    }

    public ImageView getGiftIv() {
        return giftIv;
    }

    public ImageView getFreeTagIv() {
        return freeTagIv;
    }

    public View getSvgaGift() {
        return svgaGift;
    }

    public TextView getFamilyTaskView() {
        return familyTaskView;
    }

    public void setGiftIcon(int resId) {
        giftIv.setImageResource(resId);
    }

    /** Replaces the text with an @ of the user (nickName for id). */
    public void updateInputText(String nickName, String id) {
        atUsers.clear();
        updateInputTextAppenAt(nickName, id);
    }

    /** Appends an @ of the user to the text. */
    public void updateInputTextAppenAt(String nickName, String id) {
        atUsers.put(id, nickName);
        mTextInput.append("@" + nickName + " ");
        mTextInput.setSelection(mTextInput.getText().length());
    }

    public void registerTextChangedListener() {
        mTextInput.removeTextChangedListener(watcher);
        mTextInput.addTextChangedListener(watcher);
    }

    public void unRegisterTextChangedListener() {
        mTextInput.removeTextChangedListener(watcher);
    }

    /** The quick messages (voices, photos, words) offered above the bar. */
    public void setFastMessageData(List<FastMessageBean> voices, List<FastMessageBean> photos, List<FastMessageBean> words, boolean show) {
        int n = (voices == null ? 0 : voices.size()) + (photos == null ? 0 : photos.size()) + (words == null ? 0 : words.size());
        fastMessageView.setText(n > 0 ? "快捷消息 " + n : "");
        fastMessageView.setVisibility(show && n > 0 ? VISIBLE : GONE);
    }

    public void setHideFastMessage() {
        fastMessageView.setVisibility(GONE);
    }

    public void setHotEmoji(List<Emoji> list) {
        hotEmoji.clear();
        if (list != null) hotEmoji.addAll(list);
    }

    /** The family task entries shown above the bar. */
    public void showFamilyTasks(List<Conf> confs) {
        StringBuilder b = new StringBuilder();
        if (confs != null) {
            for (Conf c : confs) {
                if (c.getTaskName() != null) b.append(b.length() == 0 ? "" : "  ").append(c.getTaskName());
            }
        }
        familyTaskView.setText(b);
        familyTaskView.setVisibility(b.length() == 0 ? GONE : VISIBLE);
    }

    /** Shows the first-use guide above the input; the guide is the hint of the text field here. */
    public void addGuideAboveTargetView() {
        mTextInput.setHint("说点什么...");
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
    }

    public void hideAudioLayout() {
    }

    public void hideMoreLayout() {
        morePanel.setVisibility(GONE);
    }

    public void hideInputMoreLayout() {
        hideSoftInput();
    }
}
