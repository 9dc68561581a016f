package com.zy.gamapp.family

/**
 * 保存用户uid
 */
data class LuckyBagSet(
    val uids: HashSet<String>
)
