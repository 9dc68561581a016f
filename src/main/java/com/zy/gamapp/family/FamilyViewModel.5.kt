package com.zy.gamapp.family

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.x0_2

/**
 * Every request is scoped to the callback's lifecycle owner when it has one, so the work is
 * cancelled with that owner; without an owner it falls back to the process lifecycle and runs
 * until the app process ends.
 */
class FamilyViewModel : BaseViewModel() {

    internal val familyRepository = FamilyRepository()

    fun queryFamilyTaskStatus(familyId: Int, liveRequestCallback: ResponseCallback<FamilyManagerDot>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch(x0_2.b()) {
            // The repository flow is wrapped by f_2.d with the first closure before collection,
            // and results are delivered through the second closure; both receive the same
            // callback.
            f_2.d(
                familyRepository.queryFamilyTaskStatus(familyId),
                FamilyViewModelQueryFamilyTaskStatusClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQueryFamilyTaskStatusClosure1x2(liveRequestCallback))
        }
    }

    fun queryFollows(page: Int, likeType: Int, liveRequestCallback: ResponseCallback<GetTargetUsersResponse>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.queryFollows(page, likeType),
                FamilyViewModelQueryFollowsClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQueryFollowsClosure1x2(liveRequestCallback))
        }
    }

    /**
     * Pages after the first are answered at once with an empty list, without a request.
     */
    fun queryRecentChat(page: Int, liveRequestCallback: ResponseCallback<CloseFriendsResponse>) {
        // Only the first page triggers a request; any page above 1 short-circuits, so paging
        // callers stop after one page of recent chats.
        if (page > 1) {
            val emptyPage = CloseFriendsResponse().apply {
                setUserNetizen(emptyList())
            }
            // A synthetic success response (result code 0) is posted directly, so observers handle
            // it like a real server reply carrying an empty user list.
            liveRequestCallback.postValue(GamResponse<CloseFriendsResponse>().apply {
                setResultCode(0)
                data = emptyPage
            })
            // Returning here skips the coroutine launch; no repository call is made for later
            // pages.
            return
        }
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch(
            block = FamilyViewModelQueryRecentChatClosure(liveRequestCallback, this)
        )
    }

    fun querySettingData(liveRequestCallback: ResponseCallback<SettingDataWrap>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.queryFamilySettingData(),
                FamilyViewModelQuerySettingDataClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQuerySettingDataClosure1x2(liveRequestCallback))
        }
    }

    fun quitFamily(liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.quitFamily(),
                FamilyViewModelQuitFamilyClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelQuitFamilyClosure1x2(liveRequestCallback))
        }
    }

    /**
     * The seconds and leave values are passed to the repository unchanged; no range check is done
     * here.
     */
    fun reportFamilyActive(
        familyId: Int,
        seconds: Int,
        leave: Int,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.reportFamilyActive(familyId, seconds, leave),
                FamilyViewModelReportFamilyActiveClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelReportFamilyActiveClosure1x2(liveRequestCallback))
        }
    }

    fun sendNobleExperienceCard(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.sendNobleExperienceCard(userId),
                FamilyViewModelSendNobleExperienceCardClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelSendNobleExperienceCardClosure1x2(liveRequestCallback))
        }
    }

    fun submitFamilySettings(wrap: FamilySettingWrap, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.submitFamilySettings(wrap),
                FamilyViewModelSubmitFamilySettingsClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelSubmitFamilySettingsClosure1x2(liveRequestCallback))
        }
    }

    fun transOwner(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            f_2.d(
                familyRepository.transOwner(userId),
                FamilyViewModelTransOwnerClosure1x1(liveRequestCallback)
            ).collect(FamilyViewModelTransOwnerClosure1x2(liveRequestCallback))
        }
    }

}
