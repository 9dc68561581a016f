/*
 * Wraps six calls on a shared SimpleChatRepository, each started in viewModelScope on
 * Dispatchers.IO, so the request runs off the caller's thread and is cancelled along with the view
 * model. Every method collects the repository's flow and reports back through a caller-supplied
 * block: 200 with the emitted response for each value collected, or -1 with null when the upstream
 * flow throws. In both branches the block is run through viewModelScope.runInScope. Callers get no
 * return value, and results arrive only through the block. No call waits for another, so several
 * requests may be in flight at once.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SimpleChatViewModel : BaseViewModel() {

    /**
     * The result codes here are set by this method: 200 means a value reached collect, not that
     * the server reported success. The server's own status stays inside the GamResponse.
     */
    fun getAirDropDetails(
        id: String,
        block: (code: Int, response: GamResponse<AirdropDetails>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.getAirDropDetails(id)
                .catch {
                    // This catch only sees exceptions thrown upstream by the repository flow. An
                    // exception thrown by the block inside collect is not caught here.
                    viewModelScope.runInScope { block.invoke(-1, null) }
                }
                .collect {
                    viewModelScope.runInScope { block.invoke(200, it) }
                }
        }
    }

    /**
     * It is declared after getAirDropDetails but initialised at construction, so it already exists
     * before any method can be called.
     */
    private val simpleChatRepository = SimpleChatRepository()

    fun joinSquareChat(
        familyId: String,
        block: (code: Int, response: GamResponse<SquareTabs>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.joinSquareChat(familyId)
                .catch {
                    viewModelScope.runInScope { block.invoke(-1, null) }
                }
                .collect {
                    viewModelScope.runInScope { block.invoke(200, it) }
                }
        }
    }

    fun querySquareTab(block: (code: Int, response: GamResponse<SquareTabs>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.querySquareTab()
                .catch {
                    viewModelScope.runInScope { block.invoke(-1, null) }
                }
                .collect {
                    viewModelScope.runInScope { block.invoke(200, it) }
                }
        }
    }

    fun ropAirdrop(
        badId: String,
        block: (code: Int, response: GamResponse<AirdropDetails>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes true as the fixed second argument to getAirDrop, and forwards badId
            // unchanged.
            simpleChatRepository.getAirDrop(badId, true)
                .catch {
                    viewModelScope.runInScope { block.invoke(-1, null) }
                }
                .collect {
                    viewModelScope.runInScope { block.invoke(200, it) }
                }
        }
    }

    fun acceptChatterBoxes(
        toUserId: String,
        formUserId: String,
        type: Int,
        qMsgKey: String,
        qMsgTime: String,
        content: String,
        block: (code: Int, response: GamResponse<Empty>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The arguments are forwarded in their declaration order. acceptTruth below does the
            // same with the repository's acceptTruth.
            simpleChatRepository.acceptChatterBoxes(
                toUserId,
                formUserId,
                type,
                qMsgKey,
                qMsgTime,
                content
            ).catch {
                viewModelScope.runInScope { block.invoke(-1, null) }
            }.collect {
                viewModelScope.runInScope { block.invoke(200, it) }
            }
        }
    }

    fun acceptTruth(
        toUserId: String,
        formUserId: String,
        type: Int,
        qMsgKey: String,
        qMsgTime: String,
        content: String,
        block: (code: Int, response: GamResponse<Empty>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            simpleChatRepository.acceptTruth(
                toUserId,
                formUserId,
                type,
                qMsgKey,
                qMsgTime,
                content
            ).catch {
                viewModelScope.runInScope { block.invoke(-1, null) }
            }.collect {
                viewModelScope.runInScope { block.invoke(200, it) }
            }
        }
    }
}
