/*
 * Shows a bottom dialog that lists family relation apply records and lets the user act on each
 * one. On setup it wires the list and close button, registers observers, then requests the records
 * from AffinityViewModel. A click queues the record and sends inviteOperations with code 2 for
 * close or 1 otherwise. Each operation result dequeues the oldest queued record and, when the
 * result map holds key true, removes it from the list, toggling the empty-state image.
 */
package com.zy.gamapp.family.affinity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogApplyRecordBinding
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import ui.EventMessage

class AffinityApplyRecordDialogFragment : BaseDialogFragment<DialogApplyRecordBinding>() {
    private val viewModel by lazy { getFragmentViewModel<AffinityViewModel>() }
    private val adapter: AffinityApplyRecordAdapter by lazy {
        AffinityApplyRecordAdapter(onItemClick = { item, isClose ->
            itemCache = item
            item.id?.let {
                // Queued before the request so the result observer can pair it with the answer,
                // assuming results arrive one per request in the same order.
                pendingItems.addLast(item)
                viewModel.inviteOperations(it.toLong(), if (isClose) 2 else 1)
            }
        }, checkEmpty = {
            if (adapter.items.isEmpty()) {
                myBinding.ivEmpty.visible()
            } else {
                myBinding.ivEmpty.gone()
            }
        })
    }

    /**
     * Holds the last item acted on. A newer click overwrites it.
     */
    private var itemCache: FamilyRelationRecord? = null

    /**
     * Items whose operation was sent and whose result has not arrived yet, in request order.
     */
    private val pendingItems = ArrayDeque<FamilyRelationRecord>()

    companion object {
        fun newInstance(): AffinityApplyRecordDialogFragment {
            return AffinityApplyRecordDialogFragment()
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The !! throws if the base class passes a null inflater.
        myBinding = DialogApplyRecordBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    fun initObserve() {
        // A null or empty recordList clears the adapter and shows the empty image instead of
        // leaving stale rows.
        viewModel.applyRecordLiveData.observe(viewLifecycleOwner) {
            if (!it.recordList.isNullOrEmpty()) {
                adapter.setList(it.recordList)
                myBinding.ivEmpty.gone()
            } else {
                adapter.setList(emptyList())
                myBinding.ivEmpty.visible()
            }
        }

        viewModel.taskOperationsLiveDate.observe(viewLifecycleOwner) {
            // Dequeued on every result, including failures, so later results stay matched to their
            // own requests.
            val pendingItem = pendingItems.removeFirstOrNull()
            if (it.keys.contains(true)) {
                val isClose = it[true]
                // Only a successful operation with code 2 posts event 154; code 1 just removes the
                // row.
                if (isClose != null && isClose == 2) {
                    EventBus.getDefault().post(EventMessage<Any>(154))
                }
                pendingItem?.let { item ->
                    val index = adapter.items.indexOf(item)

                    // indexOf is -1 when a newer setList replaced the rows, so nothing is removed
                    // then.
                    if (index != -1) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }


                    if (adapter.items.isEmpty()) {
                        myBinding.ivEmpty.visible()
                    } else {
                        myBinding.ivEmpty.gone()
                    }
                }
            }
        }

    }


    override fun initView(inflaterView: View?) {

        myBinding.rvApplyRecord.layoutManager = LinearLayoutManager(context)
        myBinding.rvApplyRecord.adapter = adapter
        myBinding.ivClose.setThrottledClickListener { dismiss() }
        // Observers are registered before initData fires the request.
        initObserve()
        initData()

    }


    override fun onDestroyView() {
        // The adapter is released before super tears down the view.
        adapter.destroy()
        super.onDestroyView()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        // -2 matches the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2
    }

    override fun getDialogWidth(): Int {

        // -1 matches the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return -1

    }

    fun initData() {

        viewModel.getApplyRecord()
    }
}
