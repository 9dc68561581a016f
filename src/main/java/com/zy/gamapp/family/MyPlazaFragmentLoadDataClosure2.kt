/*
 * Stores the family from a successful response on the fragment and then rebinds the fragment's
 * family view.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class MyPlazaFragmentLoadDataClosure2(
    private val fragment: MyPlazaFragment,
    viewLifecycleOwner: LifecycleOwner
) : ResponseCallback<FamilyWrap>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<FamilyWrap>) {
        val myFamily = response.data
        // Null data leaves the fragment's family as it was, and the result code is not checked.
        if (myFamily != null) {
            fragment.myFamily = myFamily.family
            fragment.bindMyFamily()
        }
    }
}
