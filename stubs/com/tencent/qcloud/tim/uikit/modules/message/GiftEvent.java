// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.zy.gamapp.model.responseBean.GiftListBean;

public class GiftEvent {
    private GiftListBean gift;
    private String discountDesc;
    private int srcPrice;
    public boolean isInitialized;

    public GiftListBean getGift() {
        return gift;
    }

    public void setGift(GiftListBean gift) {
        this.gift = gift;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public int getSrcPrice() {
        return srcPrice;
    }

    public void setSrcPrice(int srcPrice) {
        this.srcPrice = srcPrice;
    }
}
