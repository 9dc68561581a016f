/*
 * Shows the rewards of a reached medal-wall rank as a centered popup. setData and setRankLevel
 * must both run before creation, since onCreate reads them once to build the rows through
 * addGiftRows.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.widget.LinearLayout
import com.bcm.hiface.R
import com.zy.gamapp.databinding.MedalWallRewardBoxBinding
import com.zy.gamapp.model.responseBean.GiftItem
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 * The rewards got for reaching a rank of the medal wall.
 * 布局: dialog_medal_wall_reward_box.xml
 */
class MedalWallRewardBoxDialog(context: Context) : BaseCenterPopWindow<MedalWallRewardBoxBinding, String>(context) {

    private var gifts: List<GiftItem> = emptyList()
    /**
     * Stays 0, shown as "Lv.0", when setRankLevel is never called.
     */
    private var rankLevel = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_reward_box

    fun setData(gifts: List<GiftItem>) {
        this.gifts = gifts
    }

    fun setRankLevel(rankLevel: Int) {
        this.rankLevel = rankLevel
    }

    override fun onCreate() {
        super.onCreate()
        // A text-only heading row with a null icon comes first, then the gifts: with rank level 3
        // and two gifts, three rows are added, "Lv.3" followed by the two gifts.
        addGiftRows(dataBinding.root as LinearLayout, listOf<Pair<String?, String?>>("Lv.$rankLevel" to null) + gifts.map { it.giftName to it.giftIcon })
    }
}
