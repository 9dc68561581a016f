/*
 * Click handler that shows the activity's alert dialog for the fourth box item, so the list must
 * hold at least four entries.
 */
package com.zy.gamapp.family

import android.view.View

class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure11(private val activity: FamilyDataActivity, private val list: ArrayList<FamilyBoxItem>) :
    (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[3])
    }
}
