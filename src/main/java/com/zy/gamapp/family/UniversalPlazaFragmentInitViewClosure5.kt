/*
 * Writes any value's toString into the view's msg TextView; a null value shows as "null".
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.TextView
import com.bcm.hiface.R

internal object UniversalPlazaFragmentInitViewClosure5 : (View, Any?) -> Unit {
    override fun invoke(view: View, text: Any?) {
        view.findViewById<TextView>(R.id.msg).text = text.toString()
    }
}
