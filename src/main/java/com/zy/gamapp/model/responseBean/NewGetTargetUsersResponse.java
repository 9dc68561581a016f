/*
 * Holds a single list of UserListBean entries; the getter returns the stored list itself.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * The users who viewed the user.
 */
public class NewGetTargetUsersResponse extends BaseResponse<NewGetTargetUsersResponse> {
    private List<UserListBean> viewList;

    public List<UserListBean> getViewList() {
        return viewList;
    }
}
