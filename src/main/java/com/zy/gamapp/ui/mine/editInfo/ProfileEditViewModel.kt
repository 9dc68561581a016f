/*
 * Saves edited profile fields through NetUtils.requestRecharge and reports the outcome in two
 * ways. On success, resultCallback gets the returned degree and the submitted map. resultState
 * becomes "success" or "fail". resultCallback is read only when the response arrives, so it must
 * be set before then.
 */
package com.zy.gamapp.ui.mine.editInfo

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.model.responseBean.SaveUserInfoResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class ProfileEditViewModel : BaseViewModel() {

    /**
     * Starts at 0f and is replaced by the server's value on each successful save.
     */
    var degree: Float? = 0f

    var resultCallback: ((Float?, Map<String, Any?>) -> Unit)? = null

    // 定义一个值用于和View通信
    val resultState = MutableLiveData<String>()

    fun saveUserInfo(arrayMap: Map<String, Any?>) {
        NetUtils.requestRecharge(
            this,
            189,
            "userBase",
            arrayMap,
            SaveUserInfoResponse::class.java,
            object : ResponseCallback<SaveUserInfoResponse>() {
                override fun onSuccess(data: SaveUserInfoResponse) {
                    degree = data.responseBean.getDataDegree()
                    resultCallback?.invoke(degree, arrayMap)
                    resultState.setLiveDataSafely("success")
                }

                override fun onFailure(code: Int, message: String?) {
                    // Failure leaves degree unchanged and skips resultCallback.
                    ToastUtil.toastShortMessage(message)
                    resultState.setLiveDataSafely("fail")
                }
            }
        )
    }

}
