/*
 * Loads the data behind the TV wall screen and publishes each result through its own
 * MutableLiveData for observers. Each load method sends one request through requestRecharge or
 * requestImData, passing a numeric code, an optional path and its parameters. Its callback posts
 * the parsed body, or an empty default object on failure, so observers get a value either way. Two
 * paged lists, netizens and user likes, each keep their own page cursor and end flag, which a
 * refresh call resets. The TV loop request shares retryCount across its retries.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.CpWallListBean
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.model.responseBean.PrivacySettingResponse
import com.zy.gamapp.model.responseBean.SearchResponse
import com.zy.gamapp.model.responseBean.TvEventsListBean
import com.zy.gamapp.model.responseBean.TvLoopResponse
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.network.requestImData
import com.zy.gamapp.network.requestRecharge
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

class TvWallViewModel : BaseViewModel() {

    val cpWallLiveData = MutableLiveData<CpWallListBean>()
    val tvEventsLiveData = MutableLiveData<TvEventsListBean>()
    /**
     * Pairs the refresh flag given to loadNetizens with that page's response, so an observer can
     * tell a reloaded first page from a following page.
     */
    val closeFriendsLiveData = MutableLiveData<Pair<Boolean, CloseFriendsResponse>>()
    val targetUsersLiveData = MutableLiveData<Pair<Boolean, GetTargetUsersResponse>>()
    val searchLiveData = MutableLiveData<SearchResponse>()
    /**
     * Holds 0 after a successful TV request; otherwise it holds the failure code from the
     * callback.
     */
    val tvRequestLiveData = MutableLiveData<Int>()
    /**
     * The first value names the callback that produced it: "onSuccess", "onFailure" or
     * "onServerFailure". Failure entries carry an empty TvLoopResponse.
     */
    val tvLoopLiveData = MutableLiveData<Pair<String, TvLoopResponse>>()

    /**
     * Next page for loadNetizens; once endOfList is set, no further requests go out until a
     * refresh.
     */
    var pageNum = 1
    var endOfList = false
    /**
     * Counts consecutive loadTvLoop failures and is reset to 0 on success.
     */
    var retryCount = 0
    /**
     * Page cursor and end flag for loadUserLikes, kept separate from the netizen paging.
     */
    var curPage = 1
    var likesEnd = false
    val privacySettingLiveData = MutableLiveData<PrivacySettingResponse>()

    fun loadPrivacySetting() {
        requestRecharge<PrivacySettingResponse>(
            88, "module", "privacySetting", PrivacySettingResponse::class.java,
            object : ResponseCallback<PrivacySettingResponse>() {
                override fun onSuccess(response: PrivacySettingResponse?) {
                    // A null response or body falls back to an empty PrivacySettingResponse, so
                    // observers never receive null from this call.
                    privacySettingLiveData.setLiveDataSafely(response?.responseBean ?: PrivacySettingResponse())
                }

                override fun onFailure(code: Int, msg: String?) {
                    privacySettingLiveData.setLiveDataSafely(PrivacySettingResponse())
                }
            })
    }

    fun loadNetizens(refresh: Boolean) {
        // The reset has to come before the end check below; otherwise a list that once ran out
        // could never be loaded again.
        if (refresh) {
            pageNum = 1
            endOfList = false
        }
        // After an empty page or a failed request, a non-refresh call stops here with a short
        // toast and sends nothing.
        if (endOfList) {
            ToastUtil.toastShortMessage("暂无更多数据~")
            return
        }

        val params = mapOf(
            "pageNum" to pageNum,
            "sortType" to 1,
            "onLine" to 0
        )

        requestRecharge<CloseFriendsResponse>(
            50, "netizen", params, CloseFriendsResponse::class.java,
            object : ResponseCallback<CloseFriendsResponse>() {
                override fun onSuccess(data: CloseFriendsResponse) {
                    val response = data.responseBean
                    val list = response.userNetizen
                    // An empty page marks the end; otherwise the cursor moves on. For example, if
                    // page 1 returns users, the next call asks for page 2.
                    if (list.isNullOrEmpty()) {
                        endOfList = true
                    } else {
                        pageNum++
                    }
                    closeFriendsLiveData.setLiveDataSafely(refresh to response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A failure also ends paging, so only a refresh call requests again.
                    endOfList = true
                    closeFriendsLiveData.setLiveDataSafely(refresh to CloseFriendsResponse())
                }
            })
    }

    fun loadCpWall() {
        requestImData<CpWallListBean>(
            138, "", "", CpWallListBean::class.java,
            object : ResponseCallback<CpWallListBean>() {
                override fun onSuccess(data: CpWallListBean) {
                    val list = data.responseBean
                    cpWallLiveData.setLiveDataSafely(list)
                }

                override fun onFailure(code: Int, msg: String?) {
                    cpWallLiveData.setLiveDataSafely(CpWallListBean())
                }
            })
    }

    fun loadTvEvents() {
        requestImData<TvEventsListBean>(
            139, "", "", TvEventsListBean::class.java,
            object : ResponseCallback<TvEventsListBean>() {
                override fun onSuccess(data: TvEventsListBean) {
                    val list = data.responseBean
                    tvEventsLiveData.setLiveDataSafely(list)
                }

                override fun onFailure(code: Int, msg: String?) {
                    tvEventsLiveData.setLiveDataSafely(TvEventsListBean())
                }
            })

    }

    fun loadUserLikes(refresh: Boolean) {
        if (refresh) {
            curPage = 1
            likesEnd = false
        }
        if (likesEnd) {
            ToastUtil.toastShortMessage("暂无更多数据~")
            return
        }

        val params = mapOf(
            "userId" to UserInfo.getInstance().userId,
            "likeType" to 1, "curPage" to curPage
        )
        requestRecharge<GetTargetUsersResponse>(
            17, "userLike", params, GetTargetUsersResponse::class.java,
            object : ResponseCallback<GetTargetUsersResponse>() {
                override fun onSuccess(data: GetTargetUsersResponse) {
                    val response = data.responseBean
                    val list = response.userList
                    // Same paging rule as loadNetizens, but driven by userList and curPage.
                    if (list.isNullOrEmpty()) {
                        likesEnd = true
                    } else {
                        curPage++
                    }
                    targetUsersLiveData.setLiveDataSafely(refresh to response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    likesEnd = true
                    targetUsersLiveData.setLiveDataSafely(refresh to GetTargetUsersResponse())
                }
            })
    }

    fun sendTvRequest(toUserId: String, content: String, lockTime: Int, isAnonymous: Int) {
        val params = mapOf(
            "toUserId" to toUserId,
            "content" to content,
            "lockTime" to lockTime,
            "isAnonymous" to isAnonymous
        )
        // BaseResponse is the target type because the body is never read; only success or failure
        // is reported.
        requestImData<BaseResponse<*>>(
            140, "onTvReq",
            params, BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onSuccess(data: BaseResponse<*>?) {
                    tvRequestLiveData.setLiveDataSafely(0)
                }
                override fun onFailure(code: Int, msg: String?) {
                    tvRequestLiveData.setLiveDataSafely(code)
                    msg?.let { ToastUtil.toastShortMessage(it) }
                }
            })

    }

    fun loadTvLoop(timestamp: String?) {
        val params = ArrayMap<String, String>()
        // A null or empty timestamp leaves the key out, and the request goes with an empty map.
        if (timestamp?.isNotEmpty() == true) {
            params["timestamp"] = timestamp
        }
        requestImData<TvLoopResponse>(
            85, "", params, TvLoopResponse::class.java,
            object : ResponseCallback<TvLoopResponse>() {
                override fun onSuccess(response: TvLoopResponse?) {
                    val responseBean= response?.responseBean
                    tvLoopLiveData.setLiveDataSafely(Pair("onSuccess", responseBean ?: TvLoopResponse()))
                    // Resetting here lets a later run of failures get its full set of retries.
                    retryCount = 0
                }

                override fun onFailure(code: Int, msg: String?) {
                    tvLoopLiveData.setLiveDataSafely(Pair("onFailure", TvLoopResponse()))
                    // Retry up to three times in a row before giving up
                    if (retryCount<3) {
                        // Each failure posts "onFailure" before retrying with the same timestamp,
                        // so one call can post up to four failure values: counts 0, 1 and 2 retry,
                        // and count 3 stops.
                        retryCount++
                        loadTvLoop(timestamp)
                    }
                }
                override fun onServerFailure(code: Int, msg: String?) {
                    // The base handling runs first, then a marker value is posted; this path does
                    // not retry.
                    super.onServerFailure(code, msg)
                    tvLoopLiveData.setLiveDataSafely(Pair("onServerFailure", TvLoopResponse()))
                }
            }
        )
    }

    fun searchUser(userId: String) {
        // The given id is sent as the search key of the userBase request.
        val params = mapOf("searchKey" to userId)
        requestRecharge<SearchResponse>(
            60,
            "userBase", params, SearchResponse::class.java, object : ResponseCallback<SearchResponse>() {
                override fun onSuccess(data: SearchResponse) {
                    val response = data.responseBean
                    searchLiveData.setLiveDataSafely(response)
                }

                override fun onFailure(code: Int, msg: String?) {
                    searchLiveData.setLiveDataSafely(SearchResponse())
                }
            })
    }
}
