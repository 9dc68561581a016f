/*
 * Sets the response's family in FamilyManager2, then stores its data converted to a family wrap; a
 * conversion failure is printed rather than thrown.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import family.FamilyManager2

class FamilyViewModelFetchMyFamilyFromServerClosure1x1x2(private val response: GamResponse<MyFamilyWrap>) :
    () -> Unit {

    override fun invoke() {
        FamilyManager2.setMyFamily(response.data?.myFamily)
        response.data?.run {
            kotlin.runCatching {
                FamilyManager2.setFamilyWrap(toFamilyWrap())
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
