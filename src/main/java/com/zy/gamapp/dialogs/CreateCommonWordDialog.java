/*
 * Centered editor for a short phrase, optionally prefilled with oldContent, with a live "n/max"
 * counter. onCreate binds the views, applies the title, hint and old text, and then limits input
 * to maxLength characters with special characters removed. Sure submits non-empty text to
 * SubmitListener, notifies DismissListener and closes, while cancel only notifies DismissListener
 * and closes. onCreate reads each setter's value once, so the setters must be called before the
 * popup is created.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogCreateCommonWordBinding;
import com.zy.gamlib.base.utils.NumberUtils;

import app.ui.DismissListener;
import app.ui.TextWatcherAdapter;

public class CreateCommonWordDialog extends CenterPopupView {
    public DialogCreateCommonWordBinding binding;
    public String title;
    /**
     * Drives both the length filter and the counter. It is read once in onCreate, so changing it
     * afterwards has no effect on a created popup.
     */
    public int maxLength = 20;
    public String hintText;
    public String oldContent;
    public DismissListener dismissCallback;

    public interface SubmitListener {
        void onSubmit(String content);
    }

    public void setHintTxt(String hintText) {
        this.hintText = hintText;
    }

    public void setOldContent(String content) {
        this.oldContent = content;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public SubmitListener callback;

    public void setCallback(SubmitListener listener) {
        callback = listener;
    }

    public void setOnDismissCallback(DismissListener listener) {
        this.dismissCallback = listener;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public CreateCommonWordDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_create_common_word;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        View root = this.getRootView().findViewById(R.id.container);
        binding = DialogCreateCommonWordBinding.bind(root);
        // Long-press and text selection are turned off for this field.
        binding.wordEt.setLongClickable(false);
        binding.wordEt.setTextIsSelectable(false);
        binding.lengthTv.setText("0/" + maxLength);
        // The old content is set before the filters are attached, so it is neither cut nor
        // stripped. The counter shows its full length, e.g. a 25-character phrase shows 25/20.
        if (!TextUtils.isEmpty(oldContent)) {
            binding.wordEt.setText(oldContent);
            binding.wordEt.setSelection(oldContent.length());
            binding.lengthTv.setText(oldContent.length() + "/" + maxLength);
        }

        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(hintText)) {
            binding.wordEt.setHint(hintText);
        }

        // 过滤掉特殊字符
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the inserted range, leaving out every character that
                // NumberUtils.isSpecialChar flags. Filters run in array order, so with room for 3
                // characters a 5-character paste is first cut to 3 and then stripped, which may
                // leave fewer than 3.
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!NumberUtils.isSpecialChar(c)) {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
        };
        binding.wordEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), filter});

        binding.wordEt.addTextChangedListener(new TextWatcherAdapter(this::updateLength));

        FamilyViewKt.setOnClickListeners(binding.container, new int[]{R.id.cancel_btn, R.id.sure_btn}, view -> {
            onClick(view);
            return null;
        });
    }

    /**
     * Reads the field's current text rather than the editable passed in. It toasts when the text
     * is longer than maxLength and always refreshes the counter, showing 0/max when empty.
     */
    private void updateLength(Editable editable) {
        String str = binding.wordEt.getText().toString();
        if (!TextUtils.isEmpty(str) && str.length() > maxLength) {
            ToastUtil.toastShortMessage("最多输入" + maxLength + "个字");
        }
        if (!TextUtils.isEmpty(str))
            binding.lengthTv.setText(str.length() + "/" + maxLength);
        else binding.lengthTv.setText("0/" + maxLength);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn) {
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
            dismiss();
        } else if (id == R.id.sure_btn) {
            // A press that isFastDoubleClickL(400) reports as a fast repeat is ignored, so a quick
            // double tap does not submit twice.
            if (!DoubleClickUtils.isFastDoubleClickL(400))
                submit();
        }
    }

    /**
     * Empty text shows a toast and keeps the popup open. Text is not trimmed, so spaces alone
     * count as content. Otherwise the submit callback runs first, then the dismiss callback, and
     * then the popup closes.
     */
    public void submit() {
        String str = binding.wordEt.getText().toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.toastShortMessage("请输入您想说的招呼语");
            return;
        }
        if (callback != null) {
            callback.onSubmit(str);
        }
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
