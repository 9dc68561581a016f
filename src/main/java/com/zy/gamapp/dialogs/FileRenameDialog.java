/*
 * Centred rename popup with a prefilled text field, a length warning and cancel and confirm
 * buttons. The caller sets content and the callback through the chainable setters before showing.
 * onCreate binds the layout under R.id.container, then initView fills the field, opens the
 * keyboard and wires the buttons. Confirm hands the field's text to the callback; both buttons
 * hide the keyboard and close.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.databinding.DialogRenameBinding;

/**
 * 文件重命名弹窗
 */
public class FileRenameDialog extends CenterPopupView {

    public DialogRenameBinding binding;

    public RenameCallback callback;

    public String content;//文字

    public FileRenameDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is rooted at the container view of the inflated layout, so initView must run
        // after this line.
        binding = DialogRenameBinding.bind(findViewById(R.id.container));
        initView();
    }

    public void initView() {
        // Null or empty content leaves the field empty. Otherwise the cursor goes to the end, for
        // example after index 5 for "notes".
        if (!TextUtils.isEmpty(content)) {
            binding.nameEt.setText(content);
            binding.nameEt.setSelection(content.length());
        }
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Checks the text before the edit: with six or more characters already present,
                // any further edit, including a deletion, shows the toast.
                if (binding.nameEt.getText().toString().length() >= 6) {
                    ToastUtils.showShort("最多6个字符");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks again after the edit, so typing the sixth character, as in going from
                // "abcde" to "abcdef", also shows the toast. The text itself is left as typed.
                if (binding.nameEt.getText().toString().length() >= 6) {
                    ToastUtils.showShort("最多6个字符");
                }
            }
        });
        KeyboardUtils.showSoftInput(binding.nameEt);

        binding.cancelBtn.setOnClickListener(v -> onCancel());
        binding.sureBtn.setOnClickListener(v -> onSure());
    }

    /**
     * 点击关闭按钮
     */
    public void onCancel() {
        KeyboardUtils.hideSoftInput(binding.nameEt);
        dismiss();
    }

    /**
     * 点击确定
     */
    public void onSure() {
        // Sent as typed, without trimming or an empty check, so the callback may receive "".
        String name = binding.nameEt.getText().toString();

        if (callback != null) {
            callback.onRenamed(name);
        }
        KeyboardUtils.hideSoftInput(binding.nameEt);
        dismiss();
    }


    /**
     * Returns this so the setters can be chained before show.
     */
    public FileRenameDialog setCallBack(RenameCallback callBack) {
        this.callback = callBack;
        return this;
    }

    public RenameCallback getCallBack() {
        return callback;
    }



    public FileRenameDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return this.content;
    }
    public interface RenameCallback {

        void onRenamed(String name);
    }
}
