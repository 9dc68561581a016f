/*
 * Sends requests for the current room's PaiPai feature through a repository and reports each
 * outcome to a caller-supplied callback. Every public method launches a coroutine in
 * viewModelScope on the IO dispatcher and collects the repository's flow. If the flow throws, the
 * callback receives code -1000 with a converted error message. Otherwise the callback receives the
 * whole response. The mutable roomId field is shared state that submitApply, checkCustomRelation
 * and loadGuestList read, so it must be set before they are called.
 */
package com.zy.gamapp.ui.lantaren.paipai

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyBasePrice
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyDuration
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyOptionsResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyRelation
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PaiPaiViewModel : BaseViewModel() {


    /**
     * Each ViewModel instance builds and keeps its own repository, so all requests from one screen
     * go through the same object.
     */
    private val repository: PaiPaiRepository = PaiPaiRepository()

    /**
     * Starts empty and is never assigned here; the owner must set it. confirmRound and endRound
     * take their own roomId parameter, which shadows this field.
     */
    var roomId: String = ""

    /**
     * Turns any Throwable into a callback result instead of letting it escape the coroutine; -1000
     * is the code every failure path here reports.
     */
    private fun <T> toastCatchCallback(callback: ResponseCallback<T>, e: Throwable) =
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))

    /**
     * Forwards the full GamResponse, so the callback sees the server's own code and message and
     * decides success or failure itself.
     */
    private fun <T> onSuccess(response: GamResponse<T>, callback: ResponseCallback<T>) = callback.postValue(response)

    fun loadApplyOptions(callback: ToastResponseCallback<PaiPaiApplyOptionsResponse>) {
        // The coroutine is cancelled when the ViewModel is cleared, so a callback may never fire
        // after that; callback methods are called from the IO dispatcher's thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getApplyOptions()
                .catch {
                    toastCatchCallback(callback, it)
                }
                .collect {
                    onSuccess(it, callback)
                }
        }
    }

    fun confirmRound(
        roomId: String,
        confirm: Boolean,
        paipaiRoundId: Long,
        callback: ToastResponseCallback<Any>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the roomId argument passed in, not the roomId field.
            repository.confirmRound(roomId, confirm, paipaiRoundId).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    fun endRound(
        roomId: String, paipaiRoundId: Int, callback: ToastResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The round is identified by the roomId and paipaiRoundId arguments; the roomId field
            // is not read.
            repository.endRound(roomId, paipaiRoundId)
                .catch {
                    toastCatchCallback(callback, it)
                }.collect {
                    onSuccess(it, callback)
                }
        }
    }

    //提交申请
    fun submitApply(
        relation: PaiPaiApplyRelation,
        duration: PaiPaiApplyDuration,
        basePrice: PaiPaiApplyBasePrice,
        callback: ToastResponseCallback<Any>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Flattens the chosen options into raw values: relation name and source, duration in
            // seconds and base price value, plus the shared roomId field.
            repository.submitApply(
                roomId, relation.name, relation.source, duration.seconds, basePrice.value
            ).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    //查询自定义派派信息
    fun checkCustomRelation(relationName: String, callback: ToastResponseCallback<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The typed relation name is checked against the room held in the roomId field.
            repository.checkCustomRelation(roomId, relationName).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    fun deleteGuest(paipaiApplyId: Long, callback: ToastResponseCallback<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteGuest(paipaiApplyId).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    //加载嘉宾列表
    fun loadGuestList(type: Int, page: Int, callback: ResponseCallback<PaiPaiGuestListResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only roomId and type reach the repository query.
            repository.getGuestList(roomId, type).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    fun reviewApply(
        paipaiApplyId: Long, type: Int, callback: ToastResponseCallback<Any>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The type argument is passed through unchanged; its meaning is decided by the
            // repository call.
            repository.reviewApply(paipaiApplyId, type).catch {
                toastCatchCallback(callback, it)
            }.collect {
                onSuccess(it, callback)
            }
        }
    }

    /**
     * 加载排行榜内容
     */
    fun loadRelationRank(type: Int, callback: ResponseCallback<PaiPaiRelationRankResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The rank query is keyed only by type and does not read roomId.
            repository.getRelationRank(type)
                .catch { toastCatchCallback(callback, it) }
                .collect { onSuccess(it, callback) }
        }
    }
}
