/*
 * Bottom sheet that asks for a whole number up to maxCount, keeps the field within that limit as
 * the user types, and hands the accepted value to a PopCallback. The caller sets hint, maxCount
 * and callback before showing. The keyboard opens shortly after creation and is hidden on every
 * dismiss.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.gamapp.databinding.DialogNumberInputBinding;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.widgets.BottomDialog;

import java.util.concurrent.TimeUnit;

public class NumberInputDialog extends BottomDialog {

    public DialogNumberInputBinding binding;

    public PopCallback callback;
    /**
     * hint is applied only in onCreate, so it must be set before creation, and an empty hint keeps
     * the layout's own; maxCount is read at each check, so it may change at any time.
     */
    public String hint = "最多可输入999";
    public int maxCount = 999;//最大可输入的数字
    public NumberInputDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(binding.etContent);
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_number_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNumberInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etContent.setFocusable(true);
        binding.etContent.requestFocus();
        if (!TextUtils.isEmpty(hint)) binding.etContent.setHint(hint);

        binding.btnSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String input = binding.etContent.getText().toString();
                // An empty field or a value above maxCount gets a toast and leaves the dialog
                // open.
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.toastShortMessage("请输入数量");
                    return;
                }
                int number = NumberUtils.toInt(input);
                if (number > getMaxCount(NumberInputDialog.this)) {
                    ToastUtil.toastShortMessage("超出最大数量");
                    return;
                }
                if (null != callback) {
                    callback.define(number);
                }
                KeyboardUtils.hideSoftInput(binding.etContent);
                // The empty background task serves only as a 100 ms timer: onSuccess dismisses
                // after the callback has run and the keyboard has been asked to hide.
                ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        return null;
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismiss();
                    }
                }, 100, TimeUnit.MILLISECONDS);

            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (TextUtils.isEmpty(input)) return;
                int number = NumberUtils.toInt(input);
                // Typing past the limit replaces the text: with maxCount 999, entering 1200 sets
                // 999 and moves the cursor to the end. That setText fires this watcher again with
                // 999, which passes. A value of 0 is cleared, and the resulting empty text returns
                // early when the watcher runs again.
                if (number > getMaxCount(NumberInputDialog.this)) {
                    binding.etContent.setText(getMaxCount(NumberInputDialog.this) + "");
                    binding.etContent.setSelection(binding.etContent.getText().length());
                    ToastUtil.toastShortMessage("最多" + getMaxCount(NumberInputDialog.this));
                }
                if (number == 0) {
                    binding.etContent.setText("");
                }
            }
        });

        // The keyboard is requested 100 ms after creation through the same empty-task timer,
        // rather than right after focus is requested.
        ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(String result) {
                KeyboardUtils.showSoftInput(binding.etContent);
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    public static int getMaxCount(NumberInputDialog dialog) {
        return dialog.maxCount;
    }

    @Override
    public void show() {
        super.show();

    }

    public void setCallback(PopCallback callback) {
        this.callback = callback;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
