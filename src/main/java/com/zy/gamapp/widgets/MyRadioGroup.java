package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The home screen's bottom tab bar; its RadioButtons sit inside per-tab layouts with their
 * badges, so the screen keeps one checked itself.
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
