/*
 * Shows a paged list of users from viewModel.queryFollows and lets a tap on a row's container pass
 * that user's id, nickname and avatar URL to the share sheet's inviteUserJoinFamily. The list
 * field is handed to both the adapter and the DataLoaderPresenter, and the click handler reads
 * rows from that same list by position. loadData advances the presenter's page counter and puts it
 * back on failure. initView must run before loadData, because loadData uses the presenter that
 * initView builds. A fragment made without create never gets the share sheet set, so it shows
 * nothing and loads nothing.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentCloseFriendsPageBinding
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

/**
 * The class is open, and likeType is an open property, so a subclass can query a different
 * relation while keeping the same list and paging logic.
 */
open class FollowFragment : BaseMvvmFragment<FragmentCloseFriendsPageBinding, FamilyViewModel>() {
    lateinit var recyclerView: RecyclerView
    override val viewModel: FamilyViewModel by viewModels()
    var adapter: FollowFriendsAdapter = FollowFriendsAdapter()
    var list = ArrayList<GetTargetUsersResponse.UserListBean>()
    /**
     * This is set only by the create functions; initView and initData return at once while it is
     * uninitialized.
     */
    open lateinit var shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment
    open val likeType = 1//0-Ta喜欢我，1-我关注他

    lateinit var dataLoaderPresenter: DataLoaderPresenter<GetTargetUsersResponse.UserListBean>
    /**
     * When this is 1, each row's message button reads "分享". Any other value hides the button.
     * initView copies this into adapter.share.
     */
    var isShare = 0

    companion object {
        /**
         * This leaves isShare at 0, so every row's message button is hidden.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): FollowFragment {
            var fragment = FollowFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            return fragment
        }
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,share:Int): FollowFragment {
            var fragment = FollowFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.isShare=share
            return fragment
        }

    }

    /**
     * Only the row's container view is registered for child clicks, which is what the fragment's
     * item-child listener checks for.
     */
    inner class FollowFriendsAdapter : BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>(R.layout.item_follow_friends), LoadMoreModule {
        var share = 0

        init {
            addChildClickViewIds(R.id.container)
        }


        override fun convert(baseViewHolder: BaseViewHolder, userListBean: GetTargetUsersResponse.UserListBean) {
            baseViewHolder.setText(R.id.tv_nick_name, userListBean.nickName)

            val tvAge = baseViewHolder.getView<TextView>(R.id.tv_age)
            //处理性别水印
            if (UserInfo.getInstance().isMan()) {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null)
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
                tvAge.setTextColor(context.resources.getColor(R.color.sex_women))
            } else {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null)
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
                tvAge.setTextColor(context.resources.getColor(R.color.sex_man))

            }
            tvAge.text = DateUtils.getAge(userListBean.birthday).toString()
            GlideKtxUtils.loadIconInFragmentWithPlaceholder(this@FollowFragment, userListBean.headImgUrl, baseViewHolder.getView<ImageView>(R.id.iv_head), 0)


            // The official badge is hidden only when officialAccount is 0; any other value shows
            // it.
            baseViewHolder.setGone(R.id.iv_official, userListBean.officialAccount == 0)


            if (userListBean.onLine == 1) {
                // setVisible(false) makes the dot invisible rather than gone, so the row keeps the
                // dot's space whether or not the user is online.
                baseViewHolder.setVisible(R.id.ivOnline, true)
            } else {
                baseViewHolder.setVisible(R.id.ivOnline, false)
            }

            // The mask image and text appear only when vipOffline is exactly 1.
            if (userListBean.vipOffline == 1) {
                baseViewHolder.setGone(R.id.mask_iv, false)
                baseViewHolder.setGone(R.id.mask_tv, false)
            } else {
                baseViewHolder.setGone(R.id.mask_iv, true)
                baseViewHolder.setGone(R.id.mask_tv, true)
            }

            if (share==1){
                val btn_message=baseViewHolder.getView<TextView>(R.id.btn_message)
                btn_message.text="分享"
            }else{
                baseViewHolder.getView<View>(R.id.btn_message).visibility=View.GONE
            }



        }
    }

    /**
     * Requests the presenter's current page and advances the counter before the reply arrives. For
     * example, with a counter of 2, page 2 is requested and the counter becomes 3. A failure sets
     * it back to 2.
     */
    private fun loadData() {
        // The page number is captured before incrementing so the callback reports the page
        // actually requested; a failed request puts the counter back so that page is asked again.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1
        // On page 1 a failure replaces the screen with the error state. On later pages it only
        // marks the load-more footer as failed, so rows already shown stay visible.
        fun loadFailed(msg: String?) {
            dataLoaderPresenter.currentPage = currentPage
            if (currentPage == 1) {
                binding.commonPager.stateLayout.showError(msg)
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.queryFollows(
            currentPage,
            likeType,
            object : ResponseCallback<GetTargetUsersResponse>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<GetTargetUsersResponse>) {
                    if (response.resultCode == 0) {
                        // A successful reply with null data counts as an empty page. A copy of the
                        // list is then handed to the presenter with the page that was requested.
                        val userList = if (response.data != null) response.data!!.userList else ArrayList<GetTargetUsersResponse.UserListBean>()
                        dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(userList))
                    } else {
                        loadFailed(response.resultInfo)
                    }
                }

                // The base callback's failure handling runs first, then the page counter is
                // restored.
                override fun onFailure(i: Int, msg: String) {
                    super.onFailure(i, msg)
                    loadFailed(msg)
                }

            })
    }


    override fun initData() {
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized){
            return
        }
        loadData()
    }

    override fun initView() {
        if (!this::shareUserListsBottomSheetDialogFragment.isInitialized){
            return
        }
        // The loading state stays up until the presenter or loadFailed replaces it.
        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView

        //设置adapter
        adapter.share=isShare
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())


        //数据加载器
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            list
        )
        dataLoaderPresenter.pageMax = 10
        // Each load-more event calls loadData again, which requests whatever page the counter has
        // advanced to.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.container) {
                // The position indexes into list, so this relies on the adapter showing that same
                // list in the same order.
                var id=list[position].userId.toString()
                var nickName=list[position].nickName
                var imageUrl=list[position].headImgUrl
                shareUserListsBottomSheetDialogFragment.inviteUserJoinFamily(id,nickName,imageUrl)
            }



        }

    }

}
