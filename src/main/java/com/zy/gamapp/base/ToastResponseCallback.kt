/*
 * Base callback that shows server and transport error messages as short toasts and leaves success
 * handling to subclasses.
 */
package com.zy.gamapp.base

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.model.GamResponse

abstract class ToastResponseCallback<D>(owner: LifecycleOwner) : ResponseCallback<D>(owner){
    override fun onFailure(code : Int,msg :String) {
       super.onFailure(code, msg)
        if (msg.isNotBlank())
            ToastUtil.toastShortMessage(msg)
    }
    override fun onSuccessful(response: GamResponse<D>) {
        // resultCode 0 counts as success; a nonzero code with blank resultInfo stays silent.
        if (response.resultCode != 0 && !response.resultInfo.isNullOrBlank()){
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
