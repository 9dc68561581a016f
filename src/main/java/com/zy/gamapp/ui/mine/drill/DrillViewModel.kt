/*
 * Fetches drill data and claims gifts through NetUtils, turning each callback into a LiveData
 * value that fragments observe. loadDrillData always leaves a value in drillData: the parsed bean
 * on success, or a fresh empty DrillDataResponse on failure. receiveGift sets giftResult to true
 * or false and shows a toast either way.
 */
package com.zy.gamapp.ui.mine.drill

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.model.responseBean.DrillDataResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class DrillViewModel : BaseViewModel() {
    private val tag = "DrillViewModel"
    private val drillData = MutableLiveData<DrillDataResponse>()
    private val giftResult = MutableLiveData<Boolean>()

    fun loadDrillData() {
        NetUtils.requestRecharge(
            this,
            175,
            "",
            "",
            DrillDataResponse::class.java,
            object : ResponseCallback<DrillDataResponse>() {
                override fun onSuccess(response: DrillDataResponse) {
                    val parseData = response.getResponseBean()
                    getDrillDataLiveData().setLiveDataSafely(parseData)
                }

                override fun onFailure(code: Int, error: String) {
                    Log.e(tag, "onFailure: $error")
                    // An empty response is posted so that observers still receive a value when the
                    // request fails.
                    getDrillDataLiveData().setLiveDataSafely(DrillDataResponse())
                }
            })
    }

    fun getDrillDataLiveData(): MutableLiveData<DrillDataResponse> {
        return drillData
    }

    /**
     * Sends the id as the only entry of the "requestParam" payload map; on failure, the error text
     * from the callback is shown as a toast.
     */
    fun receiveGift(id: Int) {
        NetUtils.requestDefaultPayload(
            this,
            176,
            "requestParam",
            mapOf("id" to id),
            object : ResponseCallback<BaseResponse<*>?>() {
                override fun onFailure(code: Int, error: String?) {
                    ToastUtil.toastShortMessage(error)
                    getGiftResultLiveData().setLiveDataSafely(false)
                }

                // Success is reported for any response, including null, without inspecting its
                // content.
                override fun onSuccess(response: BaseResponse<*>?) {
                    ToastUtil.toastShortMessage("\u9886\u53d6\u6210\u529f")
                    getGiftResultLiveData().setLiveDataSafely(true)
                }
            })
    }

    fun getGiftResultLiveData(): MutableLiveData<Boolean> {
        return giftResult
    }
}
