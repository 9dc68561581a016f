/*
 * One banner entry, filled either from a server reply or by hand through its constructors; local
 * banners use imageRes in place of an image URL.
 */
package com.zy.gamlib.bean;

import com.zy.gamlib.bean.RechargeResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A banner: its image (or a local image resource), link, title and type.
 */
public class BannerBean implements Serializable {
    private int id;
    private int type;
    private String title;
    private String redirectUrl;
    private String coverImageUrl;
    private String coverImageUrl2;
    private Integer giftInteractState;
    /**
     * These nested objects stay null unless the reply includes them.
     */
    private RechargeResponse rechargeActConfig;
    private boolean gif;
    private List<TaskResponse.OpadTasks> taskList;
    /**
     * Public, so it can be written directly as well as through setImageRes; the constructors that
     * take no imageRes leave it 0.
     */
    public int imageRes;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCoverImageUrl2() {
        return coverImageUrl2;
    }

    /**
     * Integer rather than int, so an absent state stays null instead of reading as 0.
     */
    public Integer getGiftInteractState() {
        return giftInteractState;
    }

    public RechargeResponse getRechargeActConfig() {
        return rechargeActConfig;
    }

    public List<TaskResponse.OpadTasks> getTaskList() {
        return taskList;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public BannerBean() {
    }

    public BannerBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public BannerBean(String coverImageUrl, String redirectUrl, String title) {
        this.coverImageUrl = coverImageUrl;
        this.redirectUrl = redirectUrl;
        this.title = title;
    }

    /**
     * Chains to the three-argument constructor, then adds the id; type stays 0 and gif stays
     * false.
     */
    public BannerBean(String coverImageUrl, String redirectUrl, int id, String title) {
        this(coverImageUrl, redirectUrl, title);
        this.id = id;
    }
}
