package com.zy.gamapp.model.requestBean;

/**
 * An age range of the home filter.
 */
public class AgeRange {
    private int minAge;
    private int maxAge;

    public AgeRange(int minAge, int maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }
}
