/*
 * Profile summary for one user: status, gender, avatar URL, nickname, numeric id and age.
 */
package com.zy.gamapp.family

data class BlackListItem(
    val accountStatus: Int,
    val gender: Int,
    val headImgUrl: String,
    val nickName: String,
    val userId: Int,
    val age: Int
) {
}
