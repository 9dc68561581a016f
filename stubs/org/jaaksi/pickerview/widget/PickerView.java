// Stand-in for jaaksi pickerview's PickerView (library not served): one wheel of a picker, here a
// framework NumberPicker that remembers how many rows it should show.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    private int visibleItemCount = 5;

    public PickerView(Context context) {
        super(context);
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }
}
