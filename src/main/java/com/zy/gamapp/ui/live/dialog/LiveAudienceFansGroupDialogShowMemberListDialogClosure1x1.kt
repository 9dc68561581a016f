/*
 * Passes the four nullable user fields from a member-list click unchanged, in the same order, to
 * the dialog's optional user-card listener.
 */
package com.zy.gamapp.ui.live.dialog

/**
 * 成员列表中点击用户时转交给弹窗的用户卡片监听
 */
internal class LiveAudienceFansGroupDialogShowMemberListDialogClosure1x1(private val dialog: LiveAudienceFansGroupDialog) : (String?, String?, String?, String?) -> Unit {
    override fun invoke(id: String?, isIdentify: String?, actionIdentify: String?, aliasName: String?) {
        dialog.userCardListener?.invoke(id, isIdentify, actionIdentify, aliasName)
    }
}
