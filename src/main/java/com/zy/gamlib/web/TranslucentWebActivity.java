package com.zy.gamlib.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * The H5 page screen shown over the current screen: the same page handling as {@link WebActivity},
 * in a window that takes {@link #EXTRA_HEIGHT} of the screen height (from the bottom) when that is
 * below 1, or the whole screen otherwise. Used for rules, dress-up and banner pages opened from rooms.
 */
public class TranslucentWebActivity extends WebActivity {
    public static final String EXTRA_HEIGHT = "height";

    public static void start(Context context, String url, String title) {
        open(context, url, title, null, null, 1f);
    }

    /** source tells the page where it was opened from (e.g. "banner"). */
    public static void startWithSource(Context context, String url, String title, String source) {
        open(context, url, title, source, null, 1f);
    }

    /** height is the share of the screen height the window takes, 0 to 1. */
    public static void startWithHeight(Context context, String url, String title, float height, String toolbarBg) {
        open(context, url, title, null, toolbarBg, height);
    }

    private static void open(Context context, String url, String title, String source, String bgColor, float height) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("loadUrl", url);
        intent.putExtra("title", title);
        intent.putExtra("source", source);
        intent.putExtra("bgColor", bgColor);
        intent.putExtra(EXTRA_HEIGHT, height);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float height = getIntent().getFloatExtra(EXTRA_HEIGHT, 1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (height > 0f && height < 1f) {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * height));
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
