/*
 * Shows a two-column grid of either the people who visited the current user or recommended users,
 * fetching each page through BusinessViewModel. Each list has its own adapter and
 * DataLoaderPresenter, and both are built over the same backing list. tabType picks which pair
 * loadData, refreshData and hookUpSuccess act on. Page numbers are read and then incremented
 * before each request, and refreshData resets them to 1. Tapping an item's greeting area either
 * opens a chat or sends a hello, after login and profile checks, and clickedPosition carries that
 * tap over to hookUpSuccess.
 */
package com.zy.gamapp.ui.mine.wholookme

import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anim.AntiCheatManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.databinding.FemaleVisitorHeaderBinding
import com.zy.gamapp.databinding.FragmentFemaleVisitorsBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.model.responseBean.VisitorItem
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.home.homefragment.HomePresenter
import com.zy.gamapp.utils.LoginChecker
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.glideWith

class VisitorsFragment : BaseMvvmFragment<FragmentFemaleVisitorsBinding, BusinessViewModel>(), VisitorsView {
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<VisitorItem>
    lateinit var recommendDataLoaderPresenter: DataLoaderPresenter<UserBasesBean>
    /**
     * Set only by setHostActivityLoading; while true, greeting taps from users who are not men
     * show the complete-profile dialog instead.
     */
    private var showDataDegree = false
    /**
     * Stays null until addHeaderView first runs, so the header is inflated and attached at most
     * once.
     */
    private var headerBinding: FemaleVisitorHeaderBinding? =null
    /**
     * Resolves through the viewModels() delegate declared below, so the ViewModel is created on
     * first access rather than at construction.
     */
    override val viewModel: BusinessViewModel get() {
        return businessViewModel
    }

    override fun hideLoading() {
    }
    /**
     * Marks the tapped item as already greeted so its button switches to the private-chat icon. A
     * position of -1 keeps the clickedPosition recorded by the last greeting tap. When a header is
     * present, the adapter position is shifted by one: with clickedPosition 3 and a header, item 4
     * is redrawn. The size check skips positions beyond the loaded data.
     */
    override fun hookUpSuccess(position: Int) {
        try{
            if (position != -1) clickedPosition = position
            if (tabType == 2) {
                if (recommendAdapter.data.size > clickedPosition) {
                    recommendAdapter.data[clickedPosition].firstSendMsg = 1
                    recommendAdapter.notifyItemChanged(if (recommendAdapter.hasHeaderLayout()) clickedPosition + 1 else clickedPosition)
                }
            } else {
                if (visitorAdapter.data.size > clickedPosition) {
                    visitorAdapter.data[clickedPosition].firstSendMsg = 1
                    visitorAdapter.notifyItemChanged(if (visitorAdapter.hasHeaderLayout()) clickedPosition + 1 else clickedPosition)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private val businessViewModel: BusinessViewModel by viewModels()
    override fun initData() {
        super.initData()
        loadData()
    }
    internal val visitorAdapter: VisitorAdapter by lazy(VisitorsFragmentAdapterClosure2)
    internal val recommendAdapter: RecommendAdapter by lazy(VisitorsFragmentRecommendAdapterClosure2)

    /**
     * The same list instances go to setNewInstance and to the DataLoaderPresenters, so the adapter
     * and the loader work on one shared list.
     */
    private var visitorItems = ArrayList<VisitorItem>()
    private var recommendUsers = ArrayList<UserBasesBean>()
    /**
     * -1 until a greeting tap records a position.
     */
    private var clickedPosition = -1
    private val homePresenter = HomePresenter() // 首页presenter

    /**
     * Read from the "recentVisitors" argument written by newInstance, defaulting to 1, and sent
     * with every page query.
     */
    internal var visitorType = 1

    override fun initView() {
        super.initView()
        visitorType = arguments?.getInt("recentVisitors", 1)?:1

        binding.commonPager.stateLayout.showLoading()
        homePresenter.onAttach(this)
        recyclerView = binding.commonPager.recyclerView
        binding.commonPager.recyclerView.setClipToPadding(false)
        // 设置recyclerview的padding
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setPadding(0, 0, 0, 50.dpToPx())
        // The recommend adapter is attached first. setupSpanSize reads whichever adapter is
        // currently attached when it sizes each row.
        recyclerView.adapter = recommendAdapter
        visitorAdapter.setNewInstance(visitorItems)
        recommendAdapter.setNewInstance(recommendUsers)
        // 设置grid
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        recyclerView.layoutManager = gridLayoutManager
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        dataLoaderPresenter = DataLoaderPresenter(visitorAdapter, recyclerView, binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout, visitorItems)
        recommendDataLoaderPresenter = DataLoaderPresenter(recommendAdapter, recyclerView, binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout, recommendUsers)
        // Both loaders get the same pageMax of 10.
        dataLoaderPresenter.pageMax = 10
        recommendDataLoaderPresenter.pageMax = 10
        visitorAdapter.loadMoreModule.setOnLoadMoreListener { onVisitorLoadMore() }
        // Load-more is not triggered while the first page does not fill the screen, and tapping
        // the end footer is enabled.
        visitorAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        visitorAdapter.loadMoreModule.enableLoadMoreEndClick = true
        // 设置span大小
        setupSpanSize(gridLayoutManager)
        recommendAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onRecommendItemChildClick(adapter, view, position)
        })
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.loadMoreModule.enableLoadMoreEndClick = true
        recommendAdapter.loadMoreModule.setOnLoadMoreListener { onRecommendLoadMore() }
        visitorAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onVisitorItemChildClick(adapter, view, position)
        })
    }

    // Footer, load-more and header rows take the full width of the grid
    internal fun setupSpanSize(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // The grid has two columns, so header, footer and load-more rows take 2 spans and user
            // items take 1. The lookup returns 1 while no adapter is attached.
            override fun getSpanSize(position: Int): Int {
                return if (recyclerView.adapter == null) {
                    1
                } else if ((recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(position) == BaseQuickAdapter.FOOTER_VIEW
                        || BaseQuickAdapter.LOAD_MORE_VIEW == (recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(position)
                        || BaseQuickAdapter.HEADER_VIEW == (recyclerView.adapter as BaseQuickAdapter<*, *>).getItemViewType(position)) {
                    2
                } else {
                    1
                }
            }
        })
    }

    /**
     * Both load-more listeners call loadData, which picks the list from tabType rather than from
     * the adapter that fired.
     */
    private fun onVisitorLoadMore() {
        loadData()
    }

    private fun onRecommendLoadMore() {
        loadData()
    }

    /**
     * 1 selects the visitor list; any other value selects the recommended list in loadData and
     * refreshData. hookUpSuccess tests for 2 instead.
     */
    internal var tabType = 1
    fun loadData() {
        if (tabType == 1) {
            loadVisitors()
        } else {
            loadRecommendUsers()
        }
    }

    /**
     * Only the active tab's page counter is reset, so the other tab keeps its paging position.
     */
    private fun refreshData() {
        if (tabType == 1) {
            dataLoaderPresenter.currentPage = 1
        } else {
            recommendDataLoaderPresenter.currentPage = 1
        }
        loadData()
    }


    /**
     * Binds visitor rows. Children with the ids hiLayout and avatar are registered so that their
     * taps reach onVisitorItemChildClick.
     */
    class VisitorAdapter : BaseQuickAdapter<VisitorItem, BaseViewHolder>(R.layout.item_recent_visitor_item, null), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.hiLayout)
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: VisitorItem) {
            val circleImageView = holder.getView<View>(R.id.avatar) as ImageView
            recyclerView.glideWith().load(item.headImgUrl).into(circleImageView)
            // firstSendMsg == 1 means this user has already been greeted, so the button shows the
            // private-chat icon instead of the say-hi icon.
            if (item.firstSendMsg == 1) {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_private)
            } else {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_hi)
            }
            holder.setText(R.id.tvName, item.bottomTip)
            // Joins the formatted time of updateDate with the visit count, for example "<time>
            // 访问3次" when viewNum is 3.
            holder.setText(R.id.tvViews, TimeAgoFormatter.formatTimeAgo(item.updateDate) + " 访问" + item.viewNum + "次")
            holder.setText(R.id.tvTopTips, item.topTip)
            // The online badge shows only when topTip is non-null and non-empty.
            holder.setVisible(R.id.llOnline, item.topTip != null && item.topTip.length > 0)
        }
    }

    /**
     * Uses the same item layout as the visitors list. It puts the nickname in tvContent and hides
     * the name, online badge and view-count views that only visitor rows fill.
     */
    class RecommendAdapter : BaseQuickAdapter<UserBasesBean, BaseViewHolder>(R.layout.item_recent_visitor_item, null), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.hiLayout)
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: UserBasesBean) {
            val circleImageView = holder.getView<View>(R.id.avatar) as ImageView
            recyclerView.glideWith().load(item.headImgUrl).into(circleImageView)
            if (item.firstSendMsg == 1) {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_private)
            } else {
                holder.setImageResource(R.id.ivChatBtn, R.mipmap.zentetec_ic_say_hi)
            }
            holder.setText(R.id.tvContent, item.nickName)
            holder.setVisible(R.id.tvContent, true)
            holder.setVisible(R.id.tvName, false)
            holder.setVisible(R.id.llOnline, false)
            holder.setVisible(R.id.tvViews, false)
        }
    }

    /**
     * Avatar taps open a chat straight away. Greeting taps first pass the login check and, for
     * users who are not men, the profile check. An already-greeted user then gets a chat plus a
     * "home_msg_click" report; anyone else gets a hello, with taps within 400 ms of the last one
     * ignored.
     */
    private fun onRecommendItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.avatar) {
            if (position < 0 || position >= recommendAdapter.data.size) {
                return
            }
            val recommendUser: UserBasesBean = recommendAdapter.getItem(position)
            ChatActivity.startChat(activity, 1, recommendUser.userId.toString(), recommendUser.nickName)
        } else if (view.id == R.id.hiLayout) {
            // Recorded before the range check, so hookUpSuccess can find this item when called
            // with -1.
            clickedPosition = position
            if (position < 0 || position >= recommendAdapter.data.size) {
                return
            }
            val recommendUser = recommendAdapter.getItem(position)
            AntiCheatManager.trackView(view, AntiCheatManager.labelThird)
            if (!LoginChecker.checkLogin(context)) return
            if (!UserInfo.getInstance().isMan) {
                // Users who are not men greet only while the server does not ask them to complete
                // their profile (showDataDegree); otherwise the complete-profile dialog shows.
                if (showDataDegree) {
                    DialogHelper.getInstance().showCompleteProfileDialog(context)
                    return
                }
            }
            if (recommendUser!!.firstSendMsg == 1) {
                ChatActivity.startChat(activity, 1, recommendUser.userId.toString(), recommendUser.nickName)
                val map: MutableMap<String, Any?> = ArrayMap<String, Any?>()
                map["toUserId"] = recommendUser.userId.toInt()
                map["source"] = "wholookme"
                PointReporter.reportEvent("home_msg_click", map)
            } else {
                if (DoubleClickUtils.isFastDoubleClickL(400)) return
                homePresenter.sendHello(activity, "" + recommendUser.userId, "wholookme", PointReporter.getUserId())
            }
        }
    }


    /**
     * Works the same way as onRecommendItemChildClick, but reads userName from VisitorItem and
     * returns early when getItem yields null.
     */
    private fun onVisitorItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.avatar) {
            if (position < 0 || position >= visitorAdapter.data.size) {
                return
            }
            val visitorItem: VisitorItem = visitorAdapter.getItem(position) ?: return
            ChatActivity.startChat(activity, 1, visitorItem.userId.toString(), visitorItem.userName)
        } else if (view.id == R.id.hiLayout) {
            clickedPosition = position
            if (position < 0 || position >= visitorAdapter.data.size) {
                return
            }
            val visitorItem: VisitorItem = visitorAdapter.getItem(position) ?: return
            AntiCheatManager.trackView(view, AntiCheatManager.labelThird)
            if (!LoginChecker.checkLogin(context)) return
            if (!UserInfo.getInstance().isMan) {
                // Same profile check as in the recommend handler.
                if (showDataDegree) {
                    DialogHelper.getInstance().showCompleteProfileDialog(context)
                    return
                }
            }
            if (visitorItem!!.firstSendMsg == 1) {
                ChatActivity.startChat(activity, 1, visitorItem.userId.toString(), visitorItem.userName)
                val map: MutableMap<String, Any?> = ArrayMap()
                map["toUserId"] = visitorItem.userId.toInt()
                map["source"] = "wholookme"
                PointReporter.reportEvent("home_msg_click", map)
            } else {
                if (DoubleClickUtils.isFastDoubleClickL(400)) return
                homePresenter.sendHello(activity, "" + visitorItem.userId, "wholookme", PointReporter.getUserId())
            }
        }
    }

    /**
     * The header is attached to the recommend adapter only. Its message says nobody has visited
     * yet and offers the users below. The null check makes repeated calls harmless.
     */
    internal fun addHeaderView() {
        if (headerBinding == null){
            headerBinding = FemaleVisitorHeaderBinding.inflate(layoutInflater)
            headerBinding!!.empty.msg.text = "暂时没有人访问你，以下用户也在等待缘分"
            val headerView: View = headerBinding!!.root
            recommendAdapter.setHeaderView(headerView)
        }
    }

    /**
     * The current page is captured before the increment. Starting from 1, this request asks for
     * page 1 and the next one asks for page 2. The callback receives that page number and the view
     * lifecycle owner.
     */
    private fun loadRecommendUsers() {
        val currentPage = recommendDataLoaderPresenter.currentPage
        recommendDataLoaderPresenter.currentPage++
        viewModel.queryRecommendFemaleUsers(currentPage, visitorType, UserBasesCallback(this, currentPage, viewLifecycleOwner))
    }

    /**
     * Follows the same paging order as loadRecommendUsers, but for the visitor loader and its
     * callback.
     */
    private fun loadVisitors() {
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryFameleVisitors(currentPage, visitorType, VisitorListCallback(currentPage, this, viewLifecycleOwner))
    }

    /**
     * Has an effect only when the host is a FemaleVisitorsActivity; any other host is left
     * unchanged.
     */
    internal fun refreshHostActivity() {
        if (requireActivity() is FemaleVisitorsActivity) {
            val activity = requireActivity() as FemaleVisitorsActivity
            activity.initTabs()
        }
    }

    /**
     * The value is kept for the greeting check and passed straight to setProfileCompleteVisible,
     * which has no effect unless the host is a FemaleVisitorsActivity.
     */
    internal fun setHostActivityLoading(isLoading: Boolean) {
        showDataDegree = isLoading
        if (requireActivity() is FemaleVisitorsActivity) {
            val activity = requireActivity() as FemaleVisitorsActivity
            activity.setProfileCompleteVisible(isLoading)
        }
    }

    companion object Factory {
        /**
         * Stores visitorType under the key "recentVisitors", which initView reads back with a
         * default of 1.
         */
        fun newInstance(visitorType: Int): VisitorsFragment {
            val fragment = VisitorsFragment()
            val bundle = Bundle()
            bundle.putInt("recentVisitors", visitorType)
            fragment.arguments = Bundle(bundle)
            return fragment
        }
    }
}
