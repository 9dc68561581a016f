/*
 * Returns two separate result lists from one search: user cards as UserBasesBean and families as
 * Family. Either list is null when nothing fills it.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * Users and families found by a search.
 */
public class SearchResponse extends BaseResponse<SearchResponse> {
    private List<UserBasesBean> userBases;
    private List<Family> list;

    public List<UserBasesBean> getUserBases() {
        return userBases;
    }

    public List<Family> getList() {
        return list;
    }
}
