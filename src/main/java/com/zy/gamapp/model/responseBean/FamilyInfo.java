/*
 * Read-only, Serializable description of one family: a numeric id, a name, a cover, a declaration,
 * a member count, a province and two int percentages.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A family recommended in the nearby list.
 */
public class FamilyInfo implements Serializable {
    /**
     * familyId is a primitive long, so it reads 0 when unset.
     */
    private long familyId;
    private String familyName;
    private String coverImage;
    private String declaration;
    private int memberNum;
    private String province;
    /**
     * Both percentages are held as ints, so they carry whole numbers only.
     */
    private int diffGenderPercent;
    private int samePorvMemberPercent;

    public long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDeclaration() {
        return declaration;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getProvince() {
        return province;
    }

    public int getDiffGenderPercent() {
        return diffGenderPercent;
    }

    public int getSamePorvMemberPercent() {
        return samePorvMemberPercent;
    }
}
