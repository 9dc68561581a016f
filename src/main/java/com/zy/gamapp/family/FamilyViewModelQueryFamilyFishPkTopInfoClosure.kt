/*
 * Turns the result of a fish PK top-info request into floating-window and LiveData updates on
 * FamilyViewModel. Both failure paths log the error, clear the floating window and set the
 * LiveData to null, so observers are not left with a stale bean. On success it updates the window,
 * logs the bean and then publishes it.
 */
package com.zy.gamapp.family

import com.zy.gamapp.model.responseBean.FamilyFishPkTopInfo
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.utils.FileLogger
import floatwindow.FloatWindowManager

/**
 * @Description: 家族鱼pk请求结果返回
 */
class FamilyViewModelQueryFamilyFishPkTopInfoClosure(
    private val type: Int,
    private val viewModel: FamilyViewModel
) : ResponseCallback<FamilyFishPkTopInfo>() {


    override fun onFailure(code: Int, error: String) {
        FileLogger.logInfo("finishingPk", "请求异常:$error")
        FloatWindowManager.instance.clear()
        viewModel.familyFishPkTopInfoLiveData.setLiveDataSafely(null)
    }

    override fun onServerFailure(code: Int, error: String) {
        FileLogger.logInfo("finishingPk", "请求异常:$error")
        FloatWindowManager.instance.clear()
        viewModel.familyFishPkTopInfoLiveData.setLiveDataSafely(null)
    }

    override fun onSuccess(response: FamilyFishPkTopInfo) {
        val responseBean = response.responseBean
        FloatWindowManager.instance.update(responseBean)
        // Types 1 and 2 log at info level, each with its own label; any other value, such as 0 or
        // 3, logs at debug level.
        when (type) {
            1 -> {
                FileLogger.logInfo("finishingPk", "进入 请求:$responseBean")
            }

            2 -> {
                FileLogger.logInfo("finishingPk", "onResume 请求:$responseBean")
            }

            else -> {
                FileLogger.logDebug("finishingPk", "10s 请求:$responseBean")
            }
        }

        viewModel.familyFishPkTopInfoLiveData.setLiveDataSafely(responseBean)
    }


}
