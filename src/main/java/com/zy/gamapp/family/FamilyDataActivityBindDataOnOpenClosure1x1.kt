/*
 * Dismisses the captured business dialog when invoked as a no-argument callback.
 */
package com.zy.gamapp.family

class FamilyDataActivityBindDataOnOpenClosure1x1(private val businessDialog: BusinessDialog) : () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
    }
}
