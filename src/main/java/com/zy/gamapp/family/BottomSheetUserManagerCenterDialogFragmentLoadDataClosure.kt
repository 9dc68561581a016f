package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class BottomSheetUserManagerCenterDialogFragmentLoadDataClosure(
    lifecycleOwner: LifecycleOwner,
    private val owner: BottomSheetUserManagerCenterDialogFragment, private val dateType: Int
) : ResponseCallback<DataWrap>(lifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        owner.binding.run {
            stateLayout.v(msg)
        }
    }

    /**
     * Order matters: stats are bound and stored, the state layout shown, then tabs, task dot and
     * banner.
     */
    override fun onSuccessful(response: GamResponse<DataWrap>) {
        if (response.resultCode == 0) {
            owner.bindStatistics(response.data!!.data, dateType)
            owner.familyStatistics = response.data!!.data
            owner.binding.run {
                stateLayout.s()
            }
            owner.setupTabLayout()

            // Started only after a successful load, so the badge follows the loaded view.
            owner.checkTaskDotStatus()
            owner.setupBanner(response.data!!.famlies)
        } else {
            owner.binding.run {
                stateLayout.v(response.resultInfo ?: "")
            }
        }

    }
}
