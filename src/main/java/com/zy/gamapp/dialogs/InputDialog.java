/*
 * Bottom sheet that takes free text, capped at maxLength characters and optionally stripped of
 * emoji, and passes it to SubmitCallback. onCreate reads hint, cap, emoji rule, initial text and
 * title once, so their setters must run before the dialog is created; a later maxLength change
 * alters only the counter text. Save reports the text, notifies the DismissListener, then closes,
 * while back only closes. The keyboard is requested shortly after creation and hidden on every
 * dismiss.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogDeclarationInputBinding;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.widgets.BottomDialog;

import app.ui.DismissListener;
import app.ui.TextWatcherAdapter;

public class InputDialog extends BottomDialog {
    public interface SubmitCallback {
        void onSubmit(String translated);
    }

    public DialogDeclarationInputBinding binding;
    public SubmitCallback submitCallback;
    public DismissListener dismissListener;
    public String hint;
    /**
     * Character cap used both by the LengthFilter and by the "n/max" counter.
     */
    public int maxLength = 30;
    public boolean allowEmoji;
    public String initialText;
    public String titleText;

    //构造方法
    public InputDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_declaration_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeclarationInputBinding.bind(findViewById(R.id.container));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);
        // The window fills the screen while bottom gravity and the bottom animation place the
        // content at the bottom.
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With long-click and selection off, the field does not open the long-press text menu.
        binding.declarationEt.setLongClickable(false);
        binding.declarationEt.setTextIsSelectable(false);
        binding.lengthTv.setText("0/" + maxLength);
        InputFilter emojiInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder buder = new StringBuilder();
                for (int index = start; index < end; index++) {
                    char code = source.charAt(index);
                    if (!NumberUtils.isEmojiChar(code)) {
                        buder.append(code);
                    }
                }
                return buder.length() == end - start ? null : buder.toString();
            }
        };
        // The cap applies in both modes. When emoji are blocked, the emoji filter runs on text the
        // LengthFilter has already capped.
        if (allowEmoji) {
            binding.declarationEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            binding.declarationEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), emojiInputFilter});
        }
        if (!TextUtils.isEmpty(initialText)) {
            binding.declarationEt.setText(initialText);
            // The cursor goes to the end and the counter is set here, because the watcher is only
            // added afterwards.
            binding.declarationEt.setSelection(binding.declarationEt.getText().length());
            binding.lengthTv.setText(binding.declarationEt.getText().length() + "/" + maxLength);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.titleTv.setText(titleText);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.declarationEt.setHint(hint);
        }
        binding.declarationEt.addTextChangedListener(new TextWatcherAdapter(this::updateLengthHint));
        // postDelayed runs the request on the field's queue 500 ms after onCreate rather than
        // during it.
        binding.declarationEt.postDelayed(this::showKeyboard, 500);
        FamilyViewKt.setOnClickListeners(binding.container, new int[]{R.id.back_btn, R.id.save_btn}, v -> {
            handleClick(v);
            // The listener is a Kotlin function returning Unit, hence the null return.
            return null;
        });

    }

    private void updateLengthHint(Editable editable) {
        String input = binding.declarationEt.getText().toString();
        if (!TextUtils.isEmpty(input) && input.length() > maxLength) {
            ToastUtil.toastShortMessage("最多输入" + maxLength + "个字");
        }
        // The counter shows current length over the cap, e.g. "12/30".
        if (!TextUtils.isEmpty(input)) {
            binding.lengthTv.setText(input.length() + "/" + maxLength);
        } else {
            binding.lengthTv.setText("0/" + maxLength);
        }
    }

    @Override
    public void dismiss() {
        // Hiding the keyboard here covers every close path, submit included.
        KeyboardUtils.hideSoftInput(binding.declarationEt);
        super.dismiss();
    }

    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            KeyboardUtils.hideSoftInput(binding.declarationEt);
            dismiss();
        } else if (id == R.id.save_btn) {
            // A tap within 400 ms of the previous one is ignored, so one save does not report
            // twice.
            if (DoubleClickUtils.isFastDoubleClickL(400)) {
                return;
            }
            submit();
        }
    }

    public void submit() {
        // Empty text is still submitted. The DismissListener runs before dismiss whether or not a
        // submit callback is set.
        String text = binding.declarationEt.getText().toString();
        if (submitCallback != null) {
            submitCallback.onSubmit(text);
            KeyboardUtils.hideSoftInput(binding.declarationEt);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(binding.declarationEt);
    }

    public void setSubmitCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setAllowEmoji(boolean allow) {
        this.allowEmoji = allow;
    }

    public void setInitialText(String text) {
        this.initialText = text;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
