/*
 * Callback for changes in link counts, given as three sizes, and for a user joining or leaving.
 */
package com.zy.gamapp.dialogs

import com.zy.gamapp.ui.live.bean.LinkUser

interface LinkEventListener {
    fun onLinkCountChanged(size: Int,size1:Int,size2:Int)
    fun onLinkStateChanged(join: Boolean,user: LinkUser)
}
