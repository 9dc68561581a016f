/*
 * One online user; hideMyself is declared in the body, so equals, hashCode and copy ignore it.
 */
package com.zentetec.trtc.talk.room.bean

data class OnlineUser(
    val headImgUrl: String,
    val nickName:String,
    val userId:Int,
){
    var hideMyself = false
}
