/*
 * Groups eight Baron values, one for each rank field such as knight.
 */
package com.zy.gamapp.business

data class CardInfo(
    val baron: Baron,
    val duke: Baron,
    val earl: Baron,
    val emperor: Baron,
    val king: Baron,
    val knight: Baron,
    val marquis: Baron,
    val viscount: Baron,
) {
}
