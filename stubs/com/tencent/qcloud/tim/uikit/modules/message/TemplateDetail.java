// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class TemplateDetail implements java.io.Serializable {
    private String giftImgUrl;
    private String giftUnitPrice;
    private int giftCount;

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }

    public String getGiftUnitPrice() {
        return giftUnitPrice;
    }

    public void setGiftUnitPrice(String giftUnitPrice) {
        this.giftUnitPrice = giftUnitPrice;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }
}
