/*
 * Binds a paged ranking list of members: an avatar, a rank number, a nickname cut to four
 * characters, a formatted score and an age tag colored by gender. Avatar taps are reported as
 * child clicks. The rank number is painted with a vertical LinearGradient picked by the row's
 * position, and applyGradient waits for layout while the view has no size. The score's text color
 * comes from rankColor, which setRankColor replaces.
 */
package app.live

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnNextLayout
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.model.responseBean.RankMember
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.widgets.RadiusTextView
import kotlin.math.cos
import kotlin.math.sin

class PopularityMemberAdapter : BaseQuickAdapter<RankMember, BaseViewHolder>(R.layout.item_popularity_member), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivIcon)
    }

    override fun convert(holder: BaseViewHolder, item: RankMember) {
        val avatar = holder.getView<View>(R.id.ivIcon) as ImageView
        ImageLoader2.loadImage(holder.itemView, avatar, item.avatar)
        val rank = holder.getView<View>(R.id.tvRankNum) as TextView
        // Styling follows the row's adapter position, not item.rank. Positions 0, 1 and 2 get 16sp
        // text and their own gradient; every later row gets 14sp and a flat #CECECE gradient,
        // which also replaces a top-three shader left on a recycled view.
        val position = holder.absoluteAdapterPosition
        rank.text = item.rank.toString()
        // rankColor is read at bind time and setRankColor does not notify, so rows already on
        // screen keep the old color until they are bound again.
        holder.setTextColor(R.id.tvRomantic, rankColor)
        when (position) {
            0 -> {
                rank.textSize = 16f
                applyGradient(rank, "#FFBE18", "#FFDE89")
            }

            1 -> {
                rank.textSize = 16f
                applyGradient(rank, "#C3CFD3", "#DEE4E6")
            }

            2 -> {
                rank.textSize = 16f
                applyGradient(rank, "#F2B081", "#FFD0B6")
            }

            else -> {
                rank.textSize = 14f
                applyGradient(rank, "#CECECE", "#CECECE")
            }
        }

        val nick = item.nick
        if (nick != null) {
            // A name over four characters keeps four and gains an ellipsis, so Starlight becomes
            // Star...; a null nick clears the text, so a recycled row shows no stale name.
            val finalKey = if (nick.length > 4) "${nick.substring(0, 4)}..." else nick
            holder.setText(R.id.tvName, finalKey)
        } else {
            holder.setText(R.id.tvName, "")
        }
        holder.setText(R.id.tvRomantic, NumberUtils.formatNumber(item.score))
        holder.getView<RadiusTextView>(R.id.tvAge).apply {
            // Gender 1 gets the male icon and a blue fill; every other value, including unset,
            // gets the female icon and a pink fill.
            if (item.gender == 1) {
                setCompoundDrawablesWithIntrinsicBounds(
                    this@PopularityMemberAdapter.context.getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null
                )
                setBackgroundColor(Color.parseColor("#86B1FF"))
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    this@PopularityMemberAdapter.context.getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null
                )
                setBackgroundColor(Color.parseColor("#FF86B1"))
            }
        }
        // An age of 0 shows 未知. The text is set on the same tvAge view after its drawables.
        item.age.let { it ->
            if (it == 0) {
                holder.setText(R.id.tvAge, "未知")
            } else {
                holder.setText(R.id.tvAge, item.age.toString())
            }
        }
    }

    private var rankColor: Int = Color.BLACK
    fun setRankColor(color: Int) {
        this.rankColor = color
    }

    /**
     * The shader uses the view's current size; before the first layout width and height are 0, so
     * the shader is applied after the next layout.
     */
    fun applyGradient(view: TextView, colorStart: String, colorEnd: String) {
        // If the view has not been measured, the call registers itself for the next layout and
        // returns. If that layout still gives a zero size, it waits again.
        if (view.width == 0 || view.height == 0) {
            view.doOnNextLayout { applyGradient(view, colorStart, colorEnd) }
            return
        }
        val height: Int = view.height
        val width: Int = view.width
        val cx = width / 2f
        val cy = height / 2f
        val gradientAngle = 270
        val radians = Math.toRadians(gradientAngle.toDouble()).toFloat()

        // At 270 degrees cos is almost 0 and sin is -1. For a 30x40 view with center (15,20), the
        // gradient runs from (15,40) at the bottom with colorStart to (15,0) at the top with
        // colorEnd. width / 2 and height / 2 are integer divisions done before the multiply.
        val deltaX = (width / 2 * cos(radians.toDouble())).toFloat()
        val deltaY = (height / 2 * sin(radians.toDouble())).toFloat()

        val startX = cx - deltaX
        val startY = cy - deltaY
        val endX = cx + deltaX
        val endY = cy + deltaY

        val shader = LinearGradient(
            startX, startY,
            endX, endY,
            colorStart.toColorInt(),
            colorEnd.toColorInt(),
            Shader.TileMode.CLAMP
        )
        // The shader is set on the TextView's own paint, so it colors the glyphs rather than the
        // background; invalidate redraws the view with it.
        val paint = view.paint
        paint.shader = shader
        view.invalidate()
    }
}
