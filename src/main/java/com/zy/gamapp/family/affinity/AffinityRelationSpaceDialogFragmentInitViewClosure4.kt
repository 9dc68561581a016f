/*
 * A view click handler that opens the playmate-upgrade introduction dialog for the other user. It
 * reads the relation id from the relation-space dialog when the click happens and shows the new
 * dialog on the activity's fragment manager.
 */
package com.zy.gamapp.family.affinity

import android.view.View

/**
 * 点击后弹出玩伴升级介绍弹窗
 */
internal class AffinityRelationSpaceDialogFragmentInitViewClosure4(
    private val toUserId: Long,
    private val toUserName: String,
    private val toUserHeadUrl: String,
    private val dialogFragment: AffinityRelationSpaceDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        PlaymateUpgradeIntroduceDialogFragment.newInstance(
            toUserId,
            toUserName,
            toUserHeadUrl,
            dialogFragment.relationId
        ).show(
            dialogFragment.requireActivity().supportFragmentManager,
            PlaymateUpgradeIntroduceDialogFragment::class.java.simpleName
        )
    }
}
