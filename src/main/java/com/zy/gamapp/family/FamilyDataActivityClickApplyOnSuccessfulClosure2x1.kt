/*
 * Response callback that has the activity join the captured family once the request succeeds; the
 * response body itself is not read.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class FamilyDataActivityClickApplyOnSuccessfulClosure2x1(private val activity: FamilyDataActivity, private val family: Family) :
    ResponseCallback<MyFamilyWrap>(activity) {
    override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
        activity.join(family)
    }
}
