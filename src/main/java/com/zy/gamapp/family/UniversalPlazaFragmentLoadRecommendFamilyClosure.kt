/*
 * Hands recommended families to the fragment only when the result code is 0 and data is present.
 * Other codes and failures change nothing in the fragment beyond the base callback's handling.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class UniversalPlazaFragmentLoadRecommendFamilyClosure(
    private val fragment: UniversalPlazaFragment,
    viewLifecycleOwner: LifecycleOwner,
) : ResponseCallback<FamilyRecommendNew>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<FamilyRecommendNew>) {
        if (response.resultCode == 0 && response.data != null) {
            fragment.showRecommendFamily(response.data!!)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)

    }
}
