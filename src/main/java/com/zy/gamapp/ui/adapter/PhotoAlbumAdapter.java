package com.zy.gamapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.PhotoAlbumResponse;
import com.zy.gamapp.utils.DensityUtils;
import com.zy.gamapp.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoAlbumResponse.PhotoAlbum, BaseViewHolder> {
    public PhotoAlbumAdapter() {
        super(R.layout.item_my_photo);
        addChildClickViewIds(R.id.delete_iv);

    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PhotoAlbumResponse.PhotoAlbum photoAlbum) {
        ImageView photoIv = baseViewHolder.getView(R.id.photo_iv);
        ImageLoader.loadRoundImage(baseViewHolder.itemView, photoAlbum.getImageUrl(), photoIv, DensityUtils.dp2px(5.0F));
        String verifyState = photoAlbum.getVerifyState();
        String content;
        // verifyState must not be null, because switching on a null String throws. Only state "1"
        // hides the mask, and states "2" and "3" show it. Other states leave its visibility as it
        // was, so a recycled row that showed "1" keeps the mask hidden.
        switch (verifyState) {
            case "1":
                content = "";
                baseViewHolder.setVisible(R.id.photo_mask, false);
                break;
            case "2":
                content = "审核中";
                baseViewHolder.setVisible(R.id.photo_mask, true);
                break;
            case "3":
                content = "审核不通过";
                baseViewHolder.setVisible(R.id.photo_mask, true);
                break;
            default:
                content = "";
                break;
        }
        baseViewHolder.setText(R.id.apply_state, content);
    }
}
