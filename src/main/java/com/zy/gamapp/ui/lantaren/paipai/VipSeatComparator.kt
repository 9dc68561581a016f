/*
 * Sorts VipSeat ascending by rank; equal ranks compare as zero, so stable sorts keep their input
 * order.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.ui.lantaren.bean.VipSeat

class VipSeatComparator : Comparator<VipSeat> {
    override fun compare(o1: VipSeat, o2: VipSeat): Int {
        return compareValues(o1.rank, o2.rank)
    }
}
