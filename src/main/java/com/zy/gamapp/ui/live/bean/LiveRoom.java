/*
 * Holds a live room member's user card: identity, levels and counts, relation flags, the nested
 * family and fan group membership, and dress-up resources. The class has no setters, so code
 * outside it reads the card only through getters. The nested FamilyMember and FansMember are
 * read-only in the same way. Because the card is Serializable, it can travel in a Bundle, which
 * means every DressUp in its list must be serializable too.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamlib.bean.DressUp;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user card of a live room member.
 */
public class LiveRoom implements Serializable {
    private String userId;
    private String nickName;
    private String headImgUrl;
    private String anchorHeadImg;
    private int age;
    private int userGender;
    private String location;
    private int type;
    private int charmLevel;
    private int richLevel;
    private int crystalLevel;
    private int expLevel;
    private int nobleCardLevel;
    private int fansNum;
    /**
     * black and forbidMsg are ints, unlike the boolean flags below, so callers compare them with a
     * number.
     */
    private int black;
    private int forbidMsg;
    private boolean like;
    private boolean hideFans;
    private boolean hideLevel;
    private boolean userManager;
    private boolean wishRuler;
    private FamilyMember familyMember;
    private FansMember fansMember;
    /**
     * Declared as ArrayList rather than List, so the getter hands out this concrete list itself;
     * changes made through it alter the card.
     */
    private ArrayList<DressUp> decorateResources;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAnchorHeadImg() {
        return anchorHeadImg;
    }

    public int getAge() {
        return age;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public int getNobleCardLevel() {
        return nobleCardLevel;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getBlack() {
        return black;
    }

    public int getForbidMsg() {
        return forbidMsg;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * From Kotlin these boolean getters read as hideFans, hideLevel, userManager and wishRuler,
     * while isLike reads as isLike.
     */
    public boolean getHideFans() {
        return hideFans;
    }

    public boolean getHideLevel() {
        return hideLevel;
    }

    public boolean getUserManager() {
        return userManager;
    }

    public boolean getWishRuler() {
        return wishRuler;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public FansMember getFansMember() {
        return fansMember;
    }

    public ArrayList<DressUp> getDecorateResources() {
        return decorateResources;
    }
}
