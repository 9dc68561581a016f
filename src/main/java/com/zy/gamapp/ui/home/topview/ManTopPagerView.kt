/*
 * Shows pages of top entry groups in an auto-looping banner, where each page binds its list to a
 * HomeTopDataView. init wires the indicator and an adapter over the initial empty list. setData
 * swaps a new list into the banner and hides the indicator when there is one page or none.
 * notifyFateData stores the match response, writes it onto every video_match entry of every page,
 * and rebinds all pages so they pick it up.
 */
package com.zy.gamapp.ui.home.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zy.banner.adapter.BannerAdapter
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.zy.banner.Banner
import com.zy.banner.indicator.CircleIndicator
import com.zy.gamapp.model.HomeTopBean
import com.zy.gamapp.model.responseBean.FateMatchResponse
import com.zy.gamlib.base.ktx.setVisibleOrGone
import com.zy.banner.util.BannerUtils

class ManTopPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val tag = ManTopPagerView::class.java.simpleName
    /**
     * Replaced by setData; notifyFateData changes entries inside this list in place.
     */
    var data = ArrayList<HomeTopBean>()
        private set
    private var indicator: CircleIndicator? = null
    private var banner: Banner<HomeTopBean, TopBannerAdapter>? = null
    private var adapter: TopBannerAdapter? = null
    var fateData: FateMatchResponse? = null
        private set


    /**
     * Has no body, so the log calls below produce no output.
     */
    private fun log(msg: String) {
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_top_v2, this, true)
        indicator = view.findViewById(R.id.indicatorView)
        banner = view.findViewById(R.id.banner)
        banner?.setIndicator(this.indicator, false)
        // Pages advance every 10000 ms, that is 10 seconds.
        banner?.setLoopTime(10000)

        // Built over the initial empty list; later lists reach it through banner.setDatas or
        // adapter.setDatas.
        adapter = TopBannerAdapter(data)

        banner?.setAdapter(adapter!!)
        banner?.setStartPosition(0)

    }

    fun notifyFateData(newData: FateMatchResponse) {
        fateData = newData
        // Only entries keyed video_match get the response, and pages with a null list are skipped.
        data.forEach {
            val list = it.list
            list?.forEach { top ->
                if (top.key == "video_match") {
                    top.fateData = newData
                }
            }
        }
        log("notifyFateData:" + data.size)
        adapter?.run {
            // Resets the adapter to the current list before refreshing every page.
            setDatas(this@ManTopPagerView.data)
            notifyDataSetChanged()
        }

    }

    fun setData(newData: ArrayList<HomeTopBean>) {
        data = newData
        // 0 or 1 page hides the indicator; 2 or more shows it.
        if (data.size <= 1) indicator?.let { it.setVisibleOrGone(false) }
        else indicator?.let { it.setVisibleOrGone(true) }
        log("setData:" + data.size)
        banner?.setDatas(data)
        adapter?.notifyDataSetChanged()

    }

    class TopBannerAdapter(
        datas: ArrayList<HomeTopBean>

    ) : BannerAdapter<HomeTopBean, PagerViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val view = BannerUtils.getView(parent, R.layout.item_man_top_pager_v2)
            return PagerViewHolder(view)
        }

        override fun onBindView(
            holder: PagerViewHolder?, bean: HomeTopBean?, position: Int, viewType: Int
        ) {
            // Each page hands its own list to its top view; a null bean passes null, which
            // HomeTopViewV1.setData ignores.
            holder?.homeTopView?.setData(bean?.list)
        }

    }

    class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast requires the layout's homeTopView to implement HomeTopDataView.
         */
        val homeTopView: HomeTopDataView? =
            itemView.findViewById<View>(R.id.homeTopView) as HomeTopDataView?

    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Logs every layout pass at verbose level.
        LogUtils.v(tag, "onLayout")

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
