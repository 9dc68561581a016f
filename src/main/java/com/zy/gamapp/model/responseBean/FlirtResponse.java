/*
 * Wraps a list of UserFates, each with an int user id, a nickname and a head image, alongside the
 * sayHelloFreeCount and baseData ints.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Users to greet, with the free greetings left.
 */
public class FlirtResponse extends BaseResponse<FlirtResponse> {
    private List<UserFates> userFates;
    /**
     * Both counts are primitive ints and read 0 when unset, so zero free greetings and a missing
     * value look the same.
     */
    private int sayHelloFreeCount;
    private int baseData;

    public List<UserFates> getUserFates() {
        return userFates;
    }

    public int getSayHelloFreeCount() {
        return sayHelloFreeCount;
    }

    public int getBaseData() {
        return baseData;
    }

    public static class UserFates implements Serializable {
        private int userId;
        private String nickName;
        private String headImgUrl;

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
