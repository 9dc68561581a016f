/*
 * Click handler that shows the activity's alert dialog for the second box item, so the list needs
 * at least two entries.
 */
package com.zy.gamapp.family

import android.view.View

class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure6(
    private val activity: FamilyDataActivity,
    private val list: ArrayList<FamilyBoxItem>
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showAlertDialog(list[1])
    }
}
