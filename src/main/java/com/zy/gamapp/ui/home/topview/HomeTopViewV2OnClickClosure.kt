/*
 * Handles a click on one top entry as a function object that holds the entry, the view whose
 * context it jumps from, and its optional parsed bean. It starts matching for video_match, appends
 * the user id to jumpUrl for customer, otherwise jumps as is, then reports any click event.
 */
package com.zy.gamapp.ui.home.topview

import android.view.View
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.model.HomeItemBean
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.utils.PointReporter

internal class HomeTopViewV2OnClickClosure(
    private val homeTop: HomeTop,
    private val parentView: HomeTopViewV2,
    private val itemBean: HomeItemBean?
) : (View) -> Unit {

    override fun invoke(it: View) {
        val jumpUrl = homeTop.jumpUrl
        val jumpType = homeTop.jumpType
        val key = homeTop.key
        if (key == "video_match") {
            FateMatchHelper.getInstance().startMatch(parentView.context)
        }
        //客服
        else if (key=="customer"){
            Router.appJump(
                parentView.context,
                jumpType,
                jumpUrl + UserInfo.getInstance().userId
            )
        }
        else {
            Router.appJump(parentView.context, jumpType, jumpUrl)
        }


        // A null bean or event name skips reporting; the jump has already happened.
        itemBean?.clickEventName?.run {
            PointReporter.reportSimpleEvent(this)
        }
    }


}
