// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener

/** Shows a list's state (loading, empty, error with a tap to retry) as its empty view. */
object StateLayoutHelper {
    fun setStateLayout(adapter: BaseQuickAdapter<*, *>, view: View?, state: State, msg: String?, code: Int, listener: NetErrorListener?) {
        val stateView = view ?: TextView(adapter.context).apply {
            gravity = Gravity.CENTER
            text = when (state) {
                State.LOADING -> "加载中..."
                State.EMPTY -> msg ?: "暂无数据"
                State.ERROR -> (msg ?: "加载失败") + "，点击重试"
            }
        }
        if (state == State.ERROR) stateView.setOnClickListener { listener?.onNetError(code) }
        adapter.setEmptyView(stateView)
    }
}
