/*
 * Binds the user's rooms on the party creation select page: an avatar, a title, an ID area and an
 * action button whose clicks are reported as child clicks. The ID area shows either the
 * lucky-number layout or a plain ID. Every rounded background is a new GradientDrawable built on
 * each bind, with sizes turned into pixels by dpToPx from the adapter's context.
 */
package app.lantaren

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.MyRoomItem
import com.zy.gamapp.utils.GlideKtxUtils

/**
 * @description: 派对选择页房间列表adapter
 */
class PartyCreateSelectAdapter : BaseQuickAdapter<MyRoomItem, BaseViewHolder>(R.layout.item_party_create_select) {

    init {
        addChildClickViewIds(R.id.btnAction)
    }

    /**
     * Multiplies by the screen density, so at a density of 3.0 a radius of 18dp becomes 54px.
     */
    fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density

    override fun convert(holder: BaseViewHolder, item: MyRoomItem) {
        GlideKtxUtils.loadIcon(holder.itemView, item.partyAvatar, holder.getView<ImageView>(R.id.ivHead))
        holder.setText(R.id.tvRoomName, item.partyTitle)

        // 房间ID和靓号：有靓号显示靓号样式，没有显示默认ID样式
        val tvIdNormal = holder.getView<TextView>(R.id.tvIdNormal)
        val layoutLucky = holder.getView<LinearLayout>(R.id.layoutLucky)
        // A null, empty or whitespace-only niceNo counts as none. Each branch sets the visibility
        // of both views, so a recycled row that switches style shows exactly one of them.
        if (!item.niceNo.isNullOrBlank()) {
            // 有靓号：显示靓号布局，隐藏普通ID
            tvIdNormal.visibility = View.GONE
            layoutLucky.visibility = View.VISIBLE
            holder.setText(R.id.tvLuckyId, item.niceNo)

            // 靓号小标签背景
            val badgeBg = GradientDrawable().apply {
                cornerRadius = dpToPx(3.5f)
                setColor("#ff6803".toColorInt())
                // The stroke width is truncated to whole pixels: 1.5dp at a density of 3.0 is
                // 4.5px, drawn as 4px.
                setStroke(dpToPx(1.5f).toInt(), "#ffeba0".toColorInt())
            }
            holder.getView<TextView>(R.id.tvLuckyBadge).background = badgeBg

            // 靓号容器背景
            val luckyBg = GradientDrawable().apply {
                cornerRadius = dpToPx(18f)
                setColor("#fff4c9".toColorInt())
            }
            layoutLucky.background = luckyBg
        } else {
            // 没有靓号：隐藏靓号布局，显示普通ID
            tvIdNormal.visibility = View.VISIBLE
            layoutLucky.visibility = View.GONE
            tvIdNormal.text = "ID:${item.partyNo}"

            // 普通ID背景
            val normalBg = GradientDrawable().apply {
                cornerRadius = dpToPx(18f)
                setColor("#f6f6f8".toColorInt())
            }
            tvIdNormal.background = normalBg
        }

        // 按钮状态：根据派对进行中状态动态切换样式
        val btnAction = holder.getView<TextView>(R.id.btnAction)
        // The fill, the text color and the text are all chosen in one apply block. A party in
        // progress gets a light fill with pink text; any other gets a pink fill with white text.
        val btnBg = GradientDrawable().apply {
            cornerRadius = dpToPx(12f)
            if (item.isProcessing) {
                setColor("#ffe8ee".toColorInt())
                btnAction.setTextColor("#fb517a".toColorInt())
                btnAction.text = "已开启"
            } else {
                setColor("#fb517a".toColorInt())
                btnAction.setTextColor(Color.WHITE)
                btnAction.text = "开启派对"
            }
        }
        btnAction.background = btnBg
    }
}
