/*
 * Shows a bottom sheet with one scrolling NumberPickerView over a string array and returns the
 * chosen string. The items, starting index, callback and dismiss listener are set before creation.
 * onCreate finds the picker, binds both buttons to one debounced click handler, and then
 * configures the picker, in that order because initView uses the picker found first.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamlib.widgets.NumberPickerView;

import app.ui.DismissListener;

/**
 * 单选项目弹窗
 *
 */
public class SinglePicker extends BottomPopupView {
    public String tag = SinglePicker.class.getSimpleName();

    public NumberPickerView picker;
    public int valueIndex = 0;
    public PickerCallback callback;
    public String[] items;
    public DismissListener dismissListener;

    public SinglePicker(Context context) {
        super(context);
    }

    /**
     * Sets the minimum, then the maximum, then the current value; for three items and valueIndex 1
     * the range is 0 to 2 with the second item selected.
     */
    public final void setPickerRange(NumberPickerView picker, int mix, int max, int curr) {
        picker.setMinValue(mix);
        picker.setMaxValue(max);
        picker.setValue(curr);
    }

    public final void findViews() {
        picker = findViewById(R.id.item_picker);
    }

    public final void bindButtons() {
        findViewById(R.id.cancel_btn).setOnClickListener(new DebouncedClickListener(this::onClick));
        findViewById(R.id.sure_btn).setOnClickListener(new DebouncedClickListener(this::onClick));
    }

    public final void initView() {
        // With no items, the picker keeps the layout's defaults.
        if (items != null && items.length > 0) {
            picker.setDisplayedValues(items);
            setPickerRange(picker, 0, items.length - 1, valueIndex);
        }
    }

    /**
     * Cancel only dismisses. Confirm acts only when a callback is set: it passes the displayed
     * text of the current value, calls the dismiss listener, and then dismisses.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel_btn) {
            dismiss();
        } else if (i == R.id.sure_btn) {
            if (callback != null) {
                String value = picker.getContentByCurrValue();
                callback.onPicked(value);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        bindButtons();
        initView();
    }

    public interface PickerCallback {
        void onPicked(String pickedString);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_picker;
    }

    public void setCallBack(PickerCallback callBack) {
        this.callback = callBack;
    }

    public void setItem(String[] items) {
        this.items = items;
    }

    public void setOnDismissCallback(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Read once in onCreate; later changes do not move the picker.
     */
    public void setValueIndex(int valueIndex) {
        this.valueIndex = valueIndex;
    }
}
