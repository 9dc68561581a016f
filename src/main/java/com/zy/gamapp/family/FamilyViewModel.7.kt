package com.zy.gamapp.family

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

// Family view model: loads members, blacklist, new-member review, plaza tab,
// position changes and bottom tasks. Each loader runs its repository flow in the
// view model scope and hands the results to a live request callback.
class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()

    fun loadAllFamilyMembers(familyId: Int, liveRequestCallback: ResponseCallback<FamilyMembers>) {
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared.
        // After that, the callback receives nothing more.
        viewModelScope.launch(Dispatchers.Default) {
            // Loading starts 50 ms after launch. If the scope is cancelled during this wait, no
            // request is made.
            delay(50)
            // The catch above collect handles only upstream failures, which go to the callback's
            // error closure. An exception thrown inside the collect closure is not caught there.
            familyRepository.loadAllFamilyMembers(familyId)
                .catch(FamilyViewModelLoadAllFamilyMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadAllFamilyMembersClosure1x2(liveRequestCallback))
        }
    }

    fun loadBlackListMembers(familyId: String, page:Int, liveRequestCallback: ResponseCallback<BlackListMembers>) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(50)
            // Pages are fixed at 20 entries, so page numbering must match this size.
            familyRepository.loadBlackListMembers(familyId, page, 20)
                .catch(FamilyViewModelLoadBlackListMembersClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadBlackListMembersClosure1x2(liveRequestCallback))
        }
    }

    fun loadNewMembersAxamine(page:Int, liveRequestCallback: ResponseCallback<ApplyRecordWrap>) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(50)
            // Uses the same fixed page size of 20 as the blacklist.
            familyRepository.qeuryNewMembersAxamine(page, 20)
                .catch(FamilyViewModelLoadNewMembersAxamineClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelLoadNewMembersAxamineClosure1x2(liveRequestCallback))
        }
    }

    fun loadPlazaTab(liveRequestCallback: ResponseCallback<PlazaTab>) {
        viewModelScope.launch(Dispatchers.Default) {
            val flow1 = familyRepository.loadPlazaTab()
            val flow2 = familyRepository.queryFamilyBanner(34)
            val flow3 = familyRepository.loadPlazaTabLocal()
            // Remote tab combined with the banner, then mapped; the local tab flow switches to it.
            val flow4 = combine(flow1, flow2, FamilyViewModelLoadPlazaTabFlow4Closure1x1())
            val mappedFlow = FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(flow4, this@FamilyViewModel)
            // Each value from the local tab flow cancels whatever the previous one started, so
            // only the latest local emission drives the remote pipeline. A slow remote result is
            // dropped once a newer local value arrives.
            flow3.transformLatest(FamilyViewModelLoadPlazaTabClosure1x1(this@FamilyViewModel, mappedFlow))
                .catch(FamilyViewModelLoadPlazaTabClosure1x2(liveRequestCallback))
                .collect(FamilyViewModelLoadPlazaTabClosure1x3(liveRequestCallback))
        }
    }


    fun positionChange(userId:String, positionLevel:Int, liveRequestCallback: ResponseCallback<Empty>){
        viewModelScope.launch(Dispatchers.Default) {
            // Logs the worker thread, which comes from Dispatchers.Default, not the main thread.
            AppLogger.c("viewModelScope launch thread name:" + Thread.currentThread().name)
            familyRepository.positionChange(userId, positionLevel)
                .catch(FamilyViewModelPositionChangeClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelPositionChangeClosure1x2(liveRequestCallback))
        }
    }


    fun queryC2CBottomTasks(toUserId:String, liveRequestCallback: ResponseCallback<FamilyTasks>) {
        // The bottom-task queries run on the IO dispatcher, unlike the other loaders, which use
        // Default.
        viewModelScope.launch(Dispatchers.IO) {
            familyRepository.queryC2CBottomTasks(toUserId)
                .catch(FamilyViewModelQueryC2CBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryC2CBottomTasksClosure1x2(liveRequestCallback))
        }
    }

    fun queryFamilyBottomTasks(familyId: Int, liveRequestCallback: ResponseCallback<FamilyTasks>) {
        viewModelScope.launch(Dispatchers.IO) {
            familyRepository.queryFamilyBottomTasks(familyId)
                .catch(FamilyViewModelQueryFamilyBottomTasksClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelQueryFamilyBottomTasksClosure1x2(liveRequestCallback))
        }
    }
}
