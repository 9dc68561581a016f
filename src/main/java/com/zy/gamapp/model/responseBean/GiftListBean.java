/*
 * Describes one gift: display text and image addresses, diamond prices, effect and type codes,
 * free counts, a countdown end, combo and discount settings and level values. Many fields have
 * setters, so code can adjust a gift after it is read, while others such as secondDiamond,
 * giftType, discountType, unlockLevel and disable have only getters. It is Serializable and serves
 * as the element of GiftResourceResponse's gift list and as the gift in GiftResponse.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One gift of the gift panel, as the server lists it.
 */
public class GiftListBean implements Serializable {
    /**
     * Primitive fields read 0 or false when never set, so an unset id reads as 0.
     */
    private int id;
    /**
     * getSelected and isSelected both read this one field, so they always agree; setSelected is
     * its only writer.
     */
    private boolean selected;
    private String title;
    private String staticImgUrl;
    private String effectImgUrl;
    private String md5Key;
    /**
     * diamond can be changed through setDiamond, while secondDiamond has only a getter.
     */
    private int diamond;
    private int secondDiamond;
    private int effectType;
    private int specialEffects;
    private int giftType;
    private String giftFunction;
    /**
     * getGiftNumberIdList returns this same list, not a copy, so a caller's changes to it show in
     * this bean; it may be null.
     */
    private List<String> giftNumberIdList;
    /**
     * freeNum can be changed through setFreeNum while defaultFreeNum stays as read, so both values
     * can be held at once.
     */
    private int freeNum;
    private int defaultFreeNum;
    /**
     * countdownEnd is a long that code may overwrite; this class never compares it with a clock.
     */
    private long countdownEnd;
    private int comboTriggerCount;
    private int discountType;
    private int tagType;
    private String typeIconUrl;
    private String tip;
    private String bannerUrl;
    private String bannerRedirectUrl;
    /**
     * disable is read through getDisable and has no setter.
     */
    private boolean disable;
    private boolean wishGift;
    private String senderToast;
    /**
     * unlockLevel is read-only while level has a setter; nothing here compares the two.
     */
    private int unlockLevel;
    private int level;
    private long createTime;

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStaticImgUrl() {
        return staticImgUrl;
    }

    public void setStaticImgUrl(String staticImgUrl) {
        this.staticImgUrl = staticImgUrl;
    }

    public String getEffectImgUrl() {
        return effectImgUrl;
    }

    public void setEffectImgUrl(String effectImgUrl) {
        this.effectImgUrl = effectImgUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getSecondDiamond() {
        return secondDiamond;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public int getSpecialEffects() {
        return specialEffects;
    }

    public void setSpecialEffects(int specialEffects) {
        this.specialEffects = specialEffects;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftFunction() {
        return giftFunction;
    }

    public void setGiftFunction(String giftFunction) {
        this.giftFunction = giftFunction;
    }

    public List<String> getGiftNumberIdList() {
        return giftNumberIdList;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public int getDefaultFreeNum() {
        return defaultFreeNum;
    }

    public long getCountdownEnd() {
        return countdownEnd;
    }

    public void setCountdownEnd(long countdownEnd) {
        this.countdownEnd = countdownEnd;
    }

    public int getComboTriggerCount() {
        return comboTriggerCount;
    }

    public void setComboTriggerCount(int comboTriggerCount) {
        this.comboTriggerCount = comboTriggerCount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTypeIconUrl() {
        return typeIconUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerRedirectUrl() {
        return bannerRedirectUrl;
    }

    public boolean getDisable() {
        return disable;
    }

    public boolean isWishGift() {
        return wishGift;
    }

    public void setWishGift(boolean wishGift) {
        this.wishGift = wishGift;
    }

    public String getSenderToast() {
        return senderToast;
    }

    public void setSenderToast(String senderToast) {
        this.senderToast = senderToast;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
