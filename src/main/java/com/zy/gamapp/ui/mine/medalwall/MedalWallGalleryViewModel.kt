/*
 * Holds the state of the medal wall gallery screen. It keeps an ordered list of hall tabs
 * (orbitItems) and a map of galleries keyed by normalized hall id, and builds each
 * MedalWallGalleryUiState from these two. updateGallery takes a gallery such as the one
 * queryMedalWallGallery delivers. It cleans out nulls, merges remote halls over the current tabs,
 * stores the gallery and selects the matching tab. selectIndex moves between tabs with wraparound.
 * recordStartTime and remainingDelayMs together keep a loading animation running for at least 800
 * ms unless disableAnimation was called. Network calls run on Dispatchers.IO and report through a
 * ToastResponseCallback, with failures posted as code -1000.
 */
package com.zy.gamapp.ui.mine.medalwall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bcm.hiface.R
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.model.responseBean.MedalGalleryLikeItem
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.model.responseBean.MedalWallGalleryUiState
import com.zy.gamapp.model.responseBean.MedalWallOrbitItem
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.HttpManager
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.math.max

class MedalWallGalleryViewModel : BaseViewModel() {

    private val repository = MedalWallRepository()

    /**
     * This is set only while animation is enabled. If remainingDelayMs runs before any
     * recordStartTime, elapsed is the full epoch time, so it returns 0.
     */
    private var loadStartTime: Long = 0L
    private var animationEnabled: Boolean = true

    /**
     * These two fields must stay declared above uiState: property initializers run in order, and
     * createUiState reads both of them.
     */
    private var orbitItems: List<MedalWallOrbitItem> = defaultOrbitItems()
    private var galleries: Map<String, MedalWallGallery> = defaultGalleries()

    private val uiState = MutableLiveData(createUiState(selectedIndex = 0))

    fun getUiState(): MutableLiveData<MedalWallGalleryUiState> = uiState

    fun isAnimationEnabled(): Boolean = animationEnabled

    /**
     * This change is one-way, since nothing in this class sets animationEnabled back to true.
     */
    fun disableAnimation() {
        animationEnabled = false
    }

    fun recordStartTime() {
        if (animationEnabled) {
            loadStartTime = System.currentTimeMillis()
        }
    }

    /**
     * For example, if recording happened at 1000 and now is 1300, 500 ms remain; after 900 ms the
     * result clamps to 0.
     */
    fun remainingDelayMs(): Long {
        if (!animationEnabled) {
            return 0L
        }
        val elapsed = System.currentTimeMillis() - loadStartTime
        return max(0L, 800L - elapsed)
    }

    /**
     * Returns -1 for a null or blank id or when no tab matches. Because of normalization,
     * "star-cluster" finds the "star_cluster" tab.
     */
    fun indexOfHall(hallId: String?): Int {
        if (hallId.isNullOrBlank()) {
            return -1
        }
        return orbitItems.indexOfFirst { isSameHall(it.typeSub, hallId) }
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so with four tabs -1 % 4 is -1 and is corrected
     * to 3, while 5 becomes 1.
     */
    fun wrapIndex(index: Int): Int {
        if (orbitItems.isEmpty()) {
            return 0
        }
        val wrapped = index % orbitItems.size
        return if (wrapped < 0) wrapped + orbitItems.size else wrapped
    }

    /**
     * Two blank ids never count as the same hall, so a badge with an empty hallCode matches no
     * tab.
     */
    fun isSameHall(first: String?, second: String?): Boolean {
        val normalizedFirst = normalizeHallId(first)
        val normalizedSecond = normalizeHallId(second)
        return normalizedFirst.isNotBlank() &&
            normalizedSecond.isNotBlank() &&
            normalizedFirst == normalizedSecond
    }

    /**
     * Any unknown, null or blank id falls through to the galaxy heart drawable.
     */
    fun hallDrawableRes(hallId: String?): Int = when (normalizeHallId(hallId)) {
        "star_cluster" -> R.drawable.medalwall_hall_star_cluster
        "meteor_hall" -> R.drawable.medalwall_hall_meteor_stream
        "eternal_temple" -> R.drawable.medalwall_hall_eternal_temple
        else -> R.drawable.medalwall_hall_galaxy_heart
    }

    fun hallTitle(hallId: String?): String = when (normalizeHallId(hallId)) {
        "star_cluster" -> "星群馆"
        "meteor_hall" -> "幻变流星馆"
        "eternal_temple" -> "永恒圣殿馆"
        else -> "总馆"
    }

    /**
     * Returns without emitting when the wrapped index is already selected. With four tabs and tab
     * 0 selected, selectIndex(4) does nothing.
     */
    fun selectIndex(index: Int) {
        val wrapped = wrapIndex(index)
        val current = uiState.value
        if (current?.selectedIndex == wrapped) {
            return
        }
        uiState.setLiveDataSafely(createUiState(wrapped))
    }

    /**
     * The steps run in this order: orbitItems is replaced before the index lookup and before
     * createUiState, so both use the merged tabs. Badges are chosen in three steps: first those of
     * the resolved hall, then all incoming badges if none matched, and finally the badges already
     * stored for that hall if the incoming list is empty.
     */
    fun updateGallery(gallery: MedalWallGallery, requestedHallId: String?) {
        val sanitizedGallery = sanitizeGallery(gallery)
        val hallId = resolveHallId(sanitizedGallery, requestedHallId)
        orbitItems = mergeRemoteHalls(sanitizedGallery.hallList)
        val filteredBadges = sanitizedGallery.badges.filter { isSameHall(it.hallCode, hallId) }
        val updatedGallery = sanitizedGallery.copy(
            badges = filteredBadges.ifEmpty {
                sanitizedGallery.badges.ifEmpty { galleries[normalizeHallId(hallId)]?.badges ?: emptyList() }
            }
        )
        // Builds a new map and replaces only this hall's entry, so galleries stored for other
        // halls stay in place.
        galleries = galleries.toMutableMap().apply {
            put(normalizeHallId(hallId), updatedGallery)
        }
        // If the hall is not among the tabs, the selection falls back to index 0. That tab shows
        // its own stored gallery, not the one just saved.
        val index = orbitItems.indexOfFirst { isSameHall(it.typeSub, hallId) }
        uiState.setLiveDataSafely(createUiState(if (index >= 0) index else 0))
    }

    /**
     * The hall id is chosen in this order: the requested id, then the first badge's hallCode, then
     * the first remote hall, then galaxy_heart.
     */
    private fun resolveHallId(gallery: MedalWallGallery, requestedHallId: String?): String = when {
        !requestedHallId.isNullOrBlank() -> normalizeHallId(requestedHallId)
        gallery.badges.isNotEmpty() -> normalizeHallId(gallery.badges.first().hallCode)
        !gallery.hallList.isNullOrEmpty() -> normalizeHallId(gallery.hallList.first().typeSub)
        else -> normalizeHallId("galaxy_heart")
    }

    private fun createUiState(selectedIndex: Int): MedalWallGalleryUiState {
        // For an empty orbitItems, getOrElse falls back to the first default tab, galaxy_heart.
        val safeIndex = if (orbitItems.isEmpty()) 0 else wrapIndex(selectedIndex)
        val selectedTab = orbitItems.getOrElse(safeIndex) { defaultOrbitItems().first() }
        val gallery = galleries[normalizeHallId(selectedTab.typeSub)] ?: createEmptyGallery(
            selectedTab.typeSub,
            hallTitle(selectedTab.typeSub)
        )
        return MedalWallGalleryUiState(
            orbitItems = orbitItems,
            selectedIndex = safeIndex,
            gallery = gallery
        )
    }

    /**
     * Positional arguments produce a gallery with empty lists, zero numbers and both flags false.
     */
    private fun createEmptyGallery(hallId: String, hallLabel: String): MedalWallGallery {
        return MedalWallGallery(
            emptyList(),
            0,
            0.0,
            0,
            0,
            0,
            false,
            false,
            emptyList()
        )
    }

    // 远程馆列表中为空的字段用本地默认馆的值补齐
    private fun mergeRemoteHalls(remoteHallList: List<MedalWallOrbitItem>?): List<MedalWallOrbitItem> {
        // A null or empty remote list keeps the current tabs unchanged.
        if (remoteHallList.isNullOrEmpty()) {
            return orbitItems
        }

        // Defaults come from the current orbitItems, which after an earlier merge are the previous
        // remote tabs rather than the built-in ones.
        val defaultMap = orbitItems.associateBy { normalizeHallId(it.typeSub) }
        // The tab order and count follow the remote list, so any local tab the server omits is
        // dropped.
        return remoteHallList.map { remoteItem ->
            val hallId = normalizeHallId(remoteItem.typeSub)
            val defaultItem = defaultMap[hallId]
            // For each field, a non-blank remote value wins, otherwise the default tab's value is
            // used. A title that is still blank falls back to hallTitle, and a type that is still
            // blank becomes "badge_hall".
            remoteItem.copy(
                typeSub = hallId.ifBlank { normalizeHallId(defaultItem?.typeSub) },
                title = nonNullString(remoteItem.title).ifBlank { defaultItem?.title.orEmpty() }.ifBlank { hallTitle(hallId) },
                staticUrl = nonNullString(remoteItem.staticUrl).ifBlank { nonNullString(defaultItem?.staticUrl) },
                effectUrl = nonNullString(remoteItem.effectUrl).ifBlank { nonNullString(defaultItem?.effectUrl) },
                bgUrl = nonNullString(remoteItem.bgUrl).ifBlank { nonNullString(defaultItem?.bgUrl) },
                remark = nonNullString(remoteItem.remark).ifBlank { nonNullString(defaultItem?.remark) },
                type = nonNullString(remoteItem.type).ifBlank { nonNullString(defaultItem?.type).ifBlank { "badge_hall" } },
                md5Key = nonNullString(remoteItem.md5Key).ifBlank { nonNullString(defaultItem?.md5Key) }
            )
        }
    }

    private fun createOrbitItem(hallId: String, title: String, hasRedDot: Boolean = false): MedalWallOrbitItem =
        MedalWallOrbitItem(
            0,
            "badge_hall",
            normalizeHallId(hallId),
            title,
            "",
            "",
            "",
            "",
            0,
            "",
            0,
            0,
            1,
            hasRedDot
        )

    /**
     * Only '-' is replaced with '_'; case and whitespace are left as they are.
     */
    private fun normalizeHallId(hallId: String?): String = nonNullString(hallId).replace('-', '_')

    /**
     * galaxy_heart comes first and is the only tab with the red dot; createUiState falls back to
     * it.
     */
    private fun defaultOrbitItems(): List<MedalWallOrbitItem> = listOf(
        createOrbitItem("galaxy_heart", "总馆", hasRedDot = true),
        createOrbitItem("star_cluster", "星群馆"),
        createOrbitItem("meteor_hall", "幻变流星馆"),
        createOrbitItem("eternal_temple", "永恒圣殿馆")
    )

    private fun defaultGalleries(): Map<String, MedalWallGallery> = mapOf(
        normalizeHallId("galaxy_heart") to createEmptyGallery("galaxy_heart", "总馆"),
        normalizeHallId("star_cluster") to createEmptyGallery("star_cluster", "星群馆"),
        normalizeHallId("meteor_hall") to createEmptyGallery("meteor_hall", "幻变流星馆"),
        normalizeHallId("eternal_temple") to createEmptyGallery("eternal_temple", "永恒圣殿馆")
    )

    private fun sanitizeBadge(badge: BadgeListItem): BadgeListItem {
        return badge.copy(
            badgeCode = nonNullString(badge.badgeCode),
            badgeName = nonNullString(badge.badgeName),
            badgeDesc = nonNullString(badge.badgeDesc),
            hallCode = nonNullString(badge.hallCode),
            iconUrl = nonNullString(badge.iconUrl),
            effectUrl = nonNullString(badge.effectUrl),
            effectMd5Key = nonNullString(badge.effectMd5Key)
        )
    }

    /**
     * Turns null lists into empty ones and null badge strings into "", so filtering and
     * normalizing later need no null checks.
     */
    private fun sanitizeGallery(gallery: MedalWallGallery): MedalWallGallery {
        val sanitizedBadges = nonNullList(gallery.badges).map(::sanitizeBadge)
        return gallery.copy(
            badges = sanitizedBadges,
            hallList = nonNullList(gallery.hallList),
            likeMessages = nonNullList(gallery.likeMessages),
            latestLikeUsers = nonNullList(gallery.latestLikeUsers)
        )
    }

    private fun <T> nonNullList(value: List<T>?): List<T> = value ?: emptyList()

    private fun nonNullString(value: String?): String = value ?: ""

    /**
     * Because catch comes before collect, it handles errors from the repository flow and posts
     * -1000 with the converted message.
     */
    fun giveLike(userId:String,liveRequestCallback: ToastResponseCallback<MedalGalleryLikeItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.like(userId)
                .catch { liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it)) }
                .collect { liveRequestCallback.postValue(it) }
         }
    }

    /**
     * Uses the same IO launch and the same error mapping as giveLike.
     */
    fun oneClickClaim(liveRequestCallback: ToastResponseCallback<MedalWallUiState>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.claimAll()
                .catch { liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it)) }
                .collect { liveRequestCallback.postValue(it) }
        }


    }


    /**
     * 查询勋章馆详情
     * @param hallCode 馆代码
     * @param userId 用户ID
     * @param liveRequestCallback 响应回调
     */
    fun queryMedalWallGallery(hallCode: String, userId: String, liveRequestCallback: ToastResponseCallback<MedalWallGallery>) {
        // Delivers the raw response to the callback; this method does not touch uiState or
        // galleries.
        viewModelScope.launch(Dispatchers.IO) {
            repository.query(hallCode, userId)
                .catch { liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it)) }
                .collect { liveRequestCallback.postValue(it) }
        }
    }
}
