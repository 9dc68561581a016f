/*
 * Builds its whole view in code: a bar with cancel and confirm, then one to three equal-width
 * wheels in a row. The year list runs newest first, so index 0 is the last year. For day mode,
 * both the year and month wheels re-count the day wheel on each change, so February and 30-day
 * months offer only real dates. Setters must be called before the dialog is first shown, because
 * `onCreate` reads them once to build the wheels. Confirm joins the chosen wheel texts with
 * dashes, hands them to the listener if one is set, and always dismisses.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Bottom date picker with year, month and (mode 3) day wheels. The years run from the end year back
 * to the start year (0: none given, from 1970). The picked date is handed to the listener as text:
 * "yyyy" (mode 1), "yyyy-MM" (mode 2) or "yyyy-MM-dd" (mode 3).
 */
public class DatePickerDialog extends BottomDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    /**
     * May be null; confirm then only dismisses.
     */
    private final OnDateSelectedListener listener;
    private int startYear = 1970;
    private int endYear = 2100;
    private int defaultIndex = 0;
    /**
     * Any value below 2 gives a year-only picker and any value from 3 up adds both month and day,
     * so only the thresholds 2 and 3 matter.
     */
    private int mode = 3;
    private NumberPickerView yearPicker;
    private NumberPickerView monthPicker;
    private NumberPickerView dayPicker;

    public DatePickerDialog(Context context, OnDateSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /** Index into the year list selected when the dialog opens. */
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    /** 1: year, 2: year and month, 3: year, month and day. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId() {
        // Returning 0 makes the base class skip `setContentView`, while it still places the window
        // at the bottom at full width; the content is set at the end of `onCreate` instead.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        View spacer = new View(context);
        TextView sure = button(context, "确定");
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSelected(selectedText());
            }
            dismiss();
        });
        bar.addView(cancel);
        // The zero-width spacer with weight 1 takes the free width, pushing cancel to the left
        // edge and confirm to the right.
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // Example with start year 0 and end year 2024: first is min(1970, 2024) = 1970 and last is
        // max(0, 2024) = 2024, so the wheel holds 55 entries from "2024" down to "1970".
        int first = Math.min(startYear > 0 ? startYear : 1970, endYear);
        int last = Math.max(startYear, endYear);
        String[] years = new String[last - first + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(last - i);
        }
        yearPicker = wheel(context, wheels, years);
        // Clamped into 0..length-1, so e.g. 100 on a 55-year list selects index 54, the oldest
        // year.
        yearPicker.setValue(Math.max(0, Math.min(defaultIndex, years.length - 1)));
        if (mode >= 2) {
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                // Zero-padded so the result reads "yyyy-MM", e.g. March as "03".
                months[i] = String.format(Locale.US, "%02d", i + 1);
            }
            monthPicker = wheel(context, wheels, months);
        }
        if (mode >= 3) {
            // Starts with 31 days; `refreshDays()` below trims it to the opening year and month
            // (January, as the month wheel starts at index 0).
            dayPicker = wheel(context, wheels, days(31));
            NumberPickerView.OnValueChangeListener refreshDays = (p, o, n) -> refreshDays();
            yearPicker.setOnValueChangedListener(refreshDays);
            monthPicker.setOnValueChangedListener(refreshDays);
            refreshDays();
        }
        root.addView(wheels);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private String selectedText() {
        // Example: year 2024, month index 2 and day index 8 give "2024-03-09"; a null month or day
        // wheel drops that part.
        StringBuilder sb = new StringBuilder(yearPicker.getContentByCurrValue());
        if (monthPicker != null) {
            sb.append('-').append(monthPicker.getContentByCurrValue());
        }
        if (dayPicker != null) {
            sb.append('-').append(dayPicker.getContentByCurrValue());
        }
        return sb.toString();
    }

    private void refreshDays() {
        // The year comes from the wheel's text, not its index, because index 0 is the newest year.
        int year = Integer.parseInt(yearPicker.getContentByCurrValue());
        int month = monthPicker.getValue() + 1;
        int count;
        if (month == 2) {
            // Gregorian rule: 2024 and 2000 are leap years (29 days), 1900 is not (28 days).
            boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            count = leap ? 29 : 28;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            count = 30;
        } else {
            count = 31;
        }
        // The day index is kept if it still fits, otherwise it resets to 0: going from day 31 to a
        // 30-day month shows "01", not "30".
        dayPicker.refreshDisplayedValues(days(count));
    }

    private static String[] days(int count) {
        String[] days = new String[count];
        for (int i = 0; i < count; i++) {
            days[i] = String.format(Locale.US, "%02d", i + 1);
        }
        return days;
    }

    private static NumberPickerView wheel(Context context, LinearLayout parent, String[] values) {
        NumberPickerView picker = new NumberPickerView(context);
        picker.setDisplayedValues(values);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }
}
