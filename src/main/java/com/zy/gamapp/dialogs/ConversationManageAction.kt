/*
 * Value holder for one conversation action row bound by ConversationActionAdapter.
 */
package com.zy.gamapp.dialogs

data class ConversationManageAction(val icon: Int, val name: String, val actionType: Int, val des: String)
