/*
 * Shows a bottom popup that searches GIF emojis by keyword and lists the results in a 4-column
 * grid as tall as the soft keyboard. It also keeps up to three recent search words as tappable
 * labels. onCreate binds the views and wires the close button, a keyboard-state listener, the grid
 * adapter and an Enter-key handler, then loads the saved words. searchEmojis sends the request; on
 * success setData fills the grid and the word is recorded. The searchTriggered and keyboardVisible
 * flags are shared by the keyboard listener, both search entry points and dismiss, and they decide
 * when the popup closes itself.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceGVAdapter;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.ugc.videobase.utils.CollectionUtils;
import com.zy.gamapp.GifEmojiSearchBinding;
import com.zy.gamapp.model.responseBean.GifEmojiResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.widgets.ClearEditText;
import com.zy.gamapp.widgets.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class GifEmojiSearchDialog extends BaseBottomPopWindow<GifEmojiSearchBinding, Emoji> {

    public ClearEditText searchEditText;
    public TextView closeTextView;
    public LabelsView hotLabelsView;
    public RecyclerView emojiRecyclerView;

    /**
     * Set to true as soon as a search starts, by Enter or by a label tap; once true, closing the
     * keyboard no longer dismisses the popup, and nothing shown resets it.
     */
    public boolean searchTriggered;
    /**
     * Kept up to date by the keyboard listener; dismiss reads it to decide whether to hide the
     * keyboard first and delay closing.
     */
    public boolean keyboardVisible;

    /**
     * Most recent word first; addRecentSearchWord never grows it past three once it holds three or
     * fewer. dismiss saves it under "recentSearchWordV2".
     */
    public List<String> recentSearchWords;
    public FaceGVAdapter emojiAdapter;
    public List<Emoji> recentGifEmojis;

    /**
     * Must run before any other step that uses these fields, which is why onCreate calls it first.
     */
    public final void findViews() {
        searchEditText = findViewById(R.id.search_et);
        closeTextView = findViewById(R.id.close_tv);
        hotLabelsView = findViewById(R.id.hot_tv);
        emojiRecyclerView = findViewById(R.id.emoji_rcv);
    }

    public GifEmojiSearchDialog(Context context) {
        super(context);
    }

    private void onCloseClick(View view) {
        closeDialog();
    }

    public final void initListeners() {
        findViewById(R.id.close_tv).setOnClickListener(this::onCloseClick);
    }

    /**
     * Needs recentSearchWords to be non-null, which loadSearchHistory ensures. An empty word is
     * ignored. A repeated word moves to the front, so adding "b" to ["a","b"] gives ["b","a"].
     */
    public final void addRecentSearchWord(String word) {
        if (!TextUtils.isEmpty(word)) {
            if (recentSearchWords.contains(word)) {
                int index = recentSearchWords.indexOf(word);
                recentSearchWords.add(0, recentSearchWords.remove(index));
                return;
            }

            if (recentSearchWords.isEmpty()) {
                recentSearchWords.add(word);
                return;
            }

            // A full list drops its oldest entry before the new word goes in front: ["a","b","c"]
            // plus "d" gives ["d","a","b"].
            if (recentSearchWords.size() >= 3) {
                recentSearchWords.remove(recentSearchWords.size() - 1);
                recentSearchWords.add(0, word);
                return;
            }

            if (recentSearchWords.size() < 3) {
                recentSearchWords.add(0, word);
            }
        }
    }

    public final void loadSearchHistory() {
        try {
            // The stored collection is cast unchecked; if reading fails the exception is swallowed
            // and recentSearchWords starts as an empty list when it has none yet.
            recentSearchWords = (List<String>) RecentEmojiManager.getInstance().getCollection("recentSearchWordV2");
            if (recentSearchWords == null) {
                recentSearchWords = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (recentSearchWords == null) {
                recentSearchWords = new ArrayList<>();
            }
        }

        recentGifEmojis = RecentEmojiManager.getInstance().getRecentGifEmojiList();
        if (recentSearchWords != null && !recentSearchWords.isEmpty()) {
            hotLabelsView.setLabels(recentSearchWords);
        }
        hotLabelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Set before searchEmojis hides the keyboard, so the resulting keyboard-closed
                // event does not dismiss the popup.
                searchTriggered = true;
                String keyword = label.getText().toString();
                searchEmojis(keyword);
                searchEditText.setText(keyword);
                // Puts the cursor after the filled-in keyword.
                searchEditText.setSelection(keyword.length());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        initListeners();

        // getContext() must be an Activity or this cast throws. The height is measured here so
        // that getSoftKeyBoardHeight below has a value.
        SoftKeyBoardUtil.getInstance().calculateHeight((Activity) getContext());
        SoftKeyBoardUtil.getInstance().setSoftKeyboardStateListener(new SoftKeyBoardUtil.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardClosed() {
                keyboardVisible = false;
                // Closing the keyboard before any search has started closes the popup as well.
                if (!searchTriggered) {
                    dismiss();
                }
            }

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                keyboardVisible = true;
                // When results are showing and the search box has lost focus, reopening the
                // keyboard closes the popup.
                if (emojiAdapter != null && !CollectionUtils.isEmpty(emojiAdapter.getData())) {
                    if (searchEditText != null && !searchEditText.hasFocus()) {
                        dismiss();
                    }
                }
            }
        });

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) emojiRecyclerView.getLayoutParams();
        // Gives the grid the keyboard's height, so it takes the keyboard's place on screen.
        params.height = SoftKeyBoardUtil.getInstance().getSoftKeyBoardHeight();
        emojiRecyclerView.setLayoutParams(params);

        emojiAdapter = new FaceGVAdapter(R.layout.item_hot_emoji);
        emojiRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        emojiRecyclerView.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> onEmojiItemClick(adapter, view, position));

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on key release, so one press starts one search. searchTriggered is
                // set even when the keyword is then rejected, and false is returned on every path,
                // so the event is never consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    searchTriggered = true;
                    String keyword = searchEditText.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.toastShortMessage("请输入关键字");
                        return false;
                    }

                    // Keywords longer than 10 characters are refused and no request is sent.
                    if (keyword.length() > 10) {
                        ToastUtil.toastShortMessage("超出搜索长度");
                        return false;
                    }

                    searchEmojis(keyword);
                }
                return false;
            }
        });

        loadSearchHistory();
    }

    /**
     * The keyboard is hidden right after the request is sent, without waiting for the reply. The
     * word is saved to history only on success; on failure only the server message is toasted.
     */
    public void searchEmojis(String keyword) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("keyword", keyword);
        params.put("isHot", false);
        params.put("row", 52);
        params.put("isApi", true);

        NetUtils.requestData(this, 103, "emoticons", params, GifEmojiResponse.class, new ResponseCallback<GifEmojiResponse>() {
            @Override
            public void onSuccess(GifEmojiResponse response) {
                setData(response.getResponseBean());
                addRecentSearchWord(keyword);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });

        KeyboardUtils.hideSoftInput(searchEditText);
    }

    @Override
    public void dismiss() {
        // The word list is saved on every dismiss, whatever the route; a failed save is only
        // logged and does not stop the popup from closing.
        try {
            RecentEmojiManager.getInstance().putCollection("recentSearchWordV2", recentSearchWords);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With the keyboard up, it is hidden first and the real close runs 500 ms later on the UI
        // thread. Otherwise the popup closes at once.
        if (keyboardVisible && searchEditText != null) {
            KeyboardUtils.hideSoftInput(searchEditText);
            ThreadUtils.runOnUiThreadDelayed(this::dismissWithoutDelay, 500);
        } else {
            super.dismiss();
        }
    }

    /**
     * Calls the parent's dismiss directly, skipping the saving and keyboard logic in this class's
     * override.
     */
    private void dismissWithoutDelay() {
        super.dismiss();
    }

    private void setData(GifEmojiResponse response) {
        // A null response, missing list or empty list clears the grid and shows an inflated empty
        // view with a fixed message.
        if (response == null || response.getEmoticons() == null || response.getEmoticons().isEmpty()) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_null);
            emptyTextView.setText("暂时没有搜索到相关表情");
            emojiAdapter.setList(null);
            emojiAdapter.setEmptyView(emptyView);
        } else {
            // Each result becomes an Emoji whose size, id and md5 come from the response, with the
            // GIF address as its image and "url" as its path source.
            List<Emoji> emojis = new ArrayList<>();
            for (int i = 0; i < response.getEmoticons().size(); i++) {
                GifEmojiResponse.GifEmoji gifEmoji = response.getEmoticons().get(i);
                Emoji emoji = new Emoji();
                emoji.setHeight(gifEmoji.getH());
                emoji.setWidth(gifEmoji.getW());
                emoji.setDesc("动图");
                emoji.setImageUrl(gifEmoji.getGif());
                emoji.setPathSource("url");
                emoji.setId(gifEmoji.getDataId());
                emoji.setMd5(gifEmoji.getMd5());
                emojis.add(emoji);
            }
            emojiAdapter.setList(emojis);
        }
    }

    private void onEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a click callback, taps do nothing and the emoji is not added to the recent GIF
        // list.
        if (getClickCallBack() != null) {
            getClickCallBack().define(emojiAdapter.getItem(position));
            RecentEmojiManager.getInstance().insertRecentGifEmoji(emojiAdapter.getItem(position));
        }
    }

    @Override
    public int getImplLayoutId() { return R.layout.dialog_gif_emoji_search; }

    public void closeDialog() {
        dismiss();
    }
}
