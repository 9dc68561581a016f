/*
 * Backs the chat square screen by running backend requests through NetUtils and Tencent IM calls
 * through V2TIMManager, and it posts each result into its own LiveData field for observers. On
 * failure or an empty response, each loader posts an empty object or list, so observers still
 * receive a value. Joining a group is a chain: checkGroupJoined, then joinFamilyGroup on the
 * backend, then joinGroup on IM, and each stage can end the chain by posting a JOIN_RESULT_* code
 * to joinResultData. The member paging state, lastCreateDate and hasMoreMembers, lives in fields
 * that persist between loadMembers calls.
 */
package com.zy.gamapp.ui.chat.chat

import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.model.responseBean.ChatSquareMembersResponse
import com.zy.gamapp.model.responseBean.ChatSquareResponse
import com.zy.gamapp.model.responseBean.SquareTasksResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.bean.BannerBean

class ChatSquareViewModel : BaseViewModel() {
    private val logTag = "ChatSquareViewModel"
    val chatSquareData = MutableLiveData<ChatSquareResponse>()
    val bannerData = MutableLiveData<List<BannerBean>>()

    // 下次接口调用用createDate
    val familyMembersData = MutableLiveData<ChatSquareMembersResponse>()
    val searchMembersData = MutableLiveData<ChatSquareMembersResponse>()
    /**
     * Receives one of the JOIN_RESULT_* codes from checkGroupJoined, joinGroup or joinFamilyGroup.
     */
    val joinResultData = MutableLiveData<Int>()

    /**
     * Filled by loadSquareTasks, with an empty list on failure or when the response has no confs.
     */
    val confsData = MutableLiveData<List<Conf>>()

    companion object {
        const val JOIN_RESULT_SUCCESS = 1
        const val JOIN_RESULT_ALREADY = 2
        const val JOIN_RESULT_RESTRICTED = 3
        const val JOIN_RESULT_ERROR = 4
    }

    /**
     * Paging cursor: the createDate of the last member in the latest non-empty family page; while
     * null, loadMembers requests without a cursor.
     */
    var lastCreateDate: Long? = null
    /**
     * Default text that joinFamilyGroup overwrites with the backend error text plus result code
     * when a family join fails for a reason other than 2007.
     */
    var joinFailMessage: String = "加入频道失败，去其他频道看看吧~"
    /**
     * Set to false when a paging (non-search) request returns no members, and to true when a page
     * has members; failures and searches leave it unchanged.
     */
    var hasMoreMembers: Boolean = true


    /**
     * The joined-group list is fetched first, so an already-joined group posts JOIN_RESULT_ALREADY
     * without any backend call; if that fetch fails, JOIN_RESULT_ERROR is posted and no join is
     * tried.
     */
    fun checkGroupJoined(groupId: String) {
        // 判断是否加入了改群
        FileLogger.logDebug("fkTestChat", "checkIsQuitGroup")
        V2TIMManager.getGroupManager().getJoinedGroupList(object: V2TIMValueCallback<List<V2TIMGroupInfo?>?>{
            override fun onSuccess(groups: List<V2TIMGroupInfo?>?) {
                // A null list becomes empty and null entries become null IDs, so in both cases the
                // group counts as not joined and the join chain starts.
                val groupIds = groups?.map { it?.groupID } ?: emptyList()
                FileLogger.logDebug("fkTestChat", "joined group list:" + groupIds)

                if (groupId !in groupIds) {
                    joinFamilyGroup(groupId)
                } else {
                    joinResultData.setLiveDataSafely(JOIN_RESULT_ALREADY)
                }
            }

            override fun onError(code: Int, desc: String) {
                joinResultData.setLiveDataSafely(JOIN_RESULT_ERROR)
            }
        })

    }

    /**
     * Only logs the outcome; no LiveData is updated, so callers get no success or failure signal.
     */
    fun deleteConversations(conversationIDList: List<String>) {
        V2TIMManager.getConversationManager()
            .deleteConversationList(
                conversationIDList,
                false,
                object : V2TIMValueCallback<List<V2TIMConversationOperationResult?>?> {
                    /**
                     * 删除会话的结果
                     */
                    override fun onSuccess(v2TIMConversationOperationResults: List<V2TIMConversationOperationResult?>?) {
                        FileLogger.logDebug(logTag, "delete conversation success")
                    }

                    /**
                     * 错误码
                     */
                    override fun onError(code: Int, desc: String?) {
                        FileLogger.logDebug(logTag, "delete conversation error|code:" + code + "|desc:" + desc)
                    }
                })
    }

    /**
     * Posts the banner list, or an empty list when the request fails or the response has no list.
     */
    fun loadBanners(type: Int) {
        NetUtils.requestAcData(
            this,
            93,
            "appBanner",
            mapOf("type" to type),
            BannerResponse::class.java,
            object : ResponseCallback<BannerResponse>() {
                override fun onSuccess(response: BannerResponse?) {
                    bannerData.setLiveDataSafely(response?.responseBean?.appBannerList?:emptyList())
                }

                override fun onFailure(code: Int, msg: String?) {
                    bannerData.setLiveDataSafely(emptyList())
                }
            })
    }

    fun loadSquareTasks(groupKey: String) {
        NetUtils.requestLiveData(this, 272, "requestParam", mapOf("groupKey" to groupKey), SquareTasksResponse::class.java, object : ResponseCallback<SquareTasksResponse>() {
            override fun onSuccess(response: SquareTasksResponse?) {
                // A null responseBean is replaced by a fresh SquareTasksResponse, so the null
                // check on confs below yields an empty list.
                val data = response?.responseBean ?: SquareTasksResponse()
                confsData.setLiveDataSafely(data.confs ?: emptyList())
            }

            override fun onFailure(code: Int, msg: String?) {
                confsData.setLiveDataSafely(emptyList())
            }
        })
    }

    /**
     * Works in two modes: a non-null nickName makes it a search that sends no cursor and writes
     * only to searchMembersData, and a null nickName loads the next family page after
     * lastCreateDate. For example, the first page call sends only familyId, and if that page's
     * last member has createDate 5000, the next call also sends createDate 5000.
     */
    fun loadMembers(familyId: Int, nickName: String? = null) {
        // 参数 familyId createDate nickName
        val requestParams = mutableMapOf<String, Any>().apply {
            put("familyId", familyId)
            if (nickName != null) {
                put("nickName", nickName)
            } else {
                lastCreateDate?.let {
                    put("createDate", it)
                }
            }
        }

        NetUtils.requestLiveData(this, 274, "requestParam", requestParams, ChatSquareMembersResponse::class.java,
            object :
                ResponseCallback<ChatSquareMembersResponse>() {
                override fun onSuccess(response: ChatSquareMembersResponse?) {
                    val data = response?.responseBean
                    val members = data?.familySquareMembers
                    // An empty result in paging mode means the list is exhausted, so
                    // hasMoreMembers is cleared; in search mode it only posts an empty response.
                    if (data == null || members.isNullOrEmpty()) {
                        if (nickName != null) {
                            searchMembersData.setLiveDataSafely(ChatSquareMembersResponse())
                        } else {
                            hasMoreMembers = false
                            familyMembersData.setLiveDataSafely(ChatSquareMembersResponse())
                        }
                        return
                    }

                    if (nickName != null) {
                        searchMembersData.setLiveDataSafely(data)
                        return
                    }

                    hasMoreMembers = true
                    // The cursor advances only on a non-empty page, using the last member, so the
                    // next call continues after it.
                    lastCreateDate = members.last().createDate
                    familyMembersData.setLiveDataSafely(data)
                }

                // Paging state is left as it was, so a retry sends the same cursor again.
                override fun onFailure(code: Int, msg: String?) {
                    val data = ChatSquareMembersResponse()
                    if (nickName != null) {
                        searchMembersData.setLiveDataSafely(data)
                    } else {
                        familyMembersData.setLiveDataSafely(data)
                    }
                }
            })
    }

    /**
     * Takes no parameters, so it sends empty strings as the key and body; failures are logged and
     * an empty ChatSquareResponse is posted.
     */
    fun loadChatSquare() {
        NetUtils.requestLiveData(this, 270, "", "", ChatSquareResponse::class.java, object :
                ResponseCallback<ChatSquareResponse>() {
                override fun onSuccess(response: ChatSquareResponse?) {
                    val data = response?.responseBean ?: ChatSquareResponse()
                    chatSquareData.setLiveDataSafely(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    FileLogger.logError(logTag, "onFailure: $msg")
                    chatSquareData.setLiveDataSafely(ChatSquareResponse())
                }


            })
    }

    /**
     * 加入聊天室
     */
    fun joinGroup(groupId: String) {
        FileLogger.logDebug("fkTestChat", "joinGroup")
        // Joins with an empty request message.
        V2TIMManager.getInstance().joinGroup(groupId, "", object: V2TIMCallback{
            override fun onSuccess() {
                FileLogger.logDebug("fkTestChat", "enter room success. roomId: $groupId")
                joinResultData.setLiveDataSafely(JOIN_RESULT_SUCCESS)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                FileLogger.logError("fkTestChat", "enter room fail, code:$errorCode msg:$errorMessage")
                // IM error 10014 is reported as restricted, 10013 as already joined, and any other
                // code as a general error.
                when (errorCode) {
                    10014 -> {
                        joinResultData.setLiveDataSafely(JOIN_RESULT_RESTRICTED)
                    }
                    10013 -> {
                        joinResultData.setLiveDataSafely(JOIN_RESULT_ALREADY)
                    }
                    else -> {
                        joinResultData.setLiveDataSafely(JOIN_RESULT_ERROR)
                    }
                }
            }

        })
    }

    /**
     * Only reached from checkGroupJoined when the group is not yet in the joined list; the
     * familyId sent to the backend comes from ChatSquareMemoryCache.extractTgsNumber applied to
     * the groupId.
     */
    private fun joinFamilyGroup(groupId: String) {
        val familyId = ChatSquareMemoryCache.extractTgsNumber(groupId)

        NetUtils.requestLiveData(this, 273, "requestParam", mapOf("familyId" to familyId), BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>(){
                override fun onSuccess(data: BaseResponse<*>?) {
                    FileLogger.logDebug("fkTestChat", "joinOurGroup success")
                    // The IM join is only attempted after the backend accepts the family join; a
                    // backend failure never reaches joinGroup.
                    joinGroup(groupId)
                }

                override fun onFailure(resultCode: Int, errorMsg: String?) {
                    FileLogger.logDebug("fkTestChat", "joinOurGroup error:${errorMsg}|resultCode:${resultCode}")
                    if (resultCode == 2007) {
                        // 图加群被禁止
                        joinResultData.setLiveDataSafely(JOIN_RESULT_RESTRICTED)
                    } else {
                        // The result code is appended directly to the message, so errorMsg "busy"
                        // with code 500 gives "busy500"; a null message keeps the previous text.
                        errorMsg?.let { joinFailMessage = it+resultCode }
                        joinResultData.setLiveDataSafely(JOIN_RESULT_ERROR)
                    }
                }

            })
    }

    /**
     * The result is only logged; no LiveData reports whether leaving the group succeeded.
     */
    fun quitGroup(groupId: String) {
        V2TIMManager.getInstance().quitGroup(groupId, object: V2TIMCallback{
            override fun onSuccess() {
                FileLogger.logDebug(logTag, "exit room success")
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                FileLogger.logError(logTag, "exit room fail, code:$errorCode msg:$errorMessage")
            }

        })
    }

}
