/*
 * One step of a dialog sequence, started when DialogTurnHelper.dispatchNext() passes itself in.
 */
package com.zy.gamlib.dialogs

/**
 * 顺延执行
 */
interface DialogTurnStep {
    fun handle(chain:DialogTurnHelper)
}
