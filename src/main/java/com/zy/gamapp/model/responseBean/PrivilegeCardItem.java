package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A privilege of a diamond level: its level, name, icon and picture, remark and tip texts (extJson).
 */
public class PrivilegeCardItem implements Serializable {
    private Integer cardLevel;
    private String itemName;
    private String itemIcon;
    private String itemPic;
    private String remark;
    private String extJson;

    public Integer getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(Integer cardLevel) {
        this.cardLevel = cardLevel;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getRemark() {
        return remark;
    }

    public String getExtJson() {
        return extJson;
    }
}
