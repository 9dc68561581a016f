/*
 * Exposes the family screens' server calls as methods that start a coroutine and return at once,
 * handing each outcome to a ResponseCallback, to a caller's FlowCollector, or to no receiver.
 * Almost every method picks a scope (the callback owner's lifecycleScope, falling back to the
 * process-wide owner, or the view model's own viewModelScope), takes a flow from the single
 * FamilyRepository, and chains catch and collect through closure objects built around the same
 * callback. Some requests are composed before delivery: airdrop records with the airdrop list,
 * statistics or plaza pages with a numbered banner, and plaza data with a locally stored first
 * page. The key family_my_<userId> is shared by fetchMyFamily, fetchMyFamilyFromServer,
 * clearMyFamilyCache and initiateLocalFamily, and the last two also write the global
 * FamilyManager2 state.
 */
package com.zy.gamapp.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import storage.CacheStore
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.FamilyFishPkTopInfo
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import family.FamilyManager2
import android.os.SystemClock
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import java.lang.reflect.Type
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.utils.AppLogger
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import kotlinx.coroutines.flow.flatMapLatest
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class FamilyViewModel : BaseViewModel() {

    /**
     * One repository per view model instance, and every repository-based request below takes its
     * flow from it. It is internal, so code elsewhere in the same module can reach it too.
     */
    internal val familyRepository = FamilyRepository()

    /**
     * Nullable, so observers can receive null as well as a loaded FamilyFishPkTopInfo. No method
     * in this class assigns it directly.
     */
    val familyFishPkTopInfoLiveData = MutableLiveData<FamilyFishPkTopInfo?>()

    /**
     * Turns a list of conversations into a CloseFriendsResponse for the callback. Non-empty input
     * is processed on Dispatchers.IO inside viewModelScope, so the work is cancelled when the view
     * model is cleared rather than when the callback owner's lifecycle ends, unlike most methods
     * here.
     */
    internal fun doConversationConver(
        liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
        list: List<ConversationInfo>
    ) {
        // No conversations: answer at once with an empty, successful result
        if (list.isEmpty()) {
            val response = CloseFriendsResponse()
            response.userNetizen = emptyList()
            val gamResponse = GamResponse<CloseFriendsResponse>()
            gamResponse.resultCode = 0
            gamResponse.data = response
            // The result is delivered before returning, so no coroutine is started for an empty
            // list.
            liveRequestCallback.postValue(gamResponse)
            return
        }
        viewModelScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelQueryRecentChatDoConversationConverClosure(list, this, liveRequestCallback)
        )
    }

    /**
     * Loads a family by id through a closure that gets the cache key, a fresh first-time flag, the
     * callback, the id and the lifecycle owner, running on Dispatchers.IO in that owner's
     * lifecycleScope.
     */
    fun fetchFamilyById(familyId: Int, liveRequestCallback: ResponseCallback<FamilyWrap>) {
        // The callback's owner bounds the request. When the callback has no owner,
        // ProcessLifecycleOwner is used, whose scope is not tied to any screen, so the request
        // keeps running after the calling screen is gone.
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // A new mutable holder per call, starting at false and handed to the closure so state can
        // be carried between the steps of the coroutine. This method never reads it again.
        val isFirst = AtomicReference<Boolean?>(false)
        // For familyId 42 the key is family_42. fetchFamilyByIdNoCache builds the same string, so
        // both methods address one cache entry.
        val cacheKey = "family_$familyId"
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchFamilyByIdClosure(
                cacheKey,
                isFirst,
                liveRequestCallback,
                familyId,
                lifecycleOwner
            )
        )
    }

    /**
     * Same family lookup as fetchFamilyById and the same family_<id> key, but without the
     * first-time flag. The closure receives the id, owner, key and callback in that order.
     */
    fun fetchFamilyByIdNoCache(familyId: Int, liveRequestCallback: ResponseCallback<FamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        val cacheKey = "family_$familyId"
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchFamilyByIdNoCacheClosure(
                familyId,
                lifecycleOwner,
                cacheKey,
                liveRequestCallback
            )
        )
    }

    fun fetchFamilyChatMenus(
        familyId: Int,
        liveRequestCallback: ResponseCallback<FamilyChatMenusWrap>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // For familyId 7 this yields family_chat_menus_7, distinct from the family_7 key of the
        // family lookups. The closure receives the key, the callback, this view model and the
        // owner.
        val cacheKey = "family_chat_menus_$familyId"
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchFamilyChatMenusClosure(
                cacheKey,
                liveRequestCallback,
                this,
                lifecycleOwner
            )
        )
    }
    /**
     * Forgets the current user's family on this device only. It drops the cached response, clears
     * FamilyManager2's family and resets the id and name on currentUserExt to 0 and an empty name.
     * No server call is made.
     */
    fun clearMyFamilyCache() {
        val currentUserId = UserInfo.getInstance().userId
        // For user id 1001 the key is family_my_1001. The format matches fetchMyFamily,
        // fetchMyFamilyFromServer and initiateLocalFamily, so each user has a separate entry.
        val myFamilyCacheKey = "family_my_$currentUserId"
        CacheStore.getInstance().remove(myFamilyCacheKey)
        FamilyManager2.setMyFamily(null)
        FamilyManager2.setMyFamily(null)
        currentUserExt.familyId = 0
        currentUserExt.familyName = ""
    }

    fun changeApplyStatus(
        applyUserId: String,
        id: String,
        status: Int,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // lifecycleScope launches on the main dispatcher by default, so this flow is collected on
        // the main thread unless the repository switches context. The methods that pass
        // Dispatchers.IO collect off the main thread instead.
        lifecycleOwner.lifecycleScope.launch {
            // Applicant id, record id and the new status are forwarded unchanged and in that
            // order.
            familyRepository.changeApplyStatus(applyUserId,id, status)
                .catch(FamilyViewModelChangeApplyStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelChangeApplyStatusClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Loads the current user's family on Dispatchers.IO. The closure starts from the
     * family_my_<userId> key and a fresh first-time flag, and also gets the owner and this view
     * model.
     */
    fun fetchMyFamily(liveRequestCallback: ResponseCallback<MyFamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        val currentUserId = UserInfo.getInstance().userId
        val myFamilyCacheKey = "family_my_$currentUserId"
        // Created per call like the flag in fetchFamilyById, so two overlapping calls never share
        // one holder.
        val isFirst = AtomicReference<Boolean?>(false)
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchMyFamilyClosure(
                liveRequestCallback,
                myFamilyCacheKey,
                isFirst,
                lifecycleOwner,
                this
            )
        )
    }

    /**
     * Counterpart of fetchMyFamily without the first-time flag. It shares the same key, so both
     * work on one entry for the current user.
     */
    fun fetchMyFamilyFromServer(liveRequestCallback: ResponseCallback<MyFamilyWrap>) {
        val currentUserId = UserInfo.getInstance().userId
        val myFamilyCacheKey = "family_my_$currentUserId"
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelFetchMyFamilyFromServerClosure(
                lifecycleOwner,
                myFamilyCacheKey,
                this,
                liveRequestCallback
            )
        )
    }


    fun clearMember(memberId: Int, liveRequestCallback: ResponseCallback<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            familyRepository.clearMember()
                .catch(FamilyViewModelClearMemberClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelClearMemberClosure1x2(liveRequestCallback))
        }
    }

    fun dismissFamily(liveRequestCallback: ResponseCallback<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            familyRepository.dismissFamily()
                .catch(FamilyViewModelDismissFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelDismissFamilyClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Delivers the first page of airdrop records and the airdrop list together, as one Pair.
     */
    fun getAirdropRecordAndDetails(
        liveRequestCallback: ResponseCallback<Pair<AirdropDetails, AirdropList>>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            // Page 1 is always requested. Each inner flow has its own catch that never sees the
            // callback, so a failure in either source meets that catch first. combine emits only
            // after both flows have produced a value, then again whenever either produces a new
            // one. Only the outer catch and the collector receive the callback.
            familyRepository.getAirdropRecord(1)
                .catch(FamilyViewModelGetAirdropRecordAndDetailsFlow1Closure1x1())
                .combine(
                    familyRepository.getAirDropList()
                        .catch(FamilyViewModelGetAirdropRecordAndDetailsFlow2Closure1x1()),
                    FamilyViewModelGetAirdropRecordAndDetailsClosure1x1()
                )
                .catch(FamilyViewModelGetAirdropRecordAndDetailsClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordAndDetailsClosure1x3(liveRequestCallback))
        }
    }

    fun acceptFamilyRecruit(recruitmentId: Int, liveRequestCallback: ResponseCallback<Empty>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            // The recruitment id is the only argument, and the lifecycleScope default dispatcher
            // applies.
            familyRepository.acceptFamilyRecruit(recruitmentId)
                .catch(FamilyViewModelAcceptFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelAcceptFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }
    fun getFamilyRecommend(liveRequestCallback: ResponseCallback<FamilyRecommendNew>){
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Runs on Dispatchers.IO, unlike neighbouring methods that keep the lifecycleScope
        // default.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            familyRepository.getFamilyRecommend()
                .catch(FamilyViewModelGetFamilyRecommendClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetFamilyRecommendClosure1x2(liveRequestCallback))
        }
    }

    fun getFamilyWelcomText(
        type: String, liveRequestCallback: ResponseCallback<FamilyWelComeText>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // The type string is forwarded as given, and the request runs on Dispatchers.IO.
                familyRepository.getFamilyWelcomeText(type)
                    .catch(FamilyViewModelGetFamilyWelcomTextClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyWelcomTextClosure1x2(liveRequestCallback))
            }
    }

    fun getGroupOnlineMemberCount(
        familyId: Int,
        liveRequestCallback: ResponseCallback<OnlineCount>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                // No explicit dispatcher, so collection happens on the lifecycleScope's main
                // dispatcher.
                familyRepository.getGroupOnlineMemberCount(familyId)
                    .catch(FamilyViewModelGetGroupOnlineMemberCountClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetGroupOnlineMemberCountClosure1x2(liveRequestCallback))
            }
    }

    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // SystemClock.sleep blocks the IO worker thread for 500 ms, and it does not react
                // to coroutine cancellation the way delay does. The reward request starts only
                // after the pause, even if the owner was destroyed meanwhile.
                SystemClock.sleep(500)
                familyRepository.getReward(familyId, taskId)
                    .catch(FamilyViewModelGetRewardClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetRewardClosure1x2(liveRequestCallback))
            }
    }

    fun giveGiftToNewComer(
        familyId: Int, toUserId: Long,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // delay suspends for 200 ms without holding the thread. If the scope is cancelled
                // during the pause, the coroutine ends here and the gift request is never sent.
                delay(200)
                familyRepository.giveGiftToNewComer(familyId, toUserId)
                    .catch(FamilyViewModelGiveGiftToNewComerClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGiveGiftToNewComerClosure1x2(liveRequestCallback))
            }
    }

    // Restores the current user's family from the locally cached response, if none is loaded yet
    fun initiateLocalFamily() {
        // Same key format that fetchMyFamily and clearMyFamilyCache use, so this reads whatever
        // entry those methods left for the current user.
        val familyKey = "family_my_${UserInfo.getInstance().userId}"
        // A family already held by FamilyManager2 wins over the cache, and nothing is read in that
        // case.
        if (FamilyManager2.hasFamily()) return
        // A null result skips the block through let, and a blank stored value is skipped by the
        // check below, leaving FamilyManager2 untouched.
        CacheStore.getInstance().getString(familyKey, "")?.let {
            if (it.isNotBlank()) {
                // The parameterized Type from the closure lets Gson build
                // GamResponse<MyFamilyWrap> with its generic data field, which a plain class
                // literal cannot express because of type erasure.
                val type: Type = FamilyViewModelInitiateLocalFamilyTypeClosure().type
                try {
                    val json = GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(it, type)
                    // A cached response without data changes nothing.
                    json.data?.let { myFamilyWrap ->
                        try {
                            // setMyFamily runs before setFamilyWrap. If toFamilyWrap or the second
                            // setter throws, the family set on this line stays in place.
                            FamilyManager2.setMyFamily(myFamilyWrap.myFamily)
                            FamilyManager2.setFamilyWrap(myFamilyWrap.toFamilyWrap())
                        } catch (e: Throwable) {
                            // Failures while applying the parsed data are printed and swallowed,
                            // as are parse failures in the outer catch. A corrupt cache entry
                            // therefore never makes this method throw from these steps.
                            e.printStackTrace()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun inviteJoin(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                // The invited user's id is the only argument.
                familyRepository.inviteJoin(userId)
                    .catch(FamilyViewModelInviteJoinClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelInviteJoinClosure1x2(liveRequestCallback))
            }
    }

    fun kickoff(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                familyRepository.kickoff(userId)
                    .catch(FamilyViewModelKickoffClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelKickoffClosure1x2(liveRequestCallback))
            }
    }

    /**
     * The duration in seconds comes first and the user id second, and the same order is passed on.
     */
    fun mute(seconds: Int, userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                familyRepository.mute(seconds, userId)
                    .catch(FamilyViewModelMuteClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelMuteClosure1x2(liveRequestCallback))
            }
    }


    /**
     * 家族加黑名单
     */
    fun optionToBlacklist(
        familyId: String,
        userId: String,
        deleted: Int,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // familyId arrives as a String here, unlike the Int ids of most methods. It is
            // forwarded unchanged together with userId and the deleted flag.
            familyRepository.addBlacklistMember(
                familyId, userId,
                deleted
            ).catch(FamilyViewModelOptionToBlacklistClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelOptionToBlacklistClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 家族招募发布
     */
    fun publishFamilyRecruit(
        totalNum: Int,
        reward: Int,
        content: String?,
        liveRequestCallback: ResponseCallback<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // content may be null and is forwarded as is. totalNum and reward are not checked
            // before the request.
            familyRepository.publishFamilyRecruit(
                totalNum,
                reward,
                content
            ).catch(FamilyViewModelPublishFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPublishFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 组队 暧昧列表
     */
    fun queryCloseFriends(
        page: Int,
        liveRequestCallback: ResponseCallback<CloseFriendsResponse>
    ) {

        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The page number goes straight to the repository, and the page size is left to it.
            familyRepository.queryCloseFriends(page)
                .catch(FamilyViewModelQueryCloseFriendsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCloseFriendsClosure1x2(liveRequestCallback))
        }
    }


    /**
     * 查询 创建家族 的条件
     */
    fun queryCreateFamilyCondition(liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // No arguments are sent. The callback type is Empty, so only the response status and
            // message are carried.
            familyRepository.queryCreateFamilyCondition()
                .catch(FamilyViewModelQueryCreateFamilyConditionClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryCreateFamilyConditionClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询游戏室观众心动值排行榜
     */
    fun queryFamilyBeatingHeartRank(
        page: Int,
        likeType: Int,
        liveRequestCallback: ResponseCallback<FamilyHeartBeatRank>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // page and likeType are forwarded as given.
            familyRepository.queryFamilyBeatingHeartRank(page, likeType)
                .catch(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 查询游戏室钓鱼PK排行榜
     */
    fun queryFamilyFishPkTopInfo(
        familyId: Int,
        type: Int
    ) {
        // Only familyId goes into the request parameters. type is not placed in the map but handed
        // to the result closure along with this view model.
        val params: HashMap<String, Int> = HashMap()
        params["familyId"] = familyId
        // Unlike the other requests, this one goes through NetUtils.requestAcData rather than the
        // repository. It passes this view model, a fixed numeric argument, the parameter key name,
        // the map, the FamilyFishPkTopInfo class and the result closure.
        NetUtils.requestAcData(
            this,
            196,
            "requestParam",
            params,
            FamilyFishPkTopInfo::class.java,
            FamilyViewModelQueryFamilyFishPkTopInfoClosure(type, this)
        )
    }


    /**
     * 查看管家指南
     */
    fun queryFamilyManagerGuide(familyId: Int, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The family id is the only argument, and the callback expects Empty.
            familyRepository.queryFamilyManagerGuide(familyId)
                .catch(FamilyViewModelQueryFamilyManagerGuideClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideClosure1x2(liveRequestCallback))
        }
    }

    /**
     * 管家指南跳转任务
     */
    fun queryFamilyManagerGuideTasks(
        familyId: Int,
        groupId: String,
        liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Both the numeric familyId and the String groupId are forwarded.
            familyRepository.queryFamilyManagerGuideTasks(familyId, groupId)
                .catch(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyManagerGuideTasksClosure1x2(liveRequestCallback))
        }
    }


    fun queryFamilyMembersActiveStatistics(
        familyId: Int,
        page: Int,
        liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // familyId and page go to the repository. The callback type is
                // FamilyManagerGuideTasks, the same as in queryFamilyManagerGuideTasks.
                familyRepository.queryFamilyMembersActiveStatistics(familyId, page)
                    .catch(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyNewMemberCount(
        liveRequestCallback: ResponseCallback<Count>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // Takes no family id, so the repository decides which family is counted.
                familyRepository.queryFamilyNewMemberCount()
                    .catch(FamilyViewModelQueryFamilyNewMemberCountClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyNewMemberCountClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyOperationRecord(
        familyId: Int,
        page: Int,
        liveRequestCallback: ResponseCallback<FamilyOperationRecords>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // familyId and page are forwarded, and the page size is left to the repository.
                familyRepository.queryFamilyOperationRecord(familyId, page)
                    .catch(FamilyViewModelQueryFamilyOperationRecordClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyOperationRecordClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyRecruitData(
        page: Int,
        size: Int,
        liveRequestCallback: ResponseCallback<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // The page size comes from the caller here, unlike the fixed size in
                // queryFamilyRecruitRecord.
                familyRepository.queryFamilyRecruitData(page, size)
                    .catch(FamilyViewModelQueryFamilyRecruitDataClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyRecruitDataClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyRecruitDetail(
        recruitmentId: Int,
        liveRequestCallback: ResponseCallback<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // The recruitment id selects a single recruit, which the callback receives as a
                // FamilyRecruit.
                familyRepository.queryFamilyRecruitDetail(recruitmentId)
                    .catch(FamilyViewModelQueryFamilyRecruitDetailClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyRecruitDetailClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyRecruitRecord(
        page: Int,
        reqType: Int,
        liveRequestCallback: ResponseCallback<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // The page size is fixed at 10 whatever the caller passes, so every call asks for
                // ten records of the given page.
                familyRepository.queryFamilyRecruitRecord(page, 10)
                    .catch(FamilyViewModelQueryFamilyRecruitRecordClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyRecruitRecordClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilySettings(
        liveRequestCallback: ResponseCallback<FamilySettingWrap>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // Takes no arguments, and its FamilySettingWrap result is the same type that
                // submitFamilySettings sends back.
                familyRepository.queryFamilySettings()
                    .catch(FamilyViewModelQueryFamilySettingsClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilySettingsClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyStatistisc(
        dataType: Int,
        familyId: Int,
        liveRequestCallback: ResponseCallback<DataWrap>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch(Dispatchers.IO) {
                // Blocks the IO thread for 500 ms before both requests start, as getReward does.
                SystemClock.sleep(500L)
                // combine waits until the statistics flow and the queryFamilyBanner(33) flow have
                // each emitted before the combining closure runs. If either flow completes without
                // emitting, nothing reaches the collector.
                combine(
                    familyRepository.queryFamilyStatistisc(dataType, familyId),
                    familyRepository.queryFamilyBanner(33),
                    FamilyViewModelQueryFamilyStatistiscClosure1x1()
                )
                    .catch(FamilyViewModelQueryFamilyStatistiscClosure1x2(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyStatistiscClosure1x3(liveRequestCallback))
            }
    }

    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: ResponseCallback<FamilyManagerDot>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch(Dispatchers.IO) {
            // The repository flow is wrapped by catch with the first closure before collection,
            // and results are delivered through the second closure; both receive the same
            // callback.
            familyRepository.queryFamilyTaskStatus(familyId).catch(
                FamilyViewModelQueryFamilyTaskStatusClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQueryFamilyTaskStatusClosure1x2(liveRequestCallback))
        }
    }

    fun queryFollows(page: Int, likeType: Int, liveRequestCallback: ResponseCallback<GetTargetUsersResponse>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // page and likeType are forwarded as given.
            familyRepository.queryFollows(page, likeType).catch(
                FamilyViewModelQueryFollowsClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQueryFollowsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Pages after the first are answered at once with an empty list, without a request.
     */
    fun queryRecentChat(page: Int, liveRequestCallback: ResponseCallback<CloseFriendsResponse>) {
        // Only page values above 1 take this shortcut, so page 1, 0 or a negative page all reach
        // the request below. For page 2 the callback gets resultCode 0 and an empty user list.
        if (page > 1) {
            val emptyPage = CloseFriendsResponse().apply {
                setUserNetizen(emptyList())
            }
            liveRequestCallback.postValue(GamResponse<CloseFriendsResponse>().apply {
                resultCode = 0
                data = emptyPage
            })
            return
        }
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch(
            block = FamilyViewModelQueryRecentChatClosure(liveRequestCallback, this)
        )
    }

    fun querySettingData(liveRequestCallback: ResponseCallback<SettingDataWrap>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Settings data comes from queryFamilySettingData, a separate request from
            // queryFamilySettings.
            familyRepository.queryFamilySettingData().catch(
                FamilyViewModelQuerySettingDataClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQuerySettingDataClosure1x2(liveRequestCallback))
        }
    }

    fun quitFamily(liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Only the server request happens here. This method does not call clearMyFamilyCache.
            familyRepository.quitFamily().catch(
                FamilyViewModelQuitFamilyClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQuitFamilyClosure1x2(liveRequestCallback))
        }
    }

    fun reportFamilyActive(
        familyId: Int,
        seconds: Int,
        leave: Int,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // seconds and leave are forwarded unchanged together with the family id.
            familyRepository.reportFamilyActive(familyId, seconds, leave).catch(
                FamilyViewModelReportFamilyActiveClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelReportFamilyActiveClosure1x2(liveRequestCallback))
        }
    }

    fun sendNobleExperienceCard(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.sendNobleExperienceCard(userId).catch(
                FamilyViewModelSendNobleExperienceCardClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelSendNobleExperienceCardClosure1x2(liveRequestCallback))
        }
    }

    fun submitFamilySettings(wrap: FamilySettingWrap, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // The whole settings wrap is submitted as one object.
            familyRepository.submitFamilySettings(wrap).catch(
                FamilyViewModelSubmitFamilySettingsClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelSubmitFamilySettingsClosure1x2(liveRequestCallback))
        }
    }

    fun transOwner(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.transOwner(userId).catch(
                FamilyViewModelTransOwnerClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelTransOwnerClosure1x2(liveRequestCallback))
        }
    }


    /**
     * Collects on the main thread inside viewModelScope, so the join attempt is cancelled when the
     * view model is cleared, not when the callback owner goes away.
     */
    fun applyJoin(familyId: Int, inviteUserId: String, timestamp: Long, liveRequestCallback: ResponseCallback<JoinWays>) {
        viewModelScope.launch(Dispatchers.Main) {
            AppLogger.log("viewModelScope launch thread name:" + Thread.currentThread().getName());
            // The mapping closure wraps the repository flow first, so the catch below also covers
            // failures raised while mapping, not just the request itself.
            FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(familyRepository.applyJoin(familyId, inviteUserId, timestamp))
                .catch(FamilyViewModelApplyJoinClosure1x2(liveRequestCallback)).collect(FamilyViewModelApplyJoinClosure1x3(liveRequestCallback))
        }
    }

    fun createFamily(
        url: String,
        familyName: String,
        liveRequestCallback: ResponseCallback<FamilyWrap>,
    ) {
        // Like applyJoin, this runs in viewModelScope on the main thread and logs the thread name
        // before the request.
        viewModelScope.launch(Dispatchers.Main) {
            AppLogger.log("viewModelScope launch thread name:" + Thread.currentThread().getName());
            // The cover url comes before the family name, and the catch sits directly on the
            // repository flow.
            familyRepository.createFamily(url, familyName).catch(FamilyViewModelCreateFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelCreateFamilyClosure1x2(liveRequestCallback))
        }
    }

    fun getAirDrop(bagId: String, isGetUsable: Boolean, liveRequestCallback: ResponseCallback<AirdropDetails>) {
        val owner = liveRequestCallback.owner
        // Without an owner on the callback, the process lifecycle is used
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // isGetUsable is forwarded with the bag id, and the callback receives AirdropDetails,
            // as in getAirDropDetails.
            familyRepository.getAirDrop(bagId, isGetUsable).catch(FamilyViewModelGetAirDropClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropClosure1x2(liveRequestCallback))
        }
    }

    fun getAirDropDetails(bagId: String, liveRequestCallback: ResponseCallback<AirdropDetails>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirDropDetails(bagId).catch(FamilyViewModelGetAirDropDetailsClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropDetailsClosure1x2(liveRequestCallback))
        }
    }

    fun getAirDropList(liveRequestCallback: ResponseCallback<AirdropList>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirDropList().catch(FamilyViewModelGetAirDropListClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropListClosure1x2(liveRequestCallback))
        }
    }


    fun getAirdropCanGet( liveRequestCallback: ResponseCallback<AirdropDetails>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Takes no arguments, but the result type is the same AirdropDetails as the other
            // airdrop calls.
            familyRepository.getAirdropCanGet().catch(FamilyViewModelGetAirdropCanGetClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropCanGetClosure1x2(liveRequestCallback))
        }
    }

    fun getAirdropRecord( pageNum: Int, liveRequestCallback: ResponseCallback<AirdropDetails>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            // Unlike getAirdropRecordAndDetails, the caller chooses the page here and the result
            // is not paired with the list.
            familyRepository.getAirdropRecord(pageNum).catch(FamilyViewModelGetAirdropRecordClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordClosure1x2(liveRequestCallback))
        }
    }

    fun entranceEffectPush(familyId: Int,) {
        viewModelScope.launch(Dispatchers.Main) {
            // Reports the entrance effect with no callback. The catch closure is built with no
            // arguments, and the collector is an existing instance shared by every call rather
            // than one built per call.
            familyRepository.entranceEffectPush( familyId).catch(FamilyViewModelEntranceEffectPushClosure1x1()).collect(FamilyViewModelEntranceEffectPushClosure1x2)
        }
    }

    // Family view model: loads members, blacklist, new-member review, plaza tab,
    // position changes and bottom tasks. Each loader runs its repository flow in the
    // view model scope and hands the results to a live request callback.
    fun loadAllFamilyMembers(familyId: Int, liveRequestCallback: ResponseCallback<FamilyMembers>) {
        // Runs on Dispatchers.Default after a 50 ms suspending pause. The same pause comes before
        // the blacklist, new-member and member-page loaders.
        viewModelScope.launch(Dispatchers.Default) {
            delay(50)
            familyRepository.loadAllFamilyMembers(familyId)
                .catch(FamilyViewModelLoadAllFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadAllFamilyMembersClosure1x2(liveRequestCallback))
        }
    }

    fun loadBlackListMembers(familyId: String, page:Int, liveRequestCallback: ResponseCallback<BlackListMembers>) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(50)
            // Page size is fixed at 20, and the String familyId is forwarded unchanged.
            familyRepository.loadBlackListMembers(familyId, page, 20)
                .catch(FamilyViewModelLoadBlackListMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadBlackListMembersClosure1x2(liveRequestCallback))
        }
    }

    fun loadNewMembersAxamine(page:Int, liveRequestCallback: ResponseCallback<ApplyRecordWrap>) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(50)
            // Also fixed at 20 per page, and no family id is passed.
            familyRepository.qeuryNewMembersAxamine(page, 20)
                .catch(FamilyViewModelLoadNewMembersAxamineClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadNewMembersAxamineClosure1x2(liveRequestCallback))
        }
    }

    fun loadPlazaTab(liveRequestCallback: ResponseCallback<PlazaTab>) {
        viewModelScope.launch(Dispatchers.Default) {
            // Three sources are used: the remote tab, the banner requested with 34, and a locally
            // stored tab.
            val remoteTabFlow = familyRepository.loadPlazaTab()
            val bannerFlow = familyRepository.queryFamilyBanner(34)
            val localTabFlow = familyRepository.loadPlazaTabLocal()
            // Remote tab combined with the banner, then mapped; the local tab flow switches to it.
            val tabWithBannerFlow = combine(remoteTabFlow, bannerFlow, FamilyViewModelLoadPlazaTabFlow4Closure1x1())
            // The mapping closure gets the combined remote-and-banner flow together with this view
            // model.
            val mappedFlow = FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(tabWithBannerFlow, this@FamilyViewModel)
            // flatMapLatest starts a new inner flow for each local-tab emission and cancels the
            // previous one, so only the inner flow built for the newest local tab keeps
            // delivering. The closure gets the mapped remote flow to build that inner flow from.
            localTabFlow.flatMapLatest(FamilyViewModelLoadPlazaTabClosure1x1(this@FamilyViewModel, mappedFlow))
                .catch(FamilyViewModelLoadPlazaTabClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelLoadPlazaTabClosure1x3(liveRequestCallback))
        }
    }


    fun positionChange(userId:String, positionLevel:Int, liveRequestCallback: ResponseCallback<Empty>){
        viewModelScope.launch(Dispatchers.Default) {
            // The launch uses Dispatchers.Default, and the thread name is logged before the
            // position change is sent.
            AppLogger.log("viewModelScope launch thread name:" + Thread.currentThread().name)
            familyRepository.positionChange(userId, positionLevel)
                .catch(FamilyViewModelPositionChangeClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPositionChangeClosure1x2(liveRequestCallback))
        }
    }


    fun queryC2CBottomTasks(toUserId:String, liveRequestCallback: ResponseCallback<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO in viewModelScope without consulting a callback owner, so it is cancelled
            // only when the view model is cleared.
            familyRepository.queryC2CBottomTasks(toUserId)
                .catch(FamilyViewModelQueryC2CBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryC2CBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    fun queryFamilyBottomTasks(familyId: Int, liveRequestCallback: ResponseCallback<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same scope and dispatcher as queryC2CBottomTasks, keyed by family id instead of a
            // user id.
            familyRepository.queryFamilyBottomTasks(familyId)
                .catch(FamilyViewModelQueryFamilyBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBottomTasksClosure1x2(liveRequestCallback))
        }
    }

	
	fun queryFamilyMembers(page: Int, liveRequestCallback: ResponseCallback<FamilyMembers>) {
		viewModelScope.launch(Dispatchers.Default) {
			delay(50)
			// Takes no family id and asks for 20 members per page after the 50 ms pause.
			familyRepository.queryFamilyMembers(page, 20)
				.catch(FamilyViewModelQueryFamilyMembersClosure1x1(liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyMembersClosure1x2(liveRequestCallback))
		}
	}

	
	fun queryFamilyOnlineMembers(familyId: Int, liveRequestCallback: ResponseCallback<MutableList<GroupMemberInfo>?>) {
		viewModelScope.launch(Dispatchers.Default) {
			// The catch closure takes no callback and is applied to the repository flow before
			// mapping, so it does not cover the mapping step. Only the collector receives the
			// callback.
			FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
				familyRepository.queryFamilyOnlineMembers(familyId)
					.catch(FamilyViewModelQueryFamilyOnlineMembersClosure1x1())
			)
				.collect(FamilyViewModelQueryFamilyOnlineMembersClosure1x3(liveRequestCallback))
		}
	}

	
	fun queryFamilyPlaza(page: Int, liveRequestCallback: ResponseCallback<Families>) {
		viewModelScope.launch(Dispatchers.Default) {
			// A plaza page of 20 and banner 34 are combined, and nothing reaches the collector
			// until both have emitted.
			combine(
				familyRepository.queryFamilyPlaza(page, 20),
				familyRepository.queryFamilyBanner(34),
				FamilyViewModelQueryFamilyPlazaClosure1x1())
				.catch(FamilyViewModelQueryFamilyPlazaClosure1x2(liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyPlazaClosure1x3(liveRequestCallback))
		}
	}

	
	fun queryFamilyPlazaByType(pageType: Int, page: Int, liveRequestCallback: ResponseCallback<Families>) {
		viewModelScope.launch(Dispatchers.Default) {
			// This local first-page flow is built on every call. It is merged only when page is 1,
			// and it is also handed to the catch closure together with page and a collector for
			// local data.
			val localFirstPage = familyRepository.queryFamilyPlazaByTypeLocalFirstPage(pageType)
			// The remote page, 20 per page, goes through a mapping closure that also gets page,
			// this view model and pageType. merge collects its flows concurrently and emits in
			// arrival order, so on page 1 the local page may reach the callback before or after
			// the remote one.
			val familyPlaza = FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(
				familyRepository.queryFamilyPlazaByType(pageType, page, 20),
				page, this@FamilyViewModel, pageType)
			// Built around the callback and passed only to the catch closure below, not to
			// collect.
			val localCollector = FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(liveRequestCallback)
			
			// The first page also merges in the locally stored first page
			(if (page == 1) listOf(
				localFirstPage,
				familyPlaza
			) else listOf(familyPlaza))
				.merge()
				.catch(FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(page, localFirstPage, localCollector, liveRequestCallback))
				.collect(FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(liveRequestCallback))
		}
	}

	
	
	fun sendAirDrop(
		familyId: String,
		templateId: String,
		isDelay: Boolean,
		liveRequestCallback: ResponseCallback<AirdropDetails>
	) {
		(liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
			.launch {
				// familyId is a String here, and isDelay is forwarded with the template id.
				familyRepository.sendAirDrop(familyId, templateId, isDelay)
					.catch(FamilyViewModelSendAirDropClosure1x1(liveRequestCallback))
					.collect(FamilyViewModelSendAirDropClosure1x2(liveRequestCallback))
			}
	}

	
	fun updateFamilyCover(cover: String, liveRequestCallback: ResponseCallback<Empty>) {
		// Each of the four wrappers sends its value through updateFamilyData with a fixed type
		// string, COVER in this case.
		updateFamilyData("COVER", cover, liveRequestCallback)
	}

	
	fun updateFamilyData(
		type: String,
		content: String,
		liveRequestCallback: ResponseCallback<Empty>
	) {
		// Runs on Dispatchers.Default in viewModelScope, and the type string and content reach the
		// repository unchanged.
		viewModelScope.launch(Dispatchers.Default) {
			AppLogger.log("viewModelScope launch thread name:${Thread.currentThread().name}")
			familyRepository.updateFamilyData(type, content)
				.catch(FamilyViewModelUpdateFamilyDataClosure1x1(liveRequestCallback))
				.collect(FamilyViewModelUpdateFamilyDataClosure1x2(liveRequestCallback))
		}
	}

	
	/**
	 * Same request as updateFamilyData, but results go to the caller's own FlowCollector instead
	 * of a ResponseCallback. The catch closure is built around that same collector.
	 */
	fun updateFamilyData0(type: String, content: String, flowCollector: FlowCollector<GamResponse<Empty>>) {
		viewModelScope.launch(Dispatchers.Default) {
			AppLogger.log("viewModelScope launch thread name:${Thread.currentThread().name}")
			familyRepository.updateFamilyData(type, content)
				.catch(FamilyViewModelUpdateFamilyData0Closure1x1(flowCollector))
				.collect(flowCollector)
		}
	}

	
	fun updateFamilyDataDeclaration(declaration: String, liveRequestCallback: ResponseCallback<Empty>
	) {
		// Same path as updateFamilyCover with the type DECLARATION.
		updateFamilyData("DECLARATION", declaration, liveRequestCallback)
	}

	
	fun updateFamilyName(name: String, liveRequestCallback: ResponseCallback<Empty>) {
		// Same path as updateFamilyCover with the type NAME.
		updateFamilyData("NAME", name, liveRequestCallback)
	}

	
	fun updateFamilyNotice(
		notice: String,
		liveRequestCallback: ResponseCallback<Empty>
	) {
		// Same path as updateFamilyCover with the type NOTICE.
		updateFamilyData("NOTICE", notice, liveRequestCallback)
	}
}
