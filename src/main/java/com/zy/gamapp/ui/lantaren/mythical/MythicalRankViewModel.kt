/*
 * Loads per-tab rank data and room attack records and exposes them through LiveData. Each load
 * either sets mock data at once or runs a repository flow on Dispatchers.IO. On that path a
 * collector posts each response to tabResult, and the catch block posts the error message to
 * errorLiveData, tagged with its tab. The optional callback gets successes and failures alike,
 * failures with code -1000.
 */
package com.zy.gamapp.ui.lantaren.mythical

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MythicalRankViewModel : BaseViewModel() {
    private val repository = MythicalRankRepository()

    /**
     * All tabs share this field, so observers must route each result by the tab it carries.
     */
    val tabResult = MutableLiveData<MythicalRankResult>()
    /**
     * Pairs the failing tab with its message, so the UI can tell which tab failed.
     */
    val errorLiveData = MutableLiveData<Pair<MythicalRankTab, String>>()

    fun loadLeaderboard(
        partyId: Long,
        roomId: String,
        tab: MythicalRankTab,
        isMock: Boolean = false,
        callback: ResponseCallback<MythicalRankData>? = null,
    ) {
        if (isMock) {
            // viewModelScope runs on the main thread, so the value is set directly here; the mock
            // path never invokes the callback.
            viewModelScope.launch { tabResult.value = MythicalRankResult(tab, LiveRoomHelper.mockData(tab, 1)) }
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchLeaderboard(roomId, partyId, tab)
                .catch {
                    val msg = HttpManager.ErrorConverter.getErrorMessage(it)
                    errorLiveData.postValue(tab to msg)
                    callback?.postValue(-1000, msg)
                }
                .collect(LeaderboardCollector(this@MythicalRankViewModel, tab, callback))
        }
    }

    fun loadAttackRecords(
        partyId: Long,
        roomId: String,
        isMock: Boolean = false,
        callback: ResponseCallback<MythicalRankData>? = null,
    ) {
        if (isMock) {
            // Attack records always belong to ROOM_RECORD, the same tab that
            // AttackRecordsCollector posts.
            val tab = MythicalRankTab.ROOM_RECORD
            viewModelScope.launch { tabResult.value = MythicalRankResult(tab, LiveRoomHelper.mockData(tab, 1)) }
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchAttackRecords(roomId, partyId)
                .catch {
                    val msg = HttpManager.ErrorConverter.getErrorMessage(it)
                    errorLiveData.postValue(MythicalRankTab.ROOM_RECORD to msg)
                    callback?.postValue(-1000, msg)
                }
                .collect(AttackRecordsCollector(this@MythicalRankViewModel, callback))
        }
    }
}
