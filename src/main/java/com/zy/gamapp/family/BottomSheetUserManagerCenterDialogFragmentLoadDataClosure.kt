/*
 * Handles the statistics load for one date type. On result code 0 it binds the statistics, stores
 * them on the fragment and shows content. It then sets up the tabs, checks the task dot and builds
 * the banner from the families list. Any other code, or a failure, shows an error in the state
 * layout.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class BottomSheetUserManagerCenterDialogFragmentLoadDataClosure(
    lifecycleOwner: LifecycleOwner,
    private val fragment: BottomSheetUserManagerCenterDialogFragment, private val dateType: Int
) : ResponseCallback<DataWrap>(lifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.binding.run {
            stateLayout.showError(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<DataWrap>) {
        if (response.resultCode == 0) {
            fragment.bindStatistics(response.data!!.data, dateType)
            fragment.familyStatistics = response.data!!.data
            fragment.binding.run {
                stateLayout.showContent()
            }
            fragment.setupTabLayout()

            fragment.checkTaskDotStatus()
            fragment.setupBanner(response.data!!.famlies)
        } else {
            fragment.binding.run {
                // A null resultInfo becomes an empty error message.
                stateLayout.showError(response.resultInfo ?: "")
            }
        }

    }
}
