/*
 * Wraps a mutable ArrayList of ApplyRecord entries as one object.
 */
package com.zy.gamapp.family

import java.util.ArrayList

data class ApplyRecordWrap(
    val records: ArrayList<ApplyRecord>
) {
}
