/*
 * Shows a two-column grid of user cards loaded page by page from NearbyPresenter, and opens
 * profiles, video details, chats or calls from the cards. The tab code argument is passed to every
 * fetch, and the type argument picks the source values and analytics events. Control runs from
 * onViewCreated through setupList, which wires the adapter listeners, then initData, which asks
 * the presenter for a page; its results come back through showNearbyData, showErrorMessage or
 * networkError. The shared page counter ties these together: refresh and bus events reset it to 1,
 * load-more raises it, failures roll it back, and showNearbyData reads it to choose between
 * replacing and appending.
 */
package com.zy.gamapp.ui.home.homefragment

import app.adapter.HomeBeautyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tuicore.util.State
import com.tencent.qcloud.tuicore.util.StateLayoutHelper
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.databinding.FragmentHomeBeautyUserBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.CooldownGuard
import com.zy.gamapp.helper.TRTCCallHelper
import com.zy.gamapp.model.responseBean.NearByResponse
import com.zy.gamapp.model.responseBean.UserBaseInfoBean
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.home.details.NewUserDetailActivity
import com.zy.gamapp.ui.video.UserVideoDetailsActivity
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.EventMessage

/**
 * 首页双列用户卡片列表页，负责刷新/加载以及卡片点击、视频通话入口。
 *
 * 职责：
 *  1. 通过 [type] 区分不同 Tab 的跳转来源与埋点。
 *  2. 绑定下拉刷新、上拉加载以及卡片点击/视频点击逻辑。
 *  3. 响应首页事件总线，处理滚动到顶、呼叫提示等行为。
 */
class BeautyMaleUserFragment : BaseFragment<FragmentHomeBeautyUserBinding, NearbyPresenter>(),
    HomeView {

    /**
     * Read once from the arguments; it is 0 when the key is missing and null only when there is no
     * arguments bundle, in which case every comparison with 5 or 6 fails and the else branches
     * run.
     */
    private val type: Int? by lazy {
        arguments?.getInt(ARG_TYPE, 0)
    }
    /**
     * Passed unchanged to every fetchNearby call, including the one from the popup's cancel
     * button; null when newInstance got null.
     */
    private val tabCode: String? by lazy {
        arguments?.getString(ARG_CODE)
    }

    private var adapter: HomeBeautyAdapter? = null
    /**
     * One-based page number of the next or current request, and the only state that decides
     * whether a response replaces or extends the list.
     */
    private var page = 1
    /**
     * Taken from the latest response, falling back to 0, and passed to the video detail screen on
     * card clicks.
     */
    private var videoCouponNum = 0
    /**
     * Kept so that a second call-prompt event arriving while this dialog is showing is ignored
     * rather than stacking dialogs.
     */
    private var popup: BaseXpopup? = null

    override fun getLayoutId(): Int = R.layout.fragment_home_beauty_user

    override fun openEventBus() = true

    /**
     * An existing presenter is reused, but onAttach runs on every call.
     */
    override fun bindPresenter() {
        if (this.presenter == null) {
            presenter = NearbyPresenter()
        }
        presenter.onAttach(this)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    /**
     * setupList must run before initData so that the adapter exists when the response callback
     * reaches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化列表
        setupList()
        if (this.type == 5) {
            PointReporter.reportSimpleEventWithParams("pretty_tag_show")
        }
        if( this.type  == 6){
            PointReporter.reportSimpleEventWithParams("special_offer_show")
        }
        page = 1
        initData()
    }

    private fun setupList() {
        adapter = HomeBeautyAdapter()
        // 展示 2 列用户卡片
        val glm = GridLayoutManager(requireContext(), 2)
        dataBinding.videoRv.layoutManager = glm
        dataBinding.videoRv.adapter = adapter
        // 让适配器关联当前列表
        adapter?.setupScrollListener(dataBinding.videoRv)
        // 打开上拉加载能力
        adapter?.loadMoreModule?.isEnableLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen, so a short first
        // page still pulls page 2.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true

        adapter?.setOnItemChildClickListener { a, v, pos -> onItemChildClick(a, v, pos) }
        adapter?.setOnItemClickListener { a, v, pos -> onItemClick(a, v, pos) }

        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }

        dataBinding.homeRefresh.setOnRefreshListener { onRefresh(it) }

        // Each scroll state change posts code 37 with whether the list is moving, then code 42 for
        // the back-to-top state; with more than 20 cards loaded and the first card visible, 42 is
        // posted true and then false, so false arrives last.
        dataBinding.videoRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 广播列表当前是否在滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(EventMessage(37, false))
                } else {
                    EventBus.getDefault().post(EventMessage(37, true))
                }
                if (!dataBinding.homeRefresh.isRefreshing() && adapter?.data?.size!! > 20) {
                    EventBus.getDefault().post(EventMessage(42,true))
                }

                val firstVisible = glm.findFirstVisibleItemPosition()
                if (!dataBinding.homeRefresh.isRefreshing() && firstVisible == 0){
                    EventBus.getDefault().post(EventMessage(42,false))
                }
            }
        })
    }

    /**
     * Card videos play only while the fragment is resumed; onPause stops them again.
     */
    override fun onResume() {
        super.onResume()
        adapter?.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pauseVideo()
    }

    /**
     * Cards with a non-empty cover video URL open the video detail screen unless a call, live
     * stream or voice room is active; all other cards open the profile screen, with a source
     * number chosen by type.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter?.getItem(position) as? UserBasesBean ?: return
        // Runs before any check, so it is marked even when a toast blocks the click.
        CooldownGuard.markSecondFlag()
        if (item.userCoverVideo?.videoUrl?.isNotEmpty() == true) {
            when {
                CallConfig.isCalling -> {
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                    // Returning here also skips the analytics events at the end of the method.
                    return
                }
                LiveConstants.isLiving -> {
                    ToastUtil.toastShortMessage("直播中，请稍后再试")
                    return
                }
                Router.isJoinTalkLiveRoom() -> {
                    ToastUtil.toastShortMessage("语聊中，无法使用此功能")
                    return
                }
                else -> {
                    // 有封面视频时进入视频详情页
                    val arrayList = arrayListOf<UserBaseInfoBean>()
                    arrayList.add(toUserBaseInfo(item))

                    // Types 5 and 6 pass sources "2" and "1", every other type passes "0".
                    when (this.type) {
                        5 -> UserVideoDetailsActivity.start(requireContext(), arrayList,videoCouponNum, false, "2")
                        6 -> {
                            // Sets the flag on the adapter's own item, not only on the copy, so it
                            // stays set if the card is clicked again.
                            item.isGratia = true
                            val arrayList1 = arrayListOf<UserBaseInfoBean>()
                            arrayList1.add(toUserBaseInfo(item))
                            UserVideoDetailsActivity.start(requireContext(), arrayList1,videoCouponNum, false, "1")
                        }
                        else -> UserVideoDetailsActivity.start(requireContext(), arrayList,videoCouponNum, false, "0")
                    }
                }
            }
        } else {
            // Same mapping as the video path, but as numbers: type 5 gives 2, type 6 gives 1,
            // others 0.
            when (this.type) {
                5 -> NewUserDetailActivity.startUserDetailActivityWithSource(requireContext(), item.userId, 2)
                6 -> NewUserDetailActivity.startUserDetailActivityWithSource(requireContext(), item.userId, 1)
                else -> NewUserDetailActivity.startUserDetailActivityWithSource(requireContext(), item.userId, 0)
            }
        }
        // Reached after navigation from either branch, but never after a blocked click.
        if (this.type == 5) {
            PointReporter.reportSimpleEvent("pretty_tag_video_click")
        }
        if (this.type == 6) {
            PointReporter.reportSimpleEvent("special_offer_video_click")
        }
    }

    /**
     * Only the video icon inside a card is handled; offline users (online equal to 0) get a chat
     * screen, everyone else a call whose last argument is -2 for type 5, -4 for type 6 and 1
     * otherwise.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter?.getItem(position) as? UserBasesBean
        if (view.id == R.id.ivVideo) {
            if (item?.online == 0) {
                ChatActivity.startChat(requireContext(), 1, item.userId.toString(), item.nickName)
            } else {
                when (this.type) {
                    5 -> TRTCCallHelper.getInstance().startCall(requireActivity(), item?.userId.toString(), 1, false, -2)
                    6 -> TRTCCallHelper.getInstance().startCall(requireActivity(), item?.userId.toString(), 1, false, -4)
                    else -> TRTCCallHelper.getInstance().startCall(requireActivity(), item?.userId.toString(), 1, false, 1)
                }
            }
        }
    }

    /**
     * Resetting the page makes the response replace the whole list.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * The counter is raised before the request; both error handlers lower it again so a retry asks
     * for the same page.
     */
    private fun onLoadMore() {
        page++
        // 懒加载列表分页
        initData()
    }

    fun initData() {
        presenter.fetchNearby(this, page, tabCode)
    }

    /** 分页：过滤掉列表中已存在的数据后追加 */
    fun filterNewItems(newItems: List<UserBasesBean>): List<UserBasesBean> {
        val filtered = mutableListOf<UserBasesBean>()
        for (item in newItems) {
            val isDuplicate = adapter?.data?.contains(item) ?: true
            if (!isDuplicate) {
                filtered.add(item)
            }
        }
        return filtered
    }

    /**
     * Non-empty data on page 1 replaces the list, on later pages appends only unseen items; empty
     * data on page 1 clears the list and shows the empty layout, and on any page ends load-more. A
     * later page made only of duplicates appends nothing but still completes load-more, so
     * scrolling can request the next page.
     */
    override fun showNearbyData(listBean: NearByResponse?) {
        dataBinding.homeRefresh.finishRefresh()
        if (listBean?.userBases != null && listBean.userBases.isNotEmpty()) {
            if (page == 1) {
                dataBinding.homeRefresh.finishRefresh()
                adapter?.setList(listBean.userBases)
                adapter?.loadMoreModule?.loadMoreComplete()

                // 数据刷新后让适配器重新处理可见项
                dataBinding.videoRv.post { adapter?.bindRecyclerView(dataBinding.videoRv) }

                this.videoCouponNum = listBean?.videoCouponNum ?: 0
            } else {
                adapter?.addData(filterNewItems(listBean.userBases))
                adapter?.loadMoreModule?.loadMoreComplete()

                this.videoCouponNum = listBean?.videoCouponNum ?: 0
            }
        } else {
            if (page == 1) {
                dataBinding.homeRefresh.finishRefresh()
                adapter?.setList(null)
                adapter?.setEmptyView(R.layout.item_empty_search)
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(true)
            }

            this.videoCouponNum = listBean?.videoCouponNum ?: 0
        }
    }

    /**
     * The refresh spinner is stopped first whatever page failed.
     */
    override fun showErrorMessage(errorMessage: String?) {
        dataBinding.homeRefresh.finishRefresh()

        // Error responses only change load-more state and the page counter; the list is kept as it is.
        if (page > 1) page--
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun networkError(errorCode: Int, message: String?) {
        dataBinding.homeRefresh.finishRefresh()
        super<BaseFragment>.networkError(errorCode, message)
        // Example: a failed load of page 3 sets it back to 2, and the next load-more raises it to
        // 3 again.
        if (page > 1) page--

        // With cards loaded only load-more state changes; the error layout with its retry, which
        // scrolls up and refreshes, is shown over an empty list.
        if (!adapter?.data.isNullOrEmpty()) {
            adapter?.loadMoreModule?.loadMoreFail()
            return
        }
        adapter?.let {
            // A null message becomes an empty string; the retry callback goes through refreshData.
            StateLayoutHelper.setStateLayout(it, null, State.ERROR, message ?: "", errorCode) { refreshData() }
        }
    }

    /**
     * autoRefresh fires the refresh listener, which resets the page to 1 and fetches, so the list
     * restarts from the top.
     */
    fun refreshData() {
        dataBinding.videoRv.scrollToPosition(0)
        dataBinding.homeRefresh.autoRefresh()
    }

    /**
     * 事件总线：首页滚到顶部/通话提示等。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun onMessageEvent(eventMessage: EventMessage<*>) {
        if (eventMessage.code == 27) {// 当前 Tab 与首页选中的 Tab 一致时回到顶部并刷新
            // Only the fragment whose type matches the selected home tab scrolls and refreshes;
            // the others ignore the event.
            val currentTabId = ManHomeFragment.currentTabId

            if (currentTabId == this.type) {
                dataBinding.videoRv.scrollToPosition(0)
                dataBinding.homeRefresh.autoRefresh()
            }
        } else if (eventMessage.code == 159) {// 显示呼叫提示弹窗

            // The payload is cast without checks and read by the keys "error" and "toUserid"; a
            // missing key gives null.
            val map = eventMessage.data as Map<String, String>
            val error = map["error"]
            val toUserid = map["toUserid"]
            showErrorPopup(error, toUserid)
        } else if (eventMessage.code == 163) {
            // Codes 163 and 164 reload page 1 without scrolling or showing the refresh animation.
            page = 1

            initData()
        } else if (eventMessage.code == 164) {
            page = 1

            initData()
        }
    }

    /**
     * Nothing is shown for a null or blank message, or while an earlier dialog is still showing.
     */
    private fun showErrorPopup(error: String?, uid: String?) {
        if (error.isNullOrBlank()) return
        if (popup?.isShow == true) {
            return
        }

        popup = BaseXpopup(requireContext())
        popup?.setTitle("温馨提示")
        popup?.setContent(error)
        popup?.setConfirmText("拨号")
        popup?.setCancelText("取消")
        popup?.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                // Dials the user id from the event with last argument 1, the same value as a call
                // from a card on any tab other than 5 or 6.
                TRTCCallHelper.getInstance().startCall(requireActivity(), uid, 1, false, 1)
            }

            override fun cancel() {
                // Cancelling reloads the first page through the presenter directly, skipping
                // initData.
                page = 1
                presenter.fetchNearby(this@BeautyMaleUserFragment, page, tabCode)
            }
        })

        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(popup).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the listener on the shared call helper when this view goes away.
        TRTCCallHelper.getInstance().setListener(null)
    }

    /**
     * Copies only the fields the video detail screen is given here, turning the numeric user id
     * into a string.
     */
    fun toUserBaseInfo(userBasesBean: UserBasesBean): UserBaseInfoBean {
        return UserBaseInfoBean().apply {
            userId = userBasesBean.userId.toString()
            isGratia = userBasesBean.isGratia
            videoCost = userBasesBean.videoCost
            isVipChecked = userBasesBean.isVipChecked
            myLike = userBasesBean.isMyLike
            nickName = userBasesBean.nickName
            birthday = userBasesBean.birthday
            headImgUrl = userBasesBean.headImgUrl
            userCoverVideo = userBasesBean.userCoverVideo
        }

    }

    companion object {
        private const val ARG_TYPE = "extra_type"
        private const val ARG_CODE = "extra_code"

        /**
         * Stores the type and code in the arguments bundle; both are read lazily on first use
         * after the fragment is created.
         */
        fun newInstance(type: Int, code: String?): BeautyMaleUserFragment {
            val args = Bundle().apply {
                putInt(ARG_TYPE, type)
                putString(ARG_CODE, code)
            }


            return BeautyMaleUserFragment().apply { arguments = args }
        }
    }
}
