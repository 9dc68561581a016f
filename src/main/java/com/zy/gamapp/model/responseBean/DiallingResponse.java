/*
 * Carries the room id and privateMapKey of a dialled call, plus an openFace flag. openFace is the
 * only field with a setter, so callers can change it after the response arrives.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The room of a call just dialled.
 */
public class DiallingResponse extends BaseResponse<DiallingResponse> {
    private int roomId;
    private String privateMapKey;
    private boolean openFace;

    public int getRoomId() {
        return roomId;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public boolean isOpenFace() {
        return openFace;
    }

    public void setOpenFace(boolean openFace) {
        this.openFace = openFace;
    }
}
