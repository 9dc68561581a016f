package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A preset number of gifts to send, with its name.
 */
public class GiftListNumberBean implements Serializable {
    private String number;
    private String name;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
