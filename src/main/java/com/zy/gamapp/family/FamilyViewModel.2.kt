package com.zy.gamapp.family

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import cache.CacheStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import manager.FamilyManager2
import java.lang.reflect.Type

class FamilyViewModel : BaseViewModel() {
    fun getFamilyWelcomText(
        type: String, liveRequestCallback: ResponseCallback<FamilyWelComeText>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                familyRepository.getFamilyWelcomeText(type)
                    .onEach(FamilyViewModelGetFamilyWelcomTextClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetFamilyWelcomTextClosure1x2(liveRequestCallback))
            }
    }

    private val familyRepository = FamilyRepository()

    fun getGroupOnlineMemberCount(
        familyId: Int,
        liveRequestCallback: ResponseCallback<OnlineCount>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                familyRepository.getGroupOnlineMemberCount(familyId)
                    .onEach(FamilyViewModelGetGroupOnlineMemberCountClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGetGroupOnlineMemberCountClosure1x2(liveRequestCallback))
            }
    }

    fun getReward(familyId: Int, taskId: Int, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // Blocks the IO worker thread for 500 ms before the reward request; unlike delay,
                // this sleep ignores cancellation until it ends.
                SystemClock.sleep(500)
                familyRepository.getReward(familyId, taskId)
                    .onEach(FamilyViewModelGetRewardClosure1x1(liveRequestCallback))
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
                // Suspends 200 ms before sending the gift; if the scope is cancelled meanwhile,
                // the request is never made.
                delay(200)
                familyRepository.giveGiftToNewComer(familyId, toUserId)
                    .onEach(FamilyViewModelGiveGiftToNewComerClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelGiveGiftToNewComerClosure1x2(liveRequestCallback))
            }
    }

    // Restores the current user's family from the locally cached response, if none is loaded yet
    fun initiateLocalFamily() {
        // The cache key depends on the current user id, so each account on the device has its own
        // cached family.
        val familyKey = "family_my_${UserInfo.getInstance().userId}"
        // An already loaded family is never overwritten by the cached copy.
        if (FamilyManager2.hasLocalFamily()) return
        CacheStore.instance.getString(familyKey, "")?.let {
            // A missing or blank entry means nothing is cached, and the method returns without
            // changes.
            if (it.isNotBlank()) {
                // The full generic type is captured so Gson can rebuild GamResponse<MyFamilyWrap>
                // despite erasure.
                val type: Type = FamilyViewModelInitiateLocalFamilyTypeClosure().type
                try {
                    val json = GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(it, type)
                    json.data?.let { myFamilyWrap ->
                        try {
                            FamilyManager2.setMyFamily(myFamilyWrap.myFamily)
                            FamilyManager2.setFamilyWrap(myFamilyWrap.toFamilyWrap())
                        } catch (e: Throwable) {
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
                familyRepository.inviteJoin(userId)
                    .onEach(FamilyViewModelInviteJoinClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelInviteJoinClosure1x2(liveRequestCallback))
            }
    }

    fun kickoff(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                familyRepository.kickoff(userId)
                    .onEach(FamilyViewModelKickoffClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelKickoffClosure1x2(liveRequestCallback))
            }
    }

    /**
     * seconds is passed to the repository unchanged, with no range check here.
     */
    fun mute(seconds: Int, userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get())
            .lifecycleScope
            .launch {
                familyRepository.mute(seconds, userId)
                    .onEach(FamilyViewModelMuteClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelMuteClosure1x2(liveRequestCallback))
            }
    }

}
