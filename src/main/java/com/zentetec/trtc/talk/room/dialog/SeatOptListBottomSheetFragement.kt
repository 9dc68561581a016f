/*
 * Builds and shows a bottom-sheet menu of actions on one room member, choosing the menu from the
 * viewer's role: an owner gets the widest set, a manager gets seat, mic, ban, report and kick
 * actions for ordinary members, and everyone else only report. Each menu builder collects
 * label/action pairs, passes them to setMenuItems, which stores them in datas and rebinds the
 * RecyclerView, and then installs an itemClickListener that row clicks are routed to. Actions go
 * through lantaRenManager or the activity-scoped RoomViewModel and report back through toasts, the
 * kickoffBlock and blackBlock callbacks, and a local broadcast after a kick. Menus can only be
 * built once onCreateView has set binding.
 */
package com.zentetec.trtc.talk.room.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo
import com.zy.gamapp.databinding.CommonBottomSheetListBinding
import com.zentetec.trtc.talk.room.ktx.throttleClick
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamlib.base.BaseApplication

/**
 * Bottom sheet that lists what the current user may do to one room member, chosen by the viewer's
 * role. Before showing, callers set target, lantaRenManager and, where needed, seatIndex, roomId
 * and roomCode.
 */
class SeatOptListBottomSheetFragement() :
    BottomSheetDialogFragment() {
    /**
     * Host activity; it scopes the view model, supplies the layout inflater and fragment manager,
     * and is the parent for the ban-duration dialog. Reading it before it is set throws.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * Used by callers so the activity is known before the fragment is attached; the empty primary
     * constructor is what the system uses on recreation.
     */
    constructor(activity: AppCompatActivity) : this() {
        this.activity = activity
    }

    private val logTag = "SeatOptListBottomSheetFragement"
    /**
     * Seat of the target; while it stays negative, neither menu offers the remove-from-seat item.
     */
    var seatIndex: Int = -1
    var roomId: Long = -1
    var roomCode: String = ""

    /**
     * Lazily taken from the activity, so the sheet shares the RoomViewModel instance of its host
     * rather than owning one.
     */
    val viewModel: RoomViewModel by lazy {
        ViewModelProvider(activity).get(RoomViewModel::class.java)
    }

    /**
     * Returns without doing anything when the fragment is not added, because requireActivity below
     * would throw then; otherwise the kick runs only after the user confirms.
     */
    fun kickOutOfRoomV2(info: RoomDefine.UserInfo) {
        if (isDetached || !isAdded) return
        BaseApplication.getInstance().getAppBridge().showConfirmDialog(requireActivity() as AppCompatActivity,
            "温馨提示",
            "您要将Ta踢出房间吗？") {
                kickOutOfRoom(info)
            }
    }

    private fun kickOutOfRoom(info: RoomDefine.UserInfo) {
        // On success the order is callback, toast, close the sheet, then broadcast the kicked
        // user's id under the extra key so other screens can react.
        lantaRenManager.lantaRen.kickRemoteUserOutOfRoom(info.userId, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                kickoffBlock?.invoke(info)
                ToastUtil.toastShortMessage("踢出房间成功")
                dismissAllowingStateLoss()
                LocalBroadcastManager.getInstance(BaseApplication.appContext)
                    .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM").apply {
                        putExtra(
                            "extra_common_params",
                            info.userId
                        )
                    })
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                // A null message is passed on as an empty string.
                ErrorLocalized.postError(error, message ?: "")
            }
        })
    }

    /**
     * Menu for a manager viewer. An owner or manager target gets only the report item; for other
     * targets, on-seat entries come first, then the ban toggle, report and the red kick item.
     * Example: a target off seat and already banned yields three rows, "解除禁言", "举报", "踢出房间".
     */
    private fun lookMemberByAdmin(info: UserInfo) {
        val isOwner = lantaRenManager.roomManager.isOwner(info.userId)
        val isOnSeat = lantaRenManager.seatManager.isOnSeat(info.userId)
        val datas: ArrayList<Pair<CharSequence, () -> Unit>> = arrayListOf()
        if (isOwner) {
            datas.add("举报" to { openPrivateChat(info) })
        } else {
            if (info.role === RoomDefine.Role.MANAGER) {
                datas.add("举报" to { openPrivateChat(info) })
            } else {
                if (isOnSeat) {
                    if (info.hasAudioStream) {
                        datas.add("闭麦" to {
                            dismissAllowingStateLoss()
                            // When the target is the viewer, the local microphone is muted
                            // directly; otherwise a remote mute request is sent with the false
                            // flag.
                            if (info.userId == AppStore.userId) {
                                lantaRenManager.lantaRen.muteLocalAudio()
                                dismiss()
                            } else
                                lantaRenManager.lantaRen.requestUserMuteMic(info.userId, false,
                                    SeatOptListBottomSheetFragementLookMemberByAdminClosure3x1())
                        })
                    }
                    if (seatIndex >= 0) {
                        datas.add("下麦" to {
                            dismissAllowingStateLoss()
                            lantaRenManager.lantaRen.kickUserOffSeatByAdmin(seatIndex, info.userId,
                                SeatOptListBottomSheetFragementLookMemberByAdminClosure4x1())
                        })
                    }
                }
                // The label follows the current ban state, but both branches call prohibition,
                // which decides again from info.isMuted.
                if (info.isMuted)
                    datas.add("解除禁言" to {
                        prohibition(info)
                    })
                else datas.add("禁言" to {
                    prohibition(info)
                })
                datas.add("举报" to { openPrivateChat(info) })
                datas.add(
                    SpanUtils().append("踢出房间").setForegroundColor(Color.RED)
                        .create() to { kickOutOfRoomV2(info) })
            }
        }
        setMenuItems(datas)
        // Row clicks go to this listener, not to the pair's lambda directly.
        itemClickListener = SeatOptListBottomSheetFragementLookMemberByAdminClosure9
    }

    /**
     * Menu for the owner viewer, with no check on the target's own role. Example: a target on seat
     * with audio, seatIndex 3, not banned, not a manager and not a host yields eight rows: mute
     * mic, leave seat, ban, set manager, set host, report, kick, blacklist.
     */
    private fun lookMemberByOwner(info: UserInfo) {
        val isOnSeat = lantaRenManager.seatManager.isOnSeat(info.userId)
        val datas: ArrayList<Pair<CharSequence, () -> Unit>> = arrayListOf()
        if (isOnSeat) {
            if (info.hasAudioStream) {
                datas.add("闭麦" to {
                    dismissAllowingStateLoss()
                    if (info.userId == AppStore.userId) {
                        lantaRenManager.lantaRen.muteLocalAudio()
                        dismiss()
                    } else
                        lantaRenManager.lantaRen.requestUserMuteMic(info.userId, false,
                            SeatOptListBottomSheetFragementLookMemberByOwnerClosure1x1())
                })
            }
            if (seatIndex >= 0) {
                datas.add("下麦" to {
                    dismissAllowingStateLoss()
                    lantaRenManager.lantaRen.kickUserOffSeatByAdmin(seatIndex, info.userId,
                        SeatOptListBottomSheetFragementLookMemberByOwnerClosure2x1())
                })
            }
        }

        if (info.isMuted)
            datas.add("解除禁言" to {
                prohibition(info)
            })
        else datas.add("禁言" to {
            prohibition(info)
        })
        // Manager status is read from info.role here, while host status below is asked of
        // roomManager.
        if (info.role === RoomDefine.Role.MANAGER)
            datas.add("取消管理" to {
                optManagerV2(info, 2)
            })
        else
            datas.add("设置管理" to {
                optManagerV2(info, 1)
            })

        if (lantaRenManager.roomManager.isRoomManager(info.userId))
            datas.add("取消主持" to { optHostV2(info, 2) })
        else
            datas.add("设置主持" to { optHostV2(info, 1) })


        datas.add("举报" to { openPrivateChat(info) })
        datas.add(
            SpanUtils().append("踢出房间").setForegroundColor(Color.RED)
                .create() to { kickOutOfRoomV2(info) })
        datas.add(
            SpanUtils().append("拉入黑名单").setForegroundColor(Color.RED)
                .create() to
                    { addToBlackList(info) })
        setMenuItems(datas)
        itemClickListener = SeatOptListBottomSheetFragementLookMemberByOwnerClosure12
    }

    /**
     * 1 设置  2 取消
     * */
    private fun optManagerV2(info: UserInfo, type: Int) {
        // The type is passed through unchanged; the closure gets the type and this fragment, and
        // the last lambda closes the sheet.
        viewModel.setManager(info.userId, roomId, lantaRenManager.roomState.ownerId, type,
            SeatOptListBottomSheetFragementOptManagerV2Closure(type, this), {
            dismissAllowingStateLoss()
        })
    }

    /**
     * 1 设置  2 取消
     * */
    private fun optHostV2(info: UserInfo, type: Int) {
        // Any type other than 1 selects the second closure, so it is treated as cancel.
        val setFn = if (type == 1) SeatOptListBottomSheetFragementOptHostV2SetFnClosure(viewModel)
        else SeatOptListBottomSheetFragementOptHostV2SetFnClosure2(viewModel)
        // The failure lambda shows a network-error toast and closes the sheet.
        setFn.invoke(
            info.userId,
            roomId,
            lantaRenManager.roomState.ownerId,
            SeatOptListBottomSheetFragementOptHostV2Closure(type == 1, this), {
                ToastUtil.toastShortMessage("网络异常");
                dismissAllowingStateLoss()
            })
    }

    @SuppressLint("LongLogTag")
    private fun prohibition(info: UserInfo) {
        // A banned target is lifted at once by calling mute with zero seconds; an unbanned one
        // first picks a duration from a list dialog.
        if (info.isMuted)
            mute(info, 0);
        else BottomSheetListDialog(activity).apply {
            datas =
                listOf("禁言10分钟", "禁言1小时", "禁言6小时", "禁言24小时")
            // The closure receives this fragment and the target, so the chosen duration ends in
            // mute.
            onItemClickListener =
                SeatOptListBottomSheetFragementProhibitionClosure1x1(3600, this@SeatOptListBottomSheetFragement, info)
        }.show()
    }

    /**
     * Sends the ban with roomCode, roomId and the owner id from roomState; the two closures get
     * this fragment to handle the result.
     */
    internal fun mute(info: UserInfo, seconds: Int) {
        showLoading()
        Log.e(
            logTag,
            " mute: ${roomCode}, userId: ${info.userId}, seconds: ${seconds}"
        )
        viewModel.setMemberBanTalk(roomCode,
            roomId,
            lantaRenManager.roomState.ownerId,
            info.userId, seconds,
            SeatOptListBottomSheetFragementProhibitionMuteClosure(this, info, seconds),
            SeatOptListBottomSheetFragementProhibitionMuteClosure2(this))
    }

    private fun openPrivateChat(info: UserInfo) {
        // Opens a one-to-one chat with the target tied to roomCode; this is the action every
        // report item leads to.
        BaseApplication.getInstance().getAppBridge()
            .toRoomOpenSingleChat(requireActivity() as AppCompatActivity, info.userId, roomCode, "语音房消息")
    }

    /**
     * Must run after onCreateView, since bindData uses binding.
     */
    private fun setMenuItems(value: ArrayList<Pair<CharSequence, () -> Unit>>) {
        datas = value
        bindData()
    }

    fun bindData() {
        // A new adapter is created on every call, so replacing datas takes effect by rebinding
        // here.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = BottomSheetAdapter(activity)
    }

    private fun showReport(info: UserInfo) {
        val datas: ArrayList<Pair<CharSequence, () -> Unit>> = arrayListOf()
        datas.add("举报" to { openPrivateChat(info) })
        setMenuItems(datas)
        // Used for the report-only path and for viewers who are neither owner nor manager.
        itemClickListener = SeatOptListBottomSheetFragementShowReportClosure2
    }

    inner class BottomSheetAdapter(private val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            return BottomSheetHolder(
                activity.layoutInflater.inflate(
                    R.layout.common_layout_bottom_sheet_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            // datas is set before any adapter exists, since only bindData creates one, right after
            // setMenuItems stores the list.
            val data = datas!![position]
            val tv = TypedValue()

            holder.mTextView.text = data.first
            holder.mTextView.setOnClickListener {
                // The sheet is dismissed before the click is dispatched, so the chosen action runs
                // with the sheet already closing.
                dismiss()
                dispatchItemClick(position, datas!![position])
            }
        }

        override fun getItemCount(): Int {
            return datas!!.size
        }
    }

    class BottomSheetHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTextView: TextView

        init {
            // Expects the row layout to contain a TextView with id title.
            mTextView = itemView.findViewById(R.id.title)
        }
    }

    private lateinit var binding: CommonBottomSheetListBinding
    /**
     * Called after a kick succeeds, including the kick that follows blacklisting.
     */
    var kickoffBlock: ((UserInfo) -> Unit)? = null
    var blackBlock: ((UserInfo) -> Unit)? = null

    /**
     * When true, onViewCreated shows only the report item whatever the viewer's role.
     */
    var reportOnly: Boolean = false
    var datas: ArrayList<Pair<CharSequence, () -> Unit>>? = null
    private var itemClickListener: ((Int, List<Pair<CharSequence, () -> Unit>>) -> Unit)? = null
    lateinit var lantaRenManager: LantaRenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet takes the activity it is
        // attached to; it has no manager then, so onViewCreated closes it.
        if (!this::activity.isInitialized) activity = requireActivity() as AppCompatActivity
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the activity's inflater and not attached to the container; the sheet
        // dialog hosts the root.
        binding = CommonBottomSheetListBinding.inflate(activity.layoutInflater)
        return binding.root
    }

    lateinit var target: RoomDefine.UserInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must set lantaRenManager (and target) before showing; if the manager is
        // missing, the sheet closes at once instead of throwing on the lateinit access below.
        if (!this::lantaRenManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Role check order: report-only flag, then owner, then manager; any other role falls back
        // to report.
        if (reportOnly)
            showReport(target)
        else {
            if (lantaRenManager.roomManager.isSelfOwner) {
                lookMemberByOwner(target)
            } else {
                if (lantaRenManager.userState.getRole() === Role.MANAGER) {
                    lookMemberByAdmin(target)
                } else {
                    showReport(target)
                }
            }
        }
        // Cancel closes the sheet; throttleClick wraps the listener.
        binding.cancel.throttleClick {
            dismiss()
        }
    }

    private fun addToBlackList(info: RoomDefine.UserInfo) {
        // Result code 0 means success: blackBlock runs, a toast shows, and the user is then kicked
        // out of the room. A non-zero code shows resultInfo only when it is not blank; otherwise
        // nothing is shown.
        viewModel.addBlacklist(info.userId, { result ->
            if (result.resultCode == 0) {
                blackBlock?.invoke(info)
                ToastUtil.toastShortMessage("拉入黑名单成功")
                kickOutOfRoom(info)
            } else if (!result.resultInfo.isNullOrBlank()) {
                ToastUtil.toastShortMessage(result.resultInfo)
            }
        }, {
            dismissAllowingStateLoss()
            ToastUtil.toastShortMessage("网络异常")
        })
    }

    private fun dispatchItemClick(position: Int, item: Pair<CharSequence, () -> Unit>) {
        // The full list is passed along with the position, so the listener picks the item by
        // index; the item argument is not used.
        itemClickListener?.invoke(position, datas!!)
    }

    fun show() {
        // Shows on the stored activity's fragment manager, so the activity must have been given to
        // the constructor.
        show(activity.supportFragmentManager, "SeatOptListBottomSheetFragement")
    }

    fun showLoading(tip: String = "") {
    }

    fun hideLoading() {
    }
}
