/*
 * A no-argument callback that dismisses the BusinessDialog it was constructed with.
 */
package com.zy.gamapp.family

class MyPlazaFragmentBindMyFamilyClosure2x1(private val businessDialog: BusinessDialog): () -> Unit {
    override fun invoke() {
        businessDialog.dismiss()
    }
}
