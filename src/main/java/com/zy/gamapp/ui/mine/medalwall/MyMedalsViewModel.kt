/*
 * Loads the current user's medals one year at a time and exposes them as MyMedalsUiState through
 * LiveData. Each load collects MedalWallRepository.getMyMedals for currentYear on an IO coroutine
 * and hands every emission to onLoadResult. onLoadResult merges the new items into the cached
 * listItems and posts a new state. refresh restarts from the calendar year with an empty cache.
 * loadNextPage advances currentYear to the nextCursorYear of the last delivered state, so it only
 * works after a load has posted a state.
 */
package com.zy.gamapp.ui.mine.medalwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.model.responseBean.MyMedalsListItem
import com.zy.gamapp.model.responseBean.MyMedalsResponse
import com.zy.gamapp.model.responseBean.MyMedalsUiState
import com.zy.gamapp.model.responseBean.toListItems
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.flow.catch

class MyMedalsViewModel : BaseViewModel() {
    private val repository = MedalWallRepository()

    private val mutableUiState = MutableLiveData<MyMedalsUiState>()
    val uiState: LiveData<MyMedalsUiState> = mutableUiState

    /**
     * Year sent as the paging cursor: it starts at the calendar year and is replaced by the
     * server's nextCursorYear on each next-page load.
     */
    private var currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    /**
     * Items accumulated across pages; the empty-payload branch reuses it unchanged when not
     * refreshing.
     */
    private var listItems: List<MyMedalsListItem> = emptyList()

    /**
     * Repository errors reach catch, which keeps the previous state but clears isLoading;
     * loadComplete is left as it was.
     */
    private fun loadData(isRefresh: Boolean) {
        launchIO {
            repository.getMyMedals(UserInfo.getInstance().userId, currentYear)
                .catch { e ->
                    e.printStackTrace()
                    // postValue is used because collection runs off the main thread.
                    mutableUiState.postValue(
                        (mutableUiState.value ?: MyMedalsUiState()).copy(
                            isLoading = false,
                            isRefresh = isRefresh
                        )
                    )
                }
                .collect { response ->
                    onLoadResult(response, isRefresh)
                }
        }
    }

    /**
     * There are three outcomes: a failed response, a successful response with no years (paging
     * ends), or a successful response with data (items are merged).
     */
    private fun onLoadResult(response: GamResponse<MyMedalsResponse>, isRefresh: Boolean) {
        if (response.isSuccessful) {
            val data = response.data
            // An empty or null payload ends paging: the list is cleared on a refresh and kept
            // when loading a next page, hasMore is false and
            // loadComplete is true, while the totals are kept when present.
            if (data == null || data.years.isEmpty()) {
                // 加载完成，没有更多数据
                mutableUiState.postValue(
                    (mutableUiState.value ?: MyMedalsUiState()).copy(
                        listItems = if (isRefresh) emptyList() else listItems,
                        totalBadgeCount = data?.totalBadgeCount ?: 0,
                        totalBadgeText = data?.totalBadgeText ?: "",
                        nextCursorYear = data?.nextCursorYear ?: 0,
                        isLoading = false,
                        hasMore = false,
                        currentYear = currentYear,
                        isRefresh = isRefresh,
                        loadComplete = true
                    )
                )
            } else {
                // Example: with 3 cached items and 2 new ones, a refresh leaves 2 and a next page
                // leaves 5.
                val newItems = data.toListItems()
                listItems = if (isRefresh) newItems else listItems + newItems

                // A fresh state is built rather than copied, so any MyMedalsUiState field not
                // listed here returns to its default.
                mutableUiState.postValue(
                    MyMedalsUiState(
                        listItems = listItems,
                        totalBadgeCount = data.totalBadgeCount,
                        totalBadgeText = data.totalBadgeText,
                        isLoading = false,
                        hasMore = data.hasMore,
                        currentYear = currentYear,
                        nextCursorYear = data.nextCursorYear,
                        isRefresh = isRefresh,
                        loadComplete = false
                    )
                )
            }
        } else {
            // API错误
            mutableUiState.postValue(
                (mutableUiState.value ?: MyMedalsUiState()).copy(
                    isLoading = false,
                    isRefresh = isRefresh,
                    loadComplete = true
                )
            )
        }
    }

    // 加载下一页
    fun loadNextPage() {
        // Before any state has been delivered there is no cursor, so the call does nothing.
        val state = mutableUiState.value ?: return
        // A cursor of 0 means there is no further page; the empty-payload branch posts 0 whenever
        // data is null.
        if (state.nextCursorYear == 0) return
        // nextCursorYear 就是服务器在上次响应里给出的下一页起始年份
        currentYear = state.nextCursorYear
        loadData(false)
    }

    // 刷新
    fun refresh() {
        // The cursor and cache are reset before loading, so the refresh result replaces rather
        // than appends.
        currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        listItems = emptyList()
        loadData(true)
    }

    fun reload() {
        refresh()
    }
}
