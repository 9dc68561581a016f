/*
 * Feeds a history-list response into the dialog as fresh data and sets the adapter's load-more
 * state from the batch size; a null list changes nothing.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogInitActionViewsClosure1x1(
    private val dialog: PkSelectDialog
) : PkSelectDialog.ResponseCallback {

    override fun onPkHistoryList(list: List<LivePkHistoryBean>?) {
        if (list == null) {
            return
        }
        dialog.showNewHistoryData(list)
        // A batch of fewer than 20 entries ends paging.
        if (list.size < 20) {
            dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }
}
