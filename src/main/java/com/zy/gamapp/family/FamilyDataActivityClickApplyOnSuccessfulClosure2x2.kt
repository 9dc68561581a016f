/*
 * Stateless no-argument callback, shared as a single object, whose invocation does nothing.
 */
package com.zy.gamapp.family

object FamilyDataActivityClickApplyOnSuccessfulClosure2x2 : () -> Unit {
    override fun invoke() {
    }
}
