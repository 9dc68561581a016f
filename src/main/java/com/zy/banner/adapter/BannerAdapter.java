package com.zy.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter of the banner's pages; subclasses create (onCreateHolder) and fill (onBindView) the
 * page views. It is youth banner's, so the fork's Banner also takes youth adapters.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends com.youth.banner.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }

    public List<T> getDatas() {
        return mDatas;
    }
}
