/*
 * Keeps one process-wide, mutable set of strings in a singleton object.
 */
package com.zy.gamlib.base.constant

import java.util.HashSet

object Inlines {
    val luckyBagSet = HashSet<String>()
}
