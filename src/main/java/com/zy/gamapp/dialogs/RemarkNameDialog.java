/*
 * Shows a popup to edit a remark name. The current name is prefilled, and the text is passed to
 * OnNameSaveListener when confirmed. Call setContent and setCallBack, which can be chained, before
 * showing the popup. onCreate binds the layout and wires the text watcher and the two buttons.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.databinding.DialogRemarkName;

public class RemarkNameDialog extends CenterPopupView {

    public String content;
    public DialogRemarkName binding;
    public OnNameSaveListener callBack;


    public RemarkNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_remark_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the layout found under the container view after super.onCreate has inflated it.
        // initView runs only after this, because every later call goes through binding.
        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.container));

        initView();
    }

    public void initView() {
        if (!TextUtils.isEmpty(content)) {
            binding.nameEt.setText(content);
            // Clamps the cursor to at most 9; for example a 12-character name puts it at 9, and a
            // 4-character name at 4.
            int position=content.length()<=9?content.length():9;
            //将光标移至文字末尾
            binding.nameEt.setSelection(position);
        }
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The toast only warns; the field itself holds 9 (maxLength). It may show twice per
                // edit, once before and once after the change.
                if (binding.nameEt.getText().toString().length() >= 9)
                    ToastUtils
                            .showShort("最多9个字符");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.nameEt.getText().toString().length() >= 9)
                    ToastUtils
                            .showShort("最多9个字符");
            }
        });
        binding.cancelBtn.setOnClickListener(v -> {
            dismissDialog();
        });
        binding.sureBtn.setOnClickListener(v -> {
            save();
        });
    }


    /**
     * Passes the field text as is, even when empty, and dismisses whether or not a callback is
     * set.
     */
    public void save() {
        String name = binding.nameEt.getText().toString();
        if (callBack != null) {
            callBack.onSave(name);
        }
        this.dismiss();
    }

    /**
     * Must be called before the popup is created, because initView reads content only once.
     */
    public RemarkNameDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RemarkNameDialog setCallBack(OnNameSaveListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public OnNameSaveListener getCallBack() {
        return callBack;
    }

    public String getContent() {
        return content;
    }

    public void dismissDialog() {
        dismiss();
    }

    public interface OnNameSaveListener {
        void onSave(String remarkName);
    }
}
