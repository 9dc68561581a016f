/*
 * Describes one label chip: its text plus int colour, background and drawable values. All are
 * fixed at construction, since the class has no setters.
 */
package com.zy.gamapp.model;

/**
 * A chip of a labels view: its text, colours and drawable.
 */
public class LabelData {
    private String title;
    private int color;
    private int background;
    private int compoundDrawable;
    private int direction;
    private int drawablePadding;

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public int getBackground() {
        return background;
    }

    public int getCompoundDrawable() {
        return compoundDrawable;
    }

    public int getDirection() {
        return direction;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public LabelData(String title, int color, int background) {
        this.title = title;
        this.color = color;
        this.background = background;
    }

    /**
     * Delegates to the three-argument constructor before setting the drawable fields; a label
     * built with the short form leaves compoundDrawable, direction and drawablePadding at 0.
     */
    public LabelData(String title, int color, int background, int compoundDrawable, int direction, int drawablePadding) {
        this(title, color, background);
        this.compoundDrawable = compoundDrawable;
        this.direction = direction;
        this.drawablePadding = drawablePadding;
    }
}
