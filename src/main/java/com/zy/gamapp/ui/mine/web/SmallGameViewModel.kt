/*
 * Fetches the small game list and sends small game play actions, publishing results through
 * LiveData. loadGameList always delivers a list object, using an empty one on failure. playGame
 * builds a request map and handles the reply in a PlayCallback that remembers the act. With act 1
 * it adds the player's endTime to UserBlockUtils.checker.blockIds(), and with act 2 it publishes
 * the reply to playResult. With act 3 that set is cleared before the request is sent, so the clear
 * happens even if the request fails.
 */
package com.zy.gamapp.ui.mine.web

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.model.responseBean.SmallGameCreateResponse
import com.zy.gamapp.model.responseBean.SmallGameListResponse
import com.zy.gamapp.model.responseBean.SmallGamePlayResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.UserBlockUtils

class SmallGameViewModel : BaseViewModel() {

    val createResult = MutableLiveData<SmallGameCreateResponse>()
    val listResult   = MutableLiveData<SmallGameListResponse>()
    val playResult   = MutableLiveData<SmallGamePlayResponse>()

    /** 加载小游戏列表 */
    fun loadGameList() {
        NetUtils.requestLiveClass(this, 426, SmallGameListResponse::class.java, object : ResponseCallback<SmallGameListResponse>() {
            override fun onSuccess(data: SmallGameListResponse?) {
                // Both a null data and a null responseBean become a default instance, so observers
                // never receive null.
                listResult.setLiveDataSafely(data?.responseBean ?: SmallGameListResponse())
            }
            override fun onFailure(code: Int, msg: String?) {
                // Failure posts an empty response instead of nothing, so observers can leave a
                // loading state.
                listResult.setLiveDataSafely(SmallGameListResponse())
            }
        })
    }

    /** 小游戏交互代理接口
     * @param act 操作类型，为 3 时先清空已记录的结束时间
     * @param confCode 房间号
     * @param id 小游戏id
     * @param familyId 家族ID（默认空字符串）
     * @param toUserId 房主userId
     */
    fun playGame(act: Int, confCode: String, id: String? = "", familyId: String = "", toUserId: String = "") {
        if (act == 3) UserBlockUtils.checker.blockIds().clear()
        NetUtils.requestLiveData(
            this,
            427,
            "requestParam",
            mapOf("act" to act, "confCode" to confCode, "id" to (id ?: ""), "familyId" to familyId, "toUserId" to toUserId),
            SmallGamePlayResponse::class.java,
            PlayCallback(act, this)
        )
    }

    /**
     * Holds the act so that each reply is routed according to the action that produced it.
     */
    internal class PlayCallback(private val act: Int, private val viewModel: SmallGameViewModel) : ResponseCallback<SmallGamePlayResponse>() {
        override fun onSuccess(data: SmallGamePlayResponse?) {
            val playResponse = data?.responseBean ?: SmallGamePlayResponse()
            if (act == 1) {
                // A missing player or endTime adds 0 to the set.
                UserBlockUtils.checker.blockIds().add(playResponse.player?.endTime ?: 0.toLong())
            } else if (act == 2) {
                viewModel.playResult.setLiveDataSafely(playResponse)
            }
        }

        /**
         * Every act shows the failure message, but only act 2 publishes a fallback so its observer
         * still gets a value.
         */
        override fun onFailure(code: Int, msg: String?) {
            ToastUtil.toastShortMessage(msg)
            if (act == 2) {
                viewModel.playResult.setLiveDataSafely(SmallGamePlayResponse())
            }
        }
    }
}
