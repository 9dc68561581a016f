/*
 * Holds the room data needed to join a call, all read-only through getters; the stealth getter
 * uses a get prefix while openFace uses is.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The room data for answering a call.
 */
public class AnswerResponse extends BaseResponse<AnswerResponse> {
    /**
     * roomId is a String here, while EvaluationBean stores its room id as an int, so passing one
     * to the other needs a parse.
     */
    private String roomId;
    private String privateMapKey;
    private int sdkAppId;
    private String sinVal;
    private int source;
    private boolean stealth;
    private boolean openFace;

    public String getRoomId() {
        return roomId;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getSinVal() {
        return sinVal;
    }

    public int getSource() {
        return source;
    }

    public boolean getStealth() {
        return stealth;
    }

    public boolean isOpenFace() {
        return openFace;
    }
}
