package com.zy.gamapp.ui.live.bean;

import java.io.Serializable;

/**
 * An entry of the anchor's play bill.
 */
public class PlayBill implements Serializable {
    public String id;
    public String name;
    /** The gifts' value given for the programme in this live. */
    public long exp;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
