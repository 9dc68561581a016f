/*
 * Supplies MomentData rows to a RecyclerView through two item providers, picking each row's view
 * type from the moment's type string. The constructor registers an image provider and a moment
 * provider and copies its flag into static fields on both provider classes. It also registers the
 * delete, like and gift views for child-click events. Implementing LoadMoreModule gives the
 * adapter the load-more module that the hosting screen uses for paging.
 */
package com.zy.gamapp.ui.dynamic;

import android.view.View;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.util.List;

import app.ui.Callback;
import app.moment4.DynamicImageProvider;
import app.moment4.MomentItemProvider2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class DynamicMultiAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {
    public Callback videoClickListener;
    public DynamicMultiAdapter(boolean isReadOnly, ImagePreviewListener imagePreviewListener) {
        // Both targets are static, so the flag applies to every adapter using these providers, and
        // the last constructed adapter's value wins.
        DynamicImageProvider.isDeleteMode = isReadOnly;
        MomentItemProvider2.isReadOnly = isReadOnly;
        addItemProvider(new DynamicImageProvider(imagePreviewListener));
        addItemProvider(new MomentItemProvider2());

        addChildClickViewIds(R.id.tvDynamicDelete, R.id.llLike, R.id.llGift);
    }

    @Override
    public int getItemType(List<? extends MomentData> data, int position) {
        // Type "2" maps to 2; "1" and every other value, such as "3", map to 1.
        switch (data.get(position).getMomentType()) {
            case "1":
                return 1;
            case "2":
                return 2;
            default:
                return 1;
        }
    }
    public Callback getVideoClickListener() {
        return videoClickListener;
    }

    public void setVideoClickListener(Callback videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface  ImagePreviewListener {
        void onPreview(View view, int pos, String url, List<ImageBean> urls, MomentData momentData);
    }
}
