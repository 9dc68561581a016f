// Stand-in for drake StateLayout 1.x (com.github.liangjingkanji:StateLayout) StateLayout: a FrameLayout
// that shows either its content or a loading, empty or error view. The state views are built here
// (a progress bar; a centred TextView with the app's id "msg", showing the tag, for empty and error),
// or inflated from the layouts named by the attributes app:loading_layout, app:empty_layout and
// app:error_layout, and the onLoading/onEmpty/onError blocks run on the state view with the tag given to show...().
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Status { LOADING, EMPTY, ERROR }

    private val stateViews = HashMap<Status, View>()
    private val layouts = HashMap<Status, Int>()

    init {
        val names = mapOf(Status.LOADING to "loading_layout", Status.EMPTY to "empty_layout", Status.ERROR to "error_layout")
        for ((status, name) in names) {
            val attr = resources.getIdentifier(name, "attr", context.packageName)
            if (attrs == null || attr == 0) continue
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            val layout = a.getResourceId(0, 0)
            a.recycle()
            if (layout != 0) layouts[status] = layout
        }
    }
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null

    fun onLoading(block: View.(Any?) -> Unit): StateLayout = apply { onLoading = block }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit): StateLayout = apply { onError = block }

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag, onLoading)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag, onEmpty)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag, onError)

    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child in stateViews.values) View.GONE else View.VISIBLE
        }
    }

    private fun show(status: Status, tag: Any?, block: (View.(Any?) -> Unit)?) {
        val view = stateViews.getOrPut(status) { createStateView(status).also { addView(it) } }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        ((view as? FrameLayout)?.getChildAt(0) as? TextView)?.text = tag?.toString() ?: ""
        block?.invoke(view, tag)
    }

    private fun createStateView(status: Status): View {
        layouts[status]?.let { return LayoutInflater.from(context).inflate(it, this, false) }
        val frame = FrameLayout(context)
        frame.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val inner = if (status == Status.LOADING) {
            ProgressBar(context)
        } else {
            TextView(context).apply { id = resources.getIdentifier("msg", "id", context.packageName) }
        }
        frame.addView(inner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return frame
    }
}
