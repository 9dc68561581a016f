/*
 * Holds the list of users recommended for today, each with an id, nickname, avatar URL, age and
 * city. Each entry also has a select flag that can be changed on the received object.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Today's recommended users.
 */
public class UserFateResponse extends BaseResponse<UserFateResponse> {
    /**
     * Null unless it has been filled; the getter returns this same list, not a copy.
     */
    private List<UserFate> userFates;

    public List<UserFate> getUserFates() {
        return userFates;
    }

    public static class UserFate implements Serializable {
        private int userId;
        private String nickName;
        private String headImgUrl;
        private int age;
        private String city;
        /**
         * The only field with a setter, so it is the one value of an entry that can change after
         * the object is built; it is false until set.
         */
        private boolean select;

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
