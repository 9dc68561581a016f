/*
 * Shows the seats of a voice room: seat 0 sits in its own owner avatar panel, and the other seats
 * are placeholder entities in `list`, drawn by a RecyclerView adapter that shares that list. Taps
 * on either are routed by the user's room role to take-seat, move-seat, lock/unlock or
 * profile-card actions. karaokeAttachRoom must run first, because it sets the lateinit fragment
 * and manager and registers the LiveData observers. Those observers write seat, user, speaking and
 * decoration data into `list` and `ownerSeat` and then refresh both the adapter and any avatar
 * views registered through bindExternalSeatHost. The grid, circular, karaoke and paipai layouts
 * are swapped with ConstraintSet changes and an animated item move, and a nested adapter plays
 * relation animations from an md5-checked download cache.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.download.library.Extra
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qgame.animplayer.AnimView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.PartyMeta
import com.zentetec.trtc.talk.room.bean.Relation
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.ViewTalkChatSeatPanelBinding
import com.zentetec.trtc.talk.room.dialog.BottomSheetListDialog
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.ktx.onDebounceClick
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.ui.adapter.TalkLiveAdapter
import com.zentetec.trtc.talk.room.ui.adapter.bindSeatAvatar
import com.zentetec.trtc.talk.room.ui.adapter.isUserSpeaking
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.banner.util.LogUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter

class TalkChatSeatPanel @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {
    /**
     * Built lazily and handed `list` in the init block, so edits to `list` followed by a notify
     * call are what the RecyclerView shows.
     */
    val adapter: TalkLiveAdapter by lazy(TalkChatSeatPanelAdapterClosure2(context))
    /**
     * Non-owner seat entities. The seat observer writes seat info with index n into position n -
     * 1, so position 2 holds seat 3.
     */
    val list = ArrayList<SeatEntity>()
    /**
     * Limits findFirstFreeSeat and is passed to the adapter; setMaxSeatCount clamps it to
     * 1..list.size.
     */
    private var maxSeatCount = 8
    private val logTag = "TalkChatSeatPanel"
    /**
     * Set to false once the seat observer has handled a non-empty seat list.
     */
    private var initialBindPending = true
    /**
     * True until observeSeatLocks runs; that method clears it, so the per-seat lock observers are
     * registered only for the first non-empty seat list.
     */
    private var lockObserverAttached = true

    /**
     * Set only in karaokeAttachRoom. The dialogs, the mic permission request and the lock
     * observers read it, so they throw if they run before attach.
     */
    private lateinit var baseRoomLiveFragment: Fragment

    /**
     * Also set only by karaokeAttachRoom; refreshSeatAvatar, refreshAllSeatAvatars and
     * updateKaraokeState check isInitialized before using it.
     */
    internal lateinit var lantaRenManager: LantaRenManager

    /**
     * elapsedRealtime stamp behind the 1 s tap debounce in handleSeatClick.
     */
    private var lastSeatClickTime: Long = 0L
    /**
     * elapsedRealtime stamp behind the 5 s throttle in moveSeatAction.
     */
    private var lastSeatMoveTime: Long = 0L

    /**
     * Holds the attached fragment cast to OnSeatOptApi; every profile-card method returns silently
     * while it is null.
     */
    private var seatOptApi: OnSeatOptApi? = null
    /**
     * Avatar views outside the RecyclerView, keyed by seat index. They are added by
     * bindExternalSeatHost, removed by removeSeatAvatar and rebound by refreshSeatAvatar whenever
     * seat data changes.
     */
    private val seatAvatarViews = mutableMapOf<Int, AvatarLiveCenterView>()
    private val speakingUserIds = mutableSetOf<String>()

    /**
     * 触摸悬浮区域后的点击回调。
     */
    var onOverlayAreaClick: (() -> Unit)? = null

    /**
     * 提供需要参与悬浮区域命中测试的视图。
     */
    var overlayTouchTargetProvider: (() -> View?)? = null

    // 当前的 KTV 演唱状态
    private var karaokeSingState: KaraokeSingState? = null

    /**
     * Stored alongside karaokeSingState so karaokeAttachRoom can replay both into the adapter if
     * updateKaraokeState ran before attach.
     */
    private var karaokeEnabled: Boolean = false
    /**
     * Each layout manager is created once on first use and reused, so switching back to a mode
     * reattaches the same instance.
     */
    private val gridLayoutManager: GridLayoutManager by lazy(TalkChatSeatPanelGridLayoutManagerClosure2(context))

    private val karaokeLayoutManager by lazy(TalkChatSeatPanelKaraokeLayoutManagerClosure2(context))
    private val ovalLayoutManager: OvalSeatLayoutManager by lazy(TalkChatSeatPanelOvalLayoutManagerClosure2)
    private val paipaiLayoutManager: GridLayoutManager by lazy(TalkChatSeatPanelPaipaiLayoutManagerClosure2(context))

    /**
     * Init blocks and property initializers run in declaration order; this block reads only
     * context, while the later init block uses the lazy binding and adapter.
     */
    init {
        Logger.verbose(logTag, "iskaraoke panel:${context is RoomApi && context.iskaraoke()}")
    }

    /**
     * 切换麦位布局模式
     */
    var seatLayoutMode: SeatLayoutMode = SeatLayoutMode.GRID
        set(value) {
            // Assigning the current mode is a no-op, so applyLayoutMode and its animation run only
            // on a real change; the initial GRID setup comes from the init block, not from this
            // setter.
            if (field == value) return
            field = value

            applyLayoutMode(value)
        }
    val binding: ViewTalkChatSeatPanelBinding by lazy(TalkChatSeatPanelBindingClosure2(context, this))
    /**
     * Milliseconds shared by the owner-panel slide and the per-item move animation in
     * applyLayoutMode.
     */
    private val animDuration = 350L
    /**
     * Upward lift of the owner panel in circular mode; at density 3, dpToPx gives 12 * 3 + 0.5 =
     * 36.5, truncated to 36 px.
     */
    private val ovalOffsetDp = 12f

    private val relationShipAdapter: TalkRelationShipAdapter by lazy(TalkChatSeatPanelRelationShipAdapterClosure2)
    private val relationList = ArrayList<Relation>()

    /**
     * Adds 0.5 before truncating, so it rounds to the nearest pixel: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Runs after all the properties above are declared: it wires the adapter to `list`, installs
     * the grid manager, adds the placeholder seats and sets up both click paths.
     */
    init {
        // 首次初始化时加入占位 item
        adapter.setNewInstance(list)
        // Lets the shared pool keep up to nine recycled holders each for view types 0 and 1.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 9)
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(1, 9)

        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER   // 关掉边缘回弹
        binding.recyclerView.adapter = adapter
        // With no item animator, notify calls rebind in place with no default change animation, so
        // the only item motion is the manual translation in applyLayoutMode.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.layoutManager = gridLayoutManager
        // Runs after the adapter is attached, so its notifyDataSetChanged reaches the
        // RecyclerView.
        fillEmptySeats()

        // Only taps on the avatar child reach onSeatClicked, with the adapter position, which is
        // the index into `list`.
        adapter.setOnItemChildClickListener { _, view, position ->
            /* 根据传入的 view 判断点击位置 */
            if (view.id == R.id.civ_avatar) {
                onSeatClicked(position)
            }
        }

        /**
         * 麦位0点击
         */
        binding.ownerAvatarPanel.avatarView.onDebounceClick {
            // 检查当前房间对用户的操作权限，是否房主或主持人
            val canOperate =
                lantaRenManager.roomPermission.isOwner() || lantaRenManager.roomPermission
                    .isHost(AppStore.currentUserId)

            if (!canOperate) {
                if (ownerSeat.isOccupied) {
                    showSeatUserInfo(ownerSeat)
                    return@onDebounceClick
                }
                // 如果不是房主或主持人，则弹出Toast提示
                ToastUtil.toastShortMessage("只有房主或主持人可以操作")
                return@onDebounceClick
            }
            if (ownerSeat.isOccupied) {
                showSeatUserInfo(ownerSeat)
            } else {
                onSeatClicked(-1)
            }
        }

        // Three columns; createEmptyRelationList always supplies six slots, which fill two rows.
        binding.relationShipPanel.layoutManager = GridLayoutManager(context, 3)
        // With a diff callback, setDiffNewData rebinds only the relation cells that changed
        // instead of restarting every animation view.
        relationShipAdapter.setDiffCallback(TalkChatSeatPanelClosure4())
        binding.relationShipPanel.adapter = relationShipAdapter

    }

    /**
     * Seat 0 lives outside `list`; bindOwnerSeat replaces its seatInfo and the seat observer sets
     * its userInfo.
     */
    internal var ownerSeat: SeatEntity = SeatEntity(0, null)

    /**
     * 当 seatLayoutMode 变化时，动态切换布局管理器，重新绑定头像位置等。
     * 并显示动画从旧位置漂移到新位置。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applyLayoutMode(mode: SeatLayoutMode) {
        // The mode switch relies on ConstraintSet, so nothing happens when the root view is not a
        // ConstraintLayout.
        val root = binding.root as? ConstraintLayout ?: return
        val recyclerView = binding.recyclerView
        val relationShipPanel = binding.relationShipPanel
        val ownerAvatarPanel = binding.ownerAvatarPanel

        /* ① 记录所有可见 item 的旧绝对坐标 */
        val oldPos = HashMap<Int, IntArray>()          // adapterPos  ->  IntArray(xAbs,yAbs)
        // Step 1 records on-screen positions of attached children only, keyed by adapter position
        // so they can be matched after the new layout manager has placed the same items elsewhere.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(child)   // pos：-1 表示不可用
            if (pos < 0) continue
            val xy = IntArray(2).also { child.getLocationOnScreen(it) }  // ↳ 获取控件在屏幕的绝对坐标
            oldPos[pos] = xy
        }

        /* ② 布局切换 */
        val set = ConstraintSet(); set.clone(root)
        // The ConstraintSet above was cloned from the root's current constraints, so each branch
        // only rewrites the recycler (and, in karaoke mode, the owner panel) before applyTo.
        Logger.debug(logTag, "SeatLayoutMode:$mode")

        when (mode) {
            /* ─────────────────────────  普通模式 ───────────────────────── */
            SeatLayoutMode.GRID -> {
                // Grid mode: the recycler spans the width below the owner panel, clipping is
                // restored and the relation panel is shown again.
                recyclerView.setClipChildren(true)
                recyclerView.setClipToPadding(true)
                // clear drops every earlier constraint of the recycler, such as the BOTTOM link
                // set in circular or paipai mode, so none of them carries over into this layout.
                set.clear(recyclerView.id)

                set.constrainWidth(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)
                set.constrainHeight(recyclerView.id, ConstraintSet.WRAP_CONTENT)

                set.connect(
                    recyclerView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    recyclerView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                set.connect(recyclerView.id, ConstraintSet.TOP, ownerAvatarPanel.id, ConstraintSet.BOTTOM)
                // The negative top margin pulls the grid up over the owner panel's bottom edge, by
                // -30 px at density 3.
                set.setMargin(recyclerView.id, ConstraintSet.TOP, -dpToPx(10f))

                set.applyTo(root)

                relationShipPanel.visible()
                ownerAvatarPanel.visible()
                recyclerView.layoutManager = gridLayoutManager
                // Slides the owner panel back to 0 from the -12 dp lift that circular mode
                // applies.
                ownerAvatarPanel.animate().translationY(0f).setDuration(animDuration)
                    .setInterpolator(DecelerateInterpolator()).start()
            }

            /* ─────────────────────────  车轮模式 ───────────────────────── */
            SeatLayoutMode.CIRCULAR -> {
                // Circular mode: clipping is turned off on both the recycler and the root, so
                // items placed by the oval manager and the lifted owner panel can draw outside
                // their bounds.
                recyclerView.setClipChildren(false)
                recyclerView.setClipToPadding(false)
                root.setClipChildren(false)
                root.setClipToPadding(false)

                set.clear(recyclerView.id)
                set.constrainWidth(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)
                // The recycler fills the whole parent, so the owner panel now sits inside its
                // area.
                set.constrainHeight(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)

                set.connect(recyclerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(recyclerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(recyclerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                set.connect(recyclerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                set.applyTo(root)

                relationShipPanel.gone()
                ownerAvatarPanel.visible()
                // Without bringToFront the full-size recycler, which now covers the owner panel,
                // could draw over it.
                ownerAvatarPanel.bringToFront()
                recyclerView.layoutManager = ovalLayoutManager
                // Lifts the owner panel by ovalOffsetDp with the same duration and easing as the
                // item move.
                ownerAvatarPanel.animate().translationY(-dpToPx(ovalOffsetDp).toFloat()).setDuration(animDuration).setInterpolator(DecelerateInterpolator()).start()
            }

            /* ─────────────────────────  K 歌模式 ───────────────────────── */
            SeatLayoutMode.KARAOKE -> {
                // 关闭父容器及RecyclerView的裁剪，允许内容溢出
                recyclerView.setClipChildren(false)
                // Karaoke mode: both the owner panel and the recycler are re-constrained into a
                // single 80 dp row.
                recyclerView.setClipToPadding(false)
                root.setClipChildren(false)
                root.setClipToPadding(false)

                // 房主麦位固定在左侧，RecyclerView 约束到其右侧
                set.clear(ownerAvatarPanel.id)
                // The owner panel is pinned top-start at a fixed 62 x 80 dp; the recycler below is
                // chained to its END edge.
                set.constrainWidth(ownerAvatarPanel.id, dpToPx(62f))
                set.constrainHeight(ownerAvatarPanel.id, dpToPx(80f))
                set.connect(
                    ownerAvatarPanel.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    ownerAvatarPanel.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )

                // The recycler takes the rest of the row width at the same 80 dp height.
                set.clear(recyclerView.id)
                set.constrainWidth(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)
                set.constrainHeight(recyclerView.id, dpToPx(80f))
                set.connect(
                    recyclerView.id,
                    ConstraintSet.START,
                    ownerAvatarPanel.id,
                    ConstraintSet.END
                )
                set.connect(
                    recyclerView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                set.connect(
                    recyclerView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )

                set.applyTo(root)

                relationShipPanel.gone()
                ownerAvatarPanel.visible()

                // The running animation is cancelled before translation is forced to 0; otherwise
                // an unfinished circular-mode slide would keep moving the panel.
                ownerAvatarPanel.animate().cancel(); ownerAvatarPanel.translationY = 0f
                recyclerView.translationY = 0f
                // Clears the 10 dp left padding that paipai mode sets.
                recyclerView.setPadding(0, 0, 0, 0)

                recyclerView.layoutManager = karaokeLayoutManager

                recyclerView.cancelLongPress()
                // Logs the property: when called from the setter it already equals mode, because
                // the field is assigned before applyLayoutMode runs.
                Logger.info(logTag, "seatLayoutMode:${seatLayoutMode}")
            }

            /* ─────────────────────────  拍拍模式 ───────────────────────── */
            SeatLayoutMode.PAIPAI -> {
                // Paipai mode: the owner panel is hidden and the recycler fills the parent, with
                // clipping back on.
                recyclerView.setClipChildren(true);
                recyclerView.setClipToPadding(true)
                set.clear(recyclerView.id)

                set.constrainWidth(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)
                set.constrainHeight(recyclerView.id, ConstraintSet.MATCH_CONSTRAINT)

                set.connect(
                    recyclerView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    recyclerView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                set.connect(
                    recyclerView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                set.connect(
                    recyclerView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )

                set.applyTo(root)

                relationShipPanel.gone()
                ownerAvatarPanel.gone()

                ownerAvatarPanel.animate().cancel(); ownerAvatarPanel.translationY = 0f
                recyclerView.translationY = 0f
                // Uses the imported Int extension, not the Float member above, for the 10 dp left
                // padding.
                recyclerView.setPadding(10.dpToPx(), 0, 0, 0)

                recyclerView.layoutManager = paipaiLayoutManager
                recyclerView.cancelLongPress()

            }

            else -> {
            }
        }

        /* ③ 在【下一帧】收集“新”绝对坐标并计算位移量 */
        if (oldPos.isNotEmpty()) {
            // Posting defers the measurement until after the pending layout has placed the
            // children with the new manager. Items that were not visible before the switch have no
            // old position and are skipped.
            recyclerView.post {
                val moves = ArrayList<Pair<View, Pair<Float, Float>>>()
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val pos = recyclerView.getChildAdapterPosition(child)
                    val prevXY = oldPos[pos] ?: continue        // 之前未显示
                    val currNew = IntArray(2).also { child.getLocationOnScreen(it) }
                    // The offset is old minus new: an item that moved from x = 100 to x = 300 gets
                    // dx = -200, so setting translationX to -200 first redraws it where it was,
                    // then it animates to 0.
                    val dx = (prevXY[0] - currNew[0]).toFloat()
                    val dy = (prevXY[1] - currNew[1]).toFloat()
                    if (dx != 0f || dy != 0f) moves += child to (dx to dy)
                }
                /* ④ 统一执行 translation → 0 动画 */
                moves.forEach { (child, pair) ->
                    val (dx, dy) = pair                             // 先拿元组再解构
                    child.translationX = dx
                    child.translationY = dy
                    // The item fades from 0.7 back to full opacity while it slides.
                    child.alpha = 0.7f
                    child.animate()
                        .translationX(0f).translationY(0f)
                        .alpha(1f)
                        .setDuration(animDuration)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }
    }

    /**
     * 点击麦位
     * @param pos -1 0-7
     */
    internal fun onSeatClicked(pos: Int) {
        // 1. 定位数据
        val entity: SeatEntity = if (pos == -1) ownerSeat else list[pos]

        // 2. 转发给共同逻辑
        handleSeatClick(entity)
    }

    /**
     * Common tap handler for list seats, the owner seat and external avatars. Taps within 1 s of
     * the last recorded tap are dropped, so a tap at 10 000 ms blocks one at 10 600 ms. A tap on
     * one's own seat opens the profile before the timestamp is recorded, so it does not start a
     * new debounce window.
     */
    internal fun handleSeatClick(entity: SeatEntity) {
        // 1. 防抖 1 s
        val now = SystemClock.elapsedRealtime()
        if (now - lastSeatClickTime < 1_000L) return

        // Whether the tapped seat is seat 0, not whether the current user owns the room.
        val isOwner = entity.index == 0
        if (entity.isOccupied) {
            // A user tapping their own occupied seat always gets the general profile card,
            // whatever their role.
            if (entity.seatInfo?.getUserId() == AppStore.currentUserId) {
                showSeatOptbyGeneral(entity)
                return
            }
        }
        // 2. 通过防抖，记录时间
        lastSeatClickTime = now

        // 3. 成员身份判定
        val manager = lantaRenManager

        when {
            /* ① 我是房主 */
            manager.roomPermission.isOwner() -> {
                // An owner-role user tapping seat 0 moves there if they already sit in `list`, and
                // takes it otherwise.
                if (isOwner) {
                    if (containsCurrentUser(list)) {
                        moveSeatAction(ownerSeat)
                    } else {
                        takeSeatAction(ownerSeat)
                    }
                } else {
                    // An owner tapping any other seat never sits there from this path: an occupied
                    // seat opens the profile card, and an empty seat opens the lock menu.
                    if (entity.isOccupied) {
                        showSeatOptbyOwner(entity)
                    } else {
                        showEmptySeatMenuByOwner(entity)
                    }
                }
            }
            /* ② 非房主 */
            else -> {
                // Only a host may move to or take seat 0; other non-owner users get a toast.
                if (isOwner) {
                    if (manager.roomPermission.isHost(AppStore.currentUserId)) {
                        if (containsCurrentUser(list)) {
                            moveSeatAction(ownerSeat)
                        } else {
                            takeSeatAction(ownerSeat)
                        }
                    } else {
                        ToastUtil.toastShortMessage("该麦序仅有房主或主持人才能上")
                    }
                } else {
                    /* 非 0 号麦位 */
                    // 1) 重新拿一份最新列表，保证看到“已经上来”的数据
                    val snapshot = ArrayList(list)      // 防 CME
                    // Looks up the entity with the same seat index in the copied list, falling
                    // back to the passed entity when none matches.
                    val last = snapshot.firstOrNull { it.index == entity.index } ?: entity

                    // A self-host gets the owner menus for other seats and returns before the take
                    // or move logic below.
                    if (manager.roomPermission.isSelfHost()) {
                        if (last.isOccupied) {
                            showSeatOptbyOwner(last)
                        } else {
                            showEmptySeatMenuByOwner(last)
                        }
                        return
                    }

                    // 2) 依据全局角色分支
                    when (manager.memberState.currentRole()) {
                        // Managers see the admin profile for an occupied seat; an empty seat falls
                        // through to the take or move step.
                        RoomDefine.Role.MANAGER -> {
                            if (last.isOccupied) {
                                showSeatOptbyAdmin(last)
                                return
                            }
                        }

                        else -> {
                            if (last.isOccupied) {
                                showSeatOptbyGeneral(last)
                                return
                            }
                        }
                    }
                    when {
                        // containsCurrentUser checks only the non-owner seats, so a user sitting
                        // on seat 0 takes this seat instead of moving.
                        containsCurrentUser(snapshot) -> moveSeatAction(last)   // 已在麦 ⇒ 换麦
                        else -> takeSeatAction(last)     // 不在麦 ⇒ 上麦
                    }
                }
            }
        }
    }

    /**
     * 填充空麦位
     */
    fun fillEmptySeats() {
        // 先全部填充占位 item（seatInfo 为空）
        for (i in 0 until 8) {
            // Appends without clearing, so each call adds eight more placeholders to `list`.
            list.add(SeatEntity(i, null))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing if no view is registered for the index. Otherwise it detaches the click
     * handlers and hides and resets the view, so stale seat data and taps do not outlive the
     * registration.
     */
    fun removeSeatAvatar(seatIndex: Int) {
        seatAvatarViews.remove(seatIndex)?.apply {
            avatarView.setOnClickListener(null)
            avatarView.setOnLongClickListener(null)
            visibility = View.GONE
            reset()
        }

    }

    /**
     * A seat whose seatInfo is null counts as unlocked. The single menu item toggles the lock, so
     * choosing it sends lockSeat = !isLocked for that seat index.
     */
    fun showEmptySeatMenuByOwner(seatEntity: SeatEntity) {
        val isLocked = seatEntity.seatInfo?.isLocked?.value == true
        val items = listOf(if (isLocked) "麦位解锁" else "麦位上锁")

        // The fragment's activity is cast to AppCompatActivity, so this throws if the fragment is
        // detached or hosted by another activity type.
        BottomSheetListDialog((baseRoomLiveFragment.requireActivity() as AppCompatActivity))
            .apply {
                datas = items
                // Index 0 is the only item in the menu, so any choice sends the toggle request.
                onItemClickListener = { index, _ ->
                    if (index == 0) {
                        lantaRenManager.lantaRen
                            .lockSeatByAdmin(
                                seatEntity.index,
                                RoomDefine.SeatLockParams().apply { lockSeat = !isLocked },
                                TalkChatSeatPanelShowEmptySeatMenuByOwnerClosure1x1x2(
                                    isLocked,
                                    seatEntity,
                                    this@TalkChatSeatPanel
                                )
                            )
                    }
                }
            }
            .show()
    }

    /**
     * 管理员查看麦上用户资料卡
     */
    fun showSeatOptbyAdmin(seatEntity: SeatEntity) {
        // Returns silently when the seat is empty or no OnSeatOptApi is set; a missing name is
        // sent as an empty string.
        if (seatEntity.seatInfo == null) return
        val api = seatOptApi ?: return
        val info = seatEntity.seatInfo!!
        api.showUserProfileCard(info.getUserId(), info.name.value ?: "", TalkChatSeatPanelShowSeatOptbyAdminClosure)
    }

    /**
     * 普通用户查看麦上用户资料卡
     */
    fun showSeatOptbyGeneral(seatEntity: SeatEntity) {
        // Same flow as the admin variant; only the callback passed to showUserProfileCard differs.
        if (seatEntity.seatInfo == null) return
        val api = seatOptApi ?: return
        val info = seatEntity.seatInfo!!
        api.showUserProfileCard(info.getUserId(), info.name.value ?: "", TalkChatSeatPanelShowSeatOptbyGeneralClosure)
    }

    /**
     * Also skips seats whose seatInfo holds a blank user id, so the owner never opens a profile
     * for an empty user.
     */
    private fun showSeatOptbyOwner(seatEntity: SeatEntity) {
        if (seatEntity.seatInfo == null) return
        if (seatEntity.seatInfo!!.userId.value.isNullOrBlank()) return
        val api = seatOptApi ?: return
        val info = seatEntity.seatInfo!!
        api.showUserProfileCard(info.getUserId(), info.name.value ?: "", TalkChatSeatPanelShowSeatOptbyOwnerClosure)
    }

    /**
     * Used by the owner-panel tap; like the other profile methods, it needs seatInfo and
     * seatOptApi to be set.
     */
    internal fun showSeatUserInfo(seatEntity: SeatEntity) {
        Logger.verbose(logTag, "showSeatUserInfo")
        if (seatEntity.seatInfo == null) return
        val api = seatOptApi ?: return
        val info = seatEntity.seatInfo!!
        api.showUserProfileCard(info.getUserId(), info.name.value ?: "", TalkChatSeatPanelShowSeatUserInfoClosure)
    }

    /**
     * 上麦
     */
    fun takeSeatAction(seat: SeatEntity): Boolean {
        // Returns true as soon as the permission request is made. handleTakeSeat runs only from
        // the permission callback, so whether the seat is taken is not reflected in the result.
        val bridge = BaseApplication.instance.getAppBridge()
        val activity = baseRoomLiveFragment.requireActivity()
        bridge.requestMicPermission(activity as AppCompatActivity) {
            handleTakeSeat(seat)
        }
        return true
    }

    /**
     * Rejects the request while the user's hide-myself mode is on. For a locked seat it shows one
     * of two toasts, depending on whether findFirstFreeSeat finds another open seat, and stops
     * there. Otherwise it passes the seat index to the fragment if the fragment implements
     * RoomOptApi.
     */
    internal fun handleTakeSeat(seat: SeatEntity) {
        if (BaseApplication.instance.getAppBridge().isHideMyself()) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后上麦")
            return
        }

        // 麦位已锁
        if (seat.seatInfo != null && seat.seatInfo!!.isLocked?.value == true) {
            val freeSeat = findFirstFreeSeat()
            if (freeSeat != null) {
                ToastUtil.toastShortMessage("房主或主持已锁麦，请选择其他麦位")
            } else {
                ToastUtil.toastShortMessage("麦位已满，请等待他人下麦或联系房主或主持解锁麦位")
            }
            return
        }

        // 回调给 Fragment
        (baseRoomLiveFragment as? RoomOptApi)?.takeSeat(seat.index)
    }

    /**
     * Must run once, while the fragment's view exists, before any tap or refresh. The observers
     * are tied to viewLifecycleOwner, so they stop when the fragment's view is destroyed. Karaoke
     * state stored earlier is replayed into the adapter here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun karaokeAttachRoom(
        baseRoomLiveFragment: Fragment,
        lantaRenManager: LantaRenManager
    ) {
        // 挂载的房间
        this.baseRoomLiveFragment = baseRoomLiveFragment
        this.lantaRenManager = lantaRenManager
        adapter.bindLantaRenManager(lantaRenManager)
        adapter.updateKaraokeSingState(karaokeSingState)
        adapter.updateKaraokeEnabled(karaokeEnabled)
        // Hard cast: a fragment that does not implement OnSeatOptApi makes attach throw.
        seatOptApi = baseRoomLiveFragment as OnSeatOptApi
        val seatListSnapshot = ArrayList(lantaRenManager.seatState.seatList.value ?: emptyList())

        // Rebuilds all six relation slots on every emission, placing each user's relation by the
        // seat they occupy in `list`.
        lantaRenManager.roomMetaState.userRelationMap.observe(
            baseRoomLiveFragment.viewLifecycleOwner
        ) { map ->
            val relationShipList = createEmptyRelationList()
            map.entries.forEach { entry ->
                try {
                    // Maps a seat index to a relation slot: 2 gives 0, 4 gives 2, 6 gives 3 and 8
                    // gives 5. Seats 0 and 1, and -1 for a user not found, give negative slots and
                    // are skipped by the range check.
                    val seatIndex = findSeatIndexByUserId(entry.key)
                    val relationIndex = if (seatIndex <= 4) seatIndex - 2 else seatIndex - 3

                    if (relationIndex >= 0 && relationIndex < relationShipList.size) {
                        // 仅为被占用的麦位添加关系
                        if (seatIndex <= 1 || adapter.getItem(seatIndex - 1).isOccupied) {
                            Logger.debug(logTag, "lantaRenManager findSeatIndexByUserId:${relationIndex}")
                            relationShipList[relationIndex] = entry.value
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Logger.debug(
                logTag,
                "lantaRenManager relationShipList:${relationShipList.toJson()}"
            )
            // Replaces the adapter data through the diff callback, so unchanged slots keep playing
            // their current animation.
            relationShipAdapter.setDiffNewData(relationShipList)
        }

        // An empty seat list clears every seat but keeps the entity objects. A non-empty one
        // treats its first element as the owner seat and writes each other element into
        // list[info.index - 1], so index 3 lands at position 2. Both the adapter and the external
        // avatar views are then refreshed.
        lantaRenManager.seatState.seatList.observe(
            baseRoomLiveFragment.viewLifecycleOwner
        ) { seatList ->
            Logger.debug(logTag, "seatList:$seatList")
            val seatMap = seatList.associateBy { it.userId }
            if (seatList.isEmpty()) {
                resetOwnerSeat()
                list.forEachIndexed { _, it ->
                    it.seatInfo = null
                    it.userInfo = null
                }
                adapter.notifyDataSetChanged()
                refreshAllSeatAvatars()
            } else {
                // 首次收到 seatList 时注册锁麦监听
                if (lockObserverAttached) {
                    // Only the first non-empty list is observed for lock changes; observeSeatLocks
                    // clears the flag.
                    observeSeatLocks(seatList)
                }
                seatList.forEachIndexed { index, info ->
                    when (index) {
                        0 -> {
                            ownerSeat.userInfo =
                                lantaRenManager.userState.userMap[info.getUserId()]
                            bindOwnerSeat(info, lantaRenManager)
                        }

                        else -> {
                            list[info.index - 1].seatInfo = info
                            list[info.index - 1].userInfo =
                                lantaRenManager.userState.userMap[info.getUserId()]
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                refreshAllSeatAvatars()
            }
            // Nothing more to fill for an empty list, and the initial-bind flag stays set.
            if (seatList.isEmpty()) return@observe
            initialBindPending = false
            // 遍历所有占位 item，补全缺失的用户信息
            val map = list.associateBy { it.seatInfo?.getUserId() }
            for (info in seatList) {
                if (info.userId.value.isNullOrBlank()) continue
                map[info.getUserId()]?.also {
                    // 已有用户信息时跳过
                    if (it.userInfo == null) {
                        it.userInfo =
                            lantaRenManager.userState.userMap[info.getUserId()]
                    }
                }
            }

        }
        Logger.debug(logTag, "attach baseRoomLiveFragment:$baseRoomLiveFragment")

        // For every occupied seat, updates both the visible RecyclerView holder (found by its
        // user-id tag) and any external avatar view, then the owner panel.
        lantaRenManager.memberState.speakingUsers.observe(
            baseRoomLiveFragment.viewLifecycleOwner
        ) { userIds ->
            for (seat in list) {
                val uid = seat.seatInfo?.getUserId() ?: ""
                if (uid.isBlank()) continue
                val speaking = userIds.contains(uid)

                // 1. 先更新 RecyclerView 里可见的 ViewHolder
                binding.recyclerView.findViewWithTag<View>(uid)
                    ?.findViewById<AvatarLiveCenterView>(R.id.talkLiveAvatarPanel)
                    ?.let { panel ->
                        if (speaking) {
                            // updateSpeaking(true) is called only when the panel is not already
                            // speaking, so repeated emissions for the same speaker skip the call;
                            // stopping is always applied.
                            if (!panel.isSpeaking()) panel.updateSpeaking(true)
                        } else {
                            panel.updateSpeaking(false)
                        }
                    }

                // 2. 再更新外部绑定的头像（可能不可见）
                findAvatarViewByUserId(uid)?.let { panel ->
                    if (speaking) {
                        if (!panel.isSpeaking()) {
                            panel.updateSpeaking(true)
                        }
                    } else {
                        panel.updateSpeaking(false)
                    }
                }
            }

            // 3. 房主位
            if (ownerSeat.seatInfo != null) {
                // The owner panel is updated on every emission, without the isSpeaking check used
                // for the other seats.
                if (userIds.contains(ownerSeat.seatInfo!!.getUserId())) {
                    binding.ownerAvatarPanel.updateSpeaking(true)
                } else {
                    binding.ownerAvatarPanel.updateSpeaking(false)
                }
            }
        }
        // Saves each on-mic user's party meta into memberState, then pushes score, gender and
        // decorations to whichever panels show that user. For the owner-seat user that is the
        // owner panel plus any holder tagged with their id; for others it is the holder and the
        // external avatar view.
        lantaRenManager.roomMetaState.partyValueMeta.observe(
            baseRoomLiveFragment.viewLifecycleOwner
        ) { roomMeta ->
            Logger.debug(
                logTag,
                "getRoomMeta roomMetaMutableLiveData:${roomMeta.toJson()}"
            )
            // A null or empty score map changes nothing, so the decorations from the previous
            // emission stay.
            if (roomMeta.onMicScoreMap.isNullOrEmpty()) {
                return@observe
            }
            roomMeta.onMicScoreMap?.forEach {
                // 遍历在麦的用户，并更新数据
                lantaRenManager.memberState.putPartyMeta(it.userId, it)
                if (lantaRenManager.hostState.isOwnerSeatUser(it.userId)) {
                    binding.ownerAvatarPanel.setPartyValue(it.score)
                    binding.ownerAvatarPanel.setSeatGender(it.gender)
                    binding.ownerAvatarPanel.loadAvatarDecorate(it.getAvatarDecorate()?.url ?: "")
                    binding.ownerAvatarPanel.loadWaveDecorate(it.getWaveDecorate()?.url ?: "")

                    val holder = binding.recyclerView.findViewWithTag<View>(it.userId)
                    val seatBinding =
                        holder?.findViewById<AvatarLiveCenterView>(R.id.talkLiveAvatarPanel)
                    seatBinding?.also { talkPanel ->
                        bindPartyMeta(talkPanel, it, it)
                    }
                } else {
                    val holder = binding.recyclerView.findViewWithTag<View>(it.userId)
                    val seatBinding =
                        holder?.findViewById<AvatarLiveCenterView>(R.id.talkLiveAvatarPanel)
                    seatBinding?.also { talkPanel ->
                        bindPartyMeta(talkPanel, it, it)
                    }

                    val avatarView = findAvatarViewByUserId(it.userId)
                    if (avatarView != null) {
                        bindPartyMeta(avatarView, it, it)
                    }
                }
            }
        }
        // The payload is ignored; any ktv sync emission rebinds the owner panel, every adapter
        // item and the external avatar views.
        lantaRenManager.roomMetaState.ktvSyncMeta.observe(
            baseRoomLiveFragment.viewLifecycleOwner
        ) {
            ownerSeat.seatInfo?.let { info ->
                bindOwnerSeat(info, lantaRenManager)
            }
            // Rebinds every item in place without replacing the data set.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            refreshAllSeatAvatars()
        }
    }

    /**
     * Always six blank slots, so every relation index that passes the range check in the relation
     * observer is valid.
     */
    fun createEmptyRelationList(): ArrayList<Relation> {
        val list = ArrayList<Relation>()
        repeat(6) {
            list.add(Relation("", ""))
        }
        return list
    }

    /**
     * Clamped to 1..max(list.size, 1): with eight seats, 12 becomes 8 and 0 becomes 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMaxSeatCount(count: Int) {
        maxSeatCount = count.coerceIn(1, list.size.coerceAtLeast(1))
        adapter.updateMaxSeatCount(maxSeatCount)
        adapter.notifyDataSetChanged()
    }

    /**
     * enabled defaults to true, so passing only a state turns karaoke on.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateKaraokeState(state: KaraokeSingState?, enabled: Boolean = true) {
        karaokeSingState = state
        karaokeEnabled = enabled
        adapter.updateKaraokeSingState(state)
        adapter.updateKaraokeEnabled(enabled)
        // The state is stored and passed to the adapter even before attachment. Binding only
        // happens once karaokeAttachRoom has set lantaRenManager.
        if (!::lantaRenManager.isInitialized) return
        ownerSeat.seatInfo?.let { info ->
            bindOwnerSeat(info, lantaRenManager)
        }
        adapter.notifyDataSetChanged()
        refreshAllSeatAvatars()
    }

    /**
     * Only ACTION_UP is checked. When it lands inside the visible overlay view's global visible
     * rect, the panel consumes it and fires onOverlayAreaClick, so children never get that UP,
     * although they already received the gesture's DOWN and MOVE events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            val target = overlayTouchTargetProvider?.invoke()
            if (target != null && target.visibility == View.VISIBLE) {
                val rect = Rect()
                // getGlobalVisibleRect returns false when the view is fully clipped, and then the
                // event is dispatched normally.
                if (target.getGlobalVisibleRect(rect) && rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    onOverlayAreaClick?.invoke()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun ownerAvatarView(): AvatarLiveCenterView = binding.ownerAvatarPanel

    /**
     * Implemented by the attached fragment; the panel passes user id, name and a callback for the
     * profile card.
     */
    interface OnSeatOptApi {
        fun showUserProfileCard(
            userId: String,
            userName: String,
            onEvent: () -> Unit
        )
    }

    /**
     * Shows one looping animation per relation slot. A blank relation hides and stops its view.
     * Otherwise the file is taken from the md5-checked cache or downloaded, and views waiting on a
     * download that is already running are queued in pendingCallbacks by URL.
     */
    class TalkRelationShipAdapter :
        BaseQuickAdapter<Relation, BaseViewHolder>(R.layout.view_talk_chat_seat_relation_ship_item) {
        // Map<cacheKey, List<callback>>
        internal val pendingCallbacks =
            ConcurrentHashMap<String, MutableList<(File) -> Unit>>()

        override fun convert(holder: BaseViewHolder, item: Relation) {
            val iconView = holder.getView<AnimView>(R.id.relationShipItem)
            // Int.MAX_VALUE loops, so the animation keeps repeating while bound.
            iconView.setLoop(Int.MAX_VALUE) // 无限循环
            // A recycled holder can still be playing an earlier relation, so it is stopped before
            // being hidden.
            if (item.beforeRelation.isNullOrBlank()) {
                iconView.stopPlay()
                iconView.gone()
            } else {
                iconView.visible()
                loadRelationAnimation(iconView, item.beforeRelation, item.beforeRelationMd5)
            }
        }

        /**
         * 加载关系动画：优先使用本地缓存文件，否则下载后播放
         */
        fun loadRelationAnimation(
            animView: AnimView,
            beforeRelation: String,
            md5: String?
        ) {
            // The downloader's exist() result for this URL decides the branch below: true queues
            // this view in pendingCallbacks instead of enqueuing another download. The tag is set
            // first so that late results can be matched against the relation the view shows now.
            val have = DownloadImpl.getInstance(BaseApplication.appContext).exist(beforeRelation)
            // 文件关联的tag
            animView.setTag(R.id.common_id_tag0, beforeRelation)

            // Cached under cacheDir/room, named by the expected md5, or by the MD5 of the URL
            // string when no md5 is given.
            val localPath =
                BaseApplication.appContext.cacheDir.absolutePath + File.separator + "room" + File.separator +
                    (md5?.takeIf { it.isNotBlank() } ?: EncryptUtils.encryptMD5ToString(beforeRelation))
            val localFile = File(localPath)
            // A cached file is reused only when an expected md5 is given and matches, compared
            // case-insensitively; a mismatched file is deleted and downloaded again. With no md5,
            // an existing file is not checked here.
            if (localFile.exists() && !md5.isNullOrBlank()) {
                val localMd5 = FileUtils.getFileMD5ToString(localFile)
                if (md5.equals(localMd5, ignoreCase = true)) {
                    Logger.error(
                        "TalkRelationShipAdapter",
                        "load local file:${localFile.absolutePath}, md5:$localMd5, expect md5:$md5"
                    )
                    playCachedFile(animView, beforeRelation, localFile)
                    return
                } else {
                    localFile.delete()
                    Logger.error(
                        "TalkRelationShipAdapter",
                        "local file md5 not match, delete it, md5:$localMd5, expect md5:$md5"
                    )
                }
            }
            if (have) {
                Logger.error("TalkRelationShipAdapter", "load cache file")
                // If a list already exists for the URL, this view is added to it; otherwise a new
                // one-element list is stored with putIfAbsent.
                if (pendingCallbacks.containsKey(beforeRelation)) {
                    pendingCallbacks[beforeRelation]?.add(
                        TalkChatSeatPanelTalkRelationShipAdapterLoadClosure(animView, beforeRelation)
                    )
                } else {
                    pendingCallbacks.putIfAbsent(
                        beforeRelation,
                        mutableListOf<(File) -> Unit>(
                            TalkChatSeatPanelTalkRelationShipAdapterLoadClosure2(animView, beforeRelation)
                        )
                    )
                }
            } else {
                Logger.error("TalkRelationShipAdapter", "start download")
                // Downloads into the same cache path, with md5 comparison through
                // setTargetCompareMD5 and no notification indicator.
                DownloadImpl.getInstance(BaseApplication.appContext).url(beforeRelation)
                    .setTitle("-")
                    .target(File(localPath)).quickProgress().setEnableIndicator(false)
                    .setTargetCompareMD5(md5)
                    .enqueue(object : DownloadListenerAdapter() {
                        // The view that started the download plays first; the callback list is
                        // then removed, so each queued callback runs at most once.
                        override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
                            LogUtils.d("TalkRelationShipAdapter onResult:${throwable}")
                            if (throwable == null) {
                                playCachedFile(
                                    animView,
                                    beforeRelation,
                                    UriUtils.uri2File(path)
                                )
                                // Waiting callbacks are removed and run only when the download
                                // succeeds. On failure they are removed without running.
                                pendingCallbacks.remove(beforeRelation)?.forEach { callback ->
                                    callback(UriUtils.uri2File(path))
                                }
                            } else {
                                pendingCallbacks.remove(beforeRelation)
                            }
                            throwable?.printStackTrace()
                            // Returns true from onResult in both the success and the failure path.
                            return true
                        }

                        // Left empty; only the result callback is acted on.
                        override fun onStart(
                            url: String?,
                            userAgent: String?,
                            contentDisposition: String?,
                            mimetype: String?,
                            contentLength: Long,
                            extra: Extra?
                        ) {
                        }
                    })
            }
        }

        /**
         * Drops the file if the view's tag now names another relation, so a slow download cannot
         * overwrite a view that was rebound.
         */
        internal fun playCachedFile(
            animView: AnimView,
            beforeRelation: String,
            file: File
        ) {
            LogUtils.d("TalkRelationShipAdapter show file:${file.absolutePath}")
            val currentTag = animView.getTag(R.id.common_id_tag0)
            if (currentTag != beforeRelation) {
                return
            }
            animView.startPlay(file)
        }

        /**
         * Applies the same tag check as playCachedFile, callable without an adapter instance.
         */
        companion object {
            /** Plays the file on the view unless the view was bound to another relation meanwhile. */
            fun playFileForView(animView: AnimView, beforeRelation: String, file: File) {
                if (animView.getTag(R.id.common_id_tag0) != beforeRelation) return
                animView.startPlay(file)
            }
        }
    }

    /**
     * 通过UserId找到对应的座位信息
     */
    fun findSeatIndexInList(userId: String): Int {
        // Reads the manager's current seat list rather than `list`; returns -1 when the LiveData
        // has no value or no seat matches.
        val seatList = lantaRenManager.seatState.seatList.value
        return seatList?.find { it.userId?.value == userId }?.index ?: -1
    }

    /**
     * Only the first maxSeatCount entries are searched. A seat counts as free only if its seatInfo
     * exists, its user id is blank and it is not locked, so entries with null seatInfo never
     * count.
     */
    fun findFirstFreeSeat(): SeatEntity? =
        list.take(maxSeatCount)
            .firstOrNull {
                it.seatInfo != null && it.seatInfo!!.userId.value.isNullOrBlank() &&
                    it.seatInfo!!.isLocked.value != true
            }

    /**
     * Searches `list` only, so the owner seat is never found; returns -1 when no entry matches.
     */
    fun findSeatIndexByUserId(userId: String): Int {
        return list.find { it.seatInfo?.userId?.value == userId }?.index ?: -1
    }

    /**
     * Returns null for a blank id, for a user not found in `list` or for a seat with no registered
     * external view.
     */
    fun findAvatarViewByUserId(userId: String?): AvatarLiveCenterView? {
        return when {
            userId.isNullOrBlank() -> null
            else -> {
                val entity = list.firstOrNull { it.userId == userId }
                    ?: return null
                seatAvatarViews[entity.index]
            }
        }
    }

    /**
     * 给定真实座位号，返回对应的实体；
     * 如果用户已入座，则返回含 seatInfo 的实体；
     * 如果座位空，则按座号匹配空实体，最后按列表下标兜底。
     */
    internal fun findSeatEntityByIndex(seatIndex: Int): SeatEntity? {
        // Seat 0 always returns ownerSeat, even when empty. For seat 3 with no matching entity the
        // fallback is list[2]; for seat 9 with no match, getOrNull(8) gives null.
        return if (seatIndex == 0) {
            ownerSeat
        } else {
            list.find { entity ->
                entity.seatInfo?.index == seatIndex
                    || (entity.seatInfo == null && entity.seatIndex == seatIndex)
            } ?: list.getOrNull(seatIndex - 1)
        }
    }

    /**
     * The parameter shadows the `list` property, so only the list passed in is checked.
     */
    fun containsCurrentUser(list: ArrayList<SeatEntity>): Boolean {
        return list.any { it.seatInfo != null && it.seatInfo!!.getUserId() == AppStore.currentUserId }
    }

    fun isUserSpeaking(userId: String): Boolean {
        return userId.isUserSpeaking(lantaRenManager)
    }

    /**
     * Throttled to one request per 5 s: a move at 20 000 ms blocks one at 23 000 ms with a toast.
     * The time is recorded before the request, so a failed move also starts the window.
     */
    fun moveSeatAction(entity: SeatEntity) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSeatMoveTime < 5_000L) {
            ToastUtil.toastShortMessage("更换麦位失败，请稍后再试")
            return
        }
        lastSeatMoveTime = now

        lantaRenManager.lantaRen
            .moveSeat(entity.index, TalkChatSeatPanelMoveSeatActionClosure())
    }

    /**
     * Looks for the panel in the visible holder, then the owner panel, then the external avatar
     * view; only a bound panel is changed, with 0 for audio on and 1 for off.
     */
    fun setRelationMute(userId: String, audioOn: Boolean) {
        val holder = binding.recyclerView.findViewWithTag<View>(userId)
        var panel: AvatarLiveCenterView? =
            holder?.findViewById(R.id.talkLiveAvatarPanel)
        if (panel == null) {
            panel = when {
                ownerSeat.seatInfo != null && ownerSeat.seatInfo!!.getUserId() == userId -> binding.ownerAvatarPanel
                else -> findAvatarViewByUserId(userId)
            }
        }
        if (panel != null && panel.isBound()) {
            if (audioOn) {
                panel.setMuteStatus(0)
            } else {
                panel.setMuteStatus(1)
            }
        }
    }

    /**
     * Before attach it only hides the registered view. Otherwise an occupied seat is shown and
     * bound, and an empty one is hidden, reset and marked unbound.
     */
    fun refreshSeatAvatar(seatIndex: Int) {
        val panel = seatAvatarViews[seatIndex] ?: return
        if (!::lantaRenManager.isInitialized) {
            panel.visibility = View.GONE
            return
        }
        val entity = findSeatEntityByIndex(seatIndex)
        val occupied = entity?.isOccupied == true
        panel.visibility = if (occupied) View.VISIBLE else View.GONE
        if (occupied && entity != null) {
            bindSeatAvatar(panel, entity, lantaRenManager)
        } else {
            panel.reset()
            panel.setBindInfo(false)
        }
    }


    /**
     * Does nothing before attach, and refreshes only seats that have a registered external view.
     */
    fun refreshAllSeatAvatars() {
        if (!::lantaRenManager.isInitialized) return
        seatAvatarViews.keys.forEach { seatIndex ->
            refreshSeatAvatar(seatIndex)
        }
    }

    /**
     * Gender is read from genderMeta and everything else from meta; every caller in this panel
     * passes the same object for both.
     */
    fun bindPartyMeta(view: AvatarLiveCenterView, meta: PartyMeta, genderMeta: PartyMeta) {
        view.setPartyValue(meta.score)
        view.setSeatGender(genderMeta.gender)
        view.loadAvatarDecorate(meta.getAvatarDecorate()?.url ?: "")
        view.loadWaveDecorate(meta.getWaveDecorate()?.url ?: "")
    }

    /**
     * Needs attach first. It fills missing userInfo for the owner and for entities tagged on the
     * adapter's seat views, and rebinds items 0..7 only if something was filled.
     */
    fun bindAllUserInfoToSeatInfo() {
        Logger.verbose(logTag, "bindAllUserInfoToSeatInfo")
        if (ownerSeat.seatInfo != null) {
            ownerSeat.userInfo =
                lantaRenManager.userState.userMap[ownerSeat.seatInfo!!.getUserId()]
            bindOwnerSeat(ownerSeat.seatInfo!!, lantaRenManager)
        }
        var changed = false
        for ((_, view) in adapter.seatViewMap) {
            val entity = view.getTag(R.id.room_seat_info) as? SeatEntity
            if (entity?.seatInfo != null && entity.userInfo == null) {
                entity.userInfo = lantaRenManager.userState.userMap[entity.seatInfo!!.getUserId()]
                changed = true
            }
        }
        if (changed) {
            adapter.notifyItemRangeChanged(0, 8)
        }
        refreshAllSeatAvatars()
    }

    /**
     * seatInfo is stored before the blank check, so an owner seat with a blank user id keeps that
     * seatInfo while its panel is reset.
     */
    fun bindOwnerSeat(seatMember: SeatState.SeatInfo, manager: LantaRenManager) {
        Logger.debug(logTag, "bindOwnerSeat:${ownerSeat.userInfo?.toJson()}")
        ownerSeat.seatInfo = seatMember
        val userId = seatMember.userId
        if (userId.value.isNullOrBlank()) {
            resetOwnerSeat()
            return
        }

        binding.ownerAvatarPanel.setPartyValueVisible(true)

        val safeUserId = userId.value ?: ""
        binding.ownerAvatarPanel.clearStatus()

        // Speaking takes priority over mic-open, which takes priority over idle.
        when {
            isUserSpeaking(safeUserId) -> binding.ownerAvatarPanel.showSpeakingStatus()
            manager.roomPermission.isMicOpen(safeUserId) -> binding.ownerAvatarPanel.showMicOpenStatus()
            else -> binding.ownerAvatarPanel.showIdleStatus()
        }

        binding.ownerAvatarPanel.setBindInfo(true)
        binding.ownerAvatarPanel.setTitle(seatMember.name.value ?: "")
        binding.ownerAvatarPanel.loadAvatar(seatMember.avatarUrl.value ?: "")

        /* 房间级别的装饰 */
        manager.roomMetaState.partyValueMeta.value?.onMicScoreMap?.find { it.userId == safeUserId }?.let {
            bindPartyMeta(binding.ownerAvatarPanel, it, it)
        }
        if (isUserSpeaking(safeUserId)) {
            binding.ownerAvatarPanel.showSpeakingStatus()
        }
        // 获取本地新上麦的用户列表
        if (manager.seatState.newOnSeatInfoMap[manager.roomPermission.ownerUserId()] != null) {
            // 重置本地新上麦用户表
            binding.ownerAvatarPanel.setMuteStatus(0)
            // The new-on-seat entry is consumed here, so only the first bind after it appears
            // forces the unmuted state.
            manager.seatState.newOnSeatInfoMap.remove(manager.roomPermission.ownerUserId())
        } else if (seatMember.isAudioLocked.value != true && ownerSeat.userInfo?.hasAudioStream != false) {
            binding.ownerAvatarPanel.setMuteStatus(0)
        } else {
            binding.ownerAvatarPanel.setMuteStatus(1)
        }
    }

    /**
     * Each seat's isLocked observer rebinds adapter position seat.index - 1; seats first seen in
     * later seat-list emissions get no observer, because the flag is now false.
     */
    fun observeSeatLocks(seatList: List<SeatState.SeatInfo>) {
        lockObserverAttached = false // 避免重复监听
        seatList.forEach { seat ->
            // 监听每个座位的锁麦状态
            seat.isLocked.observe(baseRoomLiveFragment.viewLifecycleOwner) {
                // 任意锁麦状态变更均刷新对应麦位
                adapter.notifyItemChanged(seat.index - 1)
            }
        }
    }

    /**
     * Puts the owner panel back to an empty, unbound, unmuted seat 0 with its tag and party value
     * hidden.
     */
    fun resetOwnerSeat() {
        binding.ownerAvatarPanel.reset()
        binding.ownerAvatarPanel.setIndex(0)
        binding.ownerAvatarPanel.setMuteStatus(0)
        binding.ownerAvatarPanel.setBindInfo(false)
        binding.ownerAvatarPanel.seatTag.gone()
        binding.ownerAvatarPanel.setPartyValueVisible(false)
    }

    /**
     * Registering a second view for the same index replaces the first in the map. Taps go through
     * handleSeatClick with its 1 s debounce.
     */
    fun bindExternalSeatHost(seatIndex: Int, view: AvatarLiveCenterView) {
        seatAvatarViews[seatIndex] = view
        view.avatarView.onDebounceClick {
            findSeatEntityByIndex(seatIndex)?.let { entity ->
                handleSeatClick(entity)
            }
        }
        refreshSeatAvatar(seatIndex)
    }

}
