/*
 * Shows the memory records of one relation in a list. newInstance stores the relation id in the
 * arguments, and initView reads it back and attaches the adapter. initData asks the view model for
 * operation 3 on that id, and initObserve passes each response's notebookList to the adapter.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.gamapp.databinding.AffinityMemoryRecordBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class AffinityMemoryRecordFragment :BaseMvvmFragment<AffinityMemoryRecordBinding,AffinityViewModel>(){
    companion object{
        fun newInstance(relationId:Long):AffinityMemoryRecordFragment{
            return AffinityMemoryRecordFragment().apply {
                val bundle = Bundle()
                bundle.putLong("relationId",relationId)
                arguments = bundle
            }
        }
    }

    private var relationId = 0L

    override fun initView() {
        // A missing argument falls back to 0L, and that value is then sent to the view model
        // unchanged.
        relationId = arguments?.getLong("relationId")?:0L
        binding.rvMemory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMemory.adapter = adapter
    }


    override val viewModel:AffinityViewModel by lazy {
        getFragmentViewModel<AffinityViewModel>()
    }

    private val adapter by lazy {
        AffinityMemoryRecordAdapter()
    }

    override fun initData() {
        // This uses the relationId that initView reads, so it sends 0L if initView has not run
        // yet.
        viewModel.affinitySpaceOperations(relationId,3)
    }

    override fun initObserve() {
        // A null notebookList reaches the adapter as an empty list.
        viewModel.affinitySpaceResponseLiveData.observe(viewLifecycleOwner,{ affinitySpaceResponse ->
            adapter.setList(affinitySpaceResponse.notebookList?: emptyList())
        })
    }

}
