/*
 * Bottom sheet for typing a comment or reply of at most 50 characters, with a horizontal emoji
 * strip. onCreate finds the views, fills the emoji list, caps input length and installs a watcher
 * that reruns emoji handling and shows the send button only while there is text. Tapping an emoji
 * inserts its code at the cursor. Send trims the text, passes it to CommentListener and closes,
 * and closing always clears the input first.
 */
package com.zy.gamapp.dialogs;

import app.adapter.EmojiAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;

public class CommentInputDialog extends BottomPopupView {

    public RecyclerView emojiRecycler;
    public EmojiAdapter emojiAdapter;
    public String toUserName;
    /**
     * Snapshot of the text taken before each edit, compared after the edit so emoji handling
     * reruns only when the content changed.
     */
    public String currentText;
    public FrameLayout keyboardLayout;
    public TextView sendBtn;

    public TIMMentionEditText input;
    public int replyType;

    public interface CommentListener {
        void onCommentSubmit(String content);
    }

    public CommentListener callback;

    public void setCallback(CommentListener callback) {
        this.callback = callback;
    }

    public void setReplyType(int type) {
        this.replyType = type;
    }

    public CommentInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_comment_input_dialog;
    }

    /**
     * Rejects, with a toast, any emoji whose code would push the text past 50 characters; with 46
     * characters typed, a 6-character code gives 52 and is refused. Otherwise the code is inserted
     * at the selection start, and FaceManager's emoji handling is rerun over the whole text.
     */
    private void onEmojiClick(BaseQuickAdapter adapter, View view, int i) {
        Emoji emoji = emojiAdapter.getData().get(i);
        int curSelectionEnd = input.getSelectionStart();
        Editable editText = input.getText();

        //回复上限50个字符
        if (editText.length() + emoji.getFilter().length() > 50) {
            ToastUtil.toastShortMessage("超出50个字符上限");
            return;
        }

        editText.insert(curSelectionEnd, emoji.getFilter());
        FaceManager.handlerEmojiText(input, input.getText().toString(), true);
    }

    public final void initEmojiList() {
        emojiAdapter = new EmojiAdapter();
        emojiRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        emojiRecycler.setAdapter(emojiAdapter);

        emojiAdapter.setOnItemClickListener((adapter, view, i) -> {
            onEmojiClick(adapter, view, i);
        });
    }

    public final void loadEmojis() {
        ArrayList<Emoji> baseFaceList = FaceManager.getEmojiList();
        emojiAdapter.setList(baseFaceList);
    }

    @Override
    public void dismiss() {
        // Clearing before dismissing leaves the field empty the next time this instance is shown.
        // It also fires the text watcher, which hides the send button.
        input.setText(""); // 确保文本被清除
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        initEmojiList();
        loadEmojis();

        // Applies to typed and pasted text the same 50-character cap that onEmojiClick checks for
        // emoji.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //文本有变化时重新处理表情
                if (!TextUtils.equals(currentText, input.getText().toString())) {
                    // Runs only when the string differs from its value before the edit.
                    FaceManager.handlerEmojiText(input, input.getText().toString(), true);
                }

                if (TextUtils.isEmpty(s.toString())) {
                    sendBtn.setVisibility(View.GONE);
                } else {
                    sendBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for an Enter key event, which consumes it. Editor actions that
                // arrive with a null event are not consumed.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        // 设置提示文字
        if (!TextUtils.isEmpty(toUserName)) {
            input.setHint("回复 " + toUserName);
        }

        sendBtn.setOnClickListener(v -> {
            // Trimming first means whitespace-only text counts as empty and is refused with a
            // toast; the callback receives the trimmed text.
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请输入内容");
                return;
            }
            if (callback != null) {
                callback.onCommentSubmit(content);
            }

            dismiss();
        });

    }

    /**
     * Before onCreate the name is only stored and becomes the hint there. After onCreate the hint
     * updates at once, and an empty name leaves the current hint unchanged.
     */
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
        if (input != null && !TextUtils.isEmpty(toUserName)) {
            input.setHint("回复 " + toUserName);
        }
    }

    public final void findViews() {
        input = findViewById(R.id.comment_et);
        sendBtn = findViewById(R.id.send_btn);
        emojiRecycler = findViewById(R.id.emoji_rcv);
        keyboardLayout = findViewById(R.id.keyboard_fl);
    }
}
