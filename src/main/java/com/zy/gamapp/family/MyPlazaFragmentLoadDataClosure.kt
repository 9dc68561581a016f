/*
 * Handles the response for one page of families. On success it passes the list to the fragment's
 * data loader; otherwise it reports that page as failed.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class MyPlazaFragmentLoadDataClosure(
    private val fragment: MyPlazaFragment,
    private val page: Int,
    viewLifecycleOwner: LifecycleOwner
) : ResponseCallback<Families>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Families>) {
        val families = response.data
        // A zero result code with null data still counts as a failure, and is reported with
        // resultInfo or an empty message.
        if (response.resultCode == 0 && families != null) {
            fragment.dataLoaderPresenter.loadDataSuccess(page, families.families)
            // Banners are only bound with the first page
            if(page == 1){
                val appBannerList = families.appBannerList
                // A null or empty banner list leaves the banner unbound.
                if(appBannerList != null && appBannerList.isNotEmpty()){
                    fragment.bindBanner(families)
                }
            }
        } else {
            fragment.loadFalure(page, response.resultInfo.orEmpty())
        }
    }

    override fun onFailure(code: Int, msg: String) {
        fragment.loadFalure(page, msg)
    }
}
