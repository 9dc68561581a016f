package com.zy.gamapp.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cache.CacheStore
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
import manager.FamilyManager

class FamilyViewModel : BaseViewModel() {

    internal val familyRepository = FamilyRepository()
    private val familyFishPkTopInfoLiveData = MutableLiveData<FamilyFishPkTopInfo>()

    private fun doConversationConver(
        liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
        list: List<ConversationInfo>
    ) {
        // No conversations: answer at once with an empty, successful result
        if (list.isEmpty()) {
            // resultCode 0 with an empty userNetizen list, so callers see a normal success rather
            // than an error when there is nothing to convert.
            val response = CloseFriendsResponse()
            response.userNetizen = emptyList()
            val gamResponse = GamResponse<CloseFriendsResponse>()
            gamResponse.resultCode = 0
            gamResponse.data = response
            liveRequestCallback.postValue(gamResponse)
            return
        }
        // Non-empty lists are converted off the main thread in viewModelScope, so this work is
        // cancelled when the ViewModel is cleared, unlike the owner-scoped fetches below.
        viewModelScope.launch(
            Dispatchers.IO,
            block = FamilyViewModelQueryRecentChatDoConversationConverClosure(list, this, liveRequestCallback)
        )
    }

    fun fetchFamilyById(familyId: Int, liveRequestCallback: ResponseCallback<FamilyWrap>) {
        // With no owner on the callback, work runs in the process-wide lifecycle scope, so it is
        // not cancelled when a screen closes.
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Starts false and is handed to the fetch, which reads and sets it there; kept in an
        // AtomicReference because that fetch runs on the IO dispatcher.
        val isFirst = AtomicReference<Boolean?>(false)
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
     * Same "family_<familyId>" key as fetchFamilyById, so the result it gets can refresh the entry
     * the cached path reads.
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

    /**
     * Cache key is "family_chat_menus_<familyId>"; the id is passed only through this key, so two
     * families never share a cached menu entry.
     */
    fun fetchFamilyChatMenus(
        familyId: Int,
        liveRequestCallback: ResponseCallback<FamilyChatMenusWrap>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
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
     * Must use the same "family_my_<userId>" key as fetchMyFamily and fetchMyFamilyFromServer, or
     * the stale entry would survive; the user is read at call time, so call this before the user
     * changes.
     */
    fun clearMyFamilyCache() {
        val currentUserId = UserInfo.getInstance().userId
        val myFamilyCacheKey = "family_my_$currentUserId"
        CacheStore.getInstance().remove(myFamilyCacheKey)
        FamilyManager.setMyFamilyId(null)
        FamilyManager.setFamilyName(null)
        // The user extension is reset to 0 and "" rather than null, so readers of currentUserExt
        // see "no family" as these values.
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
        // No dispatcher given, so this runs on the owner scope's default dispatcher; the
        // repository flow decides where the request itself runs.
        lifecycleOwner.lifecycleScope.launch {
            familyRepository.changeApplyStatus(applyUserId,id, status)
                .catch(FamilyViewModelChangeApplyStatusClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelChangeApplyStatusClosure1x2(liveRequestCallback))
        }
    }

    fun fetchMyFamily(liveRequestCallback: ResponseCallback<MyFamilyWrap>) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        val currentUserId = UserInfo.getInstance().userId
        val myFamilyCacheKey = "family_my_$currentUserId"
        // Same one-shot flag as in fetchFamilyById, created fresh per call so each fetch tracks
        // its own first delivery.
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
     * Uses the same "family_my_<userId>" key as fetchMyFamily, so data it gets can refresh the
     * entry the cached path reads.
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


    /**
     * memberId is not passed to the repository call.
     */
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

    fun getAirdropRecordAndDetails(
        liveRequestCallback: ResponseCallback<Pair<AirdropDetails?, AirdropList?>>
    ) {
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            // Each source catches its own errors first, so a failure in one does not stop combine
            // from emitting with the other; the pair type allows either side to be null. The outer
            // catch handles errors from the combining step itself.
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
            familyRepository.acceptFamilyRecruit(recruitmentId)
                .catch(FamilyViewModelAcceptFamilyRecruitClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelAcceptFamilyRecruitClosure1x2(liveRequestCallback))
        }
    }
    fun getFamilyRecommend(liveRequestCallback: ResponseCallback<FamilyRecommendNew>){
        val lifecycleOwner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        // Unlike the other write calls, this collects on IO, so the collector must post to the
        // callback rather than set it directly.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            familyRepository.getFamilyRecommend()
                .catch(FamilyViewModelGetFamilyRecommendClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetFamilyRecommendClosure1x2(liveRequestCallback))
        }
    }
}
