package com.zy.gamapp.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.FamilyFishPkTopInfo
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Requests either run in viewModelScope, cancelled when this ViewModel is cleared, or in a
 * lifecycle scope taken from the callback's owner.
 */
class FamilyViewModel : BaseViewModel() {

    private val familyRepository = FamilyRepository()

    /**
     * Posting to this LiveData is meant for observers bound to a lifecycle.
     */
    val familyFishPkTopInfoLiveData = MutableLiveData<FamilyFishPkTopInfo>()

    fun applyJoin(id: Int, inviteUserId: String, timestamp: Long, liveRequestCallback: ResponseCallback<JoinWays>) {
        // Runs on the main dispatcher so the callbacks invoked from collect run on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            AppLogger.logMessage("viewModelScope launch thread name:" + Thread.currentThread().getName());
            // The mapping wraps the repository flow before catch, so an exception thrown while
            // mapping reaches the error callback. Exceptions thrown inside the collector are not
            // caught by catch.
            FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(familyRepository.applyJoin(id, inviteUserId, timestamp))
                .catch(FamilyViewModelApplyJoinClosure1x2(liveRequestCallback)).collect(FamilyViewModelApplyJoinClosure1x3(liveRequestCallback))
        }
    }

    fun createFamily(
        url: String,
        familyName: String,
        liveRequestCallback: ResponseCallback<FamilyWrap?>,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            AppLogger.logMessage("viewModelScope launch thread name:" + Thread.currentThread().getName());
            // catch only handles failures from the repository flow upstream of it; the success
            // callback gets each emitted value.
            familyRepository.createFamily(url, familyName).catch(FamilyViewModelCreateFamilyClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelCreateFamilyClosure1x2(liveRequestCallback))
        }
    }

    fun getAirDrop(bagId: String, isGetUsable: Boolean, liveRequestCallback: ResponseCallback<AirdropDetails?>) {
        // The request is tied to the callback's owner, so it is cancelled when that owner is
        // destroyed rather than when this ViewModel is cleared.
        val owner = liveRequestCallback.owner
        // Without an owner on the callback, the process lifecycle is used
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirDrop(bagId, isGetUsable).catch(FamilyViewModelGetAirDropClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropClosure1x2(liveRequestCallback))
        }
    }
    fun getAirDropDetails(id: String, LiveRequestCallback: ResponseCallback<AirdropDetails?>) {
        // With the process lifecycle as fallback, the request keeps running until it completes or
        // fails, because that scope is never cancelled while the process lives.
        val owner = LiveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirDropDetails(id).catch(FamilyViewModelGetAirDropDetailsClosure1x1(LiveRequestCallback))
                .collect(FamilyViewModelGetAirDropDetailsClosure1x2(LiveRequestCallback))
        }
    }
    fun getAirDropList(liveRequestCallback: ResponseCallback<AirdropList?>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirDropList().catch(FamilyViewModelGetAirDropListClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirDropListClosure1x2(liveRequestCallback))
        }
    }


    fun getAirdropCanGet( liveRequestCallback: ResponseCallback<AirdropDetails?>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirdropCanGet().catch(FamilyViewModelGetAirdropCanGetClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropCanGetClosure1x2(liveRequestCallback))
        }
    }
    fun getAirdropRecord( pageNum: Int, liveRequestCallback: ResponseCallback<AirdropDetails?>) {
        val owner = liveRequestCallback.owner
        (owner ?: ProcessLifecycleOwner.get()).lifecycleScope.launch {
            familyRepository.getAirdropRecord(pageNum).catch(FamilyViewModelGetAirdropRecordClosure1x1(liveRequestCallback))
                .collect(FamilyViewModelGetAirdropRecordClosure1x2(liveRequestCallback))
        }
    }

    /**
     * No callback is taken; the outcome is handled only by the closures given to catch and
     * collect.
     */
    fun entranceEffectPush(familyId: Int,) {
        viewModelScope.launch(Dispatchers.Main) {
            familyRepository.entranceEffectPush( familyId).catch(FamilyViewModelEntranceEffectPushClosure1x1()).collect(FamilyViewModelEntranceEffectPushClosure1x2)
        }
    }
}
