/*
 * Bottom popup with two linked wheel pickers, where the options in the second column depend on the
 * row chosen in the first. Callers set the item arrays, starting indexes and callbacks before
 * showing it, then onCreate finds both pickers and initView loads them. Changing the first picker
 * either refreshes the second one from secondItems or, when a scroll listener is set, hands that
 * job to the listener. Pressing sure reports the selected strings through up to two callbacks, and
 * every dismiss notifies the dismiss listener.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamlib.widgets.NumberPickerView;

import app.ui.DismissListener;

public class DoublePicker extends BottomPopupView {
    public DoublePicker(Context context) {
        super(context);
    }

    public NumberPickerView provincePicker;
    public NumberPickerView cityPicker;
    public String[] firstItems;
    /**
     * secondItems[i] holds the second-column options shown while the first picker is on row i, so
     * it needs an entry for every row of firstItems.
     */
    public String[][] secondItems;
    public OnSingleResultCallback callBack;
    public DismissListener dismissCallback;
    public OnScrollValueChangeListener scrollCallback;
    public OnResultCallback resultCallback;


    /**
     * firstIndex must be a valid row of firstItems, and secondIndex must be a valid row of
     * secondItems[firstIndex].
     */
    public int firstIndex = 0;
    public int secondIndex = 0;

    /**
     * Called with a range starting at 0, so each picker value is an index into the strings the
     * picker displays.
     */
    public final void setupPicker(NumberPickerView numberPickerView, int lowScope, int highScope,
                             int currentValue) {
        numberPickerView.setMinValue(lowScope);
        numberPickerView.setMaxValue(highScope);
        numberPickerView.setValue(currentValue);
    }

    public void setCallBack(OnSingleResultCallback callBack) {
        this.callBack = callBack;
    }

    public interface OnResultCallback {
        void onResult(String first, String second);
    }

    public interface OnScrollValueChangeListener {
        void onScrollValueChange(NumberPickerView picker, NumberPickerView second, int oldVal, int newVal);
    }

    public interface OnSingleResultCallback {
        void onResult(String result);
    }

    /**
     * Only the first picker's scroll state updates this flag.
     */
    public boolean isScrolling = false;

    public String tag = DoublePicker.class.getSimpleName();

    /**
     * A state of 0 is treated as idle, and any other value as scrolling.
     */
    private void onScrollStateChanged(NumberPickerView picker, int scrollState) {
        if (scrollState == 0) {
            this.isScrolling = false;
        } else {
            this.isScrolling = true;
        }
        LogUtils.v(tag, "isScrolling = " + isScrolling);
    }

    public void setOnResultCallback(OnResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setOnScrollValueChangeListener(OnScrollValueChangeListener scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Runs the dismiss listener after every close, whether it comes from cancel, from sure or from
     * any other call to dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissCallback != null) dismissCallback.onDismiss();
    }

    public void setOnDismissCallback(DismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel_btn) {
            dismiss();
        } else if (viewId == R.id.sure_btn) {
            // While the first wheel is moving, its value may still change, so the press is ignored
            // and the popup stays open.
            if (this.isScrolling) {
                //滚动时禁用
                return;
            }
            String first = provincePicker.getContentByCurrValue();
            String second = cityPicker.getContentByCurrValue();
            String range;
            // An empty second value yields only the first: "A" with "" gives "A", while "A" with
            // "B" gives "A-B". callBack gets the combined string and resultCallback gets the two
            // parts.
            if (second.equals("")) {
                range = first;
            } else {
                range = first + "-" + second;
            }
            if (callBack != null) callBack.onResult(range);
            if (resultCallback != null) resultCallback.onResult(first, second);
            dismiss();
        }
    }

    public final void initView() {
        provincePicker.setDisplayedValues(firstItems);
        // The second picker starts with the options that belong to the starting row of the first
        // picker.
        cityPicker.setDisplayedValues(secondItems[firstIndex]);
        setupPicker(provincePicker, 0, firstItems.length - 1, this.firstIndex);
        setupPicker(cityPicker, 0, secondItems[this.firstIndex].length - 1, this.secondIndex);
        // When a scroll listener is set, the second picker is not refreshed here. The listener
        // receives that picker and must update it.
        provincePicker.setOnValueChangedListener((interval, oldVal, newVal) -> {
            if (scrollCallback != null) {
                scrollCallback.onScrollValueChange(interval, cityPicker, oldVal, newVal);
            } else {
                cityPicker.refreshDisplayedValues(secondItems[newVal]);
            }
        });
        // Only the first picker gets a scroll listener, so scrolling the second picker does not
        // block sure.
        provincePicker.setOnScrollListener((view, scrollState) -> onScrollStateChanged(view, scrollState));
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public void setFirstItems(String[] firstItems) {
        this.firstItems = firstItems;
    }

    public void setSecondIndex(int secondIndex) {
        this.secondIndex = secondIndex;
    }

    public void setSecondItems(String[][] secondItems) {
        this.secondItems = secondItems;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_double_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        provincePicker = findViewById(R.id.province_picker);
        cityPicker = findViewById(R.id.city_picker);

        initView();
        findViewById(R.id.cancel_btn).setOnClickListener(this::onClick);
        findViewById(R.id.sure_btn).setOnClickListener(this::onClick);
    }
}
