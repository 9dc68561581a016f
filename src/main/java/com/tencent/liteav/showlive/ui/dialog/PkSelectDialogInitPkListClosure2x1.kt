/*
 * Handles a page of PK candidates for the select adapter: null marks the load as failed, empty
 * ends paging, and other lists are appended.
 */
package com.tencent.liteav.showlive.ui.dialog

import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogInitPkListClosure2x1(
    private val dialog: PkSelectDialog
) : PkSelectDialog.ResponseCallback {

    override fun onPkListSuccess(list: List<LivePkHistoryBean>?) {
        if (list == null) {
            dialog.pkSelectAdapter?.loadMoreModule?.loadMoreFail()
        } else if (list.isEmpty()) {
            dialog.pkSelectAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            dialog.pkSelectAdapter?.addData(list)
            // Fewer than 10 entries is taken as the last page, e.g. 7 ends paging while 10 allows
            // another request.
            if (list.size < 10) {
                dialog.pkSelectAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                dialog.pkSelectAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }
}
