/*
 * Shows the room's pending seat requests in a bottom sheet and lets the viewer answer each one.
 * The list comes in two steps. First the room manager's engine returns the requests. Then their
 * user ids go, with a party number and two closure objects, to loadApplyTakeSeatList of the
 * activity-scoped RoomViewModel. Each answer goes back through the engine and, on success or
 * error, reloads the list. setRoomManager must be called before the view is created, or loadData
 * returns at once and the loading state stays.
 */
package com.zentetec.trtc.talk.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentetec.trtc.talk.room.bean.ApplyItem
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.databinding.FragmentPaipaiApplyListBinding

/**
 * The owner's and managers' list of users asking for a seat: the pending requests of the room with
 * the users' names, each with agree and reject. The list is loaded again after every answer.
 */
class ApplyTakeSeatBottomSheetDialogFragment(private val activity: AppCompatActivity) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentPaipaiApplyListBinding

    /** Set once a list was shown; later failures keep it instead of showing the empty state. */
    var hasLoadedData = false

    private var lantaRenManager: LantaRenManager? = null
    private var dismissListener: (() -> Unit)? = null

    /**
     * Scoped to the activity given to the constructor, so it is the same RoomViewModel instance
     * the activity holds; created on first use.
     */
    private val viewModel: RoomViewModel by lazy { ViewModelProvider(activity)[RoomViewModel::class.java] }

    /**
     * The layout id 0 is never inflated, because onCreateDefViewHolder builds each row in code.
     */
    val adapter = object : BaseQuickAdapter<ApplyItem, BaseViewHolder>(0) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                val padding = ConvertUtils.dp2px(12f)
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context).apply { id = NAME_ID }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                // the answers read as buttons: 同意 on pink, 拒绝 on grey, apart from the name and each other
                for ((answerId, word, colour) in listOf(Triple(AGREE_ID, "同意", 0xFFFF5CAD.toInt()), Triple(REJECT_ID, "拒绝", 0xFF9E9E9E.toInt()))) {
                    addView(TextView(context).apply {
                        id = answerId; text = word; setTextColor(0xFFFFFFFF.toInt()); setBackgroundColor(colour)
                        setPadding(padding, padding / 2, padding, padding / 2)
                    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginStart = padding })
                }
            }
            return createBaseViewHolder(row)
        }

        override fun convert(holder: BaseViewHolder, item: ApplyItem) {
            // Listeners are set again on every bind, so a recycled row always answers for the item
            // it now shows; a missing nickname falls back to the user id.
            holder.setText(NAME_ID, item.nickName ?: item.userId.toString())
            holder.getView<View>(AGREE_ID).setOnClickListener { respond(item, true) }
            holder.getView<View>(REJECT_ID).setOnClickListener { respond(item, false) }
        }
    }

    fun setRoomManager(manager: LantaRenManager) {
        lantaRenManager = manager
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show() {
        show(activity.supportFragmentManager, "ApplyTakeSeatBottomSheetDialogFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaipaiApplyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The diff callback is set before loadData, since setDiffNewData relies on it to compare
        // the old and new lists.
        adapter.setDiffCallback(ApplyTakeSeatBottomSheetDialogFragmentOnViewCreatedClosure6())
        binding.commonPager.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.commonPager.recyclerView.adapter = adapter
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    private fun loadData() {
        // Without a manager nothing is requested and the view keeps the state it shows, which is
        // the loading state on the first call.
        val manager = lantaRenManager ?: return
        manager.lantaRen.getSeatApplicationList(object : RoomDefine.RequestListCallback {
            override fun onSuccess(requestList: List<RoomDefine.Request>) {
                // An empty list skips the view-model call; the adapter is cleared so answered
                // requests vanish before the empty state shows.
                if (requestList.isEmpty()) {
                    adapter.setDiffNewData(mutableListOf())
                    binding.commonPager.stateLayout.showEmpty("暂无上麦申请")
                    return
                }
                // The party number is the room id without its "VOICE_" prefix, read as a Long:
                // "VOICE_1024" gives 1024, and an id that is not a number after the prefix gives
                // 0.
                val partyNo = manager.roomState.roomId.replace("VOICE_", "").toLongOrNull() ?: 0L
                // Request user ids go as one comma-joined string, for example ids 7 and 9 as
                // "7,9".
                viewModel.loadApplyTakeSeatList(
                    partyNo,
                    requestList.joinToString(",") { it.userId },
                    ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x2(requestList, this@ApplyTakeSeatBottomSheetDialogFragment),
                    ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x3(this@ApplyTakeSeatBottomSheetDialogFragment),
                )
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                // An engine error is handed to the same closure type that loadApplyTakeSeatList
                // receives as its last argument, invoked with the error's value.
                ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x3(this@ApplyTakeSeatBottomSheetDialogFragment).invoke(error.value)
            }
        })
    }

    private fun respond(item: ApplyItem, agree: Boolean) {
        val manager = lantaRenManager ?: return
        // Answers with the id of the engine request behind the row, not the user id shown in it.
        manager.lantaRen.responseRemoteRequest(item.request.id, agree, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                loadData()
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                // The error is posted with an empty message when none came, and the list is still
                // reloaded so it matches the engine after a failed answer.
                ErrorLocalized.postError(error, message ?: "")
                loadData()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private companion object {
        /**
         * The ids are generated once for the class, so every row uses the same three ids; getView
         * looks them up inside one row, where they are distinct.
         */
        val NAME_ID = View.generateViewId()
        val AGREE_ID = View.generateViewId()
        val REJECT_ID = View.generateViewId()
    }
}
