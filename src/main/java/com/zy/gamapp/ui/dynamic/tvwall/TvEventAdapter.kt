/*
 * Renders TV wall events as rows with an icon, a background chosen by position, and an HTML
 * description whose inline images are fetched with Glide. setItems replaces the list and refreshes
 * all rows. Each bind loads the two images, builds an image getter for that row's text view, and
 * then parses the description with it. Each inline image starts as an empty LevelListDrawable and
 * gets its bitmap once Glide finishes loading.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.gamapp.model.responseBean.TvEventsListBean
import com.zy.gamapp.utils.loadImage
import com.zy.gamapp.utils.toImageModel
import me.jessyan.autosize.utils.AutoSizeUtils

class TvEventAdapter : RecyclerView.Adapter<TvEventAdapter.TvEventViewHolder>() {
    /**
     * Backgrounds cycle by position modulo 4, so positions 0, 4 and 8 use bg1 and position 5 uses
     * bg5.
     */
    private val backgroundResIds = mapOf(
        0 to R.drawable.tv_wall_event_bg1,
        1 to R.drawable.tv_wall_event_bg5,
        2 to R.drawable.tv_wall_event_bg3,
        3 to R.drawable.tv_wall_event_bg4,
    )

    private val events = arrayListOf<TvEventsListBean.TvEventBean>()
    /**
     * Reassigned on every bind. Html.fromHtml calls it while parsing that row's description, one
     * call per img tag.
     */
    private var imageGetter : Html.ImageGetter? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TvEventViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tv_wall_events, parent, false)
        return TvEventViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: TvEventViewHolder,
        position: Int
    ) {
        val event = events[position]

        loadImage(holder.itemView.context, holder.ivIcon, event.eventIcon)
        loadImage(holder.itemView.context, holder.eventBgView, backgroundResIds[position % 4])

        // Inline images in the HTML text are loaded as round 16dp icons and shown once ready
        imageGetter = Html.ImageGetter {
            // Returned empty at once so parsing does not wait for the network. Glide later adds
            // the bitmap at level 1 and switches the drawable to that level.
            val levelDrawable = LevelListDrawable()
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    levelDrawable.addLevel(1, 1,
                        BitmapDrawable(holder.eventNameView.resources, resource))
                    // Bounds are set to a 16dp square converted to pixels, because a drawable with
                    // empty bounds takes no space in the text.
                    levelDrawable.setBounds(0, 0, AutoSizeUtils.dp2px(holder.eventNameView.context, 16f), AutoSizeUtils.dp2px(holder.eventNameView.context, 16f))
                    levelDrawable.level = 1

                    holder.eventNameView.invalidate()
                    // Assigning the same text again makes the TextView lay it out anew, so the
                    // now-sized icon appears.
                    holder.eventNameView.text = holder.eventNameView.text
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            Glide.with(holder.eventNameView.context)
                .asBitmap()
                .load(it.toImageModel())
                .circleCrop()
                .into(target)

            levelDrawable
        }

        // A null or empty description clears the text, so a recycled row does not
        // show another event's text.
        holder.eventNameView.text = ""
        event.loopDes?.takeIf { it.isNotEmpty() }?.let {
            holder.eventNameView.text = Html.fromHtml(it, imageGetter, null)
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Clearing before adding leaves only the new events, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setItems(list: List<TvEventsListBean.TvEventBean>) {
        events.clear()
        events.addAll(list)
        notifyDataSetChanged()
    }

    class TvEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventBgView = itemView.findViewById<ImageView>(R.id.iv_event_bg)
        val eventNameView = itemView.findViewById<TextView>(R.id.tv_event_name)
        val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
    }
}
