/*
 * Loads a family's moments page by page through NetUtils.requestRecharge and reports them to the
 * attached HomeFeedView. A refresh resets pageNum to 1 and searchId to empty. Each successful
 * response hands the page to getDynamicDataSuccess, finishes the refresh or load-more, records the
 * last moment's momentId and userId, and advances pageNum. Failures only finish the refresh or
 * load-more with null and leave pageNum unchanged, so the next call requests the same page again.
 */
package com.zy.gamapp.family

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.gamapp.model.responseBean.CheckDynamicResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import app.moment2.DynamicPresenter
import app.moment2.HomeFeedView
import java.util.ArrayList
import java.util.Collections

class MomentPresenter:DynamicPresenter() {
    /**
     * Set by MomentFragment before loading; sent unchanged as the familyId parameter.
     */
    var familyId = ""
    override fun getHotDynamicData(
        owner: LifecycleOwner,
        isRefresh: Boolean,
        topicId: String,//没用
        updateTime: Boolean //没用
    ) {
        if(isRefresh){
            pageNum = 1
            searchId  = ""
        }

        var arrayMap: MutableMap<String?, Any?> = ArrayMap<String?, Any?>()
        arrayMap["familyId"] = familyId
        // startRow carries the page counter, not a row offset: a refresh sends 1, and each success
        // adds one.
        arrayMap["startRow"] = pageNum
        arrayMap["pageSize"] = 20

        NetUtils.requestRecharge(
            owner,
            162,
            "userMoment",
            arrayMap,
            CheckDynamicResponse::class.java,
            object : ResponseCallback<CheckDynamicResponse>() {
                public override fun onSuccess(response: CheckDynamicResponse) {
                    // A successful code with no body counts as an empty page, and pageNum still
                    // advances.
                    if (response.resultCode == 0 && response.getResponseBean() == null) {
                        (mvpView as HomeFeedView).getDynamicDataSuccess(StringUtils.isEmpty(searchId), Collections.emptyList<MomentData>())
                        pageNum += 1
                        (mvpView as HomeFeedView).finishRefreshAndLoadMore(Collections.emptyList<MomentData>())
                        return
                    }
                    val showList: MutableList<MomentData> = ArrayList<MomentData>()
                    if (response.getResponseBean() != null && response.getResponseBean()
                            .userMomentList != null && response.getResponseBean().userMomentList.size > 0
                    ) {
                        showList.addAll(response.getResponseBean().userMomentList)
                    }
                    (mvpView as HomeFeedView).getDynamicDataSuccess(StringUtils.isEmpty(searchId), showList)

                    if (response.getResponseBean() != null && response.getResponseBean()
                            .userMomentList != null && response.getResponseBean().userMomentList.size > 0
                    ) {
                        val bean: MomentData? = response.getResponseBean().userMomentList.get(response.getResponseBean().userMomentList.size - 1)
                        searchId = bean!!.momentId
                        targetUserId = bean.userId
                    }
                    (mvpView as HomeFeedView).finishRefreshAndLoadMore(response.getResponseBean().userMomentList)

                    pageNum += 1
                }

                override fun onFailure(code: Int, desc: String) {
                    (mvpView as HomeFeedView).finishRefreshAndLoadMore(null)
                }

                override fun onServerFailure(code: Int, desc: String) {
                    super.onServerFailure(code, desc)
                    (mvpView as HomeFeedView).finishRefreshAndLoadMore(null)
                }
            })
    }
}
