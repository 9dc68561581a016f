// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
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

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

/**
 * The input bar of a chat: a danmaku switch, the text field with its @ mentions, gift, emoticon search, more and
 * send buttons, and under them a row of the kit's actions (photos, voice, video call, emoticons, red packet, asked
 * gifts, quick messages). "more" opens the 更多 panel under the bar: the chat's MenuBean entries (a 1:1 chat's, a
 * same-gender chat's or a group's, with the chat's task entries), in pages of 8; each entry's tag goes to the
 * listener method of that name.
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
    private final ImageView svgaGift;
    private final TextView familyTaskView;
    private final TextView fastMessageView;
    private final LinearLayout morePanel;
    private final ViewPager menuPager;
    private final TextView menuPageDots;
    private final MenuBean menuBean = new MenuBean();
    private final List<List<MenuBean.Menu>> menuPages = new ArrayList<>();
    private boolean group;
    /** The peer's gender in a 1:1 chat (1 a man, 2 a woman), 0 until known. */
    private int peerGender;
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
        morePanel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        morePanel.setVisibility(GONE);
        menuPager = new ViewPager(context);
        menuPager.setId(View.generateViewId());
        menuPager.setAdapter(new MenuPagerAdapter());
        menuPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageDots();
            }
        });
        morePanel.addView(menuPager, new LayoutParams(LayoutParams.MATCH_PARENT, 2 * dp(MENU_ROW_DP)));
        menuPageDots = new TextView(context);
        menuPageDots.setGravity(Gravity.CENTER);
        menuPageDots.setTextColor(Color.parseColor("#999999"));
        morePanel.addView(menuPageDots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
        // the gift icon's animation, over gift_iv (which the chat makes invisible, keeping its place) as the gift
        // panel opens: the kit's SVGA, played once, here a bounce of the icon; when it ends gift_iv shows again
        svgaGift = new ImageView(context) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                if (visibility == VISIBLE) playGift();
            }
        };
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
        more.setOnClickListener(v -> {
            if (morePanel.getVisibility() == VISIBLE) {
                morePanel.setVisibility(GONE);
                return;
            }
            hideSoftInput();
            showMenus();
            morePanel.setVisibility(VISIBLE);
        });
        Button send = new Button(context);
        send.setId(R.id.send_btn);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        for (Button b : new Button[]{searchEmoji, more, send}) fitToWord(b);
        bar.addView(switchButton);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ivAirdrop);
        android.widget.FrameLayout giftSlot = new android.widget.FrameLayout(context);
        giftSlot.addView(giftIv);
        giftSlot.addView(svgaGift, new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.addView(giftSlot);
        bar.addView(freeTagIv);
        bar.addView(searchEmoji);
        bar.addView(more);
        bar.addView(send);
        addView(bar);
        LinearLayout actions = actionRow();
        action(actions, "相册", OnStartActivityListener::startSendPhoto);
        action(actions, "语音", l -> l.sendAudioMessage(() -> { }, true));
        callActions.add(action(actions, "视频通话", OnStartActivityListener::startVideoCall));
        callActions.get(0).setId(R.id.video_btn);
        action(actions, "表情", OnStartActivityListener::showEmoji);
        actions = actionRow();
        action(actions, "表情管理", OnStartActivityListener::openEmoticonActivity);
        action(actions, "红包", OnStartActivityListener::startRedPacketActivity);
        action(actions, "索要礼物", OnStartActivityListener::startAksGift);
        action(actions, "添加快捷消息", OnStartActivityListener::addFastMessage);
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

    /** A row of actions under the bar, its buttons sharing its width. */
    private LinearLayout actionRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** A button of an action row that hands its action to the screen's listener. */
    private Button action(LinearLayout row, String label, Consumer<OnStartActivityListener> action) {
        Button b = new Button(getContext());
        b.setText(label);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        b.setMinHeight(0);
        b.setMinimumHeight(0);
        b.setPadding(0, dp(6), 0, dp(6));
        b.setOnClickListener(v -> {
            if (startActivityListener != null) action.accept(startActivityListener);
        });
        row.addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    private static final int MENU_ROW_DP = 78;

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Calls are one-to-one: a group offers none (the app dials the chat's id, a user's only in a 1:1 chat);
     * danmaku are a group's: a 1:1 chat's bar has no switch for them.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        group = chatInfo.isGroup();
        for (View v : callActions) v.setVisibility(chatInfo.isGroup() ? GONE : VISIBLE);
        switchButton.setVisibility(chatInfo.isGroup() ? VISIBLE : GONE);
    }

    /** The peer of a 1:1 chat is of this gender (1 a man, 2 a woman): a peer of the user's own gender gets the same-gender entries. */
    public void setPeerGender(int gender) {
        peerGender = gender;
        if (morePanel.getVisibility() == VISIBLE) showMenus();
    }

    /** The chat's tasks, entries of the 更多 panel after its first one. */
    public void setC2CBottomTaskMenus(List<Conf> tasks) {
        menuBean.setC2CBottomTaskMenus(tasks);
        if (morePanel.getVisibility() == VISIBLE) showMenus();
    }

    /** The panel's entries for the chat as it is now (a group's depend on whether the square is open), in pages of 8. */
    private void showMenus() {
        if (group) {
            menuBean.createGroupMenuData();
        } else if (peerGender != 0 && (peerGender == 1) == UserInfo.getInstance().isMan()) {
            menuBean.createSameGenderMenuData();
        } else {
            menuBean.createData();
        }
        menuPages.clear();
        menuPages.addAll(menuBean.getMenuList());
        menuPager.getAdapter().notifyDataSetChanged();
        if (menuPager.getCurrentItem() >= menuPages.size()) menuPager.setCurrentItem(0, false);
        showPageDots();
    }

    private void showPageDots() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; menuPages.size() > 1 && i < menuPages.size(); i++) b.append(i == menuPager.getCurrentItem() ? "●" : "○");
        menuPageDots.setText(b);
        menuPageDots.setVisibility(b.length() == 0 ? GONE : VISIBLE);
    }

    /** An entry tapped: its tag goes to the listener method of that name; the operator's task entries to onDynamicMenuClick. */
    private void onMenuClick(MenuBean.Menu menu) {
        OnStartActivityListener l = startActivityListener;
        if (l == null) return;
        morePanel.setVisibility(GONE);
        switch (menu.getTag() == null ? "" : menu.getTag()) {
            case "audio_call": l.startAudioCall(); break;
            case "truth_word": l.sendTruthMessage(); break;
            case "chatter_boxes": l.sendChatterBoxesMessage(); break;
            case "send_location": l.sendLocation(); break;
            case "general_word": l.addFastMessage(); break;
            case "customer_feedback": EventBus.getDefault().post(new EventMessage(49)); break;
            case "take_photo": l.takePhotoToSend(); break;
            case "send_vip": l.giveFriendVip(); break;
            case "family_invite": l.onFamilyInvite(); break;
            case "quick_greet": l.quickGreet(); break;
            case "guess_the_box": l.sendGuessTheBoxMessage(); break;
            case "take_sieve": l.sendSieveMessage(); break;
            case "family_mini_game": l.goMiniGame(); break;
            case "family_notice": l.showFamilyNotice(); break;
            case "family_share": l.shareFamily(); break;
            default: l.onDynamicMenuClick(menu);
        }
    }

    /** An entry of the panel: its icon over its name. */
    private View menuCell(MenuBean.Menu menu) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setClickable(true);
        cell.setOnClickListener(v -> onMenuClick(menu));
        ImageView icon = new ImageView(getContext());
        if (menu.getIconId() != 0) icon.setImageResource(menu.getIconId());
        else if (!TextUtils.isEmpty(menu.getIconUrl())) GlideEngine.loadNoLoadImage(icon, menu.getIconUrl());
        else icon.setBackgroundColor(Color.parseColor("#D8D8D8"));
        cell.addView(icon, new LayoutParams(dp(40), dp(40)));
        TextView name = new TextView(getContext());
        name.setText(menu.getName());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#333333"));
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(1);
        name.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(4);
        cell.addView(name, lp);
        return cell;
    }

    /** The panel's pages: two rows of four entries each. */
    private class MenuPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return menuPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(VERTICAL);
            List<MenuBean.Menu> entries = menuPages.get(position);
            for (int rowStart = 0; rowStart < 8; rowStart += 4) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                for (int i = rowStart; i < rowStart + 4; i++) {
                    View cell = i < entries.size() ? menuCell(entries.get(i)) : new View(getContext());
                    row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(MENU_ROW_DP)));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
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

    /** Plays the gift icon's animation once; at its end the bar shows gift_iv again. */
    private void playGift() {
        svgaGift.setImageDrawable(giftIv.getDrawable());
        svgaGift.animate().cancel();
        svgaGift.setScaleX(1f);
        svgaGift.setScaleY(1f);
        svgaGift.animate().scaleX(1.3f).scaleY(1.3f).setDuration(GIFT_PLAY_MS).withEndAction(() -> {
            svgaGift.setVisibility(GONE);
            svgaGift.setScaleX(1f);
            svgaGift.setScaleY(1f);
            giftIv.setVisibility(VISIBLE);
        });
    }

    private static final int GIFT_PLAY_MS = 600;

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

    public boolean isMoreLayoutShown() {
        return morePanel.getVisibility() == VISIBLE;
    }

    public void hideInputMoreLayout() {
        hideSoftInput();
    }
}
