/*
 * Supplies page views for image banners: each page is an ImageView filling the pager page, wrapped
 * in a BannerImageHolder, and subclasses bind the image.
 */
package com.zy.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zy.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner adapter whose pages are full-size, centre-cropped images; subclasses load the image.
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code, not inflated; match_parent fills the page and center crop trims any
        // overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
