/*
 * Sets Router.isJoinGlobalParty true when the group join succeeds or fails with error code 10013.
 */
package com.zy.gamapp.family

import com.tencent.imsdk.v2.V2TIMCallback

class JoinGroupCallback : V2TIMCallback {
    override fun onError(code: Int, message: String?) {
        if (code == 10013) {
            Router.isJoinGlobalParty = true
        }
    }

    override fun onSuccess() {
        Router.isJoinGlobalParty = true
    }
}
