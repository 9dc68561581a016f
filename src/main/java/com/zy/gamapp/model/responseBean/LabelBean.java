/*
 * Pairs a label name with whether it is selected; both are set only by the constructor, as no
 * setters exist.
 */
package com.zy.gamapp.model.responseBean;

/**
 * A label the user can pick.
 */
public class LabelBean {
    private String labelName;
    private boolean select;

    public String getLabelName() {
        return labelName;
    }

    public boolean isSelect() {
        return select;
    }

    public LabelBean(String labelName, boolean select) {
        this.labelName = labelName;
        this.select = select;
    }
}
