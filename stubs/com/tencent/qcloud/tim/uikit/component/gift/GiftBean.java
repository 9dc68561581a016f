// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.gift;

public class GiftBean {
    private String giftIconPath;
    private String giftGifPath;
    private String desc;
    private int giftNumber;
    private String md5Key;
    private Boolean interactReply;

    public String getGiftIconPath() {
        return giftIconPath;
    }

    public String getGiftGifPath() {
        return giftGifPath;
    }

    public String getDesc() {
        return desc;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public Boolean getInteractReply() {
        return interactReply;
    }
}
