package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * The user's diamond level record (level, exp, state, days left), or a gift of a level (id, itemPropType
 * "gp_upgrade" for an upgrade, else keeping the level).
 */
public class UserPrivilegeItem implements Serializable {
    private Integer id;
    private String itemPropType;
    private Integer level;
    private Integer state;
    private Integer expInt;
    private Integer nextExpDistance;
    private Integer expireDay;
    private Double singleExp;

    public Integer getId() {
        return id;
    }

    public String getItemPropType() {
        return itemPropType;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getState() {
        return state;
    }

    public Integer getExpInt() {
        return expInt;
    }

    public Integer getNextExpDistance() {
        return nextExpDistance;
    }

    public Integer getExpireDay() {
        return expireDay;
    }

    public Double getSingleExp() {
        return singleExp;
    }
}
