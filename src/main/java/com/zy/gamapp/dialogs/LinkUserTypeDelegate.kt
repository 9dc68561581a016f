/*
 * Returns each row's view type straight from its LinkUser type field.
 */
package com.zy.gamapp.dialogs

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.gamapp.ui.live.bean.LinkUser

/**
 *  连麦用户条目类型，取自 LinkUser 的 type
 */
class LinkUserTypeDelegate: BaseMultiTypeDelegate<LinkUser>() {

    override fun getItemType(data: List<LinkUser>, position: Int): Int {
        return data[position].type
    }
}
