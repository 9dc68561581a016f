/*
 * Single-method contract; each implementer decides what refresh() reloads.
 */
package com.zy.gamapp.base

interface ChatRefreshListener{
    fun refresh()
}
