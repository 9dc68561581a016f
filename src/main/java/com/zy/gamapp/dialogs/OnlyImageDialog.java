/*
 * Center popup that shows one image from a URL with a close button. Tapping either the image or
 * the close button dismisses it, and showDialog presents it through XPopup with a black navigation
 * bar.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;

public class OnlyImageDialog extends BaseCenterPopDialog {

    public ImageView imageView;

    @Override
    public void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.image);
        closeView = findViewById(R.id.closeIv);
        closeView.setOnClickListener(v -> dismiss());
        // imageUrl is read only here, so setImageUrl must come before creation; with an empty URL
        // the image view is left as laid out.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.loadImage(getContext(), imageView, imageUrl);
        }
        imageView.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_only_image;
    }

    @Override
    public String popName() {
        return "OnlyImageDialog";
    }

    public OnlyImageDialog(Context context) {
        super(context);
    }

    public String imageUrl;
    public ImageView closeView;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void showDialog() {
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(this)
                .show();
    }


    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }
}
