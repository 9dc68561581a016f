package com.zy.gamapp.family

import com.google.gson.annotations.SerializedName

/**
 * How the user may join a family, and the family the user is in.
 */
data class JoinWays(
    @SerializedName("isDirectjoin") val directjoin: Int,
    val myFamily: Family?
) {
    fun isDirectjoin(): Int = directjoin
}
