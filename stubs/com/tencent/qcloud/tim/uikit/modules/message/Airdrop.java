// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class Airdrop implements java.io.Serializable {
    private String id;
    private String name;
    private String hint;
    private String salePrice;
    private java.util.List<TemplateDetail> templateDetails;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public java.util.List<TemplateDetail> getTemplateDetails() {
        return templateDetails;
    }

    public void setTemplateDetails(java.util.List<TemplateDetail> templateDetails) {
        this.templateDetails = templateDetails;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** Name of the gift the user got from the bag (the received bag carries it). */
    private String giftName;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /** The sender of the bag, and how much of it is left: gifts (giftCount, giftBalanceCount) and their diamonds (originalPrice, balance). */
    private com.tencent.qcloud.tim.uikit.modules.bean.UserBase userBase;
    private int giftCount;
    private int giftBalanceCount;
    private int originalPrice;
    private int balance;

    public com.tencent.qcloud.tim.uikit.modules.bean.UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(com.tencent.qcloud.tim.uikit.modules.bean.UserBase userBase) {
        this.userBase = userBase;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftBalanceCount() {
        return giftBalanceCount;
    }

    public void setGiftBalanceCount(int giftBalanceCount) {
        this.giftBalanceCount = giftBalanceCount;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
