/*
 * Click handler that shows the activity's alert dialog for the first box item, so the list must
 * not be empty.
 */
package com.zy.gamapp.family

import android.view.View

class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure5(
    private val activity: FamilyDataActivity,
    private val list: ArrayList<FamilyBoxItem>
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[0])
    }
}
