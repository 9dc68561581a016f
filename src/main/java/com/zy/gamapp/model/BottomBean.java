/*
 * An item of a bottom popup: a name, optional left and right icon ids as nullable Integers, and a
 * description.
 */
package com.zy.gamapp.model;

/**
 * An item of a bottom popup: its name, icons and description.
 */
public class BottomBean {
    private String name;
    private Integer leftIcon;
    private Integer rightIcon;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLeftIcon() {
        return leftIcon;
    }

    public Integer getRightIcon() {
        return rightIcon;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The icons may be passed as null.
     */
    public BottomBean(String name, Integer leftIcon, Integer rightIcon) {
        this.name = name;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * This setter takes a primitive int, so it can replace the right icon but cannot set it back
     * to null.
     */
    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }
}
