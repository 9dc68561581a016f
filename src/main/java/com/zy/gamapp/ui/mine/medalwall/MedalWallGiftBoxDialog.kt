/*
 * Shows a rank's gift box as a centered popup. The caller passes the gifts to setData before the
 * popup is created. onCreate reads them once, turns each gift into a name and icon pair, and hands
 * the pairs to addGiftRows, which inflates one row per pair under the layout's root. The
 * new-record and reward-box dialogs build their rows with the same helper.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bcm.hiface.R
import com.zy.gamapp.databinding.MedalWallGiftBoxBinding
import com.zy.gamapp.model.responseBean.GiftItem
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 * The gifts of a rank's gift box, shown over the medal wall's box icon.
 * 布局: dialog_medal_wall_giftbox.xml
 */
class MedalWallGiftBoxDialog(context: Context) : BaseCenterPopWindow<MedalWallGiftBoxBinding, String>(context) {

    /**
     * Empty until setData runs; a later call does not redraw rows that were already built.
     */
    private var gifts: List<GiftItem> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_giftbox

    fun setData(gifts: List<GiftItem>) {
        this.gifts = gifts
    }

    override fun onCreate() {
        super.onCreate()
        // The cast needs the binding's root to be a LinearLayout; the rows are appended after any
        // children the layout already holds.
        addGiftRows(dataBinding.root as LinearLayout, gifts.map { it.giftName to it.giftIcon })
    }
}

/** One row (item_medal_wall_giftbox) per (name, icon url) under [root]. */
internal fun addGiftRows(root: LinearLayout, rows: List<Pair<String?, String?>>) {
    val inflater = LayoutInflater.from(root.context)
    // An empty list adds no rows. A null name leaves the row's text empty, and the icon url, null
    // included, goes straight to GlideKtxUtils.loadIcon.
    rows.forEach { (name, icon) ->
        val row = inflater.inflate(R.layout.item_medal_wall_giftbox, root, false)
        row.findViewById<TextView>(R.id.tv_gift_name).text = name
        row.findViewById<ImageView>(R.id.iv_gift).let { GlideKtxUtils.loadIcon(it, icon, it) }
        root.addView(row)
    }
}
