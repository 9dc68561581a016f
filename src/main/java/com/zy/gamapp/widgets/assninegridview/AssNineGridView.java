/*
 * setAdapter rebuilds one CENTER_CROP ImageView per photo, up to nine, and picks the column count.
 * onMeasure and onLayout then size every child to a square cell and place child i at row i /
 * columns and column i % columns.
 */
package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.zy.gamapp.utils.ImageModelKt;

import java.util.List;

/**
 * Up to nine photos in a grid: one photo alone at two thirds of the width, four in two rows of two,
 * otherwise rows of three. The child at index i shows photo i; a tap goes to the adapter.
 */
public class AssNineGridView extends ViewGroup {
    private static final int MAX = 9;
    private final int gap;
    private int columns = 3;

    public AssNineGridView(Context context) {
        this(context, null);
    }

    public AssNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is 4 dp; for example, at density 3 it is 12 px.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(AssNineGridViewClickAdapter adapter) {
        removeAllViews();
        // The list is raw, and each element is cast to ImageBean when it loads, so other element
        // types throw ClassCastException.
        List images = adapter.getImageInfo();
        int count = Math.min(images.size(), MAX);
        // One photo gets one column, four photos get two, and any other count gets three.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int position = i;
            view.setOnClickListener(v -> adapter.onImageItemClick(this, position));
            Glide.with(view).load(ImageModelKt.toImageModel(((ImageBean) images.get(i)).getUrl())).into(view);
            addView(view);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        // The cell is a third of the width minus two gaps even with two columns. For example,
        // width 300 and gap 12 give (300-24)/3 = 92, while a single photo gets 200.
        return columns == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Ceiling division: 5 children in 3 columns make 2 rows, so the height is 2*92 + 12 = 196.
        int rows = (getChildCount() + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // With no children the height is 0, avoiding a negative gap count.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % columns) * (cell + gap);
            int y = (i / columns) * (cell + gap);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
