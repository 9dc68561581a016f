/*
 * Extends NearByView and gives eight of its callbacks empty bodies: money, recommendation, push,
 * failure, location and free-times. A visitor screen that implements it then overrides only the
 * callbacks it uses.
 */
package com.zy.gamapp.ui.mine.wholookme

import com.zy.gamapp.model.responseBean.NearByResponse
import com.zy.gamapp.model.responseBean.PushCallResponse
import com.zy.gamapp.ui.home.homefragment.NearByView

/**
 * Visitors相关View接口
 */
interface VisitorsView : NearByView {
    override fun moneyNotEnough() {}
    override fun refreshUI(nearByResponse: NearByResponse?, isRecommend: Boolean, isRefresh: Boolean) {}
    override fun refreshVideoPushData(data: PushCallResponse?) {}
    override fun getDataFail() {}
    override fun preRecommendData(nearByResponse: NearByResponse?) {}
    override fun locationPermissionSuccess() {}
    override fun showNoFreeDialog(confirmText: String?) {}
    override fun freeTimesOver() {}
}
