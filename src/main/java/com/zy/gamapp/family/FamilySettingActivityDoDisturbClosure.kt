/*
 * Handles the V2TIMCallback result of a do-not-disturb change: on success it stores the requested
 * flag in FamilyManager2, and failures are only logged.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import family.FamilyManager2

class FamilySettingActivityDoDisturbClosure(private val checked: Boolean) : V2TIMCallback {
    override fun onSuccess() {
        LogUtils.d("imsdk doDisturb", "doDisturb success")
        FamilyManager2.setDisturbEnabled(checked)
    }

    override fun onError(code: Int, desc: String) {
        LogUtils.d("imsdk doDisturb", "doDisturb failure, code:$code, desc:$desc")
    }

}
