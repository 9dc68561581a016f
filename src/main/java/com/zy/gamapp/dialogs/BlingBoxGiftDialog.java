/*
 * Shows a centered popup announcing one received gift: an SVGA animation loaded from a fixed
 * address, the gift's static image, and the gift title followed by a colored "x1". setData must
 * run before the popup is created, because onCreate binds the views and fills them once through
 * refreshContent. The get button only dismisses the popup.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.SvgaUtils;

public class BlingBoxGiftDialog extends CenterPopupView {

    public GiftListBean giftBean;
    public SVGAImageView svgaImageView;
    public ImageView giftImage;
    public TextView nameText;
    public ImageView getButton;

    public BlingBoxGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bling_box_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be bound before refreshContent writes to them.
        initView();
        refreshContent();
        getButton.setOnClickListener(v -> dismiss());
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        svgaImageView = findViewById(R.id.svga_iv);
        giftImage = findViewById(R.id.gift_iv);
        getButton = findViewById(R.id.get_btn);
        nameText = findViewById(R.id.name_tv);
    }

    /**
     * 设置数据
     */
    public void setData(GiftListBean giftBean) {
        this.giftBean = giftBean;
    }

    /**
     * 更新视图内容
     */
    public final void refreshContent() {
        // Without a gift bean the layout keeps its defaults and the animation is not loaded.
        if (giftBean == null) return;
        SvgaUtils.loadSvga("https://cdn.example/resource/mipmap-xxhdpi/bling_gift.svga", svgaImageView);
        ImageLoader2.loadImage(getContext(), giftImage, giftBean.getStaticImgUrl());
        // A title of "Rose" gives "Rosex1"; the whole string, the "x1" substring and a color go to
        // the span helper with no click listener.
        String name = giftBean.getTitle() + "x1";
        nameText.setText(ColorTextUtils.setSignalSpanClick(name, "x1", "#FF7EBB", null));
    }
}
