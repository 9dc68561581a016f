/*
 * When invoked as a callback, clears the view model's cached family.
 */
package com.zy.gamapp.family

class FamilyViewModelFetchMyFamilyFromServerClosure1x1x3(private val model: FamilyViewModel): () -> Unit {
    override fun invoke() {
        model.clearMyFamilyCache()
    }

}
