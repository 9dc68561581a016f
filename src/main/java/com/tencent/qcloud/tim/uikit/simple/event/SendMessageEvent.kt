/*
 * Payload for send events: MessageHepler fills code and desc only on failure, and isThisPage
 * returns the string true or false by ticket id match.
 */
package com.tencent.qcloud.tim.uikit.simple.event

import com.tencent.imsdk.v2.V2TIMMessage

class SendMessageEvent(val ticketId: String) {
    fun isThisPage(ticketId: String): String {
        return if (this.ticketId == ticketId) {
            "true"
        } else {
            "false"
        }
    }

    var code: Int = 0
    var desc: String = ""
    var v2TIMMessage: V2TIMMessage? = null


}
