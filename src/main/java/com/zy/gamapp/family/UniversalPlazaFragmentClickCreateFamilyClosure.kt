/*
 * Handles the create-family check for UniversalPlazaFragment. Both paths hide the fragment's
 * loading first. The result code then picks the owner protocol, an alert, a certification dialog,
 * a real-name dialog or a toast.
 */
package com.zy.gamapp.family

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class UniversalPlazaFragmentClickCreateFamilyClosure(
    private val fragment: UniversalPlazaFragment,
    viewLifecycleOwner: LifecycleOwner,
) : ResponseCallback<Empty>(viewLifecycleOwner) {
    /**
     * Code 0 goes on to the owner protocol. Code 2001 shows resultInfo in an alert whose handler
     * does nothing. Any unlisted code shows a toast only when resultInfo is non-blank.
     */
    override fun onSuccessful(response: GamResponse<Empty>) {
        fragment.hideLoading()
        if (response.resultCode == 0) {
            fragment.showFamilyOwnerProtocol()
        } else if (response.resultCode == 2001) {
            fragment.alertContent(response.resultInfo ?: "") {}
        } else if (response.resultCode == 2018) {
            DialogHelper.getInstance()
                .showGeneralCertificationDialog(fragment.activity)
        } else if (response.resultCode == 2008) {
            // requireActivity throws if the fragment is detached, unlike fragment.activity above,
            // which passes null instead.
            DialogHelper.getInstance()
                .showRealNameDialog(
                    fragment.requireActivity() as AppCompatActivity,
                )
        } else {
            if (response.resultInfo.isNullOrBlank().not()) {
                ToastUtils.showShort(response.resultInfo)
            }
        }
    }

    /**
     * Loading is hidden before the base failure handling runs.
     */
    override fun onFailure(code: Int, msg: String) {
        fragment.hideLoading()
        super.onFailure(code, msg)
        if (msg.isBlank().not()) {
            ToastUtils.showShort(msg)

        }
    }
}
