/*
 * Handles the task-dot response. On result code 0 it stores the payload on the fragment and shows
 * or hides the fragment's badge image. Other codes change nothing, and failures get only the base
 * handling.
 */
package com.zy.gamapp.family

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class BottomSheetUserManagerCenterDialogFragmentCheckTaskDotStatusClosure(
    lifecycleOwner: LifecycleOwner,
    private val fragment: BottomSheetUserManagerCenterDialogFragment
) : ResponseCallback<FamilyManagerDot>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<FamilyManagerDot>) {
        if (response.resultCode == 0) {
            fragment.familyManagerDot = response.data

            // badgeImage is lateinit and may not be set up yet
            val badgeImage = try {
                fragment.badgeImage
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            badgeImage?.let {
                // A missing taskDot counts as 0, so the badge shows only for values of 1 or more:
                // null or 0 gives GONE, 3 gives VISIBLE.
                val isNewDynamic = (response.data!!.taskDot ?: 0) >= 1
                it.visibility = if (isNewDynamic) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
    }
}
