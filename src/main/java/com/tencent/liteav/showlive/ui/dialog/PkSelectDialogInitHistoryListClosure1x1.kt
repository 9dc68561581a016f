/*
 * Appends a further page of history entries to the dialog's adapter and moves its load-more state:
 * null reports a failure, an empty batch ends paging, and a non-empty batch may leave paging open.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.view.LayoutInflater
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean

class PkSelectDialogInitHistoryListClosure1x1(
    private val dialog: PkSelectDialog
) : PkSelectDialog.ResponseCallback {

    override fun onPkHistoryList(list: List<LivePkHistoryBean>?) {
        if (list == null) {
            dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreFail()
            return
        }
        if (list.isEmpty()) {
            dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            dialog.pkHistoryAdapter?.addData(list)
            // Show the end footer once 100 entries are loaded
            if (dialog.pkHistoryAdapter?.data?.size == 100) {
                // The size is checked after appending, so with 80 held and 20 new the total is
                // exactly 100 and the footer is added; the return skips the page-size test below.
                val footerView = LayoutInflater.from(dialog.getContext())
                    .inflate(R.layout.view_pk_load_end_footer, null, false)
                dialog.pkHistoryAdapter?.addFooterView(footerView)
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(true)
                return
            }
            // Fewer than 20 new entries means there is no further page, so paging ends here too.
            if (list.size < 20) {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                dialog.pkHistoryAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }
}
