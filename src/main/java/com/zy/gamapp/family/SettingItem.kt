/*
 * One settings row: current and new content, a count and a type.
 */
package com.zy.gamapp.family

data class SettingItem(val content: String, val newContent: String, val num: Int, val type: String)
