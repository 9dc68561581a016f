// Stand-in for jaaksi pickerview's BasePicker (library not served): holds the wheels in one row.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    /** Lets the caller adjust each wheel (its tag is the wheel's type) before it is added. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final LinearLayout container;
    protected Interceptor interceptor;

    protected BasePicker(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    protected PickerView addPicker(int type) {
        PickerView pickerView = new PickerView(container.getContext());
        pickerView.setTag(type);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (interceptor != null) interceptor.intercept(pickerView, params);
        container.addView(pickerView, params);
        return pickerView;
    }

    public LinearLayout view() {
        return container;
    }
}
