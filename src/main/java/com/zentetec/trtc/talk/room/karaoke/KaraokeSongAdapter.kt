/*
 * Builds each song row in code as a horizontal LinearLayout with a title that fills the free
 * width, a collect button and a request button. ListAdapter diffs each submitted list off the main
 * thread using SongDiff. The two update methods do not submit a new list. Instead they change the
 * matching KaraokeSong object in currentList and rebind only that row. Because the object is
 * changed in place, a later diff compares new items against these changed values. Clicks pass the
 * song and the row's position at click time to the callbacks given at construction.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zentetec.trtc.talk.room.R

/**
 * The rows of a song list: name and singer, a collect button and the request button, whose text
 * follows the song's download state and queue flag.
 */
class KaraokeSongAdapter(
    val showTabs: Boolean,
    private val onCollectClick: (KaraokeSong, Int) -> Unit,
    private val onActionClick: (KaraokeSong, Int) -> Unit,
) : ListAdapter<KaraokeSong, KaraokeSongAdapter.SongHolder>(SongDiff) {

    /**
     * Holds the three views built in onCreateViewHolder, so onBindViewHolder sets text and colours
     * without searching the row.
     */
    class SongHolder(row: LinearLayout, val title: TextView, val collect: TextView, val action: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Only top and bottom padding (10dp, converted to pixels for the screen density); the
            // sides stay at 0.
            val padding = ConvertUtils.dp2px(10f)
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // the name on the left in one line; 收藏 (a grey box) and 点歌 (a pink pill) apart at the end
        val title = TextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            textSize = 15f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        val collect = button(context, R.drawable.bg_round_f5f5f5, Color.parseColor("#666666"))
        val action = button(context, R.drawable.polish_bg_pink_button, Color.WHITE)
        /**
         * Width 0 with weight 1 gives the title all the width the two buttons leave, so a long
         * name is cut with an ellipsis instead of pushing the buttons out of the row.
         */
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(collect, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = ConvertUtils.dp2px(8f)
        })
        row.addView(action, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = ConvertUtils.dp2px(8f)
        })
        return SongHolder(row, title, collect, action)
    }

    /**
     * Shared style for both buttons. minWidth keeps short texts such as a download progress of
     * "5%" at least 56dp wide.
     */
    private fun button(context: android.content.Context, background: Int, color: Int) = TextView(context).apply {
        setBackgroundResource(background)
        setTextColor(color)
        textSize = 13f
        gravity = Gravity.CENTER
        minWidth = ConvertUtils.dp2px(56f)
        setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f))
    }

    override fun onBindViewHolder(holder: SongHolder, position: Int) {
        val song = getItem(position)
        // Shown as "name - singer", for example "A - B".
        holder.title.text = "${song.songName} - ${song.singerName}"
        holder.collect.text = if (song.isCollected) "已收藏" else "收藏"
        // The order of cases matters: a queued song shows 已点 even while it downloads, and only a
        // song not in the queue shows its progress. For example, downloading at 40% shows "40%". A
        // song that is IDLE or DONE and not queued shows 点歌.
        holder.action.text = when {
            song.isInQueue -> "已点"
            song.downloadState == SongDownloadState.DOWNLOADING -> "${song.downloadProgress}%"
            else -> "点歌"
        }
        // a song already queued is greyed
        holder.action.setBackgroundResource(if (song.isInQueue) R.drawable.bg_round_f5f5f5 else R.drawable.polish_bg_pink_button)
        // Background and colour are set on every bind because holders are recycled. Without this,
        // a reused row would keep the grey look of a queued song.
        holder.action.setTextColor(if (song.isInQueue) Color.parseColor("#999999") else Color.WHITE)
        // bindingAdapterPosition is read when the click happens, so it follows moves made after
        // the bind. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
        holder.collect.setOnClickListener { onCollectClick(song, holder.bindingAdapterPosition) }
        holder.action.setOnClickListener { onActionClick(song, holder.bindingAdapterPosition) }
    }

    /**
     * Finds only the first item with the same songId and does nothing when there is none. It sets
     * the three mutable fields on that object and redraws just its row.
     */
    fun updateSongButton(update: SongButtonUpdate) {
        val index = currentList.indexOfFirst { it.songId == update.songId }
        if (index < 0) return
        currentList[index].apply {
            downloadState = update.downloadState
            downloadProgress = update.downloadProgress
            isInQueue = update.isInQueue
        }
        notifyItemChanged(index)
    }

    /**
     * Same lookup as updateSongButton; only the collect flag is changed, then that row is redrawn.
     */
    fun updateSongCollect(update: SongCollectUpdate) {
        val index = currentList.indexOfFirst { it.songId == update.songId }
        if (index < 0) return
        currentList[index].isCollected = update.isCollected
        notifyItemChanged(index)
    }

    /**
     * Rows are matched by songId, so a song keeps its row across lists. Their contents are
     * compared with data-class equality over every field, including the mutable flags.
     */
    private object SongDiff : DiffUtil.ItemCallback<KaraokeSong>() {
        override fun areItemsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong) = oldItem.songId == newItem.songId

        override fun areContentsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong) = oldItem == newItem
    }
}
