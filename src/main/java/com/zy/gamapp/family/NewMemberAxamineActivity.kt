/*
 * Shows a paged list of applications to join a family and lets the user agree to or ignore each
 * pending one. initView hands one shared list to both the adapter and DataLoaderPresenter, and the
 * presenter is lateinit, so it has to run before initData or any loadData call. loadData asks for
 * the presenter's current page and advances the counter before the reply arrives, while
 * pull-to-refresh resets it to 1. Agree and ignore taps go through the view model, and a reply
 * updates the record in place and redraws only that row.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.pxToDpInt
import com.zy.gamapp.databinding.ActivityNewMemberAxamineBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamapp.base.setOnSingleClickListener

import com.chad.library.adapter.base.module.LoadMoreModule

class NewMemberAxamineActivity : BaseMvvmActivity<ActivityNewMemberAxamineBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    private val family: Family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }

    private val adapter = MemberListAdapter()
    private lateinit var recyclerView: RecyclerView
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<ApplyRecord>
    /**
     * The same instance is given to the adapter and to the presenter, so both read and change one
     * set of records; clickChangeStatus and the avatar click index into it by adapter position.
     */
    private val list = ArrayList<ApplyRecord>()

    /**
     * targetStatus is 1 for agree and 2 for ignore, as chosen in initView. The adapter parameter
     * shadows the field, so the redraw goes to the adapter that reported the click.
     */
    private fun clickChangeStatus(adapter: BaseQuickAdapter<*, *>, view: View, position: Int, targetStatus:Int){
        val applyRecord = list[position]
        showLoading()
        viewModel.changeApplyStatus(applyRecord.userId, applyRecord.id, targetStatus, object : ResponseCallback<Empty>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if(response.resultCode == 0){
                    applyRecord.status = targetStatus
                    adapter.notifyItemChanged(position)
                }else{
                    // Result code 2010 still changes the row, setting status 3, which convert
                    // shows with its fallback label, and then the server message is shown as well.
                    if(response.resultCode == 2010){
                        applyRecord.status = 3
                        adapter.notifyItemChanged(position)
                    }
                    if (response.resultInfo.isNullOrBlank().not()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }
        })
    }

    private fun loadData() {
        // The page is read before the counter advances, so the request uses the old value. For
        // example, with the counter at 2 the request asks for page 2 and the counter becomes 3; if
        // that page fails, loadFailed sets it back to 2 so the next load-more asks for page 2
        // again.
        val currentPage = dataLoaderPresenter.getCurrentPage()
        dataLoaderPresenter.setCurrentPage(currentPage + 1)
        // Only a failed first page is shown on the state layout and stops the refresh spinner. A
        // failed later page puts the counter back and marks the footer failed.
        fun loadFailed(msg: String?) {
            if (currentPage == 1) {
                binding.commonPager.stateLayout.showError(msg)
                binding.commonPager.swipeRefreshLayout.isRefreshing = false
            } else {
                dataLoaderPresenter.setCurrentPage(currentPage)
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.loadNewMembersAxamine(currentPage, object : ResponseCallback<ApplyRecordWrap>(this) {
            override fun onSuccessful(response: GamResponse<ApplyRecordWrap>) {
                if (response.resultCode == 0) {
                    val wrap = response.data
                    // A null data or null records gives an empty list, copied into a new ArrayList
                    // before it is passed to the presenter.
                    dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(wrap?.records.orEmpty()))
                }else{
                    loadFailed(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                loadFailed(msg)
            }

        })
    }

    /**
     * The state layout shows loading first, and loadData then requests whatever page the presenter
     * currently holds.
     */
    override fun initData() {
        val stateLayout = binding.commonPager.stateLayout
        stateLayout.showLoading()
        loadData()
    }

    override fun initView() {

        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            this@NewMemberAxamineActivity.onBackPressed()
        }

        binding.toolBar.toolbarTitle.text = "新成员审核"

        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val swipeRefreshLayout: SwipeRefreshLayout = binding.commonPager.swipeRefreshLayout
        val stateLayout = binding.commonPager.stateLayout

        dataLoaderPresenter = DataLoaderPresenter<ApplyRecord>(adapter, recyclerView, swipeRefreshLayout, stateLayout, list)

        // Each load-more call requests the page that the last loadData advanced the counter to.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        // loadMoreComplete resets the footer before the counter goes back to 1, so the refresh
        // asks for page 1 and not for the next page.
        swipeRefreshLayout.setOnRefreshListener {
            val loadMoreModule = adapter.loadMoreModule
            loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.setCurrentPage(1)
            loadData()
        }

        // Only views registered in MemberListAdapter's init block reach this listener.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.agreeBtn){
                clickChangeStatus(adapter, view, position, 1)
            }else if(view.id == R.id.ignoreBtn){
                clickChangeStatus(adapter, view, position, 2)
            }else if(view.id  == R.id.avatar){
                val applyRecord = list[position]
                Router.jumpToUserProfile(applyRecord.userId)
            }
        }

    }

    override fun initObserve() {

    }

    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule that the activity uses for
     * the footer and the load-more callback.
     */
    class MemberListAdapter : BaseQuickAdapter<ApplyRecord, BaseViewHolder>(R.layout.recyclerview_new_member_axamine_item), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.agreeBtn)
            addChildClickViewIds(R.id.ignoreBtn)
            addChildClickViewIds(R.id.avatar)
        }
        
        override fun convert(holder: BaseViewHolder, item: ApplyRecord) {
            val titleView: AppCompatTextView = holder.getView(R.id.title)
            titleView.text = item.userBase.nickName

            val context = holder.itemView
            val headView: ImageView = holder.getView(R.id.avatar)
            ImageLoader2.loadRoundedCenterCrop(context.context, item.userBase.headImgUrl,headView, 8.pxToDpInt)

            val agreeBtn = holder.getView<View>(R.id.agreeBtn)
            val ignoreBtn = holder.getView<AppCompatTextView>(R.id.ignoreBtn)
            val statusBtn = holder.getView<AppCompatTextView>(R.id.statusBtn)

            // Status 0 is pending and shows the two action buttons. Any other status hides them
            // and shows one label: 1 and 2 get their own text, and every other value, including
            // the 3 set for code 2010, gets the last one.
            if(item.status == 0){
                agreeBtn.visibility = View.VISIBLE
                ignoreBtn.visibility = View.VISIBLE
                statusBtn.visibility = View.GONE
            }else{
                agreeBtn.visibility = View.GONE
                ignoreBtn.visibility = View.GONE
                statusBtn.visibility = View.VISIBLE

                statusBtn.text = if(item.status == 1){
                    "已同意"
                }else if(item.status == 2){
                    "已忽略"
                }else{
                    "已失效"
                }
            }

            val ageTextView = holder.getView<AppCompatTextView>(R.id.age)
            ageTextView.text = item.userBase.age.toString()

            val famleCharmContainer = holder.getView<View>(R.id.famleCharmContainer)
            val maleContainer = holder.getView<View>(R.id.maleContainer)
            // Gender 1 gets the male icon and any other value gets the female icon, set as the age
            // view's left drawable.
            if(item.userBase.gender == 1){//男性
                val ageTextView = holder.getView<AppCompatTextView>(R.id.age)
                ageTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
            }else{//女性
                val ageTextView = holder.getView<AppCompatTextView>(R.id.age)
                ageTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
            }

            // Both containers are set visible on every bind, so a recycled row never keeps a
            // visibility from an earlier item.
            maleContainer.visibility  = View.VISIBLE
            famleCharmContainer.visibility  = View.VISIBLE


            // The rich level goes into maleValue and the charm level into famaleValue.
            holder.getView<AppCompatTextView>(R.id.maleValue).text = (item.userBase.richLevel).toString()
            holder.getView<AppCompatTextView>(R.id.famaleValue).text = (item.userBase.charmLevel).toString()
        }


    }
}
