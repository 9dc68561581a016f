/*
 * Shows a row of top entry items in a grid RecyclerView and routes taps to matching, to customer
 * service or to a generic jump. The layout is inflated in init. The adapter, grid and spacing
 * decoration are built only on the first setData call with a non-empty list, and later calls reuse
 * them. Each accepted setData reports the show events of items whose extra JSON names one, and
 * each tap reports a click event the same way.
 */
package com.zy.gamapp.ui.home.topview

import app.adapter.HomeTopAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.model.HomeItemBean
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.utils.PointReporter
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 使用adapter展示顶部入口列表
 */
class HomeTopViewV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),HomeTopDataView {

    /**
     * Replaced by reference on each non-empty setData; the same list object is handed to the
     * adapter.
     */
    private var data = ArrayList<HomeTop>()
    private val tag = HomeTopViewV1::class.java.simpleName
    private var recyclerView: RecyclerView? = null
    private var adapter: HomeTopAdapter? = null

    init {
        // Attaches the layout to this view, so the RecyclerView lookup works on the returned root.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_top, this, true)
        recyclerView = view.findViewById(R.id.mainRcv)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from this view's adapter, not the listener argument; the safe calls below keep a
        // null item from failing here.
        val item = this.adapter?.getItem(position)
        val jumpUrl = item?.jumpUrl
        val jumpType = item?.jumpType
        val key = item?.key
        // video_match starts matching with no jump. customer appends the current user id to
        // jumpUrl, so base plus 42 gives base42. Any other key jumps with jumpUrl unchanged.
        if (key == "video_match") {
            FateMatchHelper.getInstance().startMatch(context)
        }else if (key=="customer"){
            Router.appJump(
                context,
                jumpType,
                jumpUrl+UserInfo.getInstance().userId
            )
        }
        else {
            Router.appJump(context, jumpType, jumpUrl)
        }
        // Click reporting runs after the jump; items without extra stop here.
        val extra = item?.extra ?: return
        // extra is parsed as HomeItemBean JSON, and only a non-null clickEventName is reported.
        val itemBean = GsonUtils.fromJson(extra, HomeItemBean::class.java)
        itemBean?.clickEventName?.run {
            PointReporter.reportSimpleEvent(this)
        }
    }

    private fun setupViews() {
        adapter = HomeTopAdapter()
        // One span per item, so every entry sits in a single row; the span count is set when the
        // views are first built and is updated by later setData calls.
        val layoutManager = GridLayoutManager(context, data.size)

        // Added once, because setupViews runs only while adapter is null; it puts an 8dp left gap
        // before each item except position 0.
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // A view with no adapter position (-1) also gets the gap.
                if (position != 0) outRect.left = AutoSizeUtils.dp2px(this@HomeTopViewV1.context, 8f)
            }
        })

        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { a, v, p ->
            onItemClick(a, v, p)
        }
        // Data is set last, after the layout manager and click listener are in place.
        adapter?.setList(data)
    }

    private fun reportShowEvents() {
        // Runs on every accepted setData, so setting the same list twice reports its show events
        // twice.
        data.forEach {
            val extra = it.extra ?: return@forEach
            val itemBean = GsonUtils.fromJson(extra, HomeItemBean::class.java)
            itemBean?.showEventName?.run {
                PointReporter.reportSimpleEvent(this)
            }
        }
    }

    override fun setData(newData: java.util.ArrayList<HomeTop>?){
        // Null or empty input keeps the previous list on screen and reports nothing.
        if (newData.isNullOrEmpty()) {
            return
        }
        data = newData
        // Later calls hand the new list to the adapter and resize the grid to one span per item.
        if (adapter != null) {
            (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount = data.size
            adapter?.setList(data)
        } else {
            // The first non-empty call builds the adapter, grid and decoration.
            setupViews()
        }
        reportShowEvents()
    }

    /**
     * Has no body; the column count follows data.size in setData instead.
     */
    override fun setSpanCount(spanCount: Int) {

    }

}
