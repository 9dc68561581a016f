/*
 * Lists the fans-group tasks for an anchor and live session and reports taps on a task's status
 * view. newInstance packs the ids and an optional preloaded task list into the arguments. initData
 * shows that list directly, or asks the view model for the tasks when no list was given. initView
 * wires the adapter and its child-click handler. setListener must supply the callback that
 * receives the tapped task's id.
 */
package com.zy.gamapp.ui.live.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import viewmodel.FansGroupTaskViewModel
import adapters.FansGroupTaskAdapter
import com.bcm.hiface.R
import com.zy.gamapp.databinding.FragmentFansGroupTaskBinding
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.BaseMvvmFragment

class FansGroupTaskFragment : BaseMvvmFragment<FragmentFansGroupTaskBinding, FansGroupTaskViewModel>() {
    private val taskViewModel: FansGroupTaskViewModel by viewModels()
    /**
     * Created in initView, and adapter?. calls made while it is still null do nothing.
     */
    private var adapter: FansGroupTaskAdapter? = null
    /**
     * Reading this lateinit callback in the click handler throws if setListener was never called.
     */
    private lateinit var listener: (String) -> Unit

    override val viewModel: FansGroupTaskViewModel get() {
        return taskViewModel
    }

    override fun initData() {
        val taskList =
            arguments?.getSerializable("taskList") as? ArrayList<FansGroupTaskResponse.TaskBean>
        val liveId = arguments?.getString("liveId")
        val anchorId = arguments?.getString("anchorId")
        // A non-empty preloaded list is shown with no request; a missing or empty one falls back
        // to fetching through the view model.
        if (taskList != null && taskList.isNotEmpty()) {
            adapter?.setList(taskList)
        } else {
            viewModel.requestFansTasks(
                this,
                anchorId,
                liveId,
                object : ResponseCallback<FansGroupTaskResponse>() {
                    override fun onSuccess(data: FansGroupTaskResponse) {
                        val valueBean: FansGroupTaskResponse? = data.responseBean
                        // A null responseBean or an empty task list leaves the adapter's current
                        // contents unchanged.
                        if (valueBean == null) return
                        if (!valueBean.taskDot.taskList.isNullOrEmpty()) {
                            adapter?.setList(valueBean.taskDot.taskList)
                        }
                    }

                    // Failures are ignored, so the list stays as it was.
                    override fun onFailure(
                        code: Int,
                        msg: String,
                    ) {
                    }
                },
            )
        }
    }

    override fun initView() {
        adapter = FansGroupTaskAdapter()
        binding.taskRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.taskRcv.adapter = adapter
        // Only taps on the tvTaskStatus child are reported, and the tapped item's taskId goes to
        // the listener.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvTaskStatus) {
                val item: FansGroupTaskResponse.TaskBean? =
                    this.adapter?.getItem(position)
                if (item != null) {
                    val taskId = item.taskId
                    listener.invoke(taskId)
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    companion object {
        fun newInstance(
            anchorId: String?,
            liveId: String?,
            taskList: List<FansGroupTaskResponse.TaskBean>?,
        ): FansGroupTaskFragment {
            val bundle = Bundle()
            bundle.putSerializable(
                "taskList",
                if (taskList == null || taskList.isEmpty()) null else ArrayList(taskList),
            )
            bundle.putString("anchorId", anchorId)
            bundle.putString("liveId", liveId)
            val fragment = FansGroupTaskFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
