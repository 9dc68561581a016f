/*
 * Runs each red packet request (covers, diamonds, sending, opening, status and snatched lists) as
 * a coroutine on viewModelScope and reports the result to a caller-supplied ResponseCallback. Each
 * method gets a flow from one shared RedPacketRepository, puts a catch handler and a collector in
 * front of it, and hands both the same callback. Calls keep no state between them and have no
 * required order. Requests from different methods may overlap. Clearing the view model cancels
 * viewModelScope, so pending requests may never reach their callbacks.
 */
package com.zy.gamapp.redpackage

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.Available
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.family.RedpackDetail
import com.zy.gamapp.network.model.Empty
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class RedPacketViewModel : BaseViewModel() {
    /**
     * Created once per view model and used by every request below, so all calls go through this
     * one instance.
     */
    val repository = RedPacketRepository()

    fun queryRedPacketCover(
        liveRequestCallback: ResponseCallback<CoverData>
    ) {
        // Dispatchers.Default means the catch handler and collector run on a background worker
        // thread, not the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // The cover type is fixed at 1 here, not taken from the caller.
            val type = 1
            // The catch only handles exceptions from upstream of it, that is the request flow; an
            // exception thrown inside the collector is not caught here.
            repository.queryRedPacketCover(type)
                .catch(RedPacketViewModelQueryRedPacketCoverClosure1x1(liveRequestCallback))
                .collect(RedPacketCoverCollector(liveRequestCallback))
        }
    }


    fun takeOffCover(
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // The type sent to takeOffCover is fixed at 8, regardless of which cover is dressed.
            val type = 8
            repository.takeOffCover(type)
                .catch(RedPacketViewModelTakeOffCoverClosure1x1(liveRequestCallback))
                .collect(TakeOffCoverCollector(liveRequestCallback))
        }
    }

    fun fetchEarliestRedpacket(
        familyId: Int,
        liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Blocks the worker briefly before asking for the earliest red packet
            SystemClock.sleep(800L)
            repository.fetchEarliestRedpacket(familyId)
                .catch(RedPacketViewModelFetchEarliestRedpacketClosure1x1(liveRequestCallback))
                .collect(FetchEarliestRedpacketCollector(liveRequestCallback))
        }
    }

    fun checkRedpacketStatus(
        id: Int,
        liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // This returns the same CheckRedPacketStatusResult type as fetchEarliestRedpacket and
            // sendRedPackage, but it is looked up by packet id, not by family.
            repository.checkRedpacketStatus(id)
                .catch(RedPacketViewModelCheckRedpacketStatusClosure1x1(liveRequestCallback))
                .collect(CheckRedpacketStatusCollector(liveRequestCallback))
        }
    }


    fun queryAvailableDiamond(
        liveRequestCallback: ResponseCallback<Available>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.queryAvailableDiamond()
                .catch(RedPacketViewModelQueryAvailableDiamondClosure1x1(liveRequestCallback))
                .collect(QueryAvailableDiamondCollector(liveRequestCallback))
        }
    }

    fun dressUp(
        id: Int,
        checked: Int,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // Both id and checked are passed through without any range check.
            repository.dressUp(id, checked)
                .catch(RedPacketViewModelDressUpClosure1x1(liveRequestCallback))
                .collect(DressUpCollector(liveRequestCallback))
        }
    }

    fun noOp() {
    }

    /**
     * The amount and count values are forwarded as they are. A null familyId is passed to the
     * repository as null.
     */
    fun sendRedPackage(
        amount: Int,
        totalCount: Int,
        words: String,
        familyId: Int?,
        liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>
    ) {
        viewModelScope.launch(Dispatchers.Default) {

            repository.sendRedPackage(amount, totalCount, words, familyId)
                .catch(RedPacketViewModelSendRedPackageClosure1x1(liveRequestCallback))
                .collect(SendRedPacketCollector(liveRequestCallback))
        }
    }

    fun openRedPacket(
        id: Int,
        liveRequestCallback: ResponseCallback<OpenRedPacket>
    ) {
        // Start time handed to the response mapping step
        val startTime = SystemClock.elapsedRealtime()
        // startTime is read on the calling thread before launch, so the measured span also covers
        // the wait for a worker.
        viewModelScope.launch(Dispatchers.Default) {

            // The repository flow is wrapped before catch is attached, so the catch handler sees
            // failures from the request and from this mapping step alike.
            RedPacketViewModelOpenRedPacketInvokeSuspendInlinedMapClosure1x1(
                repository.openRedPacket(id),
                startTime
            )
                .catch(RedPacketViewModelOpenRedPacketClosure1x2(liveRequestCallback))
                .collect(OpenRedPacketCollector(liveRequestCallback))
        }
    }

    fun getRedPacketSnatchedList(
        redPacketId: Int,
        page: Int,
        liveRequestCallback: ResponseCallback<RedpackDetail>
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // The page value is forwarded without any check, so page numbering follows whatever
            // the repository expects.
            repository.getRedPacketSnatchedList(redPacketId, page)
                .catch(RedPacketViewModelGetRedPacketSnatchedListClosure1x1(liveRequestCallback))
                .collect(SnatchedListCollector(liveRequestCallback))
        }
    }

}
