/*
 * Holds a user card's family membership as read-only values: the position level, the
 * newFamilyMemberMark value and the forbid flag, none of which this class sets.
 */
package com.zy.gamapp.ui.live.bean;

import java.io.Serializable;

/**
 * The user card's family membership.
 */
public class FamilyMember implements Serializable {
    private int positionLevel;
    private int newFamilyMemberMark;
    private boolean forbid;

    public int getPositionLevel() {
        return positionLevel;
    }

    public int getNewFamilyMemberMark() {
        return newFamilyMemberMark;
    }

    public boolean isForbid() {
        return forbid;
    }
}
