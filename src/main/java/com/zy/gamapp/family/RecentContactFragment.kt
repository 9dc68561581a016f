/*
 * Shows a paged list of recent chat contacts inside a share bottom sheet and, when a row is
 * tapped, hands that contact to the sheet's inviteUserJoinFamily. initData starts the first
 * request through loadData, and the adapter's load-more listener calls loadData again for each
 * later page. loadData moves DataLoaderPresenter's page counter ahead before the request, rolls it
 * back on failure, and passes a successful page to loadDataSuccess. The adapter (through
 * setNewInstance) and the presenter are given the same list instance, and the click handler reads
 * rows from that list by position.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.StateLayout
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentCloseFriendsPageBinding
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

/**
 * initView casts parentFragment to ShareUserListsBottomSheetDialogFragment unless create has
 * already set the sheet, so this page must be built with create or be hosted by such a sheet.
 */
class RecentContactFragment:BaseMvvmFragment<FragmentCloseFriendsPageBinding,FamilyViewModel>()  {
    /**
     * Assigned in initView; loadData reads it, so initData relies on initView having run first.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<CloseFriendsResponse.UserNetizen?>

    override val viewModel: FamilyViewModel by viewModels()

    private fun loadData() {

        // The page about to be requested is captured before the counter moves. For example, if the
        // counter reads 3, page 3 is requested and the counter becomes 4. A failure puts it back
        // to 3, so the next load-more retries page 3.
        val currentPage = dataLoaderPresenter.currentPage

        dataLoaderPresenter.currentPage++

        // Only a failed first page replaces the list with the state layout message; a failed later
        // page leaves the rows already shown and marks the footer failed.
        fun loadFailed(msg: String?) {
            dataLoaderPresenter.currentPage = currentPage
            if (currentPage == 1){
                binding.commonPager.stateLayout.showError(msg)
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

        // viewLifecycleOwner is handed to the callback, and super.onFailure runs the base handling
        // before the local rollback.
        viewModel.queryRecentChat(currentPage,object : ResponseCallback<CloseFriendsResponse>(viewLifecycleOwner) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                loadFailed(msg)

            }

            override fun onSuccessful(response: GamResponse<CloseFriendsResponse>) {

                if (response.resultCode == 0){

                    // The captured page number is passed, not the counter that was already
                    // advanced. A null data body becomes an empty page, and the rows are copied
                    // into a new ArrayList before the presenter gets them.
                    dataLoaderPresenter.loadDataSuccess(
                        currentPage, ArrayList(
                            if (response.data != null) response.data!!.userNetizen else arrayListOf()
                        )
                    )
                }else{
                    // A non-zero result code counts as a failure: it gets the same handling as
                    // onFailure.
                    loadFailed(response.resultInfo)

                }

            }

        })

    }

    lateinit var recyclerView: RecyclerView
    override fun initView() {
        // A page the system recreates (rotation, process restore) is not built by create(); its
        // sheet is the parent fragment, and the share type is the sheet's.
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized) {
            shareUserListsBottomSheetDialogFragment = parentFragment as ShareUserListsBottomSheetDialogFragment
            isShare = shareUserListsBottomSheetDialogFragment.shareType
        }

        // The state layout stays on loading until the first page returns; a failed first page
        // swaps it for the error message through loadFailed.
        binding.commonPager.stateLayout.showLoading()

        // Copied once here, so a later change to the fragment's isShare does not reach the
        // adapter.
        adapter.isShare = isShare

        recyclerView=binding.commonPager.recyclerView

        //给recyclerView设置adapter
        recyclerView.adapter = adapter
        //传入数据给adapter
        adapter.setNewInstance(list)


        //给recyclerView设置LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // The SwipeRefreshLayout is created here and not added to any view. The presenter gets the
        // same adapter, recyclerView, state layout and list that this fragment uses.
        dataLoaderPresenter = DataLoaderPresenter<CloseFriendsResponse.UserNetizen?>(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            list
        )

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.container -> {
                    //点击分享
                    val toUserId =
                        if (UserInfo.getInstance().userId == list[position].userId.toString()) {
                            list[position].toUserId
                        } else {
                            list[position].userId
                        }
                    shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(
                        toUserId,
                        list[position].toUserName,
                        list[position].toUserImage
                    )


                }
            }


        }

    }

    override fun initData() {
        loadData()
    }

    lateinit var shareUserListsBottomSheetDialogFragment:  ShareUserListsBottomSheetDialogFragment
    var adapter: CloseFriendsAdapter = CloseFriendsAdapter()
    var list: ArrayList<CloseFriendsResponse.UserNetizen> = arrayListOf()
    /**
     * Share type; it stays 0 until create or initView sets it, and initView copies it to the
     * adapter.
     */
    var isShare = 0

    companion object {
        /**
         * Sets shareUserListsBottomSheetDialogFragment and isShare; a page the system recreates
         * takes both from its parent sheet in initView, which reads both, and the click handler
         * calls the dialog.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,share:Int): RecentContactFragment {
            val fragment = RecentContactFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.isShare = share
            return fragment
        }
    }

    /**
     * Binds one contact row: nickname, signature, closeness count, online state or last-logout
     * time, avatar, official badge, an optional check mark and a VIP offline mask. LoadMoreModule
     * provides the loadMoreModule that the fragment uses for paging and failure footers.
     */
    open class CloseFriendsAdapter :
        BaseQuickAdapter<CloseFriendsResponse.UserNetizen, BaseViewHolder>(
            R.layout.item_close_friends
        ), LoadMoreModule {
        var isShare = 0
        private var isShowCheck = false

        private var userId: String? = null

        init {
            // Registers the row root so that taps reach the fragment's
            // setOnItemChildClickListener.
            addChildClickViewIds(R.id.container)

        }

        /**
         * A value of -1 means no row is selected. setPosition rebinds every row so that both the
         * old and the new selection redraw.
         */
        private var position: Int = -1

        fun setPosition(position: Int) {
            this.position = position
            notifyDataSetChanged()
        }

        /**
         * When the check mark is on, only the row whose bindingAdapterPosition equals the stored
         * position has check_iv marked selected.
         */
        fun convert(
            holder: BaseViewHolder,
            item: CloseFriendsResponse.UserNetizen,
            payloads: List<CloseFriendsResponse.UserNetizen>
        ) {
            super.convert(holder, item, payloads)
            if (isShowCheck) {
                val checkIv: View = holder.getView<View>(R.id.check_iv)
                checkIv.isSelected =
                    position == holder.bindingAdapterPosition
            }
        }

        override fun convert(
            baseViewHolder: BaseViewHolder,
            closeFriendsResponse: CloseFriendsResponse.UserNetizen
        ) {
            var declaration: String? = closeFriendsResponse.declaration
            // setVisible keeps the signature's space when it is hidden, so tv_close, which is
            // anchored to it below, still has bounds to attach to when there is no signature.
            baseViewHolder.setVisible(
                R.id.tv_signature,
                !declaration.isNullOrBlank()
            )

            // tv_time is shown here and btn_share is hidden; tv_time's visibility is decided again
            // by the online check below.
            baseViewHolder.setGone(R.id.tv_time,false)
            baseViewHolder.setGone(R.id.btn_share,true)

            val close = baseViewHolder.getView<TextView>(R.id.tv_close)
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Constraining the start, top and bottom to tv_signature places tv_close at the
            // signature's start and centres it vertically on the signature.
            layoutParams.startToStart = R.id.tv_signature
            layoutParams.topToTop = R.id.tv_signature
            layoutParams.bottomToBottom = R.id.tv_signature
            close.layoutParams = layoutParams

            baseViewHolder.setText(R.id.tv_nick_name, closeFriendsResponse.toUserName)
                .setText(R.id.tv_signature, closeFriendsResponse.declaration)
                .setText(R.id.tv_close, closeFriendsResponse.closeNum)
                .setText(R.id.tv_time, closeFriendsResponse.outLoginTime)

            baseViewHolder.setVisible(
                R.id.tv_close,
                !closeFriendsResponse.closeNum.isNullOrBlank()
            )

            // Only the string "0" counts as offline, and then the last-logout time is shown only
            // if it is non-blank. Any other value, including null, is treated as online and shows
            // the fixed online label.
            if ("0" == closeFriendsResponse.onLine) {
                baseViewHolder.setVisible(R.id.iv_online, false)
                baseViewHolder.setVisible(
                    R.id.tv_time, !closeFriendsResponse.outLoginTime.isNullOrBlank()
                )
            } else {
                baseViewHolder.setVisible(R.id.iv_online, true)
                baseViewHolder.setVisible(R.id.tv_time, true)
                baseViewHolder.setText(R.id.tv_time, "在线")
            }

            //加载头像
            GlideKtxUtils.loadIcon(
                baseViewHolder.itemView, closeFriendsResponse.toUserImage ?: "", baseViewHolder.getView(
                    R.id.iv_head
                ), 0
            )
            // The official badge is hidden only when toUserOfficialAccount is 0; any other value
            // shows it.
            baseViewHolder.setGone(
                R.id.iv_official,
                closeFriendsResponse.toUserOfficialAccount == 0
            )

            if (isShowCheck) {
                baseViewHolder.setGone(R.id.check_iv, false)
                // A row is unselected only if it is neither at the stored position nor matching
                // the id given to setUserId; either match shows the selected icon.
                if (position != baseViewHolder.bindingAdapterPosition && closeFriendsResponse.userId != userId) {
                    baseViewHolder.setImageResource(
                        R.id.check_iv,
                        R.mipmap.zentetec_ic_hobby_unselected
                    )
                } else {
                    baseViewHolder.setImageResource(
                        R.id.check_iv,
                        R.mipmap.zentetec_ic_hobby_selected
                    )
                }
            } else {
                baseViewHolder.setGone(R.id.check_iv, true)
            }

            // vipOffline equal to 1 shows both mask views; any other value hides them.
            if (closeFriendsResponse.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }

        }

        /**
         * Does not rebind rows; they pick up the new id the next time they are bound.
         */
        fun setUserId(userId: String?) {
            this.userId = userId
        }
    }




}
