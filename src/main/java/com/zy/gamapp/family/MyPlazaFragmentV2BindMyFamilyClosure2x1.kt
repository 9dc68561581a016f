/*
 * Zero-argument callback that dismisses the captured business dialog when invoked.
 */
package com.zy.gamapp.family

internal class MyPlazaFragmentV2BindMyFamilyClosure2x1(private val businessDialog: BusinessDialog) : () -> Unit {
    override fun invoke() {
        this.dismissDialog()
    }

    fun dismissDialog() {
        businessDialog.dismiss()
    }
}
