/*
 * Shows one note record in a centred popup. setData stores the response, and onCreate fills in the
 * avatar, name, content and description. When the record has image URLs they are listed four per
 * row with rounded thumbnails; otherwise the picture grid is hidden. The popup is built on a
 * wrapped context whose separate Resources are scaled for a 375-wide design, and the link row
 * closes the popup before opening the note URL in WebActivity.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.databinding.BlindBoxDetailsDataBing;
import com.zy.gamapp.model.responseBean.NoteRecordResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class BlindBoxDetailsDialog extends BaseCenterPopWindow<BlindBoxDetailsDataBing, String> {

    public NoteRecordResponse noteRecord;
    /**
     * Loads each image URL into ivPic with 6dp rounded corners and a placeholder.
     */
    public static class NoteImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public NoteImageAdapter() {
            super(R.layout.item_blind_box_details);
        }

        @Override
        public void convert(BaseViewHolder holder, String s) {
            ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, s, (ImageView) holder.getView(R.id.ivPic), AutoSizeUtils.dp2px(getContext(), 6));
        }
    }
    public BlindBoxDetailsDialog(@NonNull Context context) {
        super(wrapWithAutoSize(context));
    }

    // 使用独立的 Resources，按 375 宽度适配
    public static Context wrapWithAutoSize(Context context) {
        return new ContextWrapper(context) {
            // A separate Resources instance built from the base assets, metrics and configuration,
            // so the density change below is applied to it rather than to the wrapped context's
            // Resources object.
            public Resources autoSizeResources;
            {
                Resources res = super.getResources();
                autoSizeResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
            }
            @Override
            public android.content.res.Resources getResources() {
                // Applied on every call before the instance is returned, so layouts inflated and
                // dimensions read through this context use the 375-width scaling.
                AutoSizeCompat.autoConvertDensityBaseOnWidth(autoSizeResources, 375);
                return autoSizeResources;
            }
        };
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bling_box_details;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without setData before showing, nothing is bound, not even the close button.
        if (dataBinding != null && noteRecord != null) {
            dataBinding.ivClose.setOnClickListener(v -> dismiss());
            ImageLoader2.loadImage(getContext(), dataBinding.ivHead, noteRecord.getNoteRecord().getToUserHeadImg());
            dataBinding.tvName.setText(noteRecord.getNoteRecord().getToUserNickName());
            dataBinding.tvContent.setText(noteRecord.getNoteRecord().getContent());
            dataBinding.tvDescribe.setText(noteRecord.getNoteRecord().getToUserDesc());
            dataBinding.tvGotoWeb.setOnClickListener(v -> {
                dismiss();
                WebActivity.start(getContext(), noteRecord.getNoteUrl(), "心动纸条");
            });
            // A null or empty URL list hides the grid entirely.
            if (noteRecord.getNoteRecord().getUrl() == null || noteRecord.getNoteRecord().getUrl().size() <= 0) {
                dataBinding.rcvPic.setVisibility(View.GONE);
            } else {
                dataBinding.rcvPic.setLayoutManager(new GridLayoutManager(getContext(), 4));
                BaseQuickAdapter<String, BaseViewHolder> adapter = new NoteImageAdapter();
                dataBinding.rcvPic.setAdapter(adapter);
                adapter.setList(noteRecord.getNoteRecord().getUrl());
            }

        }

    }

    @Override
    public int getMaxWidth() {
        // Leaves 40dp of total horizontal margin. For example, on a 1080px screen where 40dp
        // converts to 120px, the popup is at most 960px wide.
        return ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(), 40);
    }

    public void setData(NoteRecordResponse noteRecord) {
        this.noteRecord = noteRecord;
    }
}
