/*
 * Builds an anchored drop-down menu of text rows. Callers chain addItem to queue TextViews and
 * optional 1dp divider views in the views list, then show the popup; onCreate moves every queued
 * view into the layout's root_view and wires each TextView to onTextItemClick. The background is
 * either a drawable resource or, when bubbleFillColor is non-zero, a rounded shape drawn in code
 * with a small upward arrow near the right edge. Colours and background must be set before the
 * popup is created, and the text colour before the rows it should affect are added.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.zy.gamapp.App;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaseSortDialog extends AttachPopupView {
    /**
     * Rows and dividers in the order they were added. They reach the layout only when onCreate
     * runs, so views added to this list afterwards are not placed by this code.
     */
    public List<View> views = new ArrayList<>();
    public LinearLayout rootLayout;
    public ItemClickListener itemClickListener;
    public int backgroundRes = R.mipmap.zentetec_ic_sort_bg;
    public int itemTextColor = Color.BLACK;
    /**
     * 0 means no bubble, and onCreate then uses backgroundRes instead; any non-zero colour
     * switches to the drawn bubble.
     */
    public int bubbleFillColor = 0;

    public BaseSortDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Reports the clicked row and its current text to the listener, then closes the menu. With no
     * listener set, a click neither reports nor dismisses.
     */
    private void onTextItemClick(View textView, View target) {
        if (itemClickListener != null) {
            TextView itemTextView = (TextView)textView;
            itemClickListener.onItemClick(itemTextView, itemTextView.getText().toString());
            dismiss();
        }
    }

    /**
     * Queues one row and returns this so calls can be chained. start is a drawable resource id
     * shown left of the text, with 0 meaning no icon, and divider appends a full-width 1dp line
     * after the row.
     */
    public BaseSortDialog addItem(String text, @DrawableRes int start, boolean divider) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setText(text);
        // The colour is read here, so setItemTextColor only affects rows added after it is called.
        textView.setTextColor(itemTextColor);
        textView.setTextSize(15);
        if (start > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(start), null, null, null);
            textView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(App.getContext(), 6));
        }
        // 12dp top and bottom padding plus 10dp side margins give each row its touch area inside
        // the menu.
        textView.setPadding(0, AutoSizeUtils.dp2px(App.getContext(), 12), 0, AutoSizeUtils.dp2px(App.getContext(), 12));
        lp.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 10);
        lp.rightMargin = AutoSizeUtils.dp2px(App.getContext(), 10);
        textView.setLayoutParams(lp);
        views.add(textView);

        if (divider) {
            View divideView = new View(getContext());
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(App.getContext(), 1));
            divideView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            divideView.setLayoutParams(lp);
            divideView.setLayoutParams(lp2);
            views.add(divideView);
        }
        return this;
    }

    /**
     * 设置 Item 的文字颜色
     */
    public void setItemTextColor(int color) {
        this.itemTextColor = color;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // root_view comes from dialog_base_sort and receives the queued views below.
        rootLayout = findViewById(R.id.root_view);

        // 设置气泡背景
        if (bubbleFillColor != 0) {
            rootLayout.setBackground(createBubbleDrawable(bubbleFillColor));
            // The extra top padding equals the 7dp arrow height used in createBubbleDrawable, so
            // the first row starts below the arrow instead of overlapping it; for example 7dp +
            // 6dp gives 13dp of top padding.
            int arrowHeight = (int) dpToPx(7);
            rootLayout.setPadding(
                    (int) dpToPx(6),
                    arrowHeight + (int) dpToPx(6),
                    (int) dpToPx(6),
                    (int) dpToPx(8)
            );
        } else {
            rootLayout.setBackgroundResource(backgroundRes);
        }

        for (View view : views) {
            if (view instanceof TextView) {
                // Only TextViews get a click listener; dividers are added without one.
                view.setOnClickListener(v -> onTextItemClick(view,v));
            }
            rootLayout.addView(view);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_base_sort;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * 设置气泡填充色，优先级高于 setBackgroundRes
     */
    public void setBubbleFillColor(int bubbleFillColor) {
        this.bubbleFillColor = bubbleFillColor;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    // 创建气泡 Drawable（不绘制描边）
    public final Drawable createBubbleDrawable(int fillColor) {
        final float radius = dpToPx(16);       // 圆角半径
        final float arrowWidth = dpToPx(10);
        final float arrowHeight = dpToPx(7);
        final float arrowOffset = dpToPx(20);  // 距右边距离

        // The path is rebuilt from getBounds on every draw, so the shape follows whatever size the
        // layout gives the root view.
        return new Drawable() {
            public final Path path = new Path();
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                float left = bounds.left;
                // The rounded body begins arrowHeight below the top of the bounds; the strip above
                // holds only the arrow, whose tip touches bounds.top.
                float top = bounds.top + arrowHeight;
                float right = bounds.right;
                float bottom = bounds.bottom;
                // The arrow centre sits 20dp in from the right edge, so with its 10dp width its
                // base runs from 25dp to 15dp left of the right edge.
                float arrowX = right - arrowOffset;

                paint.setColor(fillColor);
                path.reset();

                // 尖角左侧起点
                path.moveTo(arrowX - arrowWidth / 2, top);

                // 小尖角
                path.lineTo(arrowX, bounds.top); // 尖点向上突出
                path.lineTo(arrowX + arrowWidth / 2, top);

                // 顶边
                path.lineTo(right - radius, top);
                // Each corner is a quarter arc inside a 2*radius square, traced clockwise from the
                // top-right: -90 to 0, 0 to 90, 90 to 180, then 180 to 270 degrees.
                path.arcTo(new RectF(right - radius * 2, top, right, top + radius * 2), -90, 90);

                // 右边
                path.lineTo(right, bottom - radius);
                path.arcTo(new RectF(right - radius * 2, bottom - radius * 2, right, bottom), 0, 90);

                // 底边
                path.lineTo(left + radius, bottom);
                path.arcTo(new RectF(left, bottom - radius * 2, left + radius * 2, bottom), 90, 90);

                // 左边
                path.lineTo(left, top + radius);
                path.arcTo(new RectF(left, top, left + radius * 2, top + radius * 2), 180, 90);

                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Translucent because the area outside the rounded corners and beside the arrow is
                // left undrawn.
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getMinimumWidth() {
                // Zero minimum sizes let the root layout's own content and padding decide its
                // size.
                return 0;
            }

            @Override
            public int getMinimumHeight() {
                return 0;
            }
        };
    }
    /**
     * Converts through AutoSizeUtils with the application context, so results follow that
     * context's display metrics rather than the popup's.
     */
    public final float dpToPx(float dp) {
        return AutoSizeUtils.dp2px(App.getContext(), dp);
    }
    /**
     * Receives the clicked row and its text just before the menu dismisses itself.
     */
    public interface ItemClickListener {
         void onItemClick(TextView textView, String content);
    }
}
