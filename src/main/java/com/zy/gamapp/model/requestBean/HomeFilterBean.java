/*
 * Holds the home list's filters as mutable fields, each with a getter and a setter; a fresh
 * instance has recommend false and every other filter null.
 */
package com.zy.gamapp.model.requestBean;

/**
 * The filters of the home user list.
 */
public class HomeFilterBean {
    private boolean recommend;
    /**
     * AgeRange fixes its minAge and maxAge at construction, so changing the range means calling
     * setAgeRange with a new AgeRange.
     */
    private AgeRange ageRange;
    /**
     * startHighly and endHighly are Strings, and nothing here checks how the two compare.
     */
    private String startHighly;
    private String endHighly;
    private String job;
    private String homeAddress;

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public AgeRange getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(AgeRange ageRange) {
        this.ageRange = ageRange;
    }

    public String getStartHighly() {
        return startHighly;
    }

    public void setStartHighly(String startHighly) {
        this.startHighly = startHighly;
    }

    public String getEndHighly() {
        return endHighly;
    }

    public void setEndHighly(String endHighly) {
        this.endHighly = endHighly;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }
}
