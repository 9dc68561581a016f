/*
 * Holds one resource: a URL and an int source type, plus a question with answers and an expiry
 * time for topic cards. Because the bean is Serializable, a non-empty answers list serializes only
 * if CloudCustomDataBean.Answer is serializable too.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * A photo of a user's album, or a call's topic card.
 */
public class ResourceBean implements Serializable {
    private String resourceUrl;
    private int msgFromType;
    private String question;
    private List<CloudCustomDataBean.Answer> answers;
    /**
     * The unit of expireTime is not fixed here, and an absent value reads as 0.
     */
    private long expireTime;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public String getQuestion() {
        return question;
    }

    public List<CloudCustomDataBean.Answer> getAnswers() {
        return answers;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
