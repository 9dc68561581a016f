// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/** A row of overlapping round images (at most maxItem), each shifted by margin. */
public class MarginRightImageListView extends LinearLayout {
    private int cornerRadius;
    private int itemWidth;
    private int margin;
    private int maxItem = Integer.MAX_VALUE;

    public MarginRightImageListView(Context context) {
        this(context, null);
    }

    public MarginRightImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
    }

    public void setData(List<String> urls) {
        removeAllViews();
        if (urls == null) return;
        for (int i = 0; i < urls.size() && i < maxItem; i++) {
            ImageView iv = new ImageView(getContext());
            LayoutParams p = new LayoutParams(itemWidth, itemWidth);
            if (i > 0) p.leftMargin = margin - itemWidth;
            addView(iv, p);
            Glide.with(iv).load(urls.get(i)).transform(new CenterCrop(), new RoundedCorners(Math.max(cornerRadius, 1))).into(iv);
        }
    }
}
