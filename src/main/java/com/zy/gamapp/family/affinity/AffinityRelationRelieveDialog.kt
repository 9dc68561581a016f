/*
 * Confirmation dialog for ending a relation. The relation id travels through the arguments.
 * Confirming sends operation 1 for that id to the activity-scoped AffinityViewModel, runs the
 * optional callback, then closes the dialog; cancel only closes it.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogAffinityRelationRelieveBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 解除关系弹窗
 */

class AffinityRelationRelieveDialog  : BaseDialogFragment<DialogAffinityRelationRelieveBinding>() {
    companion object {
        fun newInstance(relationId: Long): AffinityRelationRelieveDialog {
            return AffinityRelationRelieveDialog().apply {
                arguments = Bundle().apply {
                    putLong("relationId", relationId)
                }
            }
        }
    }
   /**
    * Null unless setClickResult is called; confirm then simply skips it.
    */
   private var click:(()->Unit)? = null
    private val viewModel by lazy {
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get from ViewModelProvider.
        ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java)
    }
    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        myBinding = DialogAffinityRelationRelieveBinding.inflate(inflater, container, false)
        return myBinding.root
    }
    override fun initView(view: View?) {
        // Without an argument the id defaults to 0 and is still sent.
        val  relationId = arguments?.getLong("relationId") ?: 0L
         myBinding.tvConfirm.setThrottledClickListener {
             viewModel.affinityOperations(relationId,1)
             click?.invoke()
             dismiss()
         }
        myBinding.tvCancel.setThrottledClickListener { dismiss() }
    }

    fun setClickResult(click:()->Unit){
        this.click = click
    }
}
