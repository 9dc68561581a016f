/*
 * Holds the TopicBean list a moment can be tagged with. The list is null, not empty, when nothing
 * fills it.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Topics to tag a moment with.
 */
public class TalkTagResponse extends BaseResponse<TalkTagResponse> {
    private List<TopicBean> topics;

    public List<TopicBean> getTopics() {
        return topics;
    }
}
