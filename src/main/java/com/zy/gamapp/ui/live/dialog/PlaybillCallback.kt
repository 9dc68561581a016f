/*
 * Response callback for a playbill request whose success and failure handlers take no action.
 */
package com.zy.gamapp.ui.live.dialog

import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.ui.live.bean.LivePlayBillBean

class PlaybillCallback : ResponseCallback<LivePlayBillBean>() {
    override fun onSuccess(response: LivePlayBillBean) {
    }

    override fun onFailure(code: Int, msg: String) {
    }
}
