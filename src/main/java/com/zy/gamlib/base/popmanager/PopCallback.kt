package com.zy.gamlib.base.popmanager

/**
 * What a popup reports back: define with the confirmed value, cancel, and its dismissal.
 */
interface PopCallback<T> {
    fun define(t: T)

    fun cancel() {}

    fun dialogDismiss() {}
}
