package com.zy.gamapp.ui.mine.drill

/**
 * A diamond level card: the exp it keeps or needs, the user's exp and days left.
 */
data class DrillTopItem(
    val retainExp: Int,
    val previousExp: Int,
    val price: Int,
    val state: Int,
    val expInt: Int,
    val nextExpDistance: Int,
    val level: Int,
    val expireDay: Int
) {
    val crystal: Int get() = expInt

    val gap: Int get() = nextExpDistance

    val keepTarget: Int get() = retainExp

    val levelCap: Int get() = price

    val progressMax: Int get() = price

    val remainDays: Int get() = expireDay

    val status: Int get() = state
}
