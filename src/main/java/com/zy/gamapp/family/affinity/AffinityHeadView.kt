/*
 * A FrameLayout that inflates item_affinity_relation and writes an avatar and a relation label
 * into it. Each setter goes straight to a view looked up once in init, and the label's text and
 * background are chosen by subType through AffinityUtils.
 */
package com.zy.gamapp.family.affinity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel

class AffinityHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val head: AvatarPanel
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_affinity_relation, this, true)

        head = findViewById(R.id.head)
        textView = findViewById(R.id.tv_relation)
    }

    fun setHead(headUrl: String) {
        head.loadAvatar(headUrl)
    }

    /**
     * The label is the relation name followed directly by "lv." and the level with no space, so
     * level 3 ends in "lv.3".
     */
    fun setText(subType: Int, level: Int) {
        // 关系名称 + 等级
        textView.text = AffinityUtils.getAffinityText(subType) + "lv." + level
    }

    fun setTextBg(subType: Int) {
        textView.setBackgroundResource(AffinityUtils.getAffinityTextBg(subType))
    }
}
