/*
 * Stateless click handler that ignores the clicked view and does nothing.
 */
package com.zy.gamapp.family

import android.view.View

object FamilyDataActivityInitViewClosure : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
