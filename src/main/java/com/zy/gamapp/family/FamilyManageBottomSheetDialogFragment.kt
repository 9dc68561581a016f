/*
 * Shows a bottom sheet of actions the current user can take on one family member, with the choices
 * depending on the user's own rank. onViewCreated picks a menu builder. The choice depends on
 * whether the user is in the chat square and on the user's position level. Each builder sets
 * datas, which rebuilds the list, and sets onItemClickListener. Tapping a row closes the sheet and
 * passes the index and the full list to that listener. The listener then runs mute, report,
 * blacklist, position change or kick through FamilyViewModel behind a loading dialog, and reports
 * success through appointBlock, kickoffBlock or blackBlock. The caller must set target before
 * showing; a sheet without a target closes itself.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import family.FamilyManager2
import com.bcm.hiface.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.CommonBottomSheetListBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity
import com.zy.gamapp.ui.chat.chat.GroupChatActivity
import com.zy.gamapp.ui.mine.report.ReportActivity
import loading.LoadingDialog

/**
 * The no-argument constructor lets the system recreate the fragment; callers use the secondary
 * constructor so the host activity is known from the start.
 */
class FamilyManageBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Used for inflation, the shared view model, every popup and loading dialog, and for choosing
     * the report source.
     */
    lateinit var hostActivity: AppCompatActivity
        private set

    constructor(hostActivity: AppCompatActivity) : this() {
        this.hostActivity = hostActivity
    }

    /**
     * Called only after a successful server response: appointBlock gets the member after its
     * positionLevel has been updated, and kickoffBlock gets target rather than the member passed
     * to kickoff.
     */
    var appointBlock: ((FamilyMemberListItem) -> Unit)? = null
    var kickoffBlock: ((FamilyMemberListItem) -> Unit)? = null

    /**
     * Called with the member once the server accepts the blacklist request.
     */
    var blackBlock: ((FamilyMemberListItem) -> Unit)? = null

    /**
     * The setter rebuilds the adapter through binding, so datas may only be set after onCreateView
     * has inflated the view.
     */
    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }

    private lateinit var binding: CommonBottomSheetListBinding
    private var loadDialog: LoadingDialog? = null

    /**
     * Scoped to the host activity, so the activity and its other fragments share this instance;
     * lazy so it is built only after hostActivity is set.
     */
    val viewModel: FamilyViewModel by lazy {
        ViewModelProvider(hostActivity).get(FamilyViewModel::class.java)
    }

    /**
     * Null when the user has no family (a report from the chat square). It is first read when a
     * report or blacklist action runs, not when the fragment is built.
     */
    val family: Family? by lazy { FamilyManager2.getFamilyWrap()?.family }

    /**
     * Must be assigned before show; onViewCreated closes the sheet when it is missing.
     */
    lateinit var target: FamilyMemberListItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet takes the activity it is
        // attached to; it has no target then, so onViewCreated closes it.
        if (!this::hostActivity.isInitialized) hostActivity = requireActivity() as AppCompatActivity
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CommonBottomSheetListBinding.inflate(hostActivity.layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::target.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        when {
            ChatSquareMemoryCache.isInChatSquare() -> {
                showReport(target)
            }
            Family.isClanElder(myPositionLevel()) -> {
                lookMemberByClanElder(target)
            }
            Family.isDeputy(myPositionLevel()) -> {
                lookMemberByDeputy(target)
            }
            Family.isElder(myPositionLevel()) -> {
                lookMemberByElder(target)
            }
            else -> {
                showReport(target)
            }
        }

        binding.cancel.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * A clan elder looking at a member whose accountStatus is not 0 gets no menu: the member is
     * kicked at once and the sheet closes.
     */
    private fun lookMemberByClanElder(item: FamilyMemberListItem) {

        when {
            item.userBase.accountStatus != 0 -> {
                kickoff(item) {}
                dismissAllowingStateLoss()
                return
            }
            else -> {
                // The six rows map by index to the listener below; the first three toggle their
                // text on the member's current deputy, elder and mute state.
                datas = listOf(
                    (if (Family.isDeputy(item.positionLevel)) "卸任副族长" else "任命为副族长"),
                    (if (Family.isElder(item.positionLevel)) "卸任长老" else "任命为长老"),
                    if (item.muteStatus) "解除禁言" else "禁言", "举报", "拉入家族黑名单",
                    SpanUtils().append("移出家族").setForegroundColor(Color.RED).create()
                )
                // each choice except mute and report is confirmed with the chosen text first
                onItemClickListener = { index, list ->
                    when (index) {
                        0 -> alertContent(item, list[index].toString()) {
                            // Toggles the rank: a deputy drops to member, and anyone else is made
                            // deputy.
                            val level = if (Family.isDeputy(item.positionLevel)) Family.POSITION_MEMBER else Family.POSITION_DEPUTY
                            changePosition(item, item.userId, level) {}
                        }
                        1 -> alertContent(item, list[index].toString()) {
                            // Same toggle for elder: an elder drops to member, and anyone else
                            // becomes elder.
                            val level = if (Family.isElder(item.positionLevel)) Family.POSITION_MEMBER else Family.POSITION_ELDER
                            changePosition(item, item.userId, level) {}
                        }
                        2 -> prohibition(item)
                        3 -> report(item)
                        4 -> alertContent(item, list[index].toString()) { addToFamilyBlackList(item) }
                        5 -> alertContent(item, list[index].toString()) { kickoff(item) {} }
                    }
                }
            }
        }
    }

    /**
     * A deputy may act only on members with a larger positionLevel than its own; for example, with
     * an own level of 2, a member at 3 gets the full menu and one at 1 gets only the report row.
     */
    private fun lookMemberByDeputy(item: FamilyMemberListItem) {
        if (item.positionLevel > myPositionLevel()) {
            datas = listOf(if (item.muteStatus) "解除禁言" else "禁言", "举报", SpanUtils().append("移出家族")
                .setForegroundColor(Color.RED).create())

            // Any index other than -1, 0 or 1 kicks the member, which here means row 2; unlike the
            // clan elder menu, the kick has no confirmation dialog.
            onItemClickListener = fun(index: Int, list: List<CharSequence>) {
                when (index) {
                    -1 -> {}
                    0 -> prohibition(item)
                    1 -> report(item)
                    else -> kickoff(item) {}
                }
            }
        } else {
            showReport(item)
        }
    }

    /**
     * An elder uses the same level comparison, but can only mute or report.
     */
    private fun lookMemberByElder(item: FamilyMemberListItem) {
        if (item.positionLevel > myPositionLevel()) {
            datas = listOf(if (item.muteStatus) "解除禁言" else "禁言", "举报")

            onItemClickListener = { index, _ ->
                when (index) {
                    0 -> prohibition(item)
                    1 -> report(item)
                }
            }
        } else {
            showReport(item)
        }
    }

    /**
     * Reads the user's own rank from FamilyManager2; the !! throws NullPointerException when there
     * is no family or no own member entry.
     */
    private fun myPositionLevel(): Int {
        val wrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        return wrap?.mine?.positionLevel!!
    }

    /**
     * A new adapter is built each time; it reads datas live, so item count and text always match
     * the latest list.
     */
    private fun bindData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = BottomSheetAdapter(hostActivity)
    }

    /**
     * Confirmation popup with a fixed title; block runs from BaseXpopup's button listener, and the
     * popup cannot be closed by outside touch or back press.
     */
    private fun alertContent(
        item: FamilyMemberListItem,
        content: String,
        block: () -> Unit
    ) {
        val xpopup = BaseXpopup(hostActivity)
        xpopup.setContent(content)
        xpopup.setTitle("温馨提示")
        xpopup.setCancelText("取消")
        xpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        xpopup.cancelTextColor = Color.parseColor("#333333")
        xpopup.setConfirmText("确认")
        xpopup.setOnBtnClickListener { block() }
        XPopup.Builder(hostActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(xpopup)
            .show()
    }

    /**
     * Same popup, but with a caller-supplied title and start-aligned content for longer text.
     */
    private fun alertContent(
        item: FamilyMemberListItem,
        title: CharSequence,
        content: String,
        block: () -> Unit
    ) {
        val xpopup = BaseXpopup(hostActivity)
        xpopup.setContent(content)
        xpopup.setTitle(title)
        xpopup.setContentGravity(Gravity.START)
        xpopup.setCancelText("取消")
        xpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        xpopup.cancelTextColor = Color.parseColor("#333333")
        xpopup.setConfirmText("确认")
        xpopup.setOnBtnClickListener { block() }
        XPopup.Builder(hostActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(xpopup)
            .show()
    }

    /**
     * A muted member is unmuted at once with no prompt; otherwise a second sheet asks for the mute
     * duration.
     */
    private fun prohibition(item: FamilyMemberListItem) {
        // muteTime is in seconds, 0 lifts the mute
        fun mute(muteTime: Int) {
            showLoading()
            viewModel.mute(muteTime, item.userId, object : ResponseCallback<Empty>(hostActivity) {
                override fun onFailure(code: Int, message: String) {
                    hideLoading()
                    if (message.isNotBlank()) {
                        ToastUtils.showShort(message)
                    }
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    if (response.resultCode == 0) {
                        // Any nonzero duration marks the member muted, and 0 clears it, so the
                        // next menu shows the right toggle text.
                        item.muteStatus = muteTime != 0
                    } else if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            })
        }

        if (item.muteStatus) {
            mute(0)
        } else {
            val sheet = BottomSheetListDialog(hostActivity)
            sheet.datas = listOf("禁言10分钟", "禁言1小时", "禁言6小时", "禁言24小时")
            // Durations in seconds: 3600 / 6 = 600 (10 minutes), 3600, 3600 * 6 = 21600 and 3600 *
            // 24 = 86400.
            val oneHour = 3600
            sheet.onItemClickListener = { index, _ ->
                when (index) {
                    0 -> mute(oneHour / 6)
                    1 -> mute(oneHour)
                    2 -> mute(oneHour * 6)
                    3 -> mute(oneHour * 24)
                }
            }
            sheet.show()
        }
    }

    private fun report(item: FamilyMemberListItem) {
        val request: Int
        val tag: String
        // The report source depends on the host activity type: group chat and chat square share
        // SOURCE_TAG_5 but use different request codes, and any other host uses REQUEST_CODE_2
        // with SOURCE_TAG_1.
        when (hostActivity) {
            is GroupChatActivity -> {
                request = ReportActivity.REQUEST_CODE_5
                tag = ReportActivity.SOURCE_TAG_5
            }
            is ChatSquareActivity -> {
                request = ReportActivity.REQUEST_CODE_7
                tag = ReportActivity.SOURCE_TAG_5
            }
            else -> {
                request = ReportActivity.REQUEST_CODE_2
                tag = ReportActivity.SOURCE_TAG_1
            }
        }
        // family?.groupId is passed as null when the user has no family.
        startActivity(
            ReportActivity.createIntent(
                hostActivity, item.userId,
                request, family?.groupId, tag
            )
        )
    }

    /**
     * Requires a family: family!! throws when FamilyManager2 has none, and the family id is sent
     * as a string.
     */
    private fun addToFamilyBlackList(item: FamilyMemberListItem) {
        showLoading()
        viewModel.optionToBlacklist(
            family!!.id.toString(), item.userId, 0,
            object : ResponseCallback<Empty>(hostActivity) {
                override fun onFailure(code: Int, message: String) {
                    hideLoading()
                    if (message.isNotBlank()) {
                        ToastUtils.showShort(message)
                    }
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    if (response.resultCode == 0) {
                        blackBlock?.invoke(item)
                    } else if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            })
    }

    /**
     * On success the caller's block runs first, then kickoffBlock; the sheet's own kick paths pass
     * an empty block.
     */
    private fun kickoff(item: FamilyMemberListItem, block: () -> Unit) {
        showLoading()
        viewModel.kickoff(item.userId, object : ResponseCallback<Empty>(hostActivity) {
            override fun onFailure(code: Int, message: String) {
                hideLoading()
                if (message.isNotBlank()) {
                    ToastUtils.showShort(message)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    block()
                    kickoffBlock?.invoke(target)
                } else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }
        })
    }

    /**
     * Fallback menu with a single report row, used in the chat square and for members the user
     * outranks no one on.
     */
    private fun showReport(item: FamilyMemberListItem) {
        datas = listOf("举报")
        onItemClickListener = { index, _ ->
            when (index) {
                0 -> report(item)
            }
        }
    }

    /**
     * item.positionLevel is changed locally only after the server accepts, so a failed request
     * leaves the member's rank and the menu texts unchanged.
     */
    private fun changePosition(item: FamilyMemberListItem, userId: String, position: Int, block: () -> Unit) {
        showLoading()
        viewModel.positionChange(userId, position, object : ResponseCallback<Empty>(hostActivity) {
            override fun onFailure(code: Int, message: String) {
                hideLoading()
                if (message.isNotBlank()) {
                    ToastUtils.showShort(message)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    item.positionLevel = position
                    block()
                    appointBlock?.invoke(item)
                } else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }
        })
    }

    fun show() {
        // Attaches to the host activity's fragment manager under a fixed tag.
        show(hostActivity.supportFragmentManager, "FamilyManageBottomSheetDialogFragment")
    }

    fun showLoading(tip: String = "") {
        // Any dialog still open is dismissed first so repeated calls don't stack dialogs; each
        // call creates a fresh LoadingDialog, and a blank tip keeps its default message.
        hideLoading()
        loadDialog = LoadingDialog(hostActivity)
        if (tip.isNotBlank()) {
            loadDialog?.setMessage(tip)
        }
        loadDialog?.show()
    }

    fun hideLoading() {
        // The reference is kept; the next showLoading replaces it.
        loadDialog?.dismiss()
    }

    class BottomSheetHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mTextView: TextView = view.findViewById(R.id.title)
    }

    /**
     * Inner so it reads the fragment's current datas; its !! reads hold because the adapter is
     * attached only from the datas setter.
     */
    inner class BottomSheetAdapter(val activity: AppCompatActivity) : RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            val typeValue = TypedValue()
            holder.mTextView.apply {
                text = datas!![position]
                // The sheet is dismissed before the listener runs, so each action relies on
                // hostActivity rather than this fragment's view.
                setOnClickListener { view ->
                    dismiss()
                    clickItem(position, datas!![position])
                }
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetHolder {
            val view = activity.layoutInflater.inflate(R.layout.common_layout_bottom_sheet_item, viewGroup, false)
            return BottomSheetHolder(view)
        }

        override fun getItemCount(): Int {
            return datas!!.size
        }
    }

    /**
     * Set by each menu builder alongside datas; it receives the whole list so confirmation dialogs
     * can show the chosen row's text.
     */
    private var onItemClickListener: ((Int, List<CharSequence>) -> Unit)? = null

    private fun clickItem(position: Int, text: CharSequence?) {
        // Passes the full current list along with the tapped index.
        onItemClickListener?.invoke(position, datas!!)
    }
}
