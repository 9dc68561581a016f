/*
 * Reports unread notices as a count and, separately, as a boolean flag, plus one sender's head
 * image. The two are independent fields, so nothing here keeps them consistent.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The count of unread moment notices.
 */
public class DynamicUnreadResponse extends BaseResponse<DynamicUnreadResponse> {
    private int unReadMsgNum;
    private boolean unReadMsgFlag;
    private String fromUserHeadImg;

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public boolean isUnReadMsgFlag() {
        return unReadMsgFlag;
    }

    public String getFromUserHeadImg() {
        return fromUserHeadImg;
    }
}
