package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Ids of the users the conversation list asks about.
 */
public class ConversationResponse extends BaseResponse<ConversationResponse> {
    private List<String> userIdList;

    public List<String> getUserIdList() {
        return userIdList;
    }
}
