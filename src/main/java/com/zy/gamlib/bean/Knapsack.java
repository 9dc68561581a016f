/*
 * One voucher as parsed from a reply, exposed through getters only.
 */
package com.zy.gamlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A voucher of the user's knapsack.
 */
public class Knapsack implements Serializable {
    private int id;
    private String name;
    /**
     * Integer, so a voucher with no value stays null, while useMode, an int, reads 0 when absent.
     */
    private Integer value;
    private int useMode;
    private List<String> fitType;
    private String expireTimeStr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public int getUseMode() {
        return useMode;
    }

    public List<String> getFitType() {
        return fitType;
    }

    public String getExpireTimeStr() {
        return expireTimeStr;
    }
}
