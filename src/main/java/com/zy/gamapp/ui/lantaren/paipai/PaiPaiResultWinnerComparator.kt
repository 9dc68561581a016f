/*
 * Orders PaiPaiResultWinner ascending by rank with compareValues, so ranks 3, 1, 2 become 1, 2, 3.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultWinner

/**
 * 拍拍结果获胜者比较器，按排名值升序排列。
 */
class PaiPaiResultWinnerComparator : Comparator<PaiPaiResultWinner> {
    override fun compare(o1: PaiPaiResultWinner, o2: PaiPaiResultWinner): Int {
        return compareValues(o1.rank, o2.rank)
    }
}
