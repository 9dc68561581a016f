/*
 * Holds the order of a rotating medal-hall carousel and runs the network requests behind the medal
 * wall. Four fixed halls seed the working list. Rotating that list pushes a rebuilt
 * MedalWallUiState into uiState, whose level and experience fields come from constants. Each
 * request launches on Dispatchers.IO, collects a repository Flow and hands every response, or a
 * converted exception message, to the caller's ToastResponseCallback. Gift and reward popups are
 * built with XPopup and kept in fields, so a repeat call is skipped while one is still showing.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.GiftItem
import com.zy.gamapp.model.responseBean.MedalGalleryLikeItem
import com.zy.gamapp.model.responseBean.MedalStarRecordUI
import com.zy.gamapp.model.responseBean.MedalWallOrbitItem
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MedalWallViewModel : BaseViewModel() {
    private val repository = MedalWallRepository()

    private val initialOrbitItems = listOf(
        MedalWallOrbitItem(25, "badge_hall", "galaxy_heart", "银河之心·总馆", "", "", "", "", 0, "万星归处，荣耀始源", 0, 0, 1, true),
        MedalWallOrbitItem(26, "badge_hall", "star_cluster", "星群馆", "", "", "", "", 0, "群星初聚，勋章陈列于此。", 0, 0, 1, false),
        MedalWallOrbitItem(27, "badge_hall", "meteor_hall", "幻变流星馆", "", "", "", "", 0, "流星划轨，承载高光勋章。", 0, 0, 1, false),
        MedalWallOrbitItem(28, "badge_hall", "eternal_temple", "永恒圣殿馆", "", "", "", "", 0, "圣殿加冕，承载高阶段位奖励。", 0, 0, 1, false),
    )

    /**
     * Starts as a copy of initialOrbitItems, so rotating never reorders the list that
     * getInitialOrbitItems returns; rotation replaces this reference rather than editing it in
     * place.
     */
    private var orbitItems: List<MedalWallOrbitItem> = initialOrbitItems.toMutableList()

    /**
     * Built by calling buildUiState, which reads orbitItems, so this must stay declared after
     * orbitItems or it would read it before it is set.
     */
    private val uiState = MutableLiveData(buildUiState())

    /**
     * Keeps the last gift popup from showGiftBox so its isShow flag can block a second popup.
     */
    @SuppressLint("StaticFieldLeak")
    var giftBoxDialog: MedalWallGiftBoxDialog? = null
    var rewardBoxDialog: MedalWallRewardBoxDialog? = null

    fun getInitialOrbitItems(): List<MedalWallOrbitItem> = initialOrbitItems

    fun getUiState(): MutableLiveData<MedalWallUiState> {
        return uiState
    }

    fun getOrbitItems(): List<MedalWallOrbitItem> {
        return orbitItems
    }

    /**
     * Replaces the list without touching uiState; observers see the new order only after the next
     * rotate sets a rebuilt state.
     */
    fun setOrbitItems(orbit: List<MedalWallOrbitItem>) {
        orbitItems = orbit
    }

    /**
     * Only items varies between calls; the level label, level and experience numbers are fixed
     * here.
     */
    fun buildUiState(): MedalWallUiState {
        val items = orbitItems
        return MedalWallUiState(
            items = items,
            currentLevelLabel = "青铜",
            currentLevel = 1,
            currentExp = 88,
            nextLevelExp = 50
        )
    }

    fun giveLike(userId: String,liveRequestCallback: ToastResponseCallback<MedalGalleryLikeItem>){
        // catch sees only exceptions thrown upstream by the repository flow and posts them with
        // FAIL_CODE and a converted message; each emitted response is posted unchanged.
        viewModelScope.launch(Dispatchers.IO){
            repository.giveLike(userId)
                .catch { exception ->
                    liveRequestCallback.postValue(FAIL_CODE, HttpManager.ErrorConverter.getErrorMessage(exception))
                }
                .collect(object : FlowCollector<GamResponse<MedalGalleryLikeItem>> {
                    override suspend fun emit(value: GamResponse<MedalGalleryLikeItem>) {
                        liveRequestCallback.postValue(value)
                    }
                })

        }
    }

    /**
     * Same launch, catch and collect pattern as giveLike, keyed by rankLevel.
     */
    fun obtainGiftBox(rankLevel:Int,liveRequestCallback: ToastResponseCallback<Empty>){
        viewModelScope.launch(Dispatchers.IO){
            repository.obtainGiftBox(rankLevel)
                .catch { exception ->
                    liveRequestCallback.postValue(FAIL_CODE, HttpManager.ErrorConverter.getErrorMessage(exception))
                }
                .collect(object : FlowCollector<GamResponse<Empty>> {
                    override suspend fun emit(value: GamResponse<Empty>) {
                        liveRequestCallback.postValue(value)
                    }
                })

        }
    }

    /**
     * Same pattern, but the callback reaches catch and collect through named handler objects
     * instead of inline code.
     */
    fun queryStarRecord(userid:String,page:Int,liveRequestCallback: ToastResponseCallback<MedalStarRecordUI>){
        viewModelScope.launch(Dispatchers.IO){
            repository.queryStarRecord(userid, page)
                .catch(MedalWallViewModelQueryStarRecordClosure1x1(liveRequestCallback))
                .collect(StarRecordCollector(liveRequestCallback))

        }
    }

    fun queryMedalWallState(liveRequestCallback: ToastResponseCallback<MedalWallUiState>){
        viewModelScope.launch(Dispatchers.IO){
            repository.queryMedalWallState()
                .catch(MedalWallViewModelQueryMedalWallStateClosure1x1(liveRequestCallback))
                .collect(MedalWallStateCollector(liveRequestCallback))

        }

    }

    /**
     * Moves the last item to the front, e.g. [A,B,C,D] becomes [D,A,B,C]; LiveData.setValue must
     * run on the main thread.
     */
    fun rotateLeft() {
        if (orbitItems.isEmpty()) return
        orbitItems = (orbitItems.takeLast(1) + orbitItems.dropLast(1)).toMutableList()
        uiState.setValue(buildUiState())
    }

    /**
     * Moves the first item to the end, e.g. [A,B,C,D] becomes [B,C,D,A].
     */
    fun rotateRight() {
        if (orbitItems.isEmpty()) return
        orbitItems = (orbitItems.drop(1) + orbitItems.take(1)).toMutableList()
        uiState.setValue(buildUiState())
    }

    /**
     * Counts rotateLeft steps that bring the matching item to the front: with 4 items and a match
     * at index 1, the result is 4 - 1 = 3. No match (-1), a front match or an empty list all
     * return 0, so the modulo never divides by zero.
     */
    fun computeRotation(itemId: String): Int {
        val index = orbitItems.indexOfFirst { it.typeSub == itemId }
        if (index <= 0) return 0
        return (orbitItems.size - index) % orbitItems.size
    }

    /**
     * Matches the typeSub of the first hall in the seed list.
     */
    fun isGalaxyHeart(itemId: String?): Boolean = itemId == "galaxy_heart"

    fun showGiftBox(context: Context, attachView: View, gifts: List<GiftItem>?) {
        if (giftBoxDialog?.isShow == true) return
        // Null or empty gifts show nothing and leave giftBoxDialog unchanged.
        if (gifts.isNullOrEmpty()) return

        val dialog = MedalWallGiftBoxDialog(context).also {
            giftBoxDialog = it
            it.setData(gifts)
        }
        // Anchored above attachView, with no shadow background, scaling in from the top right.
        XPopup.Builder(context)
            .atView(attachView)
            .hasShadowBg(false)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()
    }

    fun showRewardBox(context: Context, rewardGifts: List<GiftItem>?, rankLevelTypeSub:Int) {
        // Same guards as showGiftBox; the rank level is passed into the dialog along with the
        // gifts.
        if (rewardBoxDialog?.isShow == true) return
        if (rewardGifts.isNullOrEmpty()) return

        val dialog = MedalWallRewardBoxDialog(context).also {
            rewardBoxDialog = it
            it.setData(rewardGifts)
            it.setRankLevel(rankLevelTypeSub)
        }
        // Unlike the gift box, this popup is not anchored to any view.
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()
    }

    companion object {
        // Code passed to the callback when a request fails with an exception
        private const val FAIL_CODE = -1000
    }
}
