/*
 * Shows one tab of the family plaza as a paged list, where tapping a row's apply button asks to
 * join that family and tapping the row panel opens the family's detail screen. The fragment has no
 * view model of its own: onAttach finds the enclosing plaza fragment and borrows its view model,
 * so initView and initData do nothing when none was found. The same list object backs both the
 * adapter and DataLoaderPresenter, which handle paging, refresh and the empty or error states.
 * loadData requests the stored page and moves the counter on, and loadFalure undoes that move.
 * Cover images are preloaded ten rows ahead with Glide.
 */
package com.zy.gamapp.family

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.showErrorDelay
import com.zy.gamapp.databinding.CommonRecyclerviewPagerBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.toImageUrl
import family.FamilyManager2
import java.util.Collections

class PlazaListFragment : BaseMvvmFragment<CommonRecyclerviewPagerBinding, FamilyViewModel>() {

    /**
     * The adapter and the presenter both hold this exact instance, so click positions index
     * straight into it.
     */
    var list = ArrayList<Family>()

    /**
     * Set only in onAttach, and only when a BasePlazaFragment is found; viewModel reads through
     * it, so reading viewModel while it is unset throws.
     */
    lateinit var out: BasePlazaFragment<*, FamilyViewModel>

    var adapter = PlazaListAdapter()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Family>
    lateinit var recyclerView: RecyclerView
    lateinit var homeTab: HomeTab

    /**
     * A result code of 0 with isDirectjoin() == 0 means the request is pending, so the row is
     * marked and redrawn. Any other success first refreshes the user's family and then opens the
     * group chat. The codes 2001, 2008, 2018 and 2010 each get their own dialog or status update,
     * and any other code shows resultInfo as a toast when it is not blank.
     */
    private fun clickApply(adapter: BaseQuickAdapter<*, *>, position: Int) {
        showLoading()
        val family = list[position]
        viewModel.applyJoin(family.id, "", 0L, object : ResponseCallback<JoinWays>(viewLifecycleOwner) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<JoinWays>) {
                if (response.resultCode == 0) {
                    if (response.data?.isDirectjoin() == 0) {
                        hideLoading()
                        ToastUtils.showShort("已发出申请，请耐心等待")
                        family.updateApply()
                        // This adapter is the lambda parameter passed in by the click listener,
                        // which shadows the fragment's field.
                        adapter.notifyItemChanged(position)
                        return
                    }
                    viewModel.fetchMyFamily(object : ResponseCallback<MyFamilyWrap>(viewLifecycleOwner) {


                        override fun onFailure(code: Int, msg: String) {
                            super.onFailure(code, msg)
                            hideLoading()
                            // Even when the refresh fails, the tapped family is stored as the
                            // user's family and the chat still opens.
                            FamilyManager2.setMyFamily(family)
                            if (!ChatActivity.startChatIfAllowed(
                                    requireActivity(),
                                    2,
                                    family.groupId,
                                    family.familyName,
                                    family.coverImage
                                )
                            ) return
                            // Family screens are finished only when startChatIfAllowed returns
                            // true.
                            BridgeHelper.finishFamilyAllActivity()
                        }

                        override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                            hideLoading()
                            if (!ChatActivity.startChatIfAllowed(
                                    requireActivity(),
                                    2,
                                    family.groupId,
                                    family.familyName,
                                    family.coverImage
                                )
                            ) return
                            BridgeHelper.finishFamilyAllActivity()
                        }
                    })
                } else {
                    hideLoading()
                    if (response.resultCode == 2001) {
                        out.alertContent(response.resultInfo.orEmpty()) {
                        }
                    } else if (response.resultCode == 2008) {
                        DialogHelper.getInstance().showRealNameDialog(requireActivity())
                    } else if (response.resultCode == 2018) {
                        DialogHelper.getInstance().showGeneralCertificationDialog(activity)
                    } else if (response.resultCode == 2010) {
                        // For code 2010 the row's status is updated and the row redrawn before any
                        // message is shown.
                        family.updateApplyStatus()
                        adapter.notifyItemChanged(position)
                        if (response?.resultInfo.isNullOrBlank()) {
                        } else {
                            ToastUtils.showShort(response.resultInfo.orEmpty())
                        }
                    } else {
                        if (response?.resultInfo.isNullOrBlank()) {
                        } else {
                            ToastUtils.showShort(response.resultInfo.orEmpty())
                        }
                    }
                }
            }
        })
    }

    private fun jumpToFamilyData(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val intent = Intent(requireActivity(), FamilyDataActivity::class.java)
        // The detail screen receives only the family id, under the "extraCommon" key.
        intent.putExtra("extraCommon", list[position].id)
        startActivity(intent)
    }

    fun isReuseInstance(): Boolean {
        return true
    }

    private fun loadData() {
        // The page is captured before the counter moves on, so the callback knows which page it
        // asked for. For example, with the counter at 3, page 3 is requested and the counter
        // becomes 4. If that load fails, loadFalure sets it back to 3, so the next load-more asks
        // for page 3 again.
        val currentPage = dataLoaderPresenter.getCurrentPage()
        dataLoaderPresenter.setCurrentPage(dataLoaderPresenter.getCurrentPage() + 1)
        // With no tab assigned, tab id 0 is queried.
        val id = if (::homeTab.isInitialized) homeTab.id else 0
        viewModel.queryFamilyPlazaByType(id, currentPage, object :
            ResponseCallback<Families>(viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Families>) {
                if (response.resultCode == 0 && null != response.data) {
                    with(response.data!!) {
                        dataLoaderPresenter.loadDataSuccess(currentPage, this.families)
                    }
                } else {
                    loadFalure(currentPage, response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                loadFalure(currentPage, msg)
            }
        })
    }

    /**
     * When page 1 fails, the whole list is replaced by the error state. When a later page fails,
     * the counter is rolled back and load-more is marked failed, which lets it be retried.
     */
    fun loadFalure(page: Int, message: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (page == 1) {
            binding.stateLayout.showErrorDelay(message)
        } else {
            dataLoaderPresenter.setCurrentPage(page)
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initData() {
        // Without an enclosing plaza fragment there is no view model to load through.
        if (!this::out.isInitialized) return
        binding.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        if (!this::out.isInitialized) return
        binding.recyclerView.clipToPadding = false
        val r = binding.recyclerView
        this.recyclerView = r
        this.recyclerView.adapter = adapter
        if (this::homeTab.isInitialized) adapter.tabType = homeTab.id
        // Rows are drawn in joined-family mode only when the host is MyPlazaFragmentV2.
        adapter.isJoinFamily = out is MyPlazaFragmentV2

        // The adapter takes the same list instance that is handed to the presenter below, not a
        // copy.
        adapter.setNewInstance(list)
        r.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter =
            DataLoaderPresenter(adapter, r, binding.swipeRefreshLayout, binding.stateLayout, list)
        val sizeProvider = FixedPreloadSizeProvider<String>(
            ConvertUtils.dp2px(80f),
            ConvertUtils.dp2px(80f)
        )
        val modelProvider = object : ListPreloader.PreloadModelProvider<String> {
            override fun getPreloadItems(position: Int): MutableList<String> {
                // This guards against positions the preloader asks for outside the current list.
                if (list.isEmpty() || position !in list.indices) return mutableListOf()
                return Collections.singletonList(list[position].coverImage)
            }

            override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? {
                return ImageLoader2.drawableRequest(item.toImageUrl())
            }
        }
        val preloader =
            RecyclerViewPreloader<String>(requireActivity(), modelProvider, sizeProvider, 10)
        r.addOnScrollListener(preloader!!)
        if (out is MyPlazaFragmentV2) {
            // The filter is set once, at view creation, and only if the user already has a family
            // at that time. Otherwise no filter is applied.
            val fw = if (FamilyManager2.hasFamily())
                FamilyManager2.getFamilyWrap()
            else null
            if (fw != null) {
                val myFamily = fw.family
                // Leave the user's own family out of the list
                dataLoaderPresenter.setTransform {
                    it.filterTo(ArrayList()) { item ->
                        item.id != myFamily.id
                    }
                }
            }
        }
        // Each load-more request fetches the next page recorded in the presenter.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pending load-more is closed first, and the counter is reset to 1 so the refresh
            // reloads from the first page.
            adapter.loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.setCurrentPage(1)
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.applyAddBtn) {
                clickApply(adapter, position)
            } else if (view.id == R.id.itemPanel) {
                jumpToFamilyData(adapter, position)
            }
        }
        r.itemAnimator.run {
            this as DefaultItemAnimator
            // This turns off the change animation, so notifyItemChanged after an apply redraws the
            // row without a cross-fade.
            supportsChangeAnimations = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            val activity = context as FragmentActivity
            // The fragment tagged "MyPlazaFragment" is tried first, then the one tagged
            // "UniversalPlazaFragment", then the parent fragment. The first non-null one wins, and
            // out stays unset if it is not a BasePlazaFragment.
            val fragment = activity.supportFragmentManager.findFragmentByTag("MyPlazaFragment")
                ?: activity.supportFragmentManager.findFragmentByTag("UniversalPlazaFragment")
                ?: parentFragment
            if (fragment is BasePlazaFragment<*, *>)
                out = fragment as BasePlazaFragment<*, FamilyViewModel>
        }
    }

    override val viewModel: FamilyViewModel get() {
        // This delegates to the enclosing plaza fragment's view model, so both screens share one
        // instance.
        return out.viewModel as FamilyViewModel
    }
}
