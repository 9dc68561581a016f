/*
 * Serves one request in a refresh that waits on several callbacks: success or failure of the
 * anchor-link list updates the dialog, lowers the shared pending count and then passes both shared
 * references to PkSelectDialog.finishRefreshIfNeeded. The PK info callback only updates the intro
 * and does not count toward the refresh.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import java.util.concurrent.atomic.AtomicReference

class PkSelectDialogInitRefreshClosure1x1(
    private val dialog: PkSelectDialog,
    private val pendingCallbacks: AtomicReference<Int?>,
    private val finished: AtomicReference<Boolean?>
) : PkSelectDialog.ResponseCallback {

    override fun onAnchorLinkListFail() {
        dialog.showAnchorLinkLoadFailed()
        // A null count reads as 0, so 2 pending becomes 1 while an unset count becomes -1.
        pendingCallbacks.set((pendingCallbacks.get() ?: 0) - 1)
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }

    override fun onAnchorLinkListSuccess(
        onlineUsers: List<LivePkHistoryBean>?,
        newAnchorLinks: List<LivePkHistoryBean>?,
        groupPkList: List<LivePkHistoryBean>?,
        onlineCount: Int
    ) {
        // Null lists are swapped for empty ones so every section still receives a list.
        dialog.showAnchorLinkOnlineUsers(onlineUsers ?: emptyList(), onlineCount)
        dialog.showNewAnchorLinkData(newAnchorLinks ?: emptyList())
        dialog.showGroupPkData(groupPkList ?: emptyList())
        pendingCallbacks.set((pendingCallbacks.get() ?: 0) - 1)
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }

    override fun onAnchorLinkPkInfo(limitTime: Int, waitStatus: Int) {
        dialog.updateRegularPkIntro(limitTime, waitStatus)
    }
}
