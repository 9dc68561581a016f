/*
 * Holds an invitation record, a member list and a config list. All of them are public fields that
 * can be read directly, while only relationRecord and its id also have getters.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A couple invitation: the record, the two members and the relation gifts.
 */
public class CpInviteDetailsResponse extends BaseResponse<CpInviteDetailsResponse> {
    /**
     * These fields are public and mutable, so any holder can replace the record or either list.
     */
    public RelationRecord relationRecord;
    public List<Member> memberList;
    public List<Config> configList;

    public RelationRecord getRelationRecord() {
        return relationRecord;
    }

    public static class RelationRecord implements Serializable {
        public String id;
        public String configId;

        public String getId() {
            return id;
        }
    }

    public static class Member implements Serializable {
        public String nickName;
        public String headImgUrl;
    }

    public static class Config implements Serializable {
        public String id;
        public String title;
        public String staticImgUrl;
        /**
         * quartz is a primitive int, so it reads 0 when unset.
         */
        public int quartz;
    }
}
