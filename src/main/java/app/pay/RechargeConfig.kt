package app.pay

import com.blankj.utilcode.util.ToastUtils

/**
 * What the recharge dialog is opened with: the scene the user is in, and the diamonds still
 * needed when the server refused for lack of them (resultCode 9), -1 when none is known.
 */
object RechargeConfig {

    private var scene = "OTHER"
    private var requiredDiamond = -1

    fun getScene(): String = scene

    fun getRequiredDiamond(): Int = requiredDiamond

    fun setRequiredDiamond(diamond: Int) {
        requiredDiamond = diamond
    }

    /** The voice room the user is in (state > 0) sets the scene of recharges made there. */
    fun setRoomState(state: Int) {
        scene = if (state > 0) "VOICE" else "OTHER"
    }

    /** Shows the server's not-enough-diamonds message. */
    fun setTipMessage(message: String?) {
        if (!message.isNullOrBlank()) ToastUtils.showShort(message)
    }
}
