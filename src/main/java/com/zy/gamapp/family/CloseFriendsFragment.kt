/*
 * Shows a paged list of close friends inside a share bottom sheet and lets the user pick one to
 * invite into a family. initView wires the adapter, a DataLoaderPresenter and the list together,
 * and initData requests the first page. Each later page is requested through the adapter's
 * load-more callback. Tapping a row hands the chosen user to the owning
 * ShareUserListsBottomSheetDialogFragment. The sheet and isShare must be set, either by create()
 * or from the parent fragment, before initView runs.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentCloseFriendsPageBinding
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.CloseFriendsResponse.UserNetizen
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

open class CloseFriendsFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment

    var adapter = CloseFriendsAdapter()
    /**
     * Backing rows shared by the adapter and the presenter; the click handler indexes it by
     * adapter position.
     */
    var list: ArrayList<UserNetizen> = ArrayList()
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<UserNetizen>

    private fun loadData() {
        // The requested page is captured before the counter advances, so a failure can roll it
        // back. For example, currentPage 3 requests page 3 and becomes 4; on failure it returns to
        // 3, so the next load-more retries page 3.
        var page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1
        viewModel.queryCloseFriends(
            page, object : ResponseCallback<CloseFriendsResponse>(viewLifecycleOwner) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dataLoaderPresenter.currentPage = page
                    // Page 1 failures replace the whole pager with an error state; later pages
                    // only mark the load-more footer as failed, keeping the rows already shown.
                    if (page == 1) {
                        binding.commonPager.stateLayout.showError(msg)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccessful(response: GamResponse<CloseFriendsResponse>) {
                    if (response.resultCode == 0) {
                        // Null data is treated as an empty page, and the rows are copied into a
                        // new ArrayList before being passed on.
                        val data = if (response.data != null) response.data!!.userNetizen else arrayListOf()
                        dataLoaderPresenter.loadDataSuccess(page, arrayListOf<UserNetizen>().apply {
                            addAll(data)
                        })
                    } else {
                        // A non-zero resultCode is handled like a transport failure: the page
                        // counter is rolled back and the same error split applies.
                        dataLoaderPresenter.currentPage = page
                        if (page == 1) {
                            binding.commonPager.stateLayout.showError(response.resultInfo)
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            })
    }

    override fun initView() {
        // A page the system recreates (rotation, process restore) is not built by create(); its
        // sheet is the parent fragment, and the share type is the sheet's.
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            // parentFragment must be a ShareUserListsBottomSheetDialogFragment, otherwise this
            // cast throws.
            shareUserListsBottomSheetDialogFragment = parentFragment as ShareUserListsBottomSheetDialogFragment
            isShare = shareUserListsBottomSheetDialogFragment.shareType
        }
        binding.commonPager.stateLayout.showLoading()
        // Must be set before any row binds, because convert reads it for every row.
        adapter.isShare = isShare
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        // The adapter gets the same list object that is passed to the presenter below, so both see
        // the same rows.
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        dataLoaderPresenter = DataLoaderPresenter<UserNetizen>(
            adapter, recyclerView, SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout, list
        )

        // Each load-more event requests the page after the last successful one.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.container -> {
                    // A row carries both ends of the friendship. If the logged-in user is the
                    // row's userId, the other side is toUserId; otherwise it is userId. For
                    // example, a logged-in "12" with userId 12 and toUserId 34 invites 34.
                    val userId = if (UserInfo.getInstance().userId == list[position].userId.toString()) {
                        list[position].toUserId
                    } else {
                        list[position].userId
                    }
                    shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(
                        userId,
                        list[position].toUserName,
                        list[position].toUserImage
                    )
                }
            }
        }
    }

    override fun initData() {
        // Starts the first page request; later pages come only from load-more.
        loadData()
    }



    /**
     * 1 selects share mode in the adapter; any other value shows the normal list. It comes from
     * create() or the parent sheet's shareType.
     */
    var isShare :Int = 0

    /**
     * Binds one close-friend row. The isShare, position, userId and isShowCheck fields decide what
     * each row shows.
     */
    open class CloseFriendsAdapter :
        BaseQuickAdapter<UserNetizen, BaseViewHolder>(R.layout.item_close_friends), LoadMoreModule {
        init {
            // Without this registration, taps on the container view would not reach
            // setOnItemChildClickListener.
            addChildClickViewIds(R.id.container)
        }

        var isShare: Int = 0

        private var userId :String ?= null


        /**
         * -1 means no row is selected by position. setPosition redraws every row so the old and
         * new selections both update.
         */
        private var position:Int  = -1

        fun setPosition(position: Int) {
            this.position = position
            notifyDataSetChanged()
        }

        /**
         * While false, check_iv stays gone on every row.
         */
        private var isShowCheck: Boolean = false

        override fun convert(
            baseViewHolder: BaseViewHolder,
            closeFriendsResponse: UserNetizen
        ) {

            // Share mode hides the signature and last-seen time and shows the share button
            // instead.
            if (isShare ==1) {
                baseViewHolder.setVisible(R.id.tv_signature,false)
                baseViewHolder.setGone(R.id.tv_time,true)
                baseViewHolder.setGone(R.id.btn_share,false)

                val clo : TextView = baseViewHolder.getView(R.id.tv_close)

                // Share mode: anchor the closeness label to the hidden signature's position
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.startToStart = R.id.tv_signature
                layoutParams.topToTop = R.id.tv_signature
                layoutParams.bottomToBottom = R.id.tv_signature
                clo.layoutParams = layoutParams

            }

            baseViewHolder.setText(R.id.tv_nick_name, closeFriendsResponse.toUserName)
                .setText(R.id.tv_signature, closeFriendsResponse.declaration)
                .setText(R.id.tv_close, closeFriendsResponse.closeNum)
                .setText(R.id.tv_time, closeFriendsResponse.outLoginTime)

            // The online dot appears only when onLine is not "0" and the list is not in share
            // mode.
            if (closeFriendsResponse.onLine != "0" && isShare!=1) {
                baseViewHolder.setVisible(R.id.iv_online, true)
            } else {
                baseViewHolder.setVisible(R.id.iv_online, false)
            }

            // A null avatar URL is passed as an empty string.
            GlideKtxUtils.loadIcon(
                baseViewHolder.itemView,
                closeFriendsResponse.toUserImage ?: "",
                baseViewHolder.getView(R.id.iv_head),
                0
            )
            // The official badge is hidden when toUserOfficialAccount is 0.
            baseViewHolder.setGone(R.id.iv_official, closeFriendsResponse.toUserOfficialAccount == 0)
            if (isShowCheck) {
                baseViewHolder.setGone(R.id.check_iv, false)
                // A row counts as checked if it sits at the selected position or its userId
                // matches the one set by setUserId.
                if (this.position == baseViewHolder.bindingAdapterPosition || closeFriendsResponse.userId == userId) {
                    baseViewHolder.setImageResource(R.id.check_iv, R.mipmap.zentetec_ic_hobby_selected)
                } else {
                    baseViewHolder.setImageResource(
                        R.id.check_iv,
                        R.mipmap.zentetec_ic_hobby_unselected
                    )
                }
            } else {
                baseViewHolder.setGone(R.id.check_iv, true)
            }

            // vipOffline == 1 shows the mask image and text over the row; any other value hides
            // both.
            if (closeFriendsResponse.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }
        }

        /**
         * Partial-bind variant that only refreshes check_iv's selected state from position, after
         * the base payload handling.
         */
        fun convert(
            holder: BaseViewHolder,
            item: UserNetizen,
            payloads: MutableList<out UserNetizen>
        ) {
            super.convert(holder, item, payloads)
            if (isShowCheck) {
                holder.getView<View>(R.id.check_iv).isSelected = this.position == holder.bindingAdapterPosition
            }
        }

        /**
         * Takes effect only when rows are next bound, since this setter triggers no redraw.
         */
        fun setUserId(userId:String?){
            this.userId = userId
        }
    }

    /**
     * Both factories set the sheet before the fragment attaches, which lets initView skip the
     * parent lookup. The one-argument form leaves isShare at 0.
     */
    companion object {
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): CloseFriendsFragment {
            return CloseFriendsFragment().apply {
                this.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            }
        }

        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,isShare: Int): CloseFriendsFragment {
            return CloseFriendsFragment().apply {
                this.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
                this.isShare = isShare
            }
        }
    }
}
