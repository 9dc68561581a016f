package com.zy.gamapp.family

/**
 * The diamonds available to send a red packet.
 */
data class Available(val diamond: Int)
