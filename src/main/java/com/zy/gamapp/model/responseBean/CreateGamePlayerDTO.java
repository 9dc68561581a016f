/*
 * Serializable, read-only holder of a game id and URL, the other account, a sameGender int and an
 * optional end time.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A game invitation between two players.
 */
public class CreateGamePlayerDTO implements Serializable {
    private String gameId;
    private String gameurl;
    private String toAccount;
    private int sameGender;
    /**
     * endTime is a boxed Long, so it can be null, and unboxing it directly would then throw.
     */
    private Long endTime;

    public String getGameId() {
        return gameId;
    }

    public String getGameurl() {
        return gameurl;
    }

    public String getToAccount() {
        return toAccount;
    }

    public int getSameGender() {
        return sameGender;
    }

    public Long getEndTime() {
        return endTime;
    }
}
