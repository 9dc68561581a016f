/*
 * Builds one ImageView per url, up to maxItem, in a horizontal row, loading each through Glide and
 * sending taps to the listener. setData rebuilds the whole row, so the width, limit and listener
 * must be set before it is called.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A row of small square pictures (medals, badges), at most maxItem of them, each itemWidth wide;
 * a tap reports the picture's position and url.
 */
public class NearbyImageView extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String name);
    }

    /**
     * Unbounded by default; Math.min in setData keeps the loop within the list.
     */
    private int maxItem = Integer.MAX_VALUE;
    /**
     * WRAP_CONTENT is negative, which is why the margin below falls back to 0 in that case.
     */
    private int itemWidth = LayoutParams.WRAP_CONTENT;
    private OnItemClickListener listener;

    public NearbyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> urls) {
        removeAllViews();
        for (int i = 0; i < Math.min(urls.size(), maxItem); i++) {
            // A per-iteration copy of i that the click lambda can capture.
            int position = i;
            String url = urls.get(i);
            ImageView image = new ImageView(getContext());
            LayoutParams params = new LayoutParams(itemWidth, itemWidth);
            // The gap is a sixth of the item width; for example, 60 px items get a 10 px end
            // margin.
            params.setMarginEnd(itemWidth > 0 ? itemWidth / 6 : 0);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(url).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position, url);
            });
            addView(image, params);
        }
    }
}
