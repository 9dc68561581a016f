/*
 * Wraps the affinity, invite, apply-record and playmate requests. Each public method builds a
 * parameter map and passes it to NetUtils.requestLiveData together with a numeric request code and
 * a response type. Its callback then posts the outcome to one of the LiveData fields for the UI to
 * observe. Fetch calls post the response's responseBean, or a default-constructed object when it
 * is null or the request fails, so observers get a non-null value either way. Operation calls post
 * result codes (0 on success, otherwise the error code) or single-entry maps from a success flag
 * to the requested action. The invite list is the only call that keeps state between calls, paging
 * with invitePageIndex and isLoadingMore.
 */
package com.zy.gamapp.family.affinity

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.model.responseBean.AffinityInviteListResponse
import com.zy.gamapp.model.responseBean.AffinitySpaceResponse
import com.zy.gamapp.model.responseBean.AllRelationsResponse
import com.zy.gamapp.model.responseBean.BuildRelationsResponse
import com.zy.gamapp.model.responseBean.PlaymatesResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.EventLiveData

class AffinityViewModel: BaseViewModel() {
    /**
     * Set true when an invite-list request starts and cleared only by a successful page containing
     * at least one user; an empty page or a failed request leaves it true.
     */
    var isLoadingMore = false
    val allRelationsResponseLiveData = MutableLiveData<AllRelationsResponse>()
    /**
     * Each posted map holds one entry whose key is the refresh flag of the request that produced
     * it, so an observer can tell a first-page result from a next-page result.
     */
    val inviteListLiveData = MutableLiveData<HashMap<Boolean, AffinityInviteListResponse>>()
    /**
     * Next page to request from the invite list; reset to 1 by a refresh and advanced after each
     * successful page, whether empty or not.
     */
    private var invitePageIndex = 1
    private var invitePageSize = 20

    /**
     * Posts a single-entry map, true or false to the action sent, to affinityOperationsLiveDate,
     * so one observer can tell which action finished and whether it worked; failures also toast
     * the server message.
     */
    fun affinityOperations(id: Long, action: Int) {
        val param = mapOf("id" to id, "action" to action)
        NetUtils.requestLiveData(
            this,
            421,
            "requestParam",
            param,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    affinityOperationsLiveDate.setLiveDataSafely(mapOf(false to action))
                    ToastUtil.toastShortMessage(errorMessage)
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    affinityOperationsLiveDate.setLiveDataSafely(mapOf(true to action))
                }
            }
        )
    }

    /**
     * Behaviour depends on action: 1 and 3 post a space object, default-constructed on failure or
     * a null body. Action 2 posts 0 or the failure's error code to affinityTaskGetRewardLiveData.
     * Any other action posts nothing, though a failure still toasts.
     */
    fun affinitySpaceOperations(id: Long, action: Int) {
        val param = mapOf("id" to id, "action" to action)
        NetUtils.requestLiveData(
            this,
            422,
            "requestParam",
            param,
            AffinitySpaceResponse::class.java,
            object : ResponseCallback<AffinitySpaceResponse>() {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    ToastUtil.toastShortMessage(errorMessage)
                    when (action) {
                        1, 3 -> affinitySpaceResponseLiveData.setLiveDataSafely(AffinitySpaceResponse())
                        2 -> affinityTaskGetRewardLiveData.setLiveDataSafely(errorCode)
                    }
                }

                override fun onSuccess(response: AffinitySpaceResponse?) {
                    when (action) {
                        1, 3 -> {
                            val resp = response?.responseBean ?: AffinitySpaceResponse()
                            affinitySpaceResponseLiveData.setLiveDataSafely(resp)
                        }
                        2 -> affinityTaskGetRewardLiveData.setLiveDataSafely(0)
                    }
                }
            }
        )
    }


    val buildRelationResponseLiveData = MutableLiveData<BuildRelationsResponse>()
    /**
     * Always posts a non-null BuildRelationsResponse, using a default-constructed one on failure,
     * so observers receive the same type of value in both cases.
     */
    fun buildAffinity(toUserId: Long) {
        NetUtils.requestLiveData(
            this,
            416,
            "requestParam",
            mapOf("toUserId" to toUserId),
            BuildRelationsResponse::class.java,
            object : ResponseCallback<BuildRelationsResponse>() {
                override fun onSuccess(response: BuildRelationsResponse?) {
                    val resp = response?.responseBean ?: BuildRelationsResponse()
                    buildRelationResponseLiveData.setLiveDataSafely(resp)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    buildRelationResponseLiveData.setLiveDataSafely(BuildRelationsResponse())
                }
            }
        )
    }

    val inviteAffinityResultLiveDate = MutableLiveData<Int>()
    /**
     * Posts 0 to inviteAffinityResultLiveDate on success or the error code on failure, and shows a
     * toast for either outcome, with fallback text when the failure message is null.
     */
    fun inviteAffinity(toUserId: Long, subType: Int, tokenGiftId: Int, wbId: Long) {
        val param = mutableMapOf<String, Any>("toUserId" to toUserId,
            "subType" to subType,
            "tokenGiftId" to tokenGiftId)
        // A wbId of 0 means none: the key is left out of the request rather than sent as 0.
        if (wbId != 0L) {
            param["wbId"] = wbId
        }
        NetUtils.requestLiveData(
            this,
            417,
            "requestParam",
            param,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    inviteAffinityResultLiveDate.setLiveDataSafely(0)
                    ToastUtil.toastShortMessage("邀请成功")
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    inviteAffinityResultLiveDate.setLiveDataSafely(errorCode)
                    ToastUtil.toastShortMessage(errorMessage?:"邀请失败")
                }
            }
        )
    }

    /**
     * Results go to taskOperationsLiveDate as single-entry maps keyed by success; onFailure toasts
     * the message, or empty text when null, while onServerFailure posts the same failure map
     * without a toast.
     */
    fun inviteOperations(id: Long, action: Int) {
        val param = mapOf("id" to id, "action" to action)
        NetUtils.requestLiveData(
            this,
            419,
            "requestParam",
            param,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    ToastUtil.toastShortMessage(errorMessage?:"")
                    taskOperationsLiveDate.setLiveDataSafely(mapOf(false to action))
                }

                override fun onSuccess(response: BaseResponse<*>?) {
                    taskOperationsLiveDate.setLiveDataSafely(mapOf(true to action))
                }

                override fun onServerFailure(code: Int, msg: String?) {
                    // Every operation posts one result, so the apply record list can match results
                    // to its pending items in order.
                    taskOperationsLiveDate.setLiveDataSafely(mapOf(false to action))
                }
            }
        )
    }

    val applyRecordLiveData = MutableLiveData<AllRelationsResponse>()
    /**
     * Sends no parameters (empty key, null map) and posts the record list, or a default object on
     * failure, to applyRecordLiveData.
     */
    fun getApplyRecord() {
        NetUtils.requestLiveData(
            this,
            420,
            "",
            null,
            AllRelationsResponse::class.java,
            object : ResponseCallback<AllRelationsResponse>() {
                override fun onSuccess(response: AllRelationsResponse?) {
                    val resp = response?.responseBean ?: AllRelationsResponse()
                    applyRecordLiveData.setLiveDataSafely(resp)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    applyRecordLiveData.setLiveDataSafely(AllRelationsResponse())
                }
            }
        )
    }

    val playmatesResponseLiveData = MutableLiveData<PlaymatesResponse>()
    /**
     * Same no-parameter pattern as getApplyRecord, posting to playmatesResponseLiveData.
     */
    fun getMyPlaymate() {
        NetUtils.requestLiveData(
            this,
            423,
            "",
            null,
            PlaymatesResponse::class.java,
            object : ResponseCallback<PlaymatesResponse>() {
                override fun onSuccess(response: PlaymatesResponse?) {
                    val resp = response?.responseBean ?: PlaymatesResponse()
                    playmatesResponseLiveData.setLiveDataSafely(resp)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    playmatesResponseLiveData.setLiveDataSafely(PlaymatesResponse())
                }
            }
        )
    }

    val applyResultLiveData = MutableLiveData<Int>()
    /**
     * Posts 0 to applyResultLiveData on success and the error code on failure; userId is sent as a
     * String and id as an Int here.
     */
    fun playmateOperations(action: Int, userId: String, id: Int) {
        NetUtils.requestLiveData(
            this,
            424,
            "requestParam",
            mapOf("action" to action, "userId" to userId, "id" to id),
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    applyResultLiveData.setLiveDataSafely(0)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    applyResultLiveData.setLiveDataSafely(errorCode)
                    ToastUtil.toastShortMessage(errorMessage?:"邀请失败")
                }
            }
        )
    }

    val affinitySpaceResponseLiveData = MutableLiveData<AffinitySpaceResponse>()
    val affinityTaskGetRewardLiveData = MutableLiveData<Int>()

    /**
     * Both event streams carry a single-entry map: the key is the request's outcome and the value
     * is the action that was sent.
     */
    val affinityOperationsLiveDate = EventLiveData<Map<Boolean, Int>>()
    val taskOperationsLiveDate = EventLiveData<Map<Boolean, Int>>()

    /**
     * With refresh=true paging restarts at page 1. For example, a refresh succeeds on page 1,
     * invitePageIndex becomes 2, and the next call with refresh=false asks for page 2. isMine only
     * picks which request code is used.
     */
    fun getInviteAffinityList(isMine: Boolean, refresh: Boolean, isFamily: Boolean) {
        isLoadingMore = true
        if (refresh) {
            invitePageIndex = 1
        }
        val param = mutableMapOf<String, Any>("pageIndex" to invitePageIndex, "pageSize" to invitePageSize)
        // familyId is added only for the family list; other lists omit the key.
        if (isFamily) {
            param["familyId"] = 1
        }
        NetUtils.requestLiveData(
            this,
            if (isMine) 418 else 425,
            "requestParam",
            param,
            AffinityInviteListResponse::class.java,
            object : ResponseCallback<AffinityInviteListResponse>() {
                override fun onSuccess(response: AffinityInviteListResponse?) {
                    // Advanced before the list is checked, so an empty page still moves the index
                    // forward.
                    invitePageIndex ++
                    val resp = response?.responseBean ?: AffinityInviteListResponse()
                    // A null or empty userBaseList leaves isLoadingMore true.
                    if ((resp.userBaseList?.size ?: 0) > 0) {
                        isLoadingMore = false
                    }
                    val responseList = HashMap<Boolean, AffinityInviteListResponse>()
                    responseList[refresh] = resp
                    inviteListLiveData.setLiveDataSafely(responseList)
                }

                // Posts an empty response under the same refresh key and leaves invitePageIndex
                // unchanged, so the next non-refresh call asks for the same page again.
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    val responseList = HashMap<Boolean, AffinityInviteListResponse>()
                    responseList[refresh] = AffinityInviteListResponse()
                    inviteListLiveData.setLiveDataSafely(responseList)
                }
            }
        )
    }

    /**
     * Sends toUserId as a String and posts the relations, or a default object on failure, to
     * allRelationsResponseLiveData.
     */
    fun getMyAffinity(toUserId: String) {
        NetUtils.requestLiveData(
            this,
            415,
            "requestParam",
            mapOf(
                "toUserId"  to toUserId
            ),
            AllRelationsResponse::class.java,
            object : ResponseCallback<AllRelationsResponse>() {
                override fun onSuccess(response: AllRelationsResponse?) {
                    val resp = response?.responseBean ?: AllRelationsResponse()
                    allRelationsResponseLiveData.setLiveDataSafely(resp)
                }

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    allRelationsResponseLiveData.setLiveDataSafely(AllRelationsResponse())
                }
            }
        )
    }

}
