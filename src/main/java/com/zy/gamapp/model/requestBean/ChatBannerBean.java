package com.zy.gamapp.model.requestBean;

/**
 * A banner of the chat page: an image or text with an end time.
 */
public class ChatBannerBean {
    private int type;
    public String content;
    public Object imageUrl;
    public long endTime;
    private String activityUrl;
    private Integer giftInteractState;

    public int getType() {
        return type;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public Integer getGiftInteractState() {
        return giftInteractState;
    }
}
