/*
 * Binds the home page's top entries using two layouts chosen by HomeTopTypeDelegate. Ordinary
 * entries (type 0) get a rounded background, name, description, optional colours parsed from the
 * extra JSON and either an SVGA or static icon. The video_match entry (type 1) hands its fateData
 * to a FateView along with a state built from that same view. Because holders are recycled, text
 * colours are restored to the layout's original before any JSON colour is applied.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import app.fate.FateViewUtils
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.zy.gamapp.model.HomeItemBean
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamapp.widgets.FateView
import com.zy.gamlib.base.utils.SvgaUtils

class HomeTopAdapter : BaseDelegateMultiAdapter<HomeTop, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(HomeTopTypeDelegate())
        getMultiTypeDelegate()?.let {
            // These two type ids must match the values returned by HomeTopTypeDelegate, or
            // getItemType would name a layout that was never registered.
            it.addItemType(0, R.layout.item_main_top)
                ?.addItemType(1, R.layout.item_main_fate_top)
        }

    }
    override fun convert(holder: BaseViewHolder, item: HomeTop) {
        when (holder.itemViewType) {
            0 -> {
                ImageLoader2.loadRoundedCenterCrop(
                    context,
                    item.backImg,
                    holder.getView(R.id.ivBackground),
                    9
                )
                // Text colours come from optional JSON in extra; a blank colour keeps the layout's
                // default colour, and a malformed one makes Color.parseColor throw.
                resetTextColor(holder, R.id.tvMainText)
                resetTextColor(holder, R.id.tvSubText)
                if (!item.extra.isNullOrEmpty()) {
                    val itembean = GsonUtils.fromJson(item.extra, HomeItemBean::class.java)
                    if (itembean != null) {
                        if (!itembean.mainColor.isNullOrBlank()) {
                            holder.setTextColor(R.id.tvMainText, Color.parseColor(itembean.mainColor))
                        }
                        if (!itembean.subColor.isNullOrBlank()) {
                            holder.setTextColor(R.id.tvSubText, Color.parseColor(itembean.subColor))
                        }

                    }
                }

                holder.setText(R.id.tvMainText, item.name)
                holder.setText(R.id.tvSubText, item.dsp)
                val iconSvga = holder.getView<SVGAImageView>(R.id.iconSvga)
                // Any icon whose string form contains svga anywhere is played in iconSvga;
                // everything else, including a null icon, is loaded by Glide into ivIcon.
                if (item.icon != null && item.icon.toString().contains("svga")) {
                    SvgaUtils.loadSvga(item.icon.toString(), iconSvga)
                } else {
                    GlideKtxUtils.loadImage(holder.itemView, item.icon, holder.getView(R.id.ivIcon))
                }
            }

            1 -> {
                val fateView = holder.getView<FateView>(R.id.fateView)
                val fateData = item.fateData

                // 绑定数据（业务数据 + 状态）
                fateView.bind(
                    FateViewUtils.buildState(fateView),
                    fateData
                )
            }
        }
    }

    private fun resetTextColor(holder: BaseViewHolder, id: Int) {
        val tv = holder.getView<TextView>(id)
        // The first call caches the layout's colour list in the view's tag under its own id, so
        // later binds restore that colour instead of the one a previous item set. Example: item A
        // has mainColor #FF0000 and turns the text red; item B, with no extra, is bound to the
        // same holder and is reset to the cached original.
        val default = tv.getTag(id) as? ColorStateList ?: tv.textColors.also { tv.setTag(id, it) }
        tv.setTextColor(default)
    }

    // 以 "video_match" 为 key 的条目使用缘分布局（类型 1），其余为普通布局（类型 0）
    class HomeTopTypeDelegate : BaseMultiTypeDelegate<HomeTop>() {
        override fun getItemType(data: List<HomeTop>, position: Int): Int {
            val model = data[position]
            return if (model.key == "video_match") {
                1
            } else {
                0
            }
        }
    }

}
