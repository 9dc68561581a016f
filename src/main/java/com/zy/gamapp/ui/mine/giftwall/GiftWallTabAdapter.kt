/*
 * Shows a row of gift wall tabs that repeats without end. The adapter reports Int.MAX_VALUE items
 * and maps each position onto its five text drawables with a modulo, so the sequence repeats as
 * the list scrolls. Each row stacks a tab image, an AnimView and a text image. onCreateViewHolder
 * makes sure all three exist, falling back to a row built in code, and sizes the tab image to a
 * quarter of the parent width. Binding sets the animation loop count, the text image and a click
 * callback with the raw position. Recycling hands the AnimView back to AnimPlayerManager.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import anim.AnimPlayerManager
import com.bcm.hiface.R
import com.tencent.qgame.animplayer.AnimView
import com.zy.gamapp.base.setThrottledClickListener

class GiftWallTabAdapter : RecyclerView.Adapter<GiftWallTabAdapter.TabViewHolder>() {

    val hashKey: String = "fe65e7cb92a92583cda6c96777341452"
    val animUrl: String = "https://assets.example/effect/giftstar4.mp4"

    /**
     * Always equals the number of tab drawables (five), the divisor that turns a raw position into
     * a tab index.
     */
    val tabCount: Int
        get() = tabIcons.size
    /**
     * The order decides which text each position shows: position 0 gets text3, and position 7 gets
     * 7 % 5 = 2, which is text5.
     */
    private val tabIcons = listOf(
        R.drawable.zentetec_giftwall_tab_text3,
        R.drawable.zentetec_giftwall_tab_text4,
        R.drawable.zentetec_giftwall_tab_text5,
        R.drawable.zentetec_giftwall_tab_text1,
        R.drawable.zentetec_giftwall_tab_text2
    )

    /**
     * Receives the raw adapter position, which can be far beyond tabCount; while this is null,
     * clicks do nothing.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    // Effectively endless so the tabs can be scrolled in a loop
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gift_wall_tab, parent, false)
            .let { row ->
                val hasRequiredViews = row.findViewById<View>(R.id.ivTab) != null &&
                    row.findViewById<View>(R.id.animView) != null &&
                    row.findViewById<View>(R.id.ivText) != null
                // The holder assigns each lookup to a non-null property, so a missing id would
                // throw; any absent view switches to the fallback row.
                if (hasRequiredViews) row else createFallbackView(parent)
            }

        val tabImage = view.findViewById<ImageView>(R.id.ivTab)
        // The parent's measured width is 0 before its first measure pass, which gives a 0x0 tab; a
        // width of 1080 px gives a square of 270 px.
        val w = parent.measuredWidth
        val layoutParams: ViewGroup.LayoutParams = tabImage.layoutParams
        layoutParams.height = w / 4
        layoutParams.width = w / 4
        // The layout params object is changed in place, then assigned back so the view picks up
        // the new size.
        tabImage.layoutParams = layoutParams

        return TabViewHolder(view)
    }

    /**
     * Builds the same three-view row in code, all filling the parent, with the tab image at the
     * bottom, the AnimView in the middle and the text image on top. The tab image size is still
     * overridden afterwards by onCreateViewHolder.
     */
    fun createFallbackView(parent: ViewGroup): View {
        val context = parent.context
        val root = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val tabImage = ImageView(context).apply {
            id = R.id.ivTab
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.zentetec_giftwall_tab)
        }
        val animView = AnimView(context).apply {
            id = R.id.animView
        }
        val textImage = ImageView(context).apply {
            id = R.id.ivText
        }

        root.addView(tabImage, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        root.addView(animView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        root.addView(textImage, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        return root
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.animView.apply {
            // Runs on every bind, so a reused holder gets the same count of 100 loops again.
            setLoop(100)
        }

        // The modulo keeps the huge positions in range of the five icons, for example position 12
        // uses index 2.
        holder.textImage.setImageResource(tabIcons[position % tabIcons.size])

        // The listener is replaced on every bind and captures the position from this bind.
        holder.itemView.setThrottledClickListener {
            itemClickListener?.invoke(position)
        }
    }

    override fun onViewRecycled(holder: TabViewHolder) {
        super.onViewRecycled(holder)
        // Frees the row's animation player when the holder goes back to the pool, after the
        // default recycling work.
        AnimPlayerManager.getInstance().release(holder.animView)
    }

    /**
     * The lookups run once per holder, and onCreateViewHolder has already made sure all three ids
     * exist.
     */
    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabImage: ImageView = itemView.findViewById(R.id.ivTab)
        val animView: AnimView = itemView.findViewById(R.id.animView)
        val textImage: ImageView = itemView.findViewById(R.id.ivText)
    }
}
