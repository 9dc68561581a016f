/*
 * Wraps a list of CoverItem entries in one data-class value.
 */
package com.zy.gamapp.family

data class CoverData (val list: ArrayList<CoverItem>)
