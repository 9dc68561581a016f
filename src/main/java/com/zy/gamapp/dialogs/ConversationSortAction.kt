/*
 * Value holder for one sort option; isCheck selects the highlighted chip style.
 */
package com.zy.gamapp.dialogs

data class ConversationSortAction(
    val icon:Int,
    val name:String,
    val sort:Int,
    val isCheck:Boolean
)
