/*
 * Shows a dialog that introduces upgrading a relationship and hands off to the dialog that builds
 * the relationship. newInstance stores the target user's id, name, avatar URL and the relation id
 * in the arguments bundle, with nulls replaced by 0L or "". initView reads the values back into
 * fields. The upgrade button opens AffinityBuildRelationDialogFragment with the same four values
 * and then dismisses this dialog.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.gamapp.databinding.DialogPlaymateUpgradeBinding
import com.zy.gamlib.base.BaseDialogFragment

/**
 * 亲密关系详情介绍引导升级
 */
class PlaymateUpgradeIntroduceDialogFragment : BaseDialogFragment<DialogPlaymateUpgradeBinding>() {
    private var relationId: Long = 0L
    private var toUserId: Long = 0L  // 默认值明确
    private var toUserName: String = ""
    private var toUserHeadUrl: String = ""

    companion object {
        /**
         * The values go into the arguments Bundle so that they survive fragment recreation. Null
         * inputs are stored as 0L or "" so that no key is ever left absent.
         */
        fun newInstance(toUserId: Long?, toUserName: String?, toUserHeadUrl: String?, relationId: Long?): PlaymateUpgradeIntroduceDialogFragment {
            val fragment = PlaymateUpgradeIntroduceDialogFragment()
            val args = Bundle().apply {
                putLong("toUserId", toUserId ?: 0L)
                putString("toUserName", toUserName ?: "")
                putString("toUserHeadUrl", toUserHeadUrl ?: "")
                putLong("relationId", relationId ?: 0L)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        myBinding = DialogPlaymateUpgradeBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        // If arguments is null, each field falls back to the same 0L or "" default that
        // newInstance uses.
        toUserId = arguments?.getLong("toUserId") ?: 0L
        toUserName = arguments?.getString("toUserName") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        relationId = arguments?.getLong("relationId") ?: 0L
        myBinding.ivClose.setOnClickListener {
            dismiss()
        }
        myBinding.tvUpgrade.setOnClickListener {
            // The new dialog is shown on the activity's fragment manager, so it is not tied to
            // this dialog, which dismisses itself right afterwards.
            AffinityBuildRelationDialogFragment.newInstance(
                toUserId, toUserName, toUserHeadUrl, relationId
            ).show(requireActivity().supportFragmentManager, AffinityBuildRelationDialogFragment::class.java.simpleName)
            dismiss()
        }
    }
}
