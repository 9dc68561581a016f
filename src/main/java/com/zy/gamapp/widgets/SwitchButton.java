package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The test environment screen's switch (activity_test_env); only inflated from the layout.
 */
public class SwitchButton extends View {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
