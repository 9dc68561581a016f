/*
 * Shows a paged list of the users blacklisted by one family and lets each one be removed. The
 * family arrives as JSON in the intent, and its id is sent with a page number to the view model.
 * Replies go to a DataLoaderPresenter that is given the same list the adapter displays.
 * Pull-to-refresh resets the page counter to 1, reaching the end of the list asks for the next
 * page, and a failed load rolls the counter back. initView must run before loadData, because it
 * assigns the lateinit fields that loadData uses.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.ActivityFamilyBlackListBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.loadImage
import com.zy.gamapp.base.setOnSingleClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyBlackListActivity :BaseMvvmActivity<ActivityFamilyBlackListBinding,FamilyViewModel>() {
    // The family is passed in the intent as JSON
    private val family by lazy { GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java) }
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataLoaderPresenter:DataLoaderPresenter<BlackListItem>
    lateinit var recyclerView :RecyclerView
    override val viewModel: FamilyViewModel by viewModels()
    var adapter:MemberListAdapter=MemberListAdapter()
    /**
     * This one instance goes to both adapter.setNewInstance and the presenter, and
     * removeFromBlackList checks it for emptiness after removing a row through the adapter.
     */
    var list=ArrayList<BlackListItem>()

    private  fun loadData(){
        // The page is captured before the increment so the callback knows which page it asked for:
        // with the counter at 1, page 1 is requested and the counter becomes 2.
        val page= dataLoaderPresenter.currentPage
        // The next request asks for the following page
        dataLoaderPresenter.currentPage++

        viewModel.loadBlackListMembers(family.id.toString(),page,object :ResponseCallback<BlackListMembers>(this){
            override fun onSuccessful(response: GamResponse<BlackListMembers>) {
                // A resultCode of 0 counts as success, and a null data or userList is passed on as
                // an empty list.
                if (response.resultCode==0){
                    dataLoaderPresenter.loadDataSuccess(page,ArrayList(response.data?.userList?:listOf()))

                }else{
                    // If the first page fails, the error layout replaces the content and the
                    // refresh spinner is stopped.
                    if (page==1){
                        binding.commonPager.apply {
                            stateLayout.showError(response.resultInfo)
                            swipeRefreshLayout.isRefreshing=false
                        }

                    }else{
                        // The counter rolls back only if nothing has moved it since: if page 3
                        // fails while the counter is 4, it is reset to 3 and the next load-more
                        // retries page 3.
                        if (dataLoaderPresenter.currentPage==page+1) dataLoaderPresenter.currentPage=page
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

            // A transport failure is handled the same way as an error resultCode, after the base
            // handler runs.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (page==1){
                    binding.commonPager.apply {
                        stateLayout.showError(msg)
                        swipeRefreshLayout.isRefreshing=false
                    }

                }else{
                    if (dataLoaderPresenter.currentPage==page+1) dataLoaderPresenter.currentPage=page
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })


    }

    /**
     * The loading layout shows until the first page answers.
     */
    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener { onBackPressed() }
        binding.toolBar.toolbarTitle.text="家族黑名单"
        recyclerView= binding.commonPager.recyclerView
        recyclerView.adapter=adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager=LinearLayoutManager(this)
        dataLoaderPresenter= DataLoaderPresenter(adapter,recyclerView,binding.commonPager.swipeRefreshLayout,binding.commonPager.stateLayout,list)
        // Each load-more request asks for whatever page the counter currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            // Any pending load-more is closed before the counter is reset to page 1.
            adapter.loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.currentPage=1
            loadData()
        }
        // Only removeBtn is registered as a child view in the adapter's init, so only its taps
        // reach this listener.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.removeBtn->removeFromBlackList(adapter,view,position)
            }
        }
    }

    private  fun removeFromBlackList(adapter: BaseQuickAdapter<*, *>,view: View,position: Int){
            // The item is captured at tap time and looked up again by indexOf on reply, since rows
            // may shift while the request is pending.
            val item=list[position]
            showLoading()
            viewModel.optionToBlacklist(family.id.toString(),item.userId.toString(),1, object : ResponseCallback<Empty>(this){
                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    when(response.resultCode){
                        0->{
                            // The qualifier reaches the field because the lambda parameter named
                            // adapter shadows it; an index of -1 means the row is already gone,
                            // and nothing is removed.
                            val index=this@FamilyBlackListActivity.adapter.data.indexOf(item)
                            if (index>=0) adapter.removeAt(index)
                            if (list.isEmpty()){
                                binding.commonPager.stateLayout.showEmpty()
                            }

                        }
                        else->{}
                    }
                    // Any non-blank resultInfo is toasted, whatever the resultCode.
                    if (!response.resultInfo.isNullOrBlank()){
                        ToastUtils.showShort(response.resultInfo)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    hideLoading()
                    if (!msg.isNullOrBlank()){
                        ToastUtils.showShort(msg)
                    }
                }
            })
    }


    /**
     * Implementing LoadMoreModule is what provides the loadMoreModule used for paging.
     */
    class MemberListAdapter : BaseQuickAdapter<BlackListItem,BaseViewHolder>(R.layout.recyclerview_member_list_backlist_item),LoadMoreModule{
        init {
            this.addChildClickViewIds(R.id.removeBtn)
        }
        override fun convert(holder: BaseViewHolder, item: BlackListItem) {
            holder.getView<AppCompatTextView>(R.id.title).text=item.nickName
            holder.getView<ImageView>(R.id.avatar).loadImage(item.headImgUrl)
            holder.getView<AppCompatTextView>(R.id.age).text=item.age.toString()
        }

    }
}
