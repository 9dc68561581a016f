/*
 * Shows one paged list of users, either the invite list or the playmate list as chosen by the type
 * argument, optionally scoped to family. initData loads the first page and scrolling near the end
 * loads more. Event code 155 repeats the initial load. Results arrive through inviteListLiveData,
 * keyed by whether they replace or extend the list. Tapping an item caches it and calls
 * playmateOperations, and a zero status from applyResultLiveData then marks that cached item
 * invited and redraws its row.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.FragmentAffinityInviteListBinding
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.FileLogger
import ui.EventMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActivityRoute
class AffinityInviteFragment : BaseMvvmFragment<FragmentAffinityInviteListBinding, AffinityViewModel>() {

    companion object {
        const val TAG = "AffinityInviteFragmentTag"

        /**
         * The values go into the arguments Bundle so they survive fragment re-creation; initView
         * reads them back.
         */
        fun newInstance(
            type: Int,
            isFamily: Boolean
        ): AffinityInviteFragment {
            val fragment = AffinityInviteFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putBoolean("isFamily", isFamily)
            }
            fragment.arguments = bundle
            return fragment
        }

        const val INVITE_LIST = 0
        const val PLAYMATE_LIST = 1
    }

    override val viewModel: AffinityViewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    private var type: Int = INVITE_LIST

    private var isFamily: Boolean = false

    /**
     * Holds the last tapped user so the later apply result can find which row to update. Only the
     * most recent tap is kept.
     */
    private var itemCache: UserBasesBean? = null

    /**
     * The lazy block reads type and isFamily on first access. Those fields must therefore be
     * filled from the arguments before anything touches adapter, as initView does before attaching
     * it.
     */
    private val adapter: AffinityInviteListAdapter by lazy {
        AffinityInviteListAdapter(
            requireActivity().supportFragmentManager,
            type,
            isFamily
        ) { userBase ->
            itemCache = userBase
            viewModel.playmateOperations(2, userBase.userId.toString(), 0)
        }
    }

    override fun initObserve() {
        viewModel.inviteListLiveData.observe(viewLifecycleOwner) { map ->
            if (map.keys.contains(true)) {
                val response = map[true]

                if (response?.userBaseList.isNullOrEmpty()) {
                    adapter.setList(emptyList())
                    binding.ivEmpty.visible()
                } else {
                    adapter.setList(response?.userBaseList ?: emptyList())
                    binding.ivEmpty.gone()
                }
            } else {
                // Without a true key, the false entry is appended. A missing entry leaves the list
                // as it is.
                val response = map[false] ?: return@observe

                adapter.addList(response.userBaseList ?: emptyList())
            }
        }
        viewModel.applyResultLiveData.observe(viewLifecycleOwner) { status ->
            if (status == 0) {
                ToastUtil.toastShortMessage("已结成玩伴关系")
                EventBus.getDefault().post(EventMessage<Any>(154))
                itemCache?.isInvited = true
                // indexOf compares items by equality. If the cached user is no longer in the list,
                // position is -1 and no row is redrawn.
                val position = adapter.items.indexOf(itemCache)
                if (position != -1) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initView() {
        // getInt returns 0 for a missing key, which equals INVITE_LIST. The elvis fallback applies
        // only when arguments itself is null.
        type = arguments?.getInt("type") ?: INVITE_LIST
        isFamily = arguments?.getBoolean("isFamily") ?: false
        binding.rvInvite.layoutManager = LinearLayoutManager(context)
        binding.rvInvite.adapter = adapter
        binding.rvInvite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // 如果滚动到列表底部以上 5 项，则加载更多数据
                if (lastVisibleItemPosition >= totalItemCount - 5 && !viewModel.isLoadingMore) {
                    viewModel.getInviteAffinityList(type == INVITE_LIST, false, isFamily = isFamily)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        if (event.code == 155) {
            FileLogger.logDebug(TAG, "refresh")
            // Same call and true flag as initData, so a refresh repeats the initial load for this
            // list's type and family scope.
            viewModel.getInviteAffinityList(type == INVITE_LIST, true, isFamily)
        }
    }

    override fun initData() {
        viewModel.getInviteAffinityList(type == INVITE_LIST, true, isFamily = isFamily)
    }
}
