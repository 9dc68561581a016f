package com.zentetec.trtc.talk.room.karaoke

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * The rows of a song list: name and singer, a collect button and the request button, whose text
 * follows the song's download state and queue flag.
 */
class KaraokeSongAdapter(
    val showTabs: Boolean,
    private val onCollectClick: (KaraokeSong, Int) -> Unit,
    private val onActionClick: (KaraokeSong, Int) -> Unit,
) : ListAdapter<KaraokeSong, KaraokeSongAdapter.SongHolder>(SongDiff) {

    class SongHolder(row: LinearLayout, val title: TextView, val collect: TextView, val action: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = ConvertUtils.dp2px(8f)
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        val collect = TextView(context)
        val action = TextView(context)
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(collect)
        row.addView(action)
        return SongHolder(row, title, collect, action)
    }

    override fun onBindViewHolder(holder: SongHolder, position: Int) {
        val song = getItem(position)
        holder.title.text = "${song.songName} - ${song.singerName}"
        holder.collect.text = if (song.isCollected) "已收藏" else "收藏"
        holder.action.text = when {
            song.isInQueue -> "已点"
            song.downloadState == SongDownloadState.DOWNLOADING -> "${song.downloadProgress}%"
            else -> "点歌"
        }
        holder.collect.setOnClickListener { onCollectClick(song, holder.bindingAdapterPosition) }
        holder.action.setOnClickListener { onActionClick(song, holder.bindingAdapterPosition) }
    }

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

    fun updateSongCollect(update: SongCollectUpdate) {
        val index = currentList.indexOfFirst { it.songId == update.songId }
        if (index < 0) return
        currentList[index].isCollected = update.isCollected
        notifyItemChanged(index)
    }

    private object SongDiff : DiffUtil.ItemCallback<KaraokeSong>() {
        override fun areItemsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong) = oldItem.songId == newItem.songId

        override fun areContentsTheSame(oldItem: KaraokeSong, newItem: KaraokeSong) = oldItem == newItem
    }
}
