/*
 * Issues the gift-wall network requests through NetUtils and publishes their results as LiveData
 * for screens to observe. The three load methods set an empty response object on failure rather
 * than leaving the LiveData untouched, so observers get a value after every request ends. Paging
 * state is shared across calls: loadGiftWall reads page and advances it, and isLoadingMore is
 * raised whenever a page request starts. Both send methods report through sendResult.
 */
package com.zy.gamapp.ui.mine.giftwall

import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.model.responseBean.GiftWallDataResponse
import com.zy.gamapp.model.responseBean.GiftWallDetailResponse
import com.zy.gamapp.model.responseBean.SuitGiftResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class GiftWallViewModel : BaseViewModel() {

    /**
     * Next page to request, starting at 1. A refresh resets it to 1, and it advances only on
     * success.
     */
    var page = 1
    /**
     * Sent as the page size, and also the threshold that decides whether isLoadingMore is cleared.
     */
    val pageSize = 27
    /**
     * Only a response holding at least pageSize entries sets this back to false, so it stays true
     * after a short page or a failure.
     */
    var isLoadingMore = false

    /**
     * Single-entry map keyed by the isRefresh flag of the request that produced the value, so
     * observers can tell a refresh (true) from an appended page (false).
     */
    val giftWallData = MutableLiveData<HashMap<Boolean, GiftWallDataResponse>>()
    val giftDetail = MutableLiveData<GiftWallDetailResponse>()
    val suitGift = MutableLiveData<SuitGiftResponse>()
    /**
     * Set to 0 after a successful send and to the failure code otherwise; sendGift and
     * sendFamilyGift both write it.
     */
    var sendResult = MutableLiveData<Int>()
    fun loadGiftDetail(giftId: Int, scene: String) {
        val params = HashMap<String, Any>()
        params["giftId"] = giftId
        params["scene"] = scene
        NetUtils.requestData(this,
            124,
            "requestParam",
            params,
            GiftWallDetailResponse::class.java,
            object : ResponseCallback<GiftWallDetailResponse>() {

                override fun onSuccess(response: GiftWallDetailResponse) {
                    giftDetail.setLiveDataSafely(response.responseBean)
                }

                override fun onFailure(code: Int, msg: String) {
                    // On failure, observers receive an empty GiftWallDetailResponse instead of no
                    // update.
                    giftDetail.setLiveDataSafely(GiftWallDetailResponse())
                }

            })
    }

    fun loadGiftWall(userId: String, type: String, subType: String, isRefresh: Boolean) {
        isLoadingMore = true
        val params = HashMap<String, Any>()
        // A refresh restarts from page 1; otherwise the page advanced by the previous success is
        // used.
        if (isRefresh) {
            page = 1
        }
        params["pageIndex"] = page
        params["pageSize"] = pageSize
        params["userId"] = userId
        params["type"] = type
        params["typeSub"] = subType
        params["version"] = 2
        NetUtils.requestData(this,
            123,
            "requestParam",
            params,
            GiftWallDataResponse::class.java,
            object : ResponseCallback<GiftWallDataResponse>() {

                override fun onSuccess(response: GiftWallDataResponse) {
                    // For example, a refresh sends pageIndex 1 and moves page to 2, so the next
                    // non-refresh call asks for page 2.
                    page++
                    val temData = response.responseBean
                    // A missing body or list counts as 0 entries.
                    val size = temData?.giftWallList?.size ?: 0
                    val map = HashMap<Boolean, GiftWallDataResponse>()
                    map[isRefresh] = temData
                    giftWallData.setLiveDataSafely(map)
                    // With pageSize 27, a page of 27 entries clears the flag; with 26 or fewer the
                    // flag stays true.
                    if (size >= pageSize) {
                        isLoadingMore = false
                    }
                }

                // page is not advanced, so the next call requests the same page again.
                override fun onFailure(code: Int, msg: String) {
                    val map = HashMap<Boolean, GiftWallDataResponse>()
                    map[isRefresh] = GiftWallDataResponse()
                    giftWallData.setLiveDataSafely(map)
                }
            })
    }

    fun loadSuitGift(userId: String) {
        NetUtils.requestData(this,
            127,
            "requestParam",
            mapOf("userId" to userId),
            SuitGiftResponse::class.java,
            object : ResponseCallback<SuitGiftResponse>() {

                override fun onSuccess(response: SuitGiftResponse) {
                    suitGift.setLiveDataSafely(response.responseBean)
                }

                override fun onFailure(code: Int, msg: String) {
                    suitGift.setLiveDataSafely(SuitGiftResponse())
                }

            })
    }

    fun sendFamilyGift(familyId: String, giftId: Int, userId: Int) {
        val map = HashMap<String, Any>()
        map["formUserId"] = UserInfo.getInstance().userId
        // This variant sends a one-element recipient list plus familyId and giftCount, whereas
        // sendGift sends a single toUserId with giftNumber.
        map["toUserIdList"] = listOf(userId)
        map["familyId"] = familyId
        map["giftId"] = giftId
        map["giftCount"] = 1
        // Unlike sendGift, this goes through requestLiveResponse and passes no response class.
        NetUtils.requestLiveResponse(this,
            231,
            "sendIM",
            map,
            object : ResponseCallback<BaseResponse<*>>() {

                override fun onFailure(code: Int, msg: String) {
                    sendResult.setLiveDataSafely(code)
                    // Besides setting sendResult, the server message is shown as a toast.
                    ToastUtil.toastShortMessage(msg)
                }

                override fun onSuccess(response: BaseResponse<*>) {
                    sendResult.setLiveDataSafely(0)
                }

            })
    }

    fun sendGift(userId: Int, giftId: Int) {
        val map = HashMap<String, Any>()
        map["formUserId"] = UserInfo.getInstance().userId
        map["toUserId"] = userId
        map["giftId"] = giftId
        map["giftNumber"] = 1

        NetUtils.requestData(this,
            4,
            "sendIM",
            map,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {

                override fun onFailure(code: Int, msg: String) {
                    // 礼物赠送失败
                    sendResult.setLiveDataSafely(code)
                    ToastUtil.toastShortMessage(msg)
                }

                override fun onSuccess(response: BaseResponse<*>) {
                    sendResult.setLiveDataSafely(0)
                }

            })
    }

}
