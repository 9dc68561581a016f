/*
 * Holds a privilege card's price, a retained experience value and a previous experience value that
 * may be null.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A diamond-level privilege card.
 */
public class PrivilegeCard implements Serializable {
    private int price;
    private int retainExp;
    /**
     * Integer rather than int, so unboxing a null value into an int throws NullPointerException.
     */
    private Integer previousExp;

    public int getPrice() {
        return price;
    }

    public int getRetainExp() {
        return retainExp;
    }

    public Integer getPreviousExp() {
        return previousExp;
    }
}
