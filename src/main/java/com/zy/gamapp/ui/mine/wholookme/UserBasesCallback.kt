package com.zy.gamapp.ui.mine.wholookme

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.GamResponse

/**
 * 访客列表(带推荐) 回调
 */
class UserBasesCallback(
    private val fragment: VisitorsFragment,
    private val page: Int,
    owner: LifecycleOwner
) : ResponseCallback<Visitors>(owner) {
    /**
     * Routes the visitor response to the recommend presenter for the given page. An absent
     * userBases is passed as an empty list; the ArrayList cast throws if it is of another list type.
     */
    override fun onSuccessful(response: GamResponse<Visitors>) {
        if (response.isSuccessful) {
            fragment.recommendDataLoaderPresenter
                .loadDataSuccess(page, (response.data?.userBases ?: arrayListOf<UserBasesBean>()) as ArrayList<UserBasesBean>)
        } else {
            fragment.recommendDataLoaderPresenter
                .loadFalure(page, response.resultInfo)
        }
    }
}
