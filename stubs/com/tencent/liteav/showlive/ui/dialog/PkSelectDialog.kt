// Stand-in for the TRTC demo (showlive, app-modified) dialog of this name, which the tree lacks (its
// closures, PkSelectDialog*Closure*, are in the tree): the anchor's PK / anchor-link selection panel (an
// XPopup bottom popup, built in code) with its two tabs (PK, 连线: isAnchorLinkTab) and the lists the live
// presenter loads. The PK tab: the anchor's PK settings (the PK's length, 本场直播关闭PK功能: the presenter's
// loadPkSetting and updatePkSetting), the PK select list (paged) and the PK history (paged); a tap on an anchor
// of either invites it to a PK (requestPkInvite). The 连线 tab: online anchors and new links, a tap invites the
// anchor to link (inviteToLink, as an anchor), and the group PKs (the anchors linked with this one), a tap
// starts the team PK of them all (requestMultiPkSimple). Written from the callers. refresh() asks the
// presenter for the anchor-link list and the PK list (two answers; the refresh ends when both came:
// finishRefreshIfNeeded); the load-more of the two paged lists asks for the next page.
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.presenter.LiveRoomPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse
import java.util.concurrent.atomic.AtomicReference

class PkSelectDialog(
    context: Context,
    private val owner: LifecycleOwner,
    private val presenter: LiveRoomPresenter,
    /** The anchor-link tab is the one shown. */
    var isAnchorLinkTab: Boolean = false,
    /** The anchor is in an anchor link now. */
    var isAnchorLinkingScene: Boolean = false
) : BottomPopupView(context) {

    /** Answers of the live presenter's PK loads; each has an empty default. */
    interface ResponseCallback {
        fun onAnchorLinkListFail() {}

        fun onAnchorLinkListSuccess(
            onlineUsers: List<LivePkHistoryBean>?,
            newAnchorLinks: List<LivePkHistoryBean>?,
            groupPkList: List<LivePkHistoryBean>?,
            onlineCount: Int
        ) {}

        fun onAnchorLinkPkInfo(limitTime: Int, waitStatus: Int) {}

        fun onPkListSuccess(list: List<LivePkHistoryBean>?) {}

        fun onPkGroupListSuccess(list: List<LivePkHistoryBean>?) {}

        fun onPkHistoryList(list: List<LivePkHistoryBean>?) {}
    }

    /** A list of anchors (name per row, tvName), with load-more. */
    class PkAdapter : BaseQuickAdapter<LivePkHistoryBean, BaseViewHolder>(0), LoadMoreModule {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(light(TextView(parent.context).apply { id = R.id.tvName }, 15f))

        override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean) {
            (holder.itemView as TextView).text = item.nickName ?: item.userId
        }
    }

    var pkHistoryAdapter: PkAdapter? = PkAdapter()
    var pkSelectAdapter: PkAdapter? = PkAdapter()
    private val onlineAdapter = PkAdapter()
    private val anchorLinkAdapter = PkAdapter()
    private val groupPkAdapter = PkAdapter()
    private val statusView = TextView(context)
    private val tabViews = listOf(TextView(context), TextView(context))
    private val settingView = LinearLayout(context)
    private val durationViews = listOf("3分钟", "5分钟", "10分钟").map { TextView(context).apply { text = it } }
    private val closeSwitch = SwitchCompat(context)
    /** The sections of each tab: the PK tab's, the 连线 tab's. */
    private val pkSections = ArrayList<View>()
    private val linkSections = ArrayList<View>()

    /** The live the PK settings are changed for. */
    var liveId: String? = null

    /** Online anchors count of the last anchor-link answer. */
    var onlineCount: Int = 0
        private set
    var anchorLinkLoadFailed: Boolean = false
        private set
    var refreshing: Boolean = false
        private set
    var regularPkLimitTime: Int = 0
        private set
    var regularPkWaitStatus: Int = 0
        private set

    override fun onCreate() {
        super.onCreate()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        // light words on the panel's dark sheet, as the live room's other panels
        content.setBackgroundColor(0xFF1E1B2C.toInt())
        content.setPadding(0, 0, 0, (context.resources.displayMetrics.density * 16).toInt())
        val tabs = LinearLayout(context)
        for ((i, tab) in tabViews.withIndex()) {
            tab.text = if (i == 0) "PK" else "连线"
            tabs.addView(light(tab, 16f))
            tab.setOnClickListener { showTab(i == 1) }
        }
        content.addView(tabs)
        content.addView(light(statusView, 13f))
        // the PK settings: the PK's length, and PK closed for this live
        val durations = LinearLayout(context)
        durations.addView(light(TextView(context).apply { text = "PK时长" }, 13f))
        for (d in durationViews) {
            durations.addView(light(d, 13f))
            d.setOnClickListener {
                presenter.updatePkSetting(owner, d.text.toString(), liveId, false)
                markDuration(d.text.toString())
            }
        }
        settingView.orientation = LinearLayout.VERTICAL
        settingView.addView(durations)
        closeSwitch.text = "本场直播关闭PK功能"
        settingView.addView(light(closeSwitch, 13f))
        content.addView(settingView)
        pkSections.add(settingView)
        val titles = listOf("在线主播", "连线邀请", "团战PK", "PK对手", "PK记录")
        for ((i, adapter) in listOf(onlineAdapter, anchorLinkAdapter, groupPkAdapter, pkSelectAdapter, pkHistoryAdapter).withIndex()) {
            val title = light(TextView(context), 13f)
            title.text = titles[i]
            title.alpha = 0.6f
            content.addView(title)
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            content.addView(list)
            (if (i < 3) linkSections else pkSections).addAll(listOf(title, list))
        }
        // the lists scroll together where the screen is shorter than the panel
        val scroll = ScrollView(context)
        scroll.addView(content)
        (popupContentView as ViewGroup).addView(scroll)
        // a tap on an anchor to challenge, or on one fought before, invites it to a PK
        for (pkList in listOf(pkSelectAdapter, pkHistoryAdapter)) {
            pkList?.setOnItemClickListener { adapter, _, position ->
                presenter.requestPkInvite(owner, (adapter.getItem(position) as LivePkHistoryBean).userId, false, null)
                dismiss()
            }
        }
        // a tap on an online anchor invites it to link
        for (linkList in listOf(onlineAdapter, anchorLinkAdapter)) {
            linkList.setOnItemClickListener { adapter, _, position ->
                presenter.inviteToLink(owner, (adapter.getItem(position) as LivePkHistoryBean).userId, 1)
                dismiss()
            }
        }
        // a tap on the group PK starts the team PK of the anchors linked
        groupPkAdapter.setOnItemClickListener { _, _, _ ->
            presenter.requestMultiPkSimple(owner, getGroupPkData().map { it.userId }, 2) { dismiss() }
        }
        closeSwitch.setOnClickListener { presenter.updatePkSetting(owner, "", liveId, closeSwitch.isChecked) }
        pkSelectAdapter?.loadMoreModule?.setOnLoadMoreListener {
            presenter.loadPkList(owner, true, PkSelectDialogInitPkListClosure2x1(this))
        }
        pkHistoryAdapter?.loadMoreModule?.setOnLoadMoreListener {
            presenter.loadPkHistory(owner, true, PkSelectDialogInitHistoryListClosure1x1(this))
        }
        showTab(isAnchorLinkTab)
        presenter.loadPkHistory(owner, false, PkSelectDialogInitActionViewsClosure1x1(this))
        presenter.loadPkSetting(owner)
    }

    /** Shows the tab's sections (the 连线 tab: isAnchorLinkTab) and reloads its lists. */
    fun showTab(anchorLinkTab: Boolean) {
        isAnchorLinkTab = anchorLinkTab
        for ((i, tab) in tabViews.withIndex()) tab.alpha = if ((i == 1) == anchorLinkTab) 1f else 0.5f
        for (v in pkSections) v.visibility = if (anchorLinkTab) View.GONE else View.VISIBLE
        for (v in linkSections) v.visibility = if (anchorLinkTab) View.VISIBLE else View.GONE
        refresh()
    }

    /** The anchor's PK settings (the room hands over the presenter's onPkSetting): the length chosen, PK closed. */
    fun showPkSetting(setting: LivePkSettingResponse) {
        markDuration((setting.pkDuration / 60).toString() + "分钟")
        closeSwitch.isChecked = setting.pkOpen == 0
    }

    private fun markDuration(duration: String) {
        for (d in durationViews) d.alpha = if (d.text.toString() == duration) 1f else 0.5f
    }

    /** Reloads the anchor-link list and the PK list. */
    fun refresh() {
        refreshing = true
        statusView.text = "加载中..."
        val pending = AtomicReference<Int?>(2)
        val finished = AtomicReference<Boolean?>(false)
        presenter.loadAnchorLinkList(owner, PkSelectDialogInitRefreshClosure1x1(this, pending, finished))
        presenter.loadPkList(owner, false, PkSelectDialogInitRefreshClosure1x2(isAnchorLinkTab, isAnchorLinkingScene, this, pending, finished))
    }

    internal fun onRefreshFinished() {
        refreshing = false
        statusView.text = if (anchorLinkLoadFailed) "加载失败" else ""
    }

    fun showNewHistoryData(list: List<LivePkHistoryBean>) {
        pkHistoryAdapter?.setList(list)
    }

    fun showNewSelectData(list: List<LivePkHistoryBean>) {
        pkSelectAdapter?.setList(list)
    }

    fun showAnchorLinkLoadFailed() {
        anchorLinkLoadFailed = true
    }

    fun showAnchorLinkOnlineUsers(list: List<LivePkHistoryBean>, count: Int) {
        anchorLinkLoadFailed = false
        onlineCount = count
        onlineAdapter.setList(list)
    }

    fun showNewAnchorLinkData(list: List<LivePkHistoryBean>) {
        anchorLinkAdapter.setList(list)
    }

    fun showGroupPkData(list: List<LivePkHistoryBean>) {
        groupPkAdapter.setList(list)
    }

    fun getGroupPkData(): List<LivePkHistoryBean> = groupPkAdapter.data

    fun getOnlineUsers(): List<LivePkHistoryBean> = onlineAdapter.data

    fun getAnchorLinkData(): List<LivePkHistoryBean> = anchorLinkAdapter.data

    /** The regular PK's time limit and the anchor's waiting state. */
    fun updateRegularPkIntro(limitTime: Int, waitStatus: Int) {
        regularPkLimitTime = limitTime
        regularPkWaitStatus = waitStatus
    }

    companion object {
        private fun light(view: TextView, size: Float): TextView {
            val pad = (view.resources.displayMetrics.density * 8).toInt()
            view.setTextColor(0xFFFFFFFF.toInt())
            view.textSize = size
            view.setPadding(pad * 2, pad, pad * 2, pad)
            return view
        }

        /** Ends the refresh once both answers came (pending ≤ 0), only once. */
        @JvmStatic
        fun finishRefreshIfNeeded(
            finished: AtomicReference<Boolean?>,
            pendingCallbacks: AtomicReference<Int?>,
            dialog: PkSelectDialog
        ) {
            if ((pendingCallbacks.get() ?: 0) > 0) return
            if (finished.get() == true) return
            finished.set(true)
            dialog.onRefreshFinished()
        }
    }
}
