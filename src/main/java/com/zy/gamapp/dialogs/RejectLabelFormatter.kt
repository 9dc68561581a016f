/*
 * Builds the reject button label with a seconds count, so 5 gives "拒绝(5s)".
 */
package com.zy.gamapp.dialogs

object RejectLabelFormatter {
    fun formatRejectLabel(seconds: Int): String {
        return "拒绝(${seconds}s)"
    }
}
