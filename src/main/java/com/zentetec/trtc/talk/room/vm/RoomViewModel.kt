/*
 * Starts each management request in viewModelScope on the IO dispatcher and collects the RoomRepo
 * or VoicePartyRepository flow there. The reply or failure reaches the caller's callbacks through
 * small closure classes. Because the scope belongs to the ViewModel, pending requests are
 * cancelled when it is cleared. Role changes all go through RoomRepo.changeUserRole with a type
 * from 1 to 4.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Room management requests of the seat and member sheets: roles, hosts, message bans, the black
 * list and ghost-mic reports. Replies and failures (-1000) are handed back on the main thread.
 */
class RoomViewModel : ViewModel() {

    /**
     * One repository per ViewModel; roomApi is only another name for it.
     */
    val repository = RoomRepo()
    val roomApi: RoomRepo get() = repository

    fun changeUserRole(
        userId: String, partyId: Long, ownerId: String, type: Int,
        error: (Int) -> Unit, success: (GamResponse<Empty>) -> Unit,
    ) {
        // The whole request runs as a closure object on the IO dispatcher. Callers pick the type
        // themselves, for example 1 or 2 through setManager.
        viewModelScope.launch(Dispatchers.IO, block = RoomViewModelChangeUserRole0Closure(this, userId, partyId, ownerId, type, error, success))
    }

    /** [type] 1 makes the user a manager, 2 revokes it. */
    fun setManager(
        userId: String, partyId: Long, ownerId: String, type: Int,
        success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit,
    ) = changeUserRole(userId, partyId, ownerId, type, error, success)

    /**
     * Same as setManager: it forwards to changeUserRole with success and error put back into that
     * method's parameter order, so the type alone decides whether a role is set or revoked.
     */
    fun revokeUserRole(
        userId: String, partyId: Long, ownerId: String, type: Int,
        success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit,
    ) = changeUserRole(userId, partyId, ownerId, type, error, success)

    /**
     * Fixed type 3; revokeHost uses 4.
     */
    fun setHost(userId: String, partyId: Long, ownerId: String, success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is cold, so the collect inside the launched coroutine is what sends the
            // request, on the IO thread.
            repository.changeUserRole(userId, partyId, ownerId, 3)
                .catch(RoomViewModelSetHostClosure1x1(this@RoomViewModel, error))
                .collect(RoomViewModelSetHostClosure1x2(this@RoomViewModel, success))
        }
    }

    fun revokeHost(userId: String, partyId: Long, ownerId: String, success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeUserRole(userId, partyId, ownerId, 4)
                .catch(RoomViewModelRevokeHostClosure1x1(this@RoomViewModel, error))
                .collect(RoomViewModelRevokeHostClosure1x2(this@RoomViewModel, success))
        }
    }

    /** Bans [userId] from sending messages for [seconds]; 0 lifts the ban. */
    fun setMemberBanTalk(
        roomId: String, partyId: Long, ownerId: String, userId: String, seconds: Int,
        success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setMemberBanTalk(roomId, partyId, ownerId, userId, seconds)
                .catch(RoomViewModelDisableSendingMessageByAdminClosure1x1(this@RoomViewModel, error))
                .collect(RoomViewModelDisableSendingMessageByAdminClosure1x2(this@RoomViewModel, success))
        }
    }

    /**
     * A fresh VoicePartyRepository is made for each call and passed the user id with 1. Its error
     * callback takes no argument, unlike the others.
     */
    fun addBlacklist(userId: String, success: (GamResponse<Empty>) -> Unit, error: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            VoicePartyRepository().optBlackList(userId, 1)
                .catch(RoomViewModelAddToBlackListClosure1x1(this@RoomViewModel, error))
                .collect(RoomViewModelAddToBlackListClosure1x2(this@RoomViewModel, success))
        }
    }

    /** The users behind the pending seat requests, as [targetUserIds] joined by commas. */
    fun loadApplyTakeSeatList(partyNo: Long, targetUserIds: String, onSuccess: (GamResponse<ApplyEntity>) -> Unit, onError: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The ids string is passed through as one userId value and is not split here.
            repository.getUserInfo(partyNo, targetUserIds)
                .catch(RoomViewModelLoadApplyTakeSeatListClosure1x1(onError))
                .collect(RoomViewModelLoadApplyTakeSeatListClosure1x2(this@RoomViewModel, onSuccess))
        }
    }

    /**
     * Follows the same pattern as setHost: one request, with the reply and the failure forwarded
     * through closure objects.
     */
    fun reportGhostMic(userId: String, partyId: Long, success: (GamResponse<Empty>) -> Unit, error: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.reportGhostMic(userId, partyId)
                .catch(RoomViewModelReportGhostMicClosure1x1(this@RoomViewModel, error))
                .collect(RoomViewModelReportGhostMicClosure1x2(this@RoomViewModel, success))
        }
    }
}
