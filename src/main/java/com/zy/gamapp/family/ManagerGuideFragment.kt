/*
 * Shows a family's manager guide tasks as a list, where each row has a button whose action depends
 * on the task's reward status. initView binds the adapter to the shared list and builds
 * dataLoaderPresenter around the same list and views. initData shows the loading state and calls
 * loadData, which moves the presenter's page counter and passes each result back with the page it
 * asked for. A row tap goes to getReward, which either opens or returns to the family chat, or
 * claims the reward through the view model and marks the row as claimed.
 */
package com.zy.gamapp.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.StateLayout
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentManagerGuideBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamlib.base.BaseMvvmFragment
import family.FamilyManager2

class ManagerGuideFragment : BaseMvvmFragment<FragmentManagerGuideBinding, FamilyViewModel>() {
    companion object {
        fun create(): ManagerGuideFragment {
            return ManagerGuideFragment()
        }
    }

    /**
     * Every use first checks isInitialized, because this fragment never assigns it itself.
     */
    lateinit var bottomSheetUserManagerCenterDialogFragment: BottomSheetUserManagerCenterDialogFragment
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Task>
    var adapter = ManagerGuideRecordAdapter()
    /**
     * The adapter (through setNewInstance) and dataLoaderPresenter hold this same instance, and
     * the click handler indexes it by adapter position, so rows and list entries must stay in
     * step.
     */
    var list = arrayListOf<Task>()
    private var familyItem: Family? = null
    //初始化ViewModel，通过by的方式
    override val viewModel: FamilyViewModel by viewModels()

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())


        val swipeRefreshLayout = SwipeRefreshLayout(requireActivity())
        val stateLayout: StateLayout = binding.commonPager.stateLayout
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            swipeRefreshLayout,
            stateLayout,
            list
        )
        // Only rewardBtn1 is registered as a child click view, so the id check passes only for
        // that button.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rewardBtn1) {
                var item = list[position]
                getReward(position,item)
            }
        }
    }
    /**
     * position is needed so the claimed row can be redrawn in place once the server accepts the
     * claim.
     */
    private fun getReward(position: Int, item: Task)
    {
        val familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        // With no family, FamilyManager2 yields null and a tap does nothing.
        familyWrap?.family?.let { family ->
                when(item.rewardStatus){
                    0 -> {
                        // If the chat screen is already on top, closing the sheet is enough to
                        // return to it; otherwise the family group chat is started and this
                        // activity is finished.
                        if (ActivityUtils.getTopActivity() is ChatActivity) {
                            //关闭任务窗口
                            if(::bottomSheetUserManagerCenterDialogFragment.isInitialized)
                            {
                                bottomSheetUserManagerCenterDialogFragment!!.dismiss()
                            }
                        }else{
                            ChatActivity.startChatIfAllowed(
                                requireActivity(),
                                2,
                                family.groupId,
                                family.familyName,
                                family.coverImage
                            )
                            requireActivity().finish()
                        }
                        val event: MutableMap<String?, String?> = HashMap()
                        val wrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                        if (wrap != null) {
                            event["family"] = wrap.family!!.id.toString()
                        }
                        event["type"] = "1"
                    }
                    1 ->{
                        showLoading()
                        // The callback is tied to viewLifecycleOwner, and the loading indicator
                        // shown above is hidden in both outcomes.
                        viewModel.getReward(family.id,item.id,object: ResponseCallback<Empty>(viewLifecycleOwner) {

                            override fun onFailure(code: Int, msg: String) {
                                super.onFailure(code, msg)
                                hideLoading()
                                if (!msg.isBlank()) {
                                    ToastUtils.showShort(msg)
                                }
                            }
                            override fun onSuccessful(response: GamResponse<Empty>) {
                                hideLoading()
                                // A resultCode of 0 means the claim succeeded; the task is changed
                                // in place to status 2, so rebinding the row shows it as claimed
                                // and disables the button.
                                if(response.resultCode==0){
                                    item.rewardStatus = 2
                                    adapter.notifyItemChanged(position)
                                    if(item.rewards.isNotEmpty()){
                                        // The toast names only the first reward, for example num
                                        // 50 and name "金币" give "50金币奖励已领取".
                                        ToastUtils.showShort(item.rewards[0].num.toString() + item.rewards[0].name + "奖励已领取")
                                    }
                                    if(::bottomSheetUserManagerCenterDialogFragment.isInitialized){
                                        bottomSheetUserManagerCenterDialogFragment.checkTaskDotStatus()
                                    }
                                }else{
                                    // A non-zero resultCode shows the server's resultInfo, and
                                    // only when it is not blank.
                                    if (!response.resultInfo.isNullOrBlank()) {
                                        hideLoading()
                                        ToastUtils.showShort(response.resultInfo)
                                    }
                                }
                            }

                        })
                        val event: MutableMap<String?, String?> = HashMap()
                        val wrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                        if (wrap != null) {
                            event["family"] = wrap.family!!.id.toString()
                        }
                        event["type"] = "2"
                    }
                }

        }
    }

    private fun loadData() {
        val familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        // Without a family, the method returns before the page counter changes.
        familyWrap?:return
        //任务分页
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        val response: ResponseCallback<FamilyManagerGuideTasks> =
            object : ResponseCallback<FamilyManagerGuideTasks>(viewLifecycleOwner) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dataLoaderPresenter.loadFalure(currentPage, msg)
                }
                override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
                    if(response.resultCode==0){
                        // A null data or null tasks value becomes an empty page, and it is copied
                        // into a new ArrayList before it is handed over.
                        val tasks: List<Task> = response.data?.tasks?: emptyList()
                        dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(tasks))
                    }else if (currentPage == 1) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                    }

                }
            }
        viewModel.queryFamilyManagerGuideTasks(familyWrap.family!!.id, familyWrap.family!!.groupId, response)

    }
    private fun refresh() {
        adapter.loadMoreModule.loadMoreComplete()
        dataLoaderPresenter.currentPage = 1
        loadData()
    }
    override fun initData() {
        // The state layout shows loading until the first page's result reaches the presenter.
        binding.commonPager.stateLayout.showLoading() // 加载数据
        loadData()
    }

    /**
     * The adapter binds Task rows and mixes in LoadMoreModule, which gives the loadMoreModule used
     * for paging.
     */
    class ManagerGuideRecordAdapter :
        BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_manager_guide),
        LoadMoreModule {

        init {
            addChildClickViewIds(R.id.rewardBtn1)
        }
        override fun convert(holder: BaseViewHolder, item: Task) {
            // The title shows scheduleTimes before completedTimes. For example, name "签到" with 3
            // and 1 reads "签到(3/1)".
            holder.getView<AppCompatTextView>(R.id.title1).text = item.name+"("+ item.scheduleTimes+"/"+item.completedTimes+")"
            // When a task has no rewards, content1 is cleared, so a recycled row does not show
            // text from an earlier task.
            if(item.rewards.isNotEmpty()){
                // Only the first reward is shown, as its num followed by its name.
                holder.getView<AppCompatTextView>(R.id.content1).text = "奖励:"+item.rewards[0].num+item.rewards[0].name
            } else {
                holder.getView<AppCompatTextView>(R.id.content1).text = ""
            }
            // rewardStatus 0 offers to go and finish the task, 1 offers to claim, and any other
            // value, such as the 2 set after a claim, shows it as claimed with the button
            // disabled.
            when(item.rewardStatus){
                0->{
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text ="去完成"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled= true
                }
                1->{
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text ="领奖励"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled= true
                }
                else->{
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).text ="已领取"
                    holder.getView<AppCompatTextView>(R.id.rewardBtn1).isEnabled= false
                }
            }
        }

    }
}
