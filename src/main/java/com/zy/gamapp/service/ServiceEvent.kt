/*
 * Immutable event value that pairs an integer type code with string content.
 */
package com.zy.gamapp.service

data class ServiceEvent(
    val type: Int,
    val content: String,
)
