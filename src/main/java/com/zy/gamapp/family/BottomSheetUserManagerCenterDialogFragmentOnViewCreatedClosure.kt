/*
 * Writes the message's string form into the view's msg TextView; a null message shows as the text
 * "null".
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.TextView
import com.bcm.hiface.R

internal object BottomSheetUserManagerCenterDialogFragmentOnViewCreatedClosure : (View, Any?) -> Unit {
    override fun invoke(view: View, message: Any?) {
        val emptyStateTextView = view.findViewById<TextView>(R.id.msg)
        emptyStateTextView.text = message.toString()
    }
}
