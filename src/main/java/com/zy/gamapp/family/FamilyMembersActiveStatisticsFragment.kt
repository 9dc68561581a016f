/*
 * Shows a paged list of family tasks, each with how many members finished it today. initView sets
 * up the adapter and a DataLoaderPresenter that share one list. initData shows a loading state and
 * requests the first page. loadData sends the page number and family id to the view model and
 * passes results or errors to the presenter. loadData uses dataLoaderPresenter, which initView
 * assigns, so initView has to run first.
 */
package com.zy.gamapp.family

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bcm.hiface.R
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.databinding.FragmentOperationRecordBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmFragment
import family.FamilyManager2

//成员活跃度统计
class FamilyMembersActiveStatisticsFragment : BaseMvvmFragment<FragmentOperationRecordBinding ,FamilyViewModel>() {

	private var familyItem : Family? = null

	lateinit var dataLoaderPresenter : DataLoaderPresenter<Task>
	lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

	class TaskAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.recyclerview_item_members_active_issue), LoadMoreModule {
		override fun convert(holder: BaseViewHolder, task: Task) {
			holder.getView<AppCompatTextView>(R.id.title).text = task.name
			// The label reads "completed today" followed by the task's activeNum.
			holder.getView<AppCompatTextView>(R.id.content).text = "今日完成人数:${task.activeNum}"
		}
	}

	var adapter = TaskAdapter()
	var list = ArrayList<Task>()

	override val viewModel: FamilyViewModel by viewModels()

	companion object {
		fun create(): FamilyMembersActiveStatisticsFragment {
			return FamilyMembersActiveStatisticsFragment()
		}
	}

	private fun loadData() {
		// With no current family the method returns without a request, so the loading or previous
		// state stays on screen.
		if (FamilyManager2.hasFamily().let { if (it) FamilyManager2.getFamilyWrap() else null } == null) {
			return
		}
		// The post-increment sends the current page and advances the counter, so a counter of 1
		// requests page 1 and leaves 2 for the next load.
		val currentPage = dataLoaderPresenter.currentPage++
		viewModel.queryFamilyMembersActiveStatistics(
			currentPage,
			FamilyManager2.hasFamily().let { if (it) FamilyManager2.getFamilyWrap() else null }!!.family.id,
			object : ResponseCallback<FamilyManagerGuideTasks>(viewLifecycleOwner) {
				override fun onSuccessful(response: GamResponse<FamilyManagerGuideTasks>) {
					if (response.resultCode == 0) {
						// A null data object or null tasks list is passed on as an empty list.
						dataLoaderPresenter.loadDataSuccess(
							currentPage,
							ArrayList(if (response.data != null) response.data!!.tasks ?: emptyList() else emptyList())
						)
					} else {
						// A server error on page 1 replaces the whole pager with an error view,
						// while later pages report it through the presenter.
						if (currentPage == 1) {
							binding.commonPager.stateLayout.showError(response.resultInfo)
						} else {
							dataLoaderPresenter.loadFalure(currentPage, response.resultInfo ?: "")
						}
					}
				}

				override fun onFailure(code: Int, msg: String) {
					super.onFailure(code, msg)
					// Transport failures go to the presenter on every page, including page 1.
					dataLoaderPresenter.loadFalure(currentPage, msg)
				}

			})
	}

	private fun refresh() {
		// Any pending load-more is ended before the page counter resets to 1.
		adapter.loadMoreModule.loadMoreComplete()
		dataLoaderPresenter.currentPage = 1
		loadData()
	}


	override fun initData() {
		binding.commonPager.stateLayout.showLoading()
		loadData()
	}

	override fun initView() {
		recyclerView = binding.commonPager.recyclerView

		recyclerView.adapter = adapter
		// The adapter and the presenter are both given this same list.
		adapter.setNewInstance(list)

		recyclerView.layoutManager = LinearLayoutManager(requireActivity())

		// The SwipeRefreshLayout is a new instance and is not taken from the binding.
		dataLoaderPresenter =
			DataLoaderPresenter(
				adapter, recyclerView,
				SwipeRefreshLayout(requireActivity()), binding.commonPager.stateLayout, list
			)

		//粗略设置
		recyclerView.setPadding(0, 10.dpToPxInt, 0, 20.dpToPxInt)
	}

}
