package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

import java.lang.reflect.Field;

/** The tab strip of the mine tab's sign-in card (diamond / VIP sign-in). */
public class CustomCommonTabLayout extends CommonTabLayout {
    public CustomCommonTabLayout(Context context) {
        super(context);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With firstDraw the indicator is placed afresh on the next draw, as on the strip's first one (new tab
     * data): the library keeps that state in its private mIsFirstDraw.
     */
    public void setFirstDraw(boolean firstDraw) {
        try {
            Field field = CommonTabLayout.class.getDeclaredField("mIsFirstDraw");
            field.setAccessible(true);
            field.setBoolean(this, firstDraw);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        invalidate();
    }
}
