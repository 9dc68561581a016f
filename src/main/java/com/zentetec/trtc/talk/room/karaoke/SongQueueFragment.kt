/*
 * Shows the room's song queue in a RecyclerView inside a StateLayout that starts in its loading
 * state. Each value of the activity-scoped view model's queueSizeData calls loadQueueOnce. Its
 * callback replaces the local queues list, redraws the whole adapter and switches to the empty or
 * content state. Rows are built in code. The host flag, stored in the fragment arguments by
 * newInstance, decides which rows show the pin and remove buttons. Both buttons only call the view
 * model; this page changes only when a new load result arrives.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.StateLayout
import com.zentetec.trtc.talk.room.R

/**
 * The queue page of the song picker: the requested songs in order. The host can pin a song to the
 * top or remove it; the list is loaded again whenever the queue size changes.
 */
class SongQueueFragment : Fragment() {

    companion object {
        /**
         * Arguments key for the host flag; a missing value is read as not host.
         */
        private const val KEY_IS_HOST = "isHost"

        /**
         * The flag goes into arguments rather than a field, so a fragment the system re-creates
         * gets the same value back.
         */
        fun newInstance(isHost: Boolean): SongQueueFragment =
            SongQueueFragment().apply { arguments = Bundle().apply { putBoolean(KEY_IS_HOST, isHost) } }
    }

    /**
     * activityViewModels shares one instance with the other pages of the same activity, so queue
     * changes made there reach this page's observer.
     */
    private val karaokeViewModel: KaraokeViewModel by activityViewModels()
    /**
     * The list the adapter reads; it is changed only in loadQueue's callback.
     */
    private val queues = ArrayList<KaraokeQueue>()
    private var stateLayout: StateLayout? = null
    /**
     * A plain RecyclerView.Adapter with no diffing, so every load redraws all rows.
     */
    private val adapter = QueueAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_song_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLayout = view.findViewById(R.id.commonPager)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Loading stays visible until the first load callback picks empty or content.
        stateLayout?.showLoading()
        // Tied to viewLifecycleOwner, so the observer is dropped with the view. If queueSizeData
        // already holds a value, that value is delivered when the view becomes active, and it
        // starts the first load.
        karaokeViewModel.queueSizeData.observe(viewLifecycleOwner) { loadQueue() }
    }

    private fun loadQueue() {
        // Clears before adding, so repeated loads replace the rows rather than appending
        // duplicates.
        karaokeViewModel.loadQueueOnce { list ->
            queues.clear()
            queues.addAll(list)
            adapter.notifyDataSetChanged()
            // An empty result shows the empty state instead of a blank list.
            if (queues.isEmpty()) stateLayout?.showEmpty() else stateLayout?.showContent()
        }
    }

    private inner class QueueAdapter : RecyclerView.Adapter<QueueAdapter.Holder>() {

        inner class Holder(row: LinearLayout, val title: TextView, val pin: TextView, val remove: TextView) :
            RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ConvertUtils.dp2px(13f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(13f), ConvertUtils.dp2px(10f))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // the song in one line, then 置顶 and 删除 apart, each in its grey box
            val title = TextView(context).apply {
                setTextColor(Color.parseColor("#333333"))
                textSize = 15f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            /**
             * Both buttons share one grey style and differ only in their word.
             */
            val pin = button(context, "置顶")
            val remove = button(context, "删除")
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            /**
             * Added in order, pin then remove, each 8dp after the view before it.
             */
            for (action in listOf(pin, remove)) {
                row.addView(action, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = ConvertUtils.dp2px(8f)
                })
            }
            return Holder(row, title, pin, remove)
        }

        private fun button(context: android.content.Context, word: String) = TextView(context).apply {
            text = word
            setBackgroundResource(R.drawable.bg_round_f5f5f5)
            setTextColor(Color.parseColor("#666666"))
            textSize = 13f
            setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(5f))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val queue = queues[position]
            // Numbering starts at 1, so position 0 shows as "1. name - singer".
            holder.title.text = "${position + 1}. ${queue.song.songName} - ${queue.song.singerName}"
            // Read on each bind and defaults to false when arguments are absent.
            val isHost = arguments?.getBoolean(KEY_IS_HOST) ?: false
            // The first row is already at the top, so the pin button appears only from position 1
            // on, and only for the host.
            holder.pin.visibility = if (isHost && position > 0) View.VISIBLE else View.GONE
            holder.remove.visibility = if (isHost) View.VISIBLE else View.GONE
            // Listeners are set on every bind because holders are reused; each one captures the
            // queue entry of this bind. The numeric queueId is passed as a string.
            holder.pin.setOnClickListener { karaokeViewModel.pinTopSong(queue.queueId.toString()) }
            holder.remove.setOnClickListener {
                // The request is identified by queue id, song id and the requesting user; the last
                // argument is passed as null.
                karaokeViewModel.removeSong(queue.queueId.toString(), queue.song.songId, queue.requestUserId, null)
            }
        }

        /**
         * Counts the local copy, so it matches the rows drawn at the last notifyDataSetChanged.
         */
        override fun getItemCount(): Int = queues.size
    }
}
