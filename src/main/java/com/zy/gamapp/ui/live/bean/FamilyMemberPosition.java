package com.zy.gamapp.ui.live.bean;

import java.io.Serializable;

/**
 * A position in a family.
 */
public class FamilyMemberPosition implements Serializable {
    private String positionName;

    public String getPositionName() {
        return positionName;
    }
}
