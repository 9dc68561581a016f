/*
 * Packs a call's roomId, realTime, userId, content and tags through its only constructor. With no
 * setters, the values never change after that, and only roomId and realTime have getters.
 */
package com.zy.gamapp.model.requestBean;

/**
 * The call an evaluation is asked for.
 */
public class EvaluationBean {
    private int roomId;
    private int realTime;
    private String userId;
    private String content;
    private String tags;

    public int getRoomId() {
        return roomId;
    }

    public int getRealTime() {
        return realTime;
    }

    public EvaluationBean(int roomId, int realTime, String userId, String content, String tags) {
        this.roomId = roomId;
        this.realTime = realTime;
        this.userId = userId;
        this.content = content;
        this.tags = tags;
    }
}
