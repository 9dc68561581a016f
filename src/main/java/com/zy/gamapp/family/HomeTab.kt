/*
 * Holds a code, an id and a remake value for a home tab.
 */
package com.zy.gamapp.family

data class HomeTab(val code: String, val id: Int, val remake: String)
