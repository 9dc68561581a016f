/*
 * Carries one recommended live room: owner id, cover image, nickname, avatar, age, job and
 * declaration. Every field is a read-only String, age included, so age shows as text and must be
 * parsed before any numeric use.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A live room recommended in the nearby list.
 */
public class LiveInfo implements Serializable {
    private String userId;
    private String liveCoverUrl;
    private String nickName;
    private String headImgUrl;
    private String age;
    private String job;
    private String declaration;

    public String getUserId() {
        return userId;
    }

    public String getLiveCoverUrl() {
        return liveCoverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAge() {
        return age;
    }

    public String getJob() {
        return job;
    }

    public String getDeclaration() {
        return declaration;
    }
}
