/*
 * Dismisses the dialog first and then starts the activity's apply flow when invoked.
 */
package com.zy.gamapp.family

class FamilyDataActivityShowAlertDialogClosure(private val businessDialog: BusinessDialog, private val activity: FamilyDataActivity) :
    () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
        activity.clickApply()
    }
}
