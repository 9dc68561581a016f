package com.zy.gamapp.family

import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * Requests are never launched in this view model's own scope, so clearing it does not cancel
 * requests that are already running.
 */
class FamilyViewModel : BaseViewModel() {
    private val familyRepository = FamilyRepository()

    /**
     * Every query runs in the lifecycle scope of the callback's owner, so it is cancelled when
     * that owner is destroyed. Without an owner it falls back to the process scope, which is never
     * cancelled.
     */
    fun queryFamilyMembersActiveStatistics(
        familyId: Int,
        page: Int,
        liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                // onEach sees each emitted value before collect does. Both wrap the same callback,
                // so the order in which they fire is fixed per emission.
                familyRepository.queryFamilyMembersActiveStatistics(familyId, page)
                    .onEach(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyNewMemberCount(
        liveRequestCallback: ResponseCallback<Count>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                familyRepository.queryFamilyNewMemberCount()
                    .onEach(FamilyViewModelQueryFamilyNewMemberCountClosure1x1(liveRequestCallback))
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
                familyRepository.queryFamilyOperationRecord(familyId, page)
                    .onEach(FamilyViewModelQueryFamilyOperationRecordClosure1x1(liveRequestCallback))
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
                familyRepository.queryFamilyRecruitData(page, size)
                    .onEach(FamilyViewModelQueryFamilyRecruitDataClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyRecruitDataClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilyRecruitDetail(
        recruitmentId: Int,
        liveRequestCallback: ResponseCallback<FamilyRecruit>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                familyRepository.queryFamilyRecruitDetail(recruitmentId)
                    .onEach(FamilyViewModelQueryFamilyRecruitDetailClosure1x1(liveRequestCallback))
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
                // The page size is fixed at 10 here, and reqType is not passed to the repository.
                familyRepository.queryFamilyRecruitRecord(page, 10)
                    .onEach(FamilyViewModelQueryFamilyRecruitRecordClosure1x1(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyRecruitRecordClosure1x2(liveRequestCallback))
            }
    }

    fun queryFamilySettings(
        liveRequestCallback: ResponseCallback<FamilySettingWrap>
    ) {
        (liveRequestCallback.owner ?: ProcessLifecycleOwner.get()).lifecycleScope
            .launch {
                familyRepository.queryFamilySettings()
                    .onEach(FamilyViewModelQueryFamilySettingsClosure1x1(liveRequestCallback))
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
                // Blocks the IO worker thread for 500 ms before any request starts, so every
                // statistics result reaches the callback at least half a second after the call.
                // This sleep does not suspend; moving the launch off Dispatchers.IO would block
                // that dispatcher's thread instead.
                SystemClock.sleep(500L)
                // combine emits only after both flows have produced a value, then once more each
                // time either one emits. If either flow completes without emitting, nothing
                // reaches the callback.
                combine(
                    familyRepository.queryFamilyStatistisc(dataType, familyId),
                    familyRepository.queryFamilyBanner(33),
                    FamilyViewModelQueryFamilyStatistiscClosure1x1()
                )
                    .onEach(FamilyViewModelQueryFamilyStatistiscClosure1x2(liveRequestCallback))
                    .collect(FamilyViewModelQueryFamilyStatistiscClosure1x3(liveRequestCallback))
            }
    }
}
