/*
 * Handles group-PK and PK list results during a refresh, showing each only when
 * PkSceneRefreshModeResolver allows it for the current tab and scene. Only the group-PK result
 * lowers the shared pending count and calls PkSelectDialog.finishRefreshIfNeeded.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import java.util.concurrent.atomic.AtomicReference

class PkSelectDialogInitRefreshClosure1x2(
    private val isAnchorLinkTab: Boolean,
    private val isAnchorLinkingScene: Boolean,
    private val dialog: PkSelectDialog,
    private val pendingCallbacks: AtomicReference<Int?>,
    private val finished: AtomicReference<Boolean?>
) : PkSelectDialog.ResponseCallback {

    override fun onPkGroupListSuccess(list: List<LivePkHistoryBean>?) {
        if (PkSceneRefreshModeResolver.shouldRefreshGroupPkData(isAnchorLinkTab, isAnchorLinkingScene) && list != null) {
            dialog.showGroupPkData(list)
        }
        // The count drops even when the list is null or not shown, so a skipped result still
        // counts as answered.
        pendingCallbacks.set((pendingCallbacks.get() ?: 0) - 1)
        PkSelectDialog.finishRefreshIfNeeded(finished, pendingCallbacks, dialog)
    }

    override fun onPkListSuccess(list: List<LivePkHistoryBean>?) {
        if (PkSceneRefreshModeResolver.shouldRefreshPkListData(isAnchorLinkTab, isAnchorLinkingScene) && list != null) {
            dialog.showNewSelectData(list)
        }
    }
}
