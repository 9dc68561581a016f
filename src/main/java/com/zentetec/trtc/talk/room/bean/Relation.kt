/*
 * Holds beforeRelation with beforeRelationMd5, both required non-null strings.
 */
package com.zentetec.trtc.talk.room.bean

data class Relation(
    val beforeRelation:String,
    val beforeRelationMd5:String
)
