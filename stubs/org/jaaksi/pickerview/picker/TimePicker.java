// Stand-in for jaaksi pickerview's TimePicker (library not served): year/month/day wheels within a
// range; every change of a wheel reports the chosen date to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.util.DateUtil;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds year, month and day NumberPicker wheels from a type bitmask and reads them back as a date
 * clamped to the range; unlike the library, it reports to the listener on every wheel change
 * rather than on a confirm.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener listener;
    private long start;
    private long end;
    private PickerView year;
    private PickerView month;
    private PickerView day;

    private TimePicker(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    private void build(int type, long selected) {
        Calendar s = calendar(start), e = calendar(end), sel = calendar(Math.min(Math.max(selected, start), end));
        if ((type & TYPE_YEAR) != 0) {
            year = addPicker(TYPE_YEAR);
            year.setMinValue(s.get(Calendar.YEAR));
            year.setMaxValue(e.get(Calendar.YEAR));
            year.setValue(sel.get(Calendar.YEAR));
        }
        if ((type & TYPE_MONTH) != 0) {
            month = addPicker(TYPE_MONTH);
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setValue(sel.get(Calendar.MONTH) + 1);
        }
        if ((type & TYPE_DAY) != 0) {
            day = addPicker(TYPE_DAY);
            day.setMinValue(1);
            // Every month gets a fixed 31, unlike the library, which resizes the day wheel to the
            // month; getSelectedDate clamps instead, so 31 with February 2023 gives the 28th.
            day.setMaxValue(31);
            day.setValue(sel.get(Calendar.DAY_OF_MONTH));
        }
        PickerView.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (listener != null) listener.onTimeSelect(this, getSelectedDate());
        };
        for (PickerView p : new PickerView[]{year, month, day}) {
            if (p != null) p.setOnValueChangedListener(onChange);
        }
    }

    /** The date the wheels show, the day clamped to the month and the date to the range. */
    public Date getSelectedDate() {
        Calendar c = calendar(start);
        int y = year != null ? year.getValue() : c.get(Calendar.YEAR);
        int m = month != null ? month.getValue() : 1;
        int d = day != null ? Math.min(day.getValue(), DateUtil.daysInMonth(y, m)) : 1;
        c.clear();
        c.set(y, m - 1, d);
        return new Date(Math.min(Math.max(c.getTimeInMillis(), start), end));
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long start;
        private long end = Long.MAX_VALUE;
        private long selected = System.currentTimeMillis();
        private Interceptor interceptor;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** No dialog in this stand-in: the picker is always shown inline. */
        public Builder setDialog(Object dialog) {
            return this;
        }

        public Builder setRange(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setSelectedDate(long date) {
            this.selected = date;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(context, listener);
            picker.start = start;
            picker.end = end;
            picker.interceptor = interceptor;
            picker.build(type, selected);
            return picker;
        }
    }
}
