/*
 * Handles a visitor-list response for the visitors fragment and decides which list the shared
 * recycler view shows. On a first load (loadType 1) that has recommended users, it switches the
 * fragment to the recommend adapter and presenter, sets tabType to 2 and stops. Otherwise it sets
 * tabType to 1 and passes viewList to the visitor presenter. A failed response goes to that
 * presenter's loadFalure with the server message.
 */
package com.zy.gamapp.ui.mine.wholookme

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.model.responseBean.VisitorItem
import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.GamResponse

class VisitorListCallback(
    private val loadType: Int,
    private val fragment: VisitorsFragment,
    lifecycleOwner: LifecycleOwner
) : ResponseCallback<Visitors>(lifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Visitors>) {
        if (!response.isSuccessful) {
            fragment.dataLoaderPresenter.loadFalure(loadType, response.resultInfo)
            return
        }

        if (loadType == 1) {
            // The flag is true only when data is present and showDataDegree is true, so a missing
            // data object counts as false.
            fragment.setHostActivityLoading(response.data?.showDataDegree == true)

            // 有推荐用户时展示推荐列表
            val userBases = response.data?.userBases
            if (!userBases.isNullOrEmpty()) {
                fragment.addHeaderView()
                if (fragment.visitorType == 1) {
                    fragment.refreshHostActivity()
                }
                fragment.tabType = 2
                fragment.binding.commonPager.stateLayout.showContent()
                fragment.binding.commonPager.swipeRefreshLayout.isEnabled = false

                val layoutManager =
                    fragment.binding.commonPager.recyclerView.layoutManager as GridLayoutManager
                fragment.setupSpanSize(layoutManager)
                fragment.recommendDataLoaderPresenter.loadDataSuccess(
                    loadType,
                    userBases as ArrayList<UserBasesBean>
                )
                // Moves the recommend presenter's page counter past the page that was just
                // delivered here.
                fragment.recommendDataLoaderPresenter.currentPage++
                fragment.binding.commonPager.recyclerView.adapter = fragment.recommendAdapter
                // Returning here skips the viewList handling, so tabType stays 2 and the visitor
                // presenter gets nothing for this response.
                return
            } else {
                val layoutManager =
                    fragment.binding.commonPager.recyclerView.layoutManager as GridLayoutManager
                fragment.setupSpanSize(layoutManager)
            }
        }

        fragment.tabType = 1

        val viewList = response.data?.viewList
        if (!viewList.isNullOrEmpty()) {
            if (loadType == 1) {
                fragment.binding.commonPager.stateLayout.showContent()
                fragment.recyclerView.adapter = fragment.visitorAdapter
            }
            fragment.dataLoaderPresenter.loadDataSuccess(
                loadType,
                viewList as ArrayList<VisitorItem>
            )
        } else {
            if (loadType == 1) {
                fragment.binding.commonPager.stateLayout.showEmpty(response.resultInfo)
            }
            // An empty result still goes to the presenter for every load type. Only a first load
            // also switches the state layout to its empty view.
            fragment.dataLoaderPresenter.loadDataSuccess(loadType, arrayListOf())
        }
    }
}
