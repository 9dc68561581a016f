/*
 * A bottom popup with one text field that edits a string and hands the result to clickCallback on
 * save. Callers set content, maxLength and filterEmoji before it is shown, because onCreate reads
 * them once to build the input filters, trim the starting text and fill the counter. A text
 * watcher keeps the "length/max" counter current as the user types.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.databinding.DialogTextInputBinding;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputDialog extends BottomPopupView {

    public PopCallback clickCallback;
    public String content;
    public boolean filterEmoji;
    /**
     * Default cap of 5 characters, used by the length filter, the starting-text trim and the
     * counter.
     */
    public int maxLength = 5;
    public DialogTextInputBinding binding;

    public TextInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_text_input;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogTextInputBinding.bind(getPopupImplView());
        // Matches characters in two surrogate-pair ranges, the U+2600 to U+27FF range, any
        // whitespace, and the characters & and *.
        final Pattern emojiPattern = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]|\\s|[&*]");
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        if (filterEmoji == true) {
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), inputFilter});
            // The starting text is stripped by the same pattern, so it obeys the rules that typed
            // input follows.
            content = NumberUtils.replaceAll(content, emojiPattern, "");//表情符号过滤
        } else {
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Trimming runs after stripping. With maxLength 5, "ab cdefg" loses its space to give
        // "abcdefg" and is then cut to "abcde".
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > maxLength) {
                content = content.substring(0, maxLength);
            }
        }

        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
            // Puts the cursor after the last character so typing continues at the end.
            binding.etContent.setSelection(content.length());
        }

        int length = 0;
        if (!TextUtils.isEmpty(content)) {
            length = content.length();
        }

        // Starts the counter from the trimmed text, for example "3/5".
        binding.tvMaxLength.setText(length + "/" + maxLength);
        binding.btnSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Reads the field's current text, not the content field, which still holds the
                // starting value.
                String changedContent = binding.etContent.getText().toString();
                if (clickCallback != null) {
                    clickCallback.define(changedContent);
                }
                dismiss();
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the full current text after each edit. The length filter keeps it at or
                // below maxLength.
                binding.tvMaxLength.setText(editable.length() + "/" + maxLength);
            }
        });
        ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }
        },100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void setClickCallBack(PopCallback callback) {
        this.clickCallback = callback;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    public void setFilterEmoji(boolean filterEmoji) {
        this.filterEmoji = filterEmoji;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }


}
