/*
 * A family member's serializable user record. nobleCardLevel and hideMyself live in the class
 * body, so equals, hashCode, copy and toString leave them out. They start at 0 and false.
 */
package com.zy.gamapp.family

import com.zy.gamlib.bean.DressUp
import java.io.Serializable

/**
 * A family member's user data.
 */
data class UserBase(
    var accountStatus: Int,
    var banned: Boolean,
    var age: Int,
    var charmLevel: Int,
    var gender: Int,
    var richLevel: Int,
    var headImgUrl: String,
    var nickName: String,
    var userId: Int,
    val decorateResources: List<DressUp>?
) : Serializable {
    var nobleCardLevel = 0
    var hideMyself = false
}
